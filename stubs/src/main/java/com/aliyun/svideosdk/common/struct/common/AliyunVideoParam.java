// Stand-in for the Aliyun short-video SDK's AliyunVideoParam (not served by any registry): the output format of
// an import or compose. The stand-ins copy media without re-encoding, so only the size is written down.
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class AliyunVideoParam {
    private int outputWidth;
    private int outputHeight;
    private VideoDisplayMode scaleMode;

    public int getOutputWidth() {
        return outputWidth;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public void setScaleMode(VideoDisplayMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public static class Builder {
        private final AliyunVideoParam param = new AliyunVideoParam();

        public Builder gop(int gop) {
            return this;
        }

        public Builder frameRate(int frameRate) {
            return this;
        }

        public Builder videoQuality(VideoQuality quality) {
            return this;
        }

        public Builder videoCodec(VideoCodecs codec) {
            return this;
        }

        public Builder outputWidth(int width) {
            param.setOutputWidth(width);
            return this;
        }

        public Builder outputHeight(int height) {
            param.setOutputHeight(height);
            return this;
        }

        public Builder scaleMode(VideoDisplayMode mode) {
            param.setScaleMode(mode);
            return this;
        }

        public AliyunVideoParam build() {
            return param;
        }
    }
}
