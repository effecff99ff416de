package com.valvator.nurserystock.douyinapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen Douyin returns to after a share (PublishDynamicFinishActivity names it as the share
 * request's callerLocalEntry). The share's outcome is not used by the app, so it only closes and
 * leaves the user where the share started.
 */
public class DouYinEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
