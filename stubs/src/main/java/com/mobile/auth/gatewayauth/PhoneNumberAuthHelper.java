// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (not served by any registry). One-click login
// asks the mobile carrier for the SIM's number, a sign-in service this machine does not have: the environment
// check always fails, pre-fetching always reports failure and no login page or token is ever produced, so the
// app falls back to its phone + SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** The code passed to onTokenFailed: no carrier one-click service on this device. */
    public static final String CODE_ENV_UNAVAILABLE = "ENV_UNAVAILABLE";

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeoutMs, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(null, CODE_ENV_UNAVAILABLE);
            }
        });
    }

    /** Opens no page: the environment is never available. */
    public void getLoginToken(Context context, int timeoutMs) {
    }

    // The page settings below are taken and dropped: no page is ever shown.
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void userControlAuthPageCancel() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
