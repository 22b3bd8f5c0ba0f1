/*
 * Stateless UI state with one shared instance. Every LoadingUiState equals every other and all
 * share one fixed hash, so a separately created object still matches instance.
 */
package ui.onboardlogin;

public final class LoadingUiState extends UiState {
    public static final LoadingUiState instance;

    public LoadingUiState() {
        super();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 193471394;
    }

    @Override
    public final String toString() {
        return "LoadingOnBoardingLoginUiState";
    }

    static {
        instance = new LoadingUiState();
    }
}
