/*
 * Supplies CreationExtras for a ViewModel from a store owner that is given lazily. invoke
 * delegates to getCreationExtras, which returns the owner's default extras when it has them. The
 * owner is not read at construction, only inside each call, so every invocation reflects the
 * Lazy's current value.
 */
package app.activation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * getValue is called on every lookup. Its value must be a ViewModelStoreOwner, or the cast
     * throws ClassCastException.
     */
    public final kotlin.Lazy owner;
    public final int kind;

    public CreationExtrasLookup(kotlin.Lazy owner, int kind) {
        // super(0) gives an arity of zero, matching the argument-less invoke.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds run the same code. An owner without default extras gets CreationExtras.Empty, so a
     * plain ViewModelStoreOwner still yields extras.
     */
    public final CreationExtras getCreationExtras() {
        int kind = this.kind;
        kotlin.Lazy owner = this.owner;
        switch (kind) {
            case 0: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
