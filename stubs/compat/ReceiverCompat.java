package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Stands for the receiver-registration compat helper (androidx.core's ContextCompat.registerReceiver,
 * newer than the core 1.6.0 used here). Called on API 33 and above only: registers the receiver as
 * exported, since install-status broadcasts come from another app.
 */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /**
     * Has no flags argument and always registers as exported, unlike ContextCompat's.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
