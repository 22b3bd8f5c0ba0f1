/*
 * Adapts a one-argument Kotlin function into a View click listener that passes the clicked view to
 * it.
 */
package ui.edittext;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.cyrezo.legion.component.edittext.LgnEditText;

import kotlin.jvm.functions.Function1;


public final class EditTextClickListener implements android.view.View.OnClickListener {
    /**
     * Called with the clicked View on each click. Its return value is ignored.
     */
    public final Function1 handler;
    public final int kind;

    public EditTextClickListener(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Both branches run the same steps, so kind does not change behaviour.
        int kind = this.kind;
        Function1 callback = this.handler;
        switch (kind) {
            case 0:
                // Throws a NullPointerException at click time if handler was null, because the
                // constructor does not check it.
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
