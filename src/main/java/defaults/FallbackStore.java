/*
 * A Store that holds only the kind passed to its constructor.
 */
package defaults;

import store.Store;

/** The sink used while the component is unavailable. */
public class FallbackStore implements Store {
    public final int kind;

    public FallbackStore(int kind) {
        this.kind = kind;
    }
}
