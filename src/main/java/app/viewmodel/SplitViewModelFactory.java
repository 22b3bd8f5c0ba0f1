/*
 * Routes ViewModel creation by class name. Names found in classNames are built through a
 * ViewModelProviderDelegate created from the component builder. Every other class goes to the
 * wrapped delegate factory. Both create overloads apply the same rule, and the overload with
 * CreationExtras passes the extras through unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class SplitViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelProvider.Factory delegate;
    /**
     * Contains list of class names of view models that can be provided.
     */
    public final Set<String> classNames;
    /**
     * Created in the constructor, so each factory holds its own delegate.
     */
    public final ViewModelProviderDelegate viewModelProvider;

    public SplitViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegate,
                                 ViewModelComponentBuilder factoryProvider) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.viewModelProvider = new ViewModelProviderDelegate(factoryProvider);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // getName gives the binary name, for example app.Outer$InnerViewModel for a nested class,
        // so set entries must use that form.
        String className = modelClass.getName();
        boolean ownsClass = classNames.contains(className);
        if (ownsClass) {
            return this.viewModelProvider.create(modelClass);
        }
        // Classes that are not listed get the wrapped factory's behaviour unchanged.
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String className = modelClass.getName();
        boolean ownsClass = classNames.contains(className);
        if (ownsClass) {
            return this.viewModelProvider.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

}
