// Stand-in for the Aliyun number-auth SDK's PreLoginResultListener (not served by any registry): the result of
// pre-fetching the login number.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
