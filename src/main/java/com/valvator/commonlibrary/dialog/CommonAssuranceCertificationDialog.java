/*
 * Presents a full-screen prompt to open guarantee certification, with an agreement toggle. On
 * confirm it requests an order and hands the result to CommonPaySelectDialog. isSelect starts true
 * and flips when either of two rows is tapped; only one row is visible at a time. The open button
 * logs analytics keyed by payBeforePageName, refuses with a toast when isSelect is false, and
 * otherwise calls getData and dismisses. getData posts businessType 16 with type 0, and a response
 * that parses opens the pay dialog with the returned order number, goods name and price.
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
import com.valvator.commonlibrary.databinding.CommonDialogAssuranceCertificationBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CommonAssuranceCertificationDialog extends BaseDialog {

    private CommonDialogAssuranceCertificationBinding binding;

    /**
     * Name of the page that opened the dialog. It picks the analytics event, is sent with the
     * order request when non-empty, and prefixes the agreement page title; it may be null or
     * empty.
     */
    private String payBeforePageName;

    /**
     * Agreement state: true pairs with llPublishSelect visible and false with llPublishUnselect
     * visible. Both row listeners change the visibilities and the flag together, which keeps them
     * in step.
     */
    private boolean isSelect = true;

    /**
     * Sent as businessType in the order request and passed on unchanged to the pay dialog.
     */
    private String businessType = "16";

    public CommonAssuranceCertificationDialog(Context context, String payBeforePageName) {
        super(context);
        this.payBeforePageName = payBeforePageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_assurance_certification, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // context is cast to Activity, so the dialog must be created with an Activity context or
        // onCreate throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        attributes.width = point.x;
        attributes.height = point.y;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_anim_style);
        binding.llPublishSelect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every click handler first passes the tapped view to MmtConfigure.onAppClick with
                // the same dialog label.
                MmtConfigure.onAppClick(context, binding.llPublishSelect, "开通担保认证弹窗");
                // Starting from the initial true state, a tap hides the selected row, shows the
                // unselected one and flips isSelect to false; a second tap restores both.
                if (isSelect) {
                    binding.llPublishSelect.setVisibility(View.GONE);
                    binding.llPublishUnselect.setVisibility(View.VISIBLE);
                } else {
                    binding.llPublishSelect.setVisibility(View.VISIBLE);
                    binding.llPublishUnselect.setVisibility(View.GONE);
                }
                isSelect = !isSelect;
            }
        });
        binding.llPublishUnselect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.llPublishUnselect, "开通担保认证弹窗");
                // Same toggle as the selected row's handler, so tapping whichever row is visible
                // flips the state.
                if (isSelect) {
                    binding.llPublishSelect.setVisibility(View.GONE);
                    binding.llPublishUnselect.setVisibility(View.VISIBLE);
                } else {
                    binding.llPublishSelect.setVisibility(View.VISIBLE);
                    binding.llPublishUnselect.setVisibility(View.GONE);
                }
                isSelect = !isSelect;
            }
        });

        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvOpen, "开通担保认证弹窗");
                // An exact match on "发布求购开通担保交易弹框" logs type 发布求购弹窗, and a name containing "立即报价"
                // logs type 报价弹窗跳转. Any other name, or an empty one, logs nothing. The event fires
                // before the agreement check, so it is recorded even when opening is refused.
                if (!TextUtils.isEmpty(payBeforePageName)) {
                    if (payBeforePageName.equals("发布求购开通担保交易弹框")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "发布求购弹窗");
                        MobclickAgent.onEventObject(context, "guarantee_certification", map);
                    } else if (payBeforePageName.contains("立即报价")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "报价弹窗跳转");
                        MobclickAgent.onEventObject(context, "guarantee_certification", map);
                    }
                }
                // With the agreement off, a toast is shown and the dialog stays open; no request
                // is sent.
                if (!isSelect) {
                    MessageUtil.showToast("请同意示例平台担保金缴纳协议");
                    return;
                }
                // The request is asynchronous, so dismiss runs before any response arrives; the
                // callbacks still use context to show toasts or the pay dialog.
                getData();
                dismiss();
            }
        });


        binding.ivDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivDelete, "开通担保认证弹窗");
                dismiss();
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvMore, "开通担保认证弹窗");
                // Opens the certification page through ARouterUtil and leaves this dialog open.
                ARouterUtil.showMineAssureCertificationActivity();
            }
        });

        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvAgreement, "开通担保认证弹窗");
                // The title passed on is payBeforePageName followed by "-开通担保认证弹窗"; Java string
                // concatenation renders a null name as the text null.
                CommonLinkDetailActivity.show(context, InterfaceUrl.GUARANTEE_AGREEMENT, payBeforePageName + "-开通担保认证弹窗");
            }
        });
    }

    /**
     * Builds the order request: businessType and type 0 always, and payBeforePageName only when it
     * is non-empty, so an empty name is left out rather than sent blank.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        params.put("type", 0);
        if (!TextUtils.isEmpty(payBeforePageName)) {
            params.put("payBeforePageName", payBeforePageName);
        }
        // SuffixUtil.randomOrderNumber is passed as the request target, and the outcome comes back
        // through one of the three ResultBack callbacks.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // A transport failure shows a fixed timeout toast, while a server error shows the
                // server's own message.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String msg, String msgIsZoo) {
                // If the response does not parse into DingDData, no pay dialog opens and no
                // message is shown.
                DingDData data = GsonUtil.parseObject(msg, DingDData.class);
                if (data != null) {
                    String orderNumber = data.getOrderNumber();
                    CommonPaySelectDialog paySelectDialog = new CommonPaySelectDialog(context);
                    // The pay dialog receives the order number, this dialog's businessType, the
                    // goods name and the price, in that order.
                    paySelectDialog.setData(orderNumber, businessType, data.getGoodsName(), data.getPrice());
                    paySelectDialog.show();
                    dismiss();
                }
            }
        });
    }
}
