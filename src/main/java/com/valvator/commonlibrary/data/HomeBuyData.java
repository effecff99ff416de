/*
 * Holds one record of thirty-nine private string fields, each null until set, with getter and
 * setter pairs that store and return values unchanged. Flags such as isLine, isTop, isTrump and
 * isQuote are strings, so they are compared by value. For example, "1".equals(getIsTop()) also
 * gives false when the field is null. Several fields have similar names but are stored separately,
 * so setting one never updates its neighbour.
 */
package com.valvator.commonlibrary.data;

public class HomeBuyData {

    private String avatar;
    /**
     * Stored independently of buyProductId; setBuyId does not touch buyProductId, so code that
     * needs both values must set both.
     */
    private String buyId;//buy_product_id
    /**
     * Separate from buyId even though buyId's note refers to buy_product_id; the two fields can
     * hold different values.
     */
    private String buyProductId;
    private String buyQuotesNum;
    private String createTime;
    private String creditsGuarantee;//交易类型（显示：批量、集采、关注、零担）
    private String fullAreaName;
    private String grade;
    private String isLine;//是否在线（1在线  0否）
    private String isOrder;
    private String isRealName;
    private String nickNames;
    /**
     * num and total are independent strings; neither is derived from the other, and arithmetic on
     * them needs parsing first, e.g. Integer.parseInt("5").
     */
    private String num;
    private String parameter;
    private String productNames;
    private String unitName;
    /**
     * createTime and updateTime are plain strings; this class neither formats nor compares them.
     */
    private String updateTime;
    private String userId;
    private String verifyCorp;
    private String vip;
    private String vipLv;
    /**
     * productId has no link in code to buyProductId or userId; each is a separate string with its
     * own setter.
     */
    private String productId;
    private String isGuoqi;
    private String isTrump;//是否专供（1是，0否）
    private String address;//产地
    private String invalidDate;
    private String total;//总数量
    private String zzzt;//企业证照状态
    private String params;
    private String companyName;
    /**
     * Kept as text, so sorting records by distance as strings puts "10" before "9"; parse the
     * values first for numeric order.
     */
    private String distance;
    /**
     * productName and productNames are distinct fields; getProductName never falls back to
     * productNames when it is null.
     */
    private String productName;
    private String isTop;//置顶1是置顶0不是
    private String buyName;
    private String destAreaName;
    private String buyerPromises;
    /**
     * Plain string with no format check, so any text, including an empty one, is accepted.
     */
    private String uuid;
    /**
     * Compared as text, "0".equals(getIsQuote()) is true only for the exact string "0", not for
     * null or " 0".
     */
    private String isQuote;//0还没报价，1，已经报价

    /**
     * These accessors come before the aiNote field they use; Java lets members refer to a field
     * declared later in the class, so the order is harmless.
     */
    public String getAiNote() {
        return aiNote;
    }

    public void setAiNote(String aiNote) {
        this.aiNote = aiNote;
    }

    /**
     * Null until setAiNote runs, like every other field in this class.
     */
    private String aiNote;//AI备注内容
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

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIsGuoqi() {
        return isGuoqi;
    }

    public void setIsGuoqi(String isGuoqi) {
        this.isGuoqi = isGuoqi;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getZzzt() {
        return zzzt;
    }

    public void setZzzt(String zzzt) {
        this.zzzt = zzzt;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getDestAreaName() {
        return destAreaName;
    }

    public void setDestAreaName(String destAreaName) {
        this.destAreaName = destAreaName;
    }

    public String getBuyerPromises() {
        return buyerPromises;
    }

    public void setBuyerPromises(String buyerPromises) {
        this.buyerPromises = buyerPromises;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null, not "0", when isQuote was never set, so callers must handle null apart from
     * "0".
     */
    public String getIsQuote(){
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }
}
