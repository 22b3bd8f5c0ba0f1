/*
 * Base for onboarding page fragments, each with its own fragment-scoped view model. On creation it
 * starts collecting that view model's state whenever the fragment is at least STARTED, then asks
 * the view model for the subclass's page index.
 */
package app.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class OnBoardingFragment : Fragment() {
    abstract val pageIndex: Int
    val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler that is still running when a newer state
                // arrives.
                viewModel.state.collectLatest { UiStateCollector(this@OnBoardingFragment, null).invoke(it, null) }
            }
        }
        viewModel.getOnBoardingPage(pageIndex)
    }
}
