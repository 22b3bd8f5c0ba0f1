/*
 * Exercises the fill and outline buttons built from attribute sets: text, size, icons, colour set,
 * enabled state, loading state and click forwarding. attrs turns pairs of attribute id and string
 * value into an AttributeSet, and color resolves a colour resource. Each test reads the button's
 * binding to see what the inner views show. Clicks are performed on the inner card or root,
 * because those are the views the button forwards to its listener.
 */
package com.cyrezo.legion.component

import android.R as AR
import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import com.cyrezo.legion.component.button.fill.LgnPrimarySlimButton
import com.cyrezo.legion.component.button.outline.LgnPrimaryOutlineFitButton
import id.cyverel.parent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import palette.ColorSet

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views need only the manifest's theme, not the app's start-up
class ButtonsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    /**
     * Resolves against the activity, so colour resources that are selectors yield their default
     * colour.
     */
    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    @Test
    fun fitButtonFromAttributesShowsItsContentAndPassesClicks() {
        val button = LgnPrimaryFitButton(
            activity,
            attrs(AR.attr.text to "Save", R.attr.textSize to "20", R.attr.startIcon to "@drawable/ic_image_placeholder", R.attr.colorSet to "success")
        )
        activity.setContentView(button)
        val binding = button.binding
        assertEquals("Save", button.text)
        // The value is applied in sp, so it is scaled by scaledDensity: "20" at a scaledDensity of
        // 2 gives 40px.
        assertEquals(20f * activity.resources.displayMetrics.scaledDensity, binding.tvText.textSize, 0.01f)
        assertEquals(View.VISIBLE, binding.ivStartIconDrawable.visibility)
        // Only startIcon is set, so the end icon stays GONE.
        assertEquals(View.GONE, binding.ivEndIconDrawable.visibility)
        assertEquals(ColorSet.SUCCESS, button.colorSet)
        assertEquals(color(R.color.color_button_fill_success), binding.cardView.cardBackgroundColor.defaultColor)
        assertTrue(button.isEnabled)
        val clicks = mutableListOf<View>()
        button.setOnClickListener { v: View -> clicks += v }
        binding.cardView.performClick()
        // The listener receives the inner card as its view, not the button itself.
        assertEquals(listOf<View>(binding.cardView), clicks)
    }

    @Test
    fun colorSetAttributeLandsOnThePaletteOfTheSameName() {
        // The "defaultColor" entry is expected to paint the same fill as "primary".
        val palettes = mapOf(
            "defaultColor" to R.color.color_button_fill_primary, "primary" to R.color.color_button_fill_primary,
            "secondary" to R.color.color_button_fill_secondary, "tertiary" to R.color.color_button_fill_tertiary,
            "success" to R.color.color_button_fill_success, "warning" to R.color.color_button_fill_warning,
            "error" to R.color.color_button_fill_error, "info" to R.color.color_button_fill_info,
        )
        for ((name, palette) in palettes) {
            val button = LgnPrimaryFitButton(activity, attrs(R.attr.colorSet to name))
            // The palette name is passed as the assertion message, so a failure says which entry
            // broke.
            assertEquals(name, color(palette), button.binding.cardView.cardBackgroundColor.defaultColor)
        }
    }

    @Test
    fun buttonDisabledInXmlShowsDisabledColoursAndDropsClicks() {
        // Both buttons start disabled from XML, with different colour sets so the disabled colour
        // can be told apart from each set's own colour.
        val fit = LgnPrimaryFitButton(activity, attrs(AR.attr.enabled to "false", R.attr.colorSet to "error"))
        val slim = LgnPrimarySlimButton(activity, attrs(AR.attr.enabled to "false", R.attr.colorSet to "info"))
        var clicks = 0
        fit.setOnClickListener { _: View -> clicks++ }
        slim.setOnClickListener { _: View -> clicks++ }
        assertFalse(fit.isEnabled)
        assertFalse(slim.isEnabled)
        // While disabled, the disabled fill replaces the error colour set. The slim button is
        // checked through its text colour instead.
        assertEquals(color(R.color.color_button_fill_disabled), fit.binding.cardView.cardBackgroundColor.defaultColor)
        assertEquals(color(R.color.color_button_fill_text_disabled), slim.binding.tvText.currentTextColor)
        fit.binding.cardView.performClick()
        slim.binding.cardView.performClick()
        // Neither listener fires while its button is disabled.
        assertEquals(0, clicks)

        // Enabling again restores the colour set given in XML and click forwarding: one click,
        // count 1.
        fit.isEnabled = true
        fit.binding.cardView.performClick()
        assertEquals(color(R.color.color_button_fill_error), fit.binding.cardView.cardBackgroundColor.defaultColor)
        assertEquals(1, clicks)

        // A text colour the caller sets is the one that enabling again restores.
        for (button in listOf(fit, slim)) {
            // After setColorText, a disable/enable cycle has to bring back magenta rather than the
            // default text colour.
            button.setColorText(ColorStateList.valueOf(Color.MAGENTA))
            button.isEnabled = false
            button.isEnabled = true
        }
        assertEquals(listOf(Color.MAGENTA, Color.MAGENTA), listOf(fit.binding.tvText.currentTextColor, slim.binding.tvText.currentTextColor))
    }

    @Test
    fun loadingHidesTheContentShowsProgressAndDropsClicks() {
        // isLoading "true" in XML starts both buttons in their loading state.
        val slim = LgnPrimarySlimButton(activity, attrs(AR.attr.text to "Retry", R.attr.isLoading to "true"))
        val outline = LgnPrimaryOutlineFitButton(activity, attrs(AR.attr.text to "Skip", R.attr.isLoading to "true"))
        var clicks = 0
        slim.setOnClickListener { _: View -> clicks++ }
        outline.setOnClickListener { _: View -> clicks++ }
        assertEquals(View.VISIBLE, slim.binding.pbButton.visibility)
        // The content is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, slim.binding.containerContent.visibility)
        assertEquals(View.VISIBLE, outline.binding.pbButton.visibility)
        slim.binding.cardView.performClick()
        // The outline button takes clicks on its binding root, while the slim button takes them on
        // cardView.
        outline.binding.root.performClick()
        assertEquals(0, clicks)

        // Leaving the loading state shows the content again and hides the progress bar as
        // INVISIBLE. Clicks then pass: one per button, two in total.
        slim.setLoading(false)
        outline.setLoading(false)
        assertEquals(View.VISIBLE, slim.binding.containerContent.visibility)
        assertEquals(View.INVISIBLE, outline.binding.pbButton.visibility)
        slim.binding.cardView.performClick()
        outline.binding.root.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun outlineButtonPaintsItsColourSetAndItsDisabledState() {
        val button = LgnPrimaryOutlineFitButton(
            activity,
            attrs(AR.attr.text to "Later", R.attr.endIcon to "@drawable/ic_image_placeholder", R.attr.colorSet to "warning")
        )
        val binding = button.binding
        // The warning set paints the stroke and the text with the outline colours and tints the
        // progress bar with legion_warning_normal.
        assertEquals(color(R.color.color_button_outline_stroke_warning), binding.root.strokeColorStateList!!.defaultColor)
        assertEquals(color(R.color.color_button_outline_text_warning), binding.tvText.currentTextColor)
        assertEquals(color(R.color.legion_warning_normal), binding.pbButton.indeterminateTintList!!.defaultColor)
        assertEquals(View.VISIBLE, binding.ivEndIconDrawable.visibility)
        assertTrue(button.isEnabled)

        // Disabled after construction. A listener set afterwards still receives no clicks, and the
        // stroke and text switch to the outline disabled colours.
        button.isEnabled = false
        var clicks = 0
        button.setOnClickListener { _: View -> clicks++ }
        binding.root.performClick()
        assertFalse(button.isEnabled)
        assertEquals(0, clicks)
        assertEquals(color(R.color.color_button_outline_stroke_disabled), binding.root.strokeColorStateList!!.defaultColor)
        assertEquals(color(R.color.color_button_outline_text_disabled), binding.tvText.currentTextColor)

        // For tertiary, the progress tint is the fill tertiary colour, and colorSet keeps its
        // value while the button is disabled.
        val tertiary = LgnPrimaryOutlineFitButton(activity, attrs(R.attr.colorSet to "tertiary", AR.attr.enabled to "false"))
        assertEquals(ColorSet.TERTIARY, tertiary.colorSet)
        assertEquals(color(R.color.color_button_fill_tertiary), tertiary.binding.pbButton.indeterminateTintList!!.defaultColor)
        assertFalse(tertiary.isEnabled)
    }
}
