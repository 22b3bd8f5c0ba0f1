package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Stand-in for MaterialColors.getColor and MaterialColors.layer under an invented name. */
public final class Colors {
    private Colors() {
    }

    public static int resolve(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int layer(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }
}
