// Stand-in for the Tencent IM SDK (not served): a friend lookup's answer for one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    private final int resultCode;
    private final int relation;
    private final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(int resultCode, int relation, V2TIMFriendInfo friendInfo) {
        this.resultCode = resultCode;
        this.relation = relation;
        this.friendInfo = friendInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** One of V2TIMFriendCheckResult's relation types. */
    public int getRelation() {
        return relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
