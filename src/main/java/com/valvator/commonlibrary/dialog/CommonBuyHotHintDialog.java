/*
 * Shows a full-screen notice that a purchase request already has more quotes than the limit stored
 * in PreferencesManager. Cancel logs the click and closes the dialog. Confirm logs it, opens
 * CommonLinkDetailActivity at InterfaceUrl.HJHY with a title that repeats the limit, and then
 * closes.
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.databinding.CommonDialogBuyHotHintBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * 此条求购太火爆提示弹窗
 */
public class CommonBuyHotHintDialog extends BaseDialog {

    private CommonDialogBuyHotHintBinding binding;

    public CommonBuyHotHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_buy_hot_hint, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Requires an Activity context, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);

        // The limit is read once, when the dialog is created; a stored 10, for example, shows
        // "目前求购报价人数超过10人", and later changes to the value do not update this text.
        binding.tvLimit.setText("目前求购报价人数超过" + PreferencesManager.getInstance().getBuyQuotesLimit() + "人");

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, "此条求购太火爆啦弹窗");

                dismiss();
            }
        });

        binding.tvComfit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvComfit, "此条求购太火爆啦弹窗");

                // The limit is read again at click time for the page title, so the title can
                // differ from the shown text if the stored value changed in between.
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "仅限vip报价（单条报价条数已达" + PreferencesManager.getInstance().getBuyQuotesLimit() + "）");

                // The detail page is started before the dialog closes.
                dismiss();
            }
        });

    }
}
