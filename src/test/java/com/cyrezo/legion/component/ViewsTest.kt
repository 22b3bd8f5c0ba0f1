/*
 * Covers the other component views: anchor text, view state, spinner, image, avatar circle,
 * divider, expandable view, Material radio button, and the empty and error states. Each view is
 * built from attributes through attrs. Some are attached with shown so they get a size and a
 * window. Where work is posted or animated, the main looper is idled or advanced before the result
 * is checked.
 */
package com.cyrezo.legion.component

import android.R as AR
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import app.ui.MaterialRadioButton
import com.cyrezo.legion.component.accordion.LgnExpandableView
import com.cyrezo.legion.component.anchortext.LgnAnchorTextSmall
import com.cyrezo.legion.component.avatar.common.LgnAvatarCircleView
import com.cyrezo.legion.component.button.fill.LgnPrimarySlimButton
import com.cyrezo.legion.component.dividers.LgnDivider
import com.cyrezo.legion.component.image.LgnImageView
import com.cyrezo.legion.component.spinner.LgnSpinner
import com.cyrezo.legion.component.viewstate.LgnViewState
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDivider
import id.cyverel.parent.R
import id.cyverel.parent.ui.common.EmptyStateView
import id.cyverel.parent.ui.common.ErrorStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import state.ViewStateType
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views need only the manifest's theme, not the app's start-up
class ViewsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * Resolves a theme attribute to a colour, falling back to 0 if the theme does not define it.
     */
    private fun themeColor(attr: Int) = MaterialColors.getColor(activity, attr, 0)

    /**
     * Sets the view as the activity content at 40×40 px by default and returns it for chaining.
     */
    private fun <V : View> V.shown(width: Int = 40, height: Int = 40) = also { activity.setContentView(it, ViewGroup.LayoutParams(width, height)) }

    @Test
    fun anchorTextShowsItsAttributesAndPassesClicksOnlyWhileEnabled() {
        // The underline flag shows the divider in the normal text colour. The disabled colour,
        // green, appears only while the anchor is disabled.
        val anchor = LgnAnchorTextSmall(
            activity,
            attrs(
                R.attr.anchorText to "Ubah", R.attr.anchorViewUnderWithUnderline to "true",
                R.attr.anchorStartIcon to "@drawable/ic_image_placeholder",
                R.attr.anchorTextColor to "#FF0000", R.attr.anchorTextColorDisabled to "#00FF00",
            )
        )
        val text = anchor.findViewById<TextView>(R.id.tvText)
        val divider = anchor.findViewById<MaterialDivider>(R.id.divAnchorText)
        assertEquals("Ubah", anchor.text)
        assertEquals(Color.RED, text.currentTextColor)
        assertEquals(View.VISIBLE, divider.visibility)
        assertEquals(Color.RED, divider.dividerColor)
        assertEquals(View.VISIBLE, anchor.findViewById<View>(R.id.ivStartIconDrawable).visibility)
        var clicks = 0
        anchor.setOnClickListener { clicks++ }
        // Clicks are taken by the anchor's first child, not by the anchor itself.
        anchor.getChildAt(0).performClick()
        assertEquals(1, clicks)

        // The anchor exposes its own enable property, which is what stops clicks and applies the
        // disabled colour.
        anchor.enable = false
        assertFalse(anchor.enable)
        assertEquals(Color.GREEN, text.currentTextColor)
        anchor.getChildAt(0).performClick()
        assertEquals(1, clicks)
        anchor.enable = true
        anchor.getChildAt(0).performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun viewStateSwitchesBetweenItsLayoutsAndTellsTheListener() {
        // The loading and error layouts come from attributes, and "loading" makes the loading
        // layout show first. A child added after construction becomes the content.
        val state = LgnViewState(
            activity,
            attrs(R.attr.loadingView to "@layout/layout_separator", R.attr.errorView to "@layout/layout_textinput_prefix", R.attr.viewState to "loading")
        )
        state.addView(TextView(activity).apply { text = "content" })
        state.shown()
        // The states live in a ViewFlipper as the first child, and the tag of each state's view
        // tells which one is showing.
        val flipper = state.getChildAt(0) as ViewFlipper
        assertEquals("LgnLoadingViewState", flipper.currentView.tag)
        val seen = mutableListOf<ViewStateType>()
        // The listener is set after the initial state, so seen records only the later changes.
        state.setStateChangeListener { seen += it }
        state.viewState = ViewStateType.ERROR
        assertEquals("LgnErrorViewState", flipper.currentView.tag)
        state.viewState = ViewStateType.CONTENT
        assertEquals("content", (flipper.currentView as TextView).text)
        assertEquals(listOf(ViewStateType.ERROR, ViewStateType.CONTENT), seen)
        // No empty layout was given among the attributes, and switching to EMPTY throws.
        assertThrows(IllegalArgumentException::class.java) { state.viewState = ViewStateType.EMPTY }
    }

    @Test
    fun spinnerVariantsTintIt() {
        // Primary and secondary tints come from theme colours, while error and white come from
        // colour resources.
        val expected = mapOf(
            "primary" to themeColor(R.attr.colorPrimary), "secondary" to themeColor(R.attr.colorSecondary),
            "error" to color(R.color.legion_error_normal), "white" to color(R.color.legion_white),
        )
        for ((variant, tint) in expected) {
            val spinner = LgnSpinner(activity, attrs(R.attr.spinnerVariant to variant))
            assertEquals(variant, tint, spinner.indeterminateTintList!!.defaultColor)
        }
    }

    @Test
    fun imageViewRoundsAColourSourceAndLoadsThroughGlide() {
        // A colour string as the source gives a GradientDrawable in that colour with 8px corners.
        val colour = LgnImageView(activity, attrs(R.attr.imageSource to "#FF0000", AR.attr.radius to "8px"))
        val rounded = colour.drawable as GradientDrawable
        assertEquals(Color.RED, rounded.color!!.defaultColor)
        assertEquals(8f, rounded.cornerRadius, 0f)

        // Attached through shown so the view has a 40×40 size, because Glide waits for a measured
        // size before loading.
        val image = LgnImageView(activity, attrs(R.attr.cache to "none")).shown()
        image.radius = 400f
        image.bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        awaitDrawable(image) { it is BitmapDrawable }

        image.radius = 0f
        // A path to a missing file makes the load fail, and the view then shows its imageError
        // drawable.
        image.url = "/not/there.png"
        awaitDrawable(image) { it === image.imageError }
    }

    /**
     * Glide decodes off the main thread and posts the result. The loop idles the main looper,
     * checks the drawable and sleeps 20 ms, up to 200 times (about 4 s), before failing.
     */
    private fun awaitDrawable(image: LgnImageView, done: (Any?) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(image.drawable)) return
            Thread.sleep(20)
        }
        throw AssertionError("image not loaded: ${image.drawable}")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarCircleIsDrawnInItsColour() {
        val avatar = LgnAvatarCircleView(activity, attrs(R.attr.circleColor to "#0000FF"))
        avatar.layout(0, 0, 10, 10)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        avatar.draw(Canvas(bitmap))
        assertEquals(Color.BLUE, bitmap.getPixel(5, 5))
        // The circle fits inside the 10×10 bounds, so the centre pixel is blue and the corner
        // pixel lies outside the circle.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }

    @Test
    fun dividerTakesMaterialDividerAttributes() {
        val divider = LgnDivider(activity, attrs(R.attr.dividerColor to "#FF0000", R.attr.dividerThickness to "3px"))
        assertEquals(Color.RED, divider.dividerColor)
        // "3px" is a raw pixel size and does not depend on density.
        assertEquals(3, divider.dividerThickness)
    }

    @Test
    fun expandableViewAnimatesBetweenStatesAndKeepsItAcrossSaveRestore() {
        // With a 100 ms duration, idling for 500 ms covers the whole animation.
        val view = LgnExpandableView(activity, attrs(R.attr.elv_duration to "100"))
        view.addView(TextView(activity).apply { text = "details" })
        // Full width with wrapped height gives the expansion content to measure.
        view.shown(100, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.expanded = true
        // The state changes as soon as expanded is set, and it reaches EXPANDED only after the
        // looper runs past the duration.
        assertEquals(LgnExpandableView.State.EXPANDING, view.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(LgnExpandableView.State.EXPANDED, view.state)
        assertEquals(View.VISIBLE, view.visibility)

        // The save and restore hooks are protected, so reflection calls them. The saved Bundle is
        // restored into a fresh view built with null attributes.
        val saved = LgnExpandableView::class.java.getDeclaredMethod("onSaveInstanceState").apply { isAccessible = true }.invoke(view) as Bundle
        val restored = LgnExpandableView(activity, null)
        LgnExpandableView::class.java.getDeclaredMethod("onRestoreInstanceState", Parcelable::class.java).apply { isAccessible = true }.invoke(restored, saved)
        assertTrue(restored.expanded)

        // Collapsing ends in COLLAPSED with visibility GONE.
        view.expanded = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(LgnExpandableView.State.COLLAPSED, view.state)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun radioButtonTakesMaterialThemeColoursUnlessTinted() {
        // radioButtonStyle is passed as the default style attribute, and useMaterialThemeColors
        // makes the checked tint follow colorControlActivated.
        val themed = MaterialRadioButton(activity, attrs(R.attr.useMaterialThemeColors to "true"), R.attr.radioButtonStyle)
        FrameLayout(activity).apply { addView(themed) }.shown()
        // The tint is read for the enabled-and-checked state.
        val checked = intArrayOf(AR.attr.state_enabled, AR.attr.state_checked)
        assertEquals(themeColor(R.attr.colorControlActivated), CompoundButtonCompat.getButtonTintList(themed)!!.getColorForState(checked, 0))

        // An explicit buttonTint wins over the Material theme colours.
        val tinted = MaterialRadioButton(activity, attrs(R.attr.buttonTint to "@color/legion_success_normal", R.attr.useMaterialThemeColors to "true"), R.attr.radioButtonStyle)
        FrameLayout(activity).apply { addView(tinted) }.shown()
        assertEquals(color(R.color.legion_success_normal), CompoundButtonCompat.getButtonTintList(tinted)!!.getColorForState(checked, 0))
    }

    @Test
    fun emptyStateShowsAttributesOrDefaults() {
        val empty = EmptyStateView(activity, attrs(AR.attr.title to "No children yet"))
        assertEquals("No children yet", empty.getTitle())
        // Without a description attribute, the description falls back to the default string
        // resource.
        assertEquals(activity.getString(R.string.empty_state_default_description), empty.getDescription())
        empty.setDescription("Add one")
        assertEquals("Add one", empty.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun errorStateHidesAnEmptyDescriptionAndRetriesThroughItsButton() {
        val error = ErrorStateView(activity, attrs(AR.attr.title to "Failed"))
        val desc = error.findViewById<TextView>(R.id.tvDesc)
        assertEquals("Failed", error.getTitle())
        // With no description given, the description view stays GONE. Setting a non-empty one
        // makes it VISIBLE.
        assertEquals(View.GONE, desc.visibility)
        error.setDescription("No connection")
        assertEquals(View.VISIBLE, desc.visibility)

        var retries = 0
        error.setOnRetryListener { retries++ }
        val retry = error.findViewById<LgnPrimarySlimButton>(R.id.btnRetry)
        // The retry button's text comes from legion_retry, and clicks reach the retry listener
        // through its cardView.
        assertEquals(activity.getString(R.string.legion_retry), retry.text)
        retry.binding.cardView.performClick()
        assertEquals(1, retries)
        // While loading, the button drops clicks, so retries stays at 1.
        retry.setLoading(true)
        retry.binding.cardView.performClick()
        assertEquals(1, retries)
    }
}
