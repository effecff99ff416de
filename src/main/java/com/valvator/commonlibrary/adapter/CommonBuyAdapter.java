/*
 * Renders a list of buy requests (HomeBuyData) as data-bound rows, and wires each row's clicks to
 * quoting or detail screens. getView sets each row's state: the crown badge, the quote count, and
 * one of three quote-button states. Expired rows show "已过期", rows at or above the quote limit from
 * PreferencesManager get the VIP button, and all others get "去报价". Three click handlers then check
 * login, ownership and VIP status before routing through ARouterUtil or MmtUtil.toReleseAuth. The
 * page label passed to the constructor changes badge visibility, the quote-count fallback, the
 * hint and the analytics event type, so the same adapter behaves differently per screen.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.databinding.CommonBuyItemBinding;
import com.valvator.commonlibrary.dialog.CommonBuyHotHintDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class CommonBuyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Page label of the hosting screen, compared against fixed strings in getView and the click
     * handlers; it stays null when the constructor gets null.
     */
    private String payBeforePageName;

    /**
     * Starts empty so getCount works before any data arrives; the constructor and setList store
     * the caller's list by reference instead of copying it.
     */
    private List<HomeBuyData> infobuy = new ArrayList<HomeBuyData>();

    public CommonBuyAdapter(Context context, List<HomeBuyData> info,String conPayBeforePageName) {
        this.context = context;
        if (info != null) {
            infobuy = info;
        }

        if (conPayBeforePageName != null) {
            payBeforePageName = conPayBeforePageName;
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the list is swapped and the view
     * is refreshed.
     */
    public void setList(List<HomeBuyData> info) {
        if (info == null) {
            return;
        }
        infobuy = info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infobuy.size();
    }

    @Override
    public HomeBuyData getItem(int arg0) {
        return infobuy.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the row id, so ids shift when the list changes.
        return arg0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewgroup) {
        CommonBuyItemBinding binding;
        View buyView;
        // A new row keeps its binding in the view tag so a recycled row can get it back without a
        // findViewById lookup.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_buy_item, viewgroup, false);
            buyView = binding.getRoot();
            buyView.setTag(binding);
        } else {
            buyView = view;
            binding = (CommonBuyItemBinding) view.getTag();
        }

        // Rows this guard catches get rlInfo hidden and skip all binding and click wiring.
        if (infobuy == null || i > infobuy.size()) {
            binding.rlInfo.setVisibility(View.GONE);
            return buyView;
        }

        final HomeBuyData home = infobuy.get(i);
        // The "报价成功" page never shows the crown; elsewhere it shows only when getIsTrump is
        // exactly "1".
        if (!TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价成功")) {
            binding.ivKingTop.setVisibility(View.GONE);
        } else {
            String strtr = home.getIsTrump();
            if (!TextUtils.isEmpty(strtr) && strtr.equals("1")) {
                binding.ivKingTop.setVisibility(View.VISIBLE);
            } else {
                binding.ivKingTop.setVisibility(View.GONE);
            }
        }

        binding.tvTou.setText(home.getProductNames());
        String yiguoqi = home.getIsGuoqi();//是否过期　１：过期

        String baoprice = home.getBuyQuotesNum();
        //没有数量的时候，根据当前页面显示数字
        if (TextUtils.isEmpty(baoprice) && !TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价商机")) {
            baoprice = home.getTotal();
        }


        // Empty or "0" counts hide the label and are normalized to "0" so the parse below gets a
        // number; for example "5" shows "5个报价".
        if (TextUtils.isEmpty(baoprice) || baoprice.equals("0")) {
            binding.tvBaojia1.setVisibility(View.GONE);
            baoprice = "0";
        } else {
            binding.tvBaojia1.setVisibility(View.VISIBLE);
            binding.tvBaojia1.setText(baoprice + "个报价");
        }

        //是否已过期
        if (!TextUtils.isEmpty(yiguoqi) && yiguoqi.equals("1")) {
            binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_home_no_baojia));
            binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.common_lookoverdue_color));
            binding.tvBaojia.setText("已过期");
            binding.tvBaojia.setVisibility(View.VISIBLE);
            binding.tvVipbaojia.setVisibility(View.GONE);
            binding.tvBuyHint.setVisibility(View.GONE);
        } else if (Integer.parseInt(baoprice) >= PreferencesManager.getInstance().getBuyQuotesLimit()) {
            binding.tvBaojia.setVisibility(View.GONE);
            binding.tvVipbaojia.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价商机")) {
                binding.tvBuyHint.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_home_baojia));
            binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.common_select_text_color));
            binding.tvBaojia.setText("去报价");
            binding.tvBaojia.setVisibility(View.VISIBLE);
            binding.tvVipbaojia.setVisibility(View.GONE);
            binding.tvBuyHint.setVisibility(View.GONE);
        }

        // A fresh grade view is built for each bind from grade, trump, line, real-name and
        // corporate flags; the row is hidden when the view reports nothing to show.
        CommonMemberGradeView cmg = new CommonMemberGradeView(context);
        cmg.setCheng(home.getGrade());
        cmg.setTrump(home.getIsTrump());
        cmg.setCommon(home.getIsLine(), home.getIsRealName(), home.getVerifyCorp());
        if (!cmg.isHave()) {
            binding.llMemberGrade.setVisibility(View.GONE);
        } else {
            binding.llMemberGrade.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps a recycled row at a single grade view instead of stacking one per
        // bind.
        binding.llMemberGrade.removeAllViews();
        binding.llMemberGrade.addView(cmg);
        // Empty quantity becomes "0" and shows "若干"; otherwise the unit is appended, so "5" with
        // unit "吨" shows "求购数量：5吨".
        String nu = home.getNum();
        if (TextUtils.isEmpty(nu)) {
            nu = "0";
        }

        if (nu.equals("0")) {
            binding.tvCaigouSize.setText("求购数量：若干" );
        } else {
            binding.tvCaigouSize.setText("求购数量：" + nu + home.getUnitName());
        }

        String num = home.getIsOrder();
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        // An isOrder count above zero marks a purchase-order row. For these rows the size text is
        // overwritten with a variety count and the delivery address is shown; for example "3"
        // becomes "采购品种：3种", and "3种" is kept as is.
        if (Integer.parseInt(num) > 0) {

            if (nu.contains("种")) {
                binding.tvCaigouSize.setText("采购品种：" + nu);
            } else {
                binding.tvCaigouSize.setText("采购品种：" + nu + "种");
            }
            if (TextUtils.isEmpty(home.getAddress())) {
                // INVISIBLE rather than GONE keeps the address line's space in the layout when
                // there is no address.
                binding.tvCaigouAdress.setVisibility(View.INVISIBLE);
            } else {
                binding.tvCaigouAdress.setVisibility(View.VISIBLE);
                binding.tvCaigouAdress.setText("收货地址：" + home.getAddress());
            }

            binding.tvCaigoudan.setVisibility(View.VISIBLE);
        } else {
            binding.tvCaigoudan.setVisibility(View.GONE);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("求购地区：" + home.getFullAreaName());
        }

        try {
            // With no deadline, a blank space is shown and the divider is hidden; otherwise the
            // text reads "<date>  截止".
            if (TextUtils.isEmpty(home.getInvalidDate())) {
                binding.tvCaigouTime.setText(" ");
                binding.vwLine.setVisibility(View.GONE);
            } else {
                binding.vwLine.setVisibility(View.VISIBLE);
                binding.tvCaigouTime.setText(home.getInvalidDate()+"  截止");
            }
        } catch (Exception e) {
        }

        try {
            // The creation time must match "yyyy-MM-dd HH:mm:ss"; a null or unparsable value is
            // swallowed and leaves tvTime1 with whatever the row last showed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date createDate = sdf.parse(home.getCreateTime());
            binding.tvTime1.setText(TimeUtil.getTimeFormatText(createDate));
        } catch (Exception e) {}

        // Quote button. It reads the item's state again at click time. It does nothing on expired
        // items or when not logged in, and it refuses the user's own request with a toast.
        // Purchase orders go to the order detail; other items go through the quote authorization
        // flow, then log a "quote_price" analytics event.
        binding.tvBaojia.setOnClickListener(new OnMultiClickListener() {
            @Override public void onMultiClick(View v) {
                try {
                    String yiguoqi = home.getIsGuoqi();//是否过期　１：过期
                    if (!TextUtils.isEmpty(yiguoqi) && yiguoqi.equals("1")) {
                        return;
                    }
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                    if (home.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                        MessageUtil.showToast("不可以给自己报价");
                        return;
                    }

                    String num = home.getIsOrder();
                    if (TextUtils.isEmpty(num)) {
                        num = "0";
                    }
                    if (Integer.parseInt(num) > 0) {
                        // 跳转到采购单详情
                        ARouterUtil.showTradingPurchaseOrderActivity(home.getBuyId(), home.getFullAreaName(), home.getProductNames());
                    } else {
                        Bundle bundle = new Bundle();
                        // Concatenating with "" turns the id into a string, including a null id
                        // into "null".
                        bundle.putString("buyProductID", "" + home.getBuyProductId());
                        bundle.putString("owenUserId", "" + home.getUserId());
                        bundle.putString("nickNames", home.getNickNames());
                        bundle.putString("productNames", home.getProductNames());
                        bundle.putString("price", "");
                        bundle.putString("avatar", home.getAvatar());
                        bundle.putString("userId", home.getUserId());
                        bundle.putString("creditsGuarantee", home.getCreditsGuarantee());
                        if (TextUtils.isEmpty(payBeforePageName)) {
                            // Both branches start the flow with the fixed label "求购详情"; a
                            // non-empty page label only adds the analytics event.
                            MmtUtil.toReleseAuth(context, bundle, "求购详情", home.getBuyProductId());
                        } else {
                            MmtUtil.toReleseAuth(context, bundle, "求购详情", home.getBuyProductId());

                            // "首页" matches any label containing it, while the other two labels
                            // must match exactly; any other label logs nothing.
                            if (payBeforePageName.contains("首页")) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "首页");
                                MobclickAgent.onEventObject(context, "quote_price", map);
                            } else if (payBeforePageName.equals("求购大厅")) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "求购大厅");
                                MobclickAgent.onEventObject(context, "quote_price", map);
                            } else if (payBeforePageName.equals("报价商机")) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "报价商机待报价");
                                MobclickAgent.onEventObject(context, "quote_price", map);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Row tap. For other users' items whose VIP button is visible, meaning the count reached
        // the limit, non-VIP users get the hint dialog and go no further. Everyone else opens the
        // purchase order or the buy detail, depending on isOrder.
        buyView.setOnClickListener(new OnMultiClickListener() {
            @Override public void onMultiClick(View v) {
                if (home == null) {
                    return;
                }
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                //自己的求购不显示热卖与报价限制
                if (!home.getUserId().equals(PreferencesManager.getInstance().getUserId()) && binding.tvVipbaojia.isShown()) {
                    // An empty VIP value counts as "0", meaning not a member.
                    String vip = MmtUtil.getUserData().getVip();
                    if (TextUtils.isEmpty(vip)) {
                        vip = "0";
                    }
                    if (vip.equals("0")) {
                        CommonBuyHotHintDialog dialog = new CommonBuyHotHintDialog(context);
                        dialog.show();
                        return;
                    }
                }
                String num11 = home.getIsOrder();
                if (TextUtils.isEmpty(num11)) {
                    num11 = "0";
                }
                if (Integer.parseInt(num11) > 0) {
                    // 跳转到采购单详情
                    ARouterUtil.showTradingPurchaseOrderActivity(home.getBuyId(), home.getFullAreaName(), home.getProductNames());
                } else {
                    ARouterUtil.showTradingBuyActivity(home.getBuyProductId());
                }

            }
        });
        // VIP quote button, shown only in the limit branch, so expired items never reach it.
        // Non-members get the hint dialog. Members follow the same path as the quote button.
        binding.tvVipbaojia.setOnClickListener(new OnMultiClickListener() {
            @Override public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                String vip = MmtUtil.getUserData().getVip();
                if (TextUtils.isEmpty(vip)) {
                    vip = "0";
                }
                if (vip.equals("0")) {
                    CommonBuyHotHintDialog dialog = new CommonBuyHotHintDialog(context);
                    dialog.show();
                } else {
                    try {
                        if (home.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                            MessageUtil.showToast("不可以给自己报价");
                            return;
                        }

                        String num = home.getIsOrder();
                        if (TextUtils.isEmpty(num)) {
                            num = "0";
                        }
                        if (Integer.parseInt(num) > 0) {
                            // 跳转到采购单详情
                            ARouterUtil.showTradingPurchaseOrderActivity(home.getBuyId(), home.getFullAreaName(), home.getProductNames());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("buyProductID", "" + home.getBuyProductId());
                            bundle.putString("owenUserId", "" + home.getUserId());
                            bundle.putString("nickNames", home.getNickNames());
                            bundle.putString("productNames", home.getProductNames());
                            bundle.putString("price", "");
                            bundle.putString("avatar", home.getAvatar());
                            bundle.putString("userId", home.getUserId());
                            bundle.putString("creditsGuarantee", home.getCreditsGuarantee());
                            if (TextUtils.isEmpty(payBeforePageName)) {
                                MmtUtil.toReleseAuth(context, bundle, "求购详情", home.getBuyProductId());
                            } else {
                                // Unlike the quote button, this path passes the page label itself
                                // to toReleseAuth when one is set.
                                MmtUtil.toReleseAuth(context, bundle, payBeforePageName, home.getBuyProductId());

                                if (payBeforePageName.contains("首页")) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "首页");
                                    MobclickAgent.onEventObject(context, "quote_price", map);
                                } else if (payBeforePageName.equals("求购大厅")) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "求购大厅");
                                    MobclickAgent.onEventObject(context, "quote_price", map);
                                } else if (payBeforePageName.equals("报价商机")) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "报价商机待报价");
                                    MobclickAgent.onEventObject(context, "quote_price", map);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        return buyView;
    }
}
