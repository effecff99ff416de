package com.valvator.commonlibrary.data;

public class CateSelectData {
    private String categoryId;
    private boolean select;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return select;
    }
}
