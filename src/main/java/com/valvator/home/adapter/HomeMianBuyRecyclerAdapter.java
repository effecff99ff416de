/*
 * Binds HomeBuyData buy requests into rows by overriding the onCreate and onBind hooks of
 * CommonHeadRecyclerAdapter. isOrder picks one of two row modes. A value greater than 0 gives a
 * purchase-order row with a variety count and address. Otherwise the row is a single buy request
 * with quantity, unit, area and parameters. The state of the quote button then depends on expiry,
 * on the quote count against the buy quotes limit in PreferencesManager, and on the mode. Three
 * click handlers repeat the login, own-post and VIP checks before routing through ARouterUtil or
 * MmtUtil.toReleseAuth.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.dialog.CommonBuyHotHintDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainBuyItemBinding;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 主页大厅adapter
 */
@Deprecated
public class HomeMianBuyRecyclerAdapter extends CommonHeadRecyclerAdapter<HomeBuyData> {
    /**
     * Context used for resources, dialogs, login checks and routing in both bind and click code.
     */
    private Context context;

    public HomeMianBuyRecyclerAdapter(Context con) {
        context = con;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without attaching; the parent only supplies layout params.
        HomeMainBuyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_main_buy_item, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final HomeBuyData data) {
        // Any holder that is not a MyHolder is left untouched.
        if (holder instanceof MyHolder) {
            MyHolder myHoldre = (MyHolder) holder;
            // tvBaojia starts hidden, and the expiry and limit branches below decide whether it
            // shows again.
            myHoldre.binding.tvBaojia.setVisibility(View.GONE);
            // isTrump "1" shows the top crown image here and, further down, the king badge in
            // place of the VIP badge.
            String isking = data.getIsTrump();
            if (!TextUtils.isEmpty(isking) && isking.equals("1")) {
                myHoldre.binding.ivKingTop.setVisibility(View.VISIBLE);
            } else {
                myHoldre.binding.ivKingTop.setVisibility(View.GONE);
            }
            // The default title is the product names; order mode overwrites it below.
            myHoldre.binding.tvTou.setText(data.getProductNames());
            String isordertxt = data.getIsOrder();//是否是采购单 0 不是 1：是
            if (TextUtils.isEmpty(isordertxt)) {
                isordertxt = "0";
            }
            // An empty isOrder counts as "0"; the parsed value is reused later when the quote
            // limit is checked.
            int isorder = Integer.parseInt(isordertxt);
            if (isorder > 0) {//0 不是采购单信息  1-正在交易的采购单信息
                myHoldre.binding.tvTou.setText(data.getNickNames() + "的采购单");
                // Adds the "种" suffix unless num is empty or already has it, e.g. "3" becomes "3种"
                // and "3种" stays as it is.
                if (TextUtils.isEmpty(data.getNum()) || data.getNum().contains("种")) {
                    myHoldre.binding.tvCaigouSize.setText(data.getNum());
                } else {
                    myHoldre.binding.tvCaigouSize.setText(data.getNum() + "种");
                }
                myHoldre.binding.tvCaigoudan.setText("采购单");
                myHoldre.binding.tvCaigoudan.setVisibility(View.VISIBLE);
                // Commas in the product list become two spaces, e.g. "pine,oak" is shown as "pine
                // oak".
                String main = "";
                if (TextUtils.isEmpty(data.getProductName())) {
                    main = "";
                } else {
                    main = data.getProductName().replaceAll(",", "  ");
                }
                myHoldre.binding.tvSpecification.setText("求购品种：" + main);
                if (TextUtils.isEmpty(data.getAddress())) {
                    myHoldre.binding.vwLine.setVisibility(View.GONE);
                    myHoldre.binding.tvCaigouAdress.setVisibility(View.GONE);
                } else {
                    myHoldre.binding.vwLine.setVisibility(View.VISIBLE);
                    myHoldre.binding.tvCaigouAdress.setText("用苗地：" + data.getAddress());
                    myHoldre.binding.tvCaigouAdress.setVisibility(View.VISIBLE);
                }
            } else {//0 不是采购单信息
                // In request mode tvCaigoudan shows the zzzt text and is hidden when zzzt is
                // empty.
                String zzzt = data.getZzzt();
                if (TextUtils.isEmpty(zzzt)) {
                    myHoldre.binding.tvCaigoudan.setVisibility(View.GONE);
                } else {
                    myHoldre.binding.tvCaigoudan.setText(zzzt);
                    myHoldre.binding.tvCaigoudan.setVisibility(View.VISIBLE);
                }
                // An empty or "0" num shows a fixed text instead of a quantity; otherwise num is
                // joined with the unit name, e.g. "20" and unit "kg" give "20kg".
                String num = data.getNum();
                if (TextUtils.isEmpty(num)) {
                    num = "0";
                }
                if (num.equals("0")) {
                    myHoldre.binding.tvCaigouSize.setText("若干");
                } else {
                    myHoldre.binding.tvCaigouSize.setText(num + data.getUnitName());
                }
                if (TextUtils.isEmpty(data.getFullAreaName())) {
                    myHoldre.binding.tvCaigouAdress.setVisibility(View.GONE);
                    myHoldre.binding.vwLine.setVisibility(View.GONE);
                } else {
                    myHoldre.binding.tvCaigouAdress.setText("用苗地：" + data.getFullAreaName());
                    myHoldre.binding.tvCaigouAdress.setVisibility(View.VISIBLE);
                    myHoldre.binding.vwLine.setVisibility(View.VISIBLE);
                }
                // Params are shown with commas replaced by two spaces; null or empty params pass
                // through unchanged.
                String main = data.getParams();
                if (!TextUtils.isEmpty(main)) {
                    main = data.getParams().replaceAll(",", "  ");
                }
                myHoldre.binding.tvSpecification.setText(main);
            }
            // The quote count comes from buyQuotesNum, with total as the fallback when it is
            // empty; empty or "0" both mean no quotes.
            String isexpiredStr = data.getIsGuoqi();
            String baojiastra = data.getBuyQuotesNum();
            if (TextUtils.isEmpty(baojiastra)) {
                baojiastra = data.getTotal();
            }
            // baojia keeps the count as text for the limit comparison. Example: buyQuotesNum ""
            // and total "5" give baojia "5" and green "5个报价"; both empty leave "0" and grey text.
            String baojia = "0";
            if (!TextUtils.isEmpty(baojiastra) && !baojiastra.equals("0")) {
                baojia = baojiastra;
                myHoldre.binding.tvBaojia1.setText(baojiastra + "个报价");
                myHoldre.binding.tvBaojia1.setTextColor(Color.parseColor("#43B851"));
            } else {
                myHoldre.binding.tvBaojia1.setText("暂无报价");
                myHoldre.binding.tvBaojia1.setTextColor(Color.parseColor("#AAAAAA"));
            }
            // Three exclusive button states in priority order. An expired row (isGuoqi "1") gets
            // the greyed button and the company name. Otherwise, a request row whose quote count
            // reaches the stored limit swaps the normal button for the VIP-only button and a hint.
            // Otherwise the normal quote button shows, with the company name falling back to the
            // nickname. Example: limit 10, baojia "12" and isorder 0 give the VIP state; the same
            // with isorder 1 gives the normal state.
            if (!TextUtils.isEmpty(isexpiredStr) && isexpiredStr.equals("1")) {//0 未过期  1 已过期
                myHoldre.binding.tvBaojia.setBackground(context.getResources().getDrawable(com.valvator.commonlibrary.R.drawable.common_home_no_baojia));
                myHoldre.binding.tvBaojia.setTextColor(context.getResources().getColor(com.valvator.commonlibrary.R.color.common_lookoverdue_color));
                myHoldre.binding.tvBaojia.setText("已过期");
                myHoldre.binding.tvBaojia.setVisibility(View.VISIBLE);
                myHoldre.binding.tvVipbaojia.setVisibility(View.GONE);
                String buyname = data.getCompanyName();
                if (TextUtils.isEmpty(buyname)) {
                    buyname = "";
                }
                myHoldre.binding.tvBuyHint.setText(buyname);
            } else if (Integer.parseInt(baojia) >= PreferencesManager.getInstance().getBuyQuotesLimit() && isorder <= 0) {//大于限制，并且采购单不包含在内
                myHoldre.binding.tvBaojia.setVisibility(View.GONE);
                myHoldre.binding.tvVipbaojia.setVisibility(View.VISIBLE);
                myHoldre.binding.tvBuyHint.setText("报价人数过多，为防止骚扰仅限会员报价");
            } else {
                myHoldre.binding.tvBaojia.setBackground(context.getResources().getDrawable(com.valvator.commonlibrary.R.drawable.common_home_baojia));
                myHoldre.binding.tvBaojia.setTextColor(context.getResources().getColor(com.valvator.commonlibrary.R.color.common_select_text_color));
                myHoldre.binding.tvBaojia.setText("去报价");
                myHoldre.binding.tvBaojia.setVisibility(View.VISIBLE);
                myHoldre.binding.tvVipbaojia.setVisibility(View.GONE);
                String buyname = data.getCompanyName();
                if (TextUtils.isEmpty(buyname)) {
                    buyname = data.getNickNames();
                }
                myHoldre.binding.tvBuyHint.setText(buyname);
            }
            // King-recommended rows hide the VIP badge; for other rows MmtUtil.showHeadImage sets
            // it from vip and vipLv.
            if (!TextUtils.isEmpty(isking) && isking.equals("1")) {//0 否 1 是 是否是国王推荐
                myHoldre.binding.ivKing.setVisibility(View.VISIBLE);
                myHoldre.binding.ivZuan.setVisibility(View.GONE);
            } else {
                myHoldre.binding.ivKing.setVisibility(View.GONE);
                MmtUtil.showHeadImage(context, myHoldre.binding.ivZuan, data.getVip(), data.getVipLv());
            }
            // verifyCorp "2" shows the enterprise badge.
            String qiyestate = data.getVerifyCorp();//是否是企业 认证标识：2：已认证
            if (!TextUtils.isEmpty(qiyestate) && qiyestate.equals("2")) {
                myHoldre.binding.ivQi.setVisibility(View.VISIBLE);
            } else {
                myHoldre.binding.ivQi.setVisibility(View.GONE);
            }
            // createTime is parsed as yyyy-MM-dd HH:mm:ss. Any failure is swallowed and the time
            // text is cleared for this row.
            try {
                // The pattern is parsed with the device's default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ((MyHolder) holder).binding.tvTime1.setText(TimeUtil.getTimeFormatText(format.parse(data.getCreateTime())));
            } catch (Exception e) {
                ((MyHolder) holder).binding.tvTime1.setText("");
            }
            // The quote button handler reads data at tap time. Expired rows and logged-out users
            // stop silently, and own posts get a toast. Order rows then open the purchase-order
            // screen, and other rows pass a Bundle to MmtUtil.toReleseAuth. The try block catches
            // any exception, such as a null userId or a non-numeric isOrder, and only prints it.
            myHoldre.binding.tvBaojia.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    try {
                        String isexpiredStr = data.getIsGuoqi();
                        if (!TextUtils.isEmpty(isexpiredStr) && isexpiredStr.equals("1")) {
                            return;
                        }
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        if (data.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                            MessageUtil.showToast("不可以给自己报价");
                            return;
                        }
                        HashMap<String, String> maps = new HashMap<>();
                        maps.put("type", "求购大厅");
                        String isordertxt = data.getIsOrder();//是否是采购单 0 不是 1：是
                        if (TextUtils.isEmpty(isordertxt)) {
                            isordertxt = "0";
                        }
                        int isorder = Integer.parseInt(isordertxt);
                        if (isorder > 0) {//0 不是采购单信息  1-正在交易的采购单信息
                            ARouterUtil.showTradingPurchaseOrderActivity(data.getBuyId(), data.getFullAreaName(), data.getProductNames());
                        } else {//为0--不是正在交易的采购单
                            Bundle bundle = new Bundle();
                            // Prefixing with "" stores the id as text; a null id becomes the
                            // string "null".
                            bundle.putString("buyProductID", "" + data.getBuyProductId());
                            bundle.putString("owenUserId", "" + data.getUserId());
                            bundle.putString("nickNames", data.getNickNames());
                            bundle.putString("productNames", data.getProductNames());
                            bundle.putString("price", "");
                            bundle.putString("avatar", data.getAvatar());
                            bundle.putString("userId", data.getUserId());
                            bundle.putString("creditsGuarantee", data.getCreditsGuarantee());
                            MmtUtil.toReleseAuth(context, bundle, "求购详情", data.getBuyProductId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A row tap needs non-null data and userId and a login. On someone else's post whose
            // buyQuotesNum reaches the limit, a non-VIP user (an empty vip counts as "0") gets the
            // hint dialog instead of navigation. Example: limit 10, buyQuotesNum "10" and vip ""
            // show the dialog. This check reads buyQuotesNum only, without the total fallback, and
            // it covers order rows too.
            myHoldre.binding.rlInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (data != null && data.getUserId() != null) {
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        if (!data.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                            String buyQuotesNumStr = data.getBuyQuotesNum();
                            if (TextUtils.isEmpty(buyQuotesNumStr)) {
                                buyQuotesNumStr = "0";
                            }
                            int buyQuotesNum = Integer.parseInt(buyQuotesNumStr);
                            if (buyQuotesNum >= PreferencesManager.getInstance().getBuyQuotesLimit()) {
                                String vip = MmtUtil.getUserData().getVip();
                                if (TextUtils.isEmpty(vip)) {
                                    vip = "0";
                                }
                                if (vip.equals("0")) {
                                    new CommonBuyHotHintDialog(context).show();
                                    return;
                                }
                            }
                        }
                        String isordertxt = data.getIsOrder();//是否是采购单 0 不是 1：是
                        if (TextUtils.isEmpty(isordertxt)) {
                            isordertxt = "0";
                        }
                        int isorder = Integer.parseInt(isordertxt);
                        // Order rows open the purchase-order screen; other rows open the buy
                        // detail by buyProductId.
                        if (isorder > 0) {//0 不是采购单信息  1-正在交易的采购单信息
                            ARouterUtil.showTradingPurchaseOrderActivity(data.getBuyId(), data.getFullAreaName(), data.getProductNames());
                        } else {//为0--不是正在交易的采购单
                            ARouterUtil.showTradingBuyActivity(data.getBuyProductId());
                        }
                    }
                }
            });
            // VIP-only button: logged-in non-VIP users get the hint dialog. VIP users go through
            // the same expiry, own-post and routing steps as the quote button, and exceptions are
            // likewise printed and dropped.
            myHoldre.binding.tvVipbaojia.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                    String vip = MmtUtil.getUserData().getVip();
                    if (TextUtils.isEmpty(vip)) {
                        vip = "0";
                    }
                    if (vip.equals("0")) {
                        new CommonBuyHotHintDialog(context).show();
                    } else {
                        try {
                            String isexpiredStr = data.getIsGuoqi();
                            if (!TextUtils.isEmpty(isexpiredStr) && isexpiredStr.equals("1")) {
                                return;
                            }
                            if (data.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                                MessageUtil.showToast("不可以给自己报价");
                                return;
                            }
                            HashMap<String, String> maps = new HashMap<>();
                            maps.put("type", "求购大厅");
                            String isordertxt = data.getIsOrder();//是否是采购单 0 不是 1：是
                            if (TextUtils.isEmpty(isordertxt)) {
                                isordertxt = "0";
                            }
                            int isorder = Integer.parseInt(isordertxt);
                            if (isorder > 0) {//0 不是采购单信息  1-正在交易的采购单信息
                                ARouterUtil.showTradingPurchaseOrderActivity(data.getBuyId(), data.getFullAreaName(), data.getProductNames());
                            } else {//为0--不是正在交易的采购单
                                Bundle bundle = new Bundle();
                                bundle.putString("buyProductID", "" + data.getBuyProductId());
                                bundle.putString("owenUserId", "" + data.getUserId());
                                bundle.putString("nickNames", data.getNickNames());
                                bundle.putString("productNames", data.getProductNames());
                                bundle.putString("price", "");
                                bundle.putString("avatar", data.getAvatar());
                                bundle.putString("userId", data.getUserId());
                                bundle.putString("creditsGuarantee", data.getCreditsGuarantee());
                                MmtUtil.toReleseAuth(context, bundle, "求购详情", data.getBuyProductId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Runs any pending data-binding updates now rather than on the next frame.
            myHoldre.binding.executePendingBindings();
        }
    }

    /**
     * Extends the base adapter's inner Holder type so onCreate can return it; it keeps the
     * generated binding for onBind.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<HomeBuyData>.Holder {
        HomeMainBuyItemBinding binding;

        public MyHolder(HomeMainBuyItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
