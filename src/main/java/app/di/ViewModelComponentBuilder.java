package app.di;

import app.activation.ActivationModule;
import app.onboarding.OnBoardingBindings;
import app.onboarding.OnBoardingFactoryProvider;
import app.onboarding.OnBoardingModule;

/**
 * Holds only the ViewModelFactoryProvider it was given; none of the listed interfaces adds state
 * here.
 */
public final class ViewModelComponentBuilder implements p8.b_2, r8.a_2, ActivationModule, OnBoardingFactoryProvider, OnBoardingBindings, OnBoardingModule {
    public final ViewModelFactoryProvider factoryHolder;

    public ViewModelComponentBuilder(ViewModelFactoryProvider factoryHolder) {
        this.factoryHolder = factoryHolder;
    }
}
