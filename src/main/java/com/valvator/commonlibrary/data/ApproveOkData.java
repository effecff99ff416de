/*
 * Four independent string fields with direct accessors; none has a default, so each reads null
 * until it is set.
 */
package com.valvator.commonlibrary.data;

/**
 * 用户认证结果
 */
public class ApproveOkData {
    private String certId;//认证id
    /**
     * The 1/2 codes are not enforced: setTruthName accepts any string, and getTruthName returns it
     * as stored.
     */
    private String truthName;//身份/公司认证   1:个人，2：企业
    private String companyName;//公司名称
    private String selectServiceName;//认证网站

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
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

    public String getSelectServiceName() {
        return selectServiceName;
    }

    public void setSelectServiceName(String selectServiceName) {
        this.selectServiceName = selectServiceName;
    }
}
