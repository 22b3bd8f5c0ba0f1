/*
 * Receives the permission dialog's answer and starts the school choice screen whichever answer it
 * is.
 */
package permission;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import id.cyverel.parent.ui.activation.ActivationActivity;
import id.cyverel.parent.ui.notification.NotificationPermissionActivity;

/** The notification permission's answer: granted or not, the app goes on to the school choice. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final NotificationPermissionActivity activity;

    public PermissionResultCallback(NotificationPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * granted is never unboxed, so a null result cannot throw. The activity is not finished, so
     * Back returns to it.
     */
    @Override
    public void onActivityResult(Boolean granted) {
        activity.startActivity(new Intent(activity, ActivationActivity.class));
    }
}
