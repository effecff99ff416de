/*
 * Holds three text fields about loading estimates and vehicle types. Because the class is
 * Serializable and every field is a String, an instance can be passed whole through Java
 * serialization.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class LoadQuantity implements Serializable {
    private String totalInfo;//装载总量可能得预估文字
    /**
     * Though named as an array, this is a single String, and splitting it is left to the caller.
     */
    private String vehicleStdArr;//标准车类型
    private String carModel;//车型说明

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(String totalInfo) {
        this.totalInfo = totalInfo;
    }

    public String getVehicleStdArr() {
        return vehicleStdArr;
    }

    public void setVehicleStdArr(String vehicleStdArr) {
        this.vehicleStdArr = vehicleStdArr;
    }
}
