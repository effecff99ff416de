package com.valvator.commonlibrary.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API handle, and what a payment or login started in the app leaves for the WeChat
 * callback screens (WXEntryActivity, WXPayEntryActivity) to read when WeChat returns.
 */
public class CommonWXUtil {

    /**
     * Which result page a finished payment opens: 1001 trade order, 1002 top-up, 1003 by
     * orderPayStyle, 1007 to 1010 the other pay pages.
     */
    public static int orderPageType = 0;
    /**
     * For page 1003: "kanhuo", "danbao", "huiyuan", "chongzhi" or "wangpai".
     */
    public static String orderPayStyle = "";
    /**
     * Order id before payment.
     */
    public static String orderId = "";
    /**
     * Order id after payment.
     */
    public static String autoId = "";
    public static String businessType = "";
    /**
     * Title of a membership order; empty for other orders.
     */
    public static String title = "";
    /**
     * "0" or "1" after following the WeChat account, "" once read.
     */
    public static String type = "";
    /**
     * Pay channel: 1 WeChat, 2 Alipay, 111 WeChat UnionPay.
     */
    public static int payType = 1;
    public static double price = 0;
    /**
     * True while a WeChat authorisation is for logging in.
     */
    public static boolean isLoginWx = false;

    /**
     * A handle registered with the app's WeChat id.
     */
    public static IWXAPI getWXApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_KEY, true);
        api.registerApp(Constants.WEIXIN_KEY);
        return api;
    }
}
