/*
 * Shows a vertical title-and-description block whose text comes from XML attributes, with
 * string-resource defaults when an attribute is unset. Setup inflates the layout into the view,
 * then passes the attribute values through the public setters. Every getter reads back from the
 * TextView, so no text is held anywhere else.
 */
package id.cyverel.parent.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import id.cyverel.parent.R
import app.di.ResourceAttributes

class EmptyStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_state, this, true)
        orientation = VERTICAL
        // Index 1 is read as the title and index 0 as the description. An unset attribute gives
        // null, which picks the default string.
        context.theme.obtainStyledAttributes(
            attrs, ResourceAttributes.descriptionTitleAttrs, 0, 0
        ).apply {
            try {
                setTitle(
                    getString(1)
                        ?: context.getString(R.string.empty_state_default_title)
                )
                setDescription(
                    getString(0)
                        ?: context.getString(R.string.empty_state_default_description)
                )
            } finally {
                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun getTitle() = findViewById<TextView>(R.id.tvTitle).text.toString()

    fun setDescription(description: String) {
        findViewById<TextView>(R.id.tvDesc).text = description
    }

    fun getDescription() = findViewById<TextView>(R.id.tvDesc).text.toString()

    /**
     * Keeps spans or styling that setDescription's String parameter cannot carry; getDescription
     * would flatten them through toString.
     */
    fun setDescriptionChar(sequence: CharSequence) {
        findViewById<TextView>(R.id.tvDesc).text = sequence
    }

    fun getDescriptionChar(): CharSequence = findViewById<TextView>(R.id.tvDesc).text
}
