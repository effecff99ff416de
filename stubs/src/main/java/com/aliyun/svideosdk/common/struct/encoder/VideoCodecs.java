// Stand-in for the Aliyun short-video SDK's VideoCodecs (not served by any registry): the video encoder.
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE, H264_SOFT_OPENH264
}
