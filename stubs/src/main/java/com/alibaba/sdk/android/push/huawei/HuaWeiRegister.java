// Stand-in for the Aliyun push SDK's HuaWeiRegister (not served by any registry): registers the Huawei vendor channel.
// That channel needs Huawei's push service on a Huawei device, which this machine is not, so it registers
// nothing; messages go through CloudPushService alone.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
