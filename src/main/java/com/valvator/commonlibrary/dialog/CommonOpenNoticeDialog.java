/*
 * Shows a full-window prompt with two image buttons, one to go and open notifications and one to
 * decline. The choice goes to a ClickListenerInterface that the caller sets through
 * setOnClickListener. The window is sized from the point that CommonUtil.getScreenWidthHeight
 * returns for the dialog's context, so that context must be an Activity. Each click is first
 * handed to MmtConfigure.onAppClick with the dialog's label, and then the listener is called and
 * the dialog is dismissed.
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
import com.valvator.commonlibrary.databinding.CommonDialogOpenNoticeBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 开通应用通知弹窗
 */
public class CommonOpenNoticeDialog extends BaseDialog {

    //==========================================标签==========================================
    private CommonDialogOpenNoticeBinding binding;

    //==========================================方法==========================================
    public CommonOpenNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_open_notice, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        // The point's x and y become the window width and height.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.ivGoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivGoOpen,"开通应用通知弹窗");
                try {
                    // The dialog is dismissed before doConfirm runs. If no listener was set, the
                    // NullPointerException is caught and printed after the dialog has already
                    // closed.
                    CommonOpenNoticeDialog.this.dismiss();
                    clickListenerInterface.doConfirm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.ivNoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivNoOpen,"开通应用通知弹窗");
                try {
                    // Here the listener runs before the dismiss. With no listener set, the
                    // exception skips the dismiss and the dialog stays open.
                    clickListenerInterface.doCancel();
                    CommonOpenNoticeDialog.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private ClickListenerInterface clickListenerInterface;

    /**
     * doConfirm answers the go-open button and doCancel answers the decline button.
     */
    public interface ClickListenerInterface {

        public void doConfirm();

        public void doCancel();
    }

    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
