package com.valvator.commonlibrary.model;

/**
 * Implemented by components that react when the app moves between foreground and background.
 */
public interface ForegroundCall {

    /**
     * APP切换到前台、后台调用方法
     * @param hidden 为true时表示app切换到后台
     */
    void onHidden(boolean hidden);
}
