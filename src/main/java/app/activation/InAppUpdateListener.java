package app.activation;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import app.update.InAppUpdateHelper;

import id.cyverel.parent.R;

public final class InAppUpdateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final InAppUpdateHelper helper;

    public InAppUpdateListener(InAppUpdateHelper helper) {
        this.helper = helper;
    }

    /**
     * Only the DOWNLOADED state (11) produces a toast; every other state value is ignored.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
        InAppUpdateHelper helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Shows a toast once the update reports the downloaded state.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // helper.getActivity() is the AppCompatActivity that owns the update.
            Context context = helper.getActivity();
            String string = context.getString(R.string.in_app_update_downloaded_status);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT).show();
        }
    }
}
