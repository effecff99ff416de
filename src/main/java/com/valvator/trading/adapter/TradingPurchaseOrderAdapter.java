/*
 * Binds a list of CaigouDanData purchase entries to list rows and wires each row's taps by
 * comparing the signed-in user ID with the owenUserId given at construction. When the two match,
 * the row shows how many quotes it has received, and taps open the quote-receive screen. Otherwise
 * the row shows the "已过期" label, a quote button, or the VIP quote view once the quote count
 * reaches limit. Those taps pass login and publish checks, plus a VIP check on the VIP view,
 * before handing a Bundle to MmtUtil.toReleseAuth. The list is a private copy replaced wholesale
 * by setAdapterData, and limit is read once from PreferencesManager in the constructor.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.dialog.CommonBuyHotHintDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingBuyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingPurchaseOrderAdapter extends BaseAdapter {
    /**
     * Filled by addAll rather than kept by reference, so later edits to the caller's list show up
     * only after setAdapterData is called.
     */
    private List<CaigouDanData> mDataList=new ArrayList<>();
    private Context mContext;
    /**
     * Holder of whichever row was bound last; getView overwrites it on every call, so click
     * listeners must use the local itemHolder instead.
     */
    private MyHolder holder;
    /**
     * Compared with the stored user ID on every bind and on every tap to choose between the owner
     * layout and the quoting layout.
     */
    private String owenUserId;
    /**
     * Quote-count threshold at which a non-owner row switches to the VIP view; e.g. with limit 15,
     * a count of "15" shows tv_vipbaojia and "14" shows the "去报价" button. The default 15 is
     * replaced by the stored value in the constructor.
     */
    private int limit=15;

    public TradingPurchaseOrderAdapter(Context context, List<CaigouDanData> list,String owenUserId) {
        this.mContext = context;
        mDataList.clear();
        mDataList.addAll(list);
        this.owenUserId=owenUserId;
        // Read only here, so a changed stored limit takes effect only for a new adapter instance.
        limit=PreferencesManager.getInstance().getBuyQuotesLimit();
    }

    /**
     * Clears and refills the private copy, then notifies the list so every visible row is rebound.
     */
    public void setAdapterData(List<CaigouDanData> list){
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the ID, so IDs are not stable across setAdapterData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CaigouDanData dataBean = (CaigouDanData) getItem(position);
        // First use of a row inflates the layout, looks up its views once and tags the holder on
        // the view so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.trading_purchase_order_item, null);
            holder = new MyHolder();
            holder.tv_commit = convertView.findViewById(R.id.tv_commit);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_varieties = convertView.findViewById(R.id.tv_varieties);
            holder.tv_vipbaojia = convertView.findViewById(R.id.tv_vipbaojia);
            holder.tv_baojia = convertView.findViewById(R.id.tv_baojia);
            holder.tv_baojiawu = convertView.findViewById(R.id.tv_baojiawu);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        // Final copy of the current holder for the listeners below, because the holder field
        // changes when the next row binds.
        final MyHolder itemHolder = holder;
        String secret = PreferencesManager.getInstance().getBuySecret();
        // With a non-empty stored buy secret, the product name is passed through AesUtil.decrypt;
        // otherwise the raw value is shown.
        if (!TextUtils.isEmpty(secret)){
            holder.tv_name.setText(AesUtil.decrypt(dataBean.getProductNames(),secret));
        }else {
            holder.tv_name.setText(dataBean.getProductNames());
        }
        //判断是否有数量
        boolean isNull = TextUtils.isEmpty(dataBean.getNum());
        // Only an empty value or the exact string "0" hides the count; e.g. num "200" with an
        // empty unit name shows "200株".
        if (isNull || dataBean.getNum().equals("0")) {
            holder.tv_num.setVisibility(View.GONE);
        } else {
            String unitName=dataBean.getUnitName();
            if (TextUtils.isEmpty(unitName)){
                unitName="株";
            }
            holder.tv_num.setText(dataBean.getNum() + unitName);
            holder.tv_num.setVisibility(View.VISIBLE);
        }
        //判断规格
        String spec = dataBean.getParameter();
        if (!TextUtils.isEmpty(spec)){
            // Commas in the spec become two spaces, e.g. "a,b" shows as "a  b"; an empty spec is
            // set as is.
            spec = dataBean.getParameter().replaceAll(",","  ");
        }
        holder.tv_varieties.setText(spec);
        final String isGuoqi = dataBean.getIsGuoqi();
        String userid = PreferencesManager.getInstance().getUserId();
        // Owner view: both quote buttons are hidden, and either the received-quote count or the
        // no-quote view is shown.
        if (userid.equals(owenUserId)){
            holder.tv_vipbaojia.setVisibility(View.GONE);
            holder.tv_commit.setVisibility(View.GONE);
            String baojiashu=dataBean.getBuyQuotesNum();
            if (TextUtils.isEmpty(baojiashu)){
                baojiashu="0";
            }
            // An empty count is treated as "0"; a positive count shows as count + "条报价", e.g.
            // "3条报价".
            int baojia= Integer.parseInt(baojiashu);
            if (baojia>0){
                holder.tv_baojiawu.setVisibility(View.GONE);
                holder.tv_baojia.setVisibility(View.VISIBLE);
                holder.tv_baojia.setText(baojiashu+"条"+"报价");
            }else {
                holder.tv_baojiawu.setVisibility(View.VISIBLE);
                holder.tv_baojia.setVisibility(View.GONE);
            }
        }else {
            holder.tv_baojiawu.setVisibility(View.GONE);
            holder.tv_baojia.setVisibility(View.GONE);
            // Non-owner row for an entry whose isGuoqi is "1": the commit button is restyled with
            // the "已过期" text and the VIP view is hidden.
            if (!TextUtils.isEmpty(isGuoqi)&&isGuoqi.equals("1")){
                holder.tv_vipbaojia.setVisibility(View.GONE);
                holder.tv_commit.setBackground(mContext.getResources().getDrawable(R.drawable.trading_tv_circle_round_nocaigou));
                holder.tv_commit.setTextColor(mContext.getResources().getColor(R.color.common_lookoverdue_color));
                holder.tv_commit.setText("已过期");
            }else {
                String baojiashu=dataBean.getBuyQuotesNum();
                if (TextUtils.isEmpty(baojiashu)){
                    baojiashu="0";
                }
                int baojia= Integer.parseInt(baojiashu);
                // A count at or above limit shows only the VIP view; below it, the commit button
                // gets the "去报价" style and text.
                if (baojia>=limit){//vip报价
                    holder.tv_vipbaojia.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_vipbaojia.setVisibility(View.GONE);
                    holder.tv_commit.setBackground(mContext.getResources().getDrawable(R.drawable.trading_tv_circle_round_caigou));
                    holder.tv_commit.setTextColor(mContext.getResources().getColor(R.color.common_home_page_line_select_color));
                    holder.tv_commit.setText("去报价");
                }
            }
        }


        String prefecture = dataBean.getFullAreaName();
        // An empty area name clears the text so a recycled row does not keep the previous entry's
        // address.
        if (!TextUtils.isEmpty(prefecture)) {
            holder.tv_address.setText("用苗地：" + prefecture);
        } else {
            holder.tv_address.setText("");
        }

        // Tapping the quote count opens the receive screen for this buy product ID.
        holder.tv_baojia.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showMineOfferReceiveActivity(dataBean.getBuyProductId(),true);
            }
        });
        //报价
        holder.tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGuoqi was captured at bind time, so taps on a row bound as "1" do nothing.
                if (!TextUtils.isEmpty(isGuoqi)&&isGuoqi.equals("1")){
                    return;
                }
                // Nothing happens unless MmtUtil.isLogin returns true; the user ID is read again
                // at tap time rather than reused from bind time.
                if (MmtUtil.isLogin(mContext)){
                    String userid = PreferencesManager.getInstance().getUserId();
                    if (!userid.equals(owenUserId)){
                        // A false result from MmtUtil.toJudgePublish stops the quote before any
                        // Bundle is built.
                        if(!MmtUtil.toJudgePublish(mContext,false,"采购单")){return;}
                        Bundle bundle = new Bundle();
                        bundle.putString("buyProductID", dataBean.getBuyProductId());
                        // The key "owenUserId" carries the entry's buy ID, not the adapter's
                        // owenUserId field.
                        bundle.putString("owenUserId", dataBean.getBuyId());
                        bundle.putString("nickNames", dataBean.getNickNames());
                        bundle.putString("productNames", dataBean.getProductNames());
                        bundle.putString("avatar", dataBean.getAvatar());
                        bundle.putString("userId", dataBean.getUserId());
                        bundle.putString("creditsGuarantee", dataBean.getCreditsGuarantee());
                        bundle.putString("price", "");
                        // The analytics event below is recorded only after toReleseAuth has been
                        // called for the quote.
                        MmtUtil.toReleseAuth(mContext,bundle,"采购单", dataBean.getBuyProductId());
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "采购单列表");
                        MobclickAgent.onEventObject(mContext, "quote_price", map);
                    }else {
                        // Shown when the signed-in user matches owenUserId at tap time.
                        MessageUtil.showToast("不能给自己报价");
                    }
                }
            }
        });
        // Same flow as the commit button, but an empty vip value counts as "0", and "0" shows
        // CommonBuyHotHintDialog and stops.
        holder.tv_vipbaojia.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!TextUtils.isEmpty(isGuoqi) && isGuoqi.equals("1")) {
                    return;
                }
                if (MmtUtil.isLogin(mContext)) {
                    String userid = PreferencesManager.getInstance().getUserId();
                    if (!userid.equals(owenUserId)) {
                        String vip = MmtUtil.getUserData().getVip();
                        if (TextUtils.isEmpty(vip)) {
                            vip = "0";
                        }
                        if (vip.equals("0")){
                            new CommonBuyHotHintDialog(mContext).show();
                            return;
                        }
                        if (!MmtUtil.toJudgePublish(mContext,false,"采购单")){return;}
                        Bundle bundle = new Bundle();
                        bundle.putString("buyProductID", dataBean.getBuyProductId());
                        bundle.putString("owenUserId", dataBean.getBuyId());
                        bundle.putString("nickNames", dataBean.getNickNames());
                        bundle.putString("productNames", dataBean.getProductNames());
                        bundle.putString("avatar", dataBean.getAvatar());
                        bundle.putString("userId", dataBean.getUserId());
                        bundle.putString("creditsGuarantee", dataBean.getCreditsGuarantee());
                        bundle.putString("price", "");
                        MmtUtil.toReleseAuth(mContext,bundle,"采购单", dataBean.getBuyProductId());
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "采购单列表");
                        MobclickAgent.onEventObject(mContext, "quote_price", map);
                    } else {
                        MessageUtil.showToast("不能给自己报价");
                    }
                }
            }
        });
        // Row tap: a non-owner opens TradingBuyActivity unless the VIP view is on screen and the
        // user's vip is "0", in which case the hint dialog shows instead. The owner opens the
        // receive screen.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                    String userId = PreferencesManager.getInstance().getUserId();
                    if (!owenUserId.equals(userId)){
                        // isShown reflects the row's current on-screen visibility, so the VIP gate
                        // applies only to rows bound at or above limit.
                        if (itemHolder.tv_vipbaojia.isShown()){
                            String vip = MmtUtil.getUserData().getVip();
                            if (TextUtils.isEmpty(vip)) {
                                vip = "0";
                            }
                            if (vip.equals("0")){
                                new CommonBuyHotHintDialog(mContext).show();
                                return;
                            }
                        }
                        TradingBuyActivity.show(mContext, dataBean.getBuyProductId());
                    }else {
                        ARouterUtil.showMineOfferReceiveActivity(dataBean.getBuyProductId(),true);
                    }
            }
        });

        return convertView;
    }

    /**
     * View references for one recycled row, stored as the row view's tag.
     */
    public class MyHolder {
        TextView tv_name;//苗木名称
        TextView tv_num;//苗木数量
        TextView tv_address;//所在地
        TextView tv_varieties;//品种
        TextView tv_commit;//去报价
        TextView tv_vipbaojia;//vip报价
        TextView tv_baojia;//报价?条
        TextView tv_baojiawu;//无报价
    }
}
