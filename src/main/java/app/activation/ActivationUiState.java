/*
 * Holds a name and a URL for the activation screen, with value equality, so two states holding
 * equal strings compare and hash alike.
 */
package app.activation;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationUiState {
    public final String name;
    public final String url;

    /**
     * Both arguments are checked for null first, which lets hashCode call hashCode on each field
     * without a guard.
     */
    public ActivationUiState(String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationUiState)) {
            return false;
        }
        ActivationUiState that = (ActivationUiState) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivationUiState(name=" + this.name + ", url=" + this.url + ")";
    }
}
