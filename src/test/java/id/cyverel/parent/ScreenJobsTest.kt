/*
 * Drives the onboarding pages, the login landing page and the notification permission screen
 * through their buttons under Robolectric. Each test checks what the screen shows and which
 * activity it starts next. Screens load their texts asynchronously, so assertions go through
 * waitUntil, which idles the main looper between checks. assertStarted reads started activities
 * one at a time from the application shadow's queue. The onboarding-hidden flag is read back
 * through the Routing singleton's preferences, and withSdk changes Build.VERSION.SDK_INT for one
 * block to reach the branch taken below API 33.
 */
package id.cyverel.parent

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Resources
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import app.onboarding.ErrorState
import app.onboarding.OnBoardingFragment
import com.squareup.moshi.Moshi
import id.cyverel.parent.ui.activation.ActivationActivity
import id.cyverel.parent.ui.notification.NotificationPermissionActivity
import id.cyverel.parent.ui.onboarding.OnBoardingActivity
import id.cyverel.parent.ui.onboarding.OnBoardingChatFragment
import id.cyverel.parent.ui.onboarding.OnBoardingInformationFragment
import id.cyverel.parent.ui.onboarding.OnBoardingIntroFragment
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel
import id.cyverel.parent.ui.routing.RoutingActivity
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import remoteconfig.RemoteConfig
import routing.Routing
import ui.onboardlogin.ErrorUiState
import ui.onboardlogin.SuccessUiState

