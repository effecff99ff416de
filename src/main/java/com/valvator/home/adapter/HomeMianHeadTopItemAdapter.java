/*
 * Renders the home screen's grid of function shortcuts and routes each tap to a screen, a
 * permission request, a sticky event, a WeChat mini program, a web page or a membership-price
 * dialog. The constructor fixes one cell width for the whole list, and every bind applies it. The
 * bind step also sets the icon, the bold title and the click handler. On each tap the handler
 * first sends Umeng analytics events, then applies the optional login gate, then dispatches on the
 * item's target type, id or name. getOpenPrice is the one network path: it posts a request and, on
 * success, shows a dialog built from the prices it finds in the response.
 */
package com.valvator.home.adapter;

import android.Manifest;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.FunctionData;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FontUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.activity.HomeBuyHallActivity;
import com.valvator.home.activity.HomeMemberElegantActivity;
import com.valvator.home.activity.HomeServiceStationActivity;
import com.valvator.home.activity.HomeShopActivity;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.home.databinding.HomeMainHeadClassifyItemBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Items appear in list order, and the list is never copied or changed here.
 */
public class HomeMianHeadTopItemAdapter extends RecyclerView.Adapter<HomeMianHeadTopItemAdapter.MyViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so a null list passed to the constructor gives zero items instead
     * of a crash.
     */
    private List<FunctionData> itemDatas = new ArrayList<>();
    private int width;

    /**
     * The list is stored by reference. Width uses integer division: on a 1080px-wide screen at
     * density 3, 20dp is 60px, so each cell is (1080 - 60) / 5 = 204px.
     */
    public HomeMianHeadTopItemAdapter(Context context, List<FunctionData> list) {
        this.context = context;
        if (list != null) {
            this.itemDatas = list;
        }
        // five items per row across the screen minus 20dp
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 20)) / 5;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        HomeMainHeadClassifyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_main_head_classify_item, parent, false);

        return new MyViewHolder(binding);
    }

    private void initFont(HomeMainHeadClassifyItemBinding binding) {
        FontUtils.applyFont(context, binding.tvTitle);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // New LinearLayout params are set on every bind, so recycled rows always get the shared
        // fixed width and wrap their content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.llItem.setLayoutParams(params);

        FunctionData itemData = itemDatas.get(position);
        //图片 标题 字体 加粗 可点击事件
        ImageUtil.intoImageView(context, itemData.getImgUrl(), holder.binding.ivImg);

        holder.binding.tvTitle.setText(itemData.getName());

        //设置 加粗
        holder.binding.tvTitle.setPaintFlags(holder.binding.tvTitle.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

        holder.binding.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // MmtConfigure and the Umeng homeFunctionClick event are recorded on every tap,
                // before any login check, so taps that later stop at the login gate are still
                // counted.
                MmtConfigure.onAppClick(holder.binding.llItem,itemData.getName());
                Map<String, Object> params1 = new HashMap<>();
                params1.put("userId", PreferencesManager.getInstance().getUserId());
                params1.put("name", itemData.getName());
                MobclickAgent.onEventObject(context, "homeFunctionClick", params1);
                String isLogin = itemData.getIsLogin();
                // Some titles also send their own Umeng event, matched by exact title text. This
                // runs only when the name is non-empty, and it runs before the login gate.
                if (!TextUtils.isEmpty(itemData.getName())) {
                    if (itemData.getName().equals("服务站")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "ServiceStation", params);
                    } else if (itemData.getName().equals("我要上热门")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "apply_promotion", params);
                    } else if (itemData.getName().equals("苗木课堂")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "video_class", params);
                    } else if (itemData.getName().equals("在线交易")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "online", params);
                    }
                }
                // Items whose isLogin is "1" stop here when MmtUtil.isLogin(context) returns
                // false, so none of the navigation below runs for them.
                if (isLogin.equals("1")) {
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                }

                // Target type "1" is handled by two if-chains in a row. The second chain runs
                // after the first whether or not the first matched. Every other target type goes
                // to the else branch further down.
                if (itemData.getTargetType().equals("1")) {
                    if (itemData.getId().equals("105")) {
                        HomeSupplyHallActivity.show(context, "0");

                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "supplyHall", params);

                    } else if (itemData.getId().equals("154")) {
                        // Same screen as id 105, but with the extra argument 1.
                        HomeSupplyHallActivity.show(context, "0", 1);

                    } else if (itemData.getId().equals("159")) {
                        ARouterUtil.showHomeSupplyHallActivity(1);
                    } else if (itemData.getId().equals("106")) {
                        // This id checks login itself, through the overload without a context,
                        // even when the item's isLogin flag is not "1".
                        if (!MmtUtil.isLogin()) {
                            return;
                        }
                        HomeBuyHallActivity.show(context, "", "", "");

                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "purchasingHall", params);

                    } else if (itemData.getId().equals("109")) {
                        if (MmtUtil.isLogin(context)) {
                            // The identify screen opens only when both CAMERA and RECORD_AUDIO are
                            // granted. Otherwise both are requested under one request code. The
                            // PlantIdentification event below is sent even when the user is not
                            // logged in.
                            if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA) && CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                                CommonPlantIdentifyActivity.show(context);
                            } else {
                                MmtUtil.checkPermissions(context, Constants.PERMISSION_CAMERA_Audio_CODE);
                            }
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "PlantIdentification", params);

                    } else if (itemData.getId().equals("110")) {
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        // This branch only asks for location permission under the map request
                        // code. It opens no screen itself.
                        MmtUtil.checkPermissions(context, Constants.PERMISSION_MAP_LOCATION_CODE);
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "MapNursery", params);

                    }

                    // Second chain for target type "1", reached whether or not the first chain
                    // matched.
                    if (itemData.getId().equals("108")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "Seedling_market", params);
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        // The market page needs a login, but its Seedling_market event is sent
                        // before the login check.
                        CommonLinkDetailActivity.showPage(context, "https://wechat.nursery.example/share/html/market.html", "行情", "行情");
                    } else if (itemData.getId().equals("129")) {
                        // A non-empty vip value of "1", "2" or "3" opens the business screen
                        // directly. A null user, an empty vip or any other value fetches prices
                        // and shows the purchase dialog instead.
                        UserData userData = MmtUtil.getUserData();
                        if (userData != null && !TextUtils.isEmpty(userData.getVip())) {
                            if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                                //跳业务看看权限
                                ARouterUtil.showMineBusinessSeeActivity();
                            } else {
                                //查询业务看看的价格
                                getOpenPrice();
                            }
                        } else {
                            //查询业务看看的价格
                            getOpenPrice();
                        }
                    } else if (itemData.getName().equals("分享赚钱")) {
                        if (MmtUtil.isLogin(context)) {
                            //去活动
                            ARouterUtil.showMinePeoplePromoteActivity();
                        }
                    } else if (itemData.getId().equals("111")) {//社区首页小头条列表
                        // The event is posted sticky, so a subscriber that registers after this
                        // tap still receives it.
                        BaseEvent event = new BaseEvent();
                        event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                        EventBus.getDefault().postSticky(event);
                    } else if (itemData.getId().equals("162")) {
                        ARouterUtil.showHomeHmcSupplyHallActivity();
                    } else if(itemData.getId().equals("164")){
                        HomeShopActivity.show(context);
                    }

                } else {
                    // Branch for every target type other than "1". Ids and names are tested first,
                    // and only then does target type "2" open the link. An item that matches
                    // nothing here does nothing on tap.
                    if (itemData.getId().equals("112")) { // 明星会员
                        HomeMemberElegantActivity.Companion.show(context);
                    } else if (itemData.getId().equals("107")) { // 服务站
                        if (MmtUtil.isLogin(context)) {
                            HomeServiceStationActivity.Companion.show(context);
                        }
                    } else if (itemData.getName().equals("分享赚钱")) {
                        if (MmtUtil.isLogin(context)) {
                            //去活动
                            ARouterUtil.showMinePeoplePromoteActivity();
                        }
                    } else if (itemData.getId().equals("111")) {//社区首页小头条列表
                        BaseEvent event = new BaseEvent();
                        event.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                        EventBus.getDefault().postSticky(event);
                    } else if (itemData.getId().equals("162")) {
                        ARouterUtil.showHomeHmcSupplyHallActivity();
                    } else if (itemData.getName().equals("小程序")) {//打开微信小程序
                        // Any exception while launching the mini program is caught and printed, so
                        // the tap fails quietly instead of crashing.
                        try {
                            // Without WeChat installed, a dialog is shown and no request is sent.
                            if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                                return;
                            }
                            // A blank userName falls back to a fixed id. A non-empty path
                            // overrides targetUrl, so targetUrl is used only when path is empty.
                            String username = !TextUtils.isEmpty(itemData.getUserName()) ? itemData.getUserName() : "YOUR_MINIPROGRAM_ID";
                            String path = itemData.getTargetUrl();
                            if (!TextUtils.isEmpty(itemData.getPath())) {
                                path = itemData.getPath();
                            }
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = username; // 填小程序原始id
                            req.path = path;                  //拉起小程序页面的可带参路径
                            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                            CommonWXUtil.getWXApi(context).sendReq(req);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else if (itemData.getTargetType().equals("2")) {
                        CommonLinkDetailActivity.show(context, itemData.getTargetUrl(), itemData.getName());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per function item. There are no header or footer positions.
        return itemDatas.size();
    }

    /**
     * Posts type 0 to the vip privilege endpoint. Failures and server errors show a toast. A
     * successful response shows the merchants dialog, which gets the three prices picked out of
     * the goods list.
     */
    private void getOpenPrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String code, String res) {
                PrivilegeData privilegeData = GsonUtil.parseObject(code, PrivilegeData.class);
                // A response that does not parse shows nothing.
                if (privilegeData != null) {
                    // Each price stays null when no goods entry has a matching business type. A
                    // later match overwrites an earlier one: for goods with types 14 and then 15,
                    // supP ends up as the price of the 15 entry.
                    String numP = null, supP = null, busP = null;
                    List<GoodsData> goods = privilegeData.getGoods();
                    for (int i = 0; i < goods.size(); i++) {
                        GoodsData data = goods.get(i);
                        if (data.getBusinessType().equals("14") || data.getBusinessType().equals("15")) {
                            supP = data.getProce();
                        } else if (data.getBusinessType().equals("13")) {
                            numP = data.getProce();
                        } else if (data.getBusinessType().equals("37") || data.getBusinessType().equals("38")) {
                            busP = data.getProce();
                        }
                    }

                    new CommonMerchantsFindDialog(context, "开会员获取正在上货客商", "发布供应，匹配更多商机", R.mipmap.icon_bus_find, numP, supP, busP).show();
                }
            }
        });
    }

    /**
     * Keeps the data binding so bind can reach llItem, ivImg and tvTitle without looking up views.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        HomeMainHeadClassifyItemBinding binding;

        public MyViewHolder(HomeMainHeadClassifyItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
