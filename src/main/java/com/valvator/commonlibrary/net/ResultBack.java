package com.valvator.commonlibrary.net;

//result的回调工具类
public interface ResultBack {
    /**
     * 请求成功
     *
     * @param response 请求成功返回的数据
     * @param request  提示信息
     */
    void onResponse(String response, String request);

    /**
     * Non-200 JSON status. For 701 the second argument is empty.
     */
    void onErrorMessage(String response, String request);

    /**
     * 请求失败
     *
     * @param e 失败原因
     */
    void onFailure(Exception e);
}
