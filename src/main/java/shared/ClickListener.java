/*
 * Routes two buttons by kind. Kind 13 navigates within a fragment's nav graph, and every other
 * kind starts an activity chosen by API level. Neither path finishes the current screen.
 */
package shared;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import id.cyverel.parent.R;
import id.cyverel.parent.ui.activation.ActivationActivity;
import id.cyverel.parent.ui.notification.NotificationPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler shared by two screens. Kind 13 (the intro page's next) goes to the information
 * page; kind 14 (the login page's start) opens the notification permission screen on API 33 and
 * above, where that permission exists, else the school choice.
 */
public final class ClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    /**
     * Its type depends on kind: a Fragment for 13 and an Activity for every other kind. A mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ClickListener(int kind, Object target) {
        // 1 is the arity of the single view argument.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object view) {
        if (kind == 13) {
            // findNavController needs the fragment to sit inside a NavHostFragment, or it throws
            // IllegalStateException.
            NavHostFragment.findNavController((Fragment) target).navigate(R.id.fragmentOnBoardingInformation);
        } else {
            Activity activity = (Activity) target;
            Class<?> next = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? NotificationPermissionActivity.class : ActivationActivity.class;
            activity.startActivity(new Intent(activity, next));
        }
        return Unit.INSTANCE;
    }
}
