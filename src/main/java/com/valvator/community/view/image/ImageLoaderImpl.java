package com.valvator.community.view.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image through Glide: loadImage names the image, listener gets the result, into starts
 * the load into a view.
 */
public class ImageLoaderImpl {

    private Context context;
    private String url;
    private ImageLoaderOptions options;
    private ImageLoaderRequestListener<?> requestListener;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        this.context = context;
        this.url = url;
        this.options = options;
        return this;
    }

    public ImageLoaderImpl listener(ImageLoaderRequestListener<?> requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void into(ImageView view) {
        RequestBuilder builder = options != null && options.isAsBitmap()
                ? Glide.with(context).asBitmap() : Glide.with(context).asDrawable();
        builder = builder.load(url);
        if (options != null && options.getPlaceholder() != 0) {
            builder = (RequestBuilder) builder.placeholder(options.getPlaceholder());
        }
        if (options != null && options.getThumbnail() > 0) {
            builder = builder.thumbnail(options.getThumbnail());
        }
        final ImageLoaderRequestListener listener = requestListener;
        if (listener != null) {
            builder = builder.listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    return listener.onLoadFailed(url, isFirstResource);
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return listener.onResourceReady(resource, dataSource == DataSource.MEMORY_CACHE);
                }
            });
        }
        builder.into(view);
    }
}
