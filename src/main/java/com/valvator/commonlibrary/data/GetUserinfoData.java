package com.valvator.commonlibrary.data;

import java.util.List;

public class GetUserinfoData {
    private String isRealName;
    private String newStrength;
    private String businessLngAndLat;
    private String avatar;
    private String mainProduct;
    private String address;
    private String businessAddress;
    private int verifyCorp;
    private String realName;
    private String companyName;
    private String truthName;
    private List<MapPicMoveData> mapPicMove;

    public String getIsRealName() {
        return isRealName;
    }

    public String getNewStrength() {
        return newStrength;
    }

    public String getBusinessLngAndLat() {
        return businessLngAndLat;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public int getVerifyCorp() {
        return verifyCorp;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTruthName() {
        return truthName;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }
}
