package com.valvator.commonlibrary.data;

import java.io.Serializable;

import java.util.List;

public class HomeColumnData implements Serializable {
    private String columnName;
    private String columnType;
    private String picture;
    private List<HallMenuData> hallmenu;

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getPicture() {
        return picture;
    }

    public List<HallMenuData> getHallmenu() {
        return hallmenu;
    }
}
