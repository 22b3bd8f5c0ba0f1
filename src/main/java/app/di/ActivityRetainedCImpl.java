/*
 * Activity-retained Hilt component below the singleton component: it hands out activity component
 * builders bound to both components, and it keeps one retained lifecycle for each instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedCImpl selfComponent = this;
    public final Provider retainedLifecycleProvider;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Built once per component; the wrapped provider makes one RetainedLifecycleImpl on the first
        // call.
        retainedLifecycleProvider = DoubleCheck.provider(new SimpleFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder; passing the singleton component and this one lets child
        // components reach both scopes.
        return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Repeated calls on one component return the same lifecycle object, because the provider
        // is memoized.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
