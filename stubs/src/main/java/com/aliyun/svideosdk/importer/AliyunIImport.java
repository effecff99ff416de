// Stand-in for the Aliyun short-video SDK's AliyunIImport (not served by any registry): gathers clips into an
// editing project. See AliyunImportCreator for what the stand-in does.
package com.aliyun.svideosdk.importer;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public interface AliyunIImport {
    int addMediaClip(AliyunVideoClip clip);

    void setVideoParam(AliyunVideoParam param);

    /** Writes the project and returns its path. */
    String generateProjectConfigure();

    void release();
}
