package s1;

/** Stand-in marker for the view-binding interface under an obfuscated name (no member is called). */
public interface a_2 {
}
