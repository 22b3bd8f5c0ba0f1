package app.di;

import app.context.AppContextModule;
import app.inject.ProviderSource;

public final class SingletonCImpl implements n8.a_2, SingletonInjector, dagger.hilt.android.internal.managers.d_2, r8.a_2 {
    public final ProviderSource activationDataSourceProvider;
    public final ProviderSource activationNetworkDataSourceProvider;
    public final ProviderSource activationServiceProvider;
    public final ProviderSource activationViewModelProvider;
    public final ProviderSource onBoardingLoginViewModelProvider;
    public final ProviderSource onBoardingViewModelProvider;
    public final ProviderSource routingViewModelProvider;
    public final ProviderSource viewModelFactoryProvider;
    public final AppContextModule appContextModule;
    public final SingletonCImpl selfComponent = this;

    /**
     * Each provider pairs this component with an integer id. In field order the ids run 2, 3, 1,
     * 0, 5, 4, 7, 6, so changing a provider means checking its id, not its position.
     */
    public SingletonCImpl(AppContextModule appContextModule) {
        this.appContextModule = appContextModule;
        activationServiceProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 2));
        activationNetworkDataSourceProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 3));
        activationDataSourceProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 1));
        activationViewModelProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 0));
        onBoardingLoginViewModelProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 5));
        onBoardingViewModelProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 4));
        routingViewModelProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 7));
        viewModelFactoryProvider = s8.a_2.a(new SingletonSwitchingProvider(this, 6));
    }
}
