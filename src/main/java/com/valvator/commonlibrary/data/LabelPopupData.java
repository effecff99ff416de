/*
 * Carries a popup-display flag and two label collections, all held as strings with plain accessors
 * and no parsing.
 */
package com.valvator.commonlibrary.data;

//标签弹窗
public class LabelPopupData {
    private String isShowLabelPopup;//是否弹出标签弹窗
    /**
     * Named as an array but typed String, so the caller has to split or parse any list form the
     * text holds.
     */
    private String attLabelArray;//捐赠标签
    private String userLabelArray;//拥有标签

    public String getIsShowLabelPopup() {
        return isShowLabelPopup;
    }

    public void setIsShowLabelPopup(String isShowLabelPopup) {
        this.isShowLabelPopup = isShowLabelPopup;
    }

    public String getAttLabelArray() {
        return attLabelArray;
    }

    public void setAttLabelArray(String attLabelArray) {
        this.attLabelArray = attLabelArray;
    }

    public String getUserLabelArray() {
        return userLabelArray;
    }

    public void setUserLabelArray(String userLabelArray) {
        this.userLabelArray = userLabelArray;
    }
}
