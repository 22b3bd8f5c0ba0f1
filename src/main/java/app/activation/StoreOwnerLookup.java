package app.activation;

import androidx.lifecycle.j1_2;

public final class StoreOwnerLookup extends ja.l_2 implements ia.a_2 {
    public final y9.d_2 owner;
    public final int kind;

    public StoreOwnerLookup(y9.d_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Both kinds behave alike: owner.getValue is read on every call and must be a j1_2, or the
     * cast throws.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((j1_2) this.owner.getValue()).f();
            default:
                return ((j1_2) this.owner.getValue()).f();
        }
    }
}
