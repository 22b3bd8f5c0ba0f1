/*
 * Retrofit endpoint that looks up activations by school name, with optional paging.
 */
package id.cyverel.parent.data.network.activation

import id.cyverel.parent.data.network.activation.model.ActivationApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivationService {
    /**
     * Retrofit leaves a null page or size out of the query string.
     */
    @GET("/activation/v2/find")
    suspend fun getActivationBySchoolName(
        @Query("schoolName") schoolName: String,
        @Query("page") page: Int? = null,
        @Query("size") pageSize: Int? = null
    ): ActivationApiModel
}
