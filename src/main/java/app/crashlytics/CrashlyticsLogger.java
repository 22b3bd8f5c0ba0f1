/*
 * Writes messages under the fixed tag FirebaseCrashlytics to the Android log, filtering each level
 * through isLoggable. A single shared instance is created when the class loads.
 */
package app.crashlytics;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger instance;

    static {
        instance = new CrashlyticsLogger();
    }

    public CrashlyticsLogger() {
    }

    /**
     * Levels at INFO or above always pass. Lower ones, such as DEBUG (3) below INFO (4), pass only
     * if the platform has that level enabled for the tag.
     */
    public final boolean isLoggable(int level) {
        if (level >= Log.INFO) {
            return true;
        }
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void logVerbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void logWarning(String message, Exception exception) {
        // Warnings always pass this check.
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
