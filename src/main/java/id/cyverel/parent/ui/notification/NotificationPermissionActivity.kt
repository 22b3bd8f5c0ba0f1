/*
 * Screen that registers a permission-request launcher and wires its skip and next buttons to
 * NotificationClickListener instances. Each listener receives this activity, with 0 for skip and 1
 * for next.
 */
package id.cyverel.parent.ui.notification

import app.activation.HiltActivityBase
import android.os.Bundle
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import com.cyrezo.legion.component.button.outline.LgnPrimaryOutlineFitButton
import androidx.activity.result.contract.ActivityResultContracts
import id.cyverel.parent.R
import notificationclicks.NotificationClickListener
import permission.PermissionResultCallback

class NotificationPermissionActivity : HiltActivityBase(R.layout.activity_notification_permission, 1) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. The result goes to a PermissionResultCallback that
     * holds this activity.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<LgnPrimaryOutlineFitButton>(R.id.btnSkipAction)
            .setOnClickListener(NotificationClickListener(this, 0))
        findViewById<LgnPrimaryFitButton>(R.id.btnNextAction)
            .setOnClickListener(NotificationClickListener(this, 1))
    }
}
