/*
 * An empty marker class with only a no-argument constructor.
 */
package sessions;

/** The native session value handed out while no native session exists. */
public class NullNativeSession {
    public NullNativeSession() {
    }
}
