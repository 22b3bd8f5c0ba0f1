/*
 * Maps the network layer's paged flow lazily: nothing runs until the flow is collected, and each
 * page's items go through toModel as that page arrives.
 */
package app.repository

import androidx.paging.PagingData
import androidx.paging.map
import id.cyverel.parent.data.network.activation.ActivationNetworkDataSource
import id.cyverel.parent.data.network.activation.model.ActivationApiModel
import id.cyverel.parent.ui.activation.Activation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Schools from the activation API, each row turned into an [Activation]. */
class ActivationRemoteDataSource(
    private val network: ActivationNetworkDataSource
) : ActivationRepository {
    /**
     * Erasure means the cast checks only the Flow; item types are checked only when toModel
     * receives an item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getActivations(schoolName: String): Flow<PagingData<Activation>> =
        (network.getActivations(schoolName) as Flow<PagingData<ActivationApiModel.Data>>)
            .map { page -> page.map { it.toModel() } }
}
