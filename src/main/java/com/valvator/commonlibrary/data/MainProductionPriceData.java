package com.valvator.commonlibrary.data;

public class MainProductionPriceData {
    private String fullAreaName;
    private String price;
    private boolean click;

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
