package com.valvator.commonlibrary.model;

import android.text.TextUtils;

/**
 * Result of an Alipay payment. The SDK returns it as text of the form
 * "resultStatus={9000};memo={...};result={...}"; "9000" is paid, "8000" is waiting for
 * confirmation.
 */
public class PayResultModel {
    private String resultStatus;
    private String result;

    public PayResultModel(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
