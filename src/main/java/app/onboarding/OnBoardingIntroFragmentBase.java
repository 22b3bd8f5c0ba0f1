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
import id.cyverel.parent.ui.onboarding.OnBoardingIntroFragment;

/**
 * Shared setup for the intro onboarding fragment, with the same once-only injection on attach.
 */
public abstract class OnBoardingIntroFragmentBase extends OnBoardingFragment implements GeneratedComponentManager<Object> {
  /**
   * The Hilt component manager for the fragment.
   *
   * <p>This is non-null when exiting {@link #onAttach(Activity)}, so that {@link #getContext()}
   * is non-null after attach.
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
   * Provides the generated component.
   *
   * <p>It is created lazily.
   *
   * <p>This should only be accessed via {@link #generatedComponent()}.
   */
  public volatile FragmentComponentManager generatedComponent;

  /**
   * Lock for {@link #generatedComponent}.
   */
  public final Object componentLock = new Object();

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a context built from the base inflater and this fragment.
    return baseLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initComponentManager() {
    // Only the first call creates the manager and sets disableGetContextFix.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component for this fragment. The component will be created if necessary.
   *
   * @return The generated component for this fragment.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field: at most one component is created, even with
    // concurrent callers.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null unless disableGetContextFix was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.getFragmentFactory(this, factory);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // The condition holds only when there is no manager yet or it belongs to this activity.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Guards against injecting twice when both onAttach overloads run.
    if (!injected) {
      injected = true;
      OnBoardingIntroFragmentInjector injector = ((OnBoardingIntroFragmentInjector) generatedComponent());
      OnBoardingIntroFragment fragment = (OnBoardingIntroFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach completes before super.getContext() is read.
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      OnBoardingIntroFragmentInjector injector = ((OnBoardingIntroFragmentInjector) generatedComponent());
      OnBoardingIntroFragment fragment = (OnBoardingIntroFragment) this;
      injector.getClass();
    }
  }
}
