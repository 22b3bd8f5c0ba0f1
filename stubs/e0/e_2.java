package e0;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

/** Stand-in for androidx.core's BundleCompat.putBinder under an obfuscated name. */
public final class e_2 {
    private e_2() {
    }

    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
