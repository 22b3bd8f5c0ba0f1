/*
 * Immutable holder of one log tag, set at construction.
 */
package logging;

/** A logger for one tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
