/*
 * Hosts children in a frame that shows only a fraction of their measured size along one axis, and
 * animates that fraction up or down. Setting expanded calls animateTo, whose ValueAnimator passes
 * each frame to setExpansion. That updates the integer state and the expansion and requests
 * layout, and onMeasure then trims the measured width or height and shifts the children for
 * parallax. ExpansionListener marks the start of a run and, unless the run was cancelled, settles
 * the state at its end. The starting state comes from XML and is saved to and restored from a
 * Bundle, with a running animation saved as its target.
 */
package com.cyrezo.legion.component.accordion

import androidx.core.view.children
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import id.cyverel.parent.R
import kotlin.math.roundToInt

internal class LgnExpandableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Animation length in milliseconds, given to each new animator in animateTo; the XML attribute
     * also defaults to 300.
     */
    var duration: Int = 300

    /**
     * Expanding counts as expanded, so setting true during an expansion does nothing, while
     * setting false reverses it from the current fraction.
     */
    var expanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED
        set(value) {
            if (value != expanded){
                if (value){
                    animateTo(1)
                }else{
                    animateTo(0)
                }
            }
        }

    /**
     * Fraction of the content shown along the orientation axis, 0 when collapsed and 1 when
     * expanded; onMeasure scales the measured size by it.
     */
    private var expansion = 0f

    private var _orientation = 1
        set(value) {
            // Only 0 and 1 map to an Orientation, so values set here cannot reach the else branch
            // of the orientation getter.
            check(value in 0..1) { "Orientation must be either 0 (horizontal) or 1 (vertical)" }
            field = value
        }

    var orientation: Orientation
        get() = when (_orientation) {
            0 -> Orientation.HORIZONTAL
            1 -> Orientation.VERTICAL
            else -> throw IllegalStateException("Orientation Unknown")
        }
        set(value) {
            _orientation = value.value
        }

    var parallax: Float = 1f
        set(value) {
            // The value is clamped into 0..1: for example -0.5 becomes 0, 1.7 becomes 1 and 0.4
            // stays 0.4.
            val atLeastZero = if (0f < value) value else 0f
            field = if (1f > atLeastZero) atLeastZero else 1f
        }

    /**
     * Holds a State.value; state maps it back and throws for anything outside 0..3.
     */
    private var _state = 0

    val state: State
        get() = when (_state) {
            0 -> State.COLLAPSED
            1 -> State.COLLAPSING
            2 -> State.EXPANDING
            3 -> State.EXPANDED
            else -> throw IllegalStateException("State Unknown")
        }

    private var expansionAnimator: ValueAnimator? = null

    private val interpolator: Interpolator by lazy { AccelerateDecelerateInterpolator() }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LgnExpandableView, 0, 0)

            try {
                duration = typedArray.getInt(R.styleable.LgnExpandableView_elv_duration, 300)
                parallax = typedArray.getFloat(R.styleable.LgnExpandableView_elv_parallax, 1f)
                expansion = if (typedArray.getBoolean(R.styleable.LgnExpandableView_elv_expanded, false)) 1f else 0f
                _orientation = typedArray.getInt(R.styleable.LgnExpandableView_elv_orientation, Orientation.VERTICAL.value)
                // The view starts settled at whichever end the expanded attribute picked, so no
                // animation runs for the initial state.
                _state = if (expansion == 0f) State.COLLAPSED.value else State.EXPANDED.value
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Type which represents the orientation of the view.
     */
    @Keep
    enum class Orientation (val value: Int) {
        HORIZONTAL(0),
        VERTICAL(1)
    }

    /**
     * Type which represents the state in which the view currently is.
     */
    @Keep
    enum class State (val value: Int) {
        COLLAPSED(0),
        COLLAPSING(1),
        EXPANDING(2),
        EXPANDED(3)
    }

    // The listener is not kept; expansion updates are not dispatched to it.
    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener) {
    }

    private fun setExpansion(value: Float) {
        if (expansion == value) return
        val delta = value - expansion
        // An exact end wins over direction: going from 0.3 to 1 gives EXPANDED, from 0.6 to 0.4
        // gives COLLAPSING, and from 0.4 to 0.6 gives EXPANDING.
        _state = when {
            value == 0f -> State.COLLAPSED.value
            value == 1f -> State.EXPANDED.value
            delta < 0f -> State.COLLAPSING.value
            delta > 0f -> State.EXPANDING.value
            else -> _state
        }

        // The view is GONE only when fully collapsed, so any partial fraction keeps it visible and
        // measured.
        visibility = if (_state == State.COLLAPSED.value) GONE else VISIBLE

        expansion = value
        // This triggers onMeasure, where the new fraction reshapes the size.
        requestLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        // Expects the Bundle built by onSaveInstanceState; any other Parcelable makes this cast
        // throw.
        val bundle = state as Bundle
        expansion = bundle.getFloat("expansion")

        // Only exactly 1 restores as EXPANDED; every other value counts as collapsed.
        this._state = if (expansion == 1f) State.EXPANDED.value else State.COLLAPSED.value

        // The class-typed getParcelable overload exists from API 33 on; older versions use the
        // untyped one.
        val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("super_state", Parcelable::class.java)
        } else {
            bundle.getParcelable<Parcelable?>("super_state")
        }

        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // A running animation is saved as its target end, EXPANDING as 1 and COLLAPSING as 0, so a
        // restored view is always settled.
        expansion = when(state){
            State.EXPANDING -> 1f
            State.EXPANDED -> 1f
            else -> 0f
        }
        return bundleOf(
                "expansion" to expansion,
                "super_state" to super.onSaveInstanceState()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured at full size first, and the lines below cut that result down.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val orientationSize = when (orientation) {
            Orientation.HORIZONTAL -> measuredWidth
            else -> measuredHeight
        }
        val factorisedContentHeight = orientationSize * expansion
        // Here height is the hidden part along the axis: with a measured height of 200 and
        // expansion 0.25, 50 is shown, height is 150 and the final measured height is 50.
        val height = orientationSize - factorisedContentHeight.roundToInt()

        visibility = if (expansion == 0f && orientationSize == 0) GONE else VISIBLE

        if (parallax > 0) {
            // With parallax 1 and 150 hidden, children shift by the full 150 so their far edge
            // meets the visible edge; with 0.5 they shift by 75.
            val parallaxDistance = height * parallax

            children.forEach {
                when (orientation) {
                    // Horizontally, children move toward the start side: left in left-to-right
                    // layouts and right in right-to-left ones.
                    Orientation.HORIZONTAL -> it.translationX = parallaxDistance * if (layoutDirection == LAYOUT_DIRECTION_RTL) 1 else -1
                    else -> it.translationY = -parallaxDistance
                }
            }
        }

        when (orientation) {
            Orientation.HORIZONTAL -> setMeasuredDimension(measuredWidth - height, measuredHeight)
            else -> setMeasuredDimension(measuredWidth, measuredHeight - height)
        }
    }

    /**
     * Stops a running animation when the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Cancelling first marks the listener, so the cancelled animation does not snap the state
        // to its target.
        expansionAnimator?.cancel()
        super.onConfigurationChanged(newConfig)
    }

    private fun animateTo(newExpansion: Int) {
        // Only one animator runs at a time, and its replacement starts from the current expansion,
        // so reversing mid-animation continues from there.
        expansionAnimator?.let {
            it.cancel()
            expansionAnimator = null
        }

        expansionAnimator = ValueAnimator.ofFloat(expansion, newExpansion.toFloat())

        expansionAnimator?.interpolator = interpolator
        expansionAnimator?.duration = duration.toLong()

        expansionAnimator?.addListener(ExpansionListener(this, newExpansion))
        // Each frame goes through setExpansion, which keeps the state in step and requests layout.
        expansionAnimator?.addUpdateListener { valueAnimator ->
            setExpansion(valueAnimator.animatedValue as Float)
        }

        expansionAnimator?.start()
    }

    /**
     * Moves the state along an expansion animation: COLLAPSING or EXPANDING when it starts, and
     * the settled state with the target expansion when it ends, unless it was cancelled.
     */
    private class ExpansionListener(private val layout: LgnExpandableView, private val targetExpansion: Int) : Animator.AnimatorListener {
        /**
         * ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this flag lets
         * onAnimationEnd skip settling a cancelled run.
         */
        private var canceled = false

        override fun onAnimationStart(animation: Animator) {
            layout._state = if (targetExpansion == 0) State.COLLAPSING.value else State.EXPANDING.value
        }

        override fun onAnimationEnd(animation: Animator) {
            if (canceled) return
            layout._state = if (targetExpansion == 0) State.COLLAPSED.value else State.EXPANDED.value
            // Applies the exact target even if the last frame value differed; setExpansion returns
            // early when the value is already equal.
            layout.setExpansion(targetExpansion.toFloat())
        }

        override fun onAnimationCancel(animation: Animator) {
            canceled = true
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}
