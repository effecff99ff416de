/*
 * Static helpers around the V2TIM instant-messaging SDK for a trading chat. They log the SDK in
 * and out with stored credentials, turn messages into one-line previews, build JSON payloads for
 * custom card messages, and send one-to-one messages. The text, picture, voice, video and custom
 * senders and the resend method all pass through sendMessage, which asks the server via checkBlack
 * whether either side has blocked the other before the SDK sends anything, and reports back
 * through a ChatMessageListener. Order cards from getOrderChatBean carry numeric states as
 * strings, which getBuyerOrderStatus and getSellerOrderStatus parse back into a status label. The
 * voice flow runs sendVideoVoice, then getUserProfile, then getLimitRemind, and each step
 * continues only from the previous step's callback.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.LimitData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.data.LookUserProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.QuotesInfoData;
import com.valvator.commonlibrary.data.ReceivedQuotationData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every method here is static, and the only state is the two public static fields, so callers
 * never create an instance.
 */
public class TIMUtil {
    public static V2TIMVideoElem v2TIMVideoElem;
    //记录最近一次弹出的弹框
    public static PopupWindow currentPopupWindow;

    /**
     * Logs the SDK in with the user id and signature stored in preferences. It does nothing unless
     * the user id and signature are both non-empty and MmtUtil reports the app user as logged in.
     */
    public static void loginTIM() {
        String userId = PreferencesManager.getInstance().getUserId();
        String sign = PreferencesManager.getInstance().getSign();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sign) && MmtUtil.isLogin()) {
            String loginUser = V2TIMManager.getInstance().getLoginUser();
            // Skips the login when the SDK already reports the same user id as logged in, so
            // repeated calls do not start a new login.
            if (TextUtils.isEmpty(loginUser) || !loginUser.equals(userId)) {
                V2TIMManager.getInstance().login(userId, sign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // Offline push is configured only after a successful login, with a null
                        // config. The results of the login and of the push setup are both ignored,
                        // so callers get no success or failure signal.
                        V2TIMManager.getOfflinePushManager()
                                .setOfflinePushConfig(null, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(int code, String desc) {

                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }
    }

    /**
     * Asks the SDK to log out; both callbacks are empty, so the method returns at once and the
     * caller is never told whether logout succeeded.
     */
    public static void LogoutTIM() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Builds the short preview text for a message, as shown in a conversation list. A locally
     * revoked status wins over the element type; otherwise the result depends on the element type,
     * and for custom elements on the messageType field of the JSON payload.
     */
    public static String getMessageType(V2TIMMessage v2TIMMessage) {
        // This initial value never reaches the caller, because both branches below assign content
        // again before it is returned.
        String content = "[图片]";
        int status = v2TIMMessage.getStatus();
        if (status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            //本地消息已撤回
            content = v2TIMMessage.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息";
        } else {
            // Resetting to empty here means a NONE element, or a custom payload that parses to
            // null, yields an empty preview.
            content = "";
            int type = v2TIMMessage.getElemType();
            switch (type) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    String s = v2TIMMessage.getTextElem().getText();
                    // Any 11-digit run starting with 1 and then a digit from 3 to 9 is replaced by
                    // eleven asterisks. For example, "call 13912345678" becomes "call
                    // ***********".
                    Pattern p1 = Pattern.compile("1[3456789]\\d{9}");
                    Matcher m = p1.matcher(s);
                    s = m.replaceAll("***********");
                    content = s;
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_NONE:
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    content = "[图片]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                    String json = null;
                    try {
                        // If decoding throws, json stays null and the empty check below treats it
                        // like an empty payload.
                        json = new String(customElem.getData(), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (TextUtils.isEmpty(json)) {
                        content = "[自定义信息]";
                    } else {
                        // When parsing returns null, no branch assigns content, so the preview
                        // stays as the empty string set above.
                        SendChatMessageBean sendChatMessageBean = GsonUtil.parseObject(json, SendChatMessageBean.class);
                        if (sendChatMessageBean != null) {
                            // A payload without messageType but with content shows its raw
                            // content. One with neither gets the unsupported-type notice, so older
                            // plain custom payloads still preview.
                            if (TextUtils.isEmpty(sendChatMessageBean.getMessageType()) && !TextUtils.isEmpty(sendChatMessageBean.getContent())) {
                                content = sendChatMessageBean.getContent();
                            } else if (TextUtils.isEmpty(sendChatMessageBean.getMessageType())) {
                                content = "该版本暂不支持该类型消息";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeOrder + "")) {
                                content = "[订单信息]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeBuy + "")) {
                                content = "[求购信息]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeSupply + "")) {
                                content = "[供应信息]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeLocation + "")) {
                                content = "[位置信息]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeContraband + "")) {
                                content = "私下交易有风险，平台沟通有保障。请勿随意交换手机号等联系方式";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeRisk + "")) {
                                content = "私下交易风险高，花卉宝在线交易为您保驾护航。";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeRealName + "")) {
                                content = "[实名认证]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeLine + "")) {
                                content = "[担保认证]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeGuarantee + "")) {
                                content = "商家已完成担保认证,在线交易可享受平台安全保障,如遇纠纷平台介入处理,避免上当受骗。了解担保认证";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeOffer + "")) {
                                content = "[报价信息]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeLook + "")) {
                                content = "[预约看货]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeAgreeLook + "")) {
                                content = "[同意看货]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeBuyerNoAgreeLook + "")) {
                                content = "[取消看货]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeSellerNoAgreeLook + "")) {
                                content = "[拒绝看货]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeCommunity + "")) {
                                content = "[短视频]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeDeliveryFeesPicture + "")) {
                                content = "[图片]";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeUnRealNameTip + "") || sendChatMessageBean.getMessageType().equals(Constants.messageTypeUnRealNameOffical + "")) {
                                return "注意！对方为未实名用户，谨防诈骗";
                            } else if (sendChatMessageBean.getMessageType().equals(Constants.messageTypeInputOfficalTip + "")) {
                                content = "如遇问题请联系官方在线客服，官方客服在对话框中有官方标记，请勿离开平台进行转账操作";
                            } else {
                                content = "[自定义信息]";
                            }
                        }
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    V2TIMFaceElem faceElem = v2TIMMessage.getFaceElem();
                    if (faceElem.getData() != null) {
                        // Face data is decoded with the platform default charset, unlike the
                        // custom branch, and then masked for phone numbers like text messages.
                        // Null data gives an empty preview.
                        String faceStr = new String(faceElem.getData());
                        Pattern p = Pattern.compile("1[3456789]\\d{9}");
                        Matcher m2 = p.matcher(faceStr);
                        faceStr = m2.replaceAll("***********");
                        content = faceStr;
                    } else {
                        content = "";
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    content = "[语音]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    content = "[视频]";
                    break;
                // Element types not listed above, for example files or locations, fall back to the
                // generic custom-message label.
                default:
                    content = "[自定义信息]";
                    break;
            }
        }
        return content;
    }

    /**
     * 显示复制popupwindow
     *
     * @param context context
     */
    public static void showCopyPop(Context context, TextView textView, boolean isSelfMessage) {
        // Creates a new copy-only popup on every call and anchors it above the given TextView. The
        // window is focusable and touchable outside, so a tap outside closes it.
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_popwindow_chat_cype, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // The background drawable is set after update(), so it takes effect the next time the
        // window is shown, which happens below.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_chatcype_shape_corner));
        // The content is measured with UNSPECIFIED specs before showing, so its natural width and
        // height are known in time to compute the anchor offset.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pww = view.getMeasuredWidth();
        int pwh = view.getMeasuredHeight();

        LinearLayout linearLayout = view.findViewById(R.id.ll_copy);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read when the button is clicked, not when the popup opens, so it
                // copies whatever the TextView holds at that moment.
                ClipData mClipData = ClipData.newPlainText("dialog_refresh_app2", textView.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                MessageUtil.showToast("已复制");
                popupWindow.dismiss();
            }
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int i = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            // showAsDropDown puts the popup's top at the anchor's bottom plus yoff, so -h - pwh
            // lifts it fully above the anchor, and (i - pww) / 2 centres it horizontally. Example:
            // a 300px-wide, 80px-tall bubble with a 120x60 popup gives x = 90 and y = -140.
            popupWindow.showAsDropDown(textView, (i-pww)/2, -h - pwh);
            //记录当前弹出框的最新弹出窗
            TIMUtil.currentPopupWindow = popupWindow;
        }
    }

    /**
     * 显示复制和撤回popupwindow
     *
     * @param context context
     */
    public static void showRevokeCopyPop(Context context, TextView textView, V2TIMMessage v2TIMMessage, ChatMessageListener chatMessageListener) {
        // Same layout and placement as showCopyPop, but the menu offers both revoke and copy for
        // the given message. It always shows, with no visibility check.
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_popwindow_chat_revoke_copy, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_chatcype_shape_corner));

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pww = view.getMeasuredWidth();
        int pwh = view.getMeasuredHeight();

        RelativeLayout revokeRelativeLayout = view.findViewById(R.id.rl_revoke);
        RelativeLayout copyRelativeLayout = view.findViewById(R.id.rl_copy);
        revokeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revocation is asynchronous. The popup closes and the listener hears
                // onRevokeSuccess only when the SDK reports success.
                V2TIMManager.getMessageManager().revokeMessage(v2TIMMessage, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        MessageUtil.showToast("撤回成功");
                        popupWindow.dismiss();
                        if (chatMessageListener != null) {
                            chatMessageListener.onRevokeSuccess(v2TIMMessage);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure only a toast is shown; the popup stays open, so the user can
                        // try again or tap outside.
                        MessageUtil.showToast("撤回失败");
                    }
                });

            }
        });
        copyRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("dialog_refresh_app2", textView.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                MessageUtil.showToast("已复制");
                popupWindow.dismiss();
            }
        });
        // Same centring and above-anchor offset as in showCopyPop, computed from the TextView's
        // last measured size.
        int i = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        popupWindow.showAsDropDown(textView, (i-pww)/2, -h - pwh);
        //记录当前弹出框的最新弹出窗
        TIMUtil.currentPopupWindow = popupWindow;
    }

    /**
     * 显示撤回popupwindow
     *
     * @param context context
     */
    public static void showRevokePop(Context context, View view, V2TIMMessage v2TIMMessage, ChatMessageListener chatMessageListener) {
        // Revoke-only menu for any anchor view, such as a non-text bubble. It is left-aligned with
        // the anchor (x offset 0) instead of centred.
        final PopupWindow popupWindow = new PopupWindow(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.common_popwindow_chat_revoke, null);
        popupWindow.setContentView(menuView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_chatcype_shape_corner));

        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pww = menuView.getMeasuredWidth();
        int pwh = menuView.getMeasuredHeight();
        TextView copyTextView = menuView.findViewById(R.id.tv_revoke);
        copyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                V2TIMManager.getMessageManager().revokeMessage(v2TIMMessage, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        MessageUtil.showToast("撤回成功");
                        popupWindow.dismiss();
                        if (chatMessageListener != null) {
                            chatMessageListener.onRevokeSuccess(v2TIMMessage);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        MessageUtil.showToast("撤回失败");
                    }
                });

            }
        });
        // The y offset of minus the anchor height minus the popup height places the menu directly
        // above the anchor. Example: a 200px view and a 50px menu give -250.
        popupWindow.showAsDropDown(view, 0, -view.getMeasuredHeight() - pwh);
        //记录当前弹出框的最新弹出窗
        TIMUtil.currentPopupWindow = popupWindow;
    }


    //买家视角的订单状态
    public static String getBuyerOrderStatus(SendChatMessageBean sendChatMessageBean) {
        // Turns the state, refundState and evaluation strings of an order card into a buyer-side
        // label. All three strings must parse as ints; if any parse fails, the catch leaves status
        // as "".
        int state = 0;
        int refundState = 0;
        int sellerIsEvaluate = 0;//1 已评价
        String status = "";
        try {
            state = Integer.parseInt(sendChatMessageBean.getState());
            refundState = Integer.parseInt(sendChatMessageBean.getRefundState());
            // sellerIsEvaluate is filled from getBuyerIsEvaluate; only the value 1 is treated as
            // evaluated.
            sellerIsEvaluate = Integer.parseInt(sendChatMessageBean.getBuyerIsEvaluate());
            // The branches are tested in order and the first match wins, so state 1 always yields
            // "待确认" whatever the refund state. Refund 0 with the evaluated flag yields "交易完成"
            // before any later branch is reached.
            if (state == 1 || (refundState == 0 && sellerIsEvaluate == 1)) {
                //待确认
                if (state == 1) {
                    status = "待确认";
                } else {
                    status = "交易完成";
                }
                //待付款
            } else if (state == 2) {
                status = "待付款";
            } else if (state == 3 && refundState == 0) {
                // Example: state 3 with refundState 0 reaches this branch and yields "待发货"; state
                // 3 with refundState 3 falls through to the dispute branch below.
                status = "待发货";
            } else if ((refundState == 2 && sellerIsEvaluate == 1) || (refundState == 1 && state != 4 && state != 5) || (state == 3 && refundState == 3)) {
                if (refundState == 2 && sellerIsEvaluate == 1) {
                    status = "交易关闭";
                } else if (refundState == 1 && state != 4 && state != 5) {
                    status = "退款中";
                } else {
                    status = "纠纷中";
                }
            } else if ((refundState == 5 && state == 4) || state == 4 && refundState == 1) {
                status = "待收货";
                //待评价
            } else if (refundState == 2 && sellerIsEvaluate == 0) {
                status = "待评价";
            } else if ((state == 4 && refundState == 3) || (refundState == 1 && state == 4)) {
                status = "纠纷中";
            } else if ((sellerIsEvaluate == 1 && refundState == 3) || (state == 5 && sellerIsEvaluate == 1 && refundState == 5) || (refundState == 1 && state == 5 && sellerIsEvaluate == 1)) {
                status = "交易完成";
            } else if ((refundState == 3 && sellerIsEvaluate == 0) || (state == 5 && refundState != 0 && refundState != 1) || (refundState == 1 && state == 5 && sellerIsEvaluate == 0)) {
                status = "待评价";
            } else if ((state == 5 && refundState == 0) || (refundState == 4 && sellerIsEvaluate == 0)) {
                status = "待评价";
            } else if ((state == 4 && refundState == 0)) {
                // Example: state 4, refundState 0, flag 0 fails every earlier test, including the
                // state 4 refund tests, and lands here as "待收货".
                status = "待收货";
            } else {
                // Any combination not matched above is labelled as a closed trade.
                status = "交易关闭";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;


    }

    //卖家视角的订单状态
    public static String getSellerOrderStatus(SendChatMessageBean sendChatMessageBean) {
        // Seller-side counterpart of getBuyerOrderStatus. status starts as "纠纷中", and that default
        // survives when the dispute branch below matches but its inner test does not.
        int state = 0;
        int refundState = 0;
        int buyerIsEvaluate = 0;//1 已评价
        String status = "纠纷中";
        try {
            state = Integer.parseInt(sendChatMessageBean.getState());
            refundState = Integer.parseInt(sendChatMessageBean.getRefundState());
            // buyerIsEvaluate is filled from getSellerIsEvaluate; 1 counts as evaluated in every
            // test below.
            buyerIsEvaluate = Integer.parseInt(sendChatMessageBean.getSellerIsEvaluate());
            //待确认
            if (state == 1) {
                status = "待确认";
                //待付款
            } else if (state == 2 || (state == 4 && refundState == 0) || (refundState == 0 && buyerIsEvaluate == 1) || (refundState == 4 && buyerIsEvaluate == 1)) {
                if (state == 2) {
                    status = "待付款";
                } else if (state == 4 && refundState == 0) {
                    status = "待收货";
                } else if (refundState == 0 && buyerIsEvaluate == 1) {
                    status = "已评价";
                } else if (refundState == 4 && buyerIsEvaluate == 1) {
                    status = "交易关闭";
                } else {
                    status = "";
                }
                //待发货
            } else if (state == 3 && refundState == 0) {
                status = "待发货";
                //退款中
            } else if (refundState == 1 && state != 4 && state != 5) {
                status = "退款中";
                //纠纷中
            } else if (state == 3 && refundState == 3 || (state == 4 && refundState == 3) || (refundState == 3 && buyerIsEvaluate == 1) || ((refundState == 1 || refundState == 5) && state == 5 && buyerIsEvaluate == 1)) {
                // Example: state 3 with refundState 3 skips the inner assignment and keeps the
                // default "纠纷中". State 5, refundState 1, flag 1 gives "交易完成".
                if (state != 3 && ((refundState == 3 && buyerIsEvaluate == 1) || ((refundState == 1 || refundState == 5) && state == 5))) {
                    status = "交易完成";
                }
                //待评价
            } else if ((refundState == 3 && buyerIsEvaluate == 0) || (state == 5 && refundState != 0 && buyerIsEvaluate == 0) ||
                    (state == 5 && refundState == 0 && buyerIsEvaluate == 0) || (refundState == 4 && buyerIsEvaluate == 0) || (refundState == 2 && buyerIsEvaluate == 0)) {
                status = "待评价";
                //已评价
            } else if ((refundState == 2 && buyerIsEvaluate == 1) || (refundState == 1 && state == 4) || (state == 4 && refundState == 5)) {
                if (refundState == 2 && buyerIsEvaluate == 1) {
                    status = "已评价";
                } else {
                    status = "待收货";
                }
            } else if (state == 6 && refundState == 0) {
                // Example: state 6, refundState 0, flag 0 misses every earlier branch and is
                // reported as a completed trade.
                status = "交易完成";
            } else {
                status = "交易关闭";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure in any of the three fields returns an empty label, not the dispute
            // default.
            status = "";
        }
        return status;
    }


    /**
     * Sends a text message to the user id in phone. It returns false when it stops before sending:
     * no network, a blocked word found by MmtUtil, or a match in the stored word list. It returns
     * true once the message is handed to sendMessage, whose outcome arrives later through the
     * listener.
     */
    public static boolean sendC2CTextMessage(Context context, String phone, String content, ChatMessageListener listener) {
        boolean flag = true;
        if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
            MessageUtil.showToast("网络未连接，请连接网络");
            flag = false;
            return flag;
        }

        //快捷违禁词校验
        boolean forbidden = MmtUtil.checkForbiddenWords(content);
        // The quick check runs for every account, official ones included; only the stored-list
        // check below is skipped for official accounts.
        if (forbidden) {
            MessageUtil.showToast("包含违禁词，请修改后再发送!");
            flag = false;
            return flag;
        }
        //官方就不用拦截违规词

        if (!PreferencesManager.getInstance().getMmtOfficial()) {
            // The stored list is treated as JSON-array text: quotes and brackets are stripped and
            // the rest is split on commas. Example: ["abc","xy"] becomes abc,xy and then the two
            // words abc and xy.
            String forbiddenWords = PreferencesManager.getInstance().getForbiddenWords();
            if (!TextUtils.isEmpty(forbiddenWords)) {
                String newforbiddenWords = forbiddenWords.replaceAll("\"", "");
                String forbiddenWords1 = newforbiddenWords.replace("[", "");
                String forbiddenWords2 = forbiddenWords1.replace("]", "");
                String[] forbiddenWordsList = forbiddenWords2.split(",");
                if (forbiddenWordsList != null && forbiddenWordsList.length > 0) {
                    for (String forbiddenWord : forbiddenWordsList) {
                        // The match is case-insensitive substring containment. Empty items, for
                        // example from "a,,b", are skipped, and the loop stops at the first
                        // matching word.
                        if (!TextUtils.isEmpty(forbiddenWord) && content.toUpperCase().contains(forbiddenWord.toUpperCase())) {
                            //上报违禁词
                            sendBannedWord(content, forbiddenWord);
                            // Instead of sending the text, a contraband-type custom message
                            // holding the original text in params is built, so the chat shows the
                            // warning card.
                            SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
                            sendChatMessageBean.setMessageType(Constants.messageTypeContraband + "");
                            sendChatMessageBean.setParams(content);
                            String messageInfo = GsonUtil.toJSON(sendChatMessageBean);
                            V2TIMMessage v2TIMMessage1 = V2TIMManager.getMessageManager().createCustomMessage(messageInfo.getBytes());
                            // The warning is only inserted into local storage between the peer and
                            // the current user, never sent to the peer, and the method reports
                            // false.
                            insertMessageToLocalStorage(v2TIMMessage1, phone, listener);
                            flag = false;
                            return flag;
                        }
                    }
                }
            }
        }
        // Plain text is sent only when no check above rejected it.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        sendMessage(phone, v2TIMMessage, listener, true);
        return flag;
    }

    /**
     * Stores a message locally in the C2C conversation with phone, with the stored user id as
     * sender, and tells the listener through onSending once the insert succeeds. Insert errors are
     * ignored.
     */
    public static void insertMessageToLocalStorage(V2TIMMessage v2TIMMessage, String phone, ChatMessageListener listener) {
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, phone, PreferencesManager.getInstance().getUserId(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage insertedMessage) {
                if (listener != null) {
                    // The listener receives the original message object passed in, not the
                    // insertedMessage from the callback.
                    listener.onSending(v2TIMMessage);
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }

    /**
     * Tries to read a QR code from a local image file and returns its text, or null. The result is
     * null for official accounts, when no code is found or decoding fails, and when the text
     * contains the given host name in either of the two casings tested.
     */
    public static String sendSaoMiaoImg(Context context, String picUrl) {
        if (PreferencesManager.getInstance().getMmtOfficial()) {
            return null;
        }
        String baseUrl = "file://";
        String picUrlQrCode = baseUrl + picUrl;
        Uri u = Uri.parse(picUrlQrCode);
        QRCodeReader reader = new QRCodeReader();
        Hashtable hints = new Hashtable();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        // The image is decoded with 500 and 500 passed as the target size, before the luminance
        // source and hybrid binarizer prepare it for QRCodeReader.
        Bitmap source = BitmapUtil.decodeUri(context, u, 500, 500);
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(source);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        try {
            Result result = reader.decode(bitmap, hints);
            String contents = result.getText();
            if (contents.contains("seedling-shop.example") || contents.contains("SEEDLING-SHOP.example")) {
                return null;
            }
            return contents;
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a one-button failure dialog with the server's error text and then reports the keyword.
     * The same keyword is passed as both the message and the keywords field.
     */
    public static void bannedWordHint(Context context, String errorMessages, String keyword) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setTitles("发送失败");
        commonHintDialog.setMessages(errorMessages);
        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        commonHintDialog.setConfirmButtonText("确认");
        commonHintDialog.show();
        sendBannedWord(keyword, keyword);

    }

    public static void sendBannedWord(String keyword, String message) {
        // Reports a blocked word to the server. Text of 512 characters or more is silently not
        // reported.
        if (keyword.length() < 512) {
            Map<String, Object> map = new HashMap<>();
            // The first argument is posted as "message" and the second as "keywords";
            // sendC2CTextMessage passes the full text first and the matched word second.
            map.put("message", keyword);
            map.put("keywords", message);
            // The post is fire-and-forget: all three callbacks are empty, so failures are not
            // retried or shown.
            OkHttpManager.getInstance().postAsyn(SuffixUtil.chatMessage, map, new ResultBack() {
                @Override
                public void onFailure(Exception e) {

                }

                @Override
                public void onResponse(String info, String dateString) {

                }

                @Override
                public void onErrorMessage(String error_no, String info) {

                }
            });
        }
    }

    //私聊发送图片
    public static void sendC2CPictureMessage(String phone, String picUrl, ChatMessageListener listener) {
        // Creates an image message from the local path and sends it; with no network only a toast
        // is shown, and the listener is never called.
        if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
            MessageUtil.showToast("网络未连接，请连接网络");
        } else {
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(picUrl);
            sendMessage(phone, v2TIMMessage, listener, true);
        }
    }

    //私聊发送语音
    public static void sendC2CVoiceMessage(String phone, String picUrl, int timePath, ChatMessageListener listener) {
        if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
            MessageUtil.showToast("网络未连接，请连接网络");
            return;
        }
        // timePath is passed to the SDK as the sound duration argument; without network the method
        // returns after the toast and nothing is sent.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(picUrl, timePath);
        sendMessage(phone, v2TIMMessage, listener, true);
    }

    //私聊发送视频
    public static void sendC2CVideoMessage(String phone, String picUrl, int timePath, String picPath, ChatMessageListener listener) {
        if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
            MessageUtil.showToast("网络未连接，请连接网络");
            return;
        }

        // The video type is fixed to "mp4", timePath is the duration argument and picPath the
        // snapshot path, so other containers are labelled mp4 as well.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(picUrl, "mp4", timePath, picPath);
        sendMessage(phone, v2TIMMessage, listener, true);
    }

    //发送自定义消息
    public static void sendC2CCustomMessage(String phone, byte[] sendChatMessageBean, ChatMessageListener listener) {
        if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
            MessageUtil.showToast("网络未连接，请连接网络");
            return;
        }
        // The byte array is sent unchanged as a custom element; callers pass JSON built by the
        // get...Product, getBuyOffer and getOrderChatBean helpers.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(sendChatMessageBean);
        sendMessage(phone, v2TIMMessage, listener, true);
    }

    /**
     * Resends an existing message. isShowSending is false, so the listener gets no second
     * onSending and the message keeps its old local data until a success replaces it.
     */
    public static void againSendMessage(String phone, V2TIMMessage v2TIMMessage, ChatMessageListener listener) {
        sendMessage(phone, v2TIMMessage, listener, false);
    }

    /**
     * Shared send path. It may first report the message as sending, then waits for checkBlack and
     * either fails it with a blocking toast or hands it to the SDK. The listener receives
     * onSendingFail or onSendSuccess.
     */
    private static void sendMessage(String phone, V2TIMMessage v2TIMMessage, ChatMessageListener listener, boolean isShowSending) {
        // The current time in milliseconds, as a string, becomes the message's local custom data.
        // The same string is set on the sent message in onSuccess, so the pending copy and the
        // sent copy carry one value.
        String userInfo = "" + System.currentTimeMillis();
        if (isShowSending && listener != null) {
            v2TIMMessage.setLocalCustomData(userInfo);
            listener.onSending(v2TIMMessage);
        }
        // Nothing reaches the SDK until the block check returns, so the message stays in the
        // sending state during that request.
        checkBlack(phone, new BlackCheckCallback() {
            @Override
            public void onCheckComplete(String result) {
                // Three result strings mean blocked: both ways and self-blocked get the same
                // toast, blocked by the peer gets another; each marks the message as failed.
                if (result.equals("BlackCheckResult_Type_BothWay")) {
                    //双向拉黑
                    MessageUtil.showToast("由于您已将对方拉黑，您不能给对方发送消息");
                    if (listener != null) {
                        listener.onSendingFail(v2TIMMessage);
                    }
                } else if (result.equals("BlackCheckResult_Type_AWithB")) {
                    //自己拉黑了对方
                    MessageUtil.showToast("由于您已将对方拉黑，您不能给对方发送消息");
                    if (listener != null) {
                        listener.onSendingFail(v2TIMMessage);
                    }
                } else if (result.equals("BlackCheckResult_Type_BWithA")) {
                    //被对方拉黑
                    MessageUtil.showToast("由于对方已将您拉黑，您的消息已被拒收");
                    if (listener != null) {
                        listener.onSendingFail(v2TIMMessage);
                    }
                } else {
                    // Any other result, including the empty string checkBlack returns on a failed
                    // or empty response, sends normally: normal priority, no group id, online-only
                    // false and no push info.
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, phone, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (listener != null) {
                                // The success parameter shadows the outer message variable, so the
                                // timestamp is set on the SDK's returned instance before it goes
                                // to the listener.
                                v2TIMMessage.setLocalCustomData(userInfo);
                                listener.onSendSuccess(v2TIMMessage);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // Two SDK error codes get dedicated toasts, sensitive words and
                            // blocked by the peer; every other code gets a generic one. The
                            // listener always receives onSendingFail with the original message.
                            if (code == 80001) {
                                MessageUtil.showToast("发送的消息中有敏感词");
                            } else if (code == 20007) {
                                MessageUtil.showToast("对方已将您拉入黑名单，消息发送失败");
                            } else {
                                MessageUtil.showToast("消息发送失败");
                            }
                            if (listener != null) {
                                listener.onSendingFail(v2TIMMessage);
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Asks the server which block relation exists with targetUserId. It calls the callback exactly
     * once in each of the three outcomes, with "" for network failure, a server error or an empty
     * body.
     */
    private static void checkBlack(String phone, BlackCheckCallback callback) {
        // A one-element array lets the anonymous callback assign the result; it is only passed on
        // straight away, never read later.
        final String[] result = {""};
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", phone);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.imBlack, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                result[0] = "";
                callback.onCheckComplete(result[0]);
            }

            @Override
            public void onErrorMessage(String error_no, String info) {
                result[0] = "";
                callback.onCheckComplete(result[0]);
            }

            @Override
            public void onResponse(String info, String dateString) {
                if (!TextUtils.isEmpty(info)) {
                    result[0] = info;
                } else {
                    result[0] = "";
                }
                callback.onCheckComplete(result[0]);
            }
        });
    }

    /**
     * Builds a supply card JSON from a product. The picture comes from the first media item when
     * there is one, otherwise from the product's own picture field, and hasVideo is "1" only when
     * that first item has type 1.
     */
    public static String getSupplyProduct(ProductsData productsData) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        if (productsData.getMapPicMove().size() > 0) {
            //首个媒体为视频时取其封面图
            MapPicMoveData mapPicMoveData = productsData.getMapPicMove().get(0);
            if (mapPicMoveData.getType() == 1) {
                // For a type-1 item, getPicStrNoSuffix is applied to the file name to get the
                // cover image; images use the file name unchanged.
                sendChatMessageBean.setPicture(FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()));
                sendChatMessageBean.setHasVideo("1");
            } else {
                sendChatMessageBean.setHasVideo("0");
                sendChatMessageBean.setPicture(mapPicMoveData.getFiles());
            }
        } else {
            sendChatMessageBean.setPicture(productsData.getPicture());
            sendChatMessageBean.setHasVideo("0");
        }
        sendChatMessageBean.setPrefix(productsData.getPrefix());
        sendChatMessageBean.setBusinessId(productsData.getUserProductId());
        String productParams = productsData.getParams();
        // A single trailing comma, ASCII or full-width, is dropped from params. Example: "height
        // 2m,pot 30cm," becomes "height 2m,pot 30cm". A one-character value is kept as is.
        if (!TextUtils.isEmpty(productParams) && productParams.length() > 1) {
            if (productParams.endsWith(",") || productParams.endsWith("，")) {
                productParams = productParams.substring(0, productParams.length() - 1);
            }
        }
        sendChatMessageBean.setParams(productParams);
        sendChatMessageBean.setMessageType(Constants.messageTypeSupply + "");
        sendChatMessageBean.setType("0");
        sendChatMessageBean.setPrice(productsData.getPrice());
        sendChatMessageBean.setUnitName(productsData.getUnitName());
        // The scientific name is preferred as the product name and the plain product name is used
        // only when it is empty.
        if (TextUtils.isEmpty(productsData.getScientificName())) {
            sendChatMessageBean.setProductName(productsData.getProductName());
        } else {
            sendChatMessageBean.setProductName(productsData.getScientificName());
        }
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Builds a buy-request card with type "0". The product name is decrypted with the stored
     * secret through AesUtil when a secret is stored, and copied as stored otherwise.
     */
    public static String getBuyProduct(BuyInfoData buyInfoData) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        sendChatMessageBean.setBusinessId(buyInfoData.getBuyProductId());
        String buySecret = PreferencesManager.getInstance().getBuySecret();
        if (TextUtils.isEmpty(buySecret)) {
            sendChatMessageBean.setProductName(buyInfoData.getScientificName());
        } else {
            String content = AesUtil.decrypt(buyInfoData.getScientificName(), buySecret);
            sendChatMessageBean.setProductName(content);
        }
        sendChatMessageBean.setAddress(buyInfoData.getAddress());
        sendChatMessageBean.setProductNum(buyInfoData.getNum());
        sendChatMessageBean.setUnitName(buyInfoData.getUnitName());
        sendChatMessageBean.setMessageType(Constants.messageTypeBuy + "");
        sendChatMessageBean.setType("0");
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Offer card filled from a received quotation, whose unit, price and id fill the unit, price
     * and quote fields; the other fields come from the arguments.
     */
    public static String getBuyOffer(String businessId, String productName, String productNum, ReceivedQuotationData receivedQuotationData, String address) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        sendChatMessageBean.setBusinessId(businessId);
        sendChatMessageBean.setProductName(productName);
        sendChatMessageBean.setProductNum(productNum);
        sendChatMessageBean.setAddress(address);
        sendChatMessageBean.setUnitName(receivedQuotationData.getUnitName());
        sendChatMessageBean.setPrice(receivedQuotationData.getPrice());
        sendChatMessageBean.setQuotesId(receivedQuotationData.getAutoId());
        sendChatMessageBean.setMessageType(Constants.messageTypeOffer + "");
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Offer card variant that takes only the price from the quote info; the quote id and unit come
     * from the arguments.
     */
    public static String getBuyOffer(String businessId, String productName, String productNum, String unitName, String quotesId, QuotesInfoData quotesInfoData, String address) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        sendChatMessageBean.setBusinessId(businessId);
        sendChatMessageBean.setProductName(productName);
        sendChatMessageBean.setProductNum(productNum);
        sendChatMessageBean.setAddress(address);
        sendChatMessageBean.setUnitName(unitName);
        sendChatMessageBean.setPrice(quotesInfoData.getPrice());
        sendChatMessageBean.setQuotesId(quotesId);
        sendChatMessageBean.setMessageType(Constants.messageTypeOffer + "");
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Offer card variant where every field, price included, comes straight from the arguments.
     */
    public static String getBuyOffer(String businessId, String productName, String productNum, String unitName, String quotesId, String address, String price) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        sendChatMessageBean.setBusinessId(businessId);
        sendChatMessageBean.setProductName(productName);
        sendChatMessageBean.setProductNum(productNum);
        sendChatMessageBean.setAddress(address);
        sendChatMessageBean.setUnitName(unitName);
        sendChatMessageBean.setPrice(price);
        sendChatMessageBean.setQuotesId(quotesId);
        sendChatMessageBean.setMessageType(Constants.messageTypeOffer + "");
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Builds an order card with type "1". State, refund state and both evaluation flags are turned
     * into strings with + "", the format the two order-status methods parse back with
     * Integer.parseInt.
     */
    public static String getOrderChatBean(OrderInfoData orderInfoData) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        sendChatMessageBean.setProductName(orderInfoData.getProductName());
        sendChatMessageBean.setBuyerID(orderInfoData.getUserId());
        sendChatMessageBean.setSellerID(orderInfoData.getReleaseUserId() + "");
        sendChatMessageBean.setParams(orderInfoData.getProductParams());
        sendChatMessageBean.setState(orderInfoData.getState() + "");
        sendChatMessageBean.setMessageType(Constants.messageTypeOrder + "");
        sendChatMessageBean.setType("1");
        sendChatMessageBean.setBusinessId(orderInfoData.getAutoId());
        sendChatMessageBean.setSellerIsEvaluate(orderInfoData.getSellerIsEvaluate() + "");
        sendChatMessageBean.setBuyerIsEvaluate(orderInfoData.getBuyerIsEvaluate() + "");
        sendChatMessageBean.setRefundState(orderInfoData.getRefundState() + "");
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Opens the chat screen for the given user through the router; no SDK login or block check
     * happens here.
     */
    public static void toChat(String phone, String nickName, String userSex) {
        ARouterUtil.showChatConversationActivity(phone, nickName, userSex);
    }

    /**
     * Builds a viewing-appointment card whose messageType comes from the caller, so one builder
     * serves request, accept, cancel and reject messages. The buyer id comes from the viewing
     * details.
     */
    public static String getLookProduct(LookUserProductsData lookUserProductsData, LookSeeGoodsDetailsData lookSeeGoodsDetailsData, String orderId, int messageType) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        List<MapPicMoveData> mapPicMoveList = lookUserProductsData.getMapPicMove();
        if (mapPicMoveList.size() > 0) {
            // The media item comes from MmtUtil.getMapTypeBean. If it returns null, picture and
            // hasVideo are left unset even though the list is not empty.
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(mapPicMoveList);
            if (mapPicMoveData != null) {
                if (MmtUtil.isVideo(mapPicMoveList)) {
                    sendChatMessageBean.setHasVideo("1");
                } else {
                    sendChatMessageBean.setHasVideo("0");
                }
                // Type 1 uses the suffix-stripped file name, images use the file name as is. Both
                // are prefixed with the product prefix and end with the fixed image-style query
                // string.
                if (mapPicMoveData.getType() == 1) {
                    //视频
                    String pic = lookUserProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/360-360c";
                    sendChatMessageBean.setPicture(pic);
                } else {
                    //图片
                    String pic = lookUserProductsData.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/360-360c";
                    sendChatMessageBean.setPicture(pic);
                }
            }
        } else {
            // An empty media list falls back to the product's picture field without prefix or
            // style suffix.
            sendChatMessageBean.setPicture(lookUserProductsData.getPicture());
            sendChatMessageBean.setHasVideo("0");
        }
        sendChatMessageBean.setUserProductId(lookUserProductsData.getUserProductId());
        sendChatMessageBean.setSellerId(lookUserProductsData.getUserId());
        sendChatMessageBean.setBuyerId(lookSeeGoodsDetailsData.getSeeGoodsUserId());
        sendChatMessageBean.setMessageType(messageType + "");
        sendChatMessageBean.setProductNum(lookSeeGoodsDetailsData.getBuyNum());
        sendChatMessageBean.setOrderId(orderId);
        sendChatMessageBean.setUnitName(lookUserProductsData.getUnitName());
        sendChatMessageBean.setProductName(lookUserProductsData.getProductName());
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Viewing-request card built from a supply listing. The message type is always the viewing
     * request, and the buyer is the current stored user.
     */
    public static String getLookProduct(SupplyData supplyData, String productNum, String orderId) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        List<MapPicMoveData> mapPicMoveList = supplyData.getMapPicMove();
        if (mapPicMoveList.size() > 0) {
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(mapPicMoveList);
            if (mapPicMoveData != null) {
                if (MmtUtil.isVideo(mapPicMoveList)) {
                    sendChatMessageBean.setHasVideo("1");
                } else {
                    sendChatMessageBean.setHasVideo("0");
                }
                if (mapPicMoveData.getType() == 1) {
                    //视频
                    String pic = supplyData.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/360-360c";
                    sendChatMessageBean.setPicture(pic);
                } else {
                    //图片
                    String pic = supplyData.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/360-360c";
                    sendChatMessageBean.setPicture(pic);
                }
            }
        } else {
            sendChatMessageBean.setPicture(supplyData.getPicture());
            sendChatMessageBean.setHasVideo("0");
        }
        sendChatMessageBean.setUserProductId(supplyData.getUserProductId());
        sendChatMessageBean.setSellerId(supplyData.getUserId());
        sendChatMessageBean.setBuyerId(PreferencesManager.getInstance().getUserId());
        sendChatMessageBean.setMessageType(Constants.messageTypeLook + "");
        sendChatMessageBean.setProductNum(productNum);
        sendChatMessageBean.setOrderId(orderId);
        sendChatMessageBean.setUnitName(supplyData.getUnitName());
        sendChatMessageBean.setProductName(supplyData.getProductName());
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Supply card from a SupplyData listing. It matches the ProductsData version but takes the
     * type from the caller, keeps params untrimmed and always uses the plain product name.
     */
    public static String getSupplyProduct(SupplyData productsData, String type) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        if (productsData.getMapPicMove().size() > 0) {
            //首个媒体为视频时取其封面图
            MapPicMoveData mapPicMoveData = productsData.getMapPicMove().get(0);
            if (mapPicMoveData.getType() == 1) {
                sendChatMessageBean.setPicture(FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()));
                sendChatMessageBean.setHasVideo("1");
            } else {
                sendChatMessageBean.setHasVideo("0");
                sendChatMessageBean.setPicture(mapPicMoveData.getFiles());
            }
        } else {
            sendChatMessageBean.setPicture(productsData.getPicture());
            sendChatMessageBean.setHasVideo("0");
        }

        sendChatMessageBean.setType(type);
        sendChatMessageBean.setPrefix(productsData.getPrefix());
        sendChatMessageBean.setBusinessId(productsData.getUserProductId());
        sendChatMessageBean.setParams(productsData.getParams());
        sendChatMessageBean.setMessageType(Constants.messageTypeSupply + "");
        sendChatMessageBean.setPrice(productsData.getPrice());
        sendChatMessageBean.setUnitName(productsData.getUnitName());
        sendChatMessageBean.setProductName(productsData.getProductName());
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Buy-request card from detail data with type "1". The product names are decrypted the same
     * way as in the BuyInfoData version, and the address comes from the full area name.
     */
    public static String getBuyProduct(BuyXQData buyXQData) {
        SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
        String buySecret = PreferencesManager.getInstance().getBuySecret();
        if (TextUtils.isEmpty(buySecret)) {
            sendChatMessageBean.setProductName(buyXQData.getProductNames());
        } else {
            String content = AesUtil.decrypt(buyXQData.getProductNames(), buySecret);
            sendChatMessageBean.setProductName(content);
        }
        sendChatMessageBean.setAddress(buyXQData.getFullAreaName());
        sendChatMessageBean.setProductNum(buyXQData.getNum());
        sendChatMessageBean.setUnitName(buyXQData.getUnitName());
        sendChatMessageBean.setMessageType(Constants.messageTypeBuy + "");
        sendChatMessageBean.setType("1");
        sendChatMessageBean.setBusinessId(buyXQData.getBuyProductId());
        return GsonUtil.toJSON(sendChatMessageBean);
    }

    /**
     * Starts a voice chat with the user in phone after a chain of gates: app login, storage and
     * audio permissions, not chatting with oneself, and a matching SDK login. Any failed gate
     * returns with no callback.
     */
    public static void sendVideoVoice(Context context, String phone, OnChatVideoVoice onChatVideoVoice) {
        if (!MmtUtil.isLogin(context)) return;
        // When checkPermissions returns false the flow stops here; the user has to start it again
        // once permission is granted.
        if (!CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new String[]{"读写手机存储", "录音"},
                "存储空间权限申请说明\n便于您访问相册凭证图片，需要手机存储权限")) {
            return;
        }
        String userID = V2TIMManager.getInstance().getLoginUser();
        String userID2 = PreferencesManager.getInstance().getUserId();
        // Comparing with the stored user id, not the SDK login, blocks voice chat with oneself
        // even before the SDK is logged in.
        if (phone.equals(userID2)) {
            MessageUtil.showToast("不能和自己发送语音");
            return;
        }
        String userSign = PreferencesManager.getInstance().getSign();
        // If the SDK is logged out or logged in as another user, it logs in first and continues to
        // the profile check only from the login success callback.
        if (TextUtils.isEmpty(userID) || !userID.equals(userID2)) {
            V2TIMManager.getInstance().login(userID2, userSign, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(null, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });

                    getUserProfile(context, phone, onChatVideoVoice);
                }

                // A failed login ends the flow silently: getUserProfile is never called and the
                // user sees no message.
                @Override
                public void onError(int code, String desc) {

                }
            });
        } else {
            getUserProfile(context, phone, onChatVideoVoice);
        }
    }


    //查询对方用户资料，判断用户是否存在
    private static void getUserProfile(Context c, String phone, OnChatVideoVoice onChatVideoVoice) {

        // Looks up the peer's SDK profile to see whether the account exists before checking
        // limits.
        List<String> userIDList = new ArrayList<>();
        userIDList.add(phone);
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty result shows a toast and ends the flow before the limit check.
                if (v2TIMUserFullInfos.size() < 1) {
                    MessageUtil.showToast("暂时不能和该用户发语音，请尝试电话沟通");
                    return;
                }
                getLimitRemind(c, phone, onChatVideoVoice);
            }

            @Override
            public void onError(int code, String desc) {
                // Only SDK error code 40002 stops the flow with a toast; any other error still
                // goes on to the limit check.
                if (code == 40002) {
                    MessageUtil.showToast("该用户不支持聊一聊，可尝试电话沟通");
                } else {
                    getLimitRemind(c, phone, onChatVideoVoice);
                }
            }
        });

    }

    /**
     * Asks the server whether the user may voice chat with targetUserId today.
     * onChatVideoVoice.sendVoice runs only when the answer has no limit and its status is empty or
     * "0".
     */
    private static void getLimitRemind(Context c, String phone, OnChatVideoVoice onChatVideoVoice) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", phone);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.imlimit, map, new ResultBack() {
            // A network failure ends the flow with no toast or dialog.
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String error_no, String info) {
                // A server error message is shown in a dialog with one confirm button that cannot
                // be cancelled and whose handlers do nothing.
                CommonHintDialog commonHintDialog = new CommonHintDialog(c);
                commonHintDialog.setTitles("提示");
                commonHintDialog.setMessages(info);
                commonHintDialog.setConfirmButtonText("确认");
                commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                commonHintDialog.setCancelable(false);
                commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void doCancel() {

                    }
                });
                commonHintDialog.show();
            }

            @Override
            public void onResponse(String info, String dateString) {
                LimitData data = GsonUtil.parseObject(info, LimitData.class);
                String isLimit = data.getIsLimit();
                // A missing isLimit counts as "false", so only the exact string "true" triggers
                // the daily-limit dialog.
                if (TextUtils.isEmpty(isLimit)) {
                    isLimit = "false";
                }
                if (isLimit.equals("true")) {
                    CommonHintDialog commonHintDialog = new CommonHintDialog(c);
                    commonHintDialog.setTitles("提示");
                    commonHintDialog.setMessages("您今日聊天已达到上限");
                    commonHintDialog.setConfirmButtonText("确认");
                    commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    commonHintDialog.setCancelable(false);
                    commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    commonHintDialog.show();
                } else {
                    // Status "1", "2" and "3" label the confirm button as bind, verify and
                    // guarantee and route to the matching screen. Any other non-zero status shows
                    // the server text with a plain confirm button that does nothing.
                    String statusType = data.getStatus();
                    if (TextUtils.isEmpty(statusType) || statusType.equals("0")) {
                        if (onChatVideoVoice != null)
                            onChatVideoVoice.sendVoice();
                    } else {
                        //统一交易弹框提示样式
                        CommonHintDialog commonHintDialog = new CommonHintDialog(c);
                        commonHintDialog.setTitles("提示");
                        commonHintDialog.setMessages(data.getPopupContent());
                        //根据后台标识设置按钮文案
                        if (statusType.equals("1")) {
                            commonHintDialog.setConfirmButtonText("去绑定");
                        } else if (statusType.equals("2")) {
                            commonHintDialog.setConfirmButtonText("去认证");
                        } else if (statusType.equals("3")) {
                            commonHintDialog.setConfirmButtonText("去担保");
                        } else {
                            commonHintDialog.setConfirmButtonText("确认");
                        }

                        commonHintDialog.setCancelable(false);
                        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            // Confirming runs the routing that matches the status; it never
                            // continues to sendVoice, so the user has to start again after
                            // completing the step.
                            @Override
                            public void doConfirm() {
                                //根据后台标识跳转到对应页面
                                if (statusType.equals("1")) {
                                    LoginBindPhoneUtil.getInstance().requestBind(c);
                                } else if (statusType.equals("2")) {
                                    //实名
                                    ARouterUtil.showMineRelnameIntroduceActivity();
                                    MmtUtil.setUmAgent(c, "realName_authing", "聊生意");
                                } else if (statusType.equals("3")) {
                                    //担保
                                    ARouterUtil.showMineAssureCertificationActivity();
                                }
                            }

                            @Override
                            public void doCancel() {
                            }
                        });
                        commonHintDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Callback for the final step of the voice flow, called only when getLimitRemind finds no
     * restriction.
     */
    public interface OnChatVideoVoice {
        void sendVoice();
    }

    /**
     * Receives the server's block-relation string, or "" when the check failed or returned
     * nothing.
     */
    public interface BlackCheckCallback {
        void onCheckComplete(String result);
    }

    //自定义消息限制 限制同一条消息24小时内只能发送一条
    public static void limitCustomMessage(String userId, SendChatMessageBean sendChatMessageBean, LimitChatCallback limitChatCallback) {
        // Allows a custom card at most once per 24 hours for the same messageType and businessId.
        // It scans up to the last 100 messages with userId.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // The SDK timestamps compared below are in seconds, so the current time is divided
                // by 1000 to match.
                long currentTime = System.currentTimeMillis() / 1000;
                boolean isLimit = false;
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    // Only messages of element type 2 sent by this user are parsed; a payload that
                    // fails to decode or parse is skipped through the catch.
                    if (v2TIMMessage.getElemType() == 2 && v2TIMMessage.isSelf()) {
                        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                        try {
                            String json = new String(customElem.getData(), "UTF-8");
                            SendChatMessageBean customChatMessageBean = GsonUtil.parseObject(json, SendChatMessageBean.class);
                            if (customChatMessageBean != null && sendChatMessageBean.getMessageType().equals(customChatMessageBean.getMessageType()) && sendChatMessageBean.getBusinessId().equals(customChatMessageBean.getBusinessId())) {
                                long timestamp = v2TIMMessage.getTimestamp();
                                // The window is 24 * 60 * 60 = 86400 seconds. Example: a matching
                                // card sent 3600 seconds ago sets the limit, while one sent 90000
                                // seconds ago does not.
                                if (currentTime - timestamp < 24 * 60 * 60) {
                                    isLimit = true;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // true means the card may be sent, so the found limit is inverted before it is
                // reported.
                limitChatCallback.onResult(!isLimit);
            }

            @Override
            public void onError(int code, String desc) {
                // If history cannot be loaded, sending is allowed.
                limitChatCallback.onResult(true);
            }
        });
    }

    /**
     * b is true when the custom message may be sent and false when a matching one was sent within
     * the last 24 hours.
     */
    public interface LimitChatCallback {
        void onResult(boolean b);
    }
}
