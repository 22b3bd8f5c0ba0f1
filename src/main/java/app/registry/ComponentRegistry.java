package app.registry;

import java.util.ArrayList;

import cache.CacheSource;
import cache.DefaultCacheSource;
import defaults.FallbackStore;
import store.Store;
import com.google.firebase.inject.Deferred;

public final class ComponentRegistry {

    public final ArrayList listeners;
    public volatile CacheSource cache;
    public volatile Store store;

    /**
     * The handler receives this registry,
     * so it is registered last, after every field is assigned.
     */
    public ComponentRegistry(Deferred provider) {
        DefaultCacheSource defaultCache = new DefaultCacheSource();
        FallbackStore fallbackStore = new FallbackStore(2);
        this.cache = defaultCache;
        this.listeners = new ArrayList<>();
        this.store = fallbackStore;
        ComponentReadyHandler readyHandler = new ComponentReadyHandler(this);

        provider.whenAvailable(readyHandler);
    }
}
