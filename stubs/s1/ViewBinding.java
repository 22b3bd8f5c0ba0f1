package s1;

/** Stand-in marker for the view-binding interface under an invented name (no member is called). */
public interface ViewBinding {
}
