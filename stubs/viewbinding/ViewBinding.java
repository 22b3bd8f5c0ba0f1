package viewbinding;

/**
 * Marker for the view-binding interface (androidx.viewbinding.ViewBinding, whose getRoot() these
 * bindings don't declare); no member is called.
 */
public interface ViewBinding {
}
