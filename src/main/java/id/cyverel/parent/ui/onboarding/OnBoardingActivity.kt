package id.cyverel.parent.ui.onboarding

import app.activation.HiltActivityBase
import android.os.Bundle
import android.os.Build
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import id.cyverel.parent.R

class OnBoardingActivity : HiltActivityBase(R.layout.activity_onboarding, 2) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31+ and older versions use different implementations
        installSplashScreen()
        // installSplashScreen runs before super.onCreate. Moving it after changes its order
        // relative to the base class setup.
        super.onCreate(savedInstanceState)
    }
}
