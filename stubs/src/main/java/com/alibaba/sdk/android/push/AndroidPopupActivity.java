// Stand-in for the Aliyun push SDK's AndroidPopupActivity (not served by any registry): the screen a tapped push
// notification opens. With no push server here, a notice is whatever the starting Intent carries: its
// "title" and "summary" extras, and its other String extras as the extra map, handed to onSysNoticeOpened
// when the Intent has any extras.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openNotice(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openNotice(intent);
    }

    private void openNotice(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !"title".equals(key) && !"summary".equals(key)) {
                extraMap.put(key, (String) value);
            }
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
