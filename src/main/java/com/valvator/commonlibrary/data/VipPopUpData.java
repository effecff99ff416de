/*
 * Holds the values behind a VIP pop-up as a mutable bean of eight String fields, each with a
 * getter and a setter and no other logic. Each flag has an expired counterpart (isVipGift with
 * isVipGiftExpired, isUploadInfo with isUploadInfoExpired), but the class does not link them, so a
 * caller must set and read both. Every field is null until set.
 */
package com.valvator.commonlibrary.data;

public class VipPopUpData {

    private String status;
    private String userName;
    private String note;
    /**
     * No value set is enforced for these flags. Whatever string was set is returned unchanged.
     */
    private String isVipGift;
    private String isVipGiftExpired;
    /**
     * Stored as given, with no check on its form.
     */
    private String targetUrl;
    private String isUploadInfo;
    private String isUploadInfoExpired;

    public String getIsVipGift() {
        return isVipGift;
    }

    public void setIsVipGift(String isVipGift) {
        this.isVipGift = isVipGift;
    }

    public String getIsVipGiftExpired() {
        return isVipGiftExpired;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * This setter sits apart from its getter. Its position in the class has no effect.
     */
    public void setIsVipGiftExpired(String isVipGiftExpired) {
        this.isVipGiftExpired = isVipGiftExpired;
    }

    public String getIsUploadInfo() {
        return isUploadInfo;
    }

    public void setIsUploadInfo(String isUploadInfo) {
        this.isUploadInfo = isUploadInfo;
    }

    public String getIsUploadInfoExpired() {
        return isUploadInfoExpired;
    }

    public void setIsUploadInfoExpired(String isUploadInfoExpired) {
        this.isUploadInfoExpired = isUploadInfoExpired;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
