package com.valvator.commonlibrary.data;

/**
 * A quote the buyer received, with whether it was read.
 */
public class ReceivedQuotationData extends QuotesInfoData {
    private String reading;
    private String userStatus;

    public String getReading() {
        return reading;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
