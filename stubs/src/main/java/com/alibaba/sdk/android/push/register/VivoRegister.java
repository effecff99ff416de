// Stand-in for the Aliyun push SDK's VivoRegister (not served by any registry): registers the vivo vendor channel.
// That channel needs vivo's push service on a vivo device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
