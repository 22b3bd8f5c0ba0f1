package app.di;

import app.inject.ProviderSource;

public final class ActivityRetainedCImpl implements m8.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, r8.a_2 {
    public final ActivityRetainedCImpl selfComponent = this;
    public final ProviderSource modelProvider;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Built once per component; the wrapped provider makes a new MainThreadRunner on each
        // call.
        modelProvider = s8.a_2.a(new SimpleFactoryProvider());
    }
}
