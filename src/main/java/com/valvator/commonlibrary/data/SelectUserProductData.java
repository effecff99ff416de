/*
 * Carries one user product offer's id, specification name, price, unit name, starting batch and
 * picture link, all as strings. It implements Serializable, and because every field is a String,
 * price and starting batch are serialized as text too.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

/**
 * SuppProductsData.java selectUserProduct 实体类
 * userProductId:用户产品ID
 * scientificName:规格名称
 * price:价格
 * unitName:单位名称
 * startBatch:起批量
 * pic:图片链接
 */

public class SelectUserProductData implements Serializable {
    private String userProductId;
    private String scientificName;
    /**
     * Price is text, not a number; callers must parse it and handle null or malformed values
     * themselves.
     */
    private String price;
    private String unitName;
    /**
     * The starting batch is also kept as text, with no numeric check.
     */
    private String startBatch;
    private String pic;

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getStartBatch() {
        return startBatch;
    }

    public void setStartBatch(String startBatch) {
        this.startBatch = startBatch;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
