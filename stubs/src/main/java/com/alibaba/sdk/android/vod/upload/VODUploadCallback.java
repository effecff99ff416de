// Stand-in for the Aliyun VOD upload SDK's VODUploadCallback (not served by any registry): what VODUploadClient
// reports, on the main looper.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

public interface VODUploadCallback {
    void onUploadStarted(UploadFileInfo info);

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    void onUploadSucceed(UploadFileInfo info, VodUploadResult result);

    void onUploadFailed(UploadFileInfo info, String code, String message);

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();

    void onUploadTokenExpired();
}
