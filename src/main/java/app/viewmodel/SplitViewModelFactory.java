package app.viewmodel;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;

import extras.ModelExtras;

import inject.ComponentBuilder;

import java.util.Set;

/**
 * Routes view model creation by class name. Names in classNames go to viewModelProvider and all
 * others go to delegate.
 */
public final class SplitViewModelFactory implements f1_2 {

    public final f1_2 delegate;
    /**
     * Contains list of class names of view models that can be provided.
     */
    public final Set<String> classNames;
    public final ViewModelProviderDelegate viewModelProvider;

    public SplitViewModelFactory(Set<String> classNames, f1_2 delegate,
                                 ComponentBuilder factoryProvider) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.viewModelProvider = new ViewModelProviderDelegate(factoryProvider);
    }

    @Override
    public final b1_2 a(Class modelClass) {
        String className = modelClass.getName();
        // The match is exact on Class.getName(), so a nested class must be listed by its binary
        // name, for example "a.Outer$Inner".
        boolean ownsClass = classNames.contains(className);
        if (ownsClass) {
            return this.viewModelProvider.a(modelClass);
        }
        return delegate.a(modelClass);
    }

    @Override
    public final b1_2 b(Class modelClass, ModelExtras extras) {
        String className = modelClass.getName();
        boolean ownsClass = classNames.contains(className);
        if (ownsClass) {
            // The extras are passed through unchanged to whichever provider owns the class.
            return this.viewModelProvider.b(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }

}
