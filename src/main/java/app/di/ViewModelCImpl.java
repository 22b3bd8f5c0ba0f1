package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    public final Provider activationBottomSheetProvider;
    public final Provider activationNetworkProvider;
    public final SwitchingProvider activationServiceProvider;
    public final SwitchingProvider onBoardingLoginProvider;
    public final SwitchingProvider onBoardingProvider;
    public final SwitchingProvider routingProvider;

    /**
     * The first two providers are passed through DoubleCheck.provider; the other four stay plain
     * SwitchingProviders that build a new object on each get. Which object each builds follows its
     * id, not its field name.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        activationBottomSheetProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 2));
        activationNetworkProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 1));
        onBoardingLoginProvider = new SwitchingProvider(singletonCImpl, this, 0);
        onBoardingProvider = new SwitchingProvider(singletonCImpl, this, 3);
        routingProvider = new SwitchingProvider(singletonCImpl, this, 4);
        activationServiceProvider = new SwitchingProvider(singletonCImpl, this, 5);
    }

    /** Keyed by the id each provider builds (see SwitchingProvider), not by its field name. */
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        Map<String, Provider> map = new HashMap<>();
        map.put("id.cyverel.parent.ui.activation.ActivationBottomSheetVM", onBoardingLoginProvider);
        map.put("id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel", onBoardingProvider);
        map.put("id.cyverel.parent.ui.onboarding.OnBoardingViewModel", routingProvider);
        map.put("id.cyverel.parent.ui.routing.RoutingVM", activationServiceProvider);
        return (Map) LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
