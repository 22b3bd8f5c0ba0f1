/*
 * Carries the title and description shown once onboarding content loads; equality compares both
 * fields with the null-tolerant areEqual.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends OnBoardingUiState {
    public final String title;
    public final String description;

    public SuccessState(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuccessState) && Intrinsics.areEqual(this.title, ((SuccessState) obj).title) && Intrinsics.areEqual(this.description, ((SuccessState) obj).description));
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; the hash is 31 times the title's hash plus the
        // description's, so title hash 1 and description hash 2 give 33.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SuccessOnBoardingUiState(title=" + this.title + ", description=" + this.description + ")";
    }
}
