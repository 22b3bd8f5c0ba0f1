/*
 * Tests three pieces that wait on a Deferred: the logger's level gate, a native-session controller
 * that answers from a fallback until its handler arrives, and a component registry that logs once
 * its value arrives. PendingDeferred queues handlers until arrive() runs them in registration
 * order, and after that it runs new handlers at once. NativeHandler records each opened session as
 * an "id/generator/timestamp" string so that calls forwarded by the controller can be checked. Log
 * output is counted through Robolectric's ShadowLog under the FirebaseCrashlytics tag.
 */
package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import app.registry.ComponentRegistry;

import cache.DefaultCacheSource;

import com.google.firebase.inject.Deferred;

import defaults.FallbackStore;

import java.util.ArrayList;
import java.util.List;

import model.SessionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import sessions.NullNativeSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeferredComponentsTest {
    /** A deferred value as a component runtime hands it in: handlers wait until the value arrives. */
    static final class PendingDeferred<T> implements Deferred<T> {
        /**
         * Holds handlers registered before arrive(); the native test reads its size to count how
         * many controller requests are waiting.
         */
        final List<DeferredHandler<T>> waiting = new ArrayList<>();
        T value;

        @Override
        public void whenAvailable(DeferredHandler<T> handler) {
            // Once a value is set, the handler runs synchronously inside whenAvailable, so a call
            // made after arrival is not queued.
            if (value != null) {
                handler.handle(() -> value);
            } else {
                waiting.add(handler);
            }
        }

        /**
         * The value is set before the queued handlers run, so a handler that registers again
         * during the loop runs at once instead of being added to the list being iterated.
         */
        void arrive(T arrived) {
            value = arrived;
            for (DeferredHandler<T> handler : waiting) {
                handler.handle(() -> arrived);
            }
        }
    }

    static final class NativeHandler implements NativeSessionHandler {
        final NullNativeSession session = new NullNativeSession();
        /**
         * isSessionOpen matches against these joined strings, which is why the test asks about
         * "s1/gen/7" rather than "s1".
         */
        final List<String> opened = new ArrayList<>();

        @Override
        public NullNativeSession sessionFor(String sessionId) {
            return session;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public boolean isSessionOpen(String sessionId) {
            return opened.contains(sessionId);
        }

        @Override
        public void openSession(String sessionId, String generator, long timestamp, SessionConfig config) {
            opened.add(sessionId + "/" + generator + "/" + timestamp);
        }
    }

    /**
     * Counts entries under the tag at every level, so each assertion sees the running total for
     * the test.
     */
    private static int logCount() {
        return ShadowLog.getLogsForTag("FirebaseCrashlytics").size();
    }

    @Test
    public void loggerPassesInfoAndAboveAndLowerLevelsOnlyWhenTheTagAllows() {
        CrashlyticsLogger logger = CrashlyticsLogger.instance;
        assertTrue(logger.isLoggable(Log.INFO));
        assertFalse(logger.isLoggable(Log.DEBUG));
        // Debug and verbose messages are dropped at the default level, so the count stays 0, while
        // the warning raises it to 1.
        logger.logDebug("hidden");
        logger.logVerbose("hidden");
        assertEquals(0, logCount());
        logger.logWarning("shown", null);
        assertEquals(1, logCount());
        // Lowering the tag's level to VERBOSE lets both lower levels through, taking the count
        // from 1 to 3 with the verbose message last, at index 2.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE);
        logger.logDebug("debug");
        logger.logVerbose("verbose");
        assertEquals(3, logCount());
        assertEquals("verbose", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(2).msg);
    }

    @Test
    public void nativeControllerFallsBackUntilTheHandlerArrivesThenForwards() {
        PendingDeferred<NativeSessionHandler> deferred = new PendingDeferred<>();
        DeferredNativeController controller = new DeferredNativeController(deferred);
        // Before arrival the controller answers from its static fallback, reports not initialized
        // and sees no open session.
        assertSame(DeferredNativeController.fallback, controller.sessionFor("s1"));
        assertFalse(controller.isInitialized());
        assertFalse(controller.isSessionOpen("s1/gen/7"));
        controller.openSession("s1", "gen", 7L, new SessionConfig());
        // The open request waits on the deferred alongside one other handler; arrive() later
        // replays it with its original arguments.
        assertEquals(2, deferred.waiting.size());

        NativeHandler handler = new NativeHandler();
        // arrive() runs the queued open, so the handler records "s1/gen/7" without a further call.
        deferred.arrive(handler);
        assertEquals(List.of("s1/gen/7"), handler.opened);
        assertSame(handler.session, controller.sessionFor("s1"));
        assertTrue(controller.isInitialized());
        assertTrue(controller.isSessionOpen("s1/gen/7"));
        // Opening after arrival is still queued on the deferred, which runs it at once.
        controller.openSession("s2", "gen", 8L, null);
        // The null SessionConfig is accepted, and NativeHandler ignores the config, so only the
        // id, generator and timestamp appear.
        assertEquals(List.of("s1/gen/7", "s2/gen/8"), handler.opened);
    }

    @Test
    public void registryKeepsDefaultsAndItsReadyHandlerRunsWhenTheValueArrives() {
        // Lowers the tag to DEBUG so the availability message can be recorded; the zero count
        // before arrival shows nothing is logged while the value is pending.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        PendingDeferred<Object> deferred = new PendingDeferred<>();
        ComponentRegistry registry = new ComponentRegistry(deferred);
        // While the deferred value is still pending, the registry already holds a default cache, a
        // fallback store and no listeners.
        assertTrue(registry.cache instanceof DefaultCacheSource);
        assertTrue(registry.store instanceof FallbackStore);
        assertTrue(registry.listeners.isEmpty());
        assertEquals(0, logCount());
        deferred.arrive("connector");
        // The message embeds the arrived value's string form, here "connector", and is the first
        // entry under the tag.
        assertEquals("Component now available: connector", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }
}
