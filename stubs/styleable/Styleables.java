package styleable;

/** Stand-in for Material's R.styleable.MaterialRadioButton under an invented name. */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] radioButton = com.google.android.material.R.styleable.MaterialRadioButton;
}
