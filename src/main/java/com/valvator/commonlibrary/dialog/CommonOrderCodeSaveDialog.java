/*
 * Shows a full-window notice about the online transaction witness number, with a close icon, a
 * cancel button and a confirm button. All three handlers do the same thing: they pass the clicked
 * view and the dialog's label to MmtConfigure.onAppClick and then dismiss. The dialog therefore
 * reports no choice back to whoever opened it. The window is sized from
 * CommonUtil.getScreenWidthHeight, using the dialog's context cast to Activity.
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
import com.valvator.commonlibrary.databinding.CommonDialogOrderCodeSaveBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 在线交易见证号弹窗
 */
public class CommonOrderCodeSaveDialog extends BaseDialog {

    //==========================================标签==========================================
    private CommonDialogOrderCodeSaveBinding binding;

    //==========================================方法==========================================
    public CommonOrderCodeSaveDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_order_code_save, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // This needs an Activity context. The returned x and y become the window width and height.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivClose,"在线交易见证号弹窗");
                // The close icon reports the click and closes the dialog, just as cancel and
                // confirm do.
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvCancel,"在线交易见证号弹窗");
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvConfirm,"在线交易见证号弹窗");
                try {
                    // Confirm closes the dialog exactly as cancel and close do, and nothing else
                    // happens on confirm.
                    CommonOrderCodeSaveDialog.this.dismiss();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
