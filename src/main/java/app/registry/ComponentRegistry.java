package app.registry;

import lazy.PendingValue;

import java.util.ArrayList;

import cache.CacheSource;
import cache.DefaultCacheSource;
import defaults.FallbackStore;
import store.Store;
import provider.ValueProvider;

public final class ComponentRegistry {

    public final ArrayList listeners;
    public volatile CacheSource cache;
    public volatile Store store;

    /**
     * The provider must be a PendingValue or the cast throws. The handler receives this registry,
     * so it is registered last, after every field is assigned.
     */
    public ComponentRegistry(ValueProvider provider) {
        DefaultCacheSource defaultCache = new DefaultCacheSource();
        FallbackStore fallbackStore = new FallbackStore(2);
        this.cache = defaultCache;
        this.listeners = new ArrayList<>();
        this.store = fallbackStore;
        ComponentReadyHandler readyHandler = new ComponentReadyHandler(this);

        ((PendingValue) provider).whenReady(readyHandler);
    }
}
