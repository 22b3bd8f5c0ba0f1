package app.update;

/**
 * Stand-in for the connection to Google Play's update service, which is not rebuilt here; its
 * holders only keep a reference to it.
 */
public class UpdateManager {
}
