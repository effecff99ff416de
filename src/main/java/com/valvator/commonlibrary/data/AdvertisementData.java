package com.valvator.commonlibrary.data;

public class AdvertisementData {
    private String bussinessId;
    private String isNeedLogin;
    private String advPic;
    private String advType;
    private String advUrl;

    public String getBussinessId() {
        return bussinessId;
    }

    public String getIsNeedLogin() {
        return isNeedLogin;
    }

    public String getAdvPic() {
        return advPic;
    }

    public String getAdvType() {
        return advType;
    }

    public String getAdvUrl() {
        return advUrl;
    }
}
