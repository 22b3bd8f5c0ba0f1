/*
 * The owning screen assigns appUpdateManager and updateLauncher, then passes each AppUpdateInfo it
 * receives to onAppUpdateInfo. That method starts a flexible update flow only when both of its
 * conditions hold.
 */
package app.update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app update state of an activity: when Play offers a flexible update it starts the flow;
 * InAppUpdateListener then tells when it has downloaded.
 */
class InAppUpdateHelper(val activity: AppCompatActivity) {
    /**
     * Must be assigned before onAppUpdateInfo reaches the start call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager
    var installStateListener: InstallStateUpdatedListener? = null
    var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    fun onAppUpdateInfo(info: AppUpdateInfo) {
        // Without a launcher the info is ignored, even when an update exists.
        val launcher = updateLauncher ?: return
        // For example, an available update that allows only the immediate type fails the second
        // check and starts nothing.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        }
    }

    companion object {
        /**
         * Where each screen gets its update manager: Play's own, unless a test hands in the served
         * FakeAppUpdateManager (Play itself can't be had here).
         */
        @JvmField
        var managerFactory: (Context) -> AppUpdateManager = { AppUpdateManagerFactory.create(it) }
    }
}
