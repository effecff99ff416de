/*
 * Describes one boot page entry as a mutable bean: a picture, a numeric page type and several
 * string fields, each reached through a direct getter and setter. It is the element type of the
 * list held by AppPageListData.
 */
package com.valvator.commonlibrary.data;

public class AppBootPageData {
    private String pagePic;
    /**
     * Because pageType is a primitive int, it reads as 0 when never set, while the string fields
     * read as null.
     */
    private int pageType;
    private String appParams;
    private String pageUrl;
    /**
     * The remaining string fields are independent, and no method reads one of them to decide
     * another.
     */
    private String  autoId;
    private String  isLogin;
    private String  userName;
    private String  miniType;
    private String  path;


    public String getAppParams() {
        return appParams;
    }

    public void setAppParams(String appParams) {
        this.appParams = appParams;
    }

    public String getPagePic() {
        return pagePic;
    }

    public void setPagePic(String pagePic) {
        this.pagePic = pagePic;
    }

    /**
     * Returns the stored int with no range check, so any value a caller set comes back unchanged.
     */
    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMiniType() {
        return miniType;
    }

    public void setMiniType(String miniType) {
        this.miniType = miniType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
