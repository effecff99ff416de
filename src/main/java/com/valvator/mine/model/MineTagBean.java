package com.valvator.mine.model;

/**
 * One tag of a shop's product filter (name and whether it is chosen).
 */
public class MineTagBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
