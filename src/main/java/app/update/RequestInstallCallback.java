package app.update;

import logging.Logger;
import app.ipc.RemoteStub;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestInstallCallback extends RemoteStub {
    public final Logger logger;
    public final TaskCompletionSource callback;
    public final UpdateManager handler;
    public final UpdateManager updateManager;
    /**
     * handler and updateManager always refer to the same manager instance. The string is the
     * callback interface name passed to RemoteStub.
     */
    public RequestInstallCallback(UpdateManager manager, TaskCompletionSource taskCompletionSource, String packageName) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 1);
        this.logger = new Logger("OnRequestInstallCallback");
        this.handler = manager;
        this.updateManager = manager;
        this.callback = taskCompletionSource;
    }
}
