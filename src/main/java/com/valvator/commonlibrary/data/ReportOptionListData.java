/*
 * Wraps a list of ReportOptionData, null until set; the getter hands back the stored list itself,
 * not a copy.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class ReportOptionListData {
    private List<ReportOptionData> reportOptionList;

    public List<ReportOptionData> getReportOptionList() {
        return reportOptionList;
    }

    public void setReportOptionList(List<ReportOptionData> reportOptionList) {
        this.reportOptionList = reportOptionList;
    }
}
