package com.valvator.commonlibrary.model;

public class UserIdBean {
    private String userID;
    private String textStr;
    private String jsonStr;
    private String picture;
    private String address;

    public String getUserID() {
        return userID;
    }

    public String getTextStr() {
        return textStr;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
