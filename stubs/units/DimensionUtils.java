package units;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for dp to pixels (TypedValue.applyDimension) under an invented name. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
