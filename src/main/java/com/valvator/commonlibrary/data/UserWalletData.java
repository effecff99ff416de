/*
 * Carries a wallet summary as a plain bean with one getter and one setter per field and no other
 * behaviour. The balance and cash amounts stay strings, so no rounding or currency handling
 * happens here. The bind flags are raw strings whose accepted values are defined elsewhere. Every
 * field is null until set. Unlike UserStoreData, the class does not implement Serializable.
 */
package com.valvator.commonlibrary.data;

public class UserWalletData {
    private String balance;
    private String cashInAmount;
    private String couponStatus;
    private String couponUrl;
    /**
     * isBindBankCard here is independent of the field with the same name in UsersData. Updating
     * one object does not update the other.
     */
    private String isBindBankCard;
    private String isBindCompanyBankCard;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCashInAmount() {
        return cashInAmount;
    }

    public void setCashInAmount(String cashInAmount) {
        this.cashInAmount = cashInAmount;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getIsBindCompanyBankCard() {
        return isBindCompanyBankCard;
    }

    public void setIsBindCompanyBankCard(String isBindCompanyBankCard) {
        this.isBindCompanyBankCard = isBindCompanyBankCard;
    }
}
