// Stand-in for the Aliyun short-video SDK's EditorCallBack (not served by any registry): what the editor's
// preview reports. The two render hooks are never called: the stand-in draws nothing.
package com.aliyun.svideosdk.editor;

public interface EditorCallBack {
    void onEnd(int state);

    void onError(int errorCode);

    int onCustomRender(int textureId, int width, int height, long extra);

    int onTextureRender(int textureId, int width, int height, long extra);

    void onDataReady();

    void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);
}
