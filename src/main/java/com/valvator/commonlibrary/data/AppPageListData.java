/*
 * Wraps a list of AppBootPageData in one field; the list starts null and is returned by reference,
 * not copied.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class AppPageListData {
    private List<AppBootPageData> appBootPage;

    public List<AppBootPageData> getAppBootPage() {
        return appBootPage;
    }

    public void setAppBootPage(List<AppBootPageData> appBootPage) {
        this.appBootPage = appBootPage;
    }
}
