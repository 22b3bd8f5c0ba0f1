/*
 * A title and description pair read from JSON; either may be null.
 */
package id.cyverel.parent.data.repository.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataOnBoarding(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?
)
