package app.di;

import app.inject.ProviderSource;
import app.viewmodel.MainThreadRunner;

/**
 * Each get returns a new MainThreadRunner; nothing is kept here.
 */
public final class SimpleFactoryProvider implements ProviderSource {
    @Override
    public final Object get() {
        return new MainThreadRunner();
    }
}
