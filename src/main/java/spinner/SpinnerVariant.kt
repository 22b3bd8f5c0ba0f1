package spinner

/** Colour variants of LgnSpinner (attribute spinnerVariant 0..3). */
enum class SpinnerVariant { PRIMARY, SECONDARY, ERROR, WHITE }
