/*
 * Decides where a tap on the permission screen leads: either to the permission request or straight
 * to the school choice. Neither path finishes the activity, so Back returns to this screen.
 */
package notificationclicks;

import android.content.Intent;
import android.os.Build;

import id.cyverel.parent.ui.activation.ActivationActivity;
import id.cyverel.parent.ui.notification.NotificationPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the notification permission screen. Kind 1 (next) asks for the permission on API 33
 * and above, and the answer goes on to the school choice; kind 0 (skip), or next where there is no
 * such permission, goes on at once.
 */
public final class NotificationClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationPermissionActivity activity;
    public final int kind;

    public NotificationClickListener(NotificationPermissionActivity activity, int kind) {
        // 1 is the function's arity: the single view argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object view) {
        // Every kind other than 1 takes the else branch, and so does kind 1 below API 33.
        if (kind == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The Activity Result API requires this launcher to be registered before the activity
            // starts.
            activity.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
        } else {
            activity.startActivity(new Intent(activity, ActivationActivity.class));
        }
        return Unit.INSTANCE;
    }
}
