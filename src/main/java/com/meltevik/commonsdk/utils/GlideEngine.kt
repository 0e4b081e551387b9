/*
 * Adapts the picture selector's ImageEngine interface to Glide, so the selector's images all load
 * through one shared instance returned by getInstance(). Plain loads pass the URL straight to
 * Glide. The grid and folder variants first build RequestOptions that fix the decode size, cache
 * both source and transformed data on disk and center-crop, then decode to a Bitmap. The folder
 * variant also replaces the default bitmap display with a rounded-corner drawable.
 */
package com.meltevik.commonsdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

class GlideEngine : ImageEngine {

    companion object {
        /**
         * Returns the single engine held by Holder, so callers share one instance.
         */
        fun getInstance(): GlideEngine = Holder.INSTANCE
    }

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance() call.
     */
    private object Holder {
        val INSTANCE = GlideEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, max: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadImage(context: Context, url: String, imageView: ImageView, max: SubsamplingScaleImageView?) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        // asGif() asks Glide for an animated GifDrawable rather than a static frame.
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        val options = RequestOptions()
                .override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()

        // The options become the default options of the request manager from Glide.with(context),
        // not per-request options. With centerCrop, each grid cell gets a 200x200 bitmap that
        // fills the square.
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        val options = RequestOptions()
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()

        Glide.with(context)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .into(object : BitmapImageViewTarget(imageView) {
                    // Wraps the decoded bitmap in a drawable with 8-pixel rounded corners instead
                    // of setting it directly. A null resource leaves the view's current image
                    // unchanged.
                    override fun setResource(resource: Bitmap?) {
                        resource?.let {
                            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, it)
                            circularBitmapDrawable.cornerRadius = 8f // 弧度
                            imageView.setImageDrawable(circularBitmapDrawable)
                        }
                    }
                })
    }
}
