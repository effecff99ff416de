/*
 * Describes one playable list item: its source type, id, first-frame value, and either a URL or
 * VidSts source.
 */
package com.valvator.community.view.videolist;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * 视频源数据接口，适配UrlSource 或者 VidSts
 */
public interface IVideoSourceModel {

    VideoSourceType getSourceType();

    String getUUID();

    UrlSource getUrlSource();

    VidSts getVidStsSource();

    String getFirstFrame();

}
