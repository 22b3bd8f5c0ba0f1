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
     * Levels 4 and above (INFO, WARN, ERROR) always pass. Lower levels depend on the tag's
     * configured level.
     */
    public final boolean isLoggable(int level) {
        if (level >= 4) {
            return true;
        }
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void logWarning(String message, Exception exception) {
        // 5 is WARN, so warnings always pass this check.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
