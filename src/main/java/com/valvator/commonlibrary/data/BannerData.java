package com.valvator.commonlibrary.data;

public class BannerData {
    private String advPic;

    public String getAdvPic() {
        return advPic;
    }
}
