/*
 * Carries a member's integrity profile as plain strings: a grade and next level, one flag per
 * certification kind, and display data such as the trading group name, a self-evaluation, the
 * integrity score and the strength and profile displays. Each flag uses "0" for no and "1" for
 * yes, so callers must compare strings rather than read booleans. The getters and setters only
 * store and return values, and any field never set reads as null.
 */
package com.valvator.mine.model;

public class MineIntegrityData {

    /**
     * Grade and next level are kept as the received strings, so no numeric order between them is
     * enforced here.
     */
    private String grade;
    private String isBindBankCard;//是否绑定银行卡(0-否,1-是)
    private String isLine;//是否担保(0-否,1-是)
    private String isOnTheSpot;//是否交易认证(0-否,1-是)
    private String isQualifications;//是否资质认证(0-否,1-是)
    private String isSeeGoods;//是否看货保障(0-否,1-是)
    private String isSociety;//是否加入协会(0-否,1-是)
    /**
     * Any use of this value as a number must parse it and deal with null or text that is not a
     * number.
     */
    private String nextLevel;
    private String serviceVerify;//是否服务站认证(0-否,1-是)
    private String verifyCorp;//是否企业认证(0-否,1-是)

    private String tradingCard;//所参加的交易团名称
    private String evaluate;//我对自己的评价
    private String isTradeVerify;//是否经营认证（0-否，1-是）
    private String isSDRZ;// 是否实地认证（0-否，1-是）
    private String isRealName; // 是否实名认证(0-否,1-是)
    /**
     * The user id identifies whose profile this is; nothing here checks it against the flags
     * below.
     */
    private String userId;
    private String integrityScore;//会员诚信分
    private String strength;//实力展示
    private String profiles;//简介展示
    /**
     * The score condition is kept as a string flag, not as the score itself, so the threshold is
     * not checked here.
     */
    private String businessAddressScore;//营业地址是否达到8分
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProfiles() {
        return profiles;
    }

    public void setProfiles(String profiles) {
        this.profiles = profiles;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getBusinessAddressScore() {
        return businessAddressScore;
    }

    public void setBusinessAddressScore(String businessAddressScore) {
        this.businessAddressScore = businessAddressScore;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getIsSociety() {
        return isSociety;
    }

    public void setIsSociety(String isSociety) {
        this.isSociety = isSociety;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public void setIsOnTheSpot(String isOnTheSpot) {
        this.isOnTheSpot = isOnTheSpot;
    }

    public String getServiceVerify() {
        return serviceVerify;
    }

    public void setServiceVerify(String serviceVerify) {
        this.serviceVerify = serviceVerify;
    }

    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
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

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(String integrityScore) {
        this.integrityScore = integrityScore;
    }

    public String getTradingCard() {
        return tradingCard;
    }

    public void setTradingCard(String tradingCard) {
        this.tradingCard = tradingCard;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getIsTradeVerify() {
        return isTradeVerify;
    }

    public void setIsTradeVerify(String isTradeVerify) {
        this.isTradeVerify = isTradeVerify;
    }

    public String getIsSDRZ() {
        return isSDRZ;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setIsSDRZ(String sdrz) {
        isSDRZ = sdrz;
    }
}
