package com.valvator.commonlibrary.data;

public class BankInfoData extends RemittanceTransferData {
}
