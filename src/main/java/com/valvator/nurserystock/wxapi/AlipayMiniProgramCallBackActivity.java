/*
 * Shows the payment result after the Alipay mini program returns to the app. The errCode and
 * errStr query parameters of the callback URI decide whether the shared success screen opens or a
 * toast is shown. The activity finishes itself in every case, both when it is first created and
 * when it is reused through onNewIntent.
 */
package com.valvator.nurserystock.wxapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;

/**
 * 支付宝小程序跳转回app容器，只为了展示支付结果
 */

public class AlipayMiniProgramCallBackActivity extends TransparentActivity {

    public static void show(Context context){
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, AlipayMiniProgramCallBackActivity.class);
        // Starting from a non-activity context can throw, so the retry adds
        // FLAG_ACTIVITY_NEW_TASK.
        try {
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        jumpView();
    }

    /**
     *根据回调参数展示支付结果
     */
    private void jumpView() {
        if (getIntent() != null) {
            try{
                Uri data = getIntent().getData();
                // A missing URI or errCode makes these calls throw, which reaches the catch and
                // shows the generic failure toast.
                String failCode = data.getQueryParameter("errCode");
                String failInfo = data.getQueryParameter("errStr");
                // Only the exact string "0000" counts as success; any other code, such as "1",
                // shows errStr instead.
                if (failCode.equals("0000")) {
                    CommonPaySuccessActivity.show(this);
                    ContextUtils.getAppContext().finishActivityList();
                } else {
                    MessageUtil.showToast(failInfo);
                }
            }catch (Exception e){
                e.getStackTrace();
                MessageUtil.showToast("支付失败");
            }
        } else {
            MessageUtil.showToast("支付失败");
        }
       // This runs after every branch, so this transparent screen never stays open.
       finish();
    }

}
