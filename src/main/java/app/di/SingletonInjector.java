package app.di;

/** Marks the singleton component that injects MainApplication. */
public interface SingletonInjector {
}
