package com.valvator.commonlibrary.data;

import java.util.List;

public class UserProductsData {
    private String productName;
    private String prefix;
    private String address;
    private List<MapPicMoveData> mapPicMove;

    public String getProductName() {
        return productName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getAddress() {
        return address;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }
}
