package ui.onboardlogin;

import androidx.activity.o_2;

import extras.ViewModelExtras;

import functions.ErrorRetryAction;

import lambdas.Lambda;

public final class CreationExtrasSupplier extends Lambda implements ErrorRetryAction {
    public final o_2 owner;
    public final int object;

    public CreationExtrasSupplier(o_2 owner, int object) {
        super(0);
        this.object = object;
        this.owner = owner;
    }

    /**
     * Every value of object gives the same result from owner.
     */
    public final ViewModelExtras getCreationExtras() {
        int i = this.object;
        o_2 activity = this.owner;
        switch (i) {
            case 0: {
                return activity.a();
            }
            default:
                return activity.a();
        }
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so invoke always matches getCreationExtras regardless of
        // kind.
        switch (this.object) {
            case 0: {
                return getCreationExtras();
            }
            default:
                return getCreationExtras();
        }
    }
}
