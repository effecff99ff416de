package com.valvator.commonlibrary.data;

public class BankCardData {
    private String bankName;
    private String type;
    private String bankNo;
    private String autoID;
    private String cardType;
    private String bankSubbranch;
    private String openingBank;
    private String companyName;
    private String reservePhoneNo;

    public String getBankName() {
        return bankName;
    }

    public String getType() {
        return type;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getAutoID() {
        return autoID;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankSubbranch() {
        return bankSubbranch;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getReservePhoneNo() {
        return reservePhoneNo;
    }
}
