package y;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Stand-in for ContextCompat.getColorStateList under an obfuscated name. */
public final class f_2 {
    private f_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
