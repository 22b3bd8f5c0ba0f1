package app.activation;

/** Marks the activity component that injects ActivationActivity (nothing to inject; HiltActivityBase checks the type). */
public interface ActivationActivityInjector {
}
