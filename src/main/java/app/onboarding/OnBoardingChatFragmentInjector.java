package app.onboarding;

/** Marks the fragment component that injects OnBoardingChatFragment. */
public interface OnBoardingChatFragmentInjector {
}
