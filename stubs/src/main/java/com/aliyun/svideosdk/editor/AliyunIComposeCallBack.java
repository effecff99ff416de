// Stand-in for the Aliyun short-video SDK's AliyunIComposeCallBack (not served by any registry): what a compose
// reports.
package com.aliyun.svideosdk.editor;

public interface AliyunIComposeCallBack {
    void onComposeProgress(int progress);

    void onComposeCompleted();

    void onComposeError(int errorCode);
}
