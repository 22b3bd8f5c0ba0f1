/*
 * Moshi models for the activation response: an envelope with status fields, one page of school
 * entries and paging meta. Each entry converts to the UI Activation.
 */
package id.cyverel.parent.data.network.activation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import id.cyverel.parent.ui.activation.Activation

/**
 * Every field is nullable, so a missing or null key in the JSON decodes to null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class ActivationApiModel(
    @Json(name = "success") val success: Boolean?,
    @Json(name = "data") val data: List<Data>?,
    @Json(name = "message") val message: String?,
    @Json(name = "code") val code: Int?,
    @Json(name = "meta") val meta: Meta?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "npsn") val npsn: String?,
        @Json(name = "subDomain") val subDomain: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "adminUrl") val adminUrl: String?,
        @Json(name = "studentUrl") val studentUrl: String?,
        @Json(name = "cityName") val cityName: String?,
        @Json(name = "provinceName") val provinceName: String?
    ) {

        /**
         * Every null field becomes an empty string, so the UI model never holds nulls.
         */
        fun toModel(): Activation {
            return Activation(
                npsn = npsn.orEmpty(),
                subDomain = subDomain.orEmpty(),
                name = name.orEmpty(),
                adminUrl = adminUrl.orEmpty(),
                studentUrl = studentUrl.orEmpty(),
                cityName = cityName.orEmpty(),
                provinceName = provinceName.orEmpty()
            )
        }
    }

    /**
     * The paging source uses nextPage as its next key, and a null value ends paging.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "nextPage") val nextPage: Int? = null
    )
}
