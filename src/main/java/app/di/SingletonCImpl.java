package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

public final class SingletonCImpl implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final Provider activationDataSourceProvider;
    public final Provider activationNetworkDataSourceProvider;
    public final Provider activationServiceProvider;
    public final Provider activationViewModelProvider;
    public final Provider onBoardingLoginViewModelProvider;
    public final Provider onBoardingViewModelProvider;
    public final Provider routingViewModelProvider;
    public final Provider viewModelFactoryProvider;
    public final ApplicationContextModule appContextModule;
    public final SingletonCImpl selfComponent = this;

    /**
     * Each provider pairs this component with an integer id. In field order the ids run 2, 3, 1,
     * 0, 5, 4, 7, 6, so changing a provider means checking its id, not its position.
     */
    public SingletonCImpl(ApplicationContextModule appContextModule) {
        this.appContextModule = appContextModule;
        activationServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 2));
        activationNetworkDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 3));
        activationDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 1));
        activationViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 0));
        onBoardingLoginViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 5));
        onBoardingViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 4));
        routingViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 7));
        viewModelFactoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(this, 6));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }
}
