/*
 * Holds the login screen state, starting at the loading state. mutableState is public so that the
 * activity's fetch can write an error into it directly.
 */
package id.cyverel.parent.ui.onboardlogin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.onboardlogin.LoadingUiState
import ui.onboardlogin.UiState
import remoteconfig.RemoteConfig

class OnBoardingLoginViewModel(
    val remoteConfig: RemoteConfig
) : ViewModel() {

    @JvmField val mutableState = MutableStateFlow<UiState>(LoadingUiState.instance)
    val state = mutableState.asStateFlow()
}
