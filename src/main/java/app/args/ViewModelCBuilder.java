/*
 * ActivityCImpl fills the two public parent fields before Hilt calls build, and each build makes a
 * new ViewModelCImpl from them.
 */
package app.args;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component (ViewModelCImpl) that Hilt's view-model factory asks for. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SingletonCImpl singletonCImpl;
    public ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is dropped; returning this only keeps the builder chain going, so
        // ViewModelCImpl never sees it.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is dropped as well.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
