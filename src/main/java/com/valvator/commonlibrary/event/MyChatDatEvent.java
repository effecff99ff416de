/*
 * Holds three int values, a Type code plus syNum and chaNum, with plain getters and setters. All
 * three default to 0, and nothing checks their ranges.
 */
package com.valvator.commonlibrary.event;

public class MyChatDatEvent {

    private int Type;
    private int syNum;
    private int chaNum;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSyNum() {
        return syNum;
    }

    public void setSyNum(int syNum) {
        this.syNum = syNum;
    }

    public int getChaNum() {
        return chaNum;
    }

    public void setChaNum(int chaNum) {
        this.chaNum = chaNum;
    }
}
