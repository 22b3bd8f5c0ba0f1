/*
 * Sessions are keyed by a string id: openSession starts one with a generator, timestamp and
 * config, and sessionFor and isSessionOpen look one up.
 */
package app.crashlytics;

import model.SessionConfig;
import sessions.NullNativeSession;

/** The native crash-session component that may arrive after start-up. */
public interface NativeSessionHandler {
    NullNativeSession sessionFor(String sessionId);

    boolean isInitialized();

    boolean isSessionOpen(String sessionId);

    void openSession(String sessionId, String generator, long timestamp, SessionConfig config);
}
