/*
 * A Serializable wrapper around a list of SpeciItemData, which stays null until set.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.List;

public class SpeciData  implements Serializable {
    private List<SpeciItemData> data;

    public List<SpeciItemData> getData() {
        return data;
    }

    public void setData(List<SpeciItemData> data) {
        this.data = data;
    }
}
