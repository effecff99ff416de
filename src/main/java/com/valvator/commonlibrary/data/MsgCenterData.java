package com.valvator.commonlibrary.data;

public class MsgCenterData {
    private String businessId;
    private String identState;
    private String pushPath;
    private String pushMsg;
    private String pushContent;
    private String pushMerchant;
    private String picture;
    private String createTime;
    private String pushType;

    public String getBusinessId() {
        return businessId;
    }

    public String getIdentState() {
        return identState;
    }

    public String getPushPath() {
        return pushPath;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushMerchant() {
        return pushMerchant;
    }

    public String getPicture() {
        return picture;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPushType() {
        return pushType;
    }
}
