package com.valvator.commonlibrary.event;

/**
 * Posted when the user has bound or changed the phone number.
 */
public class BindPhoneEvent {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
