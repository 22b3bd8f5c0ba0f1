/*
 * Small variant of the anchor text that shows a label, optional start and end icons and an
 * underline divider from an inflated binding layout. Each property setter writes straight into the
 * bound views, and the colors follow one rule: the active color tints the text, both icons and the
 * divider. The enabled color is applied when anchorTextColor is set or enable is set true, and the
 * disabled color only when enable is set false. The init block applies the XML attributes through
 * these setters and sets enable last, so the final colors match the enabled state.
 */
package com.cyrezo.legion.component.anchortext

import anchor.LgnAnchorText
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.ui.clicklistener.DispatchClickListener
import com.cyrezo.legion.component.databinding.LayoutAnchortextSmallBinding
import id.cyverel.parent.R
import com.google.android.material.color.MaterialColors
import viewbinding.ViewBindingProperty
import androidx.core.content.ContextCompat

class LgnAnchorTextSmall(
    context: Context,
    attrs: AttributeSet?,
) : LgnAnchorText(context, attrs, 0) {

    /**
     * The binding is built by ViewBindingProperty with this view's context and false, and the
     * binding property below delegates to it.
     */
    private val bindingDelegate =
        ViewBindingProperty(LayoutAnchortextSmallBinding::class.java, this.context, false)

    private val binding: LayoutAnchortextSmallBinding by bindingDelegate

    override var text: String
        get() = binding.tvText.text.toString()
        set(value) {
            // Empty text hides the label instead of showing a blank line.
            if (value.isNotEmpty()) {
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.text = value
            } else {
                binding.tvText.visibility = View.GONE
            }
        }

    /**
     * This property is write-only: reading it throws UnsupportedOperationException, and writing it
     * shows or hides the divider under the text.
     */
    override var withUnderLine: Boolean
        get() {
            throw UnsupportedOperationException("get is not supported")
        }
        set(value) {
            if (value) binding.divAnchorText.visibility = View.VISIBLE
            else binding.divAnchorText.visibility = View.GONE
        }

    override fun setOnClickListener(onClick: (View) -> Unit) {
        // Clicks are taken on the binding root and passed through DispatchClickListener with this
        // view and 0.
        binding.root.setOnClickListener(DispatchClickListener(this, onClick, 0))
    }

    override var enable: Boolean
        get() {
            return super.enable
        }
        set(value) {
            // The flag is stored in the parent first, then the matching color set is painted; if
            // that color is null, the current colors remain.
            super.enable = value
            if (value) {
                anchorTextColor?.let {
                    binding.tvText.setTextColor(it)
                    binding.ivStartIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN,
                    )
                    binding.ivEndIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN,
                    )
                    binding.divAnchorText.setDividerColor(it.defaultColor)
                }
            } else {
                anchorTextColorDisabled?.let {
                    binding.tvText.setTextColor(it)
                    binding.ivStartIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN,
                    )
                    binding.ivEndIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN,
                    )
                    binding.divAnchorText.setDividerColor(it.defaultColor)
                }
            }
        }

    /**
     * The initializer stores the resource color without running the setter, so it reaches the
     * views only when enable or this setter applies it.
     */
    override var anchorTextColor: ColorStateList? =
            ContextCompat.getColorStateList(context, R.color.color_button_outline_text_primary)
        set(value) {
            // A null value is stored but leaves the views with their current colors.
            value?.let {
                binding.tvText.setTextColor(it)
                binding.ivStartIconDrawable.setColorFilter(
                        it.defaultColor,
                        PorterDuff.Mode.SRC_IN,
                )
                binding.ivEndIconDrawable.setColorFilter(
                        it.defaultColor,
                        PorterDuff.Mode.SRC_IN,
                )
                binding.divAnchorText.setDividerColor(it.defaultColor)
            }
            field = value
        }

    /**
     * Defaults to the theme's colorDisabled attribute as a single-color list; the setter only
     * stores it, and enable applies it when set false.
     */
    override var anchorTextColorDisabled: ColorStateList? =
            MaterialColors.getColor(this, R.attr.colorDisabled).let { ColorStateList.valueOf(it) }
        set(value) {
            field = value
        }

    override val isTextColorApplied: Boolean
        get() {
            val color = anchorTextColor
            // Returns false when no color is set; otherwise it is true only if the label's default
            // text color equals the enabled color's default, as after enable is set true or
            // anchorTextColor is set.
            return color != null && binding.tvText.textColors.defaultColor == color.defaultColor
        }

    override var endIconDrawable: Drawable? = null
        set(value) {
            // A non-null icon is shown and tinted with the enabled color's default; null hides the
            // view.
            field = if (value != null) {
                binding.ivEndIconDrawable.visibility = View.VISIBLE
                binding.ivEndIconDrawable.setImageDrawable(value)
                anchorTextColor?.defaultColor?.let {
                    binding.ivEndIconDrawable.setColorFilter(
                            it,
                            PorterDuff.Mode.SRC_IN,
                    )
                }
                value
            } else {
                binding.ivEndIconDrawable.visibility = View.GONE
                value
            }
        }

    override var startDrawableIcon: Drawable? = null
        set(value) {
            // The image is replaced before the branch, so null also clears the shown drawable.
            binding.ivStartIconDrawable.setImageDrawable(value)
            field = if (value != null) {
                binding.ivStartIconDrawable.visibility = View.VISIBLE
                anchorTextColor?.defaultColor?.let {
                    binding.ivStartIconDrawable.setColorFilter(
                            it,
                            PorterDuff.Mode.SRC_IN,
                    )
                }
                value
            } else {
                binding.ivStartIconDrawable.visibility = View.GONE
                null
            }
        }

    /**
     * Runs after the property initializers above, so both color defaults exist before the
     * attributes override them.
     */
    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.LgnAnchorText,
                    0,
                    0,
                )
            try {
                // Missing text becomes empty, which hides the label through the text setter.
                text = typedArray.getString(R.styleable.LgnAnchorText_anchorText).orEmpty()
                withUnderLine =
                    typedArray.getBoolean(
                        R.styleable.LgnAnchorText_anchorViewUnderWithUnderline,
                        false,
                    )
                startDrawableIcon = typedArray.getDrawable(R.styleable.LgnAnchorText_anchorStartIcon)
                endIconDrawable = typedArray.getDrawable(R.styleable.LgnAnchorText_anchorEndIcon)

                val textColor = typedArray.getColorStateList(R.styleable.LgnAnchorText_anchorTextColor)
                val textColorDisabled =
                    typedArray.getColorStateList(R.styleable.LgnAnchorText_anchorTextColorDisabled)

                // A color state list is preferred; a plain color is used only when it differs from
                // Color.BLACK, the fallback, so an attribute that resolves to black leaves the
                // current color.
                if (textColor != null) {
                    anchorTextColor = textColor
                } else {
                    val color = typedArray.getColor(
                            R.styleable.LgnAnchorText_anchorTextColor,
                            Color.BLACK,
                        )
                    if (color != Color.BLACK) anchorTextColor = ColorStateList.valueOf(color)
                }

                if (textColorDisabled != null) {
                    anchorTextColorDisabled = textColorDisabled
                } else {
                    val color =
                        typedArray.getColor(
                            R.styleable.LgnAnchorText_anchorTextColorDisabled,
                            Color.BLACK,
                        )
                    if (color != Color.BLACK) {
                        anchorTextColorDisabled = ColorStateList.valueOf(
                                color)
                    }
                }

                // Set last, defaulting to true, so the colors chosen above are painted onto the
                // text, icons and divider.
                enable =
                    typedArray.getBoolean(
                        R.styleable.LgnAnchorText_anchorEnable,
                        true,
                    )
            } finally {
                typedArray.recycle()
            }
        }
        // Accessing the binding inflates the layout even when no attributes are given.
        binding.root
    }
}
