/*
 * Fixed integer settings for video capture: a 720 by 1080 frame size, a rate limit, and separate
 * capture and encoder frame rates.
 */
package com.valvator.commonlibrary.utils;

/**
 * desc：视频拍摄 静态配置类
 */
public class VideoStaticConstants {


    public static final int BIT_RATE = 10;/*最大时候码率*/
    /**
     * The width is smaller than the height, so frames are portrait.
     */
    public static final int VIDEO_WIDTH = 720;
    public static final int VIDEO_HEIGHT = 1080;
    public static final int FPS = 35;
    public static final int FRAME_RATE = 25;/*拍摄帧率*/
    public static final int ENCODER_FPS = 25;/*编码帧率*/
}
