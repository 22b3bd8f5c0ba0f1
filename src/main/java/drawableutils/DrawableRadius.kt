/*
 * Returns a new drawable for colour and bitmap inputs, so callers must use the result rather than
 * the receiver.
 */
package drawableutils

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/** The drawable with rounded corners of the given radius (px); colours and bitmaps are rounded, others kept. */
fun Drawable?.withRadius(radius: Float): Drawable? = when {
    // A radius of zero or less returns the receiver unchanged.
    this == null || radius <= 0f -> this
    this is ColorDrawable -> GradientDrawable().also { it.setColor(color); it.cornerRadius = radius }
    // The bitmap is wrapped using Resources.getSystem(), so its density comes from the system
    // rather than from the app's resources.
    this is BitmapDrawable && bitmap != null -> RoundedBitmapDrawableFactory.create(Resources.getSystem(), bitmap).also { it.cornerRadius = radius }
    else -> this
}
