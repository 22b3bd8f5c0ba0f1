/*
 * Switches between content, loading, error and empty views that live inside a view flipper created
 * through view binding. The loading, error and empty layouts come from XML attributes and are
 * inflated into the flipper with fixed tags during construction. Children added later go through
 * the addView override into the flipper, and the first of them becomes the content view. Setting
 * viewState shows the flipper child whose tag matches the new state, then notifies the listener.
 */
package com.cyrezo.legion.component.viewstate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.cyrezo.legion.component.databinding.LayoutViewstateBinding
import id.cyverel.parent.R
import state.ViewStateType
import viewbinding.ViewBindingProperty

class LgnViewState(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {
    private val binding by ViewBindingProperty(
        viewBindingClass = LayoutViewstateBinding::class.java,
        context = this.context,
        attachViewLifecycle = false
    )

    private var contentView: View? = null
    private var loadingView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null

    var listener: ((ViewStateType) -> Unit)? = null
    var viewState: ViewStateType = ViewStateType.CONTENT
        set(value) {
            // Equal assignments are ignored, so neither the refresh nor the listener runs. This is
            // why the initial CONTENT value is applied only in onAttachedToWindow.
            if (value != viewState) {
                field = value
                refreshViewState()
                listener?.invoke(value)
            }
        }

    init {
        // creates the flipper layout before the state views are added to it
        binding
        attributeSet?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.LgnViewState, 0, 0)
            try {
                // getResourceId returns 0 for an absent attribute, so only declared layouts are
                // inflated. Inflating with attachToRoot false gives the view flipper-style layout
                // params, and the view is added straight to the flipper, bypassing this class's
                // addView.
                typedArray.getResourceId(R.styleable.LgnViewState_loadingView, 0).apply {
                    if (this > 0) {
                        loadingView = LayoutInflater.from(context).inflate(this, binding.viewFlipper, false).apply {
                            id = View.generateViewId()
                            tag = "LgnLoadingViewState"
                            binding.viewFlipper.addView(this, this.layoutParams)
                        }
                    }
                }
                typedArray.getResourceId(R.styleable.LgnViewState_errorView, 0).apply {
                    if (this > 0) {
                        errorView = LayoutInflater.from(context).inflate(this, binding.viewFlipper, false).apply {
                            id = View.generateViewId()
                            tag = "LgnErrorViewState"
                            binding.viewFlipper.addView(this, this.layoutParams)
                        }
                    }
                }
                typedArray.getResourceId(R.styleable.LgnViewState_emptyView, 0).apply {
                    if (this > 0) {
                        emptyView = LayoutInflater.from(context).inflate(this, binding.viewFlipper, false).apply {
                            id = View.generateViewId()
                            tag = "LgnEmptyViewState"
                            binding.viewFlipper.addView(this, this.layoutParams)
                        }
                    }
                }
                // A non-CONTENT value runs the setter at once, so its view attribute must be
                // declared. For example, 3 without loadingView makes requireNotNull throw during
                // construction.
                viewState = when (typedArray.getInt(R.styleable.LgnViewState_viewState, 0)) {
                    1 -> ViewStateType.ERROR
                    2 -> ViewStateType.EMPTY
                    3 -> ViewStateType.LOADING
                    else -> ViewStateType.CONTENT
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Outside the layout editor, turns off the flipper's first-view animation before selecting the
     * child at this index.
     */
    fun showChild(page: Int) {
        if (!isInEditMode) {
            binding.viewFlipper.setAnimateFirstView(false)
        }
        binding.viewFlipper.displayedChild = page
    }

    /**
     * XML children arrive after init, so the state views already exist and the first other child
     * becomes contentView. The index argument is dropped, and children are appended to the
     * flipper.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (
            child.tag != "viewFlipper" && (contentView == null || contentView == child) &&
            loadingView != child &&
            errorView != child &&
            emptyView != child
        ) {
            contentView = child
        }

        if (child.tag == "viewFlipper") {
            super.addView(child, index, params)
        } else {
            binding.viewFlipper.apply {
                // This is true for a null or empty tag, so untagged children are marked as
                // content. A child that keeps its own tag cannot be found by the CONTENT state.
                if (child.tag?.toString()?.isEmpty() != false) {
                    child.tag = "LgnContentViewState"
                }
                addView(child, params)
            }
        }
    }

    /**
     * Each branch requires that state's view to exist, throwing IllegalArgumentException
     * otherwise, then shows the first child with the matching tag.
     */
    fun refreshViewState() {
        when (viewState) {
            ViewStateType.CONTENT -> {
                requireNotNull(contentView)
                showTaggedChild("LgnContentViewState")
            }
            ViewStateType.LOADING -> {
                requireNotNull(loadingView)
                showTaggedChild("LgnLoadingViewState")
            }
            ViewStateType.ERROR -> {
                requireNotNull(errorView)
                showTaggedChild("LgnErrorViewState")
            }
            ViewStateType.EMPTY -> {
                requireNotNull(emptyView)
                showTaggedChild("LgnEmptyViewState")
            }
        }
    }

    /**
     * If no child has the tag, this also ends in IllegalArgumentException.
     */
    private fun showTaggedChild(tag: String) {
        // looks up the index of the flipper child carrying the given tag
        binding.viewFlipper.children.indexOfFirst { tag == it.tag }.takeIf { it >= 0 }?.also {
            showChild(it)
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The initial CONTENT state never passes through the setter, so it is applied here. Other
        // states were already shown when they were assigned.
        if (contentView == null) {
            throw IllegalArgumentException("Content view is not defined")
        } else if (viewState == ViewStateType.CONTENT) {
            refreshViewState()
        }
    }

    fun setStateChangeListener(callback: (ViewStateType) -> Unit) {
        this.listener = callback
    }
}
