package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import hilt.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import id.cyverel.parent.ui.onboarding.OnBoardingChatFragment;

/**
 * Shared setup for the chat onboarding fragment: the component manager stands in as the context,
 * and injection runs once on whichever attach callback arrives first.
 */
public abstract class OnBoardingChatFragmentBase extends OnBoardingFragment implements GeneratedComponentManager<Object> {
    /**
     * The Hilt component manager for the fragment.
     * <p>
     * This is non-null when exiting {@link #onAttach(Activity)}, so that
     * {@link #getContext()} is non-null after attach.
     */
    public ContextWrapper componentManager;
    /**
     * Whether the Hilt injection has occurred.
     */
    public boolean injected = false;
    /**
     * Whether FragmentGetContextFix is disabled.
     */
    public boolean disableGetContextFix;
    /**
     * Provides the generated component. It is created lazily and
     * should only be accessed via {@link #generatedComponent()}.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Lock for {@link #generatedComponent}.
     */
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext makes views inflated through the result use a new context built from the
        // base inflater and this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Runs at most once per instance, so disableGetContextFix keeps the value read on the first
        // call.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component for this fragment. The component will be created if necessary.
     *
     * @return The generated component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // object, and the second check under the lock stops two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context yet and disableGetContextFix unset, this returns null instead of
        // building a manager around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The condition holds only when no manager exists yet or the existing one was built for
        // this same activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads reach this block; the flag lets only the first of them run it.
        if (!this.injected) {
            this.injected = true;
            OnBoardingChatFragmentInjector injector = (OnBoardingChatFragmentInjector) this.generatedComponent();
            OnBoardingChatFragment fragment = (OnBoardingChatFragment) this;
            // The casts fail if the component or this fragment has another type.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base class handles the attach first, so super.getContext() has been updated when
        // initComponentManager reads it.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            OnBoardingChatFragmentInjector injector = (OnBoardingChatFragmentInjector) this.generatedComponent();
            OnBoardingChatFragment fragment = (OnBoardingChatFragment) this;
            injector.getClass();
        }
    }
}
