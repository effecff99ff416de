/*
 * Binds a list of HomeBuyData purchase requests into rows of the mine_shop_buy_item layout, and
 * routes taps on each row to quote, detail or purchase-order screens. The adapter keeps its own
 * list, filled by the constructor and replaced by setData. getView reads that list together with
 * flags set from outside (miss, isMeSelf, productSort) and the caller's page name. For each row,
 * getView picks one of two layouts depending on whether isOrder is above zero, decides which quote
 * button to show, and attaches three click listeners that read the same item. The row click and
 * both quote buttons can end in showPurchaseOrder, which either posts to the purchaseVariety
 * endpoint first or opens a trading screen directly.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.dialog.CommonBuyHotHintDialog;
import com.valvator.commonlibrary.dialog.CommonBuyQuoteRequestDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineShopBuyItemBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MineShopBuyAdapter extends BaseAdapter {
    /**
     * The adapter's own list: the constructor and setData copy references into it, so later adds
     * or removals on the caller's list are not seen until setData is called again.
     */
    private List<HomeBuyData> infobuy = new ArrayList<>();
    private Context context;
    /**
     * When true, every row is treated as expired whatever the item's own isGuoqi says: the quote
     * count and its divider are hidden, and the quote button reads as expired.
     */
    private boolean miss = false;//采购单已过期
    /**
     * When true and the row is not expired, both quote buttons are hidden and the publisher's name
     * is shown; it also leaves the crown, diamond and certification icons untouched.
     */
    private boolean isMeSelf = false;
    /**
     * Compared against fixed page names in getView and in the click handlers to switch badges,
     * address source, quote-count source, page label and analytics events; it stays null when the
     * constructor receives null.
     */
    private String payBeforePageName;//付费之前的页面名称，用于友盟数据统计

    /**
     * Only the value 2 makes getView show the distance line; every other value hides it.
     */
    private int productSort = 0;//排序方式，2 为按距离排序
    public void setProductSort(int productSort) { this.productSort = productSort; }

    /**
     * Quote count at or above which a row that is not a purchase order switches to the
     * members-only quote button; the constructor replaces the default of 15 with the stored value.
     */
    private int limit = 15;

    /**
     * A null list leaves the adapter empty. The quote limit is read only once, here, so a limit
     * changed in preferences later applies only to adapters created afterwards.
     */
    public MineShopBuyAdapter(Context context, List<HomeBuyData> homeBuyDatas, String payBeforePageName) {
        this.context = context;
        if (homeBuyDatas != null) {
            infobuy.addAll(homeBuyDatas);
        }
        if (payBeforePageName != null) {
            this.payBeforePageName = payBeforePageName;
        }
        limit = PreferencesManager.getInstance().getBuyQuotesLimit();//获取报价限制
    }

    /**
     * A null argument keeps the current rows but still calls notifyDataSetChanged, so the list
     * redraws the old data.
     */
    public void setData(List<HomeBuyData> data) {
        if (data != null) {
            infobuy.clear();
            infobuy.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setMiss(boolean miss) {
        this.miss = miss;
    }

    public void setMeSelf(boolean meSelf) {
        isMeSelf = meSelf;
    }

    @Override
    public int getCount() {
        return infobuy.size();
    }

    @Override
    public HomeBuyData getItem(int i) {
        return infobuy.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MineShopBuyItemBinding viewHolder = null;
        if (view == null) {
            viewHolder = (MineShopBuyItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_shop_buy_item, viewGroup, false);
            view = viewHolder.getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (MineShopBuyItemBinding) view.getTag();
        }

        // For a position past the list, the info block is hidden and the row is returned without
        // binding data or listeners.
        if(infobuy==null || position>infobuy.size()){
            viewHolder.rlInfo.setVisibility(View.GONE);
            return view;
        }

        final HomeBuyData item = infobuy.get(position);
        final MineShopBuyItemBinding binding = viewHolder;
        // Stays "0" unless a non-empty, non-zero quote count is found further down; it then feeds
        // the quote-limit check for the members-only button.
        String quotesNum = "0";
        // The distance is shown only when sorting by distance and the value is neither empty nor
        // "0"; for example "3.5" is shown as 距离3.5公里 together with its divider.
        if (this.productSort == 2) {
            if (!TextUtils.isEmpty(item.getDistance()) && !item.getDistance().equals("0")) {//如果是按距离排序  就显示与自己的距离 距离不能为零
                binding.tvDistance.setText("距离" + item.getDistance() + "公里");
                binding.vwDistanceLine.setVisibility(View.VISIBLE);
                binding.tvDistance.setVisibility(View.VISIBLE);
            } else {
                binding.vwDistanceLine.setVisibility(View.GONE);
                binding.tvDistance.setVisibility(View.GONE);
            }
        } else {
            binding.vwDistanceLine.setVisibility(View.GONE);
            binding.tvDistance.setVisibility(View.GONE);
        }

        //蓝v信息显示
        if (!TextUtils.isEmpty(payBeforePageName)
                && (payBeforePageName.equals("报价成功")
                || payBeforePageName.equals("报价商机")
                || payBeforePageName.equals("苗店"))) {//报价成功、报价商机、苗店里面不显示认证的蓝v信息
            binding.ivKingTop.setVisibility(View.GONE);

        } else {
            // The top badge needs both flags: isTrump equal to "1" and isTop equal to "1". Any
            // other value, including null, hides it.
            String trump = item.getIsTrump();//商家认证为1
            if (!TextUtils.isEmpty(trump) && trump.equals("1")) {
                String isTop = item.getIsTop();//是否置顶  置顶为1
                if (!TextUtils.isEmpty(isTop) && isTop.equals("1")) {
                    binding.ivKingTop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivKingTop.setVisibility(View.GONE);
                }
            } else {
                binding.ivKingTop.setVisibility(View.GONE);
            }
        }

        // When a key is stored, the text fields below are passed through AesUtil.decrypt with it;
        // when the key is empty, they are shown as received.
        String buySecret = PreferencesManager.getInstance().getBuySecret();//加密密钥
        // Sets the title from productNames; the purchase-order branch below overwrites it with
        // buyName.
        binding.tvTou.setText(TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));

        String isOrder = item.getIsOrder();//是否是采购单    大于0是采购单
        // An empty isOrder counts as 0, which selects the single-request layout; any value above
        // zero selects the purchase-order layout.
        int isOrderNum = Integer.parseInt(TextUtils.isEmpty(isOrder) ? "0" : isOrder);
        if (isOrderNum > 0) {//是二级采购单
            binding.tvTou.setText(item.getBuyName());

            // An empty num is shown as it is. "8" becomes "8种", while "8种" is kept as it is.
            if (TextUtils.isEmpty(item.getNum()) || item.getNum().contains("种")) {
                binding.tvCaigouSize.setText(item.getNum());
            } else {
                binding.tvCaigouSize.setText(item.getNum() + "种");
            }
            String buyerPromises = item.getBuyerPromises();//在线采购
            if (TextUtils.isEmpty(buyerPromises)) {
                buyerPromises = "0";
            }
            // Both "1" and "2" show the 在线选标 label and differ only in the icon; any other value,
            // including empty, shows the plain order label and hides the icon.
            if (buyerPromises.equals("1")) {
                binding.tvCaigoudan.setText("在线选标");
                binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_cgscl));
                binding.ivZxxb.setVisibility(View.VISIBLE);
            } else if (buyerPromises.equals("2")) {
                binding.tvCaigoudan.setText("在线选标");
                binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_zxjy));
                binding.ivZxxb.setVisibility(View.VISIBLE);
            } else {
                binding.tvCaigoudan.setText("采购单");
                binding.ivZxxb.setVisibility(View.GONE);
            }
            binding.tvCaigoudan.setVisibility(View.VISIBLE);

            // Names are decrypted first when a key exists, then each comma becomes two spaces; for
            // example "A,B" is shown as 求购品种：A  B. An empty value shows the prefix alone.
            String productName = TextUtils.isEmpty(item.getProductName()) ? "" :
                    (!TextUtils.isEmpty(buySecret) ? AesUtil.decrypt(item.getProductName(), buySecret).replaceAll(",", "  ") : item.getProductName().replaceAll(",", "  "));
            binding.tvSpecification.setText("求购品种：" + productName);

            // Purchase orders take their location from address, and fall back to 全国 when it is
            // empty.
            String address = item.getAddress();//用苗地址
            if (TextUtils.isEmpty(address)) {
                address = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + address);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);

        } else {//一级采购单
            // The single-request layout never shows the online icon unless the quote-page block
            // below turns it back on; the zzzt text is shown only when it is not empty.
            binding.ivZxxb.setVisibility(View.GONE);
            String zzzt = item.getZzzt();//是否在线采购等字段
            if (!TextUtils.isEmpty(zzzt)) {
                binding.tvCaigoudan.setText(zzzt);
                binding.tvCaigoudan.setVisibility(View.VISIBLE);
            } else {
                binding.tvCaigoudan.setVisibility(View.GONE);
            }
            // On the two quote pages the label is chosen again from buyerPromises, replacing the
            // zzzt text set just above; values other than "1" and "2" hide both the label and the
            // icon.
            if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价商机") || payBeforePageName.equals("报价成功"))) {
                String buyerPromises = item.getBuyerPromises();//在线采购
                if (TextUtils.isEmpty(buyerPromises)) {
                    buyerPromises = "0";
                }
                if (buyerPromises.equals("1")) {
                    binding.tvCaigoudan.setText("在线选标");
                    binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_cgscl));
                    binding.ivZxxb.setVisibility(View.VISIBLE);
                    binding.tvCaigoudan.setVisibility(View.VISIBLE);
                } else if (buyerPromises.equals("2")) {
                    binding.tvCaigoudan.setText("在线选标");
                    binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_zxjy));
                    binding.ivZxxb.setVisibility(View.VISIBLE);
                    binding.tvCaigoudan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCaigoudan.setVisibility(View.GONE);
                    binding.ivZxxb.setVisibility(View.GONE);
                }
            }

            // An empty num or "0" is shown as 若干. Otherwise the unit is appended, and it falls
            // back to 株 when empty or the literal text "null"; for example num "200" with unitName
            // null gives "200株".
            String num = item.getNum();//显示几株几捆    需要进行数字为0的判断
            if (TextUtils.isEmpty(num)) {//等于0的时候显示若干
                num = "0";
            }
            if (num.equals("0")) {
                binding.tvCaigouSize.setText("若干");
            } else {
                String unitName = item.getUnitName();//采购苗的单位
                if (TextUtils.isEmpty(unitName)) {
                    unitName = "株";
                }
                if (unitName.equals("null")) {//传过来是null   需要显示成株
                    unitName = "株";
                }
                binding.tvCaigouSize.setText(num + unitName);
            }

            // Single requests take their location from fullAreaName, unlike purchase orders, which
            // use address.
            String address = item.getFullAreaName();//用苗地址
            if (TextUtils.isEmpty(address)) {
                address = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + address);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);

            // An empty params value is set as it is; otherwise it is decrypted when a key exists
            // and its commas become two spaces, matching the product-name handling above.
            String specification = item.getParams();
            if (!TextUtils.isEmpty(specification)) {
                specification = !TextUtils.isEmpty(buySecret) ? AesUtil.decrypt(item.getParams(), buySecret).replaceAll(",", "  ") : item.getParams().replaceAll(",", "  ");
            }
            binding.tvSpecification.setText(specification);
        }
        // Runs after both branches, so it overrides the divider they just made visible.
        if (miss) {//过期不显示报价个数
            binding.tvBaojia1.setVisibility(View.GONE);
            binding.vwLine.setVisibility(View.GONE);
        }

        // On 报价商机 the location line is replaced by destAreaName (or 全国) and its divider is shown
        // again, even when miss has hidden it just above.
        if (!TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价商机")) {//报价商机的这一个用苗信息
            String destAreaName = item.getDestAreaName();
            if (TextUtils.isEmpty(destAreaName)) {
                destAreaName = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + destAreaName);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);
        }
        String dataValidate = item.getIsGuoqi();//是否过期
        String buyQuotesNum = item.getBuyQuotesNum();//报价数量   报价按钮名称为"n个报价"
        // On 报价商机 an empty buyQuotesNum falls back to the item's total field.
        if (TextUtils.isEmpty(buyQuotesNum) && !TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价商机")) {//如果支付之前的页面是报价商机  报价获取方式从total里
            buyQuotesNum = item.getTotal();
        }
        // For example "12" becomes 12个报价 in green and quotesNum becomes "12"; an empty value or
        // "0" shows 暂无报价 in grey and leaves quotesNum at "0".
        if (!TextUtils.isEmpty(buyQuotesNum) && !buyQuotesNum.equals("0")) {
            binding.tvBaojia1.setText(buyQuotesNum + "个报价");
            binding.tvBaojia1.setTextColor(Color.parseColor("#43B851"));
            quotesNum = buyQuotesNum;
        } else {
            binding.tvBaojia1.setText("暂无报价");
            binding.tvBaojia1.setTextColor(Color.parseColor("#AAAAAA"));
        }

        // A row counts as expired when the item's isGuoqi is "1" or the adapter-wide miss flag is
        // set; the normal button is restyled as 已过期 and the members-only button is hidden.
        if ((!TextUtils.isEmpty(dataValidate) && dataValidate.equals("1")) || miss) {//采购单过期
            binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_home_no_baojia));//设置报价按钮背景
            binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.common_lookoverdue_color));//设置报价按钮字体颜色
            binding.tvBaojia.setText("已过期");//报价按钮上字体内容换为已过期
            binding.tvBaojia.setVisibility(View.VISIBLE);//报价按钮显示
            binding.tvVipbaojia.setVisibility(View.GONE);//VIP报价按钮隐藏

            // The publisher name is the company name (decrypted when a key exists), falling back
            // to the nickname only when that nickname is not empty.
            String userName;
            if (TextUtils.isEmpty(buySecret)) {
                userName = item.getCompanyName();//报价单位的名称    就是发布采购单用户的名字	公司名字/真名/用户名
            } else {
                userName = AesUtil.decrypt(item.getCompanyName(), buySecret);
            }
            if (TextUtils.isEmpty(userName)) {
                String nickNames = TextUtils.isEmpty(buySecret) ? item.getNickNames() : AesUtil.decrypt(item.getNickNames(), buySecret);
                if (!TextUtils.isEmpty(nickNames)) {
                    userName = nickNames;
                }
            }
            binding.tvBuyHint.setText(userName);

        } else {
            // On the user's own list, neither quote button is shown and only the publisher name is
            // filled in.
            if (isMeSelf) {
                binding.tvBaojia.setVisibility(View.GONE);//我的采购隐藏报价按钮
                binding.tvVipbaojia.setVisibility(View.GONE);//隐藏VIP报价
                String userName;
                if (TextUtils.isEmpty(buySecret)) {
                    userName = item.getCompanyName();//报价单位的名称    就是发布采购单用户的名字	公司名字/真名/用户名
                } else {
                    userName = AesUtil.decrypt(item.getCompanyName(), buySecret);
                }
                if (TextUtils.isEmpty(userName)) {
                    String nickNames = TextUtils.isEmpty(buySecret) ? item.getNickNames() : AesUtil.decrypt(item.getNickNames(), buySecret);
                    if (!TextUtils.isEmpty(nickNames)) {
                        userName = nickNames;
                    }
                }
                binding.tvBuyHint.setText(userName);
            } else {
                // With limit 15, a count of "15" or more on a single request hides the normal
                // button and shows the members-only one with a hint; "14", or any purchase order,
                // keeps the normal 去报价 button.
                if (Integer.parseInt(quotesNum) >= limit && isOrderNum <= 0) {//报价人数达到上限,不是采购单
                    binding.tvBaojia.setVisibility(View.GONE);
                    binding.tvVipbaojia.setVisibility(View.VISIBLE);
                    binding.tvBuyHint.setText("报价人数过多，为防止骚扰仅限会员报价");
                } else {
                    binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_home_baojia));//设置报价按钮背景
                    binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.common_select_text_color));//设置报价按钮字体颜色
                    binding.tvBaojia.setText("去报价");//报价按钮上字体内容换为去报价
                    binding.tvBaojia.setVisibility(View.VISIBLE);
                    binding.tvVipbaojia.setVisibility(View.GONE);

                    String userName;
                    if (TextUtils.isEmpty(buySecret)) {
                        userName = item.getCompanyName();//报价单位的名称    就是发布采购单用户的名字	公司名字/真名/用户名
                    } else {
                        userName = AesUtil.decrypt(item.getCompanyName(), buySecret);
                    }
                    // Unlike the two branches above, the nickname replaces an empty company name
                    // here even when the nickname is itself empty.
                    if (TextUtils.isEmpty(userName)) {
                        userName = TextUtils.isEmpty(buySecret) ? item.getNickNames() : AesUtil.decrypt(item.getNickNames(), buySecret);
                    }
                    binding.tvBuyHint.setText(userName);
                }
            }
        }

        // On 苗店 the crown and diamond are hidden. Elsewhere, and only when isMeSelf is false, a
        // certified seller gets the crown; otherwise MmtUtil.showHeadImage sets the diamond from
        // vip and vipLv.
        if (!TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("苗店")) {//苗店的这一个用苗信息  隐藏皇冠与钻石
            binding.ivKing.setVisibility(View.GONE);
            binding.ivZuan.setVisibility(View.GONE);
        } else {
            if(!isMeSelf) {
                //买家信息添加
                String trump = item.getIsTrump();//商家认证为1
                if (!TextUtils.isEmpty(trump) && trump.equals("1")) {
                    binding.ivKing.setVisibility(View.VISIBLE);
                    binding.ivZuan.setVisibility(View.GONE);
                } else {
                    binding.ivKing.setVisibility(View.GONE);
                    String vip = item.getVip();
                    String vipLV = item.getVipLv();
                    MmtUtil.showHeadImage(context, binding.ivZuan, vip, vipLV);
                }

                // The certification icon is shown only when verifyCorp is exactly "2".
                String verifyCorp = item.getVerifyCorp();//是否认证    =2 是认证
                if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) {
                    binding.ivQi.setVisibility(View.VISIBLE);
                } else {
                    binding.ivQi.setVisibility(View.GONE);
                }
            }
        }
        // createTime must match this pattern; when parsing fails, for example on null or another
        // format, the exception is swallowed and tvTime1 keeps whatever text it had.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {//设置显示推广时间
            Date formatDate = formatter.parse(item.getCreateTime());
            binding.tvTime1.setText(TimeUtil.getSupplyTimeFormatText(formatDate));
        } catch (Exception e) {
        }
        //////////////////////////////////////////事件监听

        //报价按钮被点击
        binding.tvBaojia.setOnClickListener(new OnMultiClickListener() {
            // The listeners are attached again on every getView call and capture this call's item,
            // binding and position, so a recycled row acts on the item it currently shows.
            @Override
            public void onMultiClick(View v) {
                try {
                    // The click is reported with the button text, position and uuid before any
                    // check, so taps on expired or own items are recorded too.
                    MmtConfigure.onAppClick(binding.tvBaojia, binding.tvBaojia.getText().toString(), position + "", item.getUuid());
                    // Only the item's own isGuoqi is checked here; an adapter-wide miss does not
                    // stop the click.
                    String dataValidate = item.getIsGuoqi();//是否过期
                    if (!TextUtils.isEmpty(dataValidate) && dataValidate.equals("1")) {//如果数据过期  无效点击
                    } else {
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        if (item.getUserId().equals(PreferencesManager.getInstance().getUserId())) {//自己的采购单
                            MessageUtil.showToast("不可以给自己报价");
                            return;
                        }
                        String isOrder = item.getIsOrder();//采购单判断
                        if (TextUtils.isEmpty(isOrder)) {
                            isOrder = "0";
                        }

                        // Purchase orders are routed through showPurchaseOrder with the parsed
                        // isOrder value.
                        if (Integer.parseInt(isOrder) > 0) {//采购单
                            showPurchaseOrder(item, Integer.parseInt(isOrder));

                        } else {//普通求购
                            // Builds the extras handed to the quote flow from the item's raw
                            // fields, with price left empty.
                            Bundle bundle = new Bundle();
                            bundle.putString("buyProductID", item.getBuyProductId() + "");// 采购id
                            bundle.putString("owenUserId", item.getUserId() + "");// 采购发布者id
                            bundle.putString("nickNames", item.getNickNames());//买家的昵称
                            bundle.putString("productNames", item.getProductNames());//买苗的名字
                            bundle.putString("price", "");
                            bundle.putString("avatar", item.getAvatar());//买家头像
                            bundle.putString("userId", item.getUserId());//买家的id
                            bundle.putString("creditsGuarantee", item.getCreditsGuarantee());//买家免验货
                            // With no page name, toReleseAuth is called with the buy product id.
                            // Otherwise toCommonReleseAuth receives the whole item and a page
                            // label made of the page name plus 求购详情, and a quote_price event is
                            // logged for three source pages.
                            if (TextUtils.isEmpty(payBeforePageName)) {
                                MmtUtil.toReleseAuth(context, bundle, "求购详情", item.getBuyProductId());
                            } else {
                                MmtUtil.toCommonReleseAuth(context, item, bundle, payBeforePageName + "求购详情");

                                // Any page name containing 首页 logs type 首页; the other two cases
                                // need an exact name, and every other page logs nothing.
                                if (payBeforePageName.contains("首页")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "首页");
                                    MobclickAgent.onEventObject(context, "quote_price", data);

                                } else if (payBeforePageName.equals("求购大厅")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "求购大厅");
                                    MobclickAgent.onEventObject(context, "quote_price", data);

                                } else if (payBeforePageName.equals("报价商机")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "报价商机待报价");
                                    MobclickAgent.onEventObject(context, "quote_price", data);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //条目点击事件
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (item == null) {
                    return;
                }
                // The row tap is reported with the title text shown in tvTou.
                MmtConfigure.onAppClick(binding.getRoot(), binding.tvTou.getText().toString(), position + "", item.getUuid());
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                //如果是自己的采购单    不弹窗
                if (!item.getUserId().equals(PreferencesManager.getInstance().getUserId()) && binding.tvVipbaojia.isShown()) {
                    //不是自己的采购单且仅限会员报价
                    String vip = MmtUtil.getUserData().getVip();
                    // Reached only for someone else's item whose members-only button is currently
                    // shown; isShown also needs the row to be on screen. An empty vip counts as
                    // "0", so a non-member gets the purchase dialog instead of the detail.
                    if (TextUtils.isEmpty(vip)) {
                        vip = "0";
                    }
                    if (vip.equals("0")) {//非vip弹出购买窗口
                        CommonBuyHotHintDialog buyDialog = new CommonBuyHotHintDialog(context);
                        buyDialog.show();
                        return;
                    }
                }
                // Purchase orders go to showPurchaseOrder. Plain requests do too on the two quote
                // pages, passing 0, so any screen opened from there is the buy detail; elsewhere
                // the buy detail opens directly.
                String isOrder = item.getIsOrder();//采购单判断
                if (TextUtils.isEmpty(isOrder)) {
                    isOrder = "0";
                }
                if (Integer.parseInt(isOrder) > 0) {//采购单
                    showPurchaseOrder(item, Integer.parseInt(isOrder));
                } else {//普通求购
                    if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价商机") || payBeforePageName.equals("报价成功"))) {
                        showPurchaseOrder(item, Integer.parseInt(isOrder));
                    } else {
                        ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                    }
                }
            }
        });

        //VIP报价点击事件
        binding.tvVipbaojia.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same member check as the row tap. Members then follow the normal button's path,
                // except that the page label passed to toCommonReleseAuth is just 求购详情 without the
                // page-name prefix.
                MmtConfigure.onAppClick(binding.tvVipbaojia, binding.tvVipbaojia.getText().toString(), position + "", item.getUuid());

                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                String vip = MmtUtil.getUserData().getVip();
                if (TextUtils.isEmpty(vip)) {
                    vip = "0";
                }
                if (vip.equals("0")) {//非vip弹出购买窗口
                    CommonBuyHotHintDialog buyDialog = new CommonBuyHotHintDialog(context);
                    buyDialog.show();
                } else {
                    try {
                        // Quoting on one's own item is refused here as well, after the member
                        // check.
                        if (item.getUserId().equals(PreferencesManager.getInstance().getUserId())) {//自己的采购单
                            MessageUtil.showToast("不可以给自己报价");
                            return;
                        }
                        String isOrder = item.getIsOrder();//采购单判断
                        if (TextUtils.isEmpty(isOrder)) {
                            isOrder = "0";
                        }
                        if (Integer.parseInt(isOrder) > 0) {//采购单
                            showPurchaseOrder(item, Integer.parseInt(isOrder));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("buyProductID", item.getBuyProductId() + "");// 采购id
                            bundle.putString("owenUserId", item.getUserId() + "");// 采购发布者id
                            bundle.putString("nickNames", item.getNickNames());//买家的昵称
                            bundle.putString("productNames", item.getProductNames());//买苗的名字
                            bundle.putString("price", "");
                            bundle.putString("avatar", item.getAvatar());//买家头像
                            bundle.putString("userId", item.getUserId());//买家的id
                            bundle.putString("creditsGuarantee", item.getCreditsGuarantee());//买家免验货
                            if (TextUtils.isEmpty(payBeforePageName)) {
                                MmtUtil.toReleseAuth(context, bundle, "求购详情", item.getBuyProductId());
                            } else {
                                MmtUtil.toCommonReleseAuth(context, item, bundle, "求购详情");

                                if (payBeforePageName.contains("首页")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "首页");
                                    MobclickAgent.onEventObject(context, "quote_price", data);

                                } else if (payBeforePageName.equals("求购大厅")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "求购大厅");
                                    MobclickAgent.onEventObject(context, "quote_price", data);

                                } else if (payBeforePageName.equals("报价商机")) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("type", "报价商机待报价");
                                    MobclickAgent.onEventObject(context, "quote_price", data);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return view;
    }

    //显示二级采购
    private void showPurchaseOrder(final HomeBuyData item, final int isOrderNum) {
        // Only buyerPromises "1" or "2" triggers a network call. Any other value, including empty,
        // opens a screen straight away: the purchase-order screen when isOrderNum is above zero,
        // otherwise the buy detail by buyProductId.
        String buyerPromises = item.getBuyerPromises();//是否进入竞价界面
        if (TextUtils.isEmpty(buyerPromises)) {
            buyerPromises = "0";
        }
        if (buyerPromises.equals("1") || buyerPromises.equals("2")) {
            // The request asks for the first page of varieties for this buyId and area.
            Map<String, Object> param = new HashMap<>();
            param.put("buyId", item.getBuyId());
            param.put("pageIndex", 1);
            param.put("fullAreaName", item.getFullAreaName());
            OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, param, new ResultBack() {
                // A network failure shows a fixed timeout toast and opens nothing.
                @Override
                public void onFailure(Exception e) {
                    // 失败
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                }

                @Override
                public void onErrorMessage(String errorCode, String message) {
                    // A server error shows the server's own message and opens nothing.
                    MessageUtil.showToast(message);
                }

                @Override
                public void onResponse(String data, String msg) {
                    try {
                        JSONArray buyArray = new JSONArray(data);
                        if (buyArray.length() > 0) {
                            CaigouDanData danData = GsonUtil.parseObject(buyArray.getJSONObject(0).toString(), CaigouDanData.class);
                            // Nothing opens when the hosting activity is finishing, so no dialog
                            // or screen appears after it closes.
                            if (!((Activity) context).isFinishing()) {
                                String userId = PreferencesManager.getInstance().getUserId();
                                String buySecret = PreferencesManager.getInstance().getBuySecret();
                                // The user's own item opens a trading screen; someone else's item
                                // opens CommonBuyQuoteRequestDialog with the item and its first
                                // variety.
                                if (userId.equals(item.getUserId())) {
                                    // 当前用户查看自己的求标单；
                                    if (isOrderNum > 0) {//采购单
                                        ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),item.getFullAreaName(),
                                                TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                                    } else {
                                        ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                                    }

                                } else {
                                    // 当前用户查看别人的求标单；
                                    new CommonBuyQuoteRequestDialog(context, item, danData).show();
                                }
                            }
                        } else {
                            // An empty array falls back to the same direct navigation used when no
                            // request is made.
                            String buySecret = PreferencesManager.getInstance().getBuySecret();
                            if (isOrderNum > 0) {//采购单
                                ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),item.getFullAreaName(),
                                        TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                            } else {
                                ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                            }
                        }
                    } catch (JSONException e) {
                        // A response that does not parse as a JSON array also falls back to the
                        // direct navigation before the trace is printed.
                        String buySecret = PreferencesManager.getInstance().getBuySecret();
                        if (isOrderNum > 0) {//采购单
                            ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),item.getFullAreaName(),
                                    TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                        } else {
                            ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
                        }
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // No online bidding flag: the screen is chosen from isOrderNum alone, with product
            // names decrypted when a key is stored.
            String buySecret = PreferencesManager.getInstance().getBuySecret();
            if (isOrderNum > 0) {//采购单
                ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(),item.getFullAreaName(),
                        TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));

            } else {
                ARouterUtil.showTradingBuyActivity(item.getBuyProductId());
            }
        }
    }
}
