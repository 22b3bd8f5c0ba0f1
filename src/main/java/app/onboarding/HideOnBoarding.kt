package app.onboarding

import id.cyverel.parent.ui.onboarding.OnBoardingViewModel

suspend fun hideOnBoarding(
    viewModel: OnBoardingViewModel
) {
    val routing = viewModel.routing
    val dataStore = routing.preferences
    // Only ever writes true; nothing here clears the flag.
    dataStore.putBoolean("isHideOnBoardingPage", true)
}
