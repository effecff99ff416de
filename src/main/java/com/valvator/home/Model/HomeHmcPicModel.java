package com.valvator.home.Model;

/**
 * One "real seedlings" category of the cloud supply hall (SuffixUtil.hmcList): its name on the
 * filter row, its id for the lists and its banner picture.
 */
public class HomeHmcPicModel {
    private String autoId;
    private String hmcName;
    private String hmcPic;

    public String getAutoId() {
        return autoId;
    }

    public String getHmcName() {
        return hmcName;
    }

    public String getHmcPic() {
        return hmcPic;
    }
}
