package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.valvator.commonlibrary.data.AddServiceData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.dialog.CommonMarketGoldMemberOpenDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonPaySelectDialog;
import com.valvator.commonlibrary.dialog.CommonRealNameDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.RealNameBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MmtUtil {

    /**
     * This requests an order and then opens the pay selection dialog with the order number and
     * price from the response.
     */
    public static void getSupplyPhonePayData(final Context context, String payBeforePageName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("businessType", "1");
        paramsMap.put("type", 0);
        // The page name key is left out entirely when the name is null or empty, rather than sent
        // blank.
        if (!TextUtils.isEmpty(payBeforePageName)) {
            paramsMap.put("payBeforePageName", payBeforePageName);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                // The order number and price shown in the dialog come only from this response.
                final DingDData dingDData = (DingDData) GsonUtil.parseObject(data, DingDData.class);
                CommonPaySelectDialog commonPaySelectDialog = new CommonPaySelectDialog(context);
                commonPaySelectDialog.setData(dingDData.getOrderNumber(), "1", "充值100积分", dingDData.getPrice());
                commonPaySelectDialog.show();
            }
        });
    }

    /**
     * This is a two-step call flow. A count request is made first, and only its success triggers
     * the request that returns the phone number.
     */
    public static void callPhone(final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason) {
        // Calling oneself is refused before the view is disabled or any dialog is shown, so
        // nothing needs to be undone on this path.
        if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
            MessageUtil.showToast("不能和自己打电话");
            return;
        }
        // The view stays disabled until a terminal callback of this request or of the follow-up
        // request. Every such path ends by enabling it again, and any new branch must do the same.
        if (view != null)
            view.setEnabled(false);
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
        waitingDialog.setMessage("电话号码获取中");
        waitingDialog.show();

        Map<String, Object> phoneCountPars = new HashMap<>();
        phoneCountPars.put("answerUserId", answerUserId);
        // The count request always uses the page type "CALL_SHOP". The caller's pageType is sent
        // only with the second request and with the real-name statistics event.
        phoneCountPars.put("pageType", "CALL_SHOP");
        phoneCountPars.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, phoneCountPars, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // Appending "" turns the status into text, so the codes are compared as strings.
                // The count step treats 5004 and 5005 alike, offering real-name verification or
                // online chat. Only the second request gives 5005 a "continue calling" choice.
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("5004") || code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                            ARouterUtil.showChatConversationActivity(answerUserId, null, null);

                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "在线聊一聊", "去实名认证");
                    commonMessageHintDialog.show();
                } else if (code.equals("5007")) {
                    // A 5007 body carries the tip text and both button labels, taken from its data
                    // field.
                    String data = GsonUtil.getData(respBody);
                    final RealNameBean realNameBean = (RealNameBean) GsonUtil.parseObject(data, RealNameBean.class);
                    CommonRealNameDialog commonRealNameDialog = new CommonRealNameDialog(mContext);
                    commonRealNameDialog.setTipContent(realNameBean.getTipContent());
                    commonRealNameDialog.setBtn1(realNameBean.getBtn1());
                    commonRealNameDialog.setBtn2(realNameBean.getBtn2());
                    commonRealNameDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                // Success of the count request does not dismiss the waiting dialog or re-enable
                // the view. Both are handed to userShopPhone, whose callbacks close the dialog and
                // re-enable the view on every outcome, so the button stays disabled across both
                // requests.
                userShopPhone(waitingDialog, mContext, view, answerUserId, pageType, reason);
            }
        });
    }

    /**
     * The caller's pageType and reason are sent here, with productId fixed at 0 and type at 1, as
     * numbers.
     */
    private static void userShopPhone(final CommonWaitingDialog waitingDialog, final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("answerUserId", answerUserId);
        paramsMap.put("pageType", pageType);//页面类型
        paramsMap.put("reason", reason);
        paramsMap.put("productId", 0);
        paramsMap.put("type", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShopPhone, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                // 1420 shows the server message and then opens the points page at index 0. 1434
                // means the callee has no bound number. 1426 starts the binding flow for the
                // caller.
                if (code.equals("1420")) {
                    MessageUtil.showToast(msg);
                    ARouterUtil.showMinePointActivity(0);
                } else if (code.equals("1434")) {
                    MessageUtil.showToast("对方未绑定手机号码");
                } else if (code.equals("1426")) {//拨打方未绑定手机号码
                    MessageUtil.showToast("请绑定手机号码");
                    LoginBindPhoneUtil.getInstance().requestBind(mContext);
                } else if (code.equals("5004")) {//未实名认证
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    // For 5004, cancel only closes the dialog. The count step instead offers chat
                    // with the callee.
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "去实名");
                    commonMessageHintDialog.show();
                } else if (code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            try {
                                // A 5005 error still carries the phone data, in the "data" field
                                // of the raw response body. It is read only when the user
                                // confirms. If the field is missing, optString yields "", and the
                                // empty-number branch below shows the toast.
                                JSONObject jsonObject = new JSONObject(respBody);
                                String data = jsonObject.optString("data", "");
                                PhoneInfoData phoneInfoData = (PhoneInfoData) GsonUtil.parseObject(data, PhoneInfoData.class);
                                // A phone number equal to the text "null" counts as missing, the
                                // same as null or empty. This keeps a serialized null from being
                                // dialed.
                                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);

                                } else {
                                    MessageUtil.showToast("对方暂未绑定手机号码");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "继续拨打");
                    commonMessageHintDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                PhoneInfoData phoneInfoData = (PhoneInfoData) GsonUtil.parseObject(data, PhoneInfoData.class);
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // Parsing happens before the waiting dialog is dismissed. A number that is empty
                // or equal to the text "null" gives the toast and no call.
                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);
                } else {
                    MessageUtil.showToast("对方暂未绑定手机号码");
                }
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    /**
     * This is the same two-step flow as the other callPhone, but it carries productName and autoId
     * into the second request.
     */
    public static void callPhone(final Activity mContext, final View view, final String answerUserId, final String pageType, final String productName, final String autoId) {
        if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
            MessageUtil.showToast("不能和自己打电话");
            return;
        }
        if (view != null)
            view.setEnabled(false);
        final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
        waitingDialog.setMessage("电话号码获取中");
        waitingDialog.show();
        Map<String, Object> phoneCountPars = new HashMap<>();
        phoneCountPars.put("answerUserId", answerUserId);
        phoneCountPars.put("pageType", "CALL_SHOP");
        phoneCountPars.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, phoneCountPars, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("5004") || code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);

                        }

                        @Override
                        public void onCancel() {
                            ARouterUtil.showChatConversationActivity(answerUserId, null, null);

                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "在线聊一聊", "去实名认证");
                    commonMessageHintDialog.show();
                } else if (code.equals("5007")) {
                    String data = GsonUtil.getData(respBody);
                    final RealNameBean realNameBean = (RealNameBean) GsonUtil.parseObject(data, RealNameBean.class);
                    CommonRealNameDialog commonRealNameDialog = new CommonRealNameDialog(mContext);
                    commonRealNameDialog.setTipContent(realNameBean.getTipContent());
                    commonRealNameDialog.setBtn1(realNameBean.getBtn1());
                    commonRealNameDialog.setBtn2(realNameBean.getBtn2());
                    commonRealNameDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                // The dialog and view are handed on here in the same way, and callUserShopPhone
                // releases them. productName is passed in the reason slot, so it is sent to the
                // server under the key "reason".
                callUserShopPhone(waitingDialog, mContext, view, answerUserId, pageType, productName, autoId);

            }
        });
    }

    /**
     * This is the same second step as userShopPhone, with two differences. It also sends autoId,
     * and on success it calls the MakingCalls overload that takes the phone number string and
     * true, rather than the PhoneInfoData overload.
     */
    private static void callUserShopPhone(final CommonWaitingDialog waitingDialog, final Activity mContext, final View view, final String answerUserId, final String pageType, final String reason, String autoId) {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("answerUserId", answerUserId);
        paramsMap.put("pageType", pageType);
        paramsMap.put("reason", reason);
        paramsMap.put("productId", 0);
        paramsMap.put("type", 1);
        paramsMap.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShopPhone, paramsMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MessageUtil.showToast("获取电话号码失败");
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String respBody, String msg) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                String code = GsonUtil.getStatus(respBody) + "";
                if (code.equals("1420")) {
                    MessageUtil.showToast(msg);
                    ARouterUtil.showMinePointActivity(0);
                } else if (code.equals("1434")) {
                    MessageUtil.showToast("对方未绑定手机号码");
                } else if (code.equals("1426")) {//拨打方未绑定手机号码
                    MessageUtil.showToast("请绑定手机号码");
                    LoginBindPhoneUtil.getInstance().requestBind(mContext);
                } else if (code.equals("5004")) {//未实名认证
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineRelnameIntroduceActivity();
                            MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "去实名");
                    commonMessageHintDialog.show();
                } else if (code.equals("5005")) {
                    CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            try {
                                JSONObject jsonObject = new JSONObject(respBody);
                                String data = jsonObject.optString("data", "");
                                PhoneInfoData phoneInfoData = (PhoneInfoData) GsonUtil.parseObject(data, PhoneInfoData.class);
                                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                                    MakingCalls(mContext, phoneInfoData, 0, answerUserId);
                                } else {
                                    MessageUtil.showToast("对方暂未绑定手机号码");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonMessageHintDialog.setMessage("温馨提示", msg, "取消", "继续拨打");
                    commonMessageHintDialog.show();
                } else {
                    MessageUtil.showToast(msg);
                }
                if (view != null)
                    view.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String msg) {
                PhoneInfoData phoneInfoData = (PhoneInfoData) GsonUtil.parseObject(data, PhoneInfoData.class);
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
                    MakingCalls(mContext, phoneInfoData.getPhoneNum(), true);
                } else {
                    MessageUtil.showToast("对方暂未绑定手机号码");
                }
                if (view != null)
                    view.setEnabled(true);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideInput(Context mContext, View v) {
        // The keyboard is hidden for the window that v belongs to, with flags 0, so v must be
        // attached to a window for its token to apply.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //关闭页面列表并通知供应相关列表重新查询数据
    public static void rushMySupply() {
        // The activity list is closed before the refresh events are posted. Each event asks one
        // list to query its data again.
        ContextUtils.getAppContext().finishActivityList();
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));//发布中/交易中
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));//已下架
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));//我的广告
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOTSUPPLY_LIST));//热门商品
        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOME_HOTPRODUCT));//热门榜单

    }

    /**
     * 去开通金牌会员弹窗
     *
     * @param pageType 页面类型
     */
    public static void toMarketOpenMemberDialog(Context context, final String pageType) {
        // The dialog appears only if the service list returned by the server holds an entry with
        // businessType "13". pageType is not passed on.
        goldMarketDialog(context);
    }


    /**
     * 询问是否开通金牌市场
     */
    private static void goldMarketDialog(final Context context) {
        // The service list is requested with no parameters.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.systemAddService, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                AddServiceData addServiceData = null;
                boolean openMarket = false;
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    int size = jsonArray.length();
                    // Every entry is parsed. If several have businessType "13", the last one is
                    // shown. An empty array, or no match, shows no dialog.
                    for (int i = 0; i < size; i++) {
                        AddServiceData temp = (AddServiceData) GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), AddServiceData.class);
                        if (temp.getBusinessType().equals("13")) {
                            addServiceData = temp;
                            openMarket = true;
                        }
                    }
                    if (openMarket) {
                        CommonMarketGoldMemberOpenDialog commonMarketGoldMemberOpenDialog = new CommonMarketGoldMemberOpenDialog(context);
                        commonMarketGoldMemberOpenDialog.setData(addServiceData);
                        commonMarketGoldMemberOpenDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
