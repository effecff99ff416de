package com.valvator.community.view.videolist;

/**
 * 播放地址过期后重新获取STS信息接口
 */
public interface OnTimeExpiredErrorListener {
     // 过期回调（需要重新获取视频信息调用开始播放接口）
     void onTimeExpiredError();
}
