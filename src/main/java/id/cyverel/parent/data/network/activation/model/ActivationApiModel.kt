package id.cyverel.parent.data.network.activation.model

import domain.Activation
import u7.j_2
import u7.o_2

/**
 * Every field is nullable, so absent or null JSON values still parse.
 */
@o_2(generateAdapter = true)
data class ActivationApiModel(
    @j_2(name = "success") val success: Boolean?,
    @j_2(name = "data") val data: List<Data>?,
    @j_2(name = "message") val message: String?,
    @j_2(name = "code") val code: Int?,
    @j_2(name = "meta") val meta: Meta?
) {
    @o_2(generateAdapter = true)
    data class Data(
        @j_2(name = "npsn") val npsn: String?,
        @j_2(name = "subDomain") val subDomain: String?,
        @j_2(name = "name") val name: String?,
        @j_2(name = "adminUrl") val adminUrl: String?,
        @j_2(name = "studentUrl") val studentUrl: String?,
        @j_2(name = "cityName") val cityName: String?,
        @j_2(name = "provinceName") val provinceName: String?
    ) {

        /**
         * Nulls become empty strings, so an Activation never holds null but cannot tell a missing
         * value from a blank one.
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
     * A null nextPage, or a missing meta, ends paging in ActivationsDataSource.
     */
    @o_2(generateAdapter = true)
    data class Meta(
        @j_2(name = "nextPage") val nextPage: Int? = null
    )
}
