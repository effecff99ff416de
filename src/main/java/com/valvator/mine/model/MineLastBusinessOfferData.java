/*
 * Describes the last business offer: a category name, source and destination provinces, an
 * order-distance flag and a type code. The two int fields read 0 when never set, while the three
 * String fields read null.
 */
package com.valvator.mine.model;

public class MineLastBusinessOfferData {

    /**
     * categoryName : 可登录
     * destProvince : 未填写
     * isOrderDistance : 0
     * sourceProvince : 未填写
     * type : 3
     */

    private String categoryName;
    private String destProvince;
    /**
     * Being an int, a value that was never set reads the same as an explicit 0.
     */
    private int isOrderDistance;
    private String sourceProvince;
    /**
     * The type code is a bare int with no range check, so any value is accepted.
     */
    private int type;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDestProvince() {
        return destProvince;
    }

    public void setDestProvince(String destProvince) {
        this.destProvince = destProvince;
    }

    public int getIsOrderDistance() {
        return isOrderDistance;
    }

    public void setIsOrderDistance(int isOrderDistance) {
        this.isOrderDistance = isOrderDistance;
    }

    public String getSourceProvince() {
        return sourceProvince;
    }

    public void setSourceProvince(String sourceProvince) {
        this.sourceProvince = sourceProvince;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
