/*
 * Streams the paged activations for one school name from the fragment's view model repository and
 * hands each PagingData emission to UiBinder kind 0, which submits it to the adapter.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ActivationsLoader(
    private val fragment: ActivationBottomSheetFragment,
    private val schoolName: String,
) {
    suspend fun load() {
        // cachedIn keeps loaded pages in the view model scope, and collectLatest cancels handling
        // of an older emission once a newer one arrives.
        fragment.viewModel.repository.getActivations(schoolName)
            .map { it }
            .onEach { }
            .flowOn(Dispatchers.IO)
            .cachedIn(fragment.viewModel.viewModelScope)
            .collectLatest(UiBinder(0, fragment)::invoke)
    }
}
