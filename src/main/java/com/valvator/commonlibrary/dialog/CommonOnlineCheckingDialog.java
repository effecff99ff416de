/*
 * Shows a full-screen informational dialog that offers no choice: tapping the backdrop or the
 * complete button closes it. onCreate builds the view first and wires the listeners second, since
 * addListener uses the binding that initView assigns.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogOnlineCheckingBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

public class CommonOnlineCheckingDialog extends BaseDialog {

    private Context mContext;
    private CommonDialogOnlineCheckingBinding binding;

    public CommonOnlineCheckingDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    /**
     * Inflates the layout, then stretches the window over the whole screen so the rlBg backdrop
     * covers it. The inherited context must be an Activity for the cast.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_online_checking, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point screenSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenSize.x;
        lp.height = screenSize.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);
    }

    private void addListener() {
        // Any tap outside the content panel lands on the full-screen backdrop and closes the
        // dialog.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Consume clicks on the content so they don't reach the background
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Closing is the only effect, and nothing is reported back to the caller.
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
