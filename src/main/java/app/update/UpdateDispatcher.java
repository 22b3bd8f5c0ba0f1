/*
 * Groups an update manager, a listener registry and a context in final fields set once by the
 * constructor.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UpdateDispatcher {
    public final Context context;
    public final UpdateManager updateManager;
    public final UpdateListenerRegistry registry;

    public UpdateDispatcher(UpdateManager updateManager, UpdateListenerRegistry registry, Context context) {
        new Handler(Looper.getMainLooper());
        this.updateManager = updateManager;
        this.registry = registry;
        this.context = context;
    }
}
