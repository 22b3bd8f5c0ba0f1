/*
 * Holds the index chosen at construction in a public final field; the class itself never reads it.
 */
package extractors;

import app.version.VersionExtractor;

/** Picks the app property to report: 13 target SDK, 14 min SDK, 15 device type, else installer. */
public final class IndexedVersionExtractor implements VersionExtractor {
    public final int index;

    public IndexedVersionExtractor(int index) {
        this.index = index;
    }
}
