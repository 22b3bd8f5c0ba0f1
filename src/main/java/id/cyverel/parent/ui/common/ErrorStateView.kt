/*
 * Shows a vertical error message with a title, an optional description and a retry button, filled
 * from XML attributes at construction. Unlike the empty-state view it has no defaults, so a
 * missing attribute yields an empty string.
 */
package id.cyverel.parent.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import clicks.ActionClickListener
import com.cyrezo.legion.component.button.fill.LgnPrimarySlimButton
import id.cyverel.parent.R
import app.di.ResourceAttributes

class ErrorStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_error_state, this, true)
        orientation = VERTICAL
        context.theme.obtainStyledAttributes(
            attrs, ResourceAttributes.descriptionTitleAltAttrs, 0, 0
        ).apply {
            try {
                setTitle(getString(1) ?: "")
                setDescription(getString(0) ?: "")
            } finally {
                recycle()
            }
        }
    }

    fun getTitle(): String {
        return findViewById<TextView>(R.id.tvTitle).text.toString()
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun getDescription(): String {
        return findViewById<TextView>(R.id.tvDesc).text.toString()
    }

    fun setDescription(description: String) {
        // Visibility is decided after the text is set. An empty description is therefore GONE, and
        // it reappears once non-empty text is set.
        findViewById<TextView>(R.id.tvDesc).apply {
            text = description
            visibility = if (getDescription().isNotEmpty()) VISIBLE else GONE
        }
    }

    fun setOnRetryListener(action: () -> Unit) {
        // The action is wrapped in an ActionClickListener with 0 and set on btnRetry, which the
        // inflated layout must contain.
        findViewById<LgnPrimarySlimButton>(R.id.btnRetry).setOnClickListener(ActionClickListener(action, 0))
    }
}
