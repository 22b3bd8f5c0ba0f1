/*
 * Supplies either an activity's default ViewModel provider factory or its ViewModelStore as a
 * zero-argument Kotlin function, reading from owner on each call. invoke returns Object, so
 * callers must cast to the type that matches the kind they passed. A wrong pairing fails only at
 * that cast.
 */
package ui.onboardlogin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns a value from owner, chosen by kind.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity owner;
    /**
     * Fixed at construction, so one instance always returns the same type of object.
     */
    public final int kind;

    public ViewModelStoreSupplier(ComponentActivity owner, int kind) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.owner;
        int kind = this.kind;
        // Each inner switch repeats the outer selector, so only the outer case decides. Kinds 0
        // and 2 return the default factory, while 1 and any other value return the store.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0: {
                        return activity.getDefaultViewModelProviderFactory();
                    }
                    default:
                        return activity.getDefaultViewModelProviderFactory();
                }
            case 1:
                switch (kind) {
                    case 1: {
                        return activity.getViewModelStore();
                    }
                    default:
                        return activity.getViewModelStore();
                }
            case 2:
                switch (kind) {
                    case 0: {
                        return activity.getDefaultViewModelProviderFactory();
                    }
                    default:
                        return activity.getDefaultViewModelProviderFactory();
                }
            default:
                switch (kind) {
                    case 1: {
                        return activity.getViewModelStore();
                    }
                    default:
                        return activity.getViewModelStore();
                }
        }
    }
}
