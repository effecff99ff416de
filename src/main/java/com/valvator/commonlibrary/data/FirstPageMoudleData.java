package com.valvator.commonlibrary.data;

public class FirstPageMoudleData {
    private String uuid;
    private boolean select;
    private String columnType;
    private String columnName;

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isSelect() {
        return select;
    }

    public String getUuid() {
        return uuid;
    }
}
