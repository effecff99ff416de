/*
 * Holds one quote or buy entry as a flat set of strings, read and written only through its getters
 * and setters. No field has an initial value, so each getter returns null until its setter runs.
 * Counts, prices and the 0/1 switches stay as text that callers must compare or parse themselves.
 * The class does no conversion, validation or cross-field checking.
 */
package com.valvator.commonlibrary.data;

public class OfferItemData {
    private String autoId;// 自增id，用于申请拼团
    private String avatar;//头像
    private String buyId;// 求购ID
    private String buyProductId;//求购产品id
    /**
     * A count held as text, so a caller doing arithmetic must parse it. For example,
     * Integer.parseInt("3") gives 3, while a null or non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private String buyQuotesNum;// 求购报价次数
    private String grade;

    private String createTime;// 报价时间

    private String creditsGuarantee;//八大保障
    private String fullAreaName;//交货地
    /**
     * Flags are strings, so test them with "1".equals(isLine) rather than ==, which compares
     * references. That form also gives false while the field is still null.
     */
    private String isLine;// 是否在线 1=在线
    private String isOrder;// 是否允许拼单 1=允许
    private String isRealName;//是否实名认证
    private String nickNames;                    //昵称
    private String num;// 求购数量
    private String parameter;// 求购规格参数
    private String price;// 求购价格
    /**
     * Nothing here ties priceMode to price, num or total. With priceMode "1", getPrice still
     * returns price exactly as stored, and any per-unit or total figure has to be worked out by
     * the caller.
     */
    private String priceMode;//报价模式（0=单价，1=总价）
    private String productNames;                //中文产品名称
    private String unitName;// 求购数量单位
    private String userId;                        //  用户ID

    private String verifyCorp;//是否企业认证
    private String vip;// 求购vip 0 非vip 1 vip

    private String vipLv;//vip等级
    private String isTrump;// 是否 掌买王 0 非 掌买王 1掌买王

    private String companyName;// 公司名称

    /**
     * params sits beside parameter with no code linking the two. Setting one leaves the other
     * untouched, so a caller must fill whichever field it later reads.
     */
    private String params;

    /**
     * total is stored independently of price and num, and setTotal neither recomputes it nor
     * checks it against them. For example, price "5" and num "3" can sit alongside any total.
     */
    private String total;

    /**
     * destAreaName is separate from fullAreaName, and neither setter updates the other.
     */
    private String destAreaName;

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

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Stores the reference as given, including null or an empty string; no trimming or
     * number-format check takes place.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDestAreaName() {
        return destAreaName;
    }

    public void setDestAreaName(String destAreaName) {
        this.destAreaName = destAreaName;
    }
}
