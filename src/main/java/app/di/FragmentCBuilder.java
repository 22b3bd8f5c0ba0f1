/*
 * Every FragmentCImpl it builds points at the same ActivityCImpl, so all fragments of an activity
 * share that activity's component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component (FragmentCImpl) for one fragment of an activity. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is ignored; build depends only on the activity component.
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentCImpl(activityCImpl);
    }
}
