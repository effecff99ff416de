/*
 * Groups a name, a VIP flag, and two lists of area and price records for one supplier's main
 * products.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class MainProductData {
    private String noteName;//公司名称
    /**
     * The lists are stored by reference: the setter keeps the list it is given, so later changes
     * to that list show through the getter. An unset list reads back as null, not empty, so
     * callers need a null check before iterating.
     */
    private List<MainProductionAreaData> mainProductionArea;//公司地址
    private List<MainProductionPriceData> mainProductionPrice;//主力产品
    private String vip;//VIP

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public List<MainProductionAreaData> getMainProductionArea() {
        return mainProductionArea;
    }

    public void setMainProductionArea(List<MainProductionAreaData> mainProductionArea) {
        this.mainProductionArea = mainProductionArea;
    }

    public List<MainProductionPriceData> getMainProductionPrice() {
        return mainProductionPrice;
    }

    public void setMainProductionPrice(List<MainProductionPriceData> mainProductionPrice) {
        this.mainProductionPrice = mainProductionPrice;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
