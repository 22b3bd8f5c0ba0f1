package id.cyverel.parent.ui.routing

/** Where the launcher goes: UiBinder kind 2 acts on [Navigate]. */
sealed class RoutingUiState {
    /** Opens the onboarding pages when [showOnBoarding], else the login page. */
    data class Navigate(val showOnBoarding: Boolean) : RoutingUiState()
}
