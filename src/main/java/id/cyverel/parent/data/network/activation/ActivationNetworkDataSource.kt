/*
 * Contract for fetching one school's activations as a flow.
 */
package id.cyverel.parent.data.network.activation

import kotlinx.coroutines.flow.Flow

interface ActivationNetworkDataSource {
    fun getActivations(schoolName: String): Flow<*>
}
