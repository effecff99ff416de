/*
 * Describes one price option as strings: original and user prices, a saving, several discount
 * fields, a duration and a recommend flag. It also carries two selection markers. No amount here
 * is derived from another.
 */
package com.valvator.commonlibrary.data;

public class PriceListData {
    private String autoId;
    private String businessDiscount;
    private String commonBusinessDiscount;
    private String duration;
    private String goldBusinessDiscount;
    private String isRecommend;
    private String jewelBusinessDiscount;
    private String originalPrice;
    private String userDiscount;
    private String userPrice;
    /**
     * Stored only as given. For example, originalPrice "100" and userPrice "80" do not make this
     * "20" unless a caller sets that value.
     */
    private String userSavePrice;
    /**
     * selected and isSelect are independent. setSelected(true) leaves isSelect at its own value,
     * which starts at 0, so code reading one must not assume the other changed.
     */
    private boolean selected = false;
    /**
     * A primitive int, so it can never be null and defaults to 0. The setter accepts any int
     * without checking it.
     */
    private int isSelect;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getBusinessDiscount() {
        return businessDiscount;
    }

    public void setBusinessDiscount(String businessDiscount) {
        this.businessDiscount = businessDiscount;
    }

    public String getCommonBusinessDiscount() {
        return commonBusinessDiscount;
    }

    public void setCommonBusinessDiscount(String commonBusinessDiscount) {
        this.commonBusinessDiscount = commonBusinessDiscount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGoldBusinessDiscount() {
        return goldBusinessDiscount;
    }

    public void setGoldBusinessDiscount(String goldBusinessDiscount) {
        this.goldBusinessDiscount = goldBusinessDiscount;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getJewelBusinessDiscount() {
        return jewelBusinessDiscount;
    }

    public void setJewelBusinessDiscount(String jewelBusinessDiscount) {
        this.jewelBusinessDiscount = jewelBusinessDiscount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getUserDiscount() {
        return userDiscount;
    }

    public void setUserDiscount(String userDiscount) {
        this.userDiscount = userDiscount;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getUserSavePrice() {
        return userSavePrice;
    }

    public void setUserSavePrice(String userSavePrice) {
        this.userSavePrice = userSavePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
