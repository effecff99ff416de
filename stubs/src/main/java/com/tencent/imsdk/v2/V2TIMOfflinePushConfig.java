// Stand-in for the Tencent IM SDK (not served): vendor push settings (no push service here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
}
