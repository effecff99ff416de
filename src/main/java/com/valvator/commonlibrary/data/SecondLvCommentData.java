/*
 * Holds the second-level comment list, which starts as an empty ArrayList so an unset object
 * yields no items rather than null; the setter replaces the list wholesale.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class SecondLvCommentData {
    private List<SecondLvCommentItemData> secondLvCommentList = new ArrayList<>();

    public List<SecondLvCommentItemData> getSecondLvCommentList() {
        return secondLvCommentList;
    }

    public void setSecondLvCommentList(List<SecondLvCommentItemData> secondLvCommentList) {
        this.secondLvCommentList = secondLvCommentList;
    }
}
