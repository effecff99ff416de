package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class BaikeInfoData implements Serializable {
    private String image_url;
    private String description;

    public String getImage_url() {
        return image_url;
    }

    public String getDescription() {
        return description;
    }
}
