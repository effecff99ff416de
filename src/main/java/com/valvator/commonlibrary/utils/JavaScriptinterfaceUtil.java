/*
 * Connects a WebView page to native Android features. Page script calls the @JavascriptInterface
 * methods, which parse any JSON argument and mostly post their work to mHandler, so screens,
 * dialogs and WebView calls leave the WebView bridge thread. Answers go back to the page through
 * loadUrl("javascript:...") calls such as initUserParams, locationCallBack, takeAlbum, takeImgCode
 * and CouponCallBack. Several flows span asynchronous steps and share fields. Location uses
 * toOpen, mLocationClient and onResumeAddress, pickers report through onActivityResultAddress, the
 * quote-to-supply chain passes info, productId and publishSupplyData along three requests, and
 * Alipay results return through MyHandler.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonCredentialsSubmitActivity;
import com.valvator.commonlibrary.activity.CommonLogisticsCardUploadActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.activity.CommonUploadMemberInfoActivity;
import com.valvator.commonlibrary.activity.CommonWebUploadImgActivity;
import com.valvator.commonlibrary.data.AliyunFileData;
import com.valvator.commonlibrary.data.BuyParamData;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.WXPayResultData;
import com.valvator.commonlibrary.dialog.CommonBuyQuoteRequestDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.ImmediatelyPriceData;
import com.valvator.commonlibrary.model.PayResultModel;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.model.UserIdBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.view.CommonWebView;
import com.valvator.hi.library.executor.HiExecutor;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

public class JavaScriptinterfaceUtil {

    /**
     * Marks an Alipay result message that aliPay's worker thread sends to mmHandler. MyHandler
     * ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Upload category set by goToAlbum and read later by uploadVideo, which turns 0 into 1 before
     * passing it on. The field keeps its last value between page calls, so an upload uses whatever
     * goToAlbum stored most recently.
     */
    private int status;

    /**
     * Every javascript: callback in this class goes through this view. It is public so the host
     * can reach it too.
     */
    public CommonWebView mWebView;
    private Activity mActivity;

    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs this object. Bridge methods post here so that navigation and WebView calls do not
     * run on the WebView's background bridge thread.
     */
    private Handler mHandler = new Handler();


    /**
     * Order id from the latest goToPay call. weixinPay and aliPay copy it into
     * CommonWXUtil.orderId, and the "111" and "112" branches hand it to toOperationViewListener.
     */
    private String orderId;

    /**
     * Product id of the purchase loaded by getBuyInfoDetail. getStandardProduct's callbacks pass
     * it to goPublishSupply.
     */
    private String productId;
    /**
     * Purchase detail from the last getBuyInfoDetail response. goPublishSupply and
     * replaceSpeciData read it later from network callbacks, so a newer goToBaoJiaTong call
     * replaces it for any chain still running.
     */
    private BuyXQData info;
    /**
     * Last spec item visited by replaceSpeciData. It survives across loop iterations and across
     * calls, so an item with an empty name can inherit the name of the item visited just before
     * it.
     */
    private SpeciItemData beforeSpeciItemData;
    /**
     * Supply draft filled in by getBuyInfoDetail, getStandardProduct and goPublishSupply, in that
     * order, and then handed to the publish screen.
     */
    private PublishSupplyData publishSupplyData;

    /**
     * Page name supplied by the host at construction. getOrder sends it with every order request.
     */
    private String payBeforePageName;

    /**
     * Host callbacks for the share and nav chrome and for order ids. Every use checks for null, so
     * calls that arrive before setOperationViewListener are dropped.
     */
    private ToOperationViewListener toOperationViewListener;

    /**
     * Set by the host. goToHomePage calls it directly on the bridge thread, without posting to
     * mHandler.
     */
    private OnWebviewNoBackClickListener listener;

    /**
     * Spinner shown while locating. onResumeAddress shows it again when locating restarts after a
     * trip to the settings screen.
     */
    private CommonWaitingDialog mWaitingDialog;

    /**
     * Set when the user confirms the location-settings dialog, and cleared by every later location
     * outcome. While it is true, onResumeAddress restarts locating. A second invalid fix then
     * answers the page with an empty callback instead of showing the dialog again.
     */
    private boolean toOpen = false;

    /**
     * Host hook that tells whether the page should block back navigation; goToHomePage reports
     * false.
     */
    public interface OnWebviewNoBackClickListener {
        void onWebviewNoBack(boolean noBack);
    }

    public void setOnWebviewNoBackClickListener(OnWebviewNoBackClickListener listener) {
        this.listener = listener;
    }

    public final static String URL_KEY = "URL_KEY";

    /**
     * Receives the Alipay results that aliPay posts from its payment thread.
     */
    private MyHandler mmHandler = new MyHandler();

    /**
     * Routes SDK_PAY_FLAG messages to sendPay on this handler's looper, casting msg.obj to the raw
     * result string.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    String payResult = (String) msg.obj;
                    sendPay(payResult);
                    break;
            }
        }
    }

    /**
     * The Activity is used for dialogs, setResult, finish() and launching screens.
     * payBeforePageName is only forwarded to getOrder.
     */
    public JavaScriptinterfaceUtil(Activity activity, CommonWebView webView, String payBeforePageName) {
        mActivity = activity;
        mWebView = webView;
        this.payBeforePageName = payBeforePageName;
    }

    /**
     * Passes the boolean straight to the host's showShareView(boolean) overload, run on mHandler's
     * looper.
     */
    @JavascriptInterface
    public void initTopShare(final boolean b) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toOperationViewListener != null) {
                    toOperationViewListener.showShareView(b);
                }
            }
        });
    }

    /**
     * Opens a chat with the user named in the JSON argument. Checks run in order. With no network
     * a toast is shown. An empty user id or a failed login check ends the call silently. The
     * bean's fields then choose the kind of message.
     */
    @JavascriptInterface
    public void chatMessage(final String userId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
                    // Compares against "unkonw" exactly as SystemUtil spells it.
                    if (netType.equals("unkonw")) {
                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                        return;
                    }
                    UserIdBean bean = GsonUtil.parseObject(userId, UserIdBean.class);
                    if (TextUtils.isEmpty(bean.getUserID())) {
                        return;
                    }

                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    // There are three cases. A non-empty textStr opens the chat with kind "6" and
                    // that text. A null jsonStr opens a plain conversation. Otherwise jsonStr is
                    // serialised again and sent as kind "9" together with picture and address.
                    if (!TextUtils.isEmpty(bean.getTextStr())) {
                        ARouterUtil.showChatConversationActivity(bean.getUserID(), "6", bean.getTextStr());
                    } else if (bean.getJsonStr() == null) {
                        ARouterUtil.showChatConversationActivity(bean.getUserID(), null, null);
                    } else {
                        // Blank picture and address become "", so the kind "9" message carries
                        // empty strings instead of null for them.
                        if (TextUtils.isEmpty(bean.getPicture())) {
                            bean.setPicture("");
                        }
                        if (TextUtils.isEmpty(bean.getAddress())) {
                            bean.setAddress("");
                        }
                        String content = GsonUtil.toJSON(bean.getJsonStr());
                        ARouterUtil.showChatConversationActivity(bean.getUserID(), "9", content, bean.getPicture(), bean.getAddress());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void GoToCreditsLogPage() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMinePointActivity(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With an empty argument the hall opens with "0". Otherwise productName defaults to "", and
     * categoryId and productId default to "0" when absent. creaId holds the categoryId value.
     */
    @JavascriptInterface
    public void goToSupplyHall(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(jsonStr)) {
                        ARouterUtil.showHomeSupplyHallActivity("0");
                    } else {
                        JSONObject obj = new JSONObject(jsonStr);
                        String productName = obj.optString("productName", "");
                        String creaId = obj.optString("categoryId", "0");
                        String productId = obj.optString("productId", "0");
                        ARouterUtil.showHomeSupplyHallActivity(productName, productId, creaId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToSupplyHall() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showHomeSupplyHallActivity("0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPlayVideo(final String url) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineShopVideoActivity(url,"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands a chosen picture back to whoever opened this page. All four keys default when absent,
     * and type defaults to "0".
     */
    @JavascriptInterface
    public void saveShoutu(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    String upPage = obj.optString("upPage", "");
                    String picUrl = obj.optString("picUrl", "");
                    String productId = obj.optString("userProductId", "");
                    String type = obj.optString("type", "0");

                    // Only an upPage exactly equal to "供应列表" broadcasts a FIRST_PICTURE event. Any
                    // other page gets an OK activity result carrying picUrl and type. In both
                    // cases the activity then finishes, which is what delivers the result to the
                    // caller.
                    if (!TextUtils.isEmpty(upPage) && upPage.equals("供应列表")) {
                        BaseEvent baseEvent = new BaseEvent(BaseEvent.Type.FIRST_PICTURE);
                        baseEvent.setPicUrl(picUrl);
                        baseEvent.setUserProductId(productId);
                        baseEvent.setType(type);
                        EventBus.getDefault().post(baseEvent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("type", type);
                        mActivity.setResult(Activity.RESULT_OK, intent);
                    }

                    mActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void close() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * loginOut clears the session and then closes this activity.
     */
    @JavascriptInterface
    public void exitLogin() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    loginOut();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToTaskCenter() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showMineTaskCenterActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Launches a WeChat mini program. Nothing is sent unless both userName and path are non-empty.
     * type defaults to 0 when absent.
     */
    @JavascriptInterface
    public void goToTreeELoans(String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    String name = obj.optString("userName", "");
                    String path = obj.optString("path", "");
                    int miniprogramType = obj.optInt("type", 0);
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(path)) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = name; // 填小程序原始id
                        req.path = path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
                        IWXAPI api = CommonWXUtil.getWXApi(mActivity);
                        api.sendReq(req);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only users whose isQualifications is "2" reach the gatherer screens, chosen by isGatherer.
     * Empty or "0" opens the upgrade page, and "1", "2" and "3" open the result page with 0, 1 and
     * 2. That branch finishes the activity even when isGatherer matches none of these values.
     * Everyone else gets a dialog.
     */
    @JavascriptInterface
    public void goToApplyGather() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    UserData mUserData = MmtUtil.getUserData();
                    final String isQualifications = mUserData.getIsQualifications();
                    if (!TextUtils.isEmpty(isQualifications) && isQualifications.equals("2")) {
                        String isGatherer = mUserData.getIsGatherer();
                        if (TextUtils.isEmpty(isGatherer) || isGatherer.equals("0")) {
                            ARouterUtil.showMineCollectUpgradeActivity();
                        } else if (isGatherer.equals("1")) {
                            ARouterUtil.showMineCollectResultActivity(0);
                        } else if (isGatherer.equals("2")) {
                            ARouterUtil.showMineCollectResultActivity(1);
                        } else if (isGatherer.equals("3")) {
                            ARouterUtil.showMineCollectResultActivity(2);
                        }
                        mActivity.finish();
                    } else {
                        CommonMessageHintDialog dialog = new CommonMessageHintDialog(mActivity, new CommonMessageHintDialog.OnItemListener() {
                            @Override
                            public void onComfit() {
                                // Confirming the dialog routes by qualification state. "1" opens
                                // the result page with 1, and every other value, including empty,
                                // opens the introduction page.
                                if (TextUtils.isEmpty(isQualifications) || isQualifications.equals("0")) {
                                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                                } else if (isQualifications.equals("1")) {
                                    ARouterUtil.showMineQualificationResultActivity(1);
                                } else {
                                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.setMessage("温馨提示", "申请成为苗木信息采集站点之前，需要先完成资质认证", "暂不申请", "前往认证");
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToShareMakeMoney() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showMinePeoplePromoteActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToSystemNotice() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showChatMessageCenterActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the supply detail for businessId. An absent or empty id does nothing.
     */
    @JavascriptInterface
    public void goToSupplyDetail(final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(data);
                    String productId;
                    productId = obj.optString("businessId", "");
                    if (!TextUtils.isEmpty(productId)) {
                        ARouterUtil.showTradingSupplyActivity(productId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMapFindNursery() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showHomeMapFindActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPurchaseHall() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin()) {
                        return;
                    }
                    ARouterUtil.showHomeBuyHallActivity("","","");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPurchaseDetail(final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(data);
                    String productId;
                    productId = obj.optString("businessId", "");
                    if (!TextUtils.isEmpty(productId)) {
                        ARouterUtil.showTradingBuyActivity(productId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a minimal HomeBuyData from businessId, userId and buyerPromises, marked as an order,
     * with blank area and product names. showPurchaseOrder then picks the screen. Nothing happens
     * without a businessId.
     */
    @JavascriptInterface
    public void goToPurchaseOrderDetail(final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(data);
                    String buyId = obj.optString("businessId", "");
                    if (!TextUtils.isEmpty(buyId)) {
                        String userId = obj.optString("userId", "");
                        String buyerPromises = obj.optString("buyerPromises", "");
                        HomeBuyData data = new HomeBuyData();
                        data.setBuyId(buyId);
                        data.setUserId(userId);
                        data.setIsOrder("1");
                        data.setFullAreaName("");
                        data.setProductNames("");
                        data.setBuyerPromises(buyerPromises);
                        showPurchaseOrder(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses between the purchase-order page and a quote dialog. Only buyerPromises "1" or "2"
     * trigger a request for the first page of purchase varieties. Empty is treated as "0", and any
     * other value opens the order page at once.
     */
    private void showPurchaseOrder(HomeBuyData item) {
        String buyerPromises = item.getBuyerPromises();
        if (TextUtils.isEmpty(buyerPromises)) buyerPromises = "0";
        if (buyerPromises.equals("1") ||buyerPromises.equals("2")) {
            Map<String, Object> attribute = new HashMap();
            attribute.put("buyId", item.getBuyId());
            attribute.put("pageIndex", 1);
            attribute.put("fullAreaName", "");
            OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, attribute, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                }

                @Override
                public void onErrorMessage(String errorCode, String msg) {
                    MessageUtil.showToast(msg);
                }

                @Override
                public void onResponse(String response, String msg) {
                    // For a non-empty list, the buyer looking at their own purchase gets the order
                    // page, and anyone else gets CommonBuyQuoteRequestDialog built from the first
                    // entry. An empty list or a body that is not a JSON array falls back to the
                    // order page.
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            CaigouDanData data = GsonUtil.parseObject(jsonArray.getJSONObject(0).toString(), CaigouDanData.class);
                            if (PreferencesManager.getInstance().getUserId().equals(item.getUserId())) {
                                ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),"","");
                            } else {
                                CommonBuyQuoteRequestDialog dialog = new CommonBuyQuoteRequestDialog(mActivity, item, data);
                                dialog.show();
                            }
                        } else {
                            ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),"","");
                        }
                    } catch (JSONException e) {
                        ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),"","");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),"","");
        }
    }

    @JavascriptInterface
    public void goToMyQuoting() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showMineBusinessOfferActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @JavascriptInterface
    public void goToRecentContact() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showChatCallActivty();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToRealName() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineRelnameUploadActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToAssociationAuth() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showMineAssociationApplyActivity(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 录制短视频
     */
    @JavascriptInterface
    public void publishShortVideo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showPublishCameraActivity(mActivity, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * status is passed unchanged to the logistics card upload screen.
     */
    @JavascriptInterface
    public void goToLogistics(final int status) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonLogisticsCardUploadActivity.show(mActivity, status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The session is cleared before the activity finishes.
     */
    private void loginOut() {
        MmtUtil.loginOut();
        mActivity.finish();
    }

    /**
     * Makes a value fit inside a single-quoted JavaScript string. Backslashes are doubled first
     * and single quotes escaped second; the reverse order would double the backslashes just added
     * before the quotes. null becomes the text "null". For example, O'Re\x becomes O\'Re\\x.
     */
    private static String escJs(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Answers the page through initUserParams with the logged-in user's details. Nothing is sent
     * when the login check fails.
     */
    @JavascriptInterface
    public void getUserInfoPromise() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    String userIdStr = PreferencesManager.getInstance().getLoginAndRandomkey();

                    // Defaults are used when the stored login JSON is empty or unparsable, or when
                    // it lacks token or randomKey.
                    String token = Constants.DEFAULT_NOLOGIN_TOKEN;
                    String randomkey = Constants.DEFAULT_RANDOMKEY;
                    String appVersion = ApkVersionUtil.getVersionName(ContextUtils.getAppContext());
                    if (!TextUtils.isEmpty(userIdStr)) {
                        try {
                            JSONObject mJSONObject = new JSONObject(userIdStr);
                            token = mJSONObject.optString("token", Constants.DEFAULT_NOLOGIN_TOKEN);
                            randomkey = mJSONObject.optString("randomKey", Constants.DEFAULT_RANDOMKEY);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    String userId = PreferencesManager.getInstance().getUserId();
                    UserData data = MmtUtil.getUserData();
                    String phone = data.getPhone();
                    String wxNum = data.getWeixin();
                    String realname = data.getRealName();

                    String realName = data.getTruthName();
                    // Builds the middle of nine quoted arguments joined by ','. The outer quotes
                    // come from the loadUrl call. The order is user id, real name, phone, app
                    // version, the constant 1, "Bearer " plus token, random key, WeChat id and
                    // truth name. Every value except the literal 1 goes through escJs, so for
                    // example id 42 and name A give initUserParams('42','A',...).
                    String userInfo = escJs(userId) + "','" + escJs(realname) + "','" + escJs(phone) + "','" + escJs(appVersion) + "','" + 1 + "','" + escJs("Bearer " + token) + "','" + escJs(randomkey) + "','" + escJs(wxNum) + "','" + escJs(realName);
                    mWebView.loadUrl("javascript:initUserParams('" + userInfo + "')");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a chat with userId and sends autoMessage as a kind "6" message. optString yields ""
     * for absent keys.
     */
    @JavascriptInterface
    public void chatAutoSendMessage(final String data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    JSONObject obj = new JSONObject(data);
                    String content = obj.optString("autoMessage");
                    ARouterUtil.showChatConversationActivity(obj.optString("userId"), "6", content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the shop of the userID in the argument. An empty id ends silently, and parse errors
     * are caught.
     */
    @JavascriptInterface
    public void shopAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    UserIdBean bean = GsonUtil.parseObject(param.toString(), UserIdBean.class);
                    if (TextUtils.isEmpty(bean.getUserID())) {
                        return;
                    }
                    ARouterUtil.showMineMiaoShopActivity(bean.getUserID());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToOfficialTop() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineSupplyTopSelectActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void dynamicDetailAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJSONObject = new JSONObject(param);
                    String timelineID = mJSONObject.getString("communityDynamicId");
                    ARouterUtil.showCommunityDetailActivity(mActivity, timelineID, 110);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A non-empty userID only acts as a gate and is not passed to the certification screen. After
     * opening the screen, setUmAgent records an event with source "网页".
     */
    @JavascriptInterface
    public void verifyNameAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    UserIdBean bean = GsonUtil.parseObject(param.toString(), UserIdBean.class);
                    if (TextUtils.isEmpty(bean.getUserID())) {
                        return;
                    }
                    ARouterUtil.showRelnameCertificationActivity();
                    MmtUtil.setUmAgent(mActivity, "realName_authing", "网页");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void verifyCorpAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    UserIdBean bean = GsonUtil.parseObject(param.toString(), UserIdBean.class);
                    if (TextUtils.isEmpty(bean.getUserID())) {
                        return;
                    }
                    ARouterUtil.showCompanyCertificationActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * There are two gates in order. MmtUtil.toJudgePublish must allow publishing, and then userID
     * must be non-empty. Only then does the category picker open with 1.
     */
    @JavascriptInterface
    public void publishAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.toJudgePublish(mActivity, true, "网页")) {
                        return;
                    }
                    UserIdBean bean = GsonUtil.parseObject(param.toString(), UserIdBean.class);
                    if (TextUtils.isEmpty(bean.getUserID())) {
                        return;
                    }
                    ARouterUtil.showPublishClassifySelectActivity(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToTheSpotVideo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonUploadBigFileActivity.Companion.show(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resets the app-wide activity list to contain only this activity before opening member info
     * upload. A later finishActivityList, such as the one in comeBack, then closes this page along
     * with the rest.
     */
    @JavascriptInterface
    public void vipUploadInfoAction() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ContextUtils.getAppContext().clearActivityList();
                    ContextUtils.getAppContext().addActivity(mActivity);

                    CommonUploadMemberInfoActivity.show(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * businessType is required, and getString throws if it is absent, which aborts the call.
     * businessId is optional. getOrder makes the request.
     */
    @JavascriptInterface
    public void PayAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    JSONObject mJSONObject = new JSONObject(param);
                    String businessType = mJSONObject.getString("businessType");
                    String businessId = mJSONObject.optString("businessId", "");

                    getOrder(businessType, businessId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests phone binding and then immediately asks the page to repeat its click through
     * AgainClick, without waiting for the binding to finish.
     */
    @JavascriptInterface
    public void CallAction() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LoginBindPhoneUtil.getInstance().requestBind(mActivity);
                mWebView.loadUrl("javascript:AgainClick()");
            }
        });
    }

    @JavascriptInterface  //获积分
    public void goToEarnScore() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMinePointActivity(0);
            }
        });
    }

    @JavascriptInterface
    public void goToAuthInfo() {//认证信息
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMineCertificationActivity();
            }
        });
    }

    @JavascriptInterface
    public void goToAddressBook() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showChatBookActivty(0);
            }
        });
    }

    /**
     * The event is posted before backHome returns to the home screen. The event type tells
     * listeners which home tab to show, and goToCircleAttention, goToCircleHeadline and goToHome
     * follow the same order.
     */
    @JavascriptInterface
    public void goToChatList() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                EventBus.getDefault().post(baseEvent);
                ContextUtils.getAppContext().backHome();
            }
        });
    }

    @JavascriptInterface
    public void goToInteractMsg() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showChatInteractionMessageActivity();
            }
        });
    }

    @JavascriptInterface
    public void goToMyPrerogative() {//我的特权
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMinePrivilegeActivity();
            }
        });
    }

    @JavascriptInterface
    public void goToServiceStation() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ARouterUtil.showHomeServiceStationActivity();
            }
        });
    }

    @JavascriptInterface
    public void goToCircleAttention() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);
                ContextUtils.getAppContext().backHome();
            }
        });
    }

    @JavascriptInterface
    public void goToCircleHeadline() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                EventBus.getDefault().post(baseEvent);
                ContextUtils.getAppContext().backHome();
            }
        });
    }

    @JavascriptInterface
    public void goToInformationList() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ARouterUtil.showCommunityInformationActivity();
            }
        });
    }

    /**
     * Gatherer tools are open only to users whose isGatherer is "2" or "3". Anyone else, including
     * missing user data, gets a dialog pointing to certification.
     */
    @JavascriptInterface
    public void goToCollectionAction(final int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                UserData data = MmtUtil.getUserData();
                if (data == null || TextUtils.isEmpty(data.getIsGatherer()) || (!data.getIsGatherer().equals("2") && !data.getIsGatherer().equals("3"))) {
                    CommonMessageHintDialog dialog = new CommonMessageHintDialog(mActivity, new CommonMessageHintDialog.OnItemListener() {
                        @Override
                        public void onComfit() {
                            ARouterUtil.showMineCertificationActivity();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.setMessage("温馨提示", "需要先完成采集点认证", "暂不认证", "前往认证");
                    dialog.show();
                } else {
                    // type 0 opens the home page. 1, 5 and 6 open the message report with 0, 1 and
                    // 2. 2, 3 and 4 open the report records with 0, 1 and 2. 7 opens notices. Any
                    // other value does nothing.
                    switch (type) {
                        case 0:
                            ARouterUtil.showMineCollectHomeActivity();
                            break;
                        case 1:
                            ARouterUtil.showMineCollectMessageReportActivity(0);
                            break;
                        case 2:
                            ARouterUtil.showMineCollectReportRecordActivity(0);
                            break;
                        case 3:
                            ARouterUtil.showMineCollectReportRecordActivity(1);
                            break;
                        case 4:
                            ARouterUtil.showMineCollectReportRecordActivity(2);
                            break;
                        case 5:
                            ARouterUtil.showMineCollectMessageReportActivity(1);
                            break;
                        case 6:
                            ARouterUtil.showMineCollectMessageReportActivity(2);
                            break;
                        case 7:
                            ARouterUtil.showMineCollectNoticeActivity();
                            break;
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void goToQualification() {//资质认证
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMineQualificationIntroduceActivity(false);
            }
        });
    }

    /**
     * VIP levels "1", "2" and "3" open the business view. Missing data, an empty level or any
     * other value falls through to getOpenPrice, which shows the paid offer instead.
     */
    @JavascriptInterface
    public void goToFindOpportunity() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                UserData vipData = MmtUtil.getUserData();
                if (vipData == null || TextUtils.isEmpty(vipData.getVip())) {
                    getOpenPrice();
                    return;
                }
                if (vipData.getVip().equals("1") || vipData.getVip().equals("2") || vipData.getVip().equals("3")) {
                    ARouterUtil.showMineBusinessSeeActivity();
                } else {
                    getOpenPrice();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToBusinessPrefer() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMineBusinessStaffActivity();
            }
        });
    }

    /**
     * Fetches the privilege goods (type 0) and shows the VIP offer dialog with three prices chosen
     * by businessType. A response that does not parse shows nothing.
     */
    private void getOpenPrice() {
        Map<String, Object> attribute = new HashMap();
        attribute.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                PrivilegeData data = GsonUtil.parseObject(response, PrivilegeData.class);
                if (data != null) {
                    List<GoodsData> list = data.getGoods();
                    String vipPrice = null;
                    String findMianFeiPrice = null;
                    String fabuPrice = null;
                    for (int i = 0; i < list.size(); i++) {
                        GoodsData currentData = list.get(i);
                        // "14" or "15" fills vipPrice, "13" fills findMianFeiPrice, and "37" or
                        // "38" fills fabuPrice. A later match overwrites an earlier one, and a
                        // type that never appears leaves its price null in the dialog.
                        if (currentData.getBusinessType().equals("14") || currentData.getBusinessType().equals("15")) {
                            vipPrice = currentData.getProce();
                        } else if (currentData.getBusinessType().equals("13")) {
                            findMianFeiPrice = currentData.getProce();
                        } else if (currentData.getBusinessType().equals("37") || currentData.getBusinessType().equals("38")) {
                            fabuPrice = currentData.getProce();
                        }
                    }

                    CommonMerchantsFindDialog dialog = new CommonMerchantsFindDialog(mActivity, "开会员获取正在上货客商", "发布供应，匹配更多商机", R.mipmap.icon_bus_find, findMianFeiPrice, vipPrice, fabuPrice);
                    dialog.show();
                }
            }
        });
    }

    /**
     * title, url and name are all required; a missing key throws and no dialog appears. No image
     * URL is passed to the share dialog.
     */
    @JavascriptInterface
    public void ShareActon(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJSONObject = new JSONObject(param);
                    String title = mJSONObject.getString("title");
                    String url = mJSONObject.getString("url");
                    String content = mJSONObject.getString("name");
                    MmtShareManager.getInstance().showShareDialog(mActivity, title, content, url, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards the raw JSON string to the host's String overload of showShareView.
     */
    @JavascriptInterface
    public void showShareButton(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toOperationViewListener != null) {
                    toOperationViewListener.showShareView(param);
                }
            }
        });
    }

    /**
     * isHide must be present. Only "1" passes true to showNavView, and every other value passes
     * false.
     */
    @JavascriptInterface
    public void showNavView(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(param);
                    String isHide = object.getString("isHide");

                    if (toOperationViewListener != null) {
                        toOperationViewListener.showNavView(isHide.equals("1"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same share dialog as ShareActon but reads the keys title, desc, link and img, so an
     * image URL is included.
     */
    @JavascriptInterface
    public void shareToWechat(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJSONObject = new JSONObject(param);
                    String title = mJSONObject.getString("title");
                    String content = mJSONObject.getString("desc");
                    String url = mJSONObject.getString("link");
                    String imgUrl = mJSONObject.getString("img");
                    MmtShareManager.getInstance().showShareDialog(mActivity, title, content, url, imgUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * shareType and dataType must both be integers or getInt throws. The other arguments to
     * selectShareInfo are fixed.
     */
    @JavascriptInterface
    public void ShareInfoAction(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJSONObject = new JSONObject(param);
                    int shareType = mJSONObject.getInt("shareType");
                    int dataId = mJSONObject.getInt("dataType");
                    MmtShareManager.getInstance().selectShareInfo(mActivity, "0", dataId, shareType, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares a web page directly to a WeChat chat, without a dialog. Unlike most bridge methods,
     * parsing runs on the bridge thread itself, and the rest moves to HiExecutor because the
     * thumbnail may need a network download. All four keys must exist, and title and link must
     * also be non-empty.
     */
    @JavascriptInterface
    public void shareToWXSession(String param) {
        try {
            JSONObject mJSONObject = new JSONObject(param);
            String title = mJSONObject.getString("title");
            String content = mJSONObject.getString("desc");
            String url = mJSONObject.getString("link");
            String imgUrl = mJSONObject.getString("img");
            if (TextUtils.isEmpty(title)) {
                MessageUtil.showToast("title不能为空");
                return;
            }
            if (TextUtils.isEmpty(url)) {
                MessageUtil.showToast("link不能为空");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = content;
            // The background task picks the thumbnail. An empty img uses the bundled share logo.
            // Otherwise the downloaded image is used, capped at 32768 bytes, and it is null if the
            // download fails. The current time serves as the transaction id. dealShareBack runs as
            // soon as sendReq returns, not when the user finishes sharing.
            HiExecutor.INSTANCE.execute(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(imgUrl)) {
                        Bitmap thumb = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
                        msg.setThumbImage(thumb);
                    } else {
                        byte[] thumbData = getImageFromNetByUrl(imgUrl, 32768);
                        msg.thumbData = thumbData;
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    req.message = msg;
                    IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
                    api.sendReq(req);
                    dealShareBack();
                }

            }, "分享");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the share to the server with an empty callbackId. Every outcome is ignored.
     */
    private void dealShareBack() {
        Map<String, Object> attribute = new HashMap();
        attribute.put("callbackId","");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shareCallback, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }
        });
    }

    /**
     * Downloads an image and returns it as JPEG bytes for a share thumbnail. It returns null when
     * the URL cannot be read, the stream does not decode to a bitmap, or an IOException occurs.
     * Only a 5-second connect timeout is set. The finally block closes the stream and disconnects
     * on every path.
     */
    private byte[] getImageFromNetByUrl(String url, int bitmapMax) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            //设置超时间为5秒
            conn.setConnectTimeout(5000);
            //设置请求方式
            conn.setRequestMethod("GET");
            inputStream = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                return null;
            }
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // 缩略图宽度最多100像素
            float scale = 100.0F / bitmapWidth;
            if (scale < 1) {
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);//设置缩放比例
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            }
            // Steps the quality down by 10 while the output exceeds bitmapMax. The loop encodes
            // again at 100, then 90 and so on down to 20, and stops once currentQuality reaches
            // 10. The returned bytes can therefore still exceed bitmapMax.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int currentQuality = 100;
            while (baos.toByteArray().length > bitmapMax) {
                if (currentQuality == 10) break;
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, baos);
                currentQuality -= 10;
            }
            // The bitmap is recycled only after the final encode has been written into baos.
            bitmap.recycle();

            byte[] bytes = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }


    /**
     * status is required as an integer and is passed to the upload screen. Login is checked only
     * after parsing, so malformed JSON fails before any login check.
     */
    @JavascriptInterface
    public void uploadRealImgs(final String param) { //实名上传照片
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject(param);
                    final int status = data.getInt("status");
                    if (MmtUtil.isLogin(mActivity)) {
                        CommonWebUploadImgActivity.show(mActivity, status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToHome() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventType(BaseEvent.Type.GOTO_HOME);
                    EventBus.getDefault().post(baseEvent);
                    ContextUtils.getAppContext().backHome();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Offers the album or the camera for a single image. The picker uses request code 120 and the
     * camera 121. onActivityResultAddress compresses the result and returns it as base64. When a
     * permission is missing, the album button calls checkPermissions, the camera check does its
     * own request, and nothing opens on this tap.
     */
    @JavascriptInterface
    public void selectPhotoOrCamera() {//选择相册/相机
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(mActivity);
                    dialog.setTopButtonText("选择图片");
                    dialog.setCenterButtonText("拍摄");
                    dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
                        @Override
                        public void doSelect() {
                            boolean hasWritePermission = CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasWritePermission) {
                                CommonPickerActivity.show(mActivity, 120, 1, 0, 100);
                            } else {
                                MmtUtil.checkPermissions(mActivity, Constants.PERMISSION_STORAGE_CODE);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doTake() {
                            String[] permissions = new String[]{Manifest.permission.CAMERA};
                            String[] permissionText = new String[]{"相机"};
                            boolean hasCameraPermission = CommonCheckPermissionActivity.checkPermission(mActivity, permissions, permissionText, 11119, "相机/录音权限申请说明\n为了您能正常使用拍摄功能，需要获取相机权限");

                            if (hasCameraPermission) {
                                CommonShootingActivity.show(mActivity, 1, 121);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like selectPhotoOrCamera, but results go to the OSS upload path under codes 122 for the
     * picker and 123 for the camera. status is saved for uploadVideo. allowPickingVideo changes
     * both the button label and the picker's last argument, 101 versus 100.
     */
    @JavascriptInterface
    public void goToAlbum(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(param);
                    status = object.getInt("status");
                    // maxCount must be present as an integer; otherwise getInt throws and the
                    // whole call is abandoned.
                    object.getInt("maxCount");
                    boolean allowPickingVideo = object.getBoolean("allowPickingVideo");

                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(mActivity);
                    if (allowPickingVideo) {
                        dialog.setTopButtonText("选择图片/视频");
                    } else {
                        dialog.setTopButtonText("选择图片");
                    }
                    dialog.setCenterButtonText("拍摄");
                    dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
                        @Override
                        public void doSelect() {
                            boolean hasWritePermission = CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasWritePermission) {
                                if (allowPickingVideo) {
                                    CommonPickerActivity.show(mActivity, 122, 1, 0, 101);
                                } else {
                                    CommonPickerActivity.show(mActivity, 122, 1, 0, 100);
                                }
                            } else {
                                MmtUtil.checkPermissions(mActivity, Constants.PERMISSION_STORAGE_CODE);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doTake() {
                            String[] permissions = new String[]{Manifest.permission.CAMERA};
                            String[] permissionText = new String[]{"相机"};
                            boolean hasCameraPermission = CommonCheckPermissionActivity.checkPermission(mActivity, permissions, permissionText, 11119, "相机/录音权限申请说明\n为了您能正常使用拍摄功能，需要获取相机权限");

                            if (hasCameraPermission) {
                                CommonShootingActivity.show(mActivity, 1, 123);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires a non-empty path and name and a positive duration; anything else shows a toast and
     * stops. Missing keys throw and are swallowed by the catch.
     */
    @JavascriptInterface
    public void musicAction(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject(jsonStr);
                    String path = data.getString("path");
                    int duration = data.getInt("duration");
                    String name = data.getString("name");

                    if (TextUtils.isEmpty(path) || duration <= 0 || TextUtils.isEmpty(name)) {
                        MessageUtil.showToast("该音乐信息有误");
                        return;
                    }

                    downLoadFile(path, duration, name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void TopUpCredits() { //充值积分
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin(mActivity)) {
                    return;
                }
                ARouterUtil.showMinePointActivity(0);
            }
        });
    }

    /**
     * Opens coupon pay with "1" and an empty response. There is no login check.
     */
    @JavascriptInterface
    public void TopUpHuiYuan() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ARouterUtil.showMineCouponPay("1", "");
            }
        });
    }

    /**
     * Finishes every activity in the app-wide list, then this one.
     */
    @JavascriptInterface
    public void comeBack() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ContextUtils.getAppContext().finishActivityList();
                mActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public void showToast(final String toast) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MessageUtil.showToast(toast);
            }
        });
    }

    /**
     * Uses the no-argument login check and explicitly asks for login with 0 when it fails, instead
     * of just returning.
     */
    @JavascriptInterface
    public void goToSpread() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin()) {
                    LoginBindPhoneUtil.getInstance().requestLogin(mActivity, 0);
                } else {
                    ARouterUtil.showMineSupplyHotSelectActivity();
                }
            }
        });
    }

    /**
     * Runs on the bridge thread itself and calls the listener with false directly. It does nothing
     * when no listener is set.
     */
    @JavascriptInterface
    public void goToHomePage() {
        if (listener != null) {
            listener.onWebviewNoBack(false);
        }
    }

    /**
     * Requests an order number before paying. businessId is sent only when it is non-empty, and
     * type is always 0. A network failure is silent, and a server error shows its message.
     */
    private void getOrder(String businessType, String businessId) {
        Map<String, Object> attribute = new HashMap();
        attribute.put("businessType", businessType);
        if (!TextUtils.isEmpty(businessId)) {
            attribute.put("businessId", businessId);
        }
        attribute.put("type", 0);
        attribute.put("payBeforePageName", payBeforePageName);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                DingDData orderData = GsonUtil.parseObject(response, DingDData.class);
                if (orderData != null) {
                    if (!TextUtils.isEmpty(orderData.getOrderNumber())) {
                        List<CouponListData> couponListData = orderData.getCouponList();
                        // When the response has no coupons, or businessType is "20", the plain pay
                        // activity opens with the full response. Otherwise the coupon pay screen
                        // receives it. An empty order number does nothing, and an unparsable
                        // response shows msg.
                        if (couponListData == null || couponListData.size() == 0 || businessType.equals("20")) {
                            CommonOrderPayActivity.showNoCheck(mActivity, businessType, businessId, response, "网页");
                        } else {
                            ARouterUtil.showMineCouponPay(businessType, response);
                        }
                    }
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Implemented by the host. It shows or hides the share button and nav bar, and receives
     * orderId when goToPay starts a "111" or "112" payment.
     */
    public interface ToOperationViewListener {
        void showShareView(boolean show);

        void showShareView(String param);

        void showNavView(boolean hide);

        void returnOrderId(String orderId);
    }

    public void setOperationViewListener(ToOperationViewListener toOperationViewListener) {
        this.toOperationViewListener = toOperationViewListener;
    }

    /**
     * Makes sure a music file exists in a folder named mmtmusic. It then returns name and duration
     * to the caller as an OK result and finishes. An existing file with that name is returned at
     * once, with no download.
     */
    public void downLoadFile(final String url, final int duration, final String name) {
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        String filePath = "";
        // Android 11 and later use the app's own external music directory. Earlier versions use
        // the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            filePath = mActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + "/mmtmusic/";
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/mmtmusic/";
        }

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        final File file1 = new File(filePath, name);
        // name comes from the page, so the resolved file must stay inside the folder. A name such
        // as "../x.mp3" resolves outside it, isInsideFolder returns false, and only a toast is
        // shown.
        if (!isInsideFolder(file, file1)) {
            MessageUtil.showToast("该音乐信息有误");
            return;
        }
        if (file1.exists()) {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("duration", duration);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            CommonWaitingDialog commonHintDialog = new CommonWaitingDialog(mActivity);
            commonHintDialog.setMessage("下载音乐中");
            commonHintDialog.show();

            // The callbacks run on an OkHttp worker thread. The body is copied to the file in 1 KB
            // chunks.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MessageUtil.showToast("网络连接失败,请检查网络连接");
                    commonHintDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //将响应数据转化为输入流数据
                    InputStream is = null;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    FileOutputStream fos = null;
                    boolean failed = false;
                    try {
                        is = response.body().byteStream();
                        // A non-2xx status is turned into an IOException, so it takes the same
                        // failure path as a broken stream.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        fos = new FileOutputStream(file1);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    } catch (IOException e) {
                        failed = true;
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {

                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {

                        }
                    }
                    commonHintDialog.dismiss();
                    // The partial file is deleted on failure. Otherwise the exists() shortcut
                    // would return a truncated file on the next call.
                    if (failed) {
                        file1.delete();
                        MessageUtil.showToast("网络连接失败,请检查网络连接");
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("duration", duration);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * keeps a sibling such as mmtmusic2 from matching mmtmusic. For example, folder /a/mmtmusic
     * and name x.mp3 give /a/mmtmusic/x.mp3, which starts with "/a/mmtmusic/" and returns true. An
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File child) {
        try {
            String base = folder.getCanonicalPath();
            String path = child.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Entry point of the location flow. initLocation runs only when checkPermissions reports
     * fine-location permission as granted; otherwise nothing further happens here.
     */
    @JavascriptInterface
    public void getLocationInfo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                String[] permissionName = new String[]{"定位"};
                boolean hasPermission = CommonCheckPermissionActivity.checkPermissions(mActivity, permissions, permissionName, "定位权限申请说明\n为了方便您使用该功能获取自己的定位，需要获取定位权限");
                if (hasPermission) {
                    initLocation();
                }
            }
        });
    }

    /**
     * Starts a Baidu LocationClient with GPS, high accuracy, address and description, and a 1000
     * ms scan span. A new client and listener are created on each call. Without permission, the
     * page immediately gets an empty locationCallBack.
     */
    private void initLocation() {
        boolean hasLocationPermission = CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLocationPermission) {
            mWaitingDialog = new CommonWaitingDialog(mActivity);
            mWaitingDialog.setMessage("获取数据中...");
            mWaitingDialog.show();
            mLocationClient = new LocationClient(mActivity);
            MyLocationListener listener = new MyLocationListener();
            mLocationClient.registerLocationListener(listener);
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            option.setOpenGps(true);
            option.setCoorType("bd09ll"); // ：可选，设置返回经纬度坐标类型，默认gcj02，gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回bd09ll
            option.setScanSpan(1000);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true); // 可选，设置是否需要地址描述
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } else {
            // Clearing toOpen ends any settings round trip, so an empty answer is final.
            toOpen = false;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:locationCallBack('')");
                }
            });

        }
    }

    private LocationClient mLocationClient;

    /**
     * Handles the outcome of one start of the client and always ends by answering the page,
     * showing the settings dialog, or handing over to getGeoCoder.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping first means each start() produces one callback despite the 1000 ms scan
            // span. The spinner is dismissed only while the activity is alive.
            mLocationClient.stop();
            if (!mActivity.isFinishing() && null != mWaitingDialog && mWaitingDialog.isShowing())
                mWaitingDialog.dismiss();
            if (null != location) {
                Log.e("onLocationChanged", "city: " + location.getCity());
                //获取经度
                double lng = location.getLongitude();
                //获取纬度
                double lat = location.getLatitude();
                // Double.MIN_VALUE in either coordinate is treated as no fix. If toOpen is set,
                // the user has already been to settings and the page gets an empty callback.
                // Otherwise showDialog offers the settings screen.
                if (Double.MIN_VALUE == lng || Double.MIN_VALUE == lat) {
                    if (toOpen) {
                        toOpen = false;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:locationCallBack('')");
                            }
                        });
                    } else {
                        showDialog();
                    }

                } else {
                    // A valid fix clears toOpen and stores latitude and longitude as strings in
                    // preferences.
                    toOpen = false;
                    PreferencesManager.getInstance().setLatitude(String.valueOf(lat));
                    PreferencesManager.getInstance().setLongitude(String.valueOf(lng));
                    //获取省
                    String province = location.getAddress().province;
                    if (TextUtils.isEmpty(province) || province.equals("null")) {
                        province = "";
                    }
                    //获取城市
                    String cityName = location.getAddress().city;
                    if (TextUtils.isEmpty(cityName) || cityName.equals("null")) {
                        cityName = "";
                    }
                    //获取区域
                    String regoinName = location.getAddress().district;
                    if (TextUtils.isEmpty(regoinName) || regoinName.equals("null")) {
                        regoinName = "";
                    }

                    // Blank or literal "null" parts were emptied above, so a fix without a
                    // district gives "Province-City-".
                    String localArea = province + "-" + cityName + "-" + regoinName;

                    //获取地点描述
                    String describe = location.getLocationDescribe();

                    String address = location.getAddrStr();
                    // Full address followed by the description. This is used as addressDetails
                    // when reverse geocoding finds no POI.
                    String adrDetail = address + describe;
                    if (TextUtils.isEmpty(adrDetail) || adrDetail.equals("null")) {
                        adrDetail = "";
                    }
                    MmtUtil.setLocalAdress(localArea);
                    PreferencesManager.getInstance().setCity(cityName);

                    // The page receives its answer later, from getGeoCoder's callback.
                    getGeoCoder(lng, lat, province, cityName, regoinName, describe, adrDetail);
                }
            } else {
                toOpen = false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:locationCallBack('')");
                    }
                });
            }
        }
    }

    /**
     * Does nothing while the activity is finishing. Confirming opens the system location settings
     * and sets toOpen so that onResumeAddress retries. Cancelling sends an empty callback and
     * stops the client.
     */
    private void showDialog() {
        if (mActivity.isFinishing()) return;
        CommonHintDialog dialog = new CommonHintDialog(mActivity);
        dialog.setTitles("权限不足");
        dialog.setMessages("开启位置服务,获取精确定位");
        dialog.setConfirmButtonText("去开启");
        dialog.setCacelButtonText("取消");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mActivity.startActivity(intent);
                toOpen = true;
            }

            @Override
            public void doCancel() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:locationCallBack('')");
                    }
                });

                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        });
        // With cancel disabled, the two buttons are the only way out, so the page always gets an
        // answer or a retry.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Restarts locating after the settings screen, but only when toOpen is set and a client
     * exists. It reuses the existing client and listener and shows the spinner again.
     */
    public void onResumeAddress() {
        if (toOpen) {
            if (null != mLocationClient) {
                if (null != mWaitingDialog) mWaitingDialog.show();
                mLocationClient.start();
            }
        }
    }

    /**
     * Handles results for the request codes this class passes to other screens. 120 and 121 send a
     * base64 image back through compressLuban. 122 and 123 upload to OSS and answer with
     * takeAlbum. 124 and 125 upload a video through codeVideo. 218 returns the chosen coupon, and
     * 119 retries location. Other codes are ignored.
     */
    public void onActivityResultAddress(int requestCode, int resultCode, Intent data) {
        if (requestCode == 120) {
            if (data == null) return;
            ArrayList<Media> mList = data.getParcelableArrayListExtra("select_result");
            if (mList != null && mList.size() > 0) {
                // Only the first selected item is used. compressPath is preferred when the picker
                // already produced one.
                String filePath = mList.get(0).path;
                if (!TextUtils.isEmpty(mList.get(0).compressPath)) {
                    filePath = mList.get(0).compressPath;
                }
                if (!TextUtils.isEmpty(filePath)) {
                    compressLuban(filePath);
                }
            }
        } else if (requestCode == 121 && resultCode == 20200817) {
            String path = data.getStringExtra("select_path");
            if (!TextUtils.isEmpty(path)) {
                compressLuban(path);
            }
        } else if (requestCode == 119) {
            initLocation();
        } else if (requestCode == 122) {
            if (data == null) return;
            // OSS is initialised before the beans are built. Each upload later refreshes its token
            // and initialises OSS again through uploadImage.
            initOSS();
            ArrayList<UploadImgBean> list = new ArrayList<>();
            ArrayList<Media> mList = data.getParcelableArrayListExtra("select_result");
            if (mList != null && mList.size() > 0) {
                for (Media media : mList) {
                    UploadImgBean bean = new UploadImgBean();
                    String filePath = media.path;
                    // Items with mediaType 3 take the video path. Their thumbnail is extracted,
                    // and fileType 1 makes uploadImageWithRetry upload the thumbnail first and
                    // then the video. All other items are fileType 0 images.
                    if (media.mediaType == 3) {
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            filePath = media.compressPath;
                        }
                        String thumbPath = FileUtil.getVideoThumbnailPath(filePath);
                        bean.setVideoThumbnailLocalPath(thumbPath);
                        bean.setVideoSize(media.size);
                        bean.setShowPath(filePath);
                        bean.setFileType(1);
                    } else {
                        bean.setFileType(0);
                        bean.setShowPath(filePath);
                    }
                    bean.setLocalPath(filePath);
                    bean.setUploadStatus(0);
                    list.add(bean);
                }
            }
            // Each bean uploads independently, so the page gets one takeAlbum per file, in
            // completion order.
            for (UploadImgBean bean : list) {
                uploadImage(bean);
            }
        } else if (requestCode == 123) {
            if (data == null) return;
            String path = data.getStringExtra("select_path");
            UploadImgBean bean = new UploadImgBean();
            // A path containing ".mp4" takes the video path with a thumbnail. Anything else is
            // treated as an image and stamped with today's date as yyyy-MM-dd.
            if (path.contains(".mp4")) {
                String thumbPath = FileUtil.getVideoThumbnailPath(path);
                bean.setVideoThumbnailLocalPath(thumbPath);
                bean.setShowPath(path);
                bean.setFileType(1);
                bean.setLocalPath(path);
            } else {
                bean.setLocalPath(path);
                bean.setShowPath(path);
                long time = System.currentTimeMillis();
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String s = sf.format(new Date(time));
                bean.setTime(s);
            }
            bean.setUploadStatus(0);
            uploadImage(bean);
        } else if (requestCode == 218) {
            if (data != null) {
                String autoid = data.getStringExtra("autoid");
                String couponfee = data.getStringExtra("couponfee");
                getCouPonInfo(autoid, couponfee);
            }
        } else if (requestCode == 124) {
            if (data != null) {
                ArrayList<Media> mList = data.getParcelableArrayListExtra("select_result");
                if (mList != null && mList.size() > 0) {
                    String path = mList.get(0).path;
                    File file = new File(path);
                    if (file.exists()) {
                        codeVideo(file);
                    }
                }
            }
        } else if (requestCode == 125) {
            if (data == null) return;
            String path = data.getStringExtra("select_path");
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    codeVideo(file);
                }
            }
        }
    }

    /**
     * 创建OSS
     */
    private void initOSS() {
        // STS Token（Security Token Service Token）
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        // The client is built from the STS credentials exactly as stored in preferences, with no
        // refresh step.
        OSSUploadUtil.initOSS(mActivity, stsToken);
    }
    
    /**
     * 创建OSS（同步方式，用于上传）
     */
    private void initOSSSync() {
        // STS Token（Security Token Service Token）
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        // Uses the same stored credentials as initOSS but the synchronous initialiser.
        // uploadImageWithRetry calls it before every attempt, so a freshly refreshed token is
        // used.
        OSSUploadUtil.initOSSSync(mActivity, stsToken);
    }

    /**
     * 刷新Token并重新上传
     */
    private void refreshTokenAndUpload(UploadImgBean uploadImgBean) {
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        // Refreshes the STS key starting from the stored token. Once getSTSKey calls back, the
        // upload is retried with isRetry true, so a second failure shows a toast instead of
        // refreshing again.
        OSSUploadUtil.getSTSKey(false, mActivity, stsToken, () -> {
            // Token刷新成功，重新初始化OSS并上传
            uploadImageWithRetry(uploadImgBean, true);
        });
    }

    /**
     * H5视频上传
     */
    private void uploadVideo(UploadImgBean uploadImgBean) {
        // Second stage for videos, reached after the thumbnail URL has been stored in the bean.
        // The upload manager receives status as a string.
        File targetFile = new File(uploadImgBean.getLocalPath());
        // 0 is turned into 1, so a status never set by goToAlbum still yields a non-zero category.
        if (status == 0) {
            status = 1;
        }
        VodUploadVideoManager manager = new VodUploadVideoManager(mActivity, status + "");
        manager.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
            @Override
            public void onUploadSucceed(String filePath, String cdnpath) {
                // The page receives the CDN path and the thumbnail URL joined by '#', for example
                // "cdnpath#thumbUrl".
                String succPath = cdnpath + "#" + uploadImgBean.getVideoThumbnailRangePath();
                mWebView.loadUrl("javascript:takeAlbum('" + succPath + "')");
            }

            @Override
            public void onUploadFailed(String code, String message, String requestId) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onUploadStarted(String requestId) {

            }

            @Override
            public void onUploadProgress(String requestId, int percent, long inc, long total) {

            }

            @Override
            public void onUploadWaiting(String requestId, int uploadIndex) {

            }

            // An expired token is refreshed by the manager itself, without going through the OSS
            // token path.
            @Override
            public void onTokenExpired() {
                manager.refreshUploadToken();
            }
        });
        manager.uploadFile(targetFile.getAbsolutePath());
    }

    /**
     * OSS上传图片/视频，带Token过期自动重试
     */
    private void uploadImage(UploadImgBean uploadImgBean) {
        Log.d("JavaScriptinterface", "uploadImage called, path: " + uploadImgBean.getLocalPath());
        // Every upload starts with a token refresh, even on the first attempt.
        refreshTokenThenUpload(uploadImgBean);
    }

    /**
     * 先刷新Token，再上传（H5选择图片也使用OSS方式，不用阿里云点播）
     */
    private void refreshTokenThenUpload(UploadImgBean uploadImgBean) {
        Log.d("JavaScriptinterface", "refreshTokenThenUpload called");
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        // The upload begins only from getSTSKey's callback, with isRetry false.
        OSSUploadUtil.getSTSKey(false, mActivity, stsToken, () -> {
            // Token刷新成功后，初始化OSS并上传
            Log.d("JavaScriptinterface", "Token refreshed, starting upload");
            uploadImageWithRetry(uploadImgBean, false);
        });
    }

    /**
     * 带重试的上传实现
     */
    private void uploadImageWithRetry(UploadImgBean uploadImgBean, boolean isRetry) {
        Log.d("JavaScriptinterface", "uploadImageWithRetry, isRetry: " + isRetry);
        
        if (!isRetry) {
            Log.d("JavaScriptinterface", "initOSSSync called");
        } else {
            Log.d("JavaScriptinterface", "Re-init OSS with new token");
        }
        // 初始化OSS（同步方式）
        initOSSSync();

        File targetFile = new File(uploadImgBean.getLocalPath());
        // For videos, the file uploaded here is the thumbnail. The video itself follows from
        // onSuccess through uploadVideo.
        if (uploadImgBean.getFileType() == 1) {
            targetFile = new File(uploadImgBean.getVideoThumbnailLocalPath());
        }

        String objectName = targetFile.getName();
        // The object key comes from generateUniqueObjectKey applied to the file's name.
        String keyChange = OSSUploadUtil.generateUniqueObjectKey(objectName);

        Log.d("JavaScriptinterface", "Starting upload, file: " + targetFile.getAbsolutePath() + ", exists: " + targetFile.exists());

        // Every upload from these H5 picks uses the "other" type.
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "other",  // type (H5选择的图片统一使用other)
                keyChange,
                targetFile.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        Log.d("JavaScriptinterface", "Upload success, imageUrl: " + imageUrl);
                        // 确保在主线程调用WebView
                        mHandler.post(() -> {
                            Log.d("JavaScriptinterface", "Running on main thread, mWebView: " + (mWebView != null));
                            if (mWebView != null) {
                                // The callback is posted to mHandler before touching the WebView.
                                // Videos store the thumbnail URL and continue with uploadVideo,
                                // while images go straight back through takeAlbum.
                                if (uploadImgBean.getFileType() == 1) {
                                    uploadImgBean.setVideoThumbnailRangePath(imageUrl);
                                    uploadVideo(uploadImgBean);
                                } else {
                                    mWebView.loadUrl("javascript:takeAlbum('" + imageUrl + "')");
                                    Log.d("JavaScriptinterface", "WebView loadUrl called");
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress) {
                        Log.d("JavaScriptinterface", "Upload progress: " + progress);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Only the first attempt can retry, and only when the error text contains
                        // "Access Key", "Invalid" or "Security Token". Any other error, or any
                        // failure on the retry, shows the timeout toast. Both paths run on
                        // mHandler.
                        Log.e("JavaScriptinterface", "Upload failed, error: " + error);
                        // 检查是否是Token过期错误
                        if (!isRetry && error != null && (error.contains("Access Key") || error.contains("Invalid") || error.contains("Security Token"))) {
                            Log.d("JavaScriptinterface", "Token invalid, refreshing...");
                            // Token过期，刷新后重试
                            mHandler.post(() -> refreshTokenAndUpload(uploadImgBean));
                        } else {
                            // 其他错误，直接提示
                            mHandler.post(() -> MessageUtil.showToast("响应连接超时，请稍后再试"));
                        }
                    }
                }
        );

        // Starts the upload. Results arrive through the callbacks in config.
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * 鲁班压缩
     */
    private void compressLuban(ArrayList<UploadImgBean> list) {
        // Compresses every image in the list and uses uploadStatus to track progress, with 0
        // meaning pending and 1 meaning done. When the last item completes, the page receives all
        // local paths joined by commas through takeImgCode, for example "/a.jpg,/b.jpg". The paths
        // stay in list order whatever order the compressions finish in.
        for (int i = 0; i < list.size(); i++) {
            final File file = new File(list.get(i).getLocalPath());

            final int currentIndex = i;
            FileUtil.compress(file, mActivity, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file1) {
                    if (file1.exists()) {
                        // The compressed file replaces the original path only if it exists. Either
                        // way, the item counts as done.
                        list.get(currentIndex).setLocalPath(file1.getPath());
                    }
                    list.get(currentIndex).setUploadStatus(1);
                    boolean upload = true;
                    for (UploadImgBean bean : list) {
                        if (bean.getUploadStatus() == 0) {
                            upload = false;
                            break;
                        }
                    }
                    // Only the callback that finds no pending item left sends the paths, so the
                    // page gets a single takeImgCode for the batch.
                    if (upload) {
                        StringBuilder stringBuilder = new StringBuilder(list.get(0).getLocalPath());
                        for (int i = 1; i < list.size(); i++) {
                            stringBuilder.append(",").append(list.get(i).getLocalPath());
                        }
                        String pathStr = stringBuilder.toString();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:takeImgCode('" + pathStr + "')");
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure, the synchronous compressor is tried once and the item is then
                    // marked done exactly as in onSuccess.
                    File file1 = FileUtil.compress(file, mActivity);
                    if (file1.exists()) {
                        list.get(currentIndex).setLocalPath(file1.getPath());
                    }
                    list.get(currentIndex).setUploadStatus(1);
                    boolean upload = true;
                    for (UploadImgBean bean : list) {
                        if (bean.getUploadStatus() == 0) {
                            upload = false;
                            break;
                        }
                    }
                    if (upload) {
                        StringBuilder stringBuilder = new StringBuilder(list.get(0).getLocalPath());
                        for (int i = 1; i < list.size(); i++) {
                            stringBuilder.append(",").append(list.get(i).getLocalPath());
                        }
                        String pathStr = stringBuilder.toString();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:takeImgCode('" + pathStr + "')");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Compresses one image and passes it to codeImage. If asynchronous compression fails, the
     * synchronous FileUtil.compress is tried once. Nothing reaches the page when neither produces
     * an existing file.
     */
    private void compressLuban(String filePath) {
        final File file = new File(filePath);
        FileUtil.compress(file, mActivity, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file1) {
                if (file1.exists()) {
                    codeImage(file1);
                }
            }

            @Override
            public void onError(Throwable e) {
                File file1 = FileUtil.compress(file, mActivity);
                if (file1.exists()) {
                    codeImage(file1);
                }
            }
        });
    }

    /**
     * Reads the whole file into memory and sends it to the page as a data URL through takeImgCode.
     * The prefix always says image/jpeg.
     */
    private void codeImage(File file1) {
        if (file1.exists()) {
            BufferedInputStream bin = null;
            try {
                FileInputStream in = new FileInputStream(file1.getPath());
                bin = new BufferedInputStream(in);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while (-1 != (len = bin.read(buffer))) {
                    out.write(buffer, 0, len);
                }
                bin.close();
                in.close();
                byte[] data = out.toByteArray();
                // NO_WRAP keeps line breaks out of the Base64 text; a newline would break the
                // single-quoted JavaScript string.
                String codeString = "data:image/jpeg;base64," + Base64.encodeToString(data, Base64.NO_WRAP);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:takeImgCode('" + codeString + "')");
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads a video as the multipart field "files" with moveStatus "1" and status "46". The
     * response's currency field is sent to takeImgCode when it is non-empty. Any failure shows a
     * toast.
     */
    private void codeVideo(File file) {
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put("files", file);
        Map<String, Object> attribute = new HashMap<>();
        attribute.put("moveStatus", "1");
        attribute.put("status", "46");
        OkHttpManager.getInstance().upLoadFile(SuffixUtil.aliyunFile, fileMap, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast("上传失败");
            }

            @Override
            public void onResponse(String response, String msg) {
                AliyunFileData data = GsonUtil.parseObject(response, AliyunFileData.class);
                String currency = data.getCurrency();
                if (!TextUtils.isEmpty(currency)) {
                    mWebView.loadUrl("javascript:takeImgCode('" + currency + "')");
                }
            }
        });
    }

    /**
     * Reverse geocodes the fix and answers locationCallBack with JSON holding lng, lat, province,
     * city, regoin, poiName and addressDetails. A new coder is created for each fix.
     */
    private void getGeoCoder(final double lng, final double lat, final String province, final String cityName, final String regoinName, final String describe, final String adrDetail) {
        LatLng ptCenter = new LatLng(lat, lng);
        GeoCoder mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // The forward-geocode callback builds the same payload from the location values.
                // Only reverseGeoCode is requested below.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject item = new JSONObject();
                        try {
                            item.put("lng", lng);
                            item.put("lat", lat);
                            item.put("province", province);
                            item.put("city", cityName);
                            item.put("regoin", regoinName);
                            item.put("poiName", describe);
                            item.put("addressDetails", adrDetail);
                            mWebView.loadUrl("javascript:locationCallBack('" + item.toString() + "')");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // When there are no POIs, the location description and the combined address fill
                // poiName and addressDetails. Otherwise the first POI supplies both.
                List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
                if (list == null || list.size() == 0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject item = new JSONObject();
                            try {
                                item.put("lng", lng);
                                item.put("lat", lat);
                                item.put("province", province);
                                item.put("city", cityName);
                                item.put("regoin", regoinName);
                                item.put("poiName", describe);
                                item.put("addressDetails", adrDetail);
                                mWebView.loadUrl("javascript:locationCallBack('" + item.toString() + "')");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    });
                } else {
                    PoiInfo poi = list.get(0);
                    final String poiName = poi.getName();
                    final String addressDetails = poi.getAddress();

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject item = new JSONObject();
                            try {
                                item.put("lng", lng);
                                item.put("lat", lat);
                                item.put("province", province);
                                item.put("city", cityName);
                                item.put("regoin", regoinName);
                                item.put("poiName", poiName);
                                item.put("addressDetails", addressDetails);
                                mWebView.loadUrl("javascript:locationCallBack('" + item.toString() + "')");
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    });
                }
                // The coder is released after the reverse result has been handled.
                mCoder.destroy();//释放地址解析检索实例
            }
        });
        // The request is asynchronous; the answer arrives through the listener set above.
        mCoder.reverseGeoCode((new ReverseGeoCodeOption().location(ptCenter)));
    }


    @JavascriptInterface
    public void goToReceivedQuotes(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    String id = obj.optString("businessId", "");
                    ARouterUtil.showMineOfferReceiveActivity(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plant identification opens only when both camera and record-audio permissions are granted.
     * Otherwise checkPermissions is called with the camera-audio code and nothing opens.
     */
    @JavascriptInterface
    public void goToPlantRecognition() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.CAMERA)
                            && CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
                        CommonPlantIdentifyActivity.show(mActivity);
                    } else {
                        MmtUtil.checkPermissions(mActivity, Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void publishPurchase() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showPublishClassifySelectActivity(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPersonalInfo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineMiaoShopEditorActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToCreditRating() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineIntegrityActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToGuaranteeAuth() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineAssureCertificationActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMySupply() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineSupplyActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyPurchase() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineBuyActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyEvalute() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineEvaluateInitiativeActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyOrder() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyWallet() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineWalletActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyBankCard() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineBankCardActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToShopManage() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineShopManagementActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMySeeGoods() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToSetting() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineSettingActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMyVisit() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineVisitorRecordActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts a payment whose channel the page chooses through payType. The no-argument login check
     * must pass first.
     */
    @JavascriptInterface
    public void goToPay(final String param) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!MmtUtil.isLogin()) {
                    return;
                }
                try {
                    JSONObject dataObj = new JSONObject(param);
                    String types = dataObj.optString("payType");
                    // "1", "6" and "111" require WeChat, and "2", "7" and "112" require Alipay. A
                    // missing app shows a dialog and stops the call before orderId is touched.
                    if (types.equals("1") || types.equals("6") || types.equals("111")) {
                        if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                            return;
                        }
                    } else if (types.equals("2") || types.equals("7") || types.equals("112")) {
                        if (!MmtUtil.checkAliPayInstalled(ContextUtils.getAppContext())) {
                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext(), "请先安装支付宝客户端");
                            return;
                        }
                    }

                    // orderId is stored before dispatch, because weixinPay, aliPay and the
                    // listener calls read the field.
                    orderId = dataObj.optString("orderId");

                    // "1" parses payInfo into WXPayResultData for app pay, and "2" passes payInfo
                    // as the Alipay order string. "10" submits credentials with couponId and
                    // price, and "5" submits credentials with the order only. "6" and "111" launch
                    // a mini program, and "112" uses unified pay. "111" and "112" also pass
                    // orderId to toOperationViewListener.
                    if (types.equals("1")) {//微信支付
                        String payInfo = dataObj.optString("payInfo");
                        WXPayResultData model = GsonUtil.parseObject(payInfo, WXPayResultData.class);
                        if (model != null) {
                            weixinPay(model);
                        }
                    } else if (types.equals("2")) {//支付宝支付
                        String payInfo = dataObj.optString("payInfo");
                        aliPay(payInfo);
                    } else if (types.equals("10")) {
                        String payInfo = dataObj.optString("payInfo");
                        JSONObject jsonObject = new JSONObject(payInfo);
                        String couponId = jsonObject.optString("couponId");
                        String price = jsonObject.optString("price");
                        CommonCredentialsSubmitActivity.show(ContextUtils.getAppContext(), orderId, couponId, price);
                    } else if (types.equals("5")) {
                        CommonCredentialsSubmitActivity.show(ContextUtils.getAppContext(), orderId);
                    } else if (types.equals("6") || types.equals("111")) {
                        String payInfo = dataObj.optString("payInfo");
                        JSONObject jsonObject = new JSONObject(payInfo);
                        miniPay(jsonObject);
                        if (types.equals("111")) {
                            if (toOperationViewListener != null) {
                                toOperationViewListener.returnOrderId(orderId);
                            }
                        }
                    } else if (types.equals("112")) {
                        String payInfo = dataObj.optString("payInfo");
                        UnifyPay(payInfo);
                        if (toOperationViewListener != null) {
                            toOperationViewListener.returnOrderId(orderId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a WeChat PayReq built from the server's prepay fields on a new thread.
     * CommonWXUtil.orderId is set before sending.
     */
    private void weixinPay(WXPayResultData model) {
        boolean isPaySupported = MmtUtil.isWeixinAvilible(ContextUtils.getAppContext());
        if (!isPaySupported) {
            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
            return;
        }
        // The order id is stored on CommonWXUtil, which is shared outside this object.
        CommonWXUtil.orderId = orderId;
        final IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = model.getAppid();
                request.partnerId = model.getPartnerid();
                request.prepayId = model.getPrepayid();
                request.packageValue = model.getPackageValue();
                request.nonceStr = model.getNoncestr();
                request.timeStamp = model.getTimestamp();
                request.sign = model.getSign();
                api.sendReq(request);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Pays with Alipay off the main looper. The raw result becomes an SDK_PAY_FLAG message on
     * mmHandler, so sendPay shows its toast on the handler's thread.
     */
    private void aliPay(String param) {
        boolean isPaySupported = MmtUtil.checkAliPayInstalled(ContextUtils.getAppContext());
        if (!isPaySupported) {
            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext(), "请先安装支付宝客户端");
            return;
        }
        CommonWXUtil.orderId = orderId;
        final String payInfo = param;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // pay blocks until Alipay returns a result string, which is why it runs on its own
                // thread. The true argument turns on the SDK's loading indicator.
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mmHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * "9000" shows a success toast and opens CommonPaySuccessActivity. "8000" says the result is
     * still being confirmed. Every other status says the payment failed.
     */
    private void sendPay(String result) {
        PayResultModel resultModel = new PayResultModel(result);
        /**
         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultStatus = resultModel.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            MessageUtil.showToast("支付成功");
            CommonPaySuccessActivity.show(ContextUtils.getAppContext());
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                MessageUtil.showToast("支付结果确认中");
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                MessageUtil.showToast("支付失败");
            }
        }
    }


    /**
     * Launches the mini program named by userName at path. The version type comes from
     * InterfaceUrl.miniprogramType, whereas goToTreeELoans takes it from the page.
     */
    private void miniPay(JSONObject jsonObject) {
        boolean isPaySupported = MmtUtil.isWeixinAvilible(ContextUtils.getAppContext());
        if (!isPaySupported) {
            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
            return;
        }
        String userName = jsonObject.optString("userName");
        String path = jsonObject.optString("path");
        final IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Passes the page's pay data to the unified pay plugin with payChannel "04", exactly as given.
     */
    private void UnifyPay(String payStr) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "04";
        payRequest.payData = payStr;
        UnifyPayPlugin.getInstance(ContextUtils.getAppContext()).sendPayRequest(payRequest);
    }

    /**
     * The coupon screen is opened with orderPrice and request code 218; its result returns through
     * onActivityResultAddress.
     */
    @JavascriptInterface
    public void goToCoupon(final String orderPrice) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    ARouterUtil.showMineCoupon(orderPrice, mActivity, 218);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Answers CouponCallBack with autoId and couponfee, but only after the login check passes.
     */
    private void getCouPonInfo(final String autoid, final String couponfee) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    JSONObject item = new JSONObject();
                    try {
                        item.put("autoId", autoid);
                        item.put("couponfee", couponfee);
                        mWebView.loadUrl("javascript:CouponCallBack('" + item.toString() + "')");
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * businessId "21" opens the top-selection screen with 10, and any other value opens it with 0.
     * autoId is passed as the default nursery.
     */
    @JavascriptInterface
    public void goToSelectProduct(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    String businessId = obj.optString("businessId", "");
                    String defaultNursery = obj.optString("autoId", "");
                    if (businessId.equals("21")) {
                        ARouterUtil.showMineSupplyHotTopActivity(mActivity, 10, defaultNursery);
                    } else {
                        ARouterUtil.showMineSupplyHotTopActivity(mActivity, 0, defaultNursery);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts a three-request chain that turns a purchase into a prefilled supply offer:
     * getBuyInfoDetail, then getStandardProduct, then goPublishSupply, which opens the publish
     * screen.
     */
    @JavascriptInterface
    public void goToBaoJiaTong(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    JSONObject obj = new JSONObject(jsonStr);
                    String buyProductId = obj.optString("buyProductId", "");
                    getBuyInfoDetail(buyProductId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the purchase and stores it in info and productId. It starts publishSupplyData with
     * blank address, price, price style and unit. A network failure ends the chain silently.
     */
    private void getBuyInfoDetail(String buyProductId) {
        Map<String, Object> attribute = new HashMap();
        attribute.put("buyId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                info = GsonUtil.parseObject(response, BuyXQData.class);
                if (info != null) {
                    productId = info.getProductId();
                    publishSupplyData = new PublishSupplyData();
                    publishSupplyData.setAddress("");
                    publishSupplyData.setPrice("");
                    publishSupplyData.setPriceStyle("");
                    publishSupplyData.setUnitName("");
                    String buySecret = PreferencesManager.getInstance().getBuySecret();
                    // The product name is AES-decrypted with the stored buy secret when one
                    // exists; otherwise it is used as received.
                    publishSupplyData.setProductName(TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret));
                    getStandardProduct();
                }
            }
        });
    }

    /**
     * Looks up the standard product by name (page 1, status 0) and copies scientific name, product
     * id, category id and prdName from the first params entry. Failure, a server error and an
     * empty body still continue to goPublishSupply. A body that is not JSON ends the chain.
     */
    private void getStandardProduct() {
        Map<String, Object> attribute = new HashMap();
        attribute.put("productName", publishSupplyData.getProductName());
        attribute.put("pageIndex", 1);
        attribute.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                goPublishSupply(productId);
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                goPublishSupply(productId);
            }

            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONArray data = obj.optJSONArray("params");
                        if (data != null && data.length() > 0) {
                            StandardProductData mStandardProductData = GsonUtil.parseObject(data.optJSONObject(0).toString(), StandardProductData.class);
                            if (mStandardProductData != null) {
                                if (!TextUtils.isEmpty(mStandardProductData.getProductname()))
                                    publishSupplyData.setScientificName(mStandardProductData.getProductname());
                                else
                                    publishSupplyData.setScientificName("");

                                publishSupplyData.setProductId(mStandardProductData.getProductId());
                                publishSupplyData.setCategoryId(mStandardProductData.getCategoryId());
                                publishSupplyData.setPrdName(mStandardProductData.getPrdName());
                            }
                        }
                        goPublishSupply(productId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    goPublishSupply(productId);
                }
            }
        });
    }

    /**
     * Fetches the spec parameters for the product, merges the buyer's values into them, and opens
     * the publish screen. The publish screen opens whether or not any spec data came back. A
     * response that is not a JSON array opens nothing.
     */
    private void goPublishSupply(String productId) {
        Map<String, Object> attribute = new HashMap();
        // productId "0" asks for creaId -1 with taegetType "0". Any other id is sent as creaId
        // with an empty taegetType.
        if (productId.equals("0")) {
            attribute.put("creaId", -1);
            attribute.put("taegetType", "0");
        } else {
            attribute.put("creaId", productId);
            attribute.put("taegetType", "");
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, attribute, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    JSONObject object = new JSONObject();
                    // The bare array is wrapped as {"data": [...]} so that it parses into
                    // SpeciData.
                    JSONArray data = new JSONArray(response);
                    object.put("data", data);
                    SpeciData mSpeciData = GsonUtil.parseObject(object.toString(), SpeciData.class);
                    if (mSpeciData != null && mSpeciData.getData() != null && mSpeciData.getData().size() > 0) {
                        SpeciData speciData = replaceSpeciData(mSpeciData);
                        onCommitData(speciData);
                    }

                    String buySecret = PreferencesManager.getInstance().getBuySecret();
                    ImmediatelyPriceData promptPrice = new ImmediatelyPriceData();
                    // The price prompt is built from the stored info. Names are decrypted the same
                    // way as in getBuyInfoDetail, and price is left empty.
                    promptPrice.setBuyProductID("" + info.getBuyProductId());
                    promptPrice.setOwenUserId("" + info.getUserId());
                    promptPrice.setNickNames(TextUtils.isEmpty(buySecret) ? info.getNickNames() : AesUtil.decrypt(info.getNickNames(), buySecret));
                    promptPrice.setProductNames(TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret));
                    promptPrice.setPrice("");
                    promptPrice.setAvatar(info.getAvatar());
                    promptPrice.setUserId("" + info.getUserId());
                    promptPrice.setCreditsGuarantee(info.getCreditsGuarantee());
                    ARouterUtil.showPublishSupplyActivity(true, publishSupplyData, promptPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the buyer's parameter values into the spec list and returns the same object. For each
     * buyer parameter, items are scanned in order, and the first item with the same paramsId and
     * an empty defaultValue receives title, value and valueMax, which ends that scan. Example with
     * items {5,"Height",default "x"}, {5,"",""} and parameter 5: the first item is skipped because
     * of its default, and the second inherits "Height" and takes the values.
     */
    private SpeciData replaceSpeciData(SpeciData mSpeciData) {
        if (info == null || info.getParamsList().isEmpty()) return mSpeciData;
        List<BuyParamData> mParamsDataList = info.getParamsList();
        int listSize = mParamsDataList.size();
        int itemSize = mSpeciData.getData().size();
        for (int i = 0; i < listSize; i++) {
            BuyParamData mParamData = mParamsDataList.get(i);
            for (int j = 0; j < itemSize; j++) {
                SpeciItemData mSpeciItemData = mSpeciData.getData().get(j);
                // An item with an empty name borrows the name of the item visited just before it
                // when both share a paramsId. That previous item can come from an earlier scan or
                // an earlier call.
                if (beforeSpeciItemData != null && mSpeciItemData.getParamsName().equals("") && mSpeciItemData.getParamsId().equals(beforeSpeciItemData.getParamsId())) {
                    mSpeciItemData.setParamsName(beforeSpeciItemData.getParamsName());
                }
                beforeSpeciItemData = mSpeciItemData;
                //只对表格数据修改赋值
                if (mSpeciItemData.getParamsId().equals(mParamData.getParamsId()) && mSpeciItemData.getDefaultValue().equals("")) {
                    mSpeciItemData.setTitle(mParamData.getTitle());
                    mSpeciItemData.setValue(mParamData.getValue());
                    mSpeciItemData.setValueMax(mParamData.getValueMax());
                    break;
                }
            }
        }
        return mSpeciData;
    }

    /**
     * publishSupplyData must already exist; getBuyInfoDetail creates it before this can run.
     */
    private void onCommitData(SpeciData speciData) throws JSONException {
        //发布供应数据转换
        publishSupplyData.setSpeciData(speciData);
    }

    @JavascriptInterface
    public void goToZicaiHall() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showHomeSupplyHallActivity(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPhoneRealName() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {

                    ARouterUtil.showMinePhoneRealNameIdCardActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToHmcHall() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showHomeHmcSupplyHallActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a chooser of installed navigation apps with the page's coordinates as the destination.
     * With no such app, a toast is shown and nothing opens.
     */
    @JavascriptInterface
    public void goToMapNavigation(final String jsonStr) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    JSONObject obj = new JSONObject(jsonStr);
                    String lng = obj.optString("lng", "");
                    String lat = obj.optString("lat", "");

                    List<NavigationOptionData> navigationList = MmtUtil.getNavigationList();

                    if (navigationList.size() == 0) {
                        MessageUtil.showToast("您没有安装任何导航软件,不能开启导航");
                        return;
                    }
                    MmtUserData userData = new MmtUserData();
                    // An empty or non-numeric lng or lat makes parseDouble throw. The catch
                    // swallows it and no dialog appears.
                    userData.setLongitude(Double.parseDouble(lng));
                    userData.setLatitude(Double.parseDouble(lat));
                    CommonSelectMapDialog dialog = new CommonSelectMapDialog(mActivity);
                    dialog.setData(navigationList, userData);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToWxSetting() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineSettingWxActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToMessageNotice() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineSettingNoticeActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToBusinessWelcome() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }

                    ARouterUtil.showMineBusinessWelcomeActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts TO_HOME_MY and then finishes this activity, rather than calling backHome as the other
     * tab jumps do.
     */
    @JavascriptInterface
    public void goToMine() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventType(BaseEvent.Type.TO_HOME_MY);
                    EventBus.getDefault().post(baseEvent);
                    mActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goToImportantVisit() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouterUtil.showMineVisitorImportantActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Video version of the picker dialog. Picking uses showBigFile with code 124, and the camera
     * uses mode 2 with code 125. codeVideo uploads both results.
     */
    @JavascriptInterface
    public void goToSelectVideo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!MmtUtil.isLogin(mActivity)) {
                        return;
                    }
                    final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(mActivity);

                    dialog.setTopButtonText("选择视频");
                    dialog.setCenterButtonText("拍摄");
                    dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
                        @Override
                        public void doSelect() {
                            boolean hasWritePermission = CommonCheckPermissionActivity.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (hasWritePermission) {
                                CommonPickerActivity.showBigFile(mActivity, 124, 1L, 1, 102);
                            } else {
                                MmtUtil.checkPermissions(mActivity, Constants.PERMISSION_STORAGE_CODE);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doTake() {
                            // Shooting video requires both storage and camera permission here,
                            // unlike the image camera paths, which check only the camera.
                            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                            String[] permissionText = new String[]{"相机"};
                            boolean hasCameraPermission = CommonCheckPermissionActivity.checkPermission(mActivity, permissions, permissionText, 11119, "相机/录音权限申请说明\n为了您能正常使用拍摄功能，需要获取相机权限");

                            if (hasCameraPermission) {
                                CommonShootingActivity.show(mActivity, 2, 125);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
