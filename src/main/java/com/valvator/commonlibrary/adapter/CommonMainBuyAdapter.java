/*
 * Binds a list of HomeBuyData rows into recycled list item views and turns taps on a row into
 * network requests, dialogs or screen navigation. getView picks one of two layouts from isOrder: a
 * positive value gives the purchase-order layout, anything else the other one. It then shows or
 * hides tags, distance, quote count, company name and action buttons according to productSort,
 * payBeforePageName, isMeSelf and the quote limit read in the constructor. Whenever a buy secret
 * is stored, text fields go through AesUtil.decrypt. The quote buttons call getUserIdData, whose
 * response feeds goToBaoJia; that path and a row tap can reach showPurchaseOrder, while tvContact
 * goes through getOfferData to a chat. Only setData calls notifyDataSetChanged, so the other
 * setters take effect on the next bind.
 */
package com.valvator.commonlibrary.adapter;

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

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.BuyXQData1;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.OfferData;
import com.valvator.commonlibrary.data.QuotesInfoData;
import com.valvator.commonlibrary.databinding.CommonMainBuyItemBinding;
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
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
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
import org.json.JSONObject;

public class CommonMainBuyAdapter extends BaseAdapter {
    /**
     * The adapter's own list of rows. The constructor and setData copy elements into it, so later
     * changes to the caller's list are not seen until setData runs again. It is never null.
     */
    private List<HomeBuyData> infobuy = new ArrayList<>();
    private Context context;
    private boolean miss = false;
    /**
     * Selects page-specific behaviour. It is compared with "报价成功", "报价商机", "苗店" and "求购大厅", and
     * checked for containing "首页". It stays null when the constructor gets null, and every use
     * first checks TextUtils.isEmpty.
     */
    private String payBeforePageName;
    /**
     * When true, getView leaves the quote, VIP-quote and contact button block as set earlier in
     * the bind. It also skips the crown, diamond and enterprise icons.
     */
    private boolean isMeSelf;    //是否是自己的求购
    /**
     * Only the value 2 lets the distance text appear. The default is 0, which hides it.
     */
    private int productSort;
    /**
     * The initial 15 is always replaced in the constructor. A quote count at or above this value
     * changes the count colour, shows tvHint, and for non-order rows swaps "去报价" for the VIP-quote
     * or contact button.
     */
    private int limit = 15;    //限制报价数量

    /**
     * A null list leaves the adapter empty. A null page name leaves payBeforePageName null.
     */
    public CommonMainBuyAdapter(Context context, List<HomeBuyData> infobuy, String payBeforePageName) {
        this.context = context;
        if (infobuy != null) {
            this.infobuy.addAll(infobuy);
        }
        isMeSelf = false;
        if (payBeforePageName != null) {
            this.payBeforePageName = payBeforePageName;
        }
        //从本地数据获取目前报价限制
        limit = PreferencesManager.getInstance().getBuyQuotesLimit();
    }

    /**
     * No refresh is triggered; the new value is used by the next getView calls.
     */
    public void setProductSort(int productSort) {
        this.productSort = productSort;
    }

    /**
     * A null argument keeps the current rows but still refreshes the list.
     */
    public void setData(List<HomeBuyData> infobuy) {

        if (infobuy != null) {
            this.infobuy.clear();
            this.infobuy.addAll(infobuy);
        }
        notifyDataSetChanged();

    }

    public void setMiss(boolean miss) {
        this.miss = miss;
    }

