package app.di;

import app.inject.ProviderSource;
import app.viewmodel.ViewModelInjector;

public final class ViewModelCImpl implements ViewModelInjector, r8.a_2 {
    public final ProviderSource activationBottomSheetProvider;
    public final ProviderSource activationNetworkProvider;
    public final SwitchingProvider activationServiceProvider;
    public final SwitchingProvider onBoardingLoginProvider;
    public final SwitchingProvider onBoardingProvider;
    public final SwitchingProvider routingProvider;

    /**
     * The first two providers are passed through s8.a_2.a; the other four stay plain
     * SwitchingProviders that build a new object on each get. Which object each builds follows its
     * id, not its field name.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        activationBottomSheetProvider = s8.a_2.a(new SwitchingProvider(singletonCImpl, this, 2));
        activationNetworkProvider = s8.a_2.a(new SwitchingProvider(singletonCImpl, this, 1));
        onBoardingLoginProvider = new SwitchingProvider(singletonCImpl, this, 0);
        onBoardingProvider = new SwitchingProvider(singletonCImpl, this, 3);
        routingProvider = new SwitchingProvider(singletonCImpl, this, 4);
        activationServiceProvider = new SwitchingProvider(singletonCImpl, this, 5);
    }
}
