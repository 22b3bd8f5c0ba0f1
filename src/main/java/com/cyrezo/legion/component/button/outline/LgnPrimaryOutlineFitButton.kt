/*
 * An outlined button that keeps four colour values: background, text, outline stroke and
 * loading-spinner tint. Each value is stored in a field and pushed onto the bound views by its
 * setter. setColorSet picks one family of values by the palette's ordinal and calls all four
 * setters, and the getters hand back the stored values. Inflation reads XML attributes in a fixed
 * order; because the icon drawables are set before the colour set, setColorText can tint them.
 */
package com.cyrezo.legion.component.button.outline

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.google.android.material.color.MaterialColors
import androidx.core.content.ContextCompat
import id.cyverel.parent.R
import outlinebutton.OutlineFitButton
import palette.ColorSet

class LgnPrimaryOutlineFitButton(context: Context, attributes: AttributeSet?): OutlineFitButton(context, attributes, 0) {

    /**
     * Fields start at the primary family, the same values ordinal 0 applies, so a button built
     * without attributes is already primary.
     */
    private var colorBackground: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_button_outline_background_primary)
    private var colorText: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_button_outline_text_primary)

    private var colorOutline: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_primary)
    /**
     * Resolved from the theme through this view's context; later changes go through
     * setProgressBarTint.
     */
    private var progressBarTint = MaterialColors.getColor(this, R.attr.colorPrimary)

    override fun setColorBackground(value: ColorStateList?) {

        binding.root.setCardBackgroundColor(value)
        // Background and ripple share one list, so the pressed ripple uses the background colours.
        binding.root.setRippleColor(value)
        colorBackground = value
    }

    override fun setColorOutline(value: ColorStateList?) {
        colorOutline = value

        binding.root.setStrokeColor(value)
    }

    override fun setColorText(value: ColorStateList?) {
        colorText = value

        // Reads back the field just set, so a null list skips all tinting and leaves the old text
        // and icon colours in place.
        getColorText()?.apply{
            binding.tvText.setTextColor(this)
            // Icons are tinted only if a drawable is already set, so an icon assigned later is not
            // recoloured here. Only the list's default colour is used, so icons keep one colour in
            // every state while the text follows the state list.
            if(endIconDrawable != null){
                binding.ivEndIconDrawable.setColorFilter(this.defaultColor, PorterDuff.Mode.SRC_IN)
            }
            if(startIconDrawable != null){
                binding.ivStartIconDrawable.setColorFilter(this.defaultColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun setProgressBarTint(value: Int) {

        progressBarTint = value

        // The int tint is wrapped as a single-colour list, so the spinner looks the same in every
        // state.
        binding.pbButton.indeterminateTintList = ColorStateList.valueOf(value)
    }

    override fun getColorBackground() = colorBackground

    override fun getColorText() = colorText

    override fun getColorOutline() = colorOutline

    override fun getProgressBarTint() = progressBarTint

    private var colorSet=ColorSet.DEFAULT
    override fun setColorSet(value: ColorSet) {
        colorSet = value
        // Each branch sets all four colours from one family: the spinner tint from a theme
        // attribute and the rest from colour resources. Ordinals 0 and 1 give the same primary
        // family, and an ordinal outside 0 to 7 stores colorSet but leaves every colour as it was.
        when(value.ordinal){
            0 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_primary))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_primary))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_primary))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.colorPrimary))
            }
            1 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_primary))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_primary))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_primary))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.colorPrimary))
            }

            2 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_tertiary))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_tertiary))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_tertiary))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.colorTertiary))
            }

            3 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_secondary))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_secondary))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_secondary))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.colorSecondary))
            }

            4 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_success))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_success))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_success))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.success_normal))
            }

            5 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_error))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_error))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_error))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.error_normal))
            }

            6 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_warning))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_warning))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_warning))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.warning_normal))
            }

            7 -> {
                setColorBackground(ContextCompat.getColorStateList(context, R.color.color_button_outline_background_info))
                setColorText(ContextCompat.getColorStateList(context, R.color.color_button_outline_text_info))
                setColorOutline(ContextCompat.getColorStateList(context, R.color.color_button_outline_stroke_info))
                setProgressBarTint(MaterialColors.getColor(this, R.attr.info_normal))
            }
        }
    }

    override fun getColorSet() = colorSet

    init{
        // With no attributes none of this runs, and the field defaults hold.
        attributes?.apply{
            val style = context.obtainStyledAttributes(this, R.styleable.LgnPrimaryOutlineFitButton, 0, 0)
            // If any setter throws, the remaining attributes are skipped and the error reaches
            // the caller; recycle runs either way.
            try {
                // A missing text attribute becomes an empty string, and textSize below is likewise
                // read as text, not as a dimension.
                text=style.getString(R.styleable.LgnPrimaryOutlineFitButton_android_text) ?: ""
                setLoading(style.getBoolean(R.styleable.LgnPrimaryOutlineFitButton_isLoading, false))
                textSize= style.getString(R.styleable.LgnPrimaryOutlineFitButton_textSize) ?: ""
                // Icons go in before setColorSet so that setColorText, which runs inside it, finds
                // them and tints them with the text colour.
                startIconDrawable = style.getDrawable(R.styleable.LgnPrimaryOutlineFitButton_startIcon)
                endIconDrawable = style.getDrawable(R.styleable.LgnPrimaryOutlineFitButton_endIcon)
                // The colorSet attribute is an int passed through colorSetForIndex and is 0 when
                // absent. setEnable runs after it, so whatever setEnable applies is not
                // overwritten by the colour set.
                setColorSet(colorSetForIndex(style.getInt(R.styleable.LgnPrimaryOutlineFitButton_colorSet, 0)))
                setEnable(style.getBoolean(R.styleable.LgnPrimaryOutlineFitButton_android_enabled, true))
            } finally {
                style.recycle()
            }
        }
    }
}
