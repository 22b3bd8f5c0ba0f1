/*
 * The per-activity component keeps the singleton and activity-retained parents, answers Hilt's
 * request for a view-model factory, and hands fragments a FragmentCBuilder that points back at
 * itself. getHiltInternalFactoryFactory rebuilds everything on each call: the four view-model
 * names become a map in which every value is true. A fresh ViewModelCBuilder with both parents
 * filled in goes with that map to Hilt's factory, so every view model's component is made from the
 * same parents.
 */
package app.di;

import app.activation.ActivationActivityInjector;
import app.args.ViewModelCBuilder;
import app.notification.NotificationPermissionInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.onboarding.OnBoardingInjector;
import app.routing.RoutingInjector;
import dagger.internal.LazyClassKeyMap;
import java.util.HashMap;
import java.util.Map;

import app.onboardlogin.OnBoardingLoginInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityCImpl implements DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ActivationActivityInjector, NotificationPermissionInjector, OnBoardingInjector, OnBoardingLoginInjector, RoutingInjector, dagger.hilt.android.components.ActivityComponent {
    /**
     * Just another reference to this same object.
     */
    public final ActivityCImpl selfComponent = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The factory receives the fully qualified class names of four view models plus both
     * components.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ArrayList list = new ArrayList(4);
        list.add("id.cyverel.parent.ui.activation.ActivationBottomSheetVM");
        list.add("id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel");
        list.add("id.cyverel.parent.ui.onboarding.OnBoardingViewModel");
        list.add("id.cyverel.parent.ui.routing.RoutingVM");
        // Picks the smallest fitting immutable set: empty, singleton or an unmodifiable HashSet.
        // With four names it is always the last, and any duplicate name would collapse into one
        // entry.
        Set hashSet = list.isEmpty() ? Collections.emptySet() : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet(list));
        // The builder's parent fields are public and are set only here, so both must be assigned
        // before Hilt calls build on it.
        ViewModelCBuilder builder = new ViewModelCBuilder();
        builder.singletonCImpl = singletonCImpl;
        builder.activityRetainedCImpl = activityRetainedCImpl;
        Map<String, Boolean> keys = new HashMap<>();
        // Each name maps to true; with the four names above, keys ends with four entries.
        for (Object name : hashSet) {
            keys.put((String) name, true);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), builder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a new builder, but all of them share this activity component.
        return new FragmentCBuilder(this);
    }
}
