// Stand-in for the Aliyun short-video SDK's AlivcSdkCore (not served by any registry): the SDK's start-up call.
// The stand-ins in com.aliyun.svideosdk need no set-up, so register() does nothing.
package com.aliyun.svideosdk;

import android.content.Context;

public class AlivcSdkCore {

    public static void register(Context context) {
    }
}
