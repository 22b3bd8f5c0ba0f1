package variants;

/** Stand-in for a library value class under an invented name; only its (int) constructor is used. */
public final class Variant {
    public Variant(int value) {
    }
}
