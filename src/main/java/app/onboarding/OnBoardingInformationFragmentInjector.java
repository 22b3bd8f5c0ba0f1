package app.onboarding;

/** Marks the fragment component that injects OnBoardingInformationFragment. */
public interface OnBoardingInformationFragmentInjector {
}
