/*
 * Stateless loading marker shared through INSTANCE; any LoadingState equals any other, and all
 * return one fixed hash code.
 */
package app.onboarding;

public final class LoadingState extends OnBoardingUiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 519713871;
    }

    @Override
    public final String toString() {
        return "LoadingOnBoardingUiState";
    }
}
