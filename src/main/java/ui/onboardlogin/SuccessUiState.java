/*
 * UI state carrying a title and a description, compared, hashed and printed by both fields.
 */
package ui.onboardlogin;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUiState extends UiState {
    public final String description;
    public final String title;

    public SuccessUiState(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessUiState)) {
            return false;
        }
        SuccessUiState that = (SuccessUiState) object;
        // Intrinsics.areEqual treats two nulls as equal, so equality accepts null fields.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the title hash plus the description hash. For title a
        // (97) and description b (98) that is 97 * 31 + 98 = 3105.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SuccessOnBoardingLoginUiState(title=" + this.title + ", description=" + this.description + ')';
    }
}
