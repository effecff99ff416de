/*
 * Holds one card's user, product and profile fields as plain strings, plus one nested
 * BusinessSeeMoreData, filled through setters and read back through getters. No method validates,
 * converts or derives anything, so every field stays null until its setter runs, and the caller
 * does any parsing of flags or counts. The fields do not depend on each other, so the setters can
 * be called in any order.
 */
package com.valvator.commonlibrary.data;

public class InsightOpportunityData {
    private String userId;//用户id
    private String productId;//作物id
    private String productName;//公司名称
    private String address;//产品地址
    private String fullAreaName;//公司地址
    private String realName;//头像下方的名字
    /**
     * The flag is stored as text, so callers compare its string value instead of testing a
     * boolean, and a null here means the setter never ran.
     */
    private String isLine;//是否在线
    private String verifyCorp;//企业认证
    /**
     * vip, vipLv and isTrump are separate strings with no link between them, and setting one
     * leaves the others untouched.
     */
    private String vip;
    private String vipLv;
    private String isTrump;
    private String avatar;//头像
    private String uuid;//标签
    /**
     * params and defaultParams are separate fields: getParams returns params alone and does not
     * fall back to defaultParams when params is null or empty.
     */
    private String params;//标签
    private String defaultParams;//标签
    /**
     * The count is a String, so a caller doing arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    private String paramsNum;//计算发布的数量
    /**
     * The nested object is kept by reference: the setter stores the instance it receives and the
     * getter returns that same instance, so a change made through either side shows in both.
     */
    private BusinessSeeMoreData businessSeeMoreData;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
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

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public BusinessSeeMoreData getBusinessSeeMoreData() {
        return businessSeeMoreData;
    }

    public void setBusinessSeeMoreData(BusinessSeeMoreData businessSeeMoreData) {
        this.businessSeeMoreData = businessSeeMoreData;
    }

    public String getDefaultParams() {
        return defaultParams;
    }

    public void setDefaultParams(String defaultParams) {
        this.defaultParams = defaultParams;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParamsNum() {
        return paramsNum;
    }

    public void setParamsNum(String paramsNum) {
        this.paramsNum = paramsNum;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
