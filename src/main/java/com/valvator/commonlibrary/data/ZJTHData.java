/*
 * Holds one record made of answerUserId, callUserId and profile fields such as avatar, realName
 * and vip, as a mutable bean of String fields with plain accessors. Two fields, phoneSum and
 * chatNum, start as "0", so they read as zero before any setter runs. Every other field starts
 * null. A setter can still replace those defaults with null or any other string, and nothing
 * restores "0" afterwards.
 */
package com.valvator.commonlibrary.data;

public class ZJTHData {
    /**
     * answerUserId, callUserId and the later userId are separate fields. No relationship between
     * them is enforced.
     */
    private String answerUserId;
    private String avatar;
    private String callUserId;
    private String createTime;
    private String isCall;
    private String pageType;
    private String realName;
    private String registerTime;
    /**
     * This field defaults to "0", so a new instance reports a count of zero. For example, new
     * ZJTHData().getPhoneSum() returns "0" while getVip() returns null.
     */
    private String phoneSum = "0";
    private String vip;
    private String vipLv;
    /**
     * chatNum uses the same "0" default as phoneSum, so both counts are non-null until a setter
     * changes them.
     */
    private String chatNum = "0";

    /**
     * status and userStatus are separate fields, and neither is derived from the other.
     */
    private String status;
    private String userId;
    private String address;     // 用户地址
    private String userStatus;

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCallUserId() {
        return callUserId;
    }

    public void setCallUserId(String callUserId) {
        this.callUserId = callUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsCall() {
        return isCall;
    }

    public void setIsCall(String isCall) {
        this.isCall = isCall;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getPhoneSum() {
        return phoneSum;
    }

    /**
     * This overwrites the "0" default. Passing null makes getPhoneSum return null from then on.
     */
    public void setPhoneSum(String phoneSum) {
        this.phoneSum = phoneSum;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getChatNum() {
        return chatNum;
    }

    /**
     * As with setPhoneSum, any string replaces the default, including null or a non-numeric value.
     */
    public void setChatNum(String chatNum) {
        this.chatNum = chatNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
