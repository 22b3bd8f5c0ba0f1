/*
 * Each build makes a new ActivityRetainedCImpl from the singleton component alone.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component that Hilt keeps across an activity's configuration changes. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored and this is returned for chaining, so the built component gets no
        // saved-state holder.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // A new component per call; repeated builds do not share one.
        return new ActivityRetainedCImpl(singletonCImpl);
    }
}
