/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose store owner is supplied lazily, with
 * a fragment as the fallback. invoke returns the result of getDefaultViewModelFactory. That method
 * reads the owner Lazy on every call, not at construction. Both kinds go through identical steps.
 */
package app.activation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactoryLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fallback source of the factory. Only its default factory getter is used, and only when the
     * owner yields none.
     */
    public final Fragment fragment;
    /**
     * Must yield a ViewModelStoreOwner, or the cast in the lookup throws ClassCastException.
     */
    public final kotlin.Lazy owner;
    public final int kind;

    public DefaultFactoryLookup(Fragment fragment, kotlin.Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    /**
     * The owner's own factory wins. The fragment's default is used when the owner has no default
     * factory or its getDefaultViewModelProviderFactory() returns null.
     */
    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        kotlin.Lazy owner = this.owner;
        switch (kind) {
            case 0: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // Example: an owner that is a plain ViewModelStoreOwner gives a null factoryOwner,
                // so factory is null and control falls through to the fragment. An owner that
                // returns its own factory returns at the next check.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory != null) {
                    return factory;
                }
                // The fragment is consulted only on this path, so its factory getter is never
                // called when the owner supplies a factory.
                ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
                // Throws NullPointerException with this name if the fragment's getter returns
                // null, so this method never returns null.
                Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
                return fallbackFactory;
            }
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory != null) {
                    return factory;
                }
                ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
                return fallbackFactory;
            }
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return getDefaultViewModelFactory();
            default:
                return getDefaultViewModelFactory();
        }
    }
}
