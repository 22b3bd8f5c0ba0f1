/*
 * An abstract frame whose subclasses own the link's text, underline, enabled and disabled colours,
 * start and end icons and click hook; the frame itself keeps no state beyond enable.
 */
package anchor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Base of the anchor text links (LgnAnchorTextSmall): a frame that its binding inflates into. */
abstract class LgnAnchorText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    abstract var text: String
    abstract var withUnderLine: Boolean
    /**
     * Backed by a real field that starts as true; subclasses may override its accessors.
     */
    open var enable: Boolean = true
    abstract var anchorTextColor: ColorStateList?
    abstract var anchorTextColorDisabled: ColorStateList?
    abstract val isTextColorApplied: Boolean
    abstract var endIconDrawable: Drawable?
    abstract var startDrawableIcon: Drawable?

    abstract fun setOnClickListener(onClick: (View) -> Unit)
}
