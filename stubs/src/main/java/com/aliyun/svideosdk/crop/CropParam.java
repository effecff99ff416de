// Stand-in for the Aliyun short-video SDK's CropParam (not served by any registry): what a crop takes. Times are in
// microseconds. The stand-in copies without re-encoding, so only the two paths are read.
package com.aliyun.svideosdk.crop;

import android.graphics.Rect;

import com.aliyun.svideosdk.common.struct.common.MediaType;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class CropParam {
    private String inputPath;
    private String outputPath;

    public String getInputPath() {
        return inputPath;
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setOutputWidth(int width) {
    }

    public void setOutputHeight(int height) {
    }

    public void setCropRect(Rect rect) {
    }

    public void setStartTime(long startTime) {
    }

    public void setEndTime(long endTime) {
    }

    public void setScaleMode(VideoDisplayMode mode) {
    }

    public void setMediaType(MediaType mediaType) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setGop(int gop) {
    }

    public void setQuality(VideoQuality quality) {
    }

    public void setVideoCodec(VideoCodecs codec) {
    }

    public void setFillColor(int color) {
    }

    public void setUseGPU(boolean useGpu) {
    }
}
