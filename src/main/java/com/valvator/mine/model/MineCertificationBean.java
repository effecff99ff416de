/*
 * Holds one certification entry: a title, two URLs and an auth status. The values are plain
 * strings that callers set and read through its getters and setters, with no checks or conversion.
 */
package com.valvator.mine.model;

public class MineCertificationBean {

    private String title;
    private String unVerifyUrl;
    private String verifyUrl;
    private String authStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnVerifyUrl() {
        return unVerifyUrl;
    }

    public void setUnVerifyUrl(String unVerifyUrl) {
        this.unVerifyUrl = unVerifyUrl;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

}
