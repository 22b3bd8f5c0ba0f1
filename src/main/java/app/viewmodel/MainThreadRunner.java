/*
 * Requires the caller to be on the main thread, then calls onCleared on entries taken from the
 * pending set. Those entries must be RetainedLifecycle.OnClearedListener instances.
 */
package app.viewmodel;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.internal.ThreadUtil;

public final class MainThreadRunner {
    public final HashSet<Object> pending = new HashSet<>();

    public final void drainOnMain() {
        // The main thread is looked up once and cached.
        if (!ThreadUtil.isMainThread()) {
            // Runs before the set is touched, so a call from another thread leaves pending
            // unchanged.
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // HashSet iteration order is unspecified, so no listener order can be relied on.
        Iterator<Object> it = pending.iterator();
        while (it.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
            throw null;
        }
    }
}
