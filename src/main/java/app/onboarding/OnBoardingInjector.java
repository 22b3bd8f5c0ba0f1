package app.onboarding;

/** Marks the activity component that injects OnBoardingActivity. */
public interface OnBoardingInjector {
}
