/*
 * Supplies an activity's default ViewModel CreationExtras as a zero-argument Kotlin function, so
 * code that takes a Function0 can fetch them on demand. invoke forwards to getCreationExtras,
 * which reads from owner on every call instead of caching the result.
 */
package ui.onboardlogin;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity owner;
    public final int kind;

    public CreationExtrasSupplier(ComponentActivity owner, int kind) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every value of kind gives the same result from owner.
     */
    public final CreationExtras getCreationExtras() {
        int kind = this.kind;
        ComponentActivity activity = this.owner;
        switch (kind) {
            case 0: {
                return activity.getDefaultViewModelCreationExtras();
            }
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return getCreationExtras();
            }
            default:
                return getCreationExtras();
        }
    }
}
