/*
 * Loads src as a Bitmap decoded in RGB_565 with all disk caching. The result goes to a custom
 * target that sets it on the ImageView and reports to listener.
 */
package com.valvator.hi.library.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 加载成功后的Bitmap
 */
class BitmapReqBuilder : BaseRequestBuilder<Bitmap>() {
    override fun createBuilder(context: Context, src: Any): RequestBuilder<Bitmap> {
        // Uses the context and src arguments directly; with has already stored them for into to
        // read.
        val builder = Glide.with(context)
            .asBitmap() //设置为Bitmap类型
            .format(DecodeFormat.PREFER_RGB_565) //解码格式 RGB_565
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(src)
        return builder
    }

    override fun into(imageView: ImageView?) {
        // A CustomTarget built without a size asks Glide for the original image size. The view is
        // set by hand rather than through a view target.
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The view is set only while HiBitmapUtils.isActive holds for context and the
                // bitmap is not recycled.
                if (HiBitmapUtils.isActive(context)) {
                    if (resource.isRecycled == false) {
                        HiBitmapUtils.printInfo(
                            resource,
                            src
                        ) //打印 Bitmap 尺寸、内存大小、资源路径
                        if (imageView != null) {
                            imageView.setImageBitmap(resource)
                        }
                    }
                }
                // Runs regardless of the checks above, so the listener gets the bitmap even when
                // the view was not updated.
                if (listener != null) {
                    listener!!.onComplete(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (listener != null) {
                    listener!!.onLoadFailed()
                }
            }
        })
    }

}
