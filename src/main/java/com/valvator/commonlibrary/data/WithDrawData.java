package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class WithDrawData implements Serializable {
    private String money;
    private String createTime;

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
