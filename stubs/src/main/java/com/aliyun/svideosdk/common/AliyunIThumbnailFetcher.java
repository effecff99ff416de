// Stand-in for the Aliyun short-video SDK's AliyunIThumbnailFetcher (not served by any registry): takes frames out
// of videos. Times are in milliseconds. See AliyunThumbnailFetcherFactory for what the stand-in does.
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {

    enum CropMode { Mediate }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frame, long time, int index);

        void onError(int errorCode);
    }

    int addVideoSource(String path, long startTime, long endTime, long overlapTime);

    int fromConfigJson(String projectPath);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    void setFastMode(boolean fastMode);

    long getTotalDuration();

    int requestThumbnailImage(long[] times, OnThumbnailCompletion completion);

    void release();
}
