/*
 * UI state that wraps a non-null throwable. Equality, hash code and text all come from that
 * throwable, so two states are equal exactly when their throwables are.
 */
package ui.onboardlogin;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiState extends UiState {
    public final Throwable error;

    public ErrorUiState(Throwable error) {
        super();
        // Fails with a NullPointerException if error is null, so hashCode and toString can use it
        // without further checks.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorUiState)) {
            return false;
        }
        ErrorUiState that = (ErrorUiState) object;
        // Two states are equal only when their throwables compare equal under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorOnBoardingLoginUiState(error=" + this.error + ')';
    }
}
