package app.onboarding;

import com.google.android.gms.internal.measurement.u5_2;

/**
 * UI state that carries the failure; its equality depends only on the Throwable.
 */
public final class ErrorState extends OnBoardingUiState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super();
        u5_2.n("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorState) && u5_2.c(this.error, ((ErrorState) obj).error));
    }

    @Override
    public final int hashCode() {
        // Dereferences error, so error must never be null.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorOnBoardingUiState(error=" + this.error + ")";
    }
}
