/*
 * Defers opening a native session. The session fields are captured now, and handle passes them
 * unchanged to the handler once the provider delivers one.
 */
package tasks;

import app.crashlytics.NativeSessionHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import model.SessionConfig;

/** Opens a native session once the deferred native handler is available. */
public final class OpenSessionTask implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long timestamp;
    public final SessionConfig config;
    public final int kind;

    public OpenSessionTask(String sessionId, String generator, long timestamp, SessionConfig config, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.timestamp = timestamp;
        this.config = config;
        this.kind = kind;
    }

    /**
     * provider.get() must return a NativeSessionHandler, or the cast throws. config is passed
     * through exactly as given, including null.
     */
    @Override
    public void handle(Provider provider) {
        ((NativeSessionHandler) provider.get()).openSession(sessionId, generator, timestamp, config);
    }
}
