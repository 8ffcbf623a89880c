/*
 * Provides one shared Glide-based ImageEngine for the picture selector. The plain, folder and grid
 * loads pass the url straight to Glide, and folder and grid loads crop to fill the view. The
 * preview load decodes a Bitmap itself, so it can choose between the normal view and the
 * long-image view and report loading through the callback.
 */
package com.alvotia.base.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The image engine handed to PictureSelector: every picture it shows is loaded through Glide.
 */
object ImageEngines {

    /**
     * Every call returns the same object, because GlideEngine is a singleton.
     */
    fun createEngine(): ImageEngine = GlideEngine

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * Preview: a long picture goes into the scrolling longImageView, others into imageView.
         */
        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            // asBitmap is needed so that setResource receives a Bitmap whose width and height can
            // be measured.
            Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                // Loading is hidden before the null check, so the callback's indicator is cleared
                // even when no bitmap arrives.
                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    if (resource == null) return
                    // With no longImageView, every picture goes into imageView whatever its shape;
                    // when both views exist, exactly one of them stays visible.
                    val long = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                    longImageView?.visibility = if (long) View.VISIBLE else View.GONE
                    imageView.visibility = if (long) View.GONE else View.VISIBLE
                    if (long) {
                        longImageView!!.setImage(ImageSource.cachedBitmap(resource))
                    } else {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
