/*
 * Carries authentication details as four independent strings: back, front and captured picture
 * references plus an enterprise type, each set and read through plain accessors without
 * validation.
 */
package com.valvator.commonlibrary.data;

/**
 * 认证信息
 */
public class RenZhengInfoData {
    /**
     * Each picture field starts null until its setter is called, and nothing here requires the
     * three pictures to be supplied together.
     */
    private String backPicture;
    private String capturePicture;
    private String frontPicture;
    private String enterpriseType;

    public String getBackPicture() {
        return backPicture;
    }

    public void setBackPicture(String backPicture) {
        this.backPicture = backPicture;
    }

    public String getCapturePicture() {
        return capturePicture;
    }

    public void setCapturePicture(String capturePicture) {
        this.capturePicture = capturePicture;
    }

    public String getFrontPicture() {
        return frontPicture;
    }

    public void setFrontPicture(String frontPicture) {
        this.frontPicture = frontPicture;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }
}
