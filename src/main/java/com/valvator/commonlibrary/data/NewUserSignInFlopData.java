package com.valvator.commonlibrary.data;

import java.util.List;

public class NewUserSignInFlopData {
    private List<String> picList;
    private String extraCredits;
    private String picture;
    private String type;

    public List<String> getPicList() {
        return picList;
    }

    public String getExtraCredits() {
        return extraCredits;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }
}
