package app.onboarding;

/** What an onboarding page shows: LoadingState, SuccessState or ErrorState. */
public abstract class OnBoardingUiState {
}
