/*
 * Tracks install status listeners and ties a broadcast receiver for the install status action to
 * whether the listener set is empty. syncRegistration creates and registers the receiver when
 * listeners exist and none is registered. It unregisters and clears the receiver when the set is
 * empty. A repeat call with no change does nothing.
 */
package app.update;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import compat.ReceiverCompat;
import install.InstallStatusReceiver;
import logging.Logger;

import java.util.HashSet;

public final class UpdateListenerRegistry {
    public final Context context;
    public final Logger logger;
    public final IntentFilter intentFilter;
    public final HashSet listeners;
    public InstallStatusReceiver receiver;

    
    public UpdateListenerRegistry(Context context) {
        this.logger = new Logger("AppUpdateListenerRegistry");
        this.intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        // The application context outlives any single screen, which suits a long-lived receiver;
        // if getApplicationContext returns null, the given context is kept.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }

        this.context = context;
    }

    // Keeps the install status receiver registered only while there are listeners.
    public final void syncRegistration() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new InstallStatusReceiver(this);
            // On API 33 and above, registration goes through ReceiverCompat instead of the plain
            // Context call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.registerReceiver(this.context, this.receiver, this.intentFilter);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }

        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            // Clearing the field lets a later listener trigger a fresh registration.
            this.receiver = null;
        }
    }
}
