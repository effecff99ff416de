package com.valvator.commonlibrary.data;

public class MineCollectReportRecordDetailData {
    private String price;
    private String num;
    private String let;
    private String escalationTime;
    private String type;

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getLet() {
        return let;
    }

    public String getEscalationTime() {
        return escalationTime;
    }

    public String getType() {
        return type;
    }
}
