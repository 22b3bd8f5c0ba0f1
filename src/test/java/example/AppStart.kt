/*
 * Walks through the app's start-up screens under Robolectric and prints what each one shows. The
 * launcher intent is built into an activity. Each following intent is the one the previous screen
 * started, so the loop ends when a screen starts nothing. The ActivationApiStandIn server answers
 * at the activation base URL throughout, and the finally block shuts it down.
 */
package example

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import id.cyverel.parent.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ActivationApiStandIn

/**
 * The host's part of starting the app (README, "Start"): with the activation API stand-in running,
 * it sends the launcher intent, then starts each screen the app opens in turn, and prints each
 * screen's activity and visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = ActivationApiStandIn.start(app.getString(R.string.activation_base_url))
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                // Twenty rounds of idling with 25 ms sleeps, about half a second in all, let work
                // running off the main thread post its results back before the texts are read.
                repeat(20) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(25)
                }
                println("Screen: ${screen.name}")
                visibleTexts(activity.window.decorView).forEach { println("    $it") }
                // nextStartedActivity removes the intent it returns, so each started screen is
                // visited once, and null ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
        } finally {
            server.shutdown()
        }
    }

    /**
     * Only shown views count, so a hidden parent drops its whole subtree, and blank TextViews are
     * skipped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
