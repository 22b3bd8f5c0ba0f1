package app.activation;

import app.adapter.ActivationsAdapter;

/**
 * One shared factory. Every invoke builds a new ActivationsAdapter.
 */
public final class InstanceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InstanceFactory instance = new InstanceFactory(0);

    @Override
    public final Object invoke() {
        return new ActivationsAdapter();
    }

    public InstanceFactory(int arity) {
        super(arity);
    }
}
