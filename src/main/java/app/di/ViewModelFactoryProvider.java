package app.di;

import app.activation.ActivationEntryPoint;
import app.args.ViewModelFactoryArgs;
import app.data.DataEntryPoint;
import app.factory.ViewModelFactory;
import app.onboarding.OnBoardingEntryPoint;
import app.routing.RoutingEntryPoint;
import app.viewmodel.ViewModelFactoryEntryPoint;

import ui.onboardlogin.LoginEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelFactoryProvider implements ViewModelFactoryEntryPoint, dagger.hilt.android.internal.managers.h_2, r8.a_2, ActivationEntryPoint, DataEntryPoint, OnBoardingEntryPoint, LoginEntryPoint, RoutingEntryPoint {
    public final ViewModelFactoryProvider selfComponent = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelFactoryProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The factory receives the fully qualified class names of four view models plus both
     * components.
     */
    public final ViewModelFactory createViewModelFactory() {
        ArrayList list = new ArrayList(4);
        list.add("id.cyverel.parent.ui.activation.ActivationBottomSheetVM");
        list.add("id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel");
        list.add("id.cyverel.parent.ui.onboarding.OnBoardingViewModel");
        list.add("id.cyverel.parent.ui.routing.RoutingVM");
        // Picks the smallest fitting immutable set: empty, singleton or an unmodifiable HashSet.
        // With four names it is always the last, and any duplicate name would collapse into one
        // entry.
        Set hashSet = list.isEmpty() ? Collections.emptySet() : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet(list));
        ViewModelFactoryArgs args = new ViewModelFactoryArgs();
        args.singletonCImpl = singletonCImpl;
        args.activityRetainedCImpl = activityRetainedCImpl;
        return new ViewModelFactory(hashSet, args);
    }
}
