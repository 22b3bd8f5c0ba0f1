/*
 * handle only logs the component that arrived, through CrashlyticsLogger; the registry it is given
 * is stored but not touched here.
 */
package app.registry;

import app.crashlytics.CrashlyticsLogger;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Runs when the registry's deferred component arrives. No live cache or store exists in this app,
 * so the registry keeps its default ones.
 */
public final class ComponentReadyHandler implements Deferred.DeferredHandler {
    public final ComponentRegistry registry;

    public ComponentReadyHandler(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void handle(Provider provider) {
        // provider.get() is called here, and the string concatenation logs the component's
        // toString.
        CrashlyticsLogger.instance.logDebug("Component now available: " + provider.get());
    }
}
