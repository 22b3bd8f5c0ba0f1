package app.onboarding;

/** Marks the fragment component that injects OnBoardingIntroFragment. */
public interface OnBoardingIntroFragmentInjector {
}
