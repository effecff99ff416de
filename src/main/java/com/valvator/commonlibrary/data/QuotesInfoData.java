package com.valvator.commonlibrary.data;

/**
 * A quote on a buy request: an OfferItemData with the quoter's name, note and pictures.
 */
public class QuotesInfoData extends OfferItemData {
    private String isSeeGoods;
    private String nickName;
    private String note;
    private String prefix;
    private String videoIdPicture;

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }
}