/** The onboarding pages, the login landing page and the notification screen, driven through their buttons. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * A getter that reads "isHideOnBoardingPage" afresh on each use, defaulting to false, so it
     * can be polled until the page's write lands.
     */
    private val hidden get() = ((app.generatedComponent() as SingletonCImpl).routingProvider.get() as Routing)
        .preferences.getBoolean("isHideOnBoardingPage", false)

    /**
     * Polls up to 300 times, about three seconds in all. It idles the main looper before each
     * check and sleeps 10 ms after a failed one. A last check after the loop turns a timeout into
     * an assertion failure.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /** Clicks the button's inner card, where the design library's buttons take clicks. */
    private fun View.tap(id: Int) = findViewById<View>(id).findViewById<View>(R.id.cardView).performClick()

    /**
     * True only when the tvTitle and tvDesc views under this view both hold exactly the given
     * texts.
     */
    private fun View.shows(title: String, description: String) =
        findViewById<TextView>(R.id.tvTitle).text.toString() == title &&
            findViewById<TextView>(R.id.tvDesc).text.toString() == description

    private fun Activity.root(): View = window.decorView

    /**
     * nextStartedActivity removes the intent it returns, so two calls in a row check two different
     * starts. The ?. calls make a missing start fail as a mismatch against null instead of
     * throwing.
     */
    private fun assertStarted(screen: Class<*>) =
        assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)

    /** Next asks for POST_NOTIFICATIONS (Robolectric starts its permission request) and returns that request. */
    private fun NotificationPermissionActivity.askByNext(): ShadowActivity.PermissionsRequest {
        root().tap(R.id.btnNextAction)
        // The permission request arrives as an ACTION_REQUEST_PERMISSIONS activity start. Reading
        // it here takes it off the queue, so later assertStarted calls see only screen starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        return shadowOf(this).lastRequestedPermission.also {
            assertArrayEquals(arrayOf(POST_NOTIFICATIONS), it.requestedPermissions)
        }
    }

    /**
     * single() requires the activity to hold exactly one fragment, its NavHostFragment. The page
     * on screen is that host's primary navigation fragment.
     */
    private fun OnBoardingActivity.page() =
        (supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.primaryNavigationFragment as OnBoardingFragment

    private fun OnBoardingActivity.waitForPage(type: Class<*>, title: String, description: String): OnBoardingFragment {
        // Both the page type and its texts must match, so a page that is already primary but has
        // not yet bound its texts does not pass.
        waitUntil { type.isInstance(page()) && page().view?.shows(title, description) == true }
        return page()
    }

    /**
     * Intro's Next leads to the information page, and that page's Skip leads to the chat page.
     * Each step waits for its page before tapping.
     */
    private fun OnBoardingActivity.openChatPage(): OnBoardingFragment {
        waitForPage(OnBoardingIntroFragment::class.java, INTRO_TITLE, INTRO_TEXT).requireView().tap(R.id.btnNextAction)
        waitForPage(OnBoardingInformationFragment::class.java, INFO_TITLE, INFO_TEXT).requireView().tap(R.id.btnSkipAction)
        return waitForPage(OnBoardingChatFragment::class.java, CHAT_TITLE, CHAT_TEXT)
    }

    /**
     * SDK_INT is a static final field, so it is set by reflection. The finally block restores the
     * real value so that a failing block does not leave the changed level for later tests.
     */
    private fun withSdk(level: Int, block: () -> Unit) {
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
        try {
            block()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real)
        }
    }

    @Test
    fun onboardingPagesShowTheirOwnTextsAndMoveWithNextPreviousAndSkip() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        activity.waitForPage(OnBoardingIntroFragment::class.java, INTRO_TITLE, INTRO_TEXT).requireView().tap(R.id.btnNextAction)
        activity.waitForPage(OnBoardingInformationFragment::class.java, INFO_TITLE, INFO_TEXT).requireView().tap(R.id.btnPrevAction)
        activity.waitForPage(OnBoardingIntroFragment::class.java, INTRO_TITLE, INTRO_TEXT)
        activity.openChatPage().requireView().tap(R.id.btnPrevAction)
        activity.waitForPage(OnBoardingInformationFragment::class.java, INFO_TITLE, INFO_TEXT)
    }

    @Test
    fun chatSkipHidesOnboardingOpensLoginAndFinishesSoTheNextLaunchOpensLogin() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        // Skip on the chat page is the step that must start the login screen, finish onboarding
        // and store the hidden flag.
        controller.get().openChatPage().requireView().tap(R.id.btnSkipAction)
        assertStarted(OnBoardingLoginActivity::class.java)
        assertTrue(controller.get().isFinishing)
        // The finished activity is destroyed before the flag is polled. A fresh RoutingActivity
        // must then read the stored flag and go straight to login.
        controller.pause().stop().destroy()
        waitUntil { hidden }
        Robolectric.buildActivity(RoutingActivity::class.java).setup()
        assertStarted(OnBoardingLoginActivity::class.java)
    }

    @Test
    fun hideOnBoardingFlagIsStoredEvenWhenTheFinishHasCancelledThePageScope() {
        val page = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().openChatPage()
        // The view-model's scope is cancelled before Skip, so the flag reaches the preferences
        // only if its write runs outside that scope.
        page.viewModel.viewModelScope.cancel()
        page.requireView().tap(R.id.btnSkipAction)
        waitUntil { hidden }
    }

    @Test
    fun failingPageReadGivesErrorStateAndKeepsTheShownTexts() {
        val page = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
            .waitForPage(OnBoardingIntroFragment::class.java, INTRO_TITLE, INTRO_TEXT)
        // Asking for page 3 is expected to fail. The state must become ErrorState while the view
        // keeps the intro texts it already bound.
        page.viewModel.getOnBoardingPage(3)
        waitUntil { page.viewModel.state.value is ErrorState }
        assertTrue(page.requireView().shows(INTRO_TITLE, INTRO_TEXT))
    }

    @Test
    fun loginPageShowsItsRemoteConfigTextsAndStartOpensTheNotificationScreen() {
        val activity = Robolectric.buildActivity(OnBoardingLoginActivity::class.java).setup().get()
        // The title and description come from remote config and arrive asynchronously, so Start is
        // tapped only after they show.
        waitUntil { activity.root().shows("Choose your school", "Start by finding your child's school.") }
        activity.root().tap(R.id.btnStartAction)
        // With no SDK override, Start opens the notification screen. The next test shows that
        // below API 33 it opens the school choice instead.
        assertStarted(NotificationPermissionActivity::class.java)
    }

    @Test
    fun loginStartBelowApi33OpensTheSchoolChoice() {
        val activity = Robolectric.buildActivity(OnBoardingLoginActivity::class.java).setup().get()
        withSdk(32) { activity.root().tap(R.id.btnStartAction) }
        assertStarted(ActivationActivity::class.java)
    }

    @Test
    fun failingLoginPageReadGivesErrorUiStateAndKeepsTheShownTexts() {
        val controller = Robolectric.buildActivity(OnBoardingLoginActivity::class.java)
        // A context whose resources always throw makes every read RemoteConfig does through it
        // fail.
        val offline = object : ContextWrapper(app) {
            override fun getResources(): Resources = throw Resources.NotFoundException("offline")
        }
        // The factory puts this view-model into the activity's ViewModelStore before setup(). The
        // activity's own lookup of OnBoardingLoginViewModel is then expected to return this
        // instance, not a new one.
        val viewModel = ViewModelProvider(controller.get(), viewModelFactory {
            initializer { OnBoardingLoginViewModel(RemoteConfig(offline, Moshi.Builder().build())) }
        })[OnBoardingLoginViewModel::class.java]
        // A success state set before setup gives the screen texts to show, and those texts must
        // stay after the failing read turns the state into ErrorUiState.
        viewModel.mutableState.value = SuccessUiState("Shown title", "Shown text")
        controller.setup()
        waitUntil { viewModel.state.value is ErrorUiState }
        assertTrue(controller.get().root().shows("Shown title", "Shown text"))
    }

    @Test
    fun notificationSkipGoesOnAtOnceAndNextAsksThenGoesOnWhenGranted() {
        val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        // Skip moves on to activation at once, with no permission request.
        activity.root().tap(R.id.btnSkipAction)
        assertStarted(ActivationActivity::class.java)
        val request = activity.askByNext()
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // Robolectric does not deliver the result by itself. The test grants the permission and
        // calls onRequestPermissionsResult with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertStarted(ActivationActivity::class.java)
    }

    @Test
    fun notificationDeniedGoesOnAndBelowApi33NextGoesOnWithoutAsking() {
        val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        val request = activity.askByNext()
        // A denied permission still moves on to activation.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertStarted(ActivationActivity::class.java)

        val older = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        // Below API 33, Next must start the next screen without recording any permission request.
        withSdk(32) { older.root().tap(R.id.btnNextAction) }
        assertNull(shadowOf(older).lastRequestedPermission)
        assertStarted(ActivationActivity::class.java)
    }

    /**
     * The texts the onboarding pages are expected to show, in the order intro, information, chat.
     */
    private companion object {
        const val INTRO_TITLE = "Welcome"
        const val INTRO_TEXT = "Follow your child's school life in one app."
        const val INFO_TITLE = "Stay informed"
        const val INFO_TEXT = "See grades, attendance and school news as they come."
        const val CHAT_TITLE = "Talk to teachers"
        const val CHAT_TEXT = "Chat with your child's teachers directly."
    }
}
