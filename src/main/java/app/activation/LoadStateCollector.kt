/*
 * Forwards each CombinedLoadStates from the fragment's adapter to UiBinder kind 1, which toggles
 * the views.
 */
package app.activation

import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector(
    private val fragment: ActivationBottomSheetFragment,
) {
    suspend fun collect() {
        fragment.adapter.loadStateFlow
            .collectLatest(UiBinder(1, fragment)::invoke)
    }
}
