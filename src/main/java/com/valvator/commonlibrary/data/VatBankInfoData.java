/*
 * Pairs two BankInfoData references, bank and aliPay, behind plain accessors. Either may be null.
 * The setters keep the given objects by reference, so later changes to those objects show here.
 */
package com.valvator.commonlibrary.data;

public class VatBankInfoData {
    private BankInfoData bank;
    private BankInfoData aliPay;

    public BankInfoData getBank() {
        return bank;
    }

    public void setBank(BankInfoData bank) {
        this.bank = bank;
    }

    public BankInfoData getAliPay() {
        return aliPay;
    }

    public void setAliPay(BankInfoData aliPay) {
        this.aliPay = aliPay;
    }
}
