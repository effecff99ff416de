// Stand-in for the Tencent IM SDK (not served): the push text of a message (no push service here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
