/*
 * Holds one record of twenty-two String fields, each with a getter that returns the stored value
 * and a setter that replaces it, with no defaults, checks or conversions. Every field is null on
 * construction, and values that look like numbers, times or flags are kept as raw text that
 * callers must interpret themselves.
 */
package com.valvator.commonlibrary.data;

public class UserBuyInfosData {
    /**
     * productId, buyId and buyProductId are three unrelated slots as far as this class is
     * concerned; nothing keeps them consistent with one another.
     */
    private String productId;
    private String avatar;
    private String buyId;
    private String buyProductId;
    /**
     * buyQuotesNum and num are text, so a caller that compares or adds them must parse them and
     * decide how to treat null, empty or non-numeric values.
     */
    private String buyQuotesNum;
    /**
     * createTime and updateTime are stored exactly as set; no format is enforced, so ordering them
     * as strings only works if every writer uses one fixed-width format.
     */
    private String createTime;
    private String creditsGuarantee;
    private String fullAreaName;
    private String grade;
    private String isLine;
    /**
     * Flag-like fields such as isOrder and isRealName are Strings, not booleans, so an unset flag
     * reads as null rather than false, and callers must compare against whatever text the writer
     * used.
     */
    private String isOrder;
    private String isRealName;
    private String nickNames;
    private String num;
    private String parameter;
    private String productNames;
    private String unitName;
    private String updateTime;
    private String userId;
    private String verifyCorp;
    /**
     * vip and vipLv are independent; setting one does not update the other.
     */
    private String vip;
    private String vipLv;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public String getBuyQuotesNum() {
        return buyQuotesNum;
    }

    public void setBuyQuotesNum(String buyQuotesNum) {
        this.buyQuotesNum = buyQuotesNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreditsGuarantee() {
        return creditsGuarantee;
    }

    public void setCreditsGuarantee(String creditsGuarantee) {
        this.creditsGuarantee = creditsGuarantee;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVipLv() {
        return vipLv;
    }

    /**
     * As with every setter here, passing null clears the field and no previous value is kept.
     */
    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }
}
