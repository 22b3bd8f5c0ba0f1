package ui.edittext;

import android.view.View;

import com.google.android.gms.internal.measurement.u5_2;
import com.cyrezo.legion.component.edittext.LgnEditText;

import functions.ClickCallback;

import reflection.KProperty;

/**
 * Passes the clicked view to the callback.
 */
public final class EditTextClickListener implements android.view.View.OnClickListener {
    public final ClickCallback handler;
    public final int object;

    public EditTextClickListener(int object, ClickCallback function1) {
        this.object = object;
        this.handler = function1;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Both branches run the same steps, so object does not change behaviour.
        int kind = this.object;
        ClickCallback callback = this.handler;
        switch (kind) {
            case 0:
                KProperty[] properties = LgnEditText.bindingProperties;
                u5_2.n("$tmp0", callback);
                callback.invoke(v);
                return;
            default:
                KProperty[] properties2 = LgnEditText.bindingProperties;
                u5_2.n("$tmp0", callback);
                callback.invoke(v);
                return;
        }
    }
}
