/*
 * Login onboarding screen that renders the view model's state and also starts loading its own
 * content from the remote config. State collection runs in lifecycleScope, so it stops with the
 * activity. The content fetch is launched in the view model's scope and writes into its public
 * mutable state.
 */
package id.cyverel.parent.ui.onboardlogin

import app.activation.HiltActivityBase
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.button.BaseButton
import id.cyverel.parent.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ui.onboardlogin.LoginStateUpdater
import ui.onboardlogin.OnBoardingLoginStateCollector
import shared.ClickListener
import ui.onboardlogin.ErrorUiState
import ui.onboardlogin.SuccessUiState

class OnBoardingLoginActivity : HiltActivityBase(R.layout.activity_onboardinglogin, 3) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnBoardingLoginActivity::class.java))
        }
    }

    private val viewModel by viewModels<OnBoardingLoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the source is a StateFlow, the collector first receives the current value, which
        // starts as the loading state, and then every later change.
        viewModel.state
            .onEach { OnBoardingLoginStateCollector(this, null).invoke(it, null) }
            .launchIn(lifecycleScope)

        findViewById<BaseButton>(R.id.btnStartAction).setOnClickListener(ClickListener(14, this))

        // loads the login page content from the remote config in the view model's scope
        val configViewModel = viewModel
        val loginPage = configViewModel.remoteConfig.get(Map::class.java, "onboarding_login_page")
        // The config is read as a Map. For example, a map holding only title Welcome gives
        // SuccessUiState(Welcome, empty), because missing keys or null values become empty
        // strings. A failure upstream of catch stores ErrorUiState instead.
        loginPage.map { SuccessUiState(it["title"]?.toString().orEmpty(), it["description"]?.toString().orEmpty()) }
            .onEach { LoginStateUpdater(configViewModel, null).invoke(it, null) }
            .catch { configViewModel.mutableState.value = ErrorUiState(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(configViewModel.viewModelScope)
    }
}
