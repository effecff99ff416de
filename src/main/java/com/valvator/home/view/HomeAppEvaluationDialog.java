/*
 * Full-screen dialog with a message plus confirm and cancel buttons. Texts and the listener must
 * be set through the setters before the dialog is created, because onCreate copies the texts into
 * the binding once. Tapping flInfo dismisses the dialog, while the two buttons only call the
 * listener and leave dismissing to it.
 */
package com.valvator.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeDialogAppEvaluationBinding;

// 评论提示框
public class HomeAppEvaluationDialog extends BaseDialog {
    private HomeDialogAppEvaluationBinding binding;
    /**
     * Defaults that are used unless a setter receives non-empty text.
     */
    private String confirmText = "确认", cancelText = "取消", message = "";
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public HomeAppEvaluationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_dialog_app_evaluation, null, false);
        setContentView(binding.getRoot());
        //弹窗铺满整个屏幕
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // context is cast to Activity, so the dialog has to be built with an Activity context or
        // this throws ClassCastException.
        Point size = CommonUtil.getScreenWidthHeight((Activity) context);
        // The window is sized to the screen's width and height in pixels.
        attributes.width = size.x;
        attributes.height = size.y;
        window.setAttributes(attributes);
        //添加动画
        window.setWindowAnimations(com.valvator.commonlibrary.R.style.common_anim_style);
        // Read once here, so setter calls after the dialog is created do not change what is shown.
        binding.setMessage(message);
        binding.setConfirm(confirmText);
        binding.setCancel(cancelText);
        binding.flInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the buttons do nothing and the dialog stays open.
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Null or empty text is ignored and the current label is kept. The same rule holds for the
     * cancel text and the message.
     */
    public void setConfirmButtonText(String confirm) {
        if (!TextUtils.isEmpty(confirm))
            confirmText = confirm;
    }

    public void setCacelButtonText(String cacel) {
        if (!TextUtils.isEmpty(cacel))
            cancelText = cacel;
    }

    public void setMessages(String message) {
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
    }
}
