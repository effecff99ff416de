/*
 * Wraps one shared Gson for JSON conversion and reads a response's status and data fields with
 * org.json, returning fallback values instead of throwing.
 */
package com.valvator.commonlibrary.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseObject(String jsonStr, Type clazz) {
        try {
            // Malformed JSON or a type mismatch is caught, so the caller gets null instead of an
            // exception.
            return gson.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJSON(Object src) {
        return gson.toJson(src);
    }

    public static int getStatus(String response) {
        // Stays 1 for empty input, unparsable JSON, or a status that is missing or not an integer.
        int rc = 1;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                rc = jsonObject.getInt("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rc;
    }

    public static String getData(String response) {
        // Stays "" when parsing fails or data is absent. getString returns a nested object or
        // array as its JSON text.
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject(response);
            data = jsonObject.getString("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
