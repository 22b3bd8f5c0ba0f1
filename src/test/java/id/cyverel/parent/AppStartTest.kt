/*
 * Starts the app the way the launcher does and checks which screen routing opens. launch() builds
 * RoutingActivity from the package's launch intent and requires it to be finishing once set up.
 * Each test then reads the one activity that was started. The choice depends on the
 * "isHideOnBoardingPage" preference held by the Routing singleton.
 */
package id.cyverel.parent

import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import app.di.ActivityCImpl
import id.cyverel.parent.ui.onboarding.OnBoardingActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity
import id.cyverel.parent.ui.routing.RoutingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        // RoutingActivity must have finished itself by the end of setup, leaving only the screen
        // it started.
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
        val routing = (app.generatedComponent() as SingletonCImpl).routingProvider.get() as Routing
        // The flag is written before launching because routing reads it when the activity is set
        // up. runBlocking makes the test wait for the write to finish.
        runBlocking { routing.preferences.putBoolean("isHideOnBoardingPage", true) }
        launch()
        assertEquals(OnBoardingLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun finishingAnActivityClearsItsRetainedLifecycle() {
        val controller = Robolectric.buildActivity(OnBoardingLoginActivity::class.java).setup()
        var cleared = false
        (controller.get().generatedComponent() as ActivityCImpl).activityRetainedCImpl
            .getActivityRetainedLifecycle().addOnClearedListener { cleared = true }
        // Calling finish() before destroy makes the destroy a real end rather than a configuration
        // change, and that is the case in which the retained lifecycle is cleared.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(cleared)
    }
}
