/*
 * Displays an image from a URL, bitmap, drawable, resource id or color, and rounds or crops it
 * according to radius. URL and bitmap sources go through Glide in applyRequestOptions. That method
 * maps the cache mode to Glide's disk and memory caching, adds the placeholder and error
 * drawables, chooses a crop from the radius, and attaches an ImageLoadListener. Drawable, resource
 * and color sources skip Glide and are set directly with withRadius. In the layout editor preview,
 * Glide is bypassed. Init reads cache, radius and the placeholder and error drawables before
 * applyImageSource, because source setters use those values as soon as they run.
 */
package com.cyrezo.legion.component.image

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import drawableutils.withRadius

import id.cyverel.parent.R

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import imageloader.CacheMode
import imageloader.ImageLoadCallback
import imageloader.ImageLoadListener

class LgnImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Created on first use, so no Glide request manager is made for views that only show local
     * drawables.
     */
    internal val glideInstance: RequestManager by lazy { Glide.with(context) }

    var url: String = ""
        set(value) {
            field = value
            // In the layout editor, no network load happens and the rounded placeholder is shown
            // instead.
            if (!isInEditMode) applyRequestOptions(
                glideInstance.asDrawable()
                    .load(value)
            ) else setImageDrawable(imagePlaceholder.withRadius(radius))
        }

    var imagePlaceholder: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder)
        set(value) {
            // Null is ignored so the bundled default stays; in init, a missing attribute returns
            // null and keeps that default.
            if (value != null) field = value
        }

    var imageError: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_image_error)
        set(value) {
            if (value != null) field = value
        }

    var cache: CacheMode = CacheMode.None
    var radius = 0f

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            // A null bitmap is stored but leaves the current image unchanged.
            value?.let {
                if (!isInEditMode)
                    applyRequestOptions(
                        glideInstance.asDrawable()
                            .load(it)
                    )
                else {
                    // The preview path rounds the bitmap directly, because Glide transforms are
                    // not applied in the editor.
                    val cornerRadius = radius
                    val drawable = RoundedBitmapDrawableFactory.create(resources, it)
                    drawable.setCornerRadius(cornerRadius)
                    setImageDrawable(drawable)
                }
            }
        }

    var resDrawable: Drawable? = null
        set(value) {
            field = value
            value?.let {
                setImageDrawable(it.withRadius(radius))
            }
        }

    var colors: Int? = null
        set(value) {
            field = value
            value?.let {
                setImageDrawable(ColorDrawable(it).withRadius(radius))
            }
        }

    var resId: Int? = null
        set(value) {
            field = value
            value?.let {
                // An id that resolves to no drawable leaves the current image as it is.
                ContextCompat.getDrawable(context, it)
                    ?.let { drawable -> setImageDrawable(drawable.withRadius(radius)) }
            }
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LgnImageView, 0, 0)
            // The attributes are recycled whether or not applying them fails.
            try {
                with(typedArray) {
                    // Ordinals 1 to 4 choose a mode; 0, a missing attribute or any other number
                    // falls back to None.
                    cache = when (getInt(R.styleable.LgnImageView_cache, 0)) {
                        1 -> CacheMode.Automatic
                        2 -> CacheMode.All
                        3 -> CacheMode.Data
                        4 -> CacheMode.Resource
                        else -> CacheMode.None
                    }
                    // Read before the image source so the source setters round with the declared
                    // radius.
                    radius = getDimension(R.styleable.LgnImageView_android_radius, 0f)
                    imagePlaceholder = getDrawable(R.styleable.LgnImageView_imagePlaceholder)
                    imageError = getDrawable(R.styleable.LgnImageView_imageError)
                    // Must come last, since the setters it calls immediately use cache, radius and
                    // the placeholder and error drawables.
                    applyImageSource(this)
                }
            } finally { typedArray.recycle() }
        }
    }

    internal var callback: ImageLoadCallback?
        get() = null
        set(value) {}

    fun setListener(listener: ImageLoadCallback) {
    }

    fun applyRequestOptions(builder: RequestBuilder<Drawable>) {
        with(builder) {
            when (cache) {
                CacheMode.All -> diskCacheStrategy(DiskCacheStrategy.ALL)
                CacheMode.Automatic -> diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                CacheMode.Data -> diskCacheStrategy(DiskCacheStrategy.DATA)
                // None disables both disk and memory caching, so every load fetches the source
                // again.
                CacheMode.None -> {
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    skipMemoryCache(true)
                }
                CacheMode.Resource -> diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }.placeholder(imagePlaceholder.withRadius(radius))
                .error(this@LgnImageView.imageError.withRadius(radius))
        }

        // 1..359 rounds the corners, above 360 crops to a circle, 0 only center-crops.
        val cornerRadius = radius
        // For example, a radius of 12.7 center-crops and then rounds the corners with 12 pixels,
        // because toInt truncates.
        cornerRadius.takeIf { it >= 1f && it <= 359f }?.let {
            val multiTransform = MultiTransformation(CenterCrop(), RoundedCorners(radius.toInt()))
            builder.transform(multiTransform)
        }
        cornerRadius.takeIf { it > 360f }?.let {
            builder.circleCrop()
        }
        cornerRadius.takeIf { it == 0f }?.let {
            builder.centerCrop()
        }

        // The request is started here, so each URL or bitmap assignment begins a new load into
        // this view.
        builder.listener(ImageLoadListener(this)).into(this)
    }

    fun applyImageSource(typedArray: TypedArray): Unit = with(typedArray) {
        when {
            // The first match wins. A string containing "http" is loaded as a URL. Otherwise the
            // order is a resource id, then a drawable in imageSource, then in android:src, then a
            // color in imageSource, then in android:src.
            getString(R.styleable.LgnImageView_imageSource).takeIf { !it.isNullOrEmpty() && it.contains("http") } != null -> {
                url = getString(R.styleable.LgnImageView_imageSource).orEmpty()
            }
            // An id of 0 or the default -1 means the attribute holds no resource reference, so the
            // later branches are tried.
            getResourceId(R.styleable.LgnImageView_imageSource, -1) > 0 -> {
                resId = getResourceId(R.styleable.LgnImageView_imageSource, -1)
            }
            getDrawable(R.styleable.LgnImageView_imageSource) != null -> {
                resDrawable = getDrawable(R.styleable.LgnImageView_imageSource)
            }
            getDrawable(R.styleable.LgnImageView_android_src) != null -> {
                resDrawable = getDrawable(R.styleable.LgnImageView_android_src)
            }
            // A color whose value is 0, fully transparent black, cannot be told apart from the
            // default here and is skipped.
            getColor(R.styleable.LgnImageView_imageSource, 0) != 0 -> {
                colors = getColor(R.styleable.LgnImageView_imageSource, 0)
            }
            getColor(R.styleable.LgnImageView_android_src, 0) != 0 -> {
                colors = getColor(R.styleable.LgnImageView_android_src, 0)
            }
        }
    }
}
