/*
 * Groups three lists of NecessaryData with one String field, each exposed through a getter and
 * setter.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class UserNecessaryData {
    /**
     * The lists start empty rather than null, so getters return a usable list until a setter
     * stores null; each getter returns the live list, so adding to it changes this object.
     */
    private List<NecessaryData> common = new ArrayList<NecessaryData>();
    private List<NecessaryData> necessary = new ArrayList<NecessaryData>();
    private List<NecessaryData> helpCenter = new ArrayList<NecessaryData>();
    private String isShowInvitation;
    public List<NecessaryData> getCommon() {
        return common;
    }

    public void setCommon(List<NecessaryData> common) {
        this.common = common;
    }

    public List<NecessaryData> getNecessary() {
        return necessary;
    }

    /**
     * Setters keep the caller's list itself, not a copy, so later edits by the caller show up
     * here.
     */
    public void setNecessary(List<NecessaryData> necessary) {
        this.necessary = necessary;
    }

    public List<NecessaryData> getHelpCenter() {
        return helpCenter;
    }

    public void setHelpCenter(List<NecessaryData> helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getIsShowInvitation() {
        return isShowInvitation;
    }

    public void setIsShowInvitation(String isShowInvitation) {
        this.isShowInvitation = isShowInvitation;
    }
}