    /**
     * Like setProductSort, this does not refresh visible rows by itself.
     */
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
        // The position is the id, so ids follow list order and change when setData reorders rows.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CommonMainBuyItemBinding binding;
        // View-holder pattern: the binding is stored in the view tag. Because a recycled view
        // keeps the previous row's state, each branch below sets both the shown and hidden states
        // of the views it owns.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_main_buy_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CommonMainBuyItemBinding) convertView.getTag();
        }
        if (infobuy == null || position > infobuy.size()) {
            binding.rlInfo.setVisibility(View.GONE);
            return convertView;
        }
        final HomeBuyData vo = infobuy.get(position);

        final String isOrder;
        String aiNote = vo.getAiNote();
        // "已核实-急" shows only the urgent tag and "已核实" shows only the plain tag. Any other value,
        // including an empty one, hides both.
        if (TextUtils.isEmpty(aiNote)) {
            binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
            binding.llBuyVerifyTag.setVisibility(View.GONE);
        } else {
            if ("已核实-急".equals(aiNote)) {
                binding.llBuyVerifyUrgentTag.setVisibility(View.VISIBLE);
                binding.llBuyVerifyTag.setVisibility(View.GONE);
            } else if ("已核实".equals(aiNote)) {
                binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                binding.llBuyVerifyTag.setVisibility(View.VISIBLE);
            } else {
                binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                binding.llBuyVerifyTag.setVisibility(View.GONE);
            }
        }
        //距离公里数只在 productSort 为 2 时展示
        if (productSort == 2) {
            // An empty distance or exactly "0" hides the distance and its divider. For example,
            // "3.5" becomes "距离3.5公里".
            if (!TextUtils.isEmpty(vo.getDistance()) && !vo.getDistance().equals("0")) {
                binding.tvDistance.setText("距离" + vo.getDistance() + "公里");
                binding.vwDistanceLine.setVisibility(View.VISIBLE);
                binding.tvDistance.setVisibility(View.VISIBLE);
            } else {
                binding.vwDistanceLine.setVisibility(View.GONE);
                binding.tvDistance.setVisibility(View.GONE);
            }
        } else {//其他没有距离字样
            binding.vwDistanceLine.setVisibility(View.GONE);
            binding.tvDistance.setVisibility(View.GONE);
        }
        // On these three pages tvTop is always hidden. Elsewhere it needs both isTrump and isTop
        // to equal "1".
        if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价成功") || payBeforePageName.equals("报价商机") || payBeforePageName.equals("苗店"))) {
            binding.tvTop.setVisibility(View.GONE);
        } else {
            //判断是否是置顶，是则展示文字，不是不展示
            String isTrump = vo.getIsTrump();
            if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
                String isTop = vo.getIsTop();
                if (!TextUtils.isEmpty(isTop) && isTop.equals("1")) {
                    binding.tvTop.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTop.setVisibility(View.GONE);
                }
            } else {
                binding.tvTop.setVisibility(View.GONE);
            }
        }
        // Read once per bind and reused by the click paths below. When it is empty, text is shown
        // as received; otherwise each encrypted field is decrypted with it.
        final String buySecret = PreferencesManager.getInstance().getBuySecret();
        if (TextUtils.isEmpty(buySecret)) {
            binding.tvTou.setText(vo.getProductNames());
        } else {
            String productNames = AesUtil.decrypt(vo.getProductNames(), buySecret);
            binding.tvTou.setText(productNames);
        }
        isOrder = vo.getIsOrder();
        // An empty isOrder counts as "0". Any positive value selects the purchase-order branch and
        // is reused later in the quote-limit check.
        int isOrderInt = Integer.parseInt(TextUtils.isEmpty(isOrder) ? "0" : isOrder);  //是采购单还是求购信息
        if (isOrderInt > 0) {  //采购单
            if (TextUtils.isEmpty(buySecret)) {
                // For purchase orders the title set just above from productNames is replaced by
                // buyName.
                binding.tvTou.setText(vo.getBuyName());
            } else {
                binding.tvTou.setText(AesUtil.decrypt(vo.getBuyName(), buySecret));
            }
            // "种" is appended only when not already present, so "3" becomes "3种" and "3种" stays as
            // it is. An empty num counts as "0".
            String num = TextUtils.isEmpty(vo.getNum()) ? "0" : vo.getNum();
            if (num.contains("种")) {
                binding.tvCaigouSize.setText(num);
            } else {
                binding.tvCaigouSize.setText(num + "种");
            }
            String buyerPromises = vo.getBuyerPromises();
            if (TextUtils.isEmpty(buyerPromises)) {
                buyerPromises = "0";
            }

            // "1" and "2" both show "在线选标" but with different icons. Any other value, including an
            // empty one mapped to "0", shows "采购单" and hides the icon.
            if (buyerPromises.equals("1")) {
                binding.tvRight.setText("在线选标");
                binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_cgscl));
                binding.ivZxxb.setVisibility(View.VISIBLE);
            } else if (buyerPromises.equals("2")) {
                binding.tvRight.setText("在线选标");
                binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_zxjy));
                binding.ivZxxb.setVisibility(View.VISIBLE);
            } else {
                binding.tvRight.setText("采购单");
                binding.ivZxxb.setVisibility(View.GONE);
            }
            binding.tvRight.setVisibility(View.VISIBLE);
            // A null or empty name becomes "", and commas become two spaces. For example, "a,b"
            // shows as "求购品种：a  b".
            String productName = vo.getProductName();
            if (!TextUtils.isEmpty(buySecret)) {
                productName = AesUtil.decrypt(productName, buySecret);
                if (TextUtils.isEmpty(productName)) productName = "";
                productName = productName.replaceAll(",", "  ");
                binding.tvSpecification.setText("求购品种：" + productName);
            } else {
                if (TextUtils.isEmpty(productName)) productName = "";
                productName = productName.replaceAll(",", "  ");
                binding.tvSpecification.setText("求购品种：" + productName);
            }
            //用苗地
            String address = vo.getAddress();
            // An empty address shows as "全国".
            if (TextUtils.isEmpty(address)) {
                address = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + address);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);
        } else {  //求购信息
            binding.ivZxxb.setVisibility(View.GONE);
            // A non-empty zzzt is shown as-is in tvRight; an empty one hides it.
            String zzzt = vo.getZzzt();
            if (TextUtils.isEmpty(zzzt)) {
                binding.tvRight.setVisibility(View.GONE);
            } else {
                binding.tvRight.setText(zzzt);
                binding.tvRight.setVisibility(View.VISIBLE);
            }
            // On these two pages buyerPromises overrides the zzzt text just set. A value other
            // than "1" or "2" hides tvRight even when zzzt was shown.
            if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价商机") || payBeforePageName.equals("报价成功"))) {
                // 求购收到报价界面，按 buyerPromises 显示在线选标
                String buyerPromises = vo.getBuyerPromises();
                if (TextUtils.isEmpty(buyerPromises)) {
                    buyerPromises = "0";
                }
                if (buyerPromises.equals("1")) {
                    binding.tvRight.setText("在线选标");
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_cgscl));
                    binding.ivZxxb.setVisibility(View.VISIBLE);
                } else if (buyerPromises.equals("2")) {
                    binding.tvRight.setText("在线选标");
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.ivZxxb.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zxxb_zxjy));
                    binding.ivZxxb.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRight.setVisibility(View.GONE);
                    binding.ivZxxb.setVisibility(View.GONE);
                }
            }
            // 数量为 0 的处理
            String num = vo.getNum();
            // An empty num or "0" shows "若干". Otherwise the unit defaults to "株" when it is empty
            // or the literal text "null", so num "200" with no unit gives "200株".
            if (TextUtils.isEmpty(num)) num = "0";
            if (num.equals("0")) {
                binding.tvCaigouSize.setText("若干");
            } else {
                String unit = vo.getUnitName();
                if (TextUtils.isEmpty(unit)) unit = "株";
                if (unit.equals("null")) unit = "株";
                binding.tvCaigouSize.setText(num + unit);
            }
            // Non-order rows take the area from fullAreaName rather than address.
            String address = vo.getFullAreaName();
            if (TextUtils.isEmpty(address)) {
                address = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + address);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);
            //求购参数
            String params = vo.getParams();
            // Commas are replaced only on the decrypted value. Without a secret the params are
            // shown raw, commas included.
            if (!TextUtils.isEmpty(buySecret)) {
                params = AesUtil.decrypt(params, buySecret);
                if (!TextUtils.isEmpty(params)) {
                    params = params.replaceAll(",", "  ");
                }
                binding.tvSpecification.setText(params);
            } else {
                binding.tvSpecification.setText(params);
            }
        }

        // On this page the destination area overrides the address set by either branch above,
        // again with "全国" for empty.
        if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价商机"))) {
            //求购收到报价界面
            String destAreaName = vo.getDestAreaName();
            if (TextUtils.isEmpty(destAreaName)) {
                destAreaName = "全国";
            }
            binding.vwLine.setVisibility(View.VISIBLE);
            binding.tvCaigouAdress.setText("用苗地：" + destAreaName);
            binding.tvCaigouAdress.setVisibility(View.VISIBLE);
        }
        String isGuoqi = vo.getIsGuoqi();
        String buyQuotesNum = vo.getBuyQuotesNum();
        // The fallback to total applies only on the "报价商机" page.
        if (TextUtils.isEmpty(buyQuotesNum) && !TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("报价商机")) {
            buyQuotesNum = vo.getTotal();
        }
        // quotesCount stays "0" unless a non-zero count is shown, and it feeds the limit check
        // further down. For example, with limit 15 and buyQuotesNum "15", the text turns #F65D00,
        // tvHint appears and quotesCount becomes "15".
        String quotesCount = "0";
        if (!TextUtils.isEmpty(buyQuotesNum) && !buyQuotesNum.equals("0")) {
            binding.tvBaojia1.setText("收到" + buyQuotesNum + "个报价");
            if (Integer.parseInt(buyQuotesNum) >= limit) {
                binding.tvBaojia1.setTextColor(Color.parseColor("#F65D00"));
                binding.tvHint.setVisibility(View.VISIBLE);
            } else {
                binding.tvBaojia1.setTextColor(Color.parseColor("#43B851"));
                binding.tvHint.setVisibility(View.GONE);
            }
            quotesCount = buyQuotesNum;
        } else {
            binding.tvBaojia1.setText("暂无报价");
            binding.tvBaojia1.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvHint.setVisibility(View.GONE);
        }
        // When isGuoqi is "1", the button shows "已过期" with its own background and colour, and the
        // VIP-quote and contact buttons are hidden. The company text then falls back to nickNames
        // when companyName is empty.
        if (!TextUtils.isEmpty(isGuoqi) && isGuoqi.equals("1")) {
            binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_home_no_baojia));
            binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.common_lookoverdue_color));
            binding.tvBaojia.setText("已过期");
            binding.tvBaojia.setVisibility(View.VISIBLE);
            binding.tvVipbaojia.setVisibility(View.GONE);
            binding.tvContact.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buySecret)) {
                String companyName = "";
                if (TextUtils.isEmpty(vo.getCompanyName())) {
                    String nickNames = vo.getNickNames();
                    if (!TextUtils.isEmpty(nickNames)) {
                        companyName = AesUtil.decrypt(nickNames, buySecret);
                    }
                } else {
                    companyName = AesUtil.decrypt(vo.getCompanyName(), buySecret);
                }
                binding.tvCompany.setText(companyName);
            } else {
                String companyName = vo.getCompanyName();
                if (TextUtils.isEmpty(companyName)) {
                    String nickNames = vo.getNickNames();
                    if (!TextUtils.isEmpty(nickNames)) {
                        companyName = nickNames;
                    }
                }
                binding.tvCompany.setText(companyName);
            }
        } else {
            binding.tvBaojia.setVisibility(View.GONE);
            binding.tvVipbaojia.setVisibility(View.GONE);
            // Name selection order: verifyCorp "2" prefers companyName and falls back to
            // nickNames. Next, isRealName "2" uses nickNames. Otherwise nickNames is used, or ""
            // when it is empty. Every value here is passed through AesUtil.decrypt with buySecret.
            if (!TextUtils.isEmpty(vo.getVerifyCorp()) && vo.getVerifyCorp().equals("2")) {//企业认证
                String companyName = vo.getCompanyName();
                if (!TextUtils.isEmpty(companyName)) {
                    binding.tvCompany.setText(AesUtil.decrypt(companyName, buySecret));
                } else {
                    //没有企业名称时显示昵称
                    binding.tvCompany.setText(AesUtil.decrypt(vo.getNickNames(), buySecret));
                }
            } else if (!TextUtils.isEmpty(vo.getIsRealName()) && vo.getIsRealName().equals("2")) {//个人认证
                String nickNames = vo.getNickNames();
                if (!TextUtils.isEmpty(nickNames)) {
                    binding.tvCompany.setText(AesUtil.decrypt(nickNames, buySecret));
                }
            } else {
                if (TextUtils.isEmpty(vo.getNickNames())) {
                    binding.tvCompany.setText("");
                } else {
                    binding.tvCompany.setText(AesUtil.decrypt(vo.getNickNames(), buySecret));
                }
            }
            //不为本人：报价数量达到限制并且不是采购单
            if (!isMeSelf) {
                // Non-order rows at or above the limit hide "去报价" and show tvHint. Rows under the
                // limit, and every order row, show "去报价". In both cases a non-empty isQuote swaps
                // the offered button for tvContact.
                if (Integer.parseInt(quotesCount) >= limit && isOrderInt <= 0) {
                    binding.tvBaojia.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(vo.getIsQuote())) {
                        binding.tvVipbaojia.setVisibility(View.GONE);
                        binding.tvContact.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvVipbaojia.setVisibility(View.VISIBLE);
                        binding.tvContact.setVisibility(View.GONE);
                    }

                } else {
                    binding.tvBaojia.setBackground(context.getResources().getDrawable(R.drawable.common_main_buy_item_baojia));
                    binding.tvBaojia.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvBaojia.setText("去报价");
                    binding.tvVipbaojia.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(vo.getIsQuote())) {
                        binding.tvBaojia.setVisibility(View.GONE);
                        binding.tvContact.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvBaojia.setVisibility(View.VISIBLE);
                        binding.tvContact.setVisibility(View.GONE);
                    }
                }

            }

        }

        //苗店模块
        if (!TextUtils.isEmpty(payBeforePageName) && payBeforePageName.equals("苗店")) {
            binding.ivKing.setVisibility(View.GONE);
            binding.ivZuan.setVisibility(View.GONE);
            binding.rlInfo.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            //自己的求购不展示
            if (!isMeSelf) {
                //是否是皇冠用户

                String isTrump = vo.getIsTrump();
                // isTrump "1" shows the crown and hides the diamond. Otherwise
                // MmtUtil.showHeadImage sets ivZuan from vip and vipLv.
                if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
                    binding.ivKing.setVisibility(View.VISIBLE);
                    binding.ivZuan.setVisibility(View.GONE);
                } else {
                    binding.ivKing.setVisibility(View.GONE);
                    // 默认头像标志
                    MmtUtil.showHeadImage(context, binding.ivZuan, vo.getVip(), vo.getVipLv());
                }
                //企业认证
                String verifyCorp = vo.getVerifyCorp();
                // ivQi is shown only for verifyCorp "2".
                if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) {
                    binding.ivQi.setVisibility(View.VISIBLE);
                } else {
                    binding.ivQi.setVisibility(View.GONE);
                }
            }
        }
        //设置简单时间
        try {
            // createTime must match this pattern. On a parse failure or a null value the time text
            // is cleared.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dt = formatter.parse(vo.getCreateTime());
            binding.tvTime1.setText(TimeUtil.getSupplyTimeFormatText(dt));
        } catch (Exception e) {
            binding.tvTime1.setText("");
        }
        // Records the click through MmtConfigure with the button text, position and uuid, then
        // starts the publisher-id lookup. Exceptions are only printed.
        binding.tvBaojia.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                try {
                    MmtConfigure.onAppClick(binding.tvBaojia, binding.tvBaojia.getText().toString(), position + "", vo.getUuid());
                    getUserIdData(vo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Order of checks: record the click, require login, apply the VIP gate, then route the
        // tap.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (vo == null) return;
                MmtConfigure.onAppClick(binding.getRoot(), binding.tvTou.getText().toString(), position + "", vo.getUuid());
                //登录
                if (!MmtUtil.isLogin(context)) return;
                //不是自己的求购且显示会员报价时，判断是否是会员用户
                if (!vo.getUserId().equals(PreferencesManager.getInstance().getUserId()) && binding.tvVipbaojia.isShown()) {
                    String vip = MmtUtil.getUserData().getVip();
                    if (TextUtils.isEmpty(vip)) vip = "0";
                    if (vip.equals("0")) {
                        new CommonBuyHotHintDialog(context).show();
                        return;
                    }
                }
                String isOrder = vo.getIsOrder();
                if (TextUtils.isEmpty(isOrder)) isOrder = "0";
                int isOrderInt = Integer.parseInt(isOrder);
                // Order rows, and any row on the two quote pages, go through showPurchaseOrder.
                // All other rows open the buy detail by buyProductId.
                if (isOrderInt > 0) { // isOrder 大于 0 表示采购单
                    showPurchaseOrder(vo, Integer.parseInt(isOrder));
                } else if (!TextUtils.isEmpty(payBeforePageName) && (payBeforePageName.equals("报价商机") || payBeforePageName.equals("报价成功"))) {
                    showPurchaseOrder(vo, Integer.parseInt(isOrder));
                } else {
                    ARouterUtil.showTradingBuyActivity(vo.getBuyProductId());
                }
            }
        });
        binding.tvVipbaojia.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Unlike the row tap, this button applies the VIP check regardless of who owns the
                // row before requesting the publisher id.
                MmtConfigure.onAppClick(binding.tvVipbaojia, binding.tvVipbaojia.getText().toString(), position + "", vo.getUuid());
                if (!MmtUtil.isLogin(context)) return;
                String vip = MmtUtil.getUserData().getVip();
                if (TextUtils.isEmpty(vip)) vip = "0";
                if (vip.equals("0")) {
                    new CommonBuyHotHintDialog(context).show();
                } else {
                    try {
                        getUserIdData(vo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's isQuote value is sent as the quote id.
                getOfferData(vo.getBuyProductId(), vo.getIsQuote());
            }
        });
        return convertView;
    }

    private void getOfferData(String buyProductId, String quotesId) {

        // Posts buyProductId and quotesId to quotesDetails. A non-empty response is parsed as
        // OfferData, and TIMUtil.getBuyOffer builds a message from the buy's product names and the
        // quote's amount, unit, area and price. A chat with the buy owner then opens with type
        // "7". An empty response does nothing, an error shows the server message, and a failure
        // shows a timeout toast.
        Map<String, Object> map = new HashMap<>();
        map.put("buyProductId", buyProductId);
        map.put("quotesId", quotesId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotesDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response1, String msg) {
                if (!TextUtils.isEmpty(response1)) {
                    OfferData offerData = GsonUtil.parseObject(response1, OfferData.class);
                    QuotesInfoData quotesInfo = offerData.getQuotesInfo();
                    BuyXQData1 buyInfo = offerData.getBuyInfo();
                    String buyOffer = TIMUtil.getBuyOffer(buyProductId, buyInfo.getProductNames(), quotesInfo.getNum(), quotesInfo.getUnitName(), quotesId, quotesInfo.getFullAreaName(), quotesInfo.getPrice());
                    //跳转聊天
                    TIMUtil.toChat(offerData.getBuyInfo().getUserId(), "7", buyOffer);
                }
            }
        });

    }

    /**
     * 是否展示之前报价和采购单的框
     *
     * @param vo
     */
    private void showPurchaseOrder(final HomeBuyData vo, final int isOrder) {
        // Only buyerPromises "1" or "2" sends a purchaseVariety request with buyId, page 1 and
        // fullAreaName. Every other value navigates at once. isOrder above 0 opens the
        // purchase-order screen with buyId, area and product names, decrypted when a secret is
        // stored; otherwise the buy detail opens.
        String buyerPromises = vo.getBuyerPromises();
        if (TextUtils.isEmpty(buyerPromises)) {
            buyerPromises = "0";
        }

        final String buySecret = PreferencesManager.getInstance().getBuySecret();

        if (buyerPromises.equals("1") || buyerPromises.equals("2")) {
            Map<String, Object> params = new HashMap<>();
            params.put("buyId", vo.getBuyId());
            params.put("pageIndex", 1);
            params.put("fullAreaName", vo.getFullAreaName());
            OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, params, new ResultBack() {

                @Override
                public void onFailure(Exception e) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                }

                @Override
                public void onErrorMessage(String code, String msg) {
                    MessageUtil.showToast(msg);
                }

                @Override
                public void onResponse(String response1, String msg) {
                    try {
                        // The response must be a JSON array, and only its first element is read as
                        // CaigouDanData. An empty array or a JSONException falls back to the same
                        // navigation as the no-request path.
                        JSONArray mJsonArray = new JSONArray(response1);
                        if (mJsonArray.length() > 0) {
                            JSONObject mJsonObject = mJsonArray.getJSONObject(0);
                            CaigouDanData lstCaigouDanData = GsonUtil.parseObject(mJsonObject.toString(), CaigouDanData.class);
                            // The cast requires the adapter's context to be an Activity. If that
                            // activity is finishing, the response is dropped.
                            if (!((Activity) context).isFinishing()) {
                                // The owner of the row opens their own order or buy screen. Any
                                // other user gets CommonBuyQuoteRequestDialog built from the row
                                // and the first entry of the response.
                                if (PreferencesManager.getInstance().getUserId().equals(vo.getUserId())) {
                                    if (isOrder > 0) {
                                        ARouterUtil.showTradingPurchaseOrderActivity(vo.getBuyId(), vo.getFullAreaName(),
                                                TextUtils.isEmpty(buySecret) ? vo.getProductNames() : AesUtil.decrypt(vo.getProductNames(), buySecret));
                                    } else {
                                        ARouterUtil.showTradingBuyActivity(vo.getBuyProductId());
                                    }
                                } else {
                                    new CommonBuyQuoteRequestDialog(context, vo, lstCaigouDanData).show();
                                }
                            }
                        } else {
                            if (isOrder > 0) {
                                ARouterUtil.showTradingPurchaseOrderActivity(vo.getBuyId(), vo.getFullAreaName(),
                                        TextUtils.isEmpty(buySecret) ? vo.getProductNames() : AesUtil.decrypt(vo.getProductNames(), buySecret));
                            } else {
                                ARouterUtil.showTradingBuyActivity(vo.getBuyProductId());
                            }
                        }
                    } catch (JSONException e) {
                        if (isOrder > 0) {
                            ARouterUtil.showTradingPurchaseOrderActivity(vo.getBuyId(), vo.getFullAreaName(),
                                    TextUtils.isEmpty(buySecret) ? vo.getProductNames() : AesUtil.decrypt(vo.getProductNames(), buySecret));
                        } else {
                            ARouterUtil.showTradingBuyActivity(vo.getBuyProductId());
                        }
                        e.printStackTrace();
                    }
                }
            });
        } else {
            if (isOrder > 0) {
                ARouterUtil.showTradingPurchaseOrderActivity(vo.getBuyId(), vo.getFullAreaName(),
                        TextUtils.isEmpty(buySecret) ? vo.getProductNames() : AesUtil.decrypt(vo.getProductNames(), buySecret));
            } else {
                ARouterUtil.showTradingBuyActivity(vo.getBuyProductId());
            }
        }
    }

    /**
     * 获取发布者id
     *
     * @param vo
     */
    private void getUserIdData(final HomeBuyData vo) {
        // Sends buyProductId and userId to the getUserId endpoint. The raw response string is
        // handed to goToBaoJia as the publisher's user id. Errors and failures only show a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("buyProductId", vo.getBuyProductId());
        map.put("userId", vo.getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getUserId, map, new ResultBack() {

            @Override
            public void onResponse(String response, String msg) {
                goToBaoJia(vo, response);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

        });
    }

    /**
     * 去报价
     */
    private void goToBaoJia(HomeBuyData vo, String userId) {

        // Checks run in order: a row with isGuoqi "1" stops silently, then login is required, then
        // quoting on one's own buy is refused.
        String isGuoqi = vo.getIsGuoqi();
        //过期不能去报价
        if (!TextUtils.isEmpty(isGuoqi) && isGuoqi.equals("1")) {
            return;
        }

        //判断是否登陆
        if (!MmtUtil.isLogin(context)) return;

        // The publisher id from the server response is compared with the stored user id. A match
        // shows "不可以给自己报价" and stops.
        if (userId.equals(PreferencesManager.getInstance().getUserId())) {
            MessageUtil.showToast("不可以给自己报价");
            return;
        }
        // 采购单走采购单流程
        String isOrder = vo.getIsOrder();
        if (TextUtils.isEmpty(isOrder)) isOrder = "0";
        final String buySecret = PreferencesManager.getInstance().getBuySecret();
        // Order rows go through showPurchaseOrder. Other rows fill a bundle and open the quote
        // flow.
        if (Integer.parseInt(isOrder) > 0) {
            showPurchaseOrder(vo, Integer.parseInt(isOrder));
        } else {
            Bundle bundle = new Bundle();
            // Appending "" turns a null id into the text "null" rather than a null extra. The
            // names are decrypted only when a secret is stored, and price is always empty.
            bundle.putString("buyProductID", vo.getBuyProductId() + "");
            bundle.putString("owenUserId", vo.getUserId() + "");
            bundle.putString("nickNames", TextUtils.isEmpty(buySecret) ? vo.getNickNames() : AesUtil.decrypt(vo.getNickNames(), buySecret));
            bundle.putString("productNames", TextUtils.isEmpty(buySecret) ? vo.getProductNames() : AesUtil.decrypt(vo.getProductNames(), buySecret));
            bundle.putString("price", "");
            bundle.putString("avatar", vo.getAvatar());
            bundle.putString("userId", vo.getUserId());
            //诚信担保
            bundle.putString("creditsGuarantee", vo.getCreditsGuarantee());
            // With no page name, toReleseAuth receives "求购详情". Otherwise toCommonReleseAuth
            // receives the page name plus "求购详情", e.g. "求购大厅求购详情".
            if (TextUtils.isEmpty(payBeforePageName)) {
                MmtUtil.toReleseAuth(context, bundle, "求购详情", vo.getBuyProductId());
            } else {
                MmtUtil.toCommonReleseAuth(context, vo, bundle, payBeforePageName + "求购详情");
                // A "quote_price" analytics event is sent with type "首页" for any page name
                // containing "首页", "求购大厅" for that page, and "报价商机待报价" for "报价商机". Other page
                // names send no event.
                if (payBeforePageName.contains("首页")) {
                    Map<String, Object> globalQuotePriceAfterLoginData = new HashMap<>();
                    globalQuotePriceAfterLoginData.put("type", "首页");
                    MobclickAgent.onEventObject(context, "quote_price", globalQuotePriceAfterLoginData);
                } else if (payBeforePageName.equals("求购大厅")) {
                    Map<String, Object> globalQuotePriceAfterLoginData = new HashMap<>();
                    globalQuotePriceAfterLoginData.put("type", "求购大厅");
                    MobclickAgent.onEventObject(context, "quote_price", globalQuotePriceAfterLoginData);
                } else if (payBeforePageName.equals("报价商机")) {
                    Map<String, Object> globalQuotePriceAfterLoginData = new HashMap<>();
                    globalQuotePriceAfterLoginData.put("type", "报价商机待报价");
                    MobclickAgent.onEventObject(context, "quote_price", globalQuotePriceAfterLoginData);
                }
            }
        }
    }
}
