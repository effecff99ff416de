package com.valvator.community.view.image;

/**
 * Result of an ImageLoaderImpl load. Returning true means the callee has shown the result itself.
 *
 * @param <R> the loaded resource: a Bitmap when the options ask for one
 */
public interface ImageLoaderRequestListener<R> {

    boolean onLoadFailed(String url, boolean isImmediate);

    boolean onResourceReady(R resource, boolean isImmediate);
}
