/*
 * Each create call runs the same builder with a SavedStateHandle taken from the creation extras
 * and a new retained lifecycle. It builds a fresh component and asks that component's Hilt
 * view-model map for the provider registered under the requested class.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The half of SplitViewModelFactory that builds injected view-models: a view-model component per
 * view-model, then the provider that component holds for the class.
 */
public final class ViewModelProviderDelegate implements ViewModelProvider.Factory {
    public final ViewModelComponentBuilder componentBuilder;

    public ViewModelProviderDelegate(ViewModelComponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // createSavedStateHandle needs the extras to carry the saved-state registry owner and the
        // view-model store owner; without them it throws.
        ViewModelComponent component = componentBuilder
                .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                .viewModelLifecycle(new RetainedLifecycleImpl())
                .build();
        // A class with no entry gives null from the map, and calling get on it throws
        // NullPointerException.
        return (T) EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap().get(modelClass).get();
    }
}
