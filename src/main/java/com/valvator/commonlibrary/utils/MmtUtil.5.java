package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.AddServiceData;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.data.PlayVideoData;
import com.valvator.commonlibrary.data.PlayVideoListData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonBuyQuoteRequestDialog;
import com.valvator.commonlibrary.dialog.CommonGoldMemberOpenDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMembersSetSupplyDialog;
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog;
import com.valvator.commonlibrary.dialog.CommonOrderAssuranceCertificationDialog;
import com.valvator.commonlibrary.dialog.CommonQuoteVipDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for permission checks, membership dialogs and cached playback progress. Network
 * calls are asynchronous, and their callbacks open dialogs or screens with the Context passed in.
 * Where a screen is started, that Context must be an Activity.
 */
public class MmtUtil {
    /**
     * 获取已安装的导航软件
     */
    public static List<NavigationOptionData> getNavigationList() {
        // Only installed apps are listed, always in the order Baidu, Gaode, Tencent. The list is
        // empty, not null, when none is installed.
        List<NavigationOptionData> navigationOptionDatas = new ArrayList<>();
        String baidu = "com.baidu.BaiduMap";
        boolean appInstalled_baidu = isAppInstalled(baidu);
        if (appInstalled_baidu) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("百度地图");
            data.setPackageName(baidu);
            data.setInstall(appInstalled_baidu);
            navigationOptionDatas.add(data);
        }
        String gaode = "com.autonavi.minimap";
        boolean appInstalled_gaode = isAppInstalled(gaode);
        if (appInstalled_gaode) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("高德地图");
            data.setPackageName(gaode);
            data.setInstall(appInstalled_gaode);
            navigationOptionDatas.add(data);
        }
        String tengxun = "com.tencent.map";
        boolean appInstalled_tengxun = isAppInstalled(tengxun);
        if (appInstalled_tengxun) {
            NavigationOptionData data = new NavigationOptionData();
            data.setAppName("腾讯地图");
            data.setPackageName(tengxun);
            data.setInstall(appInstalled_tengxun);
            navigationOptionDatas.add(data);
        }
        return navigationOptionDatas;
    }
    private static boolean isAppInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // The application context is used, so the check works whatever screen calls it.
            // NameNotFoundException means the package is absent, which yields false.
            packageInfo = ContextUtils.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Marks a message as read. Failures and responses are ignored, so the caller gets no feedback.
     */
    public static void setMessageHavaRed(String targetUserId, String massageId, String messageType) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("massageId", massageId);
        map.put("messageType", messageType);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userReadMsg, map, new ResultBack() {

            @Override
            public void onFailure(Exception ex) {

            }

            @Override
            public void onResponse(String credit, String msg) {


            }

            @Override
            public void onErrorMessage(String data, String msg) {


            }
        });
    }


    /**
     * 发布权限审核 --立即报价
     */
    public static void toReleseAuth(final Context context, final Bundle bundle, final String upPageName, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId",id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {

                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {
                    // upPageName must not be null when status is 1008 or 1009. From the "关联供应"
                    // page these statuses only show the server message.
                    if (upPageName.equals("关联供应")) {
                        MessageUtil.showToast(msg);
                    } else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);
                    }

                } else if (status == 1009) {
                    if (upPageName.equals("关联供应")) {
                        MessageUtil.showToast(msg);
                    } else {
                        new CommonQuoteVipDialog(context, id, upPageName).show();
                    }
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 发布权限审核 --通过后回调
     */
    public static void toQuotesLimit(final Context context, final String upPageName,  String id,final MmtUtil.Callback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId",id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                if (callback != null){
                    callback.onComplete();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {
                    // Unlike toReleseAuth, statuses 1008 and 1009 here do not look at the page
                    // name.
                    CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);

                } else if (status == 1009) {
                    new CommonQuoteVipDialog(context, id, upPageName).show();
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 发布权限审核 --立即报价
     */
    public static void toCommonReleseAuth(final Context context, final HomeBuyData item, final Bundle bundle, final String upPageName) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("buyProductId", item.getBuyProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {

                String buyerPromises = item.getBuyerPromises();
                if (TextUtils.isEmpty(buyerPromises)) {
                    // An empty or missing buyerPromises counts as "0". Only "1" or "2" trigger the
                    // purchase-list lookup before quoting.
                    buyerPromises = "0";
                }
                if (buyerPromises.equals("1") || buyerPromises.equals("2")) {
                    /**
                     * 有买家承诺 先查询采购单
                     */

                    Map<String, Object> paramsUserAnth = new HashMap<>();
                    paramsUserAnth.put("buyId", item.getBuyId());
                    // Only the first page is requested, and only its first record is used, to
                    // build the quote request dialog.
                    paramsUserAnth.put("pageIndex", 1);
                    paramsUserAnth.put("fullAreaName", item.getFullAreaName());
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, paramsUserAnth, new ResultBack() {
                        @Override
                        public void onFailure(Exception ex) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onResponse(String credit, String msg) {
                            try {
                                JSONArray jsonArray = new JSONArray(credit);
                                if (jsonArray.length() > 0) {
                                    CaigouDanData caigouDanData = (CaigouDanData) GsonUtil.parseObject(jsonArray.getJSONObject(0).toString(), CaigouDanData.class);
                                    // The finishing check wraps only the branch that uses the
                                    // first record. The empty-list and parse-failure paths open
                                    // the quote screen without it.
                                    if (!((Activity) context).isFinishing()) {
                                        //自己的求购直接报价
                                        if (PreferencesManager.getInstance().getUserId().equals(item.getUserId())) {
                                            ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                        } else {
                                            CommonBuyQuoteRequestDialog dialog = new CommonBuyQuoteRequestDialog(context, item, caigouDanData);
                                            dialog.setData(true);
                                            dialog.show();
                                        }
                                    }
                                } else {
                                    ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                }
                            } catch (JSONException e) {
                                // A response that is not a JSON array falls back to the plain
                                // quote screen, so the user can still quote.
                                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorMessage(String data, String msg) {
                            MessageUtil.showToast(msg);
                        }
                    });
                    // The return keeps the code from falling through to the direct quote screen
                    // below. Otherwise the screen would open a second time, on top of the dialog.
                    return;
                }

                ARouterUtil.showTradingImmediatelyPriceActivity(bundle, (Activity) context, 1001);

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                int status = GsonUtil.getStatus(data);
                if (status == 1426) {
                    //绑定手机号---进入认证
                    toBindPhone(context);

                } else if (status == 1436) {
                    //实名认证---进入认证
                    toRealNameAuth(context, upPageName);
                } else if (status == 1530) {
                    //开通会员---进入开会员
                    toOpenHuiyuan(context, upPageName);
                } else if (status == 1439) {

                    MessageUtil.showToast("实名认证审核中，请等待通过后再报价");
                } else if (status == 1007) {
                    //达到报价上线--去开会员
                    getOpenPrice(context);

                } else if (status == 1008) {

                    CommonLinkDetailActivity.show(context, InterfaceUrl.BAOJIATONG, upPageName);

                } else if (status == 1009) {
                    new CommonQuoteVipDialog(context, item.getBuyProductId(), upPageName).show();
                } else {
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 开会员报价无限制
     */
    public static void getOpenPrice(final Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                PrivilegeData privilegeData = (PrivilegeData) GsonUtil.parseObject(credit, PrivilegeData.class);
                // No dialog appears when the body does not parse. The parsed goods list must not
                // be null.
                if (privilegeData != null) {
                    List<GoodsData> list = privilegeData.getGoods();
                    String venzuanPriceTime = null;
                    String superKing = null;
                    String merchantsFind = null;
                    for (int i = 0; i < list.size(); i++) {
                        GoodsData goodsData = list.get(i);
                        // The goods are mapped by business type: "14" or "15" to superKing, "13"
                        // to venzuanPriceTime, "37" or "38" to merchantsFind. A later match
                        // overwrites an earlier one. A slot with no match stays null and is passed
                        // to the dialog as null. Every entry needs a non-null business type.
                        if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {
                            superKing = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("13")) {
                            venzuanPriceTime = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) {
                            merchantsFind = goodsData.getProce();
                        }
                    }

                    CommonMerchantsFindDialog dialog = new CommonMerchantsFindDialog(context, "开会员报价无限制", "报价无限，商机无限", R.mipmap.icon_immediately_price, venzuanPriceTime, superKing, merchantsFind);
                    dialog.show();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 开通供应会员
     */
    public static void openSupplyVipPrice(final Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                PrivilegeData privilegeData = (PrivilegeData) GsonUtil.parseObject(credit, PrivilegeData.class);
                if (privilegeData != null) {
                    List<GoodsData> list = privilegeData.getGoods();
                    String venzuanPriceTime = null;
                    String superKing = null;
                    String merchantsFind = null;
                    for (int i = 0; i < list.size(); i++) {
                        GoodsData goodsData = list.get(i);
                        // Same business-type mapping as getOpenPrice, feeding the supply-member
                        // dialog instead.
                        if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {
                            superKing = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("13")) {
                            venzuanPriceTime = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) {
                            merchantsFind = goodsData.getProce();
                        }
                    }

                    CommonMembersSetSupplyDialog setSupplyDialog = new CommonMembersSetSupplyDialog(context, venzuanPriceTime, superKing, merchantsFind);
                    setSupplyDialog.show();
                }
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 开通会员 立即报价
     */
    public static void toOpenHuiyuan(final Context mContext, final String upPageName) {
        CommonHintDialog dialog = new CommonHintDialog(mContext);
        dialog.setTitles("马上开通黄金会员？");
        dialog.setMessages("您发布的产品已达上限,开通会员尊享发布无上限，排名更靠前，更多一手求购等特权");
        dialog.setConfirmButtonText("立即开通");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                toTopOpenMemberDialog(mContext, upPageName);
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 开通顶级会员
     */
    public static void toTopOpenMemberDialog(Context context, String pageName) {
        CommonGoldMemberOpenDialog dialog = new CommonGoldMemberOpenDialog(context, pageName);
        // Business type "13" is the same code getOpenPrice maps to venzuanPriceTime.
        dialog.setBusinessType("13");
        dialog.show();
    }

    /**
     * 购买过交易自助
     */
    public static void transactionDialog(final Context context, final String pageName) {
        // The request is sent with no parameters.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.systemAddService, null, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String credit, String msg) {
                try {
                    JSONArray jsonArray = new JSONArray(credit);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AddServiceData data = (AddServiceData) GsonUtil.parseObject(object.toString(), AddServiceData.class);
                        //交易自助
                        if (data.getBusinessType().equals("16")) {
                            CommonOrderAssuranceCertificationDialog dialog = new CommonOrderAssuranceCertificationDialog(context, pageName);
                            dialog.show();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorMessage(String data, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }


    public static void setRed(Context context, String homeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("massageId", homeId);
        // Fixed values: target user 0 and message type 3, with homeId as the message id. The
        // outcome is ignored.
        map.put("targetUserId", 0);
        map.put("messageType", 3);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userReadMsg, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {

            }

            @Override
            public void onResponse(String credit, String msg) {


            }

            @Override
            public void onErrorMessage(String data, String msg) {

            }
        });
    }


    /**
     * 用户数据中 isTrump 是否为 "1"
     */
    public static boolean isTrump() {
        boolean isTrump = false;
        String userDataString = PreferencesManager.getInstance().getUserData();
        UserData userData = (UserData) GsonUtil.parseObject(userDataString, UserData.class);
        if (userData != null) {
            String ifTourist = userData.getIsTrump();
            // True only when the stored user data parses and isTrump is exactly "1". Missing,
            // empty or unparseable data gives false.
            if (!TextUtils.isEmpty(ifTourist) && ifTourist.equals("1")) {
                isTrump = true;
            } else {
                isTrump = false;
            }
        } else {
            isTrump = false;
        }

        return isTrump;
    }


    public static void addPlayVideoData(PlayVideoData bean) {
        // A null entry leaves the cache unchanged.
        if (bean == null) {
            return;
        }
        PlayVideoListData playVideoListData = new PlayVideoListData();
        //取出来缓存的数据
        String playVideoDatas = PreferencesManager.getInstance().getLivePlayTime();
        if (!TextUtils.isEmpty(playVideoDatas)) {
            playVideoListData = (PlayVideoListData) GsonUtil.parseObject(playVideoDatas, PlayVideoListData.class);
            List<PlayVideoData> list = playVideoListData.getPlayVideoDataList();

            int index = -1;//存在就累加进度，不存在就添加
            for (int i = 0; i < list.size(); i++) {
                // The first entry with the same videoId is the one updated. Stored entries need a
                // non-null videoId.
                if (list.get(i).getVideoId().equals(bean.getVideoId())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                //存在 在原来的基础上加上播放进度
                int oldPlayTime = list.get(index).getPercent();
                int newPlayTime = bean.getPercent();
                // Progress adds up rather than replacing the stored value. A stored percent of 30
                // and a new one of 20 leave 50 in the cache.
                newPlayTime += oldPlayTime;
                list.get(index).setPercent(newPlayTime);
            } else {

                list.add(bean);
            }
            playVideoListData.setPlayVideoDataList(list);


        } else {
            //如果是空的 就直接添加进去
            playVideoListData.getPlayVideoDataList().add(bean);
        }
        //json
        String json = GsonUtil.toJSON(playVideoListData);
        // The whole list is serialized and written back on every call, replacing the previous
        // cache.
        PreferencesManager.getInstance().setLivePlayTime(json);
    }

    public static PlayVideoListData getPlayVideoListData() {
        String playVideoDatas = PreferencesManager.getInstance().getLivePlayTime();
        // Returns null, never an empty wrapper, when the cache is missing, does not parse, has no
        // list, or has an empty list.
        if (TextUtils.isEmpty(playVideoDatas)) {
            return null;
        }
        PlayVideoListData playVideoListData = (PlayVideoListData) GsonUtil.parseObject(playVideoDatas, PlayVideoListData.class);
        if (playVideoListData != null && playVideoListData.getPlayVideoDataList() != null) {
            if (playVideoListData.getPlayVideoDataList().size()==0){
                return null;
            }
            return playVideoListData;
        }
        return null;
    }


    /**
     * onComplete runs only after the server check succeeds, never on failure or error status.
     */
    public interface Callback {
        void onComplete();
    }
}
