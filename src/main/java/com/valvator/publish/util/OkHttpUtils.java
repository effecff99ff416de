/*
 * Sends blocking HTTP requests through one shared OkHttp client. Both request methods build the
 * full URL with buildUrl, add any headers, then block on execute. doGet sends no body, while
 * doPost also sends a second map as a form body. The caller owns the returned Response and must
 * close it.
 */
package com.valvator.publish.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * Shared by every request, so connections are pooled across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * type goes to OkHttp with a null body, so it must be a method that allows no body, such as
     * GET; POST is rejected by OkHttp.
     */
    public static Response doGet(String topUrl, String path, String type, Map<String, String> head, Map<String, String> param) throws IOException {

        String urlTop = buildUrl(topUrl, path, param);

        HttpUrl httpUrl = HttpUrl.parse(urlTop);
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

        Request.Builder builder = new Request.Builder()
                .url(httpBuilder.build())
                .method(type,null);

        if (head!=null){
            for (Map.Entry<String, String> headEntry : head.entrySet()){
                builder.addHeader(headEntry.getKey(),headEntry.getValue());
            }
        }
        Request request = builder.build();

        return client.newCall(request).execute();
    }

    /**
     * paramTop goes into the query string and param into a form-encoded body. Each body value is
     * sent through toString, so a null value throws NullPointerException.
     */
    public static Response doPost(String topUrl, String path,String type, Map<String, String> head, Map<String, String> paramTop, Map<String, Object> param) throws IOException {
        String urlTop = buildUrl(topUrl, path, paramTop);
        HttpUrl httpUrl = HttpUrl.parse(urlTop);
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

        FormBody.Builder builderForm = new FormBody.Builder();
        if (param!=null) {
            for (Map.Entry<String, Object> params : param.entrySet()) {
                builderForm.add(params.getKey(), params.getValue().toString());
            }
        }
        FormBody formBody = builderForm.build();

        Request.Builder builder = new Request.Builder()
                .url(httpBuilder.build())
                .method(type, formBody);
        if (head!=null){
            for (Map.Entry<String, String> headEntry : head.entrySet()){
                builder.addHeader(headEntry.getKey(),headEntry.getValue());
            }
        }
        Request request = builder.build();

        return client.newCall(request).execute();
    }


    /**
     * topUrl and path are joined as given, so the caller supplies the slash: a host plus "/list"
     * with page=1 gives .../list?page=1. Text that is not a valid http or https URL makes parse
     * return null, and newBuilder then throws.
     */
    private static String buildUrl(String topUrl, String path, Map<String, String> param) throws UnsupportedEncodingException {

        HttpUrl httpUrl = HttpUrl.parse(topUrl + path);
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();

        if (param != null) {
            for (Map.Entry<String, String> params : param.entrySet()) {
                httpBuilder.addQueryParameter(params.getKey(), params.getValue());
            }
        }
        httpUrl = httpBuilder.build();
        return httpUrl.toString();

    }
}
