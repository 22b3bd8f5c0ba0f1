/*
 * Observes an image view's Glide requests without acting on them.
 */
package imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrezo.legion.component.image.LgnImageView

/** Glide listener of an LgnImageView's requests; both answers leave Glide to set the image. */
class ImageLoadListener(private val view: LgnImageView) : RequestListener<Drawable> {
    /**
     * Returning false means the failure was not handled here, so Glide goes on with its own error
     * handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /**
     * Returning true here would stop Glide from handing the resource to the target.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
