package com.valvator.publish.model;

import java.io.Serializable;

/**
 * A car type for delivery (from loadCarInfo): its name, the load the seller fills in, the chosen
 * standard vehicles and whether it is selected. Passed between screens as Serializable.
 */
public class CarTypeData implements Serializable {
    private String name;//车型
    private String num;//装载数量
    private String unitName;//单位
    private String vehicleStdArr;//标准车类型
    private String orderVehicleId;
    private String revision;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getVehicleStdArr() {
        return vehicleStdArr;
    }

    public void setVehicleStdArr(String vehicleStdArr) {
        this.vehicleStdArr = vehicleStdArr;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public String getRevision() {
        return revision;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
