/*
 * Holds one delivery address: receiver name, phone, province, city, town, detail line, default
 * flag and an id. It has plain getters and setters only, and every string is null until set except
 * autoId.
 */
package com.valvator.commonlibrary.data;

public class MmtUserAddressData {
    /**自增id*/
    private String autoId = "-1";
    private String cityName;
    private String countryTownName;
    private String detailAddress;
    private String mobile;
    private String provinceName;
    private String receiveName;

    /**
     * Reads a field declared further down; member order in a Java class does not affect access.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Null until set; the default marker is a string code, so compare it with equals.
     */
    private String isDefault;

    /**
     * Returns "-1" until setAutoId is called, so that value marks an address that has not been
     * given an id yet.
     */
    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryTownName() {
        return countryTownName;
    }

    public void setCountryTownName(String countryTownName) {
        this.countryTownName = countryTownName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
}
