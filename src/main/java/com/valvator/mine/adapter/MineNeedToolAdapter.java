/*
 * Lays out "necessary tool" entries (NecessaryData) in equal cells showing an image, a name and an
 * optional badge, and sends each tap to a target screen. A tap logs an analytics event and applies
 * the item's login rule. It then posts a real-name check. The server reply, a failure, or the user
 * cancelling the resulting dialog leads to onClickNeed. onClickNeed picks the target from the
 * item's target type and, for in-app targets, from its exact name. setData(List) replaces the rows
 * and redraws them. setData(ReadingData) only stores counts that are read at tap time for the
 * order-list and goods-look routes.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter that keeps its own copy of the rows. The cell size is computed once in the
 * constructor, so a later change in screen width does not resize existing cells.
 */
public class MineNeedToolAdapter extends RecyclerView.Adapter<MineNeedToolAdapter.MyViewHolder> {

    private Context context;
    private OnItemClickListeners onItemClickListeners;
    /**
     * This list object is never replaced. setData copies into it, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    private List<NecessaryData> necessary = new ArrayList<>();
    /**
     * Counts from setData(ReadingData). The field may stay null: the order route then falls back
     * to the seller default, and the goods-look route creates an empty instance.
     */
    private ReadingData readingData;
    private int width;// 宽度（px）
    private int height;// 高度（px）
    private int pad;// padding（px）

