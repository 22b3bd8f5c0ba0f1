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
        this.cache = new DefaultCacheSource();
        this.listeners = new ArrayList<>();
        this.store = new FallbackStore(2);

        provider.whenAvailable(new ComponentReadyHandler(this));
    }
}
