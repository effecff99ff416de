/*
 * Shows a full-screen real-name prompt with an optional bind-phone button, a real-name button and
 * a cancel button. Callers set the message and button labels through the setters before the dialog
 * is first shown, because onCreate copies the fields into the views only at that point. Each
 * button opens its screen or simply closes, and every tap dismisses the dialog.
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
import com.valvator.commonlibrary.databinding.CommonDialogRealNameBinding;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

/**
 * 实名认证 dialog
 */
public class CommonRealNameDialog extends BaseDialog {
    private CommonDialogRealNameBinding binding;
    /**
     * Defaults are empty strings, and the setters only replace them with non-empty text.
     */
    private String tipContent = "";
    private String btn1 = "";
    private String btn2 = "";

    public CommonRealNameDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_real_name, null, false);
        setContentView(binding.getRoot());
        //控制dialog铺满全屏
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Needs an Activity context for this cast; the window is stretched to the full screen
        // size.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParams.width = screenWidthHeight.x;
        layoutParams.height = screenWidthHeight.y;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_anim_style);

        // Labels are set once here, so a setter called after the dialog is shown does not change
        // the views.
        binding.tvContent.setText(tipContent);
        binding.tvRealName.setText(btn2);
        addListener();
        // Example: if setBtn1 is never called, or is given null or "", btn1 stays "" and the
        // bind-phone button is GONE.
        if (TextUtils.isEmpty(btn1)) {
            binding.tvBindPhone.setVisibility(View.GONE);
        } else {
            binding.tvBindPhone.setVisibility(View.VISIBLE);
            binding.tvBindPhone.setText(btn1);
        }
    }

    /**
     * 提示内容
     */
    public void setTipContent(String tipContent) {
        // Null or empty input is ignored and the earlier value is kept; the other two setters
        // follow the same rule.
        if (!TextUtils.isEmpty(tipContent)) {
            this.tipContent = tipContent;
        }
    }

    /**
     * 绑定手机按钮文字，为空时隐藏该按钮
     */
    public void setBtn1(String btn1) {
        if (!TextUtils.isEmpty(btn1)) {
            this.btn1 = btn1;
        }
    }

    /**
     * 实名认证按钮文字
     */
    public void setBtn2(String btn2) {
        if (!TextUtils.isEmpty(btn2)) {
            this.btn2 = btn2;
        }
    }

    private void addListener() {
        binding.tvBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current user's phone from MmtUtil to the safety-detection page.
                ARouterUtil.showMineSafetyDetectionActivity(MmtUtil.getUserData().getPhone());
                dismiss();
            }
        });
        binding.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.showMinePhoneRealNameIdCardActivity();
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
