package id.cyverel.parent

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import app.di.ViewModelFactoryProvider
import app.onboarding.ErrorState
import app.onboarding.LoadingState
import app.onboarding.OnBoardingFragment
import id.cyverel.parent.ui.onboarding.OnBoardingActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity
import id.cyverel.parent.ui.routing.RoutingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routing.Routing

/** The app started as Android starts it: MainApplication, then the launcher RoutingActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun launch(): RoutingActivity {
        val activity = Robolectric.buildActivity(RoutingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun freshLaunchOpensOnboarding() {
        launch()
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun launchWithOnboardingHiddenOpensLoginPage() {
        val routing = (app.generatedComponent() as SingletonCImpl).viewModelFactoryProvider.get() as Routing
        runBlocking { routing.preferences.putBoolean("isHideOnBoardingPage", true) }
        launch()
        assertEquals(OnBoardingLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun finishingAnActivityClearsItsRetainedLifecycle() {
        val controller = Robolectric.buildActivity(OnBoardingLoginActivity::class.java).setup()
        var cleared = false
        (controller.get().generatedComponent() as ViewModelFactoryProvider).activityRetainedCImpl
            .getActivityRetainedLifecycle().addOnClearedListener { cleared = true }
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(cleared)
    }

    @Test
    fun missingRemoteConfigValueLeavesThePageShownWithAnError() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val navHost = controller.get().supportFragmentManager.fragments.single() as NavHostFragment
        val viewModel = (navHost.childFragmentManager.primaryNavigationFragment as OnBoardingFragment).viewModel
        viewModel.mutableUiState.value = LoadingState.INSTANCE
        viewModel.getOnBoardingPage(3)
        repeat(100) {
            if (viewModel.state.value == LoadingState.INSTANCE) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(viewModel.state.value is ErrorState)
        assertFalse(controller.get().isFinishing)
    }
}
