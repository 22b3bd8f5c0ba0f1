package id.cyverel.parent.data.network.activation

import id.cyverel.parent.data.network.activation.model.ActivationApiModel
import rd.f_2
import rd.t_2

interface ActivationService {
    /**
     * Pages are numbered from 1; ActivationsDataSource always sends page and a size of 25.
     */
    @f_2("/activation/v2/find")
    suspend fun getActivationBySchoolName(
        @t_2("schoolName") schoolName: String,
        @t_2("page") page: Int? = null,
        @t_2("size") pageSize: Int? = null
    ): ActivationApiModel
}
