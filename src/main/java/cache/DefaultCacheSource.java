/*
 * Holds no state and adds no methods to CacheSource.
 */
package cache;

/** The disabled source used until the component is ready. */
public class DefaultCacheSource implements CacheSource {
    public DefaultCacheSource() {
    }
}
