package app.update;

import logging.Logger;
import playcore.BinderStub;
import tasks.CompletionSource;

public final class RequestInstallCallback extends BinderStub {
    public final Logger logger;
    public final CompletionSource callback;
    public final UpdateManager handler;
    public final UpdateManager updateManager;
    /**
     * handler and updateManager always refer to the same manager instance. The string is the
     * callback interface name passed to BinderStub.
     */
    public RequestInstallCallback(UpdateManager manager, CompletionSource taskCompletionSource, String packageName) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 1);
        this.logger = new Logger("OnRequestInstallCallback");
        this.handler = manager;
        this.updateManager = manager;
        this.callback = taskCompletionSource;
    }
}
