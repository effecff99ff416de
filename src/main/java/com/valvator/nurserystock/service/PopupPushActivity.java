/*
 * Opens the app screen named by a push notification. When the push SDK reports that a system
 * notification was opened, the "pushValue" extra is posted to a handler. If the activity can still
 * be reached, the handler passes that value as a URL to the shared push utility. The handler holds
 * the activity through a weak reference, so a pending message does not keep a finished activity
 * alive.
 */
package com.valvator.nurserystock.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.valvator.commonlibrary.push.CommonPushUtil;
import com.valvator.nurserystock.R;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {
 
	private final MyHandler myHandler = new MyHandler(this);
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_open);
    }
 
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
   		
    	// This is null if the notification has no such extra, and it is forwarded unchanged.
    	String pushValue = extraMap.get("pushValue");
    	
    	// What 0 is the only message code the handler acts on, and the value travels in obj.
    	myHandler.sendMessage(myHandler.obtainMessage(0, pushValue));
    	
    }

	private void startAppActivity(String url) {
		CommonPushUtil.startAppActivity(this, url);
    }
    
    private static class MyHandler extends Handler {
        private WeakReference<PopupPushActivity> mWeakReference;
        public MyHandler(PopupPushActivity activity) {
        	mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PopupPushActivity popupPushActivity = mWeakReference.get();
            if(popupPushActivity == null) {
            	return;
            }
            switch (msg.what) {
                case 0:
                	popupPushActivity.startAppActivity((String) msg.obj);
                    break;
            }
        }
    }
}
