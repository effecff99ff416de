/*
 * Builds a Drawable load for src, choosing ARGB_8888 decoding for GIF paths and RGB_565 for
 * everything else. The result is set through an ImageViewTarget, which logs bitmap details before
 * showing the image.
 */
package com.valvator.hi.library.images

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

class DrawableReqBuilder : BaseRequestBuilder<Drawable>() {
   override fun createBuilder(context: Context, src: Any): RequestBuilder<Drawable> {
      // Repeats what with already stores, so context and src are set even when createBuilder is
      // called on its own.
      this.context = context
      this.src = src
      val format: DecodeFormat
      if (isGif(src.toString())) {
         format = DecodeFormat.PREFER_ARGB_8888
      } else {
         format = DecodeFormat.PREFER_RGB_565
      }
      return Glide.with(context).load(src).diskCacheStrategy(DiskCacheStrategy.ALL).format(format)
   }

   private fun isGif(srcPath: String): Boolean {
      // A case-sensitive suffix test on src.toString(): "a.gif" counts as a GIF, while "a.GIF" or
      // "a.gif?x=1" does not and decodes as RGB_565.
      return srcPath.endsWith(".gif")
   }

   override fun into(imageView: ImageView?) {
      requestBuilder.into(object : ImageViewTarget<Drawable>(imageView) {
         override fun setResource(resource: Drawable?) {
            // A null resource or an inactive context leaves the view unchanged here.
            if (resource != null && HiBitmapUtils.isActive(context)) {
               //真正 开始回调加载了
               if (resource is BitmapDrawable) {
                  HiBitmapUtils.printInfo(resource.bitmap, src)
               } else if (resource is GifDrawable) { // GIF 取第一帧打印信息
                  HiBitmapUtils.printInfo(resource.firstFrame, src)

               }
               // Drawables that are neither bitmaps nor GIFs reach here without logging and are
               // still shown.
               imageView?.setImageDrawable(resource)

            }
            // Passes null, never the bitmap. ImageViewTarget also calls setResource with null on
            // start, failure and clear, so only a loaded resource reports completion.
            if (resource != null && listener != null) {
               listener!!.onComplete(null)
            }
         }
      })
   }


}
