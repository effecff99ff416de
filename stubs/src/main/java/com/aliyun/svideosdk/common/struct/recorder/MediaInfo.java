// Stand-in for the Aliyun short-video SDK's recorder MediaInfo (not served by any registry): the recording format.
package com.aliyun.svideosdk.common.struct.recorder;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class MediaInfo {
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int fps;
    private int encoderFps;
    private int gop;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setEncoderFps(int encoderFps) {
        this.encoderFps = encoderFps;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }
}
