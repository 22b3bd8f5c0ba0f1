package cache;

/** Where the component registry's queued listeners are handed on to. */
public interface CacheSource {
}
