/*
 * Shows a screen whose single text view opens a hint dialog when tapped; the dialog's message is
 * the class name of the app's current activity. Confirming shows a toast, and cancelling opens a
 * maintenance dialog.
 */
package com.valvator.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMaintenanceDialog;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.mine.R;

@Route(path = "/Mine/MineMainActivity")
public class MineMainActivity extends BaseActivity {
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_main);
        textView = findViewById(R.id.tv_w);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current activity comes from the shared app context, so it may be a different
                // screen than this one. Its fully qualified class name becomes the dialog message.
                Activity activity = ContextUtils.getAppContext().getCurrentActivity();
                CommonHintDialog dialog = new CommonHintDialog(MineMainActivity.this);
                dialog.setTitles("哈哈哈");
                dialog.setMessages(activity.getClass().getName());
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        MessageUtil.showToastLong("你好");
                    }

                    @Override
                    public void doCancel() {
                        // Cancel opens a new maintenance dialog bound to this activity rather than
                        // to the current one.
                        new CommonMaintenanceDialog(MineMainActivity.this).show();
                    }
                });
                dialog.show();

            }
        });
    }
}
