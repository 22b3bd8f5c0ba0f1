package id.cyverel.parent.ui.activation

/** A school that can be activated, as the activation API lists it. */
data class Activation(
    @JvmField val npsn: String,
    @JvmField val subDomain: String,
    @JvmField val name: String,
    @JvmField val adminUrl: String,
    @JvmField val studentUrl: String,
    @JvmField val cityName: String,
    @JvmField val provinceName: String
)
