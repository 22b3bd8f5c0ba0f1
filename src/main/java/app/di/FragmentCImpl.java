/*
 * Fragment injection needs nothing of its own here. The only behaviour is handing Hilt's factory
 * request to the activity component, so fragment view models come from the same four names and the
 * same parent components as the activity's.
 */
package app.di;

import app.activation.ActivationFragmentInjector;
import app.onboarding.OnBoardingChatFragmentInjector;
import app.onboarding.OnBoardingInformationFragmentInjector;
import app.onboarding.OnBoardingIntroFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Holds only the ActivityCImpl it was given; none of the listed interfaces adds state
 * here.
 */
public final class FragmentCImpl implements DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent, ActivationFragmentInjector, OnBoardingChatFragmentInjector, OnBoardingInformationFragmentInjector, OnBoardingIntroFragmentInjector {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the factory through ActivityCImpl, giving a new one every time.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}
