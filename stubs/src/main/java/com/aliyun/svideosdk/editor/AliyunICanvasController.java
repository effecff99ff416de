// Stand-in for the Aliyun short-video SDK's AliyunICanvasController (not served by any registry): the doodle
// canvas over the preview.
package com.aliyun.svideosdk.editor;

public interface AliyunICanvasController {
    void cancel();

    void release();
}
