package imageloader

/** Callback type that LgnImageView.setListener takes. */
interface ImageLoadCallback
