// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo (not served by any registry): one queued file.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final int WAITING = 0;
    public static final int UPLOADING = 1;
    public static final int SUCCESS = 2;
    public static final int FAILED = 3;

    private final String filePath;
    private final VodInfo vodInfo;
    public int status = WAITING;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }
}
