/*
 * A single object whose initialize entry point leaves the application untouched.
 */
package setup

import android.app.Application

/**
 * Start-up work of the app after its component is built. The SDKs it would start (crash reports,
 * a remote-config fetch) are not served here: the remote config is read from the app's own data
 * file when asked, so nothing is left to start.
 */
object AppSetup {
    /**
     * JvmStatic lets Java call AppSetup.initialize without going through INSTANCE.
     */
    @JvmStatic
    fun initialize(application: Application) {
    }
}
