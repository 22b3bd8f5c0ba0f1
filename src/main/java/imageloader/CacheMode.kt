package imageloader

/** Glide caching of LgnImageView (attribute cache 0..4). */
enum class CacheMode { None, Automatic, All, Data, Resource }
