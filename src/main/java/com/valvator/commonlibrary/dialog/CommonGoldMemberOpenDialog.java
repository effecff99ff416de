/*
 * Presents a full-screen membership-offer dialog that can start an order. The caller passes a page
 * name to the constructor and must call setBusinessType before the open button does anything
 * beyond reporting the click. Tapping open posts an order request. A parsed response opens
 * CommonPaySelectDialog with the order's number, goods name and price, and then closes this
 * dialog. The "more" link opens CommonLinkDetailActivity instead.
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.databinding.CommonDialogGoldmemberOpenBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class CommonGoldMemberOpenDialog extends BaseDialog {

    private CommonDialogGoldmemberOpenBinding binding;
    private String payBeforePageName;
    private String businessType;

    /**
     * The name is used both as the page argument to CommonLinkDetailActivity and as a prefix on
     * the payBeforePageName request field.
     */
    public CommonGoldMemberOpenDialog(Context context, String name) {
        super(context);
        this.payBeforePageName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_goldmember_open, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The context must be an Activity for this cast; otherwise onCreate throws
        // ClassCastException.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        attributes.width = screenWidthHeight.x;
        attributes.height = screenWidthHeight.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);

        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvOpen, "开通会员弹窗");
                // If businessType is still null or empty, a tap only reports the click and no
                // request is sent.
                if (!TextUtils.isEmpty(businessType)) {
                    getData();
                }
            }
        });

        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivDelete, "开通会员弹窗");
                dismiss();
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvMore, "开通会员弹窗");
                // Opens the detail page for InterfaceUrl.HJHY, passing the stored page name, and
                // closes the dialog in the same tap.
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, payBeforePageName);
                dismiss();
            }
        });
    }

    public void setBusinessType(String type) {
        businessType = type;
    }

    private void getData() {
        // The request carries businessType, a fixed type of 0, and payBeforePageName.
        Map paramMap = new HashMap<>();
        paramMap.put("businessType", businessType);
        paramMap.put("type", 0);
        // With no page name, the suffix text is sent alone; with the name "首页", the field becomes
        // "首页-开通会员弹框".
        if (TextUtils.isEmpty(payBeforePageName)) {
            paramMap.put("payBeforePageName", "开通会员弹框");
        } else {
            paramMap.put("payBeforePageName", payBeforePageName + "-开通会员弹框");
        }
        // On a network failure or a server error, the callback shows a toast and the dialog stays
        // open, so the user can tap again.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, paramMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String msg) {
                DingDData dingDData = GsonUtil.parseObject(result, DingDData.class);
                // If the result does not parse, nothing is shown and this dialog stays open.
                if (dingDData != null) {
                    String number = dingDData.getOrderNumber();
                    CommonPaySelectDialog paySelectDialog = new CommonPaySelectDialog(context);
                    paySelectDialog.setData(number, businessType, dingDData.getGoodsName(), dingDData.getPrice());
                    paySelectDialog.show();

                    // This dialog closes only after the payment dialog has been created and shown.
                    dismiss();
                }
            }
        });
    }
}
