/*
 * Each finished edit replaces the running loader coroutine with a fresh one in the fragment's
 * lifecycleScope, so only the latest text is searched and the work stops with the fragment.
 */
package app.activation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a new school search on each change of the search text, cancelling the one before.
 * kind 3 is the bottom sheet's search field.
 */
class SearchWatcher(
    private val kind: Int,
    private val fragment: ActivationBottomSheetFragment,
) : TextWatcher {
    /**
     * Null until the first edit arrives.
     */
    private var search: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        search?.cancel()
        search = fragment.lifecycleScope.launch {
            // A null Editable becomes an empty query.
            ActivationsLoader(fragment, s?.toString().orEmpty()).load()
        }
    }
}
