package app.version;

/** Reads one library version from the app. */
public interface VersionExtractor {
}
