/*
 * A text field drawn as a MaterialCardView whose inflated layout holds an EditText, prefix and
 * suffix views, start and end icons and a change button. Properties mostly forward to those child
 * views. The card's stroke and background colours follow isEnabled and the hasError and hasSuccess
 * flags, which setEnabled, setError and setSuccess read and write. XML attributes are applied once
 * in init through the same property setters, so the order of those assignments matters. Saved
 * instance state holds only the super state and the text.
 */
package com.cyrezo.legion.component.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.google.android.material.card.MaterialCardView
import com.cyrezo.legion.component.databinding.LayoutEdittextBinding
import androidx.core.content.ContextCompat
import id.cyverel.parent.R
import ui.edittext.MarqueeMode
import viewbinding.ViewBindingProperty

class LgnEditText(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(
    context,
    attrs,
    R.attr.legionEditTextStyle
) {
    private val binding by ViewBindingProperty(LayoutEdittextBinding::class.java, this.context, true)

    /**
     * Resolved once on first access and then cached; it is typed as nullable, so every use below
     * is a safe call that does nothing when it is null.
     */
    val editText get() = editTextLazy.value
    private val editTextLazy = lazy<EditText?> { binding.etMain }

    var ellipsize: MarqueeMode = MarqueeMode.NONE
        set(value) {
            field = value
            // NONE leaves whatever ellipsize the EditText already has, so END followed by NONE
            // keeps END on the field while this property reads NONE.
            when (value) {
                MarqueeMode.START -> editText?.ellipsize = TextUtils.TruncateAt.START
                MarqueeMode.MIDDLE -> editText?.ellipsize = TextUtils.TruncateAt.MIDDLE
                MarqueeMode.END -> editText?.ellipsize = TextUtils.TruncateAt.END
                MarqueeMode.MARQUEE -> editText?.ellipsize = TextUtils.TruncateAt.MARQUEE
                else -> Unit
            }
        }

    /**
     * Checked only at the moment an icon is set, so changing it later neither retints nor untints
     * icons already shown.
     */
    var automaticTintedIcon = true

    /**
     * These colours are declared above init, and Kotlin runs initializers in textual order, so
     * they are loaded before init assigns isEnabled and the overridden setEnabled reads them.
     */
    private val defaultStrokeColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_stroke)

    private val focusStrokeColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_stroke_focus)

    private val disabledStrokeColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_stroke)

    private val errorStrokeColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_stroke_error)

    private val successStrokeColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_stroke_success)

    private val boxBackgroundColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_box)

    private val boxBackgroundColorDisabled =
        ContextCompat.getColorStateList(context, R.color.color_textinput_box_disabled)

    private val iconTintColor =
        ContextCompat.getColorStateList(context, R.color.color_textinput_icon)

    /**
     * Meant to exclude each other; setEnabled reads them to pick the stroke when the field is
     * enabled again, and success is checked before error.
     */
    private var hasError = false
    private var hasSuccess = false

    /**
     * Each holds the first listener registered and is looked up only when the event fires, so the
     * child views' handlers can be installed before or after it is set.
     */
    private var focusListener: ((View, Boolean) -> Unit)? = null
    private var unlockedListener: ((View) -> Unit)? = null

    var maxLength: Int = 0
        set(value) {
            field = value
            // Values below 1 are stored but leave the current filters in place, so setting 10 and
            // then 0 still limits the field to 10 characters.
            if (value < 1) return
            // Replaces all existing input filters on the EditText with this single length limit.
            editText?.filters = arrayOf(InputFilter.LengthFilter(value))
        }
    var imeOptions: Int = 0
        set(value) {
            editText?.imeOptions = value
            field = value
        }

    init {
        if (attrs != null) {
            // Values not given in XML come from the theme's legionEditTextStyle, then from the
            // DefaultEditText style.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.LgnEditText,
                R.attr.legionEditTextStyle,
                R.style.DefaultEditText
            ).apply {
                // A failing read skips every attribute after it and reaches the caller; the
                // array is recycled either way.
                try {
                    // The default of -1 marks an absent radius, so the card keeps its styled
                    // radius unless a non-negative one is given.
                    val radius = getDimension(R.styleable.LgnEditText_android_radius, -1f)
                    if (radius >= 0) {
                        setRadius(radius)
                    }
                    isEnabled = getBoolean(R.styleable.LgnEditText_android_enabled, true)
                    // Read before the icons below, because their setters check this flag when they
                    // apply the tint.
                    automaticTintedIcon = getBoolean(R.styleable.LgnEditText_automaticTintedIcon, true)
                    setSingleLine(getBoolean(R.styleable.LgnEditText_android_singleLine, false))
                    placeholder = getString(R.styleable.LgnEditText_placeholder).orEmpty()
                    text = getString(R.styleable.LgnEditText_android_text).orEmpty()
                    // Prefix and suffix text come before their icons because the icon setters drop
                    // a drawable unless the matching view is visible, and only non-empty text
                    // makes it visible.
                    prefixText = getString(R.styleable.LgnEditText_prefixTitle).orEmpty()
                    suffixText = getString(R.styleable.LgnEditText_suffixTitle).orEmpty()
                    startIconDrawable = getDrawable(R.styleable.LgnEditText_startIcon)
                    endIconDrawable = getDrawable(R.styleable.LgnEditText_android_drawableEnd)
                    prefixStartIconDrawable = getDrawable(R.styleable.LgnEditText_prefixStartIconDrawable)
                    prefixEndIconDrawable = getDrawable(R.styleable.LgnEditText_prefixEndIconDrawable)
                    suffixStartIconDrawable = getDrawable(R.styleable.LgnEditText_suffixStartIconDrawable)
                    suffixEndIconDrawable = getDrawable(R.styleable.LgnEditText_suffixEndIconDrawable)
                    // Int.MAX_VALUE when absent, meaning no line limit.
                    maxLines = getInt(R.styleable.LgnEditText_android_maxLines, Int.MAX_VALUE)
                    maxLength = getInt(R.styleable.LgnEditText_android_maxLength, 0)
                    imeOptions = getInt(R.styleable.LgnEditText_android_imeOptions, 0)
                    // The numbers are the android:ellipsize enum values; -1 means the attribute is
                    // absent and maps to NONE.
                    ellipsize = when (getInt(R.styleable.LgnEditText_android_ellipsize, -1)) {
                        1 -> MarqueeMode.START
                        2 -> MarqueeMode.MIDDLE
                        3 -> MarqueeMode.END
                        4 -> MarqueeMode.MARQUEE
                        else -> MarqueeMode.NONE
                    }
                } finally { recycle() }
            }
        }
    }

    var outlineWidth: Float
        get() = strokeWidth.toFloat()
        set(value) {
            // The setter takes dp and stores pixels truncated to Int, while the getter returns
            // pixels: at density 3, setting 2.5 gives 7.5 and stores 7, which reads back as 7.0.
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.resources.displayMetrics
            ).toInt()
        }

    /**
     * Locking disables the field and shows the change button; unlocking enables it and hides the
     * button.
     */
    fun setLocked(locked: Boolean) {
        isEnabled = !locked
        if (locked) {
            binding.btnChange.visibility = View.VISIBLE
        } else {
            binding.btnChange.visibility = View.GONE
        }
        // Each call reinstalls the handler, which looks up unlockedListener only at click time, so
        // a listener registered later still fires.
        binding.btnChange.setOnClickListener {
            unlockedListener?.invoke(it)
        }
    }

    /**
     * Reads as empty when the EditText or its text is null; in the setter, .let {} turns the
     * result of the safe call into Unit for the expression-bodied setter.
     */
    var text: String
        get() = editText?.text?.toString().orEmpty()
        set(value) = editText?.setText(value).let {}

    var suffixText: String
        get() = binding.sfMain.text
        set(value) {
            // An empty value only hides the view and keeps its old text, so setting "kg" and then
            // "" hides the suffix while the getter still returns "kg".
            if (value.isNotEmpty()) {
                binding.sfMain.text = value
                binding.sfMain.visibility = View.VISIBLE
            } else {
                binding.sfMain.visibility = View.GONE
            }
        }

    var prefixText: String
        get() = binding.pfMain.text
        set(value) {
            // Same rule as suffixText: an empty value hides the prefix without clearing its old
            // text.
            if (value.isNotEmpty()) {
                binding.pfMain.text = value
                binding.pfMain.visibility = View.VISIBLE
            } else {
                binding.pfMain.visibility = View.GONE
            }
        }


    var startIconDrawable: Drawable?
        get() = binding.ivStartIconDrawable.drawable
        set(value) {
            if (null != value) {
                binding.ivStartIconDrawable.setImageDrawable(value)
                // The colour filter uses only the default colour of iconTintColor, so the tint
                // does not follow view state; SRC_IN paints the icon's shape in that colour.
                if (automaticTintedIcon) {
                    iconTintColor?.let {
                        binding.ivStartIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                binding.ivStartIconDrawable.visibility = View.VISIBLE
            } else {
                // A null value clears the image and sets GONE, so the icon takes no space in the
                // layout.
                binding.ivStartIconDrawable.setImageDrawable(null)
                binding.ivStartIconDrawable.visibility = View.GONE
            }
        }

    var endIconDrawable: Drawable?
        get() = binding.ivEndIconDrawable.drawable
        set(value) {
            if (null != value) {
                binding.ivEndIconDrawable.setImageDrawable(value)
                // Same tinting rule as the start icon.
                if (automaticTintedIcon) {
                    iconTintColor?.let {
                        binding.ivEndIconDrawable.setColorFilter(
                            it.defaultColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                binding.ivEndIconDrawable.visibility = View.VISIBLE
            } else {
                binding.ivEndIconDrawable.setImageDrawable(null)
                binding.ivEndIconDrawable.visibility = View.GONE
            }
        }

    var prefixStartIconDrawable: Drawable?
        get() = binding.pfMain.startIconDrawable
        set(value) {
            // Null is ignored, so these setters cannot clear an icon, and a drawable given while
            // the prefix view is hidden is dropped, not kept for later.
            if (value != null && binding.pfMain.visibility == View.VISIBLE) {
                binding.pfMain.startIconDrawable = value
            }
        }

    var prefixEndIconDrawable: Drawable?
        get() = binding.pfMain.endIconDrawable
        set(value) {
            if (value != null && binding.pfMain.visibility == View.VISIBLE) {
                binding.pfMain.endIconDrawable = value
            }

        }

    var suffixStartIconDrawable: Drawable?
        get() = binding.sfMain.startIconDrawable
        set(value) {
            // Same rule as the prefix icons, checked against the suffix view.
            if (value != null && binding.sfMain.visibility == View.VISIBLE) {
                binding.sfMain.startIconDrawable = value
            }
        }

    var suffixEndIconDrawable: Drawable?
        get() = binding.sfMain.endIconDrawable
        set(value) {
            if (value != null && binding.sfMain.visibility == View.VISIBLE) {
                binding.sfMain.endIconDrawable = value
            }
        }

    var placeholder: String
        get() = editText?.hint.toString()
        set(value) = editText?.setHint(value).let {}

    var maxLines: Int?
        get() = editText?.maxLines
        set(value) = editText?.setMaxLines(value ?: Int.MAX_VALUE).let {}

    /**
     * Error and success exclude each other. Turning one on first clears the other, so its own
     * stroke colour is the one that stays; a disabled field keeps the default stroke.
     */
    fun setError(value: Boolean) {
        // The flag is stored before the other flag is cleared, and setSuccess(false) never calls
        // setError, so the mutual calls stop after one step.
        hasError = value
        if (value) {
            if (hasSuccess) setSuccess(false)
            setStrokeColor(if (isEnabled) errorStrokeColor else defaultStrokeColor)
        } else {
            // Clearing either flag sets the default stroke without checking the other flag.
            setStrokeColor(defaultStrokeColor)
        }
    }

    /**
     * Mirror of setError: with hasError set, setSuccess(true) first runs setError(false), which
     * clears that flag and the stroke, and then applies the success stroke.
     */
    fun setSuccess(value: Boolean) {
        hasSuccess = value
        if (value) {
            if (hasError) setError(false)
            setStrokeColor(if (isEnabled) successStrokeColor else defaultStrokeColor)
        } else {
            setStrokeColor(defaultStrokeColor)
        }
    }

    fun setSingleLine(singleLine: Boolean) {
        editText?.isSingleLine = singleLine
    }

    /**
     * Sets the ImageView tint list, which is separate from the colour filter that endIconDrawable
     * applies when automaticTintedIcon is true.
     */
    fun setEndIconTintList(color: ColorStateList?) {
        binding.ivEndIconDrawable.imageTintList = color
    }

    fun setEndIconTintMode(mode: PorterDuff.Mode?) {
        binding.ivEndIconDrawable.imageTintMode = mode
    }

    fun setStartIconOnClickListener(listener: (View) -> Unit) {
        binding.ivStartIconDrawable.setOnClickListener { listener(it) }
    }

    fun setEndIconOnClickListener(listener: (View) -> Unit) {
        binding.ivEndIconDrawable.setOnClickListener { listener(it) }
    }

    /**
     * Runs from init when attributes are given and from setLocked, and passes the same state to
     * the EditText.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        editText?.isEnabled = isEnabled
        if (isEnabled) {
            // When enabled, the stroke shows success first, then error, then the default. When
            // disabled, it always shows the default stroke on the disabled box colour.
            setStrokeColor(
                if (hasSuccess) {
                    successStrokeColor
                } else if (hasError) {
                    errorStrokeColor
                } else {
                    defaultStrokeColor
                }
            )
            setCardBackgroundColor(boxBackgroundColor)
        } else {
            setStrokeColor(defaultStrokeColor)
            setCardBackgroundColor(boxBackgroundColorDisabled)
        }
        binding.run {
            // Every call reinstalls the focus handler on the EditText, and that handler looks up
            // focusListener only when focus changes.
            editText?.setOnFocusChangeListener { v, hasFocus ->
                focusListener?.invoke(v, hasFocus)
            }
        }
    }

    /**
     * Focus changes are taken from the inner EditText, not the card, and super is not called, so
     * the card's own focus listener stays unset.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        val listener: (View, Boolean) -> Unit = { v, hasFocus ->
            l?.onFocusChange(v, hasFocus)
        }
        // Only the first call stores a listener and later calls are ignored. The wrapper is never
        // null, so even a first call passing null blocks every later listener.
        if (focusListener == null) {
            focusListener = listener
        }
        binding.run {
            editText?.setOnFocusChangeListener { v, hasFocus ->
                focusListener?.invoke(v, hasFocus)
            }
        }
    }

    fun setOnUnlockedListener(listener: (View) -> Unit) {
        // Only the first listener is kept, as with the focus listener.
        if (unlockedListener == null) {
            unlockedListener = listener
        }
        binding.btnChange.setOnClickListener {
            unlockedListener?.invoke(it)
        }
    }

    /**
     * The only state of this view's own that gets saved is the text, kept next to the super state;
     * error, success and locked state are not saved.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
        "super_state" to super.onSaveInstanceState(),
        "text" to text
    )

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable makes this cast
        // throw.
        val bundle = (state as Bundle)
        // A missing key restores as an empty string, and the text is written to the EditText
        // before the super state is restored.
        val savedText = bundle.getString("text", "")
        text = savedText
        // TIRAMISU (API 33) and later pass the class to getParcelable. Earlier versions use the
        // untyped getParcelable.
        super.onRestoreInstanceState(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("super_state", Parcelable::class.java)
        } else {
            bundle.getParcelable<Parcelable>("super_state")
        })
    }
}
