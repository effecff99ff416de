// Stand-in for the Aliyun number-auth SDK's AbstractPnsViewDelegate (not served by any registry): fills in a
// custom layout on the one-click login page. That page is never made here (see PhoneNumberAuthHelper), so
// onViewCreated is never called and there is no view to look in.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
