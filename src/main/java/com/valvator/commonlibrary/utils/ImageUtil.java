/*
 * Loads images into views through Glide and HiBitmapUtils, choosing a placeholder resource and an
 * aspect ratio. Most overloads pass -1 when no ratio is given, but intoImageViewListener fixes it
 * at 0.1. String, resource-id and Uri sources all go through HiBitmapUtils.innerIntoImageView,
 * while File sources are loaded by Glide directly, with GIF handling. The bitmap-callback
 * overloads wrap this class's listener in the library's listener type and forward failures only to
 * a LoadBitmapListener. A separate helper draws a view into a new bitmap.
 */
package com.valvator.commonlibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.hi.library.images.HiBitmapUtils;

import java.io.File;

/**
 * 图片加载工具
 */
@SuppressLint("CheckResult")
@SuppressWarnings("deprecation")
public class ImageUtil {

    /**
     * A caller that passes only this type gets the bitmap on success and no notice on failure.
     */
    public interface LoadImgBitmapListener {
        void onComplete(Bitmap bitmap);
    }

    /**
     * 支持加载Bitmap失败
     */
    public interface LoadBitmapListener extends LoadImgBitmapListener {

        void onLoadFailed();
    }

    public static void intoImageView(Context context, String url, ImageView iv) {
        // The placeholder is picked by checking the view's runtime type: circle views get the
        // circle background, and all other views the default image.
        int defImg = iv instanceof CommonCircleImageView ? R.mipmap.icon_circle_default_bg : R.mipmap.glide_default_img;
        innerIntoImageView(context, iv, url, defImg, -1f);
    }

    public static void intoImageView(Context context, float ratio, String url, ImageView iv) {
        innerIntoImageView(context, iv, url, R.mipmap.glide_default_img, ratio);
    }

    public static void intoImageView(Context context, String url, int drawable, ImageView iv) {
        innerIntoImageView(context, iv, url, drawable, -1f);
    }

    public static void intoImageView(Context context, int resId, ImageView iv) {
        innerIntoImageView(context, iv, resId, R.mipmap.glide_default_img, -1f);
    }

    public static void intoImageView(Context context, File uri, ImageView iv) {
        // When HiBitmapUtils.isActive reports false for the context, nothing is loaded and the
        // view is left as it is.
        if (!HiBitmapUtils.isActive(context)) {
            return;
        }
        // GIF detection uses a case-sensitive '.gif' suffix, so '.GIF' files take the static
        // branch. That branch decodes as RGB_565, which uses less memory per pixel but has no
        // alpha channel.
        if (uri.getPath().endsWith(".gif")) {
            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        } else {
            Glide.with(context)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(iv);
        }
    }

    private static void innerIntoImageView(Context context, ImageView iv, Object uri, int drawable, float ratio) {
        HiBitmapUtils.innerIntoImageView(context, iv, uri, drawable, ratio);
    }

    public static void intoImageViewListener(Context context, String url, ImageView iv, LoadImgBitmapListener loadImgListener) {
        // Unlike the other listener overloads, this one passes the view along with a fixed ratio
        // of 0.1.
        innerImageViewBitmapListener(context, iv, url, R.mipmap.glide_default_error_img, loadImgListener, 0.1f);
    }

    public static void intoImageViewBitmapListener(Context context, String url, float ratio, LoadImgBitmapListener loadImgListener) {
        innerImageViewBitmapListener(context, null, url, R.mipmap.glide_default_error_img, loadImgListener, ratio);
    }

    public static void intoImageViewBitmapListener(Context context, String url, LoadImgBitmapListener loadImgListener) {
        innerImageViewBitmapListener(context, null, url, R.mipmap.glide_default_error_img, loadImgListener, -1f);
    }

    public static void intoImageViewBitmapListener(Context context, String url, ImageView iv, LoadImgBitmapListener loadImgListener) {
        innerImageViewBitmapListener(context, iv, url, R.mipmap.glide_default_error_img, loadImgListener, -1f);
    }

    public static void intoImageView(Context context, Uri uri, int drawable, ImageView iv) {
        innerIntoImageView(context, iv, uri, drawable, -1f);
    }

    private static void innerImageViewBitmapListener(Context context, ImageView iv, Object uri, int drawable, LoadImgBitmapListener loadImgListener, float ratio) {
        // A null context returns without calling the listener. loadImgListener must be non-null,
        // because onComplete calls it directly.
        if (context==null){
            return;
        }
        HiBitmapUtils.innerImageViewBitmapListener(context, iv, uri, drawable, new com.valvator.hi.library.images.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                loadImgListener.onComplete(bitmap);
            }

            @Override
            public void onLoadFailed() {
                // Only a LoadBitmapListener is told about failures; a plain LoadImgBitmapListener
                // gets no call.
                if (loadImgListener instanceof LoadBitmapListener) {
                    ((LoadBitmapListener) loadImgListener).onLoadFailed();
                }
            }
        }, ratio);
    }

    public static void clearView(Context context, View view) {
        if (HiBitmapUtils.isActive(context)) {
            // Cancels Glide's request for the view and frees its resource, but only when isActive
            // reports true.
            Glide.with(context).clear(view);
        }
    }

    public static void intoImageViewBitmapListener(Context context, String url, LoadBitmapListener loadImgListener) {
        // A LoadBitmapListener argument resolves to this overload at compile time. It behaves like
        // the two-argument bitmap overload, with no view and a ratio of -1, and callers get
        // onLoadFailed through the wrapper.
        innerImageViewBitmapListener(context, null, url, R.mipmap.glide_default_error_img, loadImgListener, -1f);
    }

    public static Bitmap loadBitmapFromView(View v) {
        // Uses the view's current size, so the view must already be measured and laid out;
        // createBitmap throws IllegalArgumentException when width or height is 0. layout moves the
        // view to the origin before it draws into the ARGB_8888 bitmap.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
