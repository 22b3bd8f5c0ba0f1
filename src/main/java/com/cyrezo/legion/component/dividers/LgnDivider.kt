/*
 * A MaterialDivider whose default look comes from the theme's materialDividerStyle attribute.
 */
package com.cyrezo.legion.component.dividers

import android.content.Context
import android.util.AttributeSet
import id.cyverel.parent.R
import com.google.android.material.divider.MaterialDivider

class LgnDivider(
    context: Context,
    attrs: AttributeSet?
) : MaterialDivider(
    context,
    attrs,
    R.attr.materialDividerStyle,
)
