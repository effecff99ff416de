/*
 * Shows a full-screen calling dialog with the callee's name, avatar and number and an animated
 * phone image. Four seconds after show, it hands the number to the system dialer and closes. All
 * display fields come from the PhoneInfoData passed to the constructor.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.databinding.CommonDialogCallVirtualPhoneBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

/**
 * 作用:虚拟号拨打电话弹窗
 */
public class CommonCallVirtualPhoneDialog extends BaseDialog {
    private CommonDialogCallVirtualPhoneBinding binding;
    /**
     * Can be null for display, since onCreate skips empty fields. show still reads the phone
     * number from it when the delay ends.
     */
    private PhoneInfoData phoneInfoData;

    public CommonCallVirtualPhoneDialog(Context context, PhoneInfoData phoneInfoData) {
        super(context);
        this.phoneInfoData = phoneInfoData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_call_virtual_phone, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        // Requires an Activity context. The same cast is used again in show to check whether the
        // Activity is finishing.
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParam.width = screenPoint.x;
        layoutParam.height = screenPoint.y;
        window.setAttributes(layoutParam);
        window.setWindowAnimations(R.style.common_anim_style);

        // Only non-empty fields overwrite the layout's defaults, so a missing name or number
        // leaves the view's default text.
        if (phoneInfoData != null) {
            if (!TextUtils.isEmpty(phoneInfoData.getName())) {
                binding.tvName.setText(phoneInfoData.getName());
            }
            if (!TextUtils.isEmpty(phoneInfoData.getAvatar())) {
                // The avatar URL gets a fixed query suffix appended before loading. Glide caches
                // it on disk with DiskCacheStrategy.ALL.
                Glide.with(context)
                        .load(phoneInfoData.getAvatar() + "?x-oss-process=style/360-360c")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivHead);
            }
            if (!TextUtils.isEmpty(phoneInfoData.getPhoneNum())) {
                binding.tvNumber.setText(phoneInfoData.getPhoneNum());
            }
        }

        // Loads the looping background as an animated GIF from app resources.
        Glide.with(context).asGif()
                .load(R.mipmap.icon_phone_cell_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoneLine);
    }

    @Override
    public void show() {
        // A no-arg Handler posts to the calling thread's Looper, so show must run on a Looper
        // thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dialing if the Activity is finishing or the dialog was already dismissed
                // during the 4000 ms wait. ACTION_DIAL opens the dialer with the number filled in
                // and does not place the call.
                if (!((Activity) context).isFinishing() && isShowing()) {
                    //创建一个意图对象
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneInfoData.getPhoneNum()));
                    context.startActivity(intent);
                    dismiss();
                }
            }
        }, 4000);
        // The delay is counted from this call, because the Runnable is posted just before the
        // dialog appears.
        super.show();
    }

}