    /**
     * Example of the width below: on a 1080px screen where 28dp converts to 84px, the width is
     * (1080 - 84) / 5 = 996 / 5 = 199px after integer division, which leaves 1px unused across the
     * row.
     */
    public MineNeedToolAdapter(Context context) {
        this.context = context;
        // 每行5个，屏幕宽度减去左右共28dp后平分
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 14 * 2)) / 5;
        // Height and vertical padding are fixed dp sizes converted to pixels, so they do not
        // depend on screen width.
        height = CommonUtil.dpTopx(context, 70f);
        pad = CommonUtil.dpTopx(context, 5f);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineNeedToolItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mine_need_tool_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        // Declared final so the click listener and the request callbacks it starts can use this
        // row's data.
        final NecessaryData item = necessary.get(position);
        // Size and padding are set again on every bind, so every recycled cell ends up the same
        // size whatever it showed before.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        viewHolder.binding.llItem.setLayoutParams(params);
        viewHolder.binding.llItem.setPadding(0, pad, 0, pad);

        // 图片
        ImageUtil.intoImageView(context, item.getImgUrl(), viewHolder.binding.ivItem);
        // 名称
        viewHolder.binding.tvItem.setText(item.getName());

        // 红点
        // 类型：0-显示红点，1-显示数字，数量为0时不显示
        String redType = item.getRedType();
        // A badge appears only when the item has a badge type and the user is logged in. Every
        // other path hides both badge views. This is needed because recycled holders would
        // otherwise keep the previous row's badge.
        if (!TextUtils.isEmpty(redType) && MmtUtil.isLogin()) {// 只有登陆后，才会有红点
            // 数量
            String num = item.getNum();
            // A missing count becomes "0". An unparsable count leaves count at 0 after the caught
            // exception. Both cases hide the badge.
            if (TextUtils.isEmpty(num)) {
                num = "0";
            }
            int count = 0;
            try {
                count = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Type "0" shows only the plain dot and type "1" shows the number. With a count of 12,
            // type "1" sets the text to 12 and shows it, while type "0" shows just the dot. Any
            // other type hides both views.
            if (redType.equals("0")) {// 显示红点
                viewHolder.binding.tvRed.setVisibility(View.GONE);
                if (count > 0) {
                    viewHolder.binding.ivRed.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.ivRed.setVisibility(View.GONE);
                }
            } else if (redType.equals("1")) {// 显示数字
                viewHolder.binding.ivRed.setVisibility(View.GONE);
                if (count > 0) {
                    viewHolder.binding.tvRed.setText("" + count);
                    viewHolder.binding.tvRed.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvRed.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.tvRed.setVisibility(View.GONE);
                viewHolder.binding.ivRed.setVisibility(View.GONE);
            }
        } else {
            viewHolder.binding.tvRed.setVisibility(View.GONE);
            viewHolder.binding.ivRed.setVisibility(View.GONE);
        }

        viewHolder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent on every tap, before any login check, so taps from logged-out
                // users are counted as well.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", item.getName());
                MobclickAgent.onEventObject(context, "nesscessaryToolsClick", map);

                // 是否需要登录  0-不需要，1-需要
                String isLogin = item.getIsLogin();
                // A missing flag is treated as "login required". When the login check returns
                // false, the tap ends here: no real-name request is sent and the external listener
                // is not called.
                if (TextUtils.isEmpty(isLogin)) isLogin = "1";
                if (isLogin.equals("1")) {// 需要登陆
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                }

                // 统一实名弹窗
                realNamePop(item, viewHolder.binding.llItem);

                // 外面使用
                if (onItemClickListeners != null) {
                    // Called for every tap that passes the login rule, whether or not the check
                    // later shows the dialog instead of opening the tool.
                    onItemClickListeners.onItem(item);
                }
            }
        });
    }

    /**
     * 实名弹窗
     */
    private void realNamePop(NecessaryData item, View view) {
        // The cell stays disabled until a callback enables it again. This blocks repeated taps
        // from sending duplicate requests and opening the target more than once.
        view.setEnabled(false);

        HashMap<String, Object> formBody = new HashMap<>();
        formBody.put("moduleId", item.getId());// ID

        // A failure, a server error, an empty body, an unparsable body or a missing popup flag all
        // fall through to onClickNeed, so the check never blocks the tool. Only a popup flag of
        // "1" replaces navigation with the dialog.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.realNamePop, formBody, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // 失败
                onClickNeed(item);
                view.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // 服务端状态回调异常,参数： code：状态吗，message：回调的异常消息
                onClickNeed(item);
                view.setEnabled(true);
            }

            @Override
            public void onResponse(String json, String message) {
                // 成功
                if (TextUtils.isEmpty(json)) {
                    onClickNeed(item);
                } else {
                    RealNamePopData realNamePopData = GsonUtil.parseObject(json, RealNamePopData.class);
                    if (realNamePopData == null) {
                        onClickNeed(item);
                    } else {
                        String isPopup = realNamePopData.getIsPopup();// 是否弹出0否1是
                        if (TextUtils.isEmpty(isPopup)) {
                            onClickNeed(item);
                        } else {
                            if (isPopup.equals("1")) {
                                // 弹框
                                showRealNameDialog(item, realNamePopData.getPopMessage());
                            } else {
                                onClickNeed(item);
                            }
                        }
                    }
                }
                // Enabled again on every success path, including the one that shows the dialog.
                view.setEnabled(true);
            }
        });
    }

    /**
     * 弹出实名认证弹窗
     */
    private void showRealNameDialog(NecessaryData item, String popMessage) {
        // Confirm opens identity verification and logs an event instead of opening the tool.
        // Cancel goes on to the tool as if no prompt had been needed.
        CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(context, new CommonMessageHintDialog.OnItemListener() {
            @Override
            public void onComfit() {
                // 实名
                MineRelnameIdCardCertificationActivity.show(context);
                MmtUtil.setUmAgent(context, "realName_authing", "我的");
            }

            @Override
            public void onCancel() {
                // 不实名
                onClickNeed(item);
            }
        });
        commonMessageHintDialog.setMessage("请进行实名认证", popMessage, "暂不认证", "前往认证");
        commonMessageHintDialog.show();
    }

    /**
     * 点击必备工具事件
     */
    private void onClickNeed(NecessaryData item) {
        // 对应流转类型：1-内流转，2-外流转
        String targetType = item.getTargetType();
        // A missing target type defaults to in-app routing. Types other than "1" and "2" match no
        // branch and do nothing.
        if (TextUtils.isEmpty(targetType)) {
            targetType = "1";
        }
        if (targetType.equals("1")) {
            // In-app targets are chosen by exact match on the display name. A name that matches no
            // branch does nothing, so a tool renamed in the data loses its target. An empty name
            // returns at once.
            String name = item.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (name.equals("我的供应")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                // Most branches log their own event before their own login check. A few branches
                // skip the event and only check login.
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
                // The order list starts as the seller view with the default tab. These values are
                // used directly when no ReadingData has been stored.
                int showType = 2;// 1-我是买家，2-我是卖家
                int orderStatus = -1;// -1-默认，1-待确认，2-待付款，3-待发货，4-待收货，7-待评价
                if (readingData == null) {// 空，去卖家默认页
                    ARouterUtil.showTradingSupplyOrderListActivity(showType, orderStatus);
                } else {
                    int selectReleaseReding = readingData.getSelectReleaseReding();
                    // Seller counts win over buyer counts. On each side, the first nonzero pending
                    // count in the order written picks the tab.
                    if (selectReleaseReding > 0) {// 卖家
                        showType = 2;
                        // Example: selectReleaseReding 3, daiqueren 0 and daifahuo 2 give showType
                        // 2 and orderStatus 3. If selectReleaseReding and selectUserReding are
                        // both 0, the defaults 2 and -1 are passed unchanged.
                        if (readingData.getDaiqueren() > 0) {// 默认点击-待确认
                            orderStatus = 1;
                        } else if (readingData.getDaifahuo() > 0) {// 待确认为0时，默认点击-待发货
                            orderStatus = 3;
                        } else if (readingData.getMaijiasdaipingjia() > 0) {// 待发货为0时，默认点击-待评价
                            orderStatus = 7;
                        } else {// 默认
                            orderStatus = -1;
                        }
                    } else if (readingData.getSelectUserReding() > 0) {// 买家
                        showType = 1;
                        if (readingData.getDaifukuan() > 0) {// 默认点击-待付款
                            orderStatus = 2;
                        } else if (readingData.getDaishouhuo() > 0) {// 待付款为0时，默认点击-待收货
                            orderStatus = 4;
                        } else if (readingData.getMaijiadaipingjia() > 0) {// 待收货为0时，默认点击-待评价
                            orderStatus = 7;
                        } else {// 默认
                            orderStatus = -1;
                        }
                    }
                    ARouterUtil.showTradingSupplyOrderListActivity(showType, orderStatus);
                }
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
                if (MmtUtil.isLogin(context)) {
                    // An empty ReadingData is created and kept in the field so the goods-look
                    // screen always gets an object. A later setData(ReadingData) replaces it.
                    if (readingData == null) {
                        readingData = new ReadingData();
                    }
                    ARouterUtil.showTradingSupplyGoodsLookActivity(readingData);
                }
            } else if (name.equals("生意参谋")) {
                // Branches from here on skip the analytics event. When logged out, they only skip
                // opening the screen instead of returning early.
                if (MmtUtil.isLogin(context)) {
                    MineBusinessStaffActivity.Companion.show(context);
                }
            } else if (name.equals("任务中心")) {
                if (MmtUtil.isLogin(context)) {
                    MineTaskCenterActivity.Companion.show(context);
                }
            } else if (name.equals("分享赚钱")) {
                if (MmtUtil.isLogin(context)) {
                    MinePeoplePromoteActivity.Companion.show(context);
                }
            } else if (name.equals("苗店管理")) {
                if (MmtUtil.isLogin(context)) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
            } else if (name.equals("会员")) {
                if (MmtUtil.isLogin(context)) {
                    CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/active-2022/index.html#/active_business", "我的-必备工具");
                }
            } else if (name.equals("行情")) {
                if (MmtUtil.isLogin(context)) {
                    CommonLinkDetailActivity.show(context, "https://wechat.shop.example/share/html/market.html", "我的-必备工具");
                }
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
                if (MmtUtil.isLogin(context)) {
                    if (readingData == null) {
                        readingData = new ReadingData();
                    }
                    ARouterUtil.showTradingSupplyGoodsLookActivity(readingData);
                }
            } else if (name.equals("我的足迹")) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                ARouterUtil.showHomeFootPrintActivity();
            }
        } else if (targetType.equals("2")) {// WEB
            String web = item.getTargetUrl();
            if (!TextUtils.isEmpty(web)) {
                // 直接传链接
                CommonLinkDetailActivity.show(context, web, "我的-必备工具");
            }
        }
    }

    @Override
    public int getItemCount() {
        return necessary.size();
    }

    /**
     * Clears the internal list, refills it and redraws the whole grid. The argument must not be
     * null, because addAll rejects null.
     */
    public void setData(List<NecessaryData> necessaryData) {
        necessary.clear();
        necessary.addAll(necessaryData);
        notifyDataSetChanged();
    }

    /**
     * 红点数据
     */
    public void setData(ReadingData readingData) {
        // Stores the reference without a redraw, because badges come from each item's own count
        // and not from these values. The counts are read only when a tap reaches the order or
        // goods-look branch.
        this.readingData = readingData;
    }

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * Receives each tapped item that passed the login rule, right after its real-name request has
     * been posted.
     */
    public interface OnItemClickListeners {
        void onItem(NecessaryData entity);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the cell's views directly without a
     * lookup on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        MineNeedToolItemBinding binding;

        public MyViewHolder(MineNeedToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
