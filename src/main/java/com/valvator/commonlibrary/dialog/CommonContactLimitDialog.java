/*
 * Builds a full-screen notice dialog with a title, a message and two buttons, whose four texts
 * start from built-in defaults. Callers set texts and an optional listener, then show it. onCreate
 * copies the stored texts into the data binding and wires both buttons. Each button calls its
 * listener method, onCancel or onCommit, and then closes the dialog.
 */
package com.valvator.commonlibrary.dialog;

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

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogContactLimitBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

public class CommonContactLimitDialog extends BaseDialog {

    private OnClickListener onClickListener;
    private CommonDialogContactLimitBinding binding;

    private String confirmText = "确认";
    private String cancelText = "取消";
    private String message = "";
    private String title = "温馨提示";

    public CommonContactLimitDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_contact_limit, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The cast requires the dialog's context to be an Activity; any other Context type throws
        // ClassCastException here.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        // The window spans the full screen width and height returned by the helper instead of
        // wrapping its content.
        attributes.width = screenWidthHeight.x;
        attributes.height = screenWidthHeight.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: its callback runs before dismiss, and the dialog
                // closes whether or not a listener is set.
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
                dismiss();
            }
        });

        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCommit();
                }
                dismiss();
            }
        });
        // Texts reach the binding only here, so setters called after the dialog is first shown do
        // not change what is displayed.
        binding.setTitle(title);
        binding.setContent(message);
        binding.setConfirm(confirmText);
        binding.setCancel(cancelText);
    }

    /**
     * Null or empty input is ignored and the previous text stays; setContent, setCancel and
     * setConfirm follow the same rule.
     */
    public void setTitle(String titles) {
        if (!TextUtils.isEmpty(titles)) {
            this.title = titles;
        }
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.message = content;
        }
    }

    public void setCancel(String cancels) {
        if (!TextUtils.isEmpty(cancels)) {
            this.cancelText = cancels;
        }
    }

    public void setConfirm(String confirms) {
        if (!TextUtils.isEmpty(confirms)) {
            this.confirmText = confirms;
        }
    }

    public void setOnClickListener(CommonContactLimitDialog.OnClickListener ackRequestlistener) {
        this.onClickListener = ackRequestlistener;
    }

    public interface OnClickListener {

        void onCancel();

        void onCommit();

    }
}
