/*
 * A full-screen dialog for opening the goods-viewing guarantee. The open button requests a new
 * order number with business type 20 and type 1, adding the calling page's name when it has one. A
 * parsable response opens the order payment screen with the raw response, and the dialog closes.
 * Otherwise the server message is toasted and the dialog stays open. The more button opens an
 * intro page, titled with the calling page's name, and closes the dialog.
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
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.databinding.CommonDialogLookGoodsBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通看货保障
 */
public class CommonLookGoodsDialog extends BaseDialog {
    private CommonDialogLookGoodsBinding binding;
    /**
     * Name of the page that opened this dialog, sent with the order request and used in the intro
     * page title. If null, string concatenation gives "null-" followed by the suffix.
     */
    private String payBeforePageName;

    public CommonLookGoodsDialog(Context context,String payBeforePageName) {
        super(context);
        this.payBeforePageName = payBeforePageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_look_goods, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);

        // Guarded by OnMultiClickListener like the close button; records the click and requests
        // the order.
        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvOpen, "开通看货保障弹窗");
                getOrder();
            }
        });
        binding.ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivClose, "开通看货保障弹窗");
                dismiss();
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvMore, "开通看货保障弹窗");
                // Opens the intro page titled with the page name plus this dialog's suffix, then
                // closes the dialog.
                CommonLinkDetailActivity.show(context,"http://app.nursery.example/nurserystock/app/look-goods-appointment/index.html#/see-goods-intro",payBeforePageName+"-开通看货保障弹窗");
                dismiss();
            }
        });
    }

    /**
     * Requests an order number for this purchase and, on success, hands the response to the
     * payment screen.
     */
    private void getOrder() {
        Map<String, Object> map = new HashMap<>();
        // Business type 20 must match the "20" passed to the payment screen below.
        map.put("businessType", 20);
        map.put("type", 1);
        // The page name is sent only when non-empty.
        if(!TextUtils.isEmpty(payBeforePageName)){
            map.put("payBeforePageName",payBeforePageName);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                // A null result means the response could not be parsed into DingDData; the dialog
                // then stays open.
                DingDData bd = GsonUtil.parseObject(response, DingDData.class);
                if (bd != null) {
                    // The raw response string is passed on, not the parsed object.
                    CommonOrderPayActivity.showNoCheck(context, "20", response,payBeforePageName);
                    dismiss();
                }else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                // Server-reported error: its message is shown and the dialog stays open.
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception e) {
                // Network failure: a timeout message is shown and the dialog stays open.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }
}
