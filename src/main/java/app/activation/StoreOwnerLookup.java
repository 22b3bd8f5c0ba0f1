package app.activation;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy owner;
    public final int kind;

    public StoreOwnerLookup(kotlin.Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds behave alike: owner.getValue is read on every call and must be a
     * ViewModelStoreOwner, or the cast throws.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }
}
