package app.update

import android.content.Context
import com.google.android.material.color.MaterialColors

/**
 * Stand-in for Material's theme colour lookup (MaterialColors.getColor) under an invented name.
 */
object ThemeUtils {
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, "ThemeUtils")

    @JvmStatic
    fun resolveColorAttr(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, "ThemeUtils")
}
