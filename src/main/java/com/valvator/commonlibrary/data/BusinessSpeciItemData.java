/*
 * Wraps a list of SpeciItemData that starts empty; setItem replaces the list outright rather than
 * adding to it.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class BusinessSpeciItemData {
    private List<SpeciItemData> item = new ArrayList<>();

    public List<SpeciItemData> getItem() {
        return item;
    }

    public void setItem(List<SpeciItemData> item) {
        this.item = item;
    }
}
