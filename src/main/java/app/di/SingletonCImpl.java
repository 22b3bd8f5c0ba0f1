/*
 * Application-level Hilt component. Its constructor wraps eight SingletonSwitchingProviders in
 * DoubleCheck, each keyed by a numeric id, so each binding is built lazily, at most once, and then
 * shared. It also creates retained-component builders and answers the fragment context flag query.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

public final class SingletonCImpl implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final Provider okHttpClientProvider;
    public final Provider moshiProvider;
    public final Provider retrofitProvider;
    public final Provider activationServiceProvider;
    public final Provider routingPreferencesProvider;
    public final Provider remoteConfigProvider;
    public final Provider activationBaseUrlProvider;
    public final Provider routingProvider;
    public final ApplicationContextModule appContextModule;
    public final SingletonCImpl selfComponent = this;

    public SingletonCImpl(ApplicationContextModule appContextModule) {
        this.appContextModule = appContextModule;
        // Nothing is built here. DoubleCheck calls the wrapped provider on the first get and
        // returns that same object afterwards, so the order of these assignments does not set the
        // order in which objects are made. The ids do not follow field order: for example,
        // retrofitProvider uses 2 and okHttpClientProvider uses 1.
        retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 2));
        moshiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 3));
        okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 1));
        activationServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 0));
        routingPreferencesProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 5));
        remoteConfigProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 4));
        activationBaseUrlProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 7));
        routingProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 6));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set supplies no value for this flag.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component.
        return new ActivityRetainedCBuilder(this);
    }
}
