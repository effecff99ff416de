package com.valvator.commonlibrary.data;

public class MmtUserProductsData extends SupplyData {
    private String endBatch;

    public String getEndBatch() {
        return endBatch;
    }
}
