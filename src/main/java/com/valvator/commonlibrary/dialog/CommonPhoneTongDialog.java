/*
 * Shows a full-screen confirm/cancel dialog whose title, two content lines and two button labels
 * are given through setters before it is shown. initView reads those fields once in onCreate,
 * hiding each view whose text is empty, so values set after the first show are not displayed.
 * Either button closes the dialog first and then calls the matching OnClickListener method, if one
 * is set.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogPhoneTongBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;

public class CommonPhoneTongDialog extends BaseDialog {
    private CommonDialogPhoneTongBinding binding;
    /**
     * All texts default to empty, so any part left unset is hidden.
     */
    private String confirmText = "";
    private String cancelText = "";
    private String content = "";
    private String content1 = "";
    private String title = "";
    private OnClickListener onClickListener;

    public CommonPhoneTongDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_phone_tong, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The context must be an Activity for this cast to succeed.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        wl.width = point.x;
        wl.height = point.y;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_anim_style);

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            // Content containing this exact phrase is rendered through RichTextUtil.dealText with
            // the "30" target, a color, 18 and true; any other content is shown as plain text.
            if (content.contains("30条求购电话")) {
                binding.tvContent.setText(RichTextUtil.dealText(content, "30", Color.parseColor("#F65D00"), 18, true));
            } else {
                binding.tvContent.setText(content);
            }
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content1)) {
            binding.tvContent1.setText(content1);
            binding.tvContent1.setVisibility(View.VISIBLE);
        } else {
            binding.tvContent1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setText(confirmText);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }

    }

    private void addListener() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the listener open another dialog without
                // this one still showing.
                dismiss();
                if (onClickListener != null) onClickListener.onConfirm();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) onClickListener.onCancel();
            }
        });
    }

    public void setTitle(String title) {
        // Null or empty input is ignored, so a value already set cannot be cleared back to hidden
        // through these setters.
        if (!TextUtils.isEmpty(title)) this.title = title;
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) this.content = content;
    }

    public void setContent1(String content) {
        if (!TextUtils.isEmpty(content)) this.content1 = content;
    }

    public void setCancel(String cancel) {
        if (!TextUtils.isEmpty(cancel)) this.cancelText = cancel;
    }

    public void setConfirm(String confirm) {
        if (!TextUtils.isEmpty(confirm)) this.confirmText = confirm;
    }


    /**
     * With no listener, both buttons still close the dialog.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }
}
