/*
 * Holds the basic profile of one user as string fields read and written through plain accessors,
 * with no defaults, so every getter returns null until its setter runs.
 */
package com.valvator.commonlibrary.data;

/**
 * 头号-用户基本信息
 */

public class THXQUsersData {
    /**
     * All eight fields share one declaration. checkAttention and the vip fields are codes kept as
     * text, so a follow check such as "1".equals(getCheckAttention()) is false both for "0" and
     * for an unset null.
     */
    private String
            userId,//用户id
            nickName,//昵称
            avatar,//头像
            fullAreaName,//地区
            realName,//实名
            checkAttention,//是否关注 1是关注，0是未关注
            vip,//服务商实名认真等标
            vipLv;//会员等级

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCheckAttention() {
        return checkAttention;
    }

    public void setCheckAttention(String checkAttention) {
        this.checkAttention = checkAttention;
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
}
