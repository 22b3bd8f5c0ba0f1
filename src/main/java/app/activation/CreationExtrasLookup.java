package app.activation;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.k_2;

public final class CreationExtrasLookup extends ja.l_2 implements ia.a_2 {
    public final y9.d_2 owner;
    public final int kind;

    public CreationExtrasLookup(y9.d_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Both kinds run the same code. An owner that is not a k_2 gets the fallback d1.a_2.b, so a
     * plain j1_2 owner still yields extras.
     */
    public final d1.c_2 getCreationExtras() {
        int i = this.kind;
        y9.d_2 owner = this.owner;
        switch (i) {
            case 0: {
                j1_2 value = (j1_2) owner.getValue();
                k_2 extrasOwner = value instanceof k_2 ? (k_2) value : null;
                return extrasOwner != null ? extrasOwner.a() : d1.a_2.b;
            }
            default: {
                j1_2 value = (j1_2) owner.getValue();
                k_2 extrasOwner = value instanceof k_2 ? (k_2) value : null;
                return extrasOwner != null ? extrasOwner.a() : d1.a_2.b;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
