/*
 * Shows a full-screen share chooser with three options and a dismissing area, sized from the
 * Activity's screen dimensions. Each option records the tap through MmtConfigure.onAppClick, calls
 * its matching method on the optional ClickListenerInterface and then closes; the dismissing view
 * records the tap and closes without a callback. The listener can be set any time before a tap,
 * and a missing listener skips only the callback.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommomDialogShareDouyinBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonShareDouYinDialog extends BaseDialog {

    /**
     * Null until setOnClickListener is called; each option's click handler checks it before
     * calling.
     */
    private ClickListenerInterface clickListenerInterface;

    private CommomDialogShareDouyinBinding binding;

    public CommonShareDouYinDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.commom_dialog_share_douyin, null, false);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The base dialog's context must be an Activity for this cast; the window then spans the
        // whole screen in both directions.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.vwLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.vwLine, "分享选择弹窗");
                dismiss();
            }
        });

        // The option views map to callbacks in order: llCircle to shareCircle, llFriends to
        // shareFriends and llDy to shareDouYin.
        binding.llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llCircle, "分享选择弹窗");
                // The callback runs before dismiss, so the listener is called while the dialog is
                // still showing.
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareCircle();
                }
                dismiss();
            }
        });

        binding.llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llFriends, "分享选择弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareFriends();
                }
                dismiss();
            }
        });

        binding.llDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llDy, "分享选择弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareDouYin();
                }
                dismiss();
            }
        });

    }

    /**
     * 设置监听
     * @param clickListenerInterface
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Exactly one of these methods is called per tap on an option, and none when vwLine is tapped.
     */
    public interface ClickListenerInterface {

        public void shareCircle();

        public void shareFriends();

        public void shareDouYin();

    }

}
