package app.activation;

import androidx.fragment.app.v_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.k_2;

import com.google.android.gms.internal.measurement.u5_2;

public final class DefaultFactoryLookup extends ja.l_2 implements ia.a_2 {
    public final v_2 fragment;
    public final y9.d_2 owner;
    public final int kind;

    public DefaultFactoryLookup(v_2 fragment, y9.d_2 owner, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.owner = owner;
    }

    /**
     * The owner's own factory wins. The fragment's default is used when the owner is not a k_2 or
     * its j() returns null.
     */
    public final f1_2 getDefaultViewModelFactory() {
        int i = this.kind;
        v_2 fragment = this.fragment;
        y9.d_2 owner = this.owner;
        switch (i) {
            case 0: {
                j1_2 value = (j1_2) owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                f1_2 factory = factoryOwner != null ? factoryOwner.j() : null;
                if (factory != null) {
                    return factory;
                }
                // The fragment is consulted only on this path, so fragment.j() is never called
                // when the owner supplies a factory.
                f1_2 fallbackFactory = fragment.j();
                u5_2.m("defaultViewModelProviderFactory", fallbackFactory);
                return fallbackFactory;
            }
            default: {
                j1_2 value = (j1_2) owner.getValue();
                k_2 factoryOwner = value instanceof k_2 ? (k_2) value : null;
                f1_2 factory = factoryOwner != null ? factoryOwner.j() : null;
                if (factory != null) {
                    return factory;
                }
                f1_2 fallbackFactory = fragment.j();
                u5_2.m("defaultViewModelProviderFactory", fallbackFactory);
                return fallbackFactory;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return getDefaultViewModelFactory();
            default:
                return getDefaultViewModelFactory();
        }
    }
}
