package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class MineCollectRecordItemData implements Serializable {
    private String price;
    private String num;
    private String colletionProductId;
    private String params;
    private String unitName;
    private String productName;
    private String scientificName;
    private String createTime;

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getColletionProductId() {
        return colletionProductId;
    }

    public String getParams() {
        return params;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getProductName() {
        return productName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
