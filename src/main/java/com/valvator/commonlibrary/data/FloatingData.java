/*
 * Holds a winUrl and a type as plain strings, both null until set, with no check on the URL's
 * form.
 */
package com.valvator.commonlibrary.data;

public class FloatingData {
    public String getWinUrl() {
        return winUrl;
    }

    public void setWinUrl(String winUrl) {
        this.winUrl = winUrl;
    }

    private String winUrl;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
