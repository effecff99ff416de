// Stand-in for the Aliyun short-video SDK's VideoQuality (not served by any registry): encoding quality.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    SD, HD
}
