/*
 * A full-screen prompt offering to view the user's purchases. The background and the decline
 * button only dismiss. The view button opens the purchases screen when the user is logged in, then
 * dismisses whether or not it did. The info panel's empty listener absorbs taps so they do not
 * reach views beneath it.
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
import com.valvator.commonlibrary.databinding.CommonDialogLookBuyBinding;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

public class CommonLookBuyDialog extends BaseDialog {

    private CommonDialogLookBuyBinding binding;
    private Context mContext;
    public CommonLookBuyDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be inflated before addListener, which reads views from binding.
        initView();
        addListener();
    }

    private void initView(){
        binding=DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_look_buy, null, false);
        setContentView(binding.getRoot());
        Window window=getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);
    }

    private void addListener(){
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Empty on purpose: it makes the panel clickable so taps on it do nothing.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvNoDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged out users get no navigation; the dialog still closes below.
                if (MmtUtil.isLogin()){
                    ARouterUtil.showMineBuyActivity();
                }
                dismiss();
            }
        });
    }
}
