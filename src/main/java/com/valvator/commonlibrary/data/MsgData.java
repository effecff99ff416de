/*
 * Wraps a list of MsgCenterData that starts empty, so getMsg returns null only after setMsg(null).
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class MsgData {
    private List<MsgCenterData> msg = new ArrayList<>();

    public List<MsgCenterData> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgCenterData> msg) {
        this.msg = msg;
    }
}
