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
import id.cyverel.parent.ui.onboarding.OnBoardingInformationFragment;

/**
 * Shared setup for the information onboarding fragment; it follows the same attach and injection
 * rules as the chat fragment base.
 */
public abstract class OnBoardingInformationFragmentBase extends OnBoardingFragment implements GeneratedComponentManager<Object> {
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
    // Views inflated through the clone get a context built from the base inflater and this
    // fragment.
    return baseLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initComponentManager() {
    // Runs at most once per instance, so disableGetContextFix is fixed by the first call.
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
    // The volatile read outside the lock skips locking once the component exists; the inner check
    // stops a second creation.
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
    // Returns null before attach unless disableGetContextFix was set, so no manager is built around a
    // null context.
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
    // The condition holds only when there is no manager yet or it was built for this same
    // activity.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Both onAttach overloads inject; the flag keeps it to a single run.
    if (!injected) {
      injected = true;
      OnBoardingInformationFragmentInjector injector = ((OnBoardingInformationFragmentInjector) generatedComponent());
      OnBoardingInformationFragment fragment = (OnBoardingInformationFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach runs before super.getContext() is read for the manager.
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      OnBoardingInformationFragmentInjector injector = ((OnBoardingInformationFragmentInjector) generatedComponent());
      OnBoardingInformationFragment fragment = (OnBoardingInformationFragment) this;
      injector.getClass();
    }
  }
}
