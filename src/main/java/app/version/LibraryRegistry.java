/*
 * Holds a set of LibraryVersion entries: either a new empty HashSet or one supplied by the caller.
 */
package app.version;

import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final Set<LibraryVersion> registeredLibraryVersions;

    /**
     * Every value of kind yields a new empty set.
     */
    public LibraryRegistry(int kind) {
        if (kind != 1) {
            registeredLibraryVersions = new HashSet<>();
            return;
        }
        registeredLibraryVersions = new HashSet<>();
    }

    public LibraryRegistry(HashSet<LibraryVersion> registeredLibraryVersions) {
        // Keeps the caller's set itself, so later changes made through that reference show here.
        this.registeredLibraryVersions = registeredLibraryVersions;
    }
}
