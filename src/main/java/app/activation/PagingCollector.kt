/*
 * Submits one PagingData snapshot to the fragment's adapter; submitData suspends while that
 * generation stays active.
 */
package app.activation

import androidx.paging.PagingData
import id.cyverel.parent.ui.activation.Activation

class PagingCollector(
    private val fragment: ActivationBottomSheetFragment,
    private val pagingData: PagingData<Activation>,
) {
    suspend fun collect() {
        fragment.adapter.submitData(pagingData)
    }
}
