/*
 * Plain bean of six string fields describing an applet entry, each exposed through a matching
 * getter and setter that store and return values as given. Nothing ties the fields together, so
 * any subset may be set.
 */
package com.valvator.commonlibrary.data;

public class AppAppletData {

    /**
     * Every field defaults to null, and no setter trims, validates or copies its argument.
     */
    private String appAppletTitle;
    private String appAppletDesc;
    private String appAppletPath;
    private String appAppletId;
    private String appAppletThumb;
    private String appAppletWebPageUrl;

    /**
     * The web page URL accessors come before the others but behave the same way, passing the
     * reference straight through.
     */
    public String getAppAppletWebPageUrl() {
        return appAppletWebPageUrl;
    }

    public void setAppAppletWebPageUrl(String appAppletWebPageUrl) {
        this.appAppletWebPageUrl = appAppletWebPageUrl;
    }

    public String getAppAppletTitle() {
        return appAppletTitle;
    }

    public void setAppAppletTitle(String appAppletTitle) {
        this.appAppletTitle = appAppletTitle;
    }

    public String getAppAppletDesc() {
        return appAppletDesc;
    }

    public void setAppAppletDesc(String appAppletDesc) {
        this.appAppletDesc = appAppletDesc;
    }

    public String getAppAppletPath() {
        return appAppletPath;
    }

    public void setAppAppletPath(String appAppletPath) {
        this.appAppletPath = appAppletPath;
    }

    public String getAppAppletId() {
        return appAppletId;
    }

    public void setAppAppletId(String appAppletId) {
        this.appAppletId = appAppletId;
    }

    public String getAppAppletThumb() {
        return appAppletThumb;
    }

    public void setAppAppletThumb(String appAppletThumb) {
        this.appAppletThumb = appAppletThumb;
    }
}
