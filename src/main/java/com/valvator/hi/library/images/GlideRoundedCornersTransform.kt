package com.valvator.hi.library.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the image, then rounds the corners of [cornerType] by [radius]
 * (in dp, converted with the context's density).
 */
class GlideRoundedCornersTransform(context: Context, radius: Float, private val cornerType: CornerType) : CenterCrop() {
    enum class CornerType { ALL }

    private val radiusPx = radius * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = super.transform(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radiusPx, radiusPx, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is GlideRoundedCornersTransform && other.radiusPx == radiusPx && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusPx.hashCode() * 7 + cornerType.ordinal

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radiusPx$cornerType".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.valvator.hi.library.images.GlideRoundedCornersTransform"
    }
}
