/*
 * A label made of a text view between optional start and end icons, inflated through
 * ViewBindingProperty into a FrameLayout. Icons are always tinted with a single colour. Setting an
 * icon shows its view, while null clears and hides it. XML attributes go through the same setters
 * in init, and click listeners are also passed to the inflated root.
 */
package com.cyrezo.legion.component.edittext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.View
import com.cyrezo.legion.component.databinding.LayoutTextinputPrefixBinding
import androidx.core.content.ContextCompat
import id.cyverel.parent.R
import viewbinding.ViewBindingProperty

class LgnPrefix(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
) {
    private val binding by ViewBindingProperty(LayoutTextinputPrefixBinding::class.java, this.context, false)

    /**
     * Declared above init so the icon setters called there find it loaded; only its default colour
     * is used, so the tint ignores view state.
     */
    private val iconTintList =
        ContextCompat.getColorStateList(context, R.color.color_textinput_prefix_suffix)

    var text: String
        get() = binding.title.text.toString()
        set(value) = binding.title.setText(value)

    var startIconDrawable: Drawable?
        get() = binding.ivPrefixStartDrawable.drawable
        set(value) {
            // Unlike in LgnEditText, the tint here is applied whenever a drawable is set, with no
            // flag to turn it off.
            if (value != null) {
                binding.ivPrefixStartDrawable.setImageDrawable(value)
                iconTintList?.let {
                    binding.ivPrefixStartDrawable.setColorFilter(
                        it.defaultColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
                binding.ivPrefixStartDrawable.visibility = View.VISIBLE
            } else {
                // Null clears the image and sets GONE, so the icon takes no space.
                binding.ivPrefixStartDrawable.setImageDrawable(null)
                binding.ivPrefixStartDrawable.visibility = View.GONE
            }
        }

    var endIconDrawable: Drawable?
        get() = binding.ivPrefixEndDrawable.drawable
        set(value) {
            if (value != null) {
                binding.ivPrefixEndDrawable.setImageDrawable(value)
                iconTintList?.let {
                    binding.ivPrefixEndDrawable.setColorFilter(
                        it.defaultColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
                binding.ivPrefixEndDrawable.visibility = View.VISIBLE
            } else {
                binding.ivPrefixEndDrawable.setImageDrawable(null)
                binding.ivPrefixEndDrawable.visibility = View.GONE
            }
        }

    init {
        if (attrs != null) {
            // Indices follow the order of R.styleable.LgnPrefix: 0 is text, 1 is the end
            // icon, 2 is the start icon. A failing read skips the rest.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.LgnPrefix,
                0,
                0
            ).let { array ->
                try {
                    text = array.getString(R.styleable.LgnPrefix_android_text).orEmpty()
                    endIconDrawable = array.getDrawable(R.styleable.LgnPrefix_prefixEndIconDrawable)
                    startIconDrawable = array.getDrawable(R.styleable.LgnPrefix_prefixStartIconDrawable)
                } finally { array.recycle() }
            }
        }
    }

    /**
     * The listener goes to this layout and to the binding's root, which is made clickable, so a
     * tap the root consumes still reaches l. Passing null removes the listener from both, but the
     * root stays clickable.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.root.isClickable = true
        binding.root.setOnClickListener(l)
    }
}
