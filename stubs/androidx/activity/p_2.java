package androidx.activity;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Stand-in for BundleCompat.getParcelable(bundle, "super_state", Parcelable.class) under an
 * obfuscated name (androidx.core 1.6.0 has no androidx.core.os.BundleCompat); used on API 33+.
 */
public final class p_2 {
    private p_2() {
    }

    public static Object g(Bundle bundle) {
        return bundle.getParcelable("super_state", Parcelable.class);
    }
}
