package com.valvator.commonlibrary.data;

public class NewBannerData {
    private String advType;
    private String bussinessId;
    private String advUrl;
    private String path;
    private String userName;
    private String advPic;
    private String autoId;
    private String isNeedLogin;

    public String getAdvType() {
        return advType;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public String getAdvPic() {
        return advPic;
    }

    public String getAutoId() {
        return autoId;
    }

    public String getIsNeedLogin() {
        return isNeedLogin;
    }
}
