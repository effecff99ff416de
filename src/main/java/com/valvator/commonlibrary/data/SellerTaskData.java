/*
 * Holds one credential type for a seller task as a code and its title, two strings with plain
 * accessors and no check that they match.
 */
package com.valvator.commonlibrary.data;

/**
 * 卖家任务增加credit
 * creditCode :用户证件类型编码
 * creditTitle:用户证件类型
 */
public class SellerTaskData {
    private String creditCode;
    private String creditTitle;

    public String getCreditTitle() {
        return creditTitle;
    }

    public void setCreditTitle(String creditTitle) {
        this.creditTitle = creditTitle;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }
}
