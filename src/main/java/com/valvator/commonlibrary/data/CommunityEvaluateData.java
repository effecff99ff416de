/*
 * Carries a single identifier string, null until set, with no other state or behaviour.
 */
package com.valvator.commonlibrary.data;

@SuppressWarnings("ALL")
public class CommunityEvaluateData {


    private String autoId;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }
}
