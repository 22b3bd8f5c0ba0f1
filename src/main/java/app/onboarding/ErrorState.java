/*
 * Holds the failure behind an onboarding UI state; two instances are equal when their errors are
 * equal by Throwable.equals, and the hash follows the error.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends OnBoardingUiState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super();
        // Null errors are rejected here, so hashCode can call error.hashCode without a check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorState) && Intrinsics.areEqual(this.error, ((ErrorState) obj).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorOnBoardingUiState(error=" + this.error + ")";
    }
}
