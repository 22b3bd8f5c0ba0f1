/*
 * Tests LgnEditText, a card-shaped field whose inner EditText, prefix, suffix, icons and change
 * link are reached by id. The tests cover attributes, the length limit, stroke colours for error,
 * success and disabled, locking, focus listeners, and saved state across activity recreation.
 * field builds the view from attributes and sets it as the activity content.
 */
package com.cyrezo.legion.component

import android.R as AR
import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyrezo.legion.component.anchortext.LgnAnchorTextSmall
import com.cyrezo.legion.component.edittext.LgnEditText
import com.cyrezo.legion.component.edittext.LgnPrefix
import com.cyrezo.legion.component.edittext.LgnSuffix
import id.cyverel.parent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views need only the manifest's theme, not the app's start-up
class EditTextTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * setContentView replaces the previous content, so only the field from the latest call is
     * attached.
     */
    private fun field(vararg pairs: Pair<Int, String>) = LgnEditText(activity, attrs(*pairs)).also { activity.setContentView(it) }

    /**
     * The card's current stroke colour, resolved to its default.
     */
    private fun LgnEditText.stroke() = strokeColorStateList!!.defaultColor

    @Test
    fun fieldFromAttributesShowsTextPrefixSuffixAndTintedIcons() {
        // Android attributes and the library's own attributes are mixed in one set, as a layout
        // would declare them.
        val field = field(
            AR.attr.text to "Budi", R.attr.placeholder to "Name", AR.attr.maxLines to "1",
            AR.attr.imeOptions to "actionSearch", AR.attr.ellipsize to "end",
            R.attr.prefixTitle to "Rp", R.attr.suffixTitle to "kg",
            R.attr.prefixStartIconDrawable to "@drawable/ic_image_placeholder",
            R.attr.startIcon to "@drawable/ic_image_placeholder", AR.attr.drawableEnd to "@drawable/ic_image_error",
        )
        val editText = field.editText!!
        assertEquals("Budi", field.text)
        assertEquals("Name", editText.hint.toString())
        assertEquals(1, editText.maxLines)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, editText.imeOptions)
        assertEquals(TextUtils.TruncateAt.END, editText.ellipsize)
        val prefix = field.findViewById<LgnPrefix>(R.id.pfMain)
        val suffix = field.findViewById<LgnSuffix>(R.id.sfMain)
        assertEquals(View.VISIBLE, prefix.visibility)
        assertEquals("Rp", prefix.text)
        assertEquals("kg", suffix.text)
        assertEquals(View.VISIBLE, prefix.findViewById<View>(R.id.ivPrefixStartDrawable).visibility)
        val start = field.findViewById<android.widget.ImageButton>(R.id.ivStartIconDrawable)
        assertEquals(View.VISIBLE, start.visibility)
        // The start icon is tinted with an SRC_IN filter. PorterDuffColorFilter equality compares
        // both colour and mode.
        assertEquals(PorterDuffColorFilter(color(R.color.color_textinput_icon), PorterDuff.Mode.SRC_IN), start.colorFilter)

        var endClicks = 0
        // The listener fires for clicks on the inner end icon view, which drawableEnd filled.
        field.setEndIconOnClickListener { endClicks++ }
        field.findViewById<View>(R.id.ivEndIconDrawable).performClick()
        assertEquals(1, endClicks)
        // The placeholder setter keeps updating the hint after construction.
        field.placeholder = "Search school"
        assertEquals("Search school", editText.hint.toString())
    }

    @Test
    fun maxLengthCutsTheText() {
        val field = field(AR.attr.maxLength to "5")
        field.text = "abcdefgh"
        // The limit also applies to text set from code: "abcdefgh" under a maximum length of 5
        // keeps "abcde".
        assertEquals("abcde", field.text)
    }

    @Test
    fun errorAndSuccessExcludeEachOtherAndDisabledShowsDefaultStroke() {
        val field = field()
        assertEquals(color(R.color.color_textinput_stroke), field.stroke())
        field.setError(true)
        assertEquals(color(R.color.color_textinput_stroke_error), field.stroke())
        // setSuccess after setError replaces the error stroke, so only the last state shows.
        field.setSuccess(true)
        assertEquals(color(R.color.color_textinput_stroke_success), field.stroke())

        // Disabling shows the default stroke and the disabled box colour and disables the inner
        // EditText. The success flag is kept, so enabling again brings the success stroke back.
        field.isEnabled = false
        assertEquals(color(R.color.color_textinput_stroke), field.stroke())
        assertEquals(color(R.color.color_textinput_box_disabled), field.cardBackgroundColor.defaultColor)
        assertFalse(field.editText!!.isEnabled)
        field.isEnabled = true
        assertEquals(color(R.color.color_textinput_stroke_success), field.stroke())
        assertEquals(color(R.color.color_textinput_box), field.cardBackgroundColor.defaultColor)

        field.setError(true)
        // Setting isEnabled to true while the field is already enabled does not reset the error
        // stroke.
        field.isEnabled = true
        assertEquals(color(R.color.color_textinput_stroke_error), field.stroke())
    }

    @Test
    fun lockedFieldShowsTheChangeLinkWhichUnlocks() {
        val field = field()
        var unlocked = 0
        field.setOnUnlockedListener { unlocked++ }
        // Locking disables both the field and its inner EditText and shows the "Change" link.
        field.setLocked(true)
        val change = field.findViewById<LgnAnchorTextSmall>(R.id.btnChange)
        assertEquals(View.VISIBLE, change.visibility)
        assertEquals("Change", change.text)
        assertFalse(field.isEnabled)
        assertFalse(field.editText!!.isEnabled)
        (change.getChildAt(0) as ViewGroup).performClick()
        assertEquals(1, unlocked)
        // Unlocking hides the link and re-enables the inner EditText.
        field.setLocked(false)
        assertEquals(View.GONE, change.visibility)
        assertTrue(field.editText!!.isEnabled)
    }

    @Test
    fun focusOfTheInnerFieldReachesTheFirstListener() {
        val field = field()
        val events = mutableListOf<Pair<View, Boolean>>()
        field.setOnFocusChangeListener { v, hasFocus -> events += v to hasFocus }
        // The list still holds the first listener's entry after the focus change, so this clearing
        // listener does not leave it empty. The reported view is the inner EditText, not the
        // field.
        field.setOnFocusChangeListener { _, _ -> events.clear() }
        field.editText!!.requestFocus()
        assertEquals(listOf<Pair<View, Boolean>>(field.editText!! to true), events)
    }

    @Test
    fun twoFieldsKeepTheirOwnTextWhenTheActivityIsRecreated() {
        // Both fields contain inner views with the same ids, so each one must save and restore its
        // own text across recreate for the two values not to collide.
        val controller = Robolectric.buildActivity(TwoFieldsActivity::class.java).setup()
        controller.get().findViewById<LgnEditText>(1).text = "Sekolah"
        controller.get().findViewById<LgnEditText>(2).text = "Rumah"
        controller.recreate()
        assertEquals("Sekolah", controller.get().findViewById<LgnEditText>(1).text)
        assertEquals("Rumah", controller.get().findViewById<LgnEditText>(2).text)
    }
}

/**
 * Hosts two fields with ids 1 and 2 in a LinearLayout. Views without an id get no saved state on
 * recreation.
 */
class TwoFieldsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            // With null attributes, the field is built with its defaults.
            addView(LgnEditText(context, null).apply { id = 1 })
            addView(LgnEditText(context, null).apply { id = 2 })
        })
    }
}
