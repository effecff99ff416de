package com.valvator.mine.model;

/**
 * A company's bound bank account, as the server returns it (snake_case names, parsed by Gson).
 */
public class MineBankInfoData {

    private String bank_name;//开户支行
    private String account_bank;//开户银行
    private String account_number;//银行账号

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public String getAccount_number() {
        return account_number;
    }
}
