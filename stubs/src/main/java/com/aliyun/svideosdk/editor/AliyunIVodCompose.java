// Stand-in for the Aliyun short-video SDK's AliyunIVodCompose (not served by any registry): writes an editing
// project out as one video. See AliyunComposeFactory for what the stand-in does.
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    int init(Context context);

    /** 0 when the compose started, negative when it could not. */
    int compose(String projectPath, String outputPath, AliyunIComposeCallBack callback);

    int release();
}
