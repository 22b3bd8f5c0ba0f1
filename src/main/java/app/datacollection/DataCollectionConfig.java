package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * A persistent configuration for enabling/disabling data collection for a Firebase Instance.
 */
public final class DataCollectionConfig {

    public final boolean enabled;

    /**
     * Resolved once at construction; later changes to the preferences or the manifest are not seen
     * by this instance.
     */
    public DataCollectionConfig(Context context, String firebaseAppName) {
        Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name includes firebaseAppName, so each Firebase app instance keeps its own
        // flag.
        SharedPreferences preferences =
                appContext.getSharedPreferences("com.google.firebase.common.prefs:" + firebaseAppName, Context.MODE_PRIVATE);
        // A stored preference takes precedence; the manifest is read only when no key has been
        // saved.
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            enabled = readAutoDataCollectionEnabled(appContext);
        }
    }

    /**
     * Attempts to read data collection flag from the ApplicationInfo in AndroidManifest. Defaults to
     * true if no entry is found.
     *
     * @param appContext The Application {@link android.content.Context}.
     * @return the value from the manifest meta-data, or default of true.
     */
    private boolean readAutoDataCollectionEnabled(Context appContext) {
        try {
            PackageManager packageManager = appContext.getPackageManager();
            // No package manager, no metadata or no key all fall through to true.
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        "firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Ignore
        }
        // default to true if no entry found
        return true;
    }
}
