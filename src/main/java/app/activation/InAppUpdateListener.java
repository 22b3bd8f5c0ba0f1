package app.activation;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.play.core.install.zza;

import h.d0_2;

import id.cyverel.parent.R;

public final class InAppUpdateListener implements t5.a_2 {
    public final d0_2 activity;

    public InAppUpdateListener(d0_2 activity) {
        this.activity = activity;
    }

    /**
     * Only state 11 produces a toast; every other state value is ignored.
     */
    @Override
    public final void a(zza state) {
        d0_2 activity = this.activity;
        u5_2.n("this$0", activity);
        // Shows a toast once the update reports the downloaded state.
        if (state.a == 11) {
            // activity.p must be a d.m_2 instance, or this cast throws ClassCastException.
            Context context = (d.m_2) activity.p;
            String string = context.getString(R.string.in_app_update_downloaded_status);
            u5_2.m("getString(...)", string);
            Toast.makeText(context.getApplicationContext(), string, 0).show();
        }
    }
}
