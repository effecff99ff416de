// Stand-in for the Aliyun short-video SDK's MySystemParams (not served by any registry): device parameters the
// SDK reads once from a context. The stand-ins need none of them, so init() reads nothing.
package com.aliyun.vod.common.utils;

import android.content.Context;

public class MySystemParams {
    private static final MySystemParams INSTANCE = new MySystemParams();

    public static MySystemParams getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
