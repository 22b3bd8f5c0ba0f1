/*
 * Wraps ActivationsDataSource in a Paging 3 Pager and exposes the pager's flow.
 */
package id.cyverel.parent.data.network.activation

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow

class DefaultActivationNetworkDataSource(
    private val services: ActivationService
) : ActivationNetworkDataSource {
    override fun getActivations(schoolName: String): Flow<*> {
        return Pager(PagingConfig(pageSize = ActivationsDataSource.PAGE_SIZE)) {
            // Pager calls this factory on each refresh to get a new source.
            ActivationsDataSource(services, schoolName)
        }.flow
    }
}
