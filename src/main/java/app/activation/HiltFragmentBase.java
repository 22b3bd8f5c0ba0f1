package app.activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import g4.z3_2;

public abstract class HiltFragmentBase extends o4.g_2 implements r8.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextFixApplied;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Returns a clone of the superclass inflater bound to a new i_2, not the superclass
        // inflater itself.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    /**
     * The manager is built once. Later calls keep the first manager and the first
     * contextFixApplied result.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.h(), this);
            this.contextFixApplied = z3_2.q(super.h());
        }
    }

    @Override
    public final Object c() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final Context h() {
        // Returns null only with no base context and contextFixApplied false. Otherwise the
        // manager is returned in place of the base context.
        if (super.h() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final f1_2 j() {
        return r5.b_2.q(this, super.j());
    }

    @Override
    public final void v(Activity activity) {
        boolean z = true;
        this.R = true;
        dagger.hilt.android.internal.managers.i_2 i_2 = this.componentManager;
        // z stays true when there is no manager yet or g_2.b yields this same activity. Any other
        // activity fails the check.
        if (i_2 != null && dagger.hilt.android.internal.managers.g_2.b(i_2) != activity) {
            z = false;
        }
        com.bumptech.glide.c_2.l(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component must be an ActivationFragmentInjector and this an ActivationFragment,
            // or the casts throw.
            ActivationFragmentInjector injector = (ActivationFragmentInjector) c();
            ActivationFragment fragment = (ActivationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        ensureComponentManager();
        // Both attach paths inject, but the injected flag lets only the first one run it.
        if (!this.injected) {
            this.injected = true;
            ActivationFragmentInjector injector = (ActivationFragmentInjector) c();
            ActivationFragment fragment = (ActivationFragment) this;
            injector.getClass();
        }
    }
}
