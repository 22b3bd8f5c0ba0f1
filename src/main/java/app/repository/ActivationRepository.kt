/*
 * ActivationRemoteDataSource implements it; callers collect the returned flow to receive the
 * matching pages.
 */
package app.repository

import androidx.paging.PagingData
import id.cyverel.parent.ui.activation.Activation
import kotlinx.coroutines.flow.Flow

interface ActivationRepository {
    /** Pages of the schools whose name matches [schoolName]. */
    fun getActivations(schoolName: String): Flow<PagingData<Activation>>
}
