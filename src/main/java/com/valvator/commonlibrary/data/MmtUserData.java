package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class MmtUserData extends UserData implements Serializable {
    private String distance;
    private String grade;
    private double latitude;
    private double longitude;
    private String mainShop;

    public String getDistance() {
        return distance;
    }

    public String getGrade() {
        return grade;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMainShop() {
        return mainShop;
    }
}
