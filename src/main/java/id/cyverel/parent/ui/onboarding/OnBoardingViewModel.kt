/*
 * Holds onboarding page content fetched from a remote config and exposes it as a state flow. Each
 * page request maps the fetched data to a success state and hands it to SuccessStateUpdater. Any
 * upstream failure becomes an error state instead.
 */
package id.cyverel.parent.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.ErrorState
import app.onboarding.OnBoardingUiState
import app.onboarding.SuccessState
import app.onboarding.SuccessStateUpdater
import id.cyverel.parent.data.repository.remoteconfig.model.DataOnBoarding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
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
     * Starts at LoadingState.INSTANCE. It is exposed read-only as [state].
     */
    @JvmField val mutableUiState = MutableStateFlow<OnBoardingUiState>(LoadingState.INSTANCE)
    val state = mutableUiState.asStateFlow()

    /** Loads page [index] (0 intro, 1 information, 2 chat) from the remote config into [state]. */
    fun getOnBoardingPage(index: Int) {
        // The key is built from the index, so 1 gives onboarding_page_1, and a null title or
        // description becomes an empty string. flowOn moves the fetch, the mapping and catch onto
        // IO. Each call starts a separate collection that is cancelled when viewModelScope ends.
        remoteConfig.get(DataOnBoarding::class.java, "onboarding_page_$index")
            .map { SuccessState(it.title.orEmpty(), it.description.orEmpty()) }
            .onEach { SuccessStateUpdater(this, null).invoke(it, null) }
            .catch { mutableUiState.value = ErrorState(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
