package com.valvator.commonlibrary.data;

public class GathererInfoData {
    private String companyName;
    private String province;
    private String address;
    private String corporateLeader;
    private String licence;
    private String mainProduct;
    private String corporateLeaderTel;

    public String getCompanyName() {
        return companyName;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getCorporateLeader() {
        return corporateLeader;
    }

    public String getLicence() {
        return licence;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public String getCorporateLeaderTel() {
        return corporateLeaderTel;
    }
}
