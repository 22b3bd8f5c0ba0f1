/*
 * Completes a deferred native-component handoff. When the provider resolves, it logs a debug line
 * and stores the provider's handler in the target controller's deferred slot.
 */
package components;

import app.crashlytics.CrashlyticsLogger;
import app.crashlytics.DeferredNativeController;
import app.crashlytics.NativeSessionHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Hands the native session handler, once it arrives, to the controller that waits for it. */
public final class DeferredCallback implements Deferred.DeferredHandler {
    public final int kind;
    public final Object target;

    public DeferredCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a DeferredNativeController and provider.get() must return a
     * NativeSessionHandler. Otherwise a cast throws ClassCastException, after the log line has
     * already been written.
     */
    @Override
    public void handle(Provider provider) {
        CrashlyticsLogger.instance.logDebug("Crashlytics native component now available.");
        ((DeferredNativeController) target).deferred.set((NativeSessionHandler) provider.get());
    }
}
