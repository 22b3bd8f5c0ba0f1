package app.activation;

import app.activationlist.ActivationAdapter;

/**
 * One shared factory. Every invoke builds a new ActivationAdapter.
 */
public final class InstanceFactory extends ja.l_2 implements ia.a_2 {
    public static final InstanceFactory instance = new InstanceFactory(0);

    @Override
    public final Object invoke() {
        return new ActivationAdapter();
    }

    public InstanceFactory(int i) {
        super(i);
    }
}
