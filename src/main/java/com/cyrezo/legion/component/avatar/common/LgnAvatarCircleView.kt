/*
 * Draws a filled, anti-aliased circle centred in the view and sized to its shorter side. The
 * colour comes from the circleColor attribute, falling back to the theme's success_500 attribute,
 * and setColor replaces it and redraws.
 */
package com.cyrezo.legion.component.avatar.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import id.cyverel.parent.R

class LgnAvatarCircleView(context: Context, attributes: AttributeSet?): View(context, attributes, 0) {

    /**
     * This initializer runs before the init block, which then overwrites the value with the
     * attribute or the same fallback.
     */
    private var color: Int = MaterialColors.getColor(this, R.attr.success_500)

    init{
        context.theme.obtainStyledAttributes(attributes, R.styleable.LgnAvatarCircleView, 0, 0 ).apply{
            try {
                color = getColor(R.styleable.LgnAvatarCircleView_circleColor, MaterialColors.getColor(this@LgnAvatarCircleView, R.attr.success_500))
            } finally {
                recycle()
            }
        }
    }

    private val paint
        get() = Paint().apply{
            color = this@LgnAvatarCircleView.color
            isAntiAlias = true
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Halving the shorter side keeps the circle inside the bounds: a 100 by 60 view gives
        // centre (50, 30) and radius 30.
        val radius = Math.min(centerX, centerY)
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    fun setColor(color: Int){
        this.color = color
        invalidate()
        requestLayout()
    }
}
