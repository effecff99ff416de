// Stand-in for the Aliyun short-video SDK's AliyunPasterManager (not served by any registry): the stickers of an
// editing project. The stand-in's projects hold no stickers, so none is ever restored.
package com.aliyun.svideosdk.editor;

public class AliyunPasterManager {

    public void setDisplaySize(int width, int height) {
    }

    public void setOnPasterRestoreListener(OnPasterRestored listener) {
    }
}
