/*
 * Shows a full-screen chooser with two options. The rlOnlineQuotes panel calls the listener's
 * doConfirm and the tvNormal view calls doCancel, each followed by dismissal, while a backdrop tap
 * closes with no callback. onCreate runs initView before addListener because the listeners attach
 * to the binding it creates. The listener is read at tap time, so setOnClickListener must be
 * called before either option is tapped.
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
import com.valvator.commonlibrary.databinding.CommonDialogOnlineQuotesBinding;
import com.valvator.commonlibrary.utils.CommonUtil;

/**
 * 功能描述:在线询报价
 */
public class CommonOnlineQuotesDialog extends BaseDialog {

    private Context mContext;
    private CommonDialogOnlineQuotesBinding binding;

    public CommonOnlineQuotesDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    /**
     * Stretches the window to the full screen so the backdrop can catch outside taps; the
     * inherited context must be an Activity for this cast.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_online_quotes, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point screenSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenSize.x;
        lp.height = screenSize.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);
    }

    private void addListener() {
        // A backdrop tap closes silently, so the caller receives neither doConfirm nor doCancel in
        // that case.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Consume clicks on the content so they don't reach the background
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the caller hears of the choice while the
                // dialog is still showing; the confirm path below has the same order.
                clickListenerInterface.doCancel();
                dismiss();
            }
        });

        binding.rlOnlineQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.doConfirm();
                dismiss();
            }
        });
    }

    /**
     * doConfirm is fired by the rlOnlineQuotes panel and doCancel by tvNormal.
     */
    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }

    private ClickListenerInterface clickListenerInterface;

    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
