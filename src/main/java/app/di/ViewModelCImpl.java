/*
 * Hilt view-model component. It creates the providers for the activation, onboarding and routing
 * view models and their activation data sources, and it publishes the view-model providers in a
 * class-keyed map for Hilt's view-model factory. Providers read each other's fields only on get,
 * so they can be created in any order within the constructor.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    public final Provider activationNetworkDataSourceProvider;
    public final Provider activationRepositoryProvider;
    public final SwitchingProvider routingVMProvider;
    public final SwitchingProvider activationBottomSheetVMProvider;
    public final SwitchingProvider onBoardingLoginViewModelProvider;
    public final SwitchingProvider onBoardingViewModelProvider;

    /**
     * The first two providers are passed through DoubleCheck.provider; the other four stay plain
     * SwitchingProviders that build a new object on each get. Which object each builds follows its
     * id, not its field name.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        // Memoized for each component, so everything built in one component shares one network
        // data source and one repository.
        activationNetworkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 2));
        activationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 1));
        // Not memoized, so each request to the factory yields a fresh view model.
        activationBottomSheetVMProvider = new SwitchingProvider(singletonCImpl, this, 0);
        onBoardingLoginViewModelProvider = new SwitchingProvider(singletonCImpl, this, 3);
        onBoardingViewModelProvider = new SwitchingProvider(singletonCImpl, this, 4);
        routingVMProvider = new SwitchingProvider(singletonCImpl, this, 5);
    }

    /** Each view-model class name with the provider that builds it (see SwitchingProvider). */
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Keys are class names given as strings; LazyClassKeyMap.of lets the result be looked up
        // by Class without referencing those classes here.
        Map<String, Provider> map = new HashMap<>();
        map.put("id.cyverel.parent.ui.activation.ActivationBottomSheetVM", activationBottomSheetVMProvider);
        map.put("id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel", onBoardingLoginViewModelProvider);
        map.put("id.cyverel.parent.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider);
        map.put("id.cyverel.parent.ui.routing.RoutingVM", routingVMProvider);
        return (Map) LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map: none of these view models is registered for assisted creation.
        return Collections.emptyMap();
    }
}
