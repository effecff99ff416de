/*
 * Holds the summary shown on the user's own page: avatar, credit balance, real-name and VIP
 * status, company, online state and certificate, plus the amount deducted this month. It is a
 * plain holder with getters and setters and no logic.
 */
package com.valvator.commonlibrary.data;

/**
 * 描述:首页--我的的数据
 */

public class MyPointData {
    private String avatar; //头像
    /**
     * Defaults to "0" so an unfilled instance shows zero instead of null; setCredits(null) removes
     * that default.
     */
    private String credits = "0"; //可用静芝兰数量
    private String isRealName; //是否实名
    private String jewelVIP; //VIP等级
    private String realName; //真实姓名
    private String verifyCorp; //认证公司
    /**
     * The empty default matches neither "0" nor "1", so an unset instance reads as neither online
     * nor offline.
     */
    private String isLine = ""; // 是否在线 0是不在线 1是在线
    /**
     * Starting empty, calls such as isEmpty() on the value do not throw until null is set.
     */
    private String serviceCertificat = ""; // 平台诚信承诺服务机构证书
    /**
     * Also starts empty and is never computed here; it only holds what the setter receives.
     */
    private String creditDeduct="";//本月已扣除可用静芝兰

    public String getCreditDeduct() {
        return creditDeduct;
    }

    public void setCreditDeduct(String creditDeduct) {
        this.creditDeduct = creditDeduct;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getJewelVIP() {
        return jewelVIP;
    }

    public void setJewelVIP(String jewelVIP) {
        this.jewelVIP = jewelVIP;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }
}
