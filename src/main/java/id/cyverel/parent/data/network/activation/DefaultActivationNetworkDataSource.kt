package id.cyverel.parent.data.network.activation

import i1.c3_2
import kotlinx.coroutines.flow.Flow
import registry.PagingRegistry

class DefaultActivationNetworkDataSource(
    private val services: ActivationService
) : ActivationNetworkDataSource {
    override fun getActivations(schoolName: String): Flow<*> {
        // The lambda builds a new ActivationsDataSource on every call, bound to this school name.
        return PagingRegistry(c3_2()) {
            ActivationsDataSource(services, schoolName)
        }.flow as Flow<*>
    }
}
