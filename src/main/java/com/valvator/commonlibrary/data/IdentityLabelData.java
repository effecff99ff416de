package com.valvator.commonlibrary.data;

public class IdentityLabelData {
    private boolean select;
    private String label;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
