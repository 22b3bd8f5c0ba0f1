package id.cyverel.parent.ui.onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.onboarding.LoadingState
import remoteconfig.RemoteConfig
import routing.Routing

class OnBoardingViewModel(
    val remoteConfig: RemoteConfig,
    val routing: Routing
) : ViewModel() {

    /**
     * Starts at LoadingState.instance. It is exposed read-only, so only this class can emit.
     */
    private val mutableState = MutableStateFlow<LoadingState>(LoadingState.instance)
    val state = mutableState.asStateFlow()
}
