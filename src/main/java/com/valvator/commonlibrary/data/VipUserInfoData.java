package com.valvator.commonlibrary.data;

public class VipUserInfoData {
    private String companyName;
    private String userName;
    private String phone;
    private String mainProduct;

    public String getCompanyName() {
        return companyName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMainProduct() {
        return mainProduct;
    }
}
