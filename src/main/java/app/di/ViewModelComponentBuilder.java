package app.di;

import app.activation.ActivationFragmentInjector;
import app.onboarding.OnBoardingChatFragmentInjector;
import app.onboarding.OnBoardingInformationFragmentInjector;
import app.onboarding.OnBoardingIntroFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Holds only the ViewModelFactoryProvider it was given; none of the listed interfaces adds state
 * here.
 */
public final class ViewModelComponentBuilder implements DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent, ActivationFragmentInjector, OnBoardingChatFragmentInjector, OnBoardingInformationFragmentInjector, OnBoardingIntroFragmentInjector {
    public final ViewModelFactoryProvider factoryHolder;

    public ViewModelComponentBuilder(ViewModelFactoryProvider factoryHolder) {
        this.factoryHolder = factoryHolder;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return factoryHolder.getHiltInternalFactoryFactory();
    }
}
