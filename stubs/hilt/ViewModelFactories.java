package hilt;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories for the Hilt activities and fragments. The served activity 1.3.1 /
 * fragment 1.3.6 predate CreationExtras, while Hilt builds each view-model's SavedStateHandle from
 * them: the returned factory enables saved-state handles on the owner and adds the owner's extras.
 */
public final class ViewModelFactories {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return withExtras(DefaultViewModelFactories.getActivityFactory(activity, delegate), activity,
                activity.getApplication(), activity.getIntent() != null ? activity.getIntent().getExtras() : null);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return withExtras(DefaultViewModelFactories.getFragmentFactory(fragment, delegate), fragment,
                fragment.requireActivity().getApplication(), fragment.getArguments());
    }

    private static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory withExtras(
            ViewModelProvider.Factory factory, T owner, Application application, Bundle defaultArgs) {
        enableSavedStateHandles(owner);
        return new ViewModelProvider.Factory() {
            @Override
            public <VM extends ViewModel> VM create(Class<VM> modelClass) {
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }

            @Override
            public <VM extends ViewModel> VM create(Class<VM> modelClass, CreationExtras extras) {
                MutableCreationExtras all = new MutableCreationExtras(extras);
                // Keys the caller's extras already hold are left as given; only missing ones take
                // the owner's values.
                if (all.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) == null) {
                    all.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
                }
                if (all.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) == null) {
                    all.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
                }
                if (all.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY) == null) {
                    all.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
                }
                if (all.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY) == null && defaultArgs != null) {
                    all.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, defaultArgs);
                }
                return factory.create(modelClass, all);
            }
        };
    }

    /**
     * The library's enableSavedStateHandles only runs while the owner is created; an owner whose
     * view-model is first asked for later gets the same provider registered and restored here.
     */
    private static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void enableSavedStateHandles(T owner) {
        // The registry's registerSavedStateProvider throws on a key that is already registered, so
        // an owner that already has the provider is left alone.
        if (owner.getSavedStateRegistry().getSavedStateProvider(SAVED_STATE_KEY) != null) {
            return;
        }
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED) {
            SavedStateHandleSupport.enableSavedStateHandles(owner);
        } else {
            // The library's enableSavedStateHandles throws once the owner is past CREATED and
            // restores only on ON_CREATE, so here the provider is registered and restored at once.
            SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry(), owner);
            owner.getSavedStateRegistry().registerSavedStateProvider(SAVED_STATE_KEY, provider);
            provider.performRestore();
        }
    }
}
