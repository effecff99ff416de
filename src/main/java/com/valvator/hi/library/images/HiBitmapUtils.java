/*
 * Static helpers that decode bitmaps with BitmapFactory and load images into ImageViews through
 * request builders, with Glide used to clear views. The loading and clearing helpers first check
 * isActive and do nothing unless the context is an Activity that is neither finishing nor
 * destroyed; loading also stops on a null model.
 */
package com.valvator.hi.library.images;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HiBitmapUtils {

    /**
     * 获取图片原始参数，不加载bitmap
     */
    public static BitmapFactory.Options justOptions(String path) {
        // With inJustDecodeBounds set, decodeFile fills outWidth, outHeight and outMimeType
        // without allocating pixels and returns null, so only the options are kept.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//加载原始参数
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    public static Bitmap decodeBitmapRes(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }

    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }

    public static void printInfo(Bitmap bitmap, Object params) {
    }

    /**
     * The placeholder resource also serves as the error image.
     */
    public static void innerIntoImageView(Context context, ImageView imageView, Object model, int placeholderImgRes, float thumbnail) {
        if (!isActive(context)) return;
        if (model == null) return;
        DrawableReqBuilder drawableReqBuilder = new DrawableReqBuilder();
        drawableReqBuilder.with(context, model)
                .thumbnail(thumbnail)
                .placeholder(placeholderImgRes)
                .error(placeholderImgRes).into(imageView);
    }

    public static void innerImageViewBitmapListener(Context context, ImageView imageView, Object model
            , int errorRes, LoadImgBitmapListener listener, float thumbnail) {
        if (!isActive(context)) return;
        if (model == null) return;
        // Here the error resource is set, but no placeholder is.
        new BitmapReqBuilder().with(context, model).error(errorRes).thumbnail(thumbnail).listener(listener).into(imageView);
    }

    public static void clearView(Context context, View view) {
        if (isActive(context)) Glide.with(context).clear(view);
    }


    // 只有未结束、未销毁的Activity才视为可用
    public static boolean isActive(Context context) {
        // Contexts that are not Activities, such as the application context, count as inactive, so
        // the loading and clearing helpers skip them.
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }
}
