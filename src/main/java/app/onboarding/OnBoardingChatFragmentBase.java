package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import com.bumptech.glide.c_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.update.ThemeUtils;
import components.ComponentHolder;
import contextfix.ContextFixSwitch;
import id.cyverel.parent.ui.onboarding.OnBoardingChatFragment;

/**
 * Shared setup for the chat onboarding fragment: the component manager stands in as the context,
 * and injection runs once on whichever attach callback arrives first.
 */
public abstract class OnBoardingChatFragmentBase extends OnBoardingFragment implements ComponentHolder {
    /**
     * The Hilt component manager for the fragment.
     * <p>
     * This is non-null when exiting {@link #v(Activity)}, so that
     * {@link #h()} is non-null after attach.
     */
    public i_2 componentManager;
    /**
     * Whether the Hilt injection has occurred.
     */
    public boolean injected = false;
    /**
     * Whether the Hilt context is ready.
     */
    public boolean hiltContextReady;
    /**
     * Provides the generated component. It is created lazily and
     * should only be accessed via {@link #generatedComponent()}.
     */
    public volatile g_2 generatedComponent;
    /**
     * Lock for {@link #generatedComponent}.
     */
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // cloneInContext makes views inflated through the result use a new context built from the
        // base inflater and this fragment.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Runs at most once per instance, so hiltContextReady keeps the value read on the first
        // call.
        if (this.componentManager == null) {
            Context context = super.h();
            this.componentManager = new i_2(context, this);
            this.hiltContextReady = ContextFixSwitch.isDisabled(super.h());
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
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.c();
    }

    @Override
    public final Context h() {
        // With no host context yet and hiltContextReady unset, this returns null instead of
        // building a manager around a null context.
        if (super.h() == null && !this.hiltContextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final f1_2 j() {
        return ThemeUtils.viewModelFactory(this, super.j());
    }

    @Override
    public final void v(Activity activity) {
        this.R = true;
        i_2 componentManager = this.componentManager;
        // The condition holds only when no manager exists yet or the existing one was built for
        // this same activity.
        c_2.l(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both v and w reach this block; the flag lets only the first of them run it.
        if (!this.injected) {
            this.injected = true;
            OnBoardingChatFragmentInjector injector = (OnBoardingChatFragmentInjector) this.generatedComponent();
            OnBoardingChatFragment fragment = (OnBoardingChatFragment) this;
            // The casts fail if the component or this fragment has another type.
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        // The base class handles the attach first, so super.h() has been updated when
        // initComponentManager reads it.
        super.w(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            OnBoardingChatFragmentInjector injector = (OnBoardingChatFragmentInjector) this.generatedComponent();
            OnBoardingChatFragment fragment = (OnBoardingChatFragment) this;
            injector.getClass();
        }
    }
}
