/*
 * Groups a titled content block with tips and the list of received quotations, so one object can
 * fill a screen. The fields only store values, and the list is null until it is set.
 */
package com.valvator.mine.model;

import com.valvator.commonlibrary.data.ReceivedQuotationData;

import java.util.List;

public class MineOfferReceiveData {
    private String aiTitle;
    private String aiContent;
    private String aiTips;
    /**
     * The list is stored and returned as the same reference, so changes made through either side
     * are shared.
     */
    private List<ReceivedQuotationData> list;

    public String getAiTitle() {
        return aiTitle;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public String getAiContent() {
        return aiContent;
    }

    public void setAiContent(String aiContent) {
        this.aiContent = aiContent;
    }

    public String getAiTips() {
        return aiTips;
    }

    public void setAiTips(String aiTips) {
        this.aiTips = aiTips;
    }

    public List<ReceivedQuotationData> getList() {
        return list;
    }

    public void setList(List<ReceivedQuotationData> list) {
        this.list = list;
    }
}
