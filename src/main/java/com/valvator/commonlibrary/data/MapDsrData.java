/*
 * A Serializable pair of a score string and a label string, with plain accessors and no parsing.
 * MiaoDianData holds one as a nested field.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class MapDsrData implements Serializable {
    private String credit;//分数
    private String dsr;//标签

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }
}
