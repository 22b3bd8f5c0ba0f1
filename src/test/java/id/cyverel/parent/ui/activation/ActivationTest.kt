/*
 * Tests the activation screen and its school-search bottom sheet against a MockWebServer answering
 * at the app's activation base URL. Before each test the ActivationApiStandIn server starts, and
 * the shared HTTP client builder is swapped for one with one-second reads. @After shuts the server
 * down and restores a default builder and the Play update manager factory, because both are static
 * and would otherwise carry into the next test. Tests change the server's answers by replacing its
 * dispatcher, and they read search results through the sheet's paging adapter. They poll with
 * waitUntil while idling the main looper.
 */
package id.cyverel.parent.ui.activation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.browser.customtabs.CustomTabsIntent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationBottomSheetFragment
import app.activation.UiBinder
import app.di.SingletonCImpl
import app.di.SingletonSwitchingProvider
import app.update.InAppUpdateHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import id.cyverel.parent.MainApplication
import id.cyverel.parent.R
import id.cyverel.parent.data.network.activation.ActivationService
import id.cyverel.parent.data.network.activation.ActivationsDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ActivationApiStandIn
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/** The activation screen against the activation API's stand-in server on the loopback address. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var server: MockWebServer

    @Before
    fun startServer() {
        // Short reads, so that the server's silence turns into a timeout within the test's wait.
        SingletonSwitchingProvider.httpClient = OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS)
        server = ActivationApiStandIn.start(app.getString(R.string.activation_base_url))
    }

    @After
    fun stopServer() {
        server.shutdown()
        SingletonSwitchingProvider.httpClient = OkHttpClient.Builder()
        // Restores the factory, which a test may have replaced with one that builds a
        // FakeAppUpdateManager.
        InAppUpdateHelper.managerFactory = { com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks first, then sleeps 10 ms and idles, up to 300 times, about three seconds in all. The
     * final assert fails the test if the condition is still false.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(300) {
            if (check()) return
            Thread.sleep(10)
            idle()
        }
        assertTrue(check())
    }

    /**
     * Design-library buttons take clicks on their inner cardView, so taps are sent there.
     */
    private fun View.tap() = findViewById<View>(R.id.cardView).performClick()

    private fun openSheet(activity: ActivationActivity): ActivationBottomSheetFragment {
        // Clicking the school-name field's EditText opens the sheet. It can be found under the
        // "bottomSheet" tag once the looper has been idled.
        activity.schoolNameInput!!.editText!!.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("bottomSheet") as ActivationBottomSheetFragment
    }

    /**
     * Every request gets this one response until the dispatcher is replaced again, for example by
     * a new ActivationApiStandIn.
     */
    private fun answer(response: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response
        }
    }

    /**
     * Registers an activity that handles https VIEW intents with the DEFAULT and BROWSABLE
     * categories, so the package manager reports a browser able to open the school page.
     */
    private fun registerBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
    }

    @Test
    fun choosingASchoolFillsTheFieldAndSurvivesRecreation() {
        val controller = Robolectric.buildActivity(ActivationActivity::class.java).setup()
        val sheet = openSheet(controller.get())
        // The sheet is sized to half the display height, and the search field takes focus at once.
        assertEquals(app.resources.displayMetrics.heightPixels / 2, sheet.requireView().layoutParams.height)
        assertTrue(sheet.searchField!!.editText!!.hasFocus())
        assertEquals(app.getString(R.string.main_change_school_search), sheet.searchField!!.placeholder)

        // 31 schools match: page 1 holds 25, the list's end loads page 2 with the last 6.
        sheet.searchField!!.text = "SD Negeri"
        waitUntil { sheet.adapter.itemCount == 31 }
        assertEquals(View.VISIBLE, sheet.itemsList!!.visibility)
        // Clicking the first row must close the sheet, copy that school's name and URL into the
        // activity and enable Next.
        sheet.itemsList!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("bottomSheet"))
        assertEquals("SD Negeri 7 Malang", controller.get().schoolNameInput!!.text)
        assertEquals("https://sdn7malang.example.sch.id/student", controller.get().schoolUrl)
        assertTrue(controller.get().nextButton!!.isEnabled)

        // recreate() replaces the activity with a new instance, and the chosen name and URL must
        // carry over to it.
        controller.recreate()
        val activity = controller.get()
        assertEquals("SD Negeri 7 Malang", activity.schoolNameInput!!.text)
        assertEquals("https://sdn7malang.example.sch.id/student", activity.schoolUrl)

        // The field's end icon clears the name, which disables Next again, and Back then finishes
        // the screen.
        activity.findViewById<View>(R.id.ivEndIconDrawable).performClick()
        assertEquals("", activity.schoolNameInput!!.text)
        assertFalse(activity.nextButton!!.isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchShowsTheEmptyAndErrorStatesAndRetries() {
        val sheet = openSheet(Robolectric.buildActivity(ActivationActivity::class.java).setup().get())
        val errorState = sheet.errorState!!
        sheet.searchField!!.text = "Atlantis"
        // A search with no matches shows the empty state, with the query in its description.
        waitUntil { sheet.emptyState!!.visibility == View.VISIBLE }
        assertEquals("No school matches Atlantis.", sheet.emptyState!!.getDescription())

        // A 500 answer shows the error state with the default title.
        answer(MockResponse().setResponseCode(500))
        sheet.searchField!!.text = "SMA"
        waitUntil { errorState.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_state_default_title), errorState.getTitle())
        // Restoring the normal dispatcher makes Retry succeed, with three schools matching "SMA",
        // and hides the error state.
        server.dispatcher = ActivationApiStandIn()
        errorState.findViewById<View>(R.id.btnRetry).tap()
        waitUntil { sheet.adapter.itemCount == 3 }
        assertEquals(View.GONE, errorState.visibility)

        // NO_RESPONSE keeps the socket silent, so the one-second read timeout set in startServer
        // fires. The error must then carry the no-connection title.
        answer(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        sheet.searchField!!.text = "SMK"
        waitUntil { errorState.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_state_no_internet_connection), errorState.getTitle())
    }

    @Test
    fun nextOpensTheSchoolPageInACustomTabWhenABrowserCan() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        activity.schoolNameInput!!.text = "SMA Negeri 1 Bandung"
        activity.schoolUrl = "https://sman1bandung.example.sch.id/student"
        // With no app able to handle the URL, Next starts nothing.
        activity.nextButton!!.tap()
        assertNull(shadowOf(app).nextStartedActivity)

        registerBrowser()
        // An empty URL starts nothing, even with a browser registered.
        activity.schoolUrl = ""
        activity.nextButton!!.tap()
        assertNull(shadowOf(app).nextStartedActivity)

        activity.schoolUrl = "https://sman1bandung.example.sch.id/student"
        activity.nextButton!!.tap()
        // The custom tab is a VIEW intent for the school URL. It shows the page title, has URL-bar
        // hiding turned off and carries a session extra.
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://sman1bandung.example.sch.id/student", tab.dataString)
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1))
        assertFalse(tab.getBooleanExtra(CustomTabsIntent.EXTRA_ENABLE_URLBAR_HIDING, true))
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun flexibleUpdateStartsThroughTheLauncherAndToastsOnlyWhenDownloaded() {
        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
        var unregistered: InstallStateUpdatedListener? = null
        lateinit var play: FakeAppUpdateManager
        // The screen's update helper calls this factory during setup. The subclass records the
        // launcher given to startUpdateFlowForResult and the listener given to unregisterListener,
        // so the test can compare them with the helper's own.
        InAppUpdateHelper.managerFactory = { context ->
            play = object : FakeAppUpdateManager(context) {
                override fun startUpdateFlowForResult(info: AppUpdateInfo, l: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean {
                    launcher = l
                    return super.startUpdateFlowForResult(info, l, options)
                }

                override fun unregisterListener(listener: InstallStateUpdatedListener) {
                    unregistered = listener
                    super.unregisterListener(listener)
                }
            }
            play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
            play
        }
        val controller = Robolectric.buildActivity(ActivationActivity::class.java).setup()
        idle()
        // An available flexible update must start the update flow as the screen sets up, which
        // FakeAppUpdateManager shows as a confirmation dialog. The flow must go through the
        // helper's updateLauncher.
        assertTrue(play.isConfirmationDialogVisible)
        assertSame(controller.get().updateHelper.updateLauncher, launcher)

        play.userAcceptsUpdate()
        play.downloadStarts()
        idle()
        // A download that has only started shows no toast; only a completed download does.
        assertNull(ShadowToast.getLatestToast())
        play.downloadCompletes()
        idle()
        assertEquals(app.getString(R.string.in_app_update_downloaded_status), ShadowToast.getTextOfLatestToast())

        // Destroying the activity must unregister the same listener the helper holds.
        controller.pause().stop().destroy()
        assertSame(controller.get().updateHelper.installStateListener, unregistered)
    }

    @Test
    fun pagingKeysRunFromPageOneToTheEnd() {
        // The service comes from the app component, so its requests go to the server started in
        // startServer.
        val service = (app.generatedComponent() as SingletonCImpl).activationServiceProvider.get() as ActivationService
        val source = ActivationsDataSource(service, "SD Negeri")
        runBlocking {
            // Of the 31 matches, the keyless refresh loads page 1 with 25 rows, no previous key
            // and next key 2. The load size of 75 does not change the size=25 the server is asked
            // for.
            val first = source.load(PagingSource.LoadParams.Refresh(null, 75, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf(25, null, 2), listOf(first.data.size, first.prevKey, first.nextKey))
            // Page 2 holds the last 6 rows and returns no next key, which ends paging.
            val second = source.load(PagingSource.LoadParams.Append(2, 25, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf(6, null, null), listOf(second.data.size, second.prevKey, second.nextKey))
            // Loading past the end still gives a page, with no rows and no next key, rather than
            // an error.
            val past = source.load(PagingSource.LoadParams.Append(3, 25, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf(0, null), listOf(past.data.size, past.nextKey))
        }
        // The space in the query is sent as %20, and the page numbers follow the keys.
        assertEquals("/activation/v2/find?schoolName=SD%20Negeri&page=1&size=25", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("/activation/v2/find?schoolName=SD%20Negeri&page=2&size=25", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun loadStatesShowTheSpinnerAndSplitTheErrorTitle() {
        val sheet = openSheet(Robolectric.buildActivity(ActivationActivity::class.java).setup().get())
        val notLoading = LoadState.NotLoading(false)
        // Feeds UiBinder a combined state whose refresh is the given state and whose append and
        // prepend are idle, like a first load in progress or failed.
        fun bind(refresh: LoadState) =
            UiBinder(1, sheet)(CombinedLoadStates(refresh, notLoading, notLoading, LoadStates(refresh, notLoading, notLoading), null))

        bind(LoadState.Loading)
        // While loading, only the spinner shows, and the list and the error state are hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(sheet.schoolSpinner, sheet.itemsList, sheet.errorState).map { it!!.visibility })
        // An UnknownHostException maps to the no-connection title, and any other error maps to the
        // default title.
        bind(LoadState.Error(UnknownHostException("activation.example")))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(sheet.schoolSpinner!!.visibility, sheet.errorState!!.visibility))
        assertEquals(app.getString(R.string.error_state_no_internet_connection), sheet.errorState!!.getTitle())
        bind(LoadState.Error(IllegalStateException("malformed answer")))
        assertEquals(app.getString(R.string.error_state_default_title), sheet.errorState!!.getTitle())
        // A sheet whose views are gone takes load states without touching them.
        UiBinder(1, ActivationBottomSheetFragment())(CombinedLoadStates(LoadState.Loading, notLoading, notLoading, LoadStates(LoadState.Loading, notLoading, notLoading), null))
    }

    @Test
    fun nextIsEnabledOnlyWithText() {
        // A browser is registered, so Next starting nothing here can only come from the empty
        // name.
        registerBrowser()
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        activity.schoolUrl = "https://sman1bandung.example.sch.id/student"
        // A URL alone leaves Next disabled and tapping it starts nothing. Typing a name enables
        // it.
        assertFalse(activity.nextButton!!.isEnabled)
        activity.nextButton!!.tap()
        assertNull(shadowOf(app).nextStartedActivity)
        activity.schoolNameInput!!.text = "SMA Negeri 1 Bandung"
        assertTrue(activity.nextButton!!.isEnabled)
    }
}
