// Stand-in for the Aliyun short-video SDK's FlashType (not served by any registry): the flash mode.
package com.aliyun.svideosdk.common.struct.recorder;

public enum FlashType {
    OFF, TORCH
}
