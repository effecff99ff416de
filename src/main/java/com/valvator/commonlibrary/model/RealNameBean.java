package com.valvator.commonlibrary.model;

public class RealNameBean {
    private String tipContent;
    private String btn1;
    private String btn2;

    public String getTipContent() {
        return tipContent;
    }

    public String getBtn1() {
        return btn1;
    }

    public String getBtn2() {
        return btn2;
    }
}
