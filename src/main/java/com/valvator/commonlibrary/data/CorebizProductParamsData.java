/*
 * Splits product specifications into core and secondary lists of SpeciItemData. It is
 * Serializable, though writing an instance also requires the list elements to be serializable.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")

public class CorebizProductParamsData implements Serializable {

    private List<SpeciItemData> coreParams;
    private List<SpeciItemData> secondaryParams;
    /**
     * Starts both lists empty so a fresh instance can be iterated or appended to without null
     * checks; the setters can still replace either list with null.
     */
    public CorebizProductParamsData() {
        coreParams=new ArrayList<>();
        secondaryParams=new ArrayList<>();
    }
    public List<SpeciItemData> getCoreParams() {
        return coreParams;
    }

    public void setCoreParams(List<SpeciItemData> coreParams) {
        this.coreParams = coreParams;
    }

    public List<SpeciItemData> getSecondaryParams() {
        return secondaryParams;
    }

    public void setSecondaryParams(List<SpeciItemData> secondaryParams) {
        this.secondaryParams = secondaryParams;
    }
}
