/*
 * Receives the result of a WeChat payment and turns it into follow-up work in the app. The SDK's
 * handleIntent, called from onCreate and onNewIntent, hands the result to onResp. onResp reads
 * static state in CommonWXUtil, which the payment caller must set beforehand: orderPageType,
 * orderPayStyle, title and the order ids. For a successful payment it picks a numeric code and
 * posts it to the handler. dealResult then updates stored user data, posts events or opens a
 * success page, and closes the activity list; a failure or cancellation instead shows a toast or
 * dialog and finishes at once.
 */
package com.valvator.nurserystock.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.activity.CommonOrderPaySuccessActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonClearanceMemberMissDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends TransparentActivity implements IWXAPIEventHandler {
    /**
     * Payment channel label sent as the "type" parameter of the guarantee certification analytics
     * event.
     */
    private final String typeValue = "微信";

    private IWXAPI api;

    /**
     * Built together with the activity, so its messages are delivered on the main thread's looper.
     */
    private final MyHandler mHandle = new MyHandler(this);

    /**
     * Holds the activity only weakly, so a queued message does not keep a destroyed activity
     * alive; if the activity has been collected, the message is dropped and dealResult never runs.
     */
    private static class MyHandler extends Handler {

        private WeakReference<WXPayEntryActivity> mWeakReference;

        public MyHandler(WXPayEntryActivity activity) {
            mWeakReference = new WeakReference<WXPayEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WXPayEntryActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.dealResult(msg.what);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = CommonWXUtil.getWXApi(this);
        // handleIntent parses the intent that WeChat sent and calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest result when this
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Routing goes by orderPageType first; orderPayStyle chooses the code only when
            // orderPageType matches none of the listed page codes. For example, orderPageType 0
            // with orderPayStyle "danbao" sends 1003, and dealResult turns that into setting
            // isLine to "1" and opening the certification success page.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                MessageUtil.showToast("支付成功");
                //订单支付页面支付  跳转支付成功页面
                if (CommonWXUtil.orderPageType == 1001) {
                    // The work is deferred to dealResult through the handler, and the code sent is
                    // the same number dealResult switches on.
                    mHandle.sendEmptyMessage(1001);
                } else if (CommonWXUtil.orderPageType == 1010) {
                    mHandle.sendEmptyMessage(1010);
                } else if (CommonWXUtil.orderPageType == 1002) {
                    // returns early: title is left untouched
                    mHandle.sendEmptyMessage(1002);
                    return;
                } else if (CommonWXUtil.orderPageType == 1007) {
                    //会员支付成功
                    mHandle.sendEmptyMessage(1007);
                    // Cleared here because the return skips the shared reset below.
                    CommonWXUtil.title = null;
                    return;
                } else if (CommonWXUtil.orderPageType == 1008) {
                    //保证金支付成功
                    mHandle.sendEmptyMessage(1008);
                } else if (CommonWXUtil.orderPageType == 1009) {
                    //苗友圈会员支付成功
                    mHandle.sendEmptyMessage(1009);
                } else {
                    // Any style not listed here falls back to 1006, the plain success page.
                    if (CommonWXUtil.orderPayStyle.equals("kanhuo")) {
                        mHandle.sendEmptyMessage(1011);
                    } else if (CommonWXUtil.orderPayStyle.equals("danbao")) {
                        mHandle.sendEmptyMessage(1003);
                    } else if (CommonWXUtil.orderPayStyle.equals("huiyuan")) {
                        mHandle.sendEmptyMessage(1004);
                    } else if (CommonWXUtil.orderPayStyle.equals("chongzhi")) {
                        mHandle.sendEmptyMessage(1005);
                    } else if (CommonWXUtil.orderPayStyle.equals("wangpai")) {
                        mHandle.sendEmptyMessage(1111);
                    } else
                        mHandle.sendEmptyMessage(1006);
                }
            }
            // Reached for every success except 1002 and 1007, so this payment's title is not
            // reused by the failure dialog of a later one.
            CommonWXUtil.title = null;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            // A non-empty title makes the member dialog appear instead of a toast; the dialog is
            // built from the shared businessType and payType, and the title is then cleared.
            if (TextUtils.isEmpty(CommonWXUtil.title)) {
                MessageUtil.showToast("支付失败");
            } else {
                new CommonClearanceMemberMissDialog(this, CommonWXUtil.businessType, CommonWXUtil.title, CommonWXUtil.payType).show();
                CommonWXUtil.title = null;
            }
            // Finished directly because no handler message is posted on failure.
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // Same choice as for ERR_COMM; only the toast text differs.
            if (TextUtils.isEmpty(CommonWXUtil.title)) {
                MessageUtil.showToast("已取消支付");
            } else {
                new CommonClearanceMemberMissDialog(this, CommonWXUtil.businessType, CommonWXUtil.title, CommonWXUtil.payType).show();
                CommonWXUtil.title = null;
            }
            finish();
        }
    }

    /**
     * Runs on the main thread after onResp has posted its code; every branch, including an
     * unmatched code, ends by finishing the stored activity list and this activity.
     */
    private void dealResult(int type) {
        switch (type) {
            case 1001:
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
                // Apart from the analytics event below, case 1010 differs only in passing true
                // here.
                CommonOrderPaySuccessActivity.show(WXPayEntryActivity.this, CommonWXUtil.orderId, CommonWXUtil.autoId, false);
                // Reset so the next payment does not reuse this page routing.
                CommonWXUtil.orderPageType = 0;
                Map<String, Object> map=new HashMap<>();
                map.put("params",CommonWXUtil.price);
                MobclickAgent.onEventObject(this, "order_paysuccess",map);
                break;
            case 1002:
                CommonWXUtil.orderPageType = 0;
                break;
            case 1003:
                // User data is read, changed and written back through MmtUtil; cases 1007, 1008,
                // 1011 and 1111 follow the same pattern with other flags.
                UserData userData = MmtUtil.getUserData();
                userData.setIsLine("1");
                MmtUtil.setUserData(userData);
                ARouterUtil.showAssureCertificationSuccessActivity();
                Map<String,Object> parmap=new HashMap<>();
                parmap.put("type",typeValue);
                MobclickAgent.onEventObject(this,"guarantee_certification_success",parmap);
                break;
            case 1004:
                //推送用户信息
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_USERINFO));
                //刷新苗库
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_HOT_SUPPLY));
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            // Cases 1005 and 1006 only open the generic success page.
            case 1005:
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            case 1006:
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            case 1007:
                UserData userData7 = MmtUtil.getUserData();
                //成交会员支付成功
                userData7.setVip("1");
                MmtUtil.setUserData(userData7);
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            case 1008:
                UserData userData8 = MmtUtil.getUserData();
                userData8.setIsLine("1");
                MmtUtil.setUserData(userData8);
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            case 1009:
                // Overwrites the shared pay style with "huiyuan" before opening the success page.
                CommonWXUtil.orderPayStyle="huiyuan";
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                MmtUtil.rushMySupply();
                break;
            case 1010:
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_SUCCESS_ERROR));
                CommonOrderPaySuccessActivity.show(WXPayEntryActivity.this, CommonWXUtil.orderId, CommonWXUtil.autoId, true);
                CommonWXUtil.orderPageType = 0;
                break;
            case 1011:
                UserData userData11 = MmtUtil.getUserData();
                userData11.setIsSeeGoods("1");
                MmtUtil.setUserData(userData11);
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
            case 1111:
                UserData userData1111 = MmtUtil.getUserData();
                userData1111.setIsTrump("1");
                MmtUtil.setUserData(userData1111);
                CommonPaySuccessActivity.show(WXPayEntryActivity.this);
                break;
        }
        // Closes the activities tracked by the app context before finishing this one.
        ContextUtils.getAppContext().finishActivityList();
        finish();
    }

}
