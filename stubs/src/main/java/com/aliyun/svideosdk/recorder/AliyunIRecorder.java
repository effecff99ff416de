// Stand-in for the Aliyun short-video SDK's AliyunIRecorder (not served by any registry): records video parts from
// the camera. See AliyunRecorderCreator for what the stand-in does.
package com.aliyun.svideosdk.recorder;

import android.view.SurfaceView;

import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

public interface AliyunIRecorder {
    void setDisplayView(SurfaceView view);

    AliyunIClipManager getClipManager();

    void setMediaInfo(MediaInfo info);

    void setOnRecordCallback(OnRecordCallback callback);

    int getCameraCount();

    void setCamera(CameraType type);

    int switchCamera();

    void setLight(FlashType type);

    void setFocusMode(int mode);

    /** x and y as fractions of the preview's width and height. */
    void setFocus(float x, float y);

    void setBeautyLevel(int level);

    void startPreview();

    void stopPreview();

    void setOutputPath(String path);

    int startRecording();

    void stopRecording();

    /** Joins the parts into the output file and reports onFinish. */
    int finishRecording();

    void takeSnapshot(boolean useSystemCamera, OnPictureCallback callback);

    void destroy();
}
