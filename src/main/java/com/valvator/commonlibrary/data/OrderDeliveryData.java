package com.valvator.commonlibrary.data;

public class OrderDeliveryData {
    private String deliveryMode;
    private String logisticsCompany;
    private String logisticsOrder;
    private String driverName;
    private String driverPhone;
    private String carNum;
    private String picture;
    private String videoUrl;

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsOrder() {
        return logisticsOrder;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getPicture() {
        return picture;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
