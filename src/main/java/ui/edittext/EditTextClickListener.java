package ui.edittext;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.cyrezo.legion.component.edittext.LgnEditText;

import kotlin.jvm.functions.Function1;


/**
 * Passes the clicked view to the callback.
 */
public final class EditTextClickListener implements android.view.View.OnClickListener {
    public final Function1 handler;
    public final int object;

    public EditTextClickListener(int object, Function1 function1) {
        this.object = object;
        this.handler = function1;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Both branches run the same steps, so object does not change behaviour.
        int kind = this.object;
        Function1 callback = this.handler;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(v);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(v);
                return;
        }
    }
}
