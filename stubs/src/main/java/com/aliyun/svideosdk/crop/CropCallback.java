// Stand-in for the Aliyun short-video SDK's CropCallback (not served by any registry): what a crop reports.
package com.aliyun.svideosdk.crop;

public interface CropCallback {
    void onProgress(int percent);

    void onError(int code);

    /** duration: how long the crop took, in milliseconds. */
    void onComplete(long duration);

    void onCancelComplete();
}
