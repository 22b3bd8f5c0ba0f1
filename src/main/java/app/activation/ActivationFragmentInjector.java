package app.activation;

/** Marks the fragment component that injects ActivationBottomSheetFragment. */
public interface ActivationFragmentInjector {
}
