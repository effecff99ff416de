/*
 * Wraps a list of BusinessSpeciItemData that starts as an empty ArrayList, so getMore returns a
 * non-null list unless setMore passes null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class BusinessSeeMoreData {
    private List<BusinessSpeciItemData> more = new ArrayList<>();

    public List<BusinessSpeciItemData> getMore() {
        return more;
    }

    public void setMore(List<BusinessSpeciItemData> more) {
        this.more = more;
    }
}
