/*
 * Logs the action of each install-status broadcast under the registry logger's tag and does
 * nothing else with it.
 */
package install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.update.UpdateListenerRegistry;

/** Receives install-status broadcasts for the registry while it has listeners. */
public final class InstallStatusReceiver extends BroadcastReceiver {
    public final UpdateListenerRegistry registry;

    public InstallStatusReceiver(UpdateListenerRegistry registry) {
        this.registry = registry;
    }

    /**
     * Neither the extras nor the context are read. registry.logger must be set, or reading its tag
     * throws NullPointerException.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(registry.logger.tag, "Install status received: " + intent.getAction());
    }
}
