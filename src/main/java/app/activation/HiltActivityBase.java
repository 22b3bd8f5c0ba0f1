package app.activation;

import android.app.Activity;

import androidx.lifecycle.f1_2;

import app.notification.NotificationPermissionInjector;
import app.onboarding.OnBoardingInjector;
import app.onboardlogin.OnBoardingLoginInjector;

import dagger.hilt.android.internal.managers.b_2;

import id.cyverel.parent.ui.activation.ActivationActivity;
import id.cyverel.parent.ui.notification.NotificationPermissionActivity;
import id.cyverel.parent.ui.onboarding.OnBoardingActivity;
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity;

/**
 * One base for four activities. Kind 0 is activation, 1 notification permission, 2 onboarding, and
 * 3 or above onboarding login; inject casts to match.
 */
public abstract class HiltActivityBase extends d.m_2 implements r8.b_2 {
    public volatile b_2 componentManager;
    public final int kind;
    public final Object lock;
    public boolean injected = false;

    /**
     * i goes to the superclass. i2 becomes kind, which every method switches on and which never
     * changes afterwards.
     */
    public HiltActivityBase(int i, int i2) {
        super(i);
        this.lock = new Object();
        this.kind = i2;
        // Injection runs once the context becomes available.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    // Kinds 1 to 3 pass kind plus one to d.l_2. Kind 0 and any value outside 1 to
                    // 3 pass 1.
                    l(new d.l_2(this, 1));
                    return;
                }
                l(new d.l_2(this, 4));
                return;
            }
            l(new d.l_2(this, 3));
            return;
        }
        l(new d.l_2(this, 2));
    }

    @Override
    public final Object c() {
        // Every kind returns the same component; only inject differs by kind.
        switch (this.kind) {
            case 0:
                return getComponentManager().c();
            case 1:
                return getComponentManager().c();
            case 2:
                return getComponentManager().c();
            default:
                return getComponentManager().c();
        }
    }

    @Override
    public final f1_2 j() {
        switch (this.kind) {
            case 0:
                // Every kind wraps the superclass factory in the same way.
                return r5.b_2.l(this, super.j());
            case 1:
                return r5.b_2.l(this, super.j());
            case 2:
                return r5.b_2.l(this, super.j());
            default:
                return r5.b_2.l(this, super.j());
        }
    }

    public final b_2 createComponentManager() {
        switch (this.kind) {
            case 0:
                return new b_2((Activity) this);
            case 1:
                return new b_2((Activity) this);
            case 2:
                return new b_2((Activity) this);
            default:
                return new b_2((Activity) this);
        }
    }

    /**
     * Double-checked locking. componentManager is volatile, so a thread that sees it non-null also
     * sees a fully built manager, and the lock keeps creation to one instance.
     */
    public final b_2 getComponentManager() {
        int i = this.kind;
        switch (i) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void inject() {
        // Each kind casts the component and this activity to its concrete types.
        switch (this.kind) {
            case 0:
                // injected is set before the cast, so a second call does nothing, even if the
                // first call's cast threw.
                if (!this.injected) {
                    this.injected = true;
                    ActivationActivityInjector injector = (ActivationActivityInjector) c();
                    ActivationActivity activity = (ActivationActivity) this;
                    // getClass throws NullPointerException when c() returned null. The activity
                    // cast throws when this is the wrong subclass for kind.
                    injector.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    NotificationPermissionInjector injector = (NotificationPermissionInjector) c();
                    NotificationPermissionActivity activity = (NotificationPermissionActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    OnBoardingInjector injector = (OnBoardingInjector) c();
                    OnBoardingActivity activity = (OnBoardingActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    OnBoardingLoginInjector injector = (OnBoardingLoginInjector) c();
                    OnBoardingLoginActivity activity = (OnBoardingLoginActivity) this;
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
