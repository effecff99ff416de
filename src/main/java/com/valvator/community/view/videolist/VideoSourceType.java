package com.valvator.community.view.videolist;

/**
 * 视频数据源类型枚举
 **/
public enum VideoSourceType {
    /**
     * No value is attached; callers branch on the constant alone.
     */
    TYPE_URL,       // URL类型
    TYPE_STS,       // 阿里云VOD服务
    TYPE_LIVE,      // 阿里云直播
    TYPE_ERROR_NOT_SHOW // 是否显示缺省错误界面
}
