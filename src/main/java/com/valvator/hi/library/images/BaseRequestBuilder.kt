/*
 * Holds a chain of Glide request settings for one image load. with must come first: it stores
 * context and src, then asks the subclass's createBuilder for the starting RequestBuilder that
 * every other setter needs. Each setter replaces requestBuilder with the builder Glide returns.
 * The subclass's into starts the load and reports to listener.
 */
package com.valvator.hi.library.images

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/**
 * @desc info:  快速加载图片的构建器基类
 *             <p>
 *             功能：
 *             1、支持链式方式调用（with().into()）
 *             2、支持默认图、错误图
 *             3、支持图片变换、圆角图片
 *             4、支持显示缩略图
 *             5、支持图片加载监听回调
 *             <p>
 *             两个抽象方法：
 *             createBuilder 创建加载对象
 *             into 将图片加载到视图上
 */
abstract class BaseRequestBuilder<T> {
    var error = 0 //错误默认图

    lateinit var requestBuilder: RequestBuilder<T> //Glide 加载器

    lateinit var context: Context
    lateinit var src: Any //资源可是网络 asset
    var sizeMultiplier = 0f //缩放因子

    var placeholder = 0 //默认图
    var transformation: Transformation<Bitmap>? = null

    var listener: LoadImgBitmapListener? = null //图片加载回调


    abstract fun createBuilder(
        context: Context,
        src: Any
    ): RequestBuilder<T> //创建加载对象 使用 Glide

    abstract fun into(imageView: ImageView?)

    fun with(context: Context, src: Any): BaseRequestBuilder<T> {
        this.context = context
        this.src = src

        // Calling placeholder, error, transform, corner or thumbnail before this throws, because
        // the lateinit requestBuilder is not yet initialized.
        requestBuilder = createBuilder(context, src) //创建加载对象
        return this
    }

    /**
     * 设置默认图
     */

    open fun placeholder(resId: Int): BaseRequestBuilder<T> {
        placeholder = resId
        requestBuilder = requestBuilder.placeholder(placeholder)
        return this
    }

    /**
     *   图片处理加工 直接操作bitmap
     */
    open fun transform(transformation: Transformation<Bitmap>?): BaseRequestBuilder<T> {
        // A null transformation throws here, despite the nullable parameter.
        requestBuilder = requestBuilder.transform(transformation!!)
        return this
    }

    open fun error(errorResId: Int): BaseRequestBuilder<T> {
        this.error = errorResId
        requestBuilder = requestBuilder.error(error)
        return this
    }

    //圆角

    open fun corner(corner: Float) {
        // Returns nothing, so it ends a call chain. The radius applies to all four corners.
        requestBuilder = requestBuilder.transform(
            GlideRoundedCornersTransform(
                context,
                corner,
                GlideRoundedCornersTransform.CornerType.ALL
            )
        )
    }

    open fun thumbnail(sizeMultiplier: Float): BaseRequestBuilder<T> {
        // Only multipliers from 0 to 1 inclusive are applied. For example, 0.25 asks for a
        // quarter-size thumbnail, while 1.5 or -1 leave the request unchanged.
        if (sizeMultiplier in 0.0..1.0) {
            requestBuilder = requestBuilder.thumbnail(sizeMultiplier)
        }
        return this
    }

    fun listener(listener: LoadImgBitmapListener?): BaseRequestBuilder<T> {
        // Only stored here; the subclass's into calls it when the load ends.
        this.listener = listener
        return this
    }

    fun release() {}
}
