package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Stand-in for ContextCompat.getColorStateList under an invented name (two spellings). */
public final class ContextColors {
    private ContextColors() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static ColorStateList colorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
