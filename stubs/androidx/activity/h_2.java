package androidx.activity;

import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for a shrunk helper class under an obfuscated name: dp to pixels against the view's
 * display metrics (TypedValue.applyDimension), and a retained lifecycle's onCleared call. The String argument is the name of a null-checked
 * parameter and is not used.
 */
public final class h_2 {
    private h_2() {
    }

    /** Tells a retained lifecycle's listener that its lifecycle has been cleared. */
    public static void v(Object listener) {
        ((dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener) listener).onCleared();
    }

    public static float c(View view, String name, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }

    public static float d(View view, String name, int dp) {
        return c(view, name, dp);
    }

    public static float e(View view, String name, int dp) {
        return c(view, name, dp);
    }
}
