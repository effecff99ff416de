/*
 * Shows a full-window prompt for opening platform guarantee, built with the name of the page that
 * opened it. The open button starts CommonOrderPayActivity with that page name, records an Umeng
 * event when the name is one of two known values, and then closes the dialog. The delete icon only
 * closes the dialog. The more link routes to the guarantee certification screen and leaves the
 * dialog open. Every click first goes to MmtConfigure.onAppClick with the dialog's label.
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
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.databinding.CommonDialogOrderAssuranceCertificationBinding;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 开通平台担保弹窗
 */
public class CommonOrderAssuranceCertificationDialog extends BaseDialog {

    //==========================================标签==========================================
    private CommonDialogOrderAssuranceCertificationBinding binding;

    /**
     * This is the calling page's name, passed through to the pay screen and used to pick the Umeng
     * event type. When it is null or empty, no event is sent.
     */
    private String payBeforePageName;

    //==========================================方法==========================================
    public CommonOrderAssuranceCertificationDialog(Context context, String payBeforePageName) {
        super(context);
        this.payBeforePageName = payBeforePageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_order_assurance_certification, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog needs an Activity context for this cast. The x and y of the returned point
        // become the window width and height.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvOpen,"开通平台担保弹窗");
                // The pay screen is started before the dialog is dismissed, using the context the
                // dialog was created with.
                CommonOrderPayActivity.show(context, "16", "",payBeforePageName);
                // Only the exact strings 订单信息 and 供应订单 produce an event, each with its own type
                // value under the same event id. Any other name still reaches the pay screen but
                // logs nothing.
                if(!TextUtils.isEmpty(payBeforePageName)){
                    if(payBeforePageName.equals("订单信息")){
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("type","供应订单详情接受订单");
                        MobclickAgent.onEventObject(context, "guarantee_certification",map);
                    }else if(payBeforePageName.equals("供应订单")){
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("type","供应订单列表接受订单");
                        MobclickAgent.onEventObject(context, "guarantee_certification",map);
                    }
                }

                dismiss();
            }
        });

        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivDelete,"开通平台担保弹窗");
                dismiss();
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvMore,"开通平台担保弹窗");
                // There is no dismiss here, so the dialog is still showing when the user comes
                // back from the certification screen.
                ARouterUtil.showMineAssureCertificationActivity();
            }
        });
    }
}
