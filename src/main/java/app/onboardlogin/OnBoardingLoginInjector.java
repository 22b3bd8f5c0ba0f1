package app.onboardlogin;

/** Marks the activity component that injects OnBoardingLoginActivity. */
public interface OnBoardingLoginInjector {
}
