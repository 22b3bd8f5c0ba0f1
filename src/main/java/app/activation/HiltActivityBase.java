/*
 * Shared Hilt base for several activities. It lazily creates one ActivityComponentManager per
 * instance, exposes that manager's generated component, and wraps the default ViewModel factory.
 * It also injects once when the context becomes available. The constructor registers a listener
 * that calls inject. inject fetches the component through generatedComponent, which builds the
 * manager under a lock on first use. The injected flag turns every later inject call into a no-op.
 */
package app.activation;

import androidx.lifecycle.ViewModelProvider;

import app.notification.NotificationPermissionInjector;
import app.onboarding.OnBoardingInjector;
import app.onboardlogin.OnBoardingLoginInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.ViewModelFactories;

import id.cyverel.parent.ui.activation.ActivationActivity;
import id.cyverel.parent.ui.notification.NotificationPermissionActivity;
import id.cyverel.parent.ui.onboarding.OnBoardingActivity;
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity;
import id.cyverel.parent.ui.routing.RoutingActivity;
import app.routing.RoutingInjector;

/**
 * One base for five activities. Kind 0 is activation, 1 notification permission, 2 onboarding, 4
 * routing, and 3 or above onboarding login; inject casts to match.
 */
public abstract class HiltActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on the first call to componentManager. It is volatile so that a thread reading it
     * non-null outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final int kind;
    /**
     * Guards creation of componentManager, so concurrent first calls build only one manager.
     */
    public final Object lock;
    /**
     * Set before the component is fetched, so any repeat call returns at once. If the fetch or a
     * cast then throws, injection is not retried.
     */
    public boolean injected = false;

    /**
     * contentLayoutId goes to the superclass. kind is what every method switches on; it never
     * changes afterwards.
     */
    public HiltActivityBase(int contentLayoutId, int kind) {
        super(contentLayoutId);
        this.lock = new Object();
        this.kind = kind;
        // Injection runs once the context becomes available.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    addOnContextAvailableListener(context -> inject());
                    return;
                }
                addOnContextAvailableListener(context -> inject());
                return;
            }
            addOnContextAvailableListener(context -> inject());
            return;
        }
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Every kind returns the same thing: the component of the lazily created manager.
        switch (this.kind) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // This activity and the superclass factory are passed together to
                // ViewModelFactories.getActivityFactory, and that result is returned whatever the
                // kind.
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * componentManager calls this under the lock and stores the result. Each direct call returns a
     * new manager that is not stored.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (this.kind) {
            case 0:
                // Double-checked creation. The outer null test skips the lock once the manager
                // exists. The inner test stops a thread that waited on the lock from replacing the
                // manager the first thread built.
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
                if (!this.injected) {
                    this.injected = true;
                    ActivationActivityInjector injector = (ActivationActivityInjector) generatedComponent();
                    ActivationActivity activity = (ActivationActivity) this;
                    // getClass throws NullPointerException when the component is null. The activity
                    // cast throws when this is the wrong subclass for kind.
                    injector.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    NotificationPermissionInjector injector = (NotificationPermissionInjector) generatedComponent();
                    NotificationPermissionActivity activity = (NotificationPermissionActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    OnBoardingInjector injector = (OnBoardingInjector) generatedComponent();
                    OnBoardingActivity activity = (OnBoardingActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            // Kind 4 is tested before default, so only 4 reaches routing. Kind 3, and every value
            // other than 0, 1, 2 and 4, reaches onboarding login.
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    RoutingInjector injector = (RoutingInjector) generatedComponent();
                    RoutingActivity activity = (RoutingActivity) this;
                    injector.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    OnBoardingLoginInjector injector = (OnBoardingLoginInjector) generatedComponent();
                    OnBoardingLoginActivity activity = (OnBoardingLoginActivity) this;
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
