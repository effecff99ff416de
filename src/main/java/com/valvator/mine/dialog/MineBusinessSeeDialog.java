/*
 * Shows a full-screen confirmation dialog and, when the user confirms, posts the contact user ID,
 * product ID and type to the insightContact endpoint. On a successful response the dialog closes
 * and the type decides what follows: 0 opens a chat conversation with the contact user, and any
 * other value opens the phone dialer with the number returned in data. A failure or a server error
 * only shows a toast and leaves the dialog open. The cancel button and the llInfo area just
 * dismiss it.
 */
package com.valvator.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineDialogBusinessSeeBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.Map;

public class MineBusinessSeeDialog extends BaseDialog {

    /**
     * Sent in the request, and also passed as the chat target when type is 0.
     */
    private String contactUserId;
    private String productId;
    /**
     * 0 selects the chat branch in onResponse; every other value selects the dial branch. It is
     * also sent to the server as an int.
     */
    private int type;

    private MineDialogBusinessSeeBinding binding;

    public MineBusinessSeeDialog(Context context, String contactUserId, String productId, int type) {
        super(context);
        this.contactUserId = contactUserId;
        this.productId = productId;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and installed with setContentView, so the
        // binding's root becomes the dialog content; binding must be set before the listeners
        // below read its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mine_dialog_business_see, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the window to the full screen size; the cast needs an Activity context, and
        // any other context throws ClassCastException.
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenPoint.x;
        lp.height = screenPoint.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // Confirm logs the click and then starts the request; the dialog stays showing until a
        // successful response arrives.
        binding.tvComfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvComfirm, "联系商机弹窗");
                Comfirm();
            }
        });
        binding.tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.tvCancel, "联系商机弹窗");
                dismiss();
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.llInfo, "联系商机弹窗");
                dismiss();
            }
        });
    }

    /**
     * 确定
     */
    private void Comfirm() {
        // The request body keys; type is boxed to Integer in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("contactUserId", contactUserId);
        map.put("productId", productId);
        map.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.insightContact, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On a network failure only a toast is shown, and the dialog stays open so the
                // user can tap confirm again.
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String errCode, String errMessage) {
                // The server's own error text is shown as is, and the dialog stays open.
                MessageUtil.showToast(errMessage);
            }

            @Override
            public void onResponse(String data, String msg) {
                // Dismissed before either branch runs, so the dialog closes even when no screen
                // follows.
                dismiss();
                if (type == 0) {
                    ARouterUtil.showChatConversationActivity(contactUserId, null, null);
                } else {
                    // With null or empty data nothing is dialed. For example, data "12345" builds
                    // the URI tel:12345, and ACTION_DIAL opens the dialer with that number filled
                    // in but does not place the call.
                    if (!TextUtils.isEmpty(data)) {
                        Intent dialIntent = new Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:" + data));
                        context.startActivity(dialIntent);
                    }
                }
            }
        });

    }

}
