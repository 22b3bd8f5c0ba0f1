package id.cyverel.parent.ui.onboardlogin

import app.activation.HiltActivityBase
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.button.BaseButton
import errors.ConfigErrorHandler
import id.cyverel.parent.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.onboardlogin.LoginStateUpdater
import ui.onboardlogin.OnBoardingLoginStateCollector
import shared.ClickListener
import shared.MappedFlow

class OnBoardingLoginActivity : HiltActivityBase(R.layout.activity_onboardinglogin, 3) {

    companion object

    private val viewModel by viewModels<OnBoardingLoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        viewModel.state
            .onEach(OnBoardingLoginStateCollector(this, null))
            .launchIn(lifecycleScope)

        findViewById<BaseButton>(R.id.btnStartAction).setOnClickListener(ClickListener(14, this))

        // loads the login page content from the remote config in the view model's scope
        val configViewModel = viewModel
        val axe = configViewModel.remoteConfig.get(Map::class.java, "onboarding_login_page")
        // flowOn moves everything above it to Dispatchers.IO, including LoginStateUpdater. catch
        // only sees errors from the fetch, the mapping and that updater.
        MappedFlow(axe, 5)
            .onEach(LoginStateUpdater(configViewModel, null))
            .catch(ConfigErrorHandler(configViewModel, null, 2))
            .flowOn(Dispatchers.IO)
            .launchIn(configViewModel.viewModelScope)
    }
}
