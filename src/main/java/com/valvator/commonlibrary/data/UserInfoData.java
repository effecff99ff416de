/*
 * Holds nine String fields describing a user, each with a getter returning the stored value and a
 * setter that overwrites it, with no defaults, checks or conversion, so every field is null until
 * set.
 */
package com.valvator.commonlibrary.data;

/**
 * Although several field names match ones in UserData, the two classes are unrelated types; this
 * class offers no conversion between them, so values must be copied field by field.
 */
public class UserInfoData {
    private String avatar;
    private String isLine;
    private String isRealName;
    private String nickName;
    private String serviceCertificat;
    private String userId;
    private String verifyCorp;
    private String vip;
    private String vipLv;
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * vip and vipLv are independent text fields; setting one does not change the other.
     */
    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }
}
