/*
 * Pairs a report option's id with its content text as two plain strings, both null until set and
 * stored as given by their setters.
 */
package com.valvator.commonlibrary.data;

public class ReportOptionData {
    private String id;
    private String reportOptionContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportOptionContent() {
        return reportOptionContent;
    }

    public void setReportOptionContent(String reportOptionContent) {
        this.reportOptionContent = reportOptionContent;
    }
}
