/*
 * Groups top-level comment items with their total count, which is kept as a string rather than a
 * number.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class RootLvCommentData {
    private String rootLVcommentTotalNum;
    /**
     * Starts as an empty ArrayList, so reading before any set gives an empty list, but the setter
     * accepts null and replaces it.
     */
    private List<RootLvCommentItemData> rootLvCommentList = new ArrayList<>();

    public String getRootLVcommentTotalNum() {
        return rootLVcommentTotalNum;
    }

    public void setRootLVcommentTotalNum(String rootLVcommentTotalNum) {
        this.rootLVcommentTotalNum = rootLVcommentTotalNum;
    }

    public List<RootLvCommentItemData> getRootLvCommentList() {
        return rootLvCommentList;
    }

    public void setRootLvCommentList(List<RootLvCommentItemData> rootLvCommentList) {
        this.rootLvCommentList = rootLvCommentList;
    }
}
