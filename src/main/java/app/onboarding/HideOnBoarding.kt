package app.onboarding

import androidx.lifecycle.viewModelScope
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun hideOnBoarding(
    viewModel: OnBoardingViewModel
) {
    val routing = viewModel.routing
    val preferences = routing.preferences
    // Only ever writes true; nothing here clears the flag.
    preferences.putBoolean("isHideOnBoardingPage", true)
}

/**
 * Runs [hideOnBoarding] in the view model's scope on IO. ATOMIC starts it even when the scope is
 * cancelled at once, as it is when the chat page finishes its activity right after.
 */
fun launchHideOnBoarding(viewModel: OnBoardingViewModel): Job =
    viewModel.viewModelScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) { hideOnBoarding(viewModel) }
