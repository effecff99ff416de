// Stand-in for the Aliyun short-video SDK's OnRecordCallback (not served by any registry): what the recorder
// reports. Durations are in milliseconds.
package com.aliyun.svideosdk.common.callback.recorder;

public interface OnRecordCallback {
    void onClipComplete(boolean validClip, long clipDuration);

    void onFinish(String outputPath);

    void onProgress(long duration);

    void onMaxDuration();

    void onError(int errorCode);

    void onInitReady();
}
