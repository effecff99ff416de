package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class RecognitionData implements Serializable {
    private double score;
    private String name;
    private BaikeInfoData baike_info;

    public String getName() {
        return name;
    }

    public BaikeInfoData getBaike_info() {
        return baike_info;
    }

    public double getScore() {
        return score;
    }
}
