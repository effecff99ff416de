// Stand-in for the Aliyun short-video SDK's AliyunICrop (not served by any registry): cuts and scales a video.
// See AliyunCropCreator for what the stand-in does.
package com.aliyun.svideosdk.crop;

public interface AliyunICrop {
    void setCropParam(CropParam param);

    void setCropCallback(CropCallback callback);

    /** 0 when the crop started, negative when it could not. */
    int startCrop();

    void cancel();

    void dispose();

    /** The duration of a video in microseconds, 0 when unknown. */
    long getVideoDuration(String path);
}
