// Stand-in for the Tencent IM SDK (not served): a user's online status.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
}
