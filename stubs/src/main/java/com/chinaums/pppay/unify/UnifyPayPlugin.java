// Stand-in for the ChinaUMS unified pay SDK (not served): a billing service. No payment app can be
// opened here, so a request is kept and nothing is ever paid: no result reports success, and the
// app learns the order state from its backend as before.
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    /** Receives the WeChat mini-program answer that the plugin would turn into a pay result. */
    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    private static UnifyPayPlugin instance;

    private UnifyPayRequest lastRequest;
    private final WXListener wxListener = new WXListener() {
        @Override
        public void onResponse(Context context, BaseResp resp) {
            // no payment was started here, so there is nothing to report
        }
    };

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
    }

    public WXListener getWXListener() {
        return wxListener;
    }

    /** Stand-in only: the last request sent, for a test to look at. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }
}
