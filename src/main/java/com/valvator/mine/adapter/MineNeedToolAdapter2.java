/*
 * Renders a grid of tool tiles from a list of NecessaryData and routes each tap to a screen or
 * link. Each tile is sized once in the constructor to a quarter of the screen width, and shows a
 * dot or number badge only for a logged-in user when the item asks for one. A tap logs an
 * analytics event and enforces login unless the item's isLogin says otherwise. It then posts a
 * real-name check for the item's id; the reply either shows a verification dialog or calls
 * onClickNeed, which dispatches on targetType and the item's name. setData(List) replaces the
 * tiles, while setData(ReadingData) supplies order counts that are read only when a tile is
 * tapped.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.NecessaryData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.RealNamePopData;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineBusinessOfferActivity;
import com.valvator.mine.activity.MineBusinessSeeActivity;
import com.valvator.mine.activity.MineBusinessStaffActivity;
import com.valvator.mine.activity.MineBuyActivity;
import com.valvator.mine.activity.MineEvaluateInitiativeActivity;
import com.valvator.mine.activity.MinePeoplePromoteActivity;
import com.valvator.mine.activity.MinePrivilegeActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.activity.MineSupplyActivity;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.mine.activity.MineWalletActivity;
import com.valvator.mine.databinding.MineNeedToolItemBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineNeedToolAdapter2 extends RecyclerView.Adapter<MineNeedToolAdapter2.MyViewHolder> {
    /**
     * Tile width, height and vertical padding in pixels; they are computed once in the constructor
     * and applied to every bound tile.
     */
    private int width;
    private int height;
    private int pad;
    private Context context;
    private List<NecessaryData> necessary = new ArrayList<>();
    /**
     * Order and viewing counts from setData(ReadingData); while it is null the order list opens
     * with its defaults.
     */
    private ReadingData readingData;

    public MineNeedToolAdapter2(Context context) {
        // Width is the screen width minus 28dp of side spacing, split four ways. For example, with
        // a 1080px screen and 28dp equal to 84px, each tile gets (1080 - 84) / 4 = 249px.
        this.context = context;
        /*左右间距28*/
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 28)) / 4;
        height = CommonUtil.dpTopx(context, 70);
        pad = CommonUtil.dpTopx(context, 5);
    }

    @NonNull
    @Override
    public MineNeedToolAdapter2.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MineNeedToolItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_need_tool_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MineNeedToolAdapter2.MyViewHolder holder, int position) {
        NecessaryData item = necessary.get(position);
        // Fresh layout params are set on every bind, so a recycled holder always takes the fixed
        // tile size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        holder.binding.llItem.setLayoutParams(params);
        holder.binding.llItem.setPadding(0, pad, 0, pad);
        ImageUtil.intoImageView(context, item.getImgUrl(), holder.binding.ivItem);
        holder.binding.tvItem.setText(item.getName());
        String redType = item.getRedType();
        // A badge needs both a non-empty redType and a logged-in user; otherwise the else branch
        // hides both badge views.
        if (!TextUtils.isEmpty(redType) && MmtUtil.isLogin()) {//是否需要显示红点
            String num = item.getNum();
            if (TextUtils.isEmpty(num)) {
                num = "0";
            }
            // An empty num becomes "0" and a non-numeric one leaves intNum at 0, so either way no
            // badge shows. "12" with redType "1" shows the text 12.
            int intNum = 0;
            try {
                intNum = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // redType "0" shows only the dot, "1" only the number, and any other value hides both.
            // Both views are set on every path because holders are reused across items.
            if (redType.equals("0")) {//显示小红点
                holder.binding.tvRed.setVisibility(View.GONE);
                if (intNum > 0) {
                    holder.binding.ivRed.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivRed.setVisibility(View.GONE);
                }
            } else if (redType.equals("1")) {//显示数字
                holder.binding.ivRed.setVisibility(View.GONE);
                if (intNum > 0) {
                    holder.binding.tvRed.setText(intNum + "");
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvRed.setVisibility(View.GONE);
                }
            } else {//不显示红点
                holder.binding.tvRed.setVisibility(View.GONE);
                holder.binding.ivRed.setVisibility(View.GONE);
            }
        } else {//不显示红点
            holder.binding.tvRed.setVisibility(View.GONE);
            holder.binding.ivRed.setVisibility(View.GONE);
        }
        // The listener captures this bind's item, so a rebound holder gets a new listener for its
        // new item.
        holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", item.getName());
                MobclickAgent.onEventObject(context, "nesscessaryToolsClick", map);
                // A missing isLogin counts as "1", meaning login is required.
                // MmtUtil.isLogin(context) returning false stops the tap; any value other than "1"
                // skips the check.
                String isLogin = item.getIsLogin();
                if (TextUtils.isEmpty(isLogin)) {
                    isLogin = "1";
                }
                if (isLogin.equals("1")) {
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                }
                // realNamePop only starts an asynchronous request, so the external onItem callback
                // below runs before the real-name reply arrives.
                realNamePop(item, holder.binding.llItem);
                if (onItemClickListeners != null) {
                    onItemClickListeners.onItem(item);
                }
            }
        });
    }

    /**
     * 实名弹窗
     */
    private void realNamePop(NecessaryData item, View view) {
        // The tile is disabled while the request is in flight to block repeat taps. Every callback
        // re-enables it, and failures still fall through to onClickNeed so the tap is not lost.
        view.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("moduleId", item.getId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.realNamePop, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                onClickNeed(item);
                view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                onClickNeed(item);
                view.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                // The tool opens directly when the reply is empty, cannot be parsed, or has an
                // isPopup other than "1". Only "1" shows the dialog.
                if (TextUtils.isEmpty(response)) {
                    onClickNeed(item);
                } else {
                    RealNamePopData pop = GsonUtil.parseObject(response, RealNamePopData.class);
                    if (pop == null) {
                        onClickNeed(item);
                    } else {
                        String isPopup = pop.getIsPopup();
                        if (TextUtils.isEmpty(isPopup) || !isPopup.equals("1")) {
                            onClickNeed(item);
                        } else {
                            showRealNameDialog(item, pop.getPopMessage());
                        }
                    }
                }
                view.setEnabled(true);
            }
        });
    }

    private void showRealNameDialog(NecessaryData item, String popMessage) {
        // Confirm opens ID-card verification and logs an event without opening the tool; cancel
        // goes on to the tool through onClickNeed.
        CommonMessageHintDialog dialog = new CommonMessageHintDialog(context, new CommonMessageHintDialog.OnItemListener() {
            @Override
            public void onComfit() {
                MineRelnameIdCardCertificationActivity.show(context);
                MmtUtil.setUmAgent(context, "realName_authing", "我的");
            }

            @Override
            public void onCancel() {
                onClickNeed(item);
            }
        });
        dialog.setMessage("请进行实名认证", popMessage, "暂不认证", "前往认证");
        dialog.show();
    }

    /**
     * 点击事件
     */
    private void onClickNeed(NecessaryData item) {
        // An empty targetType is treated as "1". Values other than "1" and "2" make the tap do
        // nothing.
        String type = item.getTargetType();//跳转类型（1按名称跳转，2链接）
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        // Type "1" routes by exact name match; an empty name or an unmatched name does nothing.
        if (type.equals("1")) {
            String name = item.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (name.equals("我的供应")) {
                // Each analytics event here is sent before the login check, so it is recorded even
                // when the user is not logged in.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "mySupply", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineSupplyActivity.show(context);
            } else if (name.equals("我的订单")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myOrder", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                // The defaults are state -1 and supplyType 2; the order list opens with these when
                // readingData is missing.
                int state = -1;
                int supplyType = 2;
                if (readingData == null) {//查看全部
                    ARouterUtil.showTradingSupplyOrderListActivity(supplyType, state);
                    return;
                }
                // The seller side is checked before the buyer side, and within each side the first
                // positive count picks the state. For example, selectReleaseReding 3, daiqueren 0
                // and daifahuo 2 give supplyType 2 and state 3. If neither side has a positive
                // count, the defaults are used.
                if (readingData.getSelectReleaseReding() > 0) {//供应
                    if (readingData.getDaiqueren() > 0) {
                        state = 1;
                    } else if (readingData.getDaifahuo() > 0) {
                        state = 3;
                    } else if (readingData.getMaijiasdaipingjia() > 0) {
                        state = 7;
                    }
                } else if (readingData.getSelectUserReding() > 0) {//买家
                    // supplyType 1 marks the buyer side, paired with the buyer-side state codes 2,
                    // 4 or 7.
                    supplyType = 1;
                    if (readingData.getDaifukuan() > 0) {
                        state = 2;
                    } else if (readingData.getDaishouhuo() > 0) {
                        state = 4;
                    } else if (readingData.getMaijiadaipingjia() > 0) {
                        state = 7;
                    }
                }
                ARouterUtil.showTradingSupplyOrderListActivity(supplyType, state);
            } else if (name.equals("我的求购")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myPurchase", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineBuyActivity.show(context);
            } else if (name.equals("我的评价")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myEvaluate", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineEvaluateInitiativeActivity.show(context);
            } else if (name.equals("报价商机")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myQuotation", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineBusinessOfferActivity.show(context);
            } else if (name.equals("我的钱包") || name.equals("账户信息")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myWallet", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineWalletActivity.show(context);
            } else if (name.equals("洞察商机")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineBusinessSeeActivity.show(context);
            } else if (name.equals("我的特权")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myPrerogative", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MinePrivilegeActivity.show(context);
            } else if (name.equals("我的看货")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myLookProduct", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                // An empty ReadingData is created and kept in the field, so the viewing screen
                // never receives null and later taps reuse the same object.
                if (readingData == null) {
                    readingData = new ReadingData();
                }
                ARouterUtil.showTradingSupplyGoodsLookActivity(readingData);
            } else if (name.equals("生意参谋")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineBusinessStaffActivity.Companion.show(context);
            } else if (name.equals("任务中心")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineTaskCenterActivity.Companion.show(context);
            } else if (name.equals("分享赚钱")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MinePeoplePromoteActivity.Companion.show(context);
            } else if (name.equals("苗店管理")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                ARouterUtil.showMineMiaoShopEditorActivity();
            } else if (name.equals("会员")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                // The fixed pages open in the shared link screen with the same source label used
                // for type "2" links.
                CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/active-2022/index.html#/active_business", "我的-必备工具");
            } else if (name.equals("行情")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                CommonLinkDetailActivity.show(context, "https://wechat.shop.example/share/html/market.html", "我的-必备工具");
            } else if (name.equals("评价")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myEvaluate", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                MineEvaluateInitiativeActivity.show(context);
            } else if (name.equals("看货")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                MobclickAgent.onEventObject(context, "myLookProduct", map);
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                if (readingData == null) {
                    readingData = new ReadingData();
                }
                ARouterUtil.showTradingSupplyGoodsLookActivity(readingData);
            } else if (name.equals("我的足迹")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                ARouterUtil.showHomeFootPrintActivity();
            } else if (name.equals("小程序")) {
                // Launching needs WeChat installed; without it a notice is shown using the
                // application context. Any exception during the launch is caught and only printed.
                try {
                    if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        return;
                    }

                    // The item's userName and path are preferred. The path falls back to
                    // targetUrl, which may itself be empty; an empty path opens the mini program's
                    // home page.
                    String userName = !TextUtils.isEmpty(item.getUserName()) ? item.getUserName() : "YOUR_MINI_PROGRAM_ID";
                    String targetUrl = item.getTargetUrl();
                    String path = !TextUtils.isEmpty(item.getPath()) ? item.getPath() : targetUrl;

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = userName; // 填小程序原始id
                    req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    // The mini program type comes from a shared setting rather than from the item.
                    req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                    CommonWXUtil.getWXApi(context).sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (type.equals("2")) {
            // Type "2" opens the item's link and ignores an empty one.
            String targetUrl = item.getTargetUrl();//跳转链接
            if (!TextUtils.isEmpty(targetUrl)) {
                CommonLinkDetailActivity.show(context, targetUrl, "我的-必备工具");
            }
        }
    }

    @Override
    public int getItemCount() {
        return necessary.size();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until setData is called again. The whole grid is then refreshed.
     */
    public void setData(List<NecessaryData> necessary) {
        this.necessary.clear();
        this.necessary.addAll(necessary);
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered, because readingData is used only inside click handling and never
     * when binding.
     */
    public void setData(ReadingData readingData) {
        this.readingData = readingData;
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach the tile, icon, label
     * and both badge views.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        MineNeedToolItemBinding binding;

        public MyViewHolder(MineNeedToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * This listener is optional; when it is null, taps still navigate but no callback fires.
     */
    private OnItemClickListeners onItemClickListeners;

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * onItem fires after the login check passes and right after the real-name request starts,
     * whatever that request returns.
     */
    public interface OnItemClickListeners {
        /*item点击*/
        void onItem(NecessaryData item);
    }
}
