/*
 * Turns one stored preference into the launcher's single navigation state.
 */
package id.cyverel.parent.ui.routing

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remoteconfig.RemoteConfig
import routing.Routing

/** Decides at launch whether onboarding is shown: only until the chat page's skip hid it. */
class RoutingVM(
    val remoteConfig: RemoteConfig,
    val routing: Routing
) : ViewModel() {
    /**
     * Read once at construction, so later preference changes never reach this flow. An absent key
     * counts as false, which gives Navigate(true).
     */
    val state: StateFlow<RoutingUiState> = MutableStateFlow(
        RoutingUiState.Navigate(!routing.preferences.getBoolean("isHideOnBoardingPage", false))
    )
}
