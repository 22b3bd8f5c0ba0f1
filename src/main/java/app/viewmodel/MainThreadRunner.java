package app.viewmodel;

import android.os.Looper;

import androidx.activity.h_2;

import java.util.HashSet;
import java.util.Iterator;

import threads.MainThreadHolder;

public final class MainThreadRunner {
    public final HashSet<Object> pending = new HashSet<>();

    /**
     * Off the main thread this throws IllegalStateException before pending is read. Entries are
     * visited in HashSet order, which is unspecified.
     */
    public final void drainOnMain() {
        // The main thread is looked up once and cached.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator<Object> it = pending.iterator();
        while (it.hasNext()) {
            h_2.v(it.next());
            throw null;
        }
    }
}
