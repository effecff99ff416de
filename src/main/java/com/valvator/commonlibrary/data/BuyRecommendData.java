/*
 * Describes one user entry as thirteen string fields with direct accessors. Every field starts
 * with a default, so no getter returns null unless a setter passes null: select starts as "1" and
 * every other field as "". Flag and level fields keep their codes as text and are not checked.
 */
package com.valvator.commonlibrary.data;

public class BuyRecommendData {
    /**
     * Because select defaults to "1", a newly built instance already carries the selected code
     * noted beside it until setSelect changes it.
     */
    private String select = "1";//是否选择该用户 1：选择
    private String userId = "";//用户ID
    private String realName = "";//姓名
    private String truthName = "";//公司法人
    private String companyName = "";//公司名称
    private String vip = "";//是否为VIP 1：代表是
    private String mainShop = "";//主营类目
    private String avatar = "";//头像
    /**
     * vipLv is free text: setVipLv accepts values outside the three listed codes, and the empty
     * default matches none of them.
     */
    private String vipLv = "";//VIP等级  1：体验VIP 2：普通VIP 3：店铺VIP

    /**
     * grade is a string, so any score is kept as text and any arithmetic needs parsing by the
     * caller.
     */
    private String grade = "";//店铺评分
    private String isLine = "";//是否在线
    private String isSeeGoods = "";//是否查看商品
    private String verifyCorp = "";//是否为企业身份
    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTruthName() {
        return truthName;
    }

    public void setTruthName(String truthName) {
        this.truthName = truthName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getMainShop() {
        return mainShop;
    }

    public void setMainShop(String mainShop) {
        this.mainShop = mainShop;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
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

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public void setIsSeeGoods(String isSeeGoods) {
        this.isSeeGoods = isSeeGoods;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }
}
