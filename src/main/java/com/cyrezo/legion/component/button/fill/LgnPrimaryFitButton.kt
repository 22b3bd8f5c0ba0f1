/*
 * A filled button whose background and ripple colours follow a ColorSet palette choice.
 * setColorSet maps the palette's ordinal to a colour-state-list resource and passes it to
 * setColorBackground, which stores it and paints the card view; the getters return the stored
 * values. On inflation, the init block reads text, loading state, text size, icons, colour set and
 * enabled flag from XML attributes, in that order.
 */
package com.cyrezo.legion.component.button.fill

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.fillbutton.FillFitButton
import androidx.core.content.ContextCompat
import id.cyverel.parent.R
import palette.ColorSet

class LgnPrimaryFitButton(context: Context, attributes: AttributeSet?): FillFitButton(context, attributes, 0) {

    /**
     * Starts as the primary fill colours, the same list that ordinal 0 of setColorSet gives.
     */
    private var colorBackground: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_button_fill_primary)

    private var colorSet=ColorSet.DEFAULT

    override fun setColorBackground(value: ColorStateList?) {
        colorBackground = value
        binding.cardView.setCardBackgroundColor(value)
        // The same list is used for the ripple, so a press is tinted with the button's own fill
        // colours.
        binding.cardView.setRippleColor(value)
    }

    override fun setColorSet(value: ColorSet) {
        colorSet = value
        // The branch is chosen by ordinal, not by constant name. Ordinals 0 and 1 both give the
        // primary colours, and an ordinal outside 0 to 7 stores the new colorSet but leaves the
        // background as it was.
        when(value.ordinal){
            0 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_primary))
            }
            1 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_primary))
            }

            2 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_tertiary))
            }

            3 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_secondary))
            }

            4 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_success))
            }

            5 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_error))
            }

            6 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_warning))
            }

            7 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_fill_info))
            }
        }
    }

    override fun getColorBackground() = colorBackground

    override fun getColorSet() = colorSet

    init{
        // Without attributes, as for a view built in code, none of this runs and the field
        // defaults stay in place.
        attributes?.apply{
            val style = context.obtainStyledAttributes(this, R.styleable.LgnPrimaryFitButton, 0, 0)
            // If any setter throws, the remaining attributes are skipped and the error reaches
            // the caller; recycle runs either way.
            try {
                text=style.getString(R.styleable.LgnPrimaryFitButton_android_text) ?: ""
                setLoading(style.getBoolean(R.styleable.LgnPrimaryFitButton_isLoading, false))
                // Text size is read as a string rather than a dimension, and becomes an empty
                // string when unset, just as the text does above.
                textSize= style.getString(R.styleable.LgnPrimaryFitButton_textSize) ?: ""
                startIconDrawable = style.getDrawable(R.styleable.LgnPrimaryFitButton_startIcon)
                endIconDrawable = style.getDrawable(R.styleable.LgnPrimaryFitButton_endIcon)
                // The int at index 2 defaults to 0 and is mapped by colorSetForIndex. The colours come
                // before the enabled flag, which paints the disabled colours over them.
                setColorSet(colorSetForIndex(style.getInt(R.styleable.LgnPrimaryFitButton_colorSet, 0)))
                setEnable(style.getBoolean(R.styleable.LgnPrimaryFitButton_android_enabled, true))
            } finally {
                style.recycle()
            }
        }
    }



}
