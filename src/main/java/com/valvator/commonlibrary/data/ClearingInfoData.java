/*
 * Plain holder of per-user counters and status values, each kept as a String with no parsing,
 * defaults or checks, so every field reads null until set and each getter returns exactly what its
 * setter last stored. userClearingNum and userMaxClearingNum are stored as separate strings, so
 * comparing used against allowed needs parsing by the caller.
 */
package com.valvator.commonlibrary.data;

@SuppressWarnings("ALL")
public class ClearingInfoData  {

    private String goldNum;
    private String jewelNum;
    private String gloryNum;
    private String lineNum;
    private String companyNum;//企业滚动条数目
    /**
     * Kept as a String rather than a boolean, so callers compare against the text values, and null
     * means the status was never set.
     */
    private String isLine;    // 0 离线 1在线

    /**
     * The setter accepts null and stores it as given, so any check for this value is left to
     * callers.
     */
    private String verifyCorp;//该用户认证公司名称 传值表示已认证
    private String userClearingNum;//已用企业滚动条数目
    /**
     * Limits are held as text, so a non-numeric value only fails where a caller parses it.
     */
    private String userMaxClearingNum;//会员等级有权限数目
    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getJewelNum() {
        return jewelNum;
    }

    public void setJewelNum(String jewelNum) {
        this.jewelNum = jewelNum;
    }

    public String getGloryNum() {
        return gloryNum;
    }

    public void setGloryNum(String gloryNum) {
        this.gloryNum = gloryNum;
    }

    public String getLineNum() {
        return lineNum;
    }

    public void setLineNum(String lineNum) {
        this.lineNum = lineNum;
    }

    public String getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(String companyNum) {
        this.companyNum = companyNum;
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

    public String getUserClearingNum() {
        return userClearingNum;
    }

    public void setUserClearingNum(String userClearingNum) {
        this.userClearingNum = userClearingNum;
    }

    public String getUserMaxClearingNum() {
        return userMaxClearingNum;
    }

    public void setUserMaxClearingNum(String userMaxClearingNum) {
        this.userMaxClearingNum = userMaxClearingNum;
    }


}
