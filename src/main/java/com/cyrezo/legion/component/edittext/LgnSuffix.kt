/*
 * Shows a suffix label with optional start and end icons inside a FrameLayout, using views from an
 * inflated layout binding. The text and icon properties read from and write straight to the
 * binding's views. The icon setters also tint the icon and show or hide its view. XML attributes
 * are applied once in init through those same setters. Click listeners are forwarded to the
 * binding root as well as the frame.
 */
package com.cyrezo.legion.component.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import viewbinding.ViewBindingProperty

import android.view.View
import com.cyrezo.legion.component.databinding.LayoutTextinputSuffixBinding

import id.cyverel.parent.R

class LgnSuffix(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding by ViewBindingProperty(LayoutTextinputSuffixBinding::class.java, this.context, false)

    var text: String
        get() = binding.title.text.toString()
        set(value) { binding.title.text = value }

    var startIconDrawable: Drawable?
        get() = binding.ivSuffixStartDrawable.drawable
        set(value) {
            with(binding) {
                // A non-null drawable is tinted with only the default color of iconTint, so
                // state-specific colors in that list are not followed. GONE on null makes the icon
                // take no space rather than leave a blank slot.
                value?.let {
                    ivSuffixStartDrawable.setImageDrawable(it)
                    ivSuffixStartDrawable.apply {
                        iconTint?.let { setColorFilter(it.defaultColor, PorterDuff.Mode.SRC_IN) }
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    ivSuffixStartDrawable.apply {
                        setImageDrawable(null)
                        visibility = View.GONE
                    }
                }
            }
        }

    var endIconDrawable: Drawable?
        get() = binding.ivSuffixEndDrawable.drawable
        set(value) {
            with(binding) {
                // Mirrors the start icon: a non-null drawable is tinted with the default color and
                // made visible, and null clears the view and hides it.
                value?.let {
                    ivSuffixEndDrawable.setImageDrawable(it)
                    ivSuffixEndDrawable.apply {
                        iconTint?.let { setColorFilter(it.defaultColor, PorterDuff.Mode.SRC_IN) }
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    ivSuffixEndDrawable.apply {
                        setImageDrawable(null)
                        visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Declared after the icon properties but initialized before the init block, because
     * initializers and init blocks run in textual order, so the setters called from init already
     * see the tint.
     */
    private val iconTint: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.color_textinput_prefix_suffix)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LgnSuffix, 0, 0)
            // The attributes are recycled whether or not applying them fails.
            try {
                with(typedArray) {
                    // A missing text attribute gives null, turned into an empty label.
                    text = getString(R.styleable.LgnSuffix_android_text).orEmpty()
                    // A missing icon attribute gives null, which hides that icon through its
                    // setter.
                    endIconDrawable = getDrawable(R.styleable.LgnSuffix_suffixEndIconDrawable)
                    startIconDrawable = getDrawable(R.styleable.LgnSuffix_suffixStartIconDrawable)
                }
            } finally { typedArray.recycle() }
        }
    }

    /**
     * The listener is also set on the binding root, and the root is made clickable, so taps on the
     * inflated content trigger it too; passing null still leaves the root clickable.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        with(binding) {
            root.isClickable = true
            root.setOnClickListener(l)
        }
    }
}
