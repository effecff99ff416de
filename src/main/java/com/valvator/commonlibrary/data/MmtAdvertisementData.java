package com.valvator.commonlibrary.data;

public class MmtAdvertisementData {
    private String id;
    private String imgUrl1;
    private String targetType1;
    private String targetParams1;
    private String imgUrl2;
    private String targetType2;
    private String targetParams2;
    private String showModel;
    private String imgUrl3;
    private String targetType3;
    private String targetParams3;
    private String imgUrl4;
    private String targetType4;
    private String targetParams4;

    public String getId() {
        return id;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getTargetType1() {
        return targetType1;
    }

    public String getTargetParams1() {
        return targetParams1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getTargetType2() {
        return targetType2;
    }

    public String getTargetParams2() {
        return targetParams2;
    }

    public String getShowModel() {
        return showModel;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public String getTargetType3() {
        return targetType3;
    }

    public String getTargetParams3() {
        return targetParams3;
    }

    public String getImgUrl4() {
        return imgUrl4;
    }

    public String getTargetType4() {
        return targetType4;
    }

    public String getTargetParams4() {
        return targetParams4;
    }
}
