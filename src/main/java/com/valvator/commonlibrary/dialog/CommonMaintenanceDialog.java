/*
 * A full-screen white maintenance notice with no title bar. The back key exits the app instead of
 * closing the notice.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.CommonUtil;

/**
 * 维护公告
 */
public class CommonMaintenanceDialog extends BaseDialog {
    public CommonMaintenanceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // Must be called before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_maintenance);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE)); //白色
        // Fills the screen on a white background so the notice covers the whole app.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }
    /**
     * super is not called, so back does not cancel the dialog; it asks CommonUtil to exit the app.
     */
    @Override
    public void onBackPressed() {
        CommonUtil.exitApp(context);
    }
}
