package app.update

import android.content.Context
import com.google.android.material.color.MaterialColors

/**
 * Stand-in for Material's theme colour lookup (MaterialColors.getColor), Hilt's fragment
 * view-model factory (the same as r5.b_2.q) and Kotlin's Result.throwOnFailure under an invented name.
 */
object ThemeUtils {
    @JvmStatic
    fun viewModelFactory(fragment: androidx.fragment.app.Fragment, delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        r5.b_2.q(fragment, delegate)

    @JvmStatic
    fun throwOnFailure(result: Any?) = r5.b_2.I(result)

    @JvmStatic
    fun checkResult(result: Any?) = r5.b_2.I(result)

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, "ThemeUtils")

    @JvmStatic
    fun resolveColorAttr(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, "ThemeUtils")
}
