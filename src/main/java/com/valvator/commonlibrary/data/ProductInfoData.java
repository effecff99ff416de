package com.valvator.commonlibrary.data;

import java.util.List;

public class ProductInfoData {
    private String prefix;
    private String userProductId;
    private List<MapPicMoveData> mapPicMove;
    private String scientificName;
    private String status;

    public String getPrefix() {
        return prefix;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public String getScientificName() {
        return scientificName;
    }

    public String getStatus() {
        return status;
    }
}
