package styleable;

import com.google.android.material.R;

/**
 * Stand-in for Material's R.styleable.MaterialRadioButton under an invented name, in the index
 * order that app.ui.MaterialRadioButton reads (0 buttonTint, 1 useMaterialThemeColors); the build's
 * aapt gives the library's own array the other order.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] radioButton = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
