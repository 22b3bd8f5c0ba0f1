/*
 * Has no layout of its own; it collects the view model's navigation state and hands each state to
 * a UiBinder bound to this activity.
 */
package id.cyverel.parent.ui.routing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.activation.HiltActivityBase
import app.activation.UiBinder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The launcher: no layout of its own; it opens onboarding or the login page and finishes. */
class RoutingActivity : HiltActivityBase(0, 4) {
    private val viewModel: RoutingVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // collectLatest cancels any unfinished handling when a newer state arrives, and
            // lifecycleScope stops the collection when the activity is destroyed.
            viewModel.state.collectLatest(UiBinder(2, this@RoutingActivity)::invoke)
        }
    }
}
