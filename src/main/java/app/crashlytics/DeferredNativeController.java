/*
 * Forwards native session calls to a handler that may arrive later through a Deferred. Until
 * deferred holds a handler, sessionFor returns a shared empty session and both status queries
 * return false. openSession never consults the handler: it queues an OpenSessionTask on the
 * publisher, so the open runs once the dependency becomes available.
 */
package app.crashlytics;

import android.util.Log;

import components.DeferredCallback;

import sessions.NullNativeSession;

import model.SessionConfig;

import tasks.OpenSessionTask;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeController implements NativeSessionHandler {
    public final Deferred publisher;
    /**
     * Starts null. Each reader takes one snapshot with get, so the null check and the call use the
     * same handler even if another thread sets it in between.
     */
    public final AtomicReference<NativeSessionHandler> deferred;
    public static final NullNativeSession fallback = new NullNativeSession();

    public DeferredNativeController(Deferred publisher) {
        this.deferred = new AtomicReference(null);
        this.publisher = publisher;
        // Registers a callback bound to this controller on the publisher. The constructor itself
        // leaves deferred null.
        publisher.whenAvailable(new DeferredCallback(13, this));
    }

    public final NullNativeSession sessionFor(String sessionId) {
        NullNativeSession session;
        NativeSessionHandler handler = this.deferred.get();
        if (handler == null) {
            session = DeferredNativeController.fallback;
        } else {
            session = handler.sessionFor(sessionId);
        }
        return session;
    }

    public final boolean isInitialized() {
        NativeSessionHandler handler = this.deferred.get();
        if (handler != null && handler.isInitialized()) {
            return true;
        }
        return false;
    }

    public final boolean isSessionOpen(String sessionId) {
        NativeSessionHandler handler = this.deferred.get();
        if (handler != null && handler.isSessionOpen(sessionId)) {
            return true;
        }
        return false;
    }

    /**
     * Does not look at deferred. The request always goes through the publisher, even after a
     * handler has been stored.
     */
    public final void openSession(String sessionId, String generator, long timestamp, SessionConfig sessionConfig) {
        StringBuilder builder = new StringBuilder();
        builder.append("Deferring native open session: ");
        builder.append(sessionId);
        String message = builder.toString();
        // The message is built even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        this.publisher.whenAvailable(new OpenSessionTask(sessionId, generator, timestamp, sessionConfig, 3));
    }
}
