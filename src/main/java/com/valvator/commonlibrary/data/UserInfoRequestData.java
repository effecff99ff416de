package com.valvator.commonlibrary.data;

public class UserInfoRequestData {
    private String name;
    private String businessAddress;
    private String businessLngAndLat;
    private String mainProduct;
    private String job;
    private String net;
    private String strength;
    private String picture;
    private String fullAreaName;
    private String companyName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessLngAndLat() {
        return businessLngAndLat;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public String getJob() {
        return job;
    }

    public String getNet() {
        return net;
    }

    public String getStrength() {
        return strength;
    }

    public String getPicture() {
        return picture;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessLngAndLat(String businessLngAndLat) {
        this.businessLngAndLat = businessLngAndLat;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setNet(String net) {
        this.net = net;
    }
}
