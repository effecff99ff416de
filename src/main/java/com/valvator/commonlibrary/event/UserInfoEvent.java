/*
 * Pairs a tag from its own Type enum with optional payloads: an image path, a phone string and a
 * shop address count. The empty constructor leaves the tag null until setEventType is called.
 * userImgPath and changePhone are public and also have accessors, so they can be set either way.
 */
package com.valvator.commonlibrary.event;

public class UserInfoEvent {

    public enum Type {
        CHANGE_SHOP_ADDRESS,//修改店铺地址
        ADD_COMPANY,//增加公司地址
        ADD_REALNAME,//增加实名认证
        ADD_PHONE,//增加手机
        CHANGE_USERIMG,//修改头像
        DELETE_DYNAMIC,//删除社区
    }

    public Type eventType;


    public String userImgPath;
    public String changePhone;

    /**
     * Defaults to 0, so a receiver cannot tell a count of zero from an unset value.
     */
    private int shopAddressNum;

    public int getShopAddressNum() {
        return shopAddressNum;
    }

    public void setShopAddressNum(int shopAddressNum) {
        this.shopAddressNum = shopAddressNum;
    }


    public String getChangePhone() {
        return changePhone;
    }

    public void setChangePhone(String changePhone) {
        this.changePhone = changePhone;
    }


    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public UserInfoEvent(Type eventType) {
        this.eventType = eventType;
    }

    public UserInfoEvent() {

    }

    public Type getEventType() {
        return eventType;
    }

    public void setEventType(Type eventType) {
        this.eventType = eventType;
    }
}
