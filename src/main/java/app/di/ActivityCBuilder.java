/*
 * Every build returns a new ActivityCImpl sharing the same singleton and activity-retained
 * components given to this builder.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (ActivityCImpl) for one activity. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity itself is ignored; only the parent components reach ActivityCImpl.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Calling build twice yields two separate components.
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
