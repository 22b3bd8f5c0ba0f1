package ui.onboardlogin;

import androidx.activity.o_2;

import functions.ErrorRetryAction;

import lambdas.Lambda;

/**
 * Returns a value from owner, chosen by object.
 */
public final class ViewModelStoreSupplier extends Lambda implements ErrorRetryAction {
    public final o_2 owner;
    public final int object;

    public ViewModelStoreSupplier(o_2 owner, int object) {
        super(0);
        this.object = object;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        o_2 activity = this.owner;
        int object = this.object;
        // Each inner switch repeats the outer selector, so only the outer case decides. Kinds 0
        // and 2 return j(), while 1 and any other value return f().
        switch (object) {
            case 0:
                switch (object) {
                    case 0: {
                        return activity.j();
                    }
                    default:
                        return activity.j();
                }
            case 1:
                switch (object) {
                    case 1: {
                        return activity.f();
                    }
                    default:
                        return activity.f();
                }
            case 2:
                switch (object) {
                    case 0: {
                        return activity.j();
                    }
                    default:
                        return activity.j();
                }
            default:
                switch (object) {
                    case 1: {
                        return activity.f();
                    }
                    default:
                        return activity.f();
                }
        }
    }
}
