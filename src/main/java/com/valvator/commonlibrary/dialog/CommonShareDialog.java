/*
 * Shows a full-screen share chooser with three options plus a dismissing area. Each option logs
 * the tap through MmtConfigure.onAppClick, calls its method on the optional ClickListenerInterface
 * and then closes; the dismissing view only logs and closes. The visibility of the SMS option is
 * stored by setRightButtonVisibie and applied once at the end of onCreate, so it must be set
 * before the dialog is created.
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
import com.valvator.commonlibrary.databinding.CommonDialogShareBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonShareDialog extends BaseDialog {



    private ClickListenerInterface clickListenerInterface;

    private CommonDialogShareBinding binding;

    private int smsVisibie = View.VISIBLE;

    public CommonShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_share, null, false);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Requires the base dialog's context to be an Activity; the window takes the full screen
        // width and height.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);

        // vwLine has no callback: tapping it only records the click and closes the dialog.
        binding.vwLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.vwLine, "分享选择弹窗");
                dismiss();
            }
        });

        binding.llPengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llPengyou, "分享选择弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareFriend();
                }
                dismiss();
            }
        });

        binding.llHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llHaoyou, "分享选择弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareGood();
                }
                dismiss();
            }
        });

        binding.llDuanxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llDuanxin, "分享选择弹窗");
                if (null != clickListenerInterface) {
                    clickListenerInterface.shareLink();
                }
                dismiss();
            }
        });

        // The stored value is applied to the SMS option and to tvLine3 together, so hiding the
        // option also hides that line.
        binding.llDuanxin.setVisibility(smsVisibie);
        binding.tvLine3.setVisibility(smsVisibie);

    }

    // 设置是否展示短信按钮
    public void setRightButtonVisibie(int value){
        // Expects a View visibility constant such as View.GONE, defaulting to View.VISIBLE; calls
        // made after onCreate change only the field, not the views already shown.
        smsVisibie = value;
    }

    /**
     * 设置监听
     * @param clickListenerInterface
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Each method matches one option: shareFriend to llPengyou, shareGood to llHaoyou and
     * shareLink to llDuanxin.
     */
    public interface ClickListenerInterface {

        public void shareFriend();

        public void shareGood();

        public void shareLink();
    }

}
