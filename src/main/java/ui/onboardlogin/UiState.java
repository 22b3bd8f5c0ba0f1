package ui.onboardlogin;

/** What the login landing page shows: LoadingUiState, SuccessUiState or ErrorUiState. */
public abstract class UiState {
}
