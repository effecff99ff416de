// Stand-in for the Tencent IM SDK (not served): a user's profile. On setSelfInfo only the fields
// that were set are changed.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    String userID;
    String nickName;
    String faceUrl;
    HashMap<String, byte[]> customInfo;
    Integer allowType;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.customInfo = customInfo != null ? new HashMap<>(customInfo) : new HashMap<String, byte[]>();
        c.allowType = allowType;
        return c;
    }

    void mergeFrom(V2TIMUserFullInfo changes) {
        if (changes.nickName != null) nickName = changes.nickName;
        if (changes.faceUrl != null) faceUrl = changes.faceUrl;
        if (changes.customInfo != null) {
            if (customInfo == null) customInfo = new HashMap<>();
            customInfo.putAll(changes.customInfo);
        }
        if (changes.allowType != null) allowType = changes.allowType;
    }
}
