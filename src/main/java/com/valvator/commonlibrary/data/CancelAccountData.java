package com.valvator.commonlibrary.data;

/**
 * One condition of account cancellation: type "0" is met, any other type is not; note says what
 * the condition is.
 */
public class CancelAccountData {
    private String type;
    private String note;

    public String getType() {
        return type;
    }

    public String getNote() {
        return note;
    }
}
