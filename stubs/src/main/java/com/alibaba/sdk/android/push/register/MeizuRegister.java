// Stand-in for the Aliyun push SDK's MeizuRegister (not served by any registry): registers the Meizu vendor channel.
// That channel needs Meizu's push service on a Meizu device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
