/*
 * An indeterminate progress spinner whose tint follows a variant. The setter resolves the
 * variant's theme colour against this view and applies it, and XML inflation sets the variant from
 * an attribute.
 */
package com.cyrezo.legion.component.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import id.cyverel.parent.R
import spinner.SpinnerVariant
import com.google.android.material.color.MaterialColors

class LgnSpinner(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {

    var variant: SpinnerVariant = SpinnerVariant.PRIMARY
        set(value) {
            field = value
            val colorAttr = when (value) {
                SpinnerVariant.PRIMARY -> R.attr.colorPrimary
                SpinnerVariant.SECONDARY -> R.attr.colorSecondary
                SpinnerVariant.ERROR -> R.attr.error_normal
                SpinnerVariant.WHITE -> R.attr.white
            }
            // MaterialColors.getColor throws if the current theme does not define the chosen
            // attribute.
            indeterminateTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    this,
                    colorAttr
                )
            )
        }

    /**
     * The property initializer does not run the setter, so a spinner built without attrs gets no
     * tint until variant is assigned.
     */
    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LgnSpinner, 0, 0)
            try {
                // 1 to 3 select SECONDARY, ERROR or WHITE, and 0, a missing attribute or any other
                // value selects PRIMARY. Either way the assignment runs the setter.
                variant = when (typedArray.getInt(R.styleable.LgnSpinner_spinnerVariant, 0)) {
                    1 -> SpinnerVariant.SECONDARY
                    2 -> SpinnerVariant.ERROR
                    3 -> SpinnerVariant.WHITE
                    else -> SpinnerVariant.PRIMARY
                }
            } finally {
                typedArray.recycle()
            }
        }
    }
}
