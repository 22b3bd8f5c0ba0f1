/*
 * Checks that every screen's view-model gets the very instances the application component hands
 * out. The component is cast to SingletonCImpl, and its remote-config and routing providers are
 * read once. Each screen is then built with setup(), and its view-model must hold those exact
 * objects, compared by identity with assertSame, so a view-model given its own copy fails. Screens
 * with no such dependency are only checked to build.
 */
package id.cyverel.parent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationBottomSheetFragment
import app.di.SingletonCImpl
import app.onboarding.OnBoardingFragment
import id.cyverel.parent.ui.activation.ActivationActivity
import id.cyverel.parent.ui.notification.NotificationPermissionActivity
import id.cyverel.parent.ui.onboarding.OnBoardingActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel
import id.cyverel.parent.ui.routing.RoutingActivity
import id.cyverel.parent.ui.routing.RoutingVM
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each screen is created through its Hilt base and gets its view-model from the app's own component. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    /**
     * A getter, so each use asks the application again for its generated component.
     */
    private val singleton get() =
        ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonCImpl

    @Test
    fun eachScreenGetsItsViewModelFromTheAppComponent() {
        val remoteConfig = singleton.remoteConfigProvider.get()
        val routing = singleton.routingProvider.get()

        val routingActivity = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val routingVM = ViewModelProvider(routingActivity)[RoutingVM::class.java]
        assertSame(remoteConfig, routingVM.remoteConfig)
        assertSame(routing, routingVM.routing)

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The onboarding activity must hold exactly one fragment, its NavHostFragment, or single()
        // throws. The page on screen is that host's primary navigation fragment.
        val navHost = onBoarding.supportFragmentManager.fragments.single() as NavHostFragment
        val page = navHost.childFragmentManager.primaryNavigationFragment as OnBoardingFragment
        assertSame(remoteConfig, page.viewModel.remoteConfig)
        assertSame(routing, page.viewModel.routing)

        val login = Robolectric.buildActivity(OnBoardingLoginActivity::class.java).setup().get()
        assertSame(remoteConfig, ViewModelProvider(login)[OnBoardingLoginViewModel::class.java].remoteConfig)

        assertNotNull(Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get())

        val activation = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        // The looper is idled before the sheet is looked up by its "bottomSheet" tag, so any work
        // showBottomSheet posted to the main thread has run.
        activation.showBottomSheet()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activation.supportFragmentManager.findFragmentByTag("bottomSheet") as ActivationBottomSheetFragment
        assertNotNull(sheet.viewModel.repository)
    }
}
