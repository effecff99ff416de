/*
 * Binds a user's collected supply listings into RecyclerView rows, showing cover, badges, price,
 * seller and activity tags, with taps to open details, place a call, delete or toggle selection.
 * The adapter keeps its own ArrayList holding the SuppProductsData objects passed in, so flag
 * changes on those shared objects are seen but later edits to the caller's list are not.
 * selectShow switches every row between a selection toggle and a delete area. Selection lives in
 * each item's isSelect string, which selectAll and row taps write and onBindViewHolder reads; the
 * adapter itself removes nothing on delete.
 */
package com.valvator.commonlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: [用户收藏供应adapter]
 */
public class CommonSupplyCollectionAdapter extends RecyclerView.Adapter<CommonSupplyCollectionAdapter.ViewHolder> {
    /**
     * Holds the adapter's own list of item references; getData hands out this same list.
     */
    private List<SuppProductsData> infoqiugou = new ArrayList<>();
    private Context context;
    /**
     * When true, rows show the selection toggle instead of the delete area.
     */
    private boolean selectShow = false;

    public CommonSupplyCollectionAdapter(Context con, List<SuppProductsData> info) {
        context = con;
        // A null list leaves the adapter empty.
        if (info != null) {
            infoqiugou.addAll(info);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_supply_collection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SuppProductsData item = infoqiugou.get(position);
        //封面图
        List<MapPicMoveData> mapPicMove = item.getMapPicMove();
        // getMapPicMove must not return null here. When it is empty the play icon is hidden and
        // iv_img is not set.
        if (mapPicMove.size() > 0) {
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_play.setVisibility(View.GONE);
                }
                String img;
                // Type 1 paths go through FileUtil.getPicStrNoSuffix first, other types use the
                // stored path as is; either way a path without "http" is treated as relative,
                // prefixed with the item's prefix and given the 360-360c style query.
                if (mapTypeBean.getType() == 1) {
                    img = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    if (!img.contains("http")) {
                        img = item.getPrefix() + img + "?x-oss-process=style/360-360c";
                    }
                } else {
                    img = mapTypeBean.getFiles();
                    if (!img.contains("http")) {
                        img = item.getPrefix() + img + "?x-oss-process=style/360-360c";
                    }
                }
                ImageUtil.intoImageView(context, img, holder.iv_img);
            }
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }

        String isVr = item.getIsVr();
        // A VR item puts an animated GIF in the play slot and forces it visible even for a
        // non-video cover; otherwise the static play drawable is restored, since a recycled holder
        // may still carry the GIF, while visibility stays as the cover step set it.
        if (!TextUtils.isEmpty(isVr) && isVr.equals("1")) {
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.icon_supply_vr)
                    .into(holder.iv_play);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_vr_bg.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setImageDrawable(context.getDrawable(R.mipmap.icon_main_supply_play));
            holder.iv_vr_bg.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getIsOGImg()) || item.getIsOGImg().equals("0")) {
            holder.og_img.setVisibility(View.GONE);
        } else {
            holder.og_img.setVisibility(View.VISIBLE);
        }

        String newOnTheSpot = item.getNewOnTheSpot();
        if (!TextUtils.isEmpty(newOnTheSpot) && newOnTheSpot.equals("1")) {
            holder.iv_shidi.setVisibility(View.VISIBLE);
        } else {
            holder.iv_shidi.setVisibility(View.GONE);
        }

        String recommendStatus = item.getRecommendStatus();
        // Any non-empty value other than "0" counts as recommended.
        if (!TextUtils.isEmpty(recommendStatus) && !recommendStatus.equals("0")) {
            holder.ivTui.setVisibility(View.VISIBLE);
        } else {
            holder.ivTui.setVisibility(View.GONE);
        }

        // Falls back from title to product name to empty text, so a recycled row never keeps an
        // old title.
        if (TextUtils.isEmpty(item.getProductTitle())) {
            if (!TextUtils.isEmpty(item.getProductName())) {
                holder.name.setText(item.getProductName());
            } else {
                holder.name.setText("");
            }
        }else {
            holder.name.setText(item.getProductTitle());
        }

        String distanceStr = item.getDistance();

        // Example: "" gives no distance text, "0" gives the within-one-kilometre label, and "3"
        // gives "3" followed by the kilometre unit.
        if (TextUtils.isEmpty(distanceStr)) {
            distanceStr = "";
        } else if (!TextUtils.isEmpty(distanceStr) && distanceStr.equals("0")) {
            distanceStr = "1公里内";
        } else {
            distanceStr = distanceStr + "公里";
        }

        String regionstr = item.getFullAreaName();
        // getFullAreaName must be non-null; an empty name shows the nationwide label. Region and
        // distance are joined by two spaces.
        if (regionstr.equals("")) {
            regionstr = "全国";
        }
        holder.changdi.setText(regionstr + "  " + distanceStr);

        String reponseRate1 = item.getReponseRate();
        // A reply rate other than empty or "0" takes the time slot; otherwise the refresh time is
        // parsed as yyyy-MM-dd HH:mm:ss and shown in relative form.
        if (!TextUtils.isEmpty(reponseRate1) && !reponseRate1.equals("0")) {
            holder.tv_time.setText("回复率" + reponseRate1 + "星");
        } else {
            // A null or badly formatted refresh time throws inside the try and is ignored, leaving
            // tv_time with whatever it showed before.
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeUtil.getTimeFormatText(format.parse(item.getRefreshTime()));
                holder.tv_time.setText(TimeUtil.getSupplyTimeFormatText(format.parse(item.getRefreshTime())));
            } catch (Exception e) {
            }
        }

        String zxjy = item.getIsLine();
        // Missing flags default to "0", so only the exact value "1" shows each badge.
        if (TextUtils.isEmpty(zxjy)) {
            zxjy = "0";
        }
        String kanhuo = item.getIsSeeGoods();
        if (TextUtils.isEmpty(kanhuo)) {
            kanhuo = "0";
        }
        String sdrz = item.getIsOnTheSpot();
        if (TextUtils.isEmpty(sdrz)) {
            sdrz = "0";
        }
        if (zxjy.equals("1")) {
            holder.iv_zxjy.setVisibility(View.VISIBLE);
        } else {
            holder.iv_zxjy.setVisibility(View.GONE);
        }
        if (kanhuo.equals("1")) {
            holder.iv_kanhuo.setVisibility(View.VISIBLE);
        } else {
            holder.iv_kanhuo.setVisibility(View.GONE);
        }
        if (sdrz.equals("1")) {
            holder.iv_sdrz.setVisibility(View.VISIBLE);
        } else {
            holder.iv_sdrz.setVisibility(View.GONE);
        }
        // Empty and the spellings "0", "0.0" and "0.00" show the phone-negotiation label at 15dp
        // with currency and unit hidden; any other value, such as "0.000", is parsed as a double
        // and shown at 18dp, and non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(item.getPrice()) || item.getPrice().equals("0.00") || item.getPrice().equals("0") || item.getPrice().equals("0.0")) {
            holder.tv_money.setVisibility(View.GONE);
            holder.tv_price.setText("电议");
            holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15.0f);
            holder.tv_unit.setVisibility(View.GONE);
        } else {
            holder.tv_money.setVisibility(View.VISIBLE);
            holder.tv_unit.setVisibility(View.VISIBLE);
            holder.tv_price.setText(DecimalUtil.formatNoDot(Double.parseDouble(item.getPrice())));
            holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18.0f);
            holder.tv_unit.setText("/" + item.getUnitName());
        }
        //起订量
        String batch = item.getStartBatch();
        // The literal text "null" counts as missing. Example: batch "10" with unit name U shows
        // "10U" followed by the minimum-order suffix.
        if (!TextUtils.isEmpty(batch) && !batch.equals("0") && !batch.equals("null")) {
            holder.tv_purchase.setText(batch + item.getUnitName() + "起售");
            holder.tv_purchase.setVisibility(View.VISIBLE);
        } else {
            holder.tv_purchase.setVisibility(View.GONE);
        }
        //成交额
        String money = item.getTotalTurnover();
        // The turnover must be a whole-number string: empty counts as 0, and a decimal such as
        // "150.5" throws NumberFormatException. Only 100 or more is shown, e.g. 150 gives the
        // turnover label with 150.
        int money2 = Integer.parseInt(TextUtils.isEmpty(money) ? "0" : money);
        if (money2 >= 100) {
            holder.tv_turnover.setText("成交" + money2 + "元");
            holder.tv_turnover.setVisibility(View.VISIBLE);
        } else {
            holder.tv_turnover.setVisibility(View.GONE);
        }

        MmtUtil.showHeadImage(context, holder.iv_zuan, item.getVip(), item.getVipLv());

        //判断是不是企业认证，2是企业
        String verifyCorp = item.getVerifyCorp();
        // Only verifyCorp "2" shows the enterprise badge.
        if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) {
            holder.iv_qi.setVisibility(View.VISIBLE);
        } else {
            holder.iv_qi.setVisibility(View.GONE);
        }
        //会员积分
        String grade = item.getGrade();
        if (TextUtils.isEmpty(grade)) {
            grade = "0";
        }
        // Parsed like turnover, with empty meaning 0 and non-integers throwing; a grade of 5 or
        // more shows the badge with that number.
        if (Integer.parseInt(grade) >= 5) {
            holder.tv_cheng.setText(grade);
            holder.rl_cheng.setVisibility(View.VISIBLE);
        } else {
            holder.rl_cheng.setVisibility(View.GONE);
        }
        //公司名称，没有则显示昵称
        String str = item.getCompanyName();
        if (TextUtils.isEmpty(str)) {
            String nickname = item.getNickNames();
            if (TextUtils.isEmpty(nickname)) {
                // INVISIBLE rather than GONE keeps the text's space in the layout when neither
                // company name nor nickname exists.
                holder.tv_address.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_address.setText(nickname);
                holder.tv_address.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_address.setText(str);
            holder.tv_address.setVisibility(View.VISIBLE);
        }
        //活动中心标签显示,活动标题
        holder.iv_read.setVisibility(View.GONE);
        String activityTitle = item.getActivityTitle();
        if (TextUtils.isEmpty(activityTitle)) {
            // Without an activity title the tag area keeps its space but is not shown; the
            // subtitle is only updated when a title exists.
            holder.rl_hint.setVisibility(View.INVISIBLE);
        } else {
            holder.rl_hint.setVisibility(View.VISIBLE);
            holder.tv_hall_title.setText(activityTitle);
            //活动陪称
            String activityNoun = item.getActivityNoun();
            if (TextUtils.isEmpty(activityNoun)) {
                holder.tv_hall_hint.setVisibility(View.GONE);
            } else {
                holder.tv_hall_hint.setText(activityNoun);
                holder.tv_hall_hint.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 点击跳转
         */
        holder.ll_supply_item.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // position is fixed at bind time, so if the data has shrunk before the tap, a
                // stale index is ignored instead of reading past the end.
                if (position >= infoqiugou.size()) return;
                String supplyTitle = infoqiugou.get(position).getProductTitle();
                if (TextUtils.isEmpty(supplyTitle)) {
                    if (!TextUtils.isEmpty(infoqiugou.get(position).getProductName())) {
                        supplyTitle = infoqiugou.get(position).getProductName();
                    }
                }
                // Passes the row view, the title (null or empty when both title and name are
                // missing), the position as text and the item's uuid to MmtConfigure.onAppClick
                // before navigating.
                MmtConfigure.onAppClick(holder.ll_supply_item, supplyTitle, position + "", infoqiugou.get(position).getUuid());
                // Only items with a userProductId open the detail page.
                if (infoqiugou.get(position).getUserProductId() != null) {
                    //跳转详情页
                    ARouterUtil.
                            showTradingSupplyActivity(infoqiugou.get(position).getUserProductId());
                }
            }
        });

        /**
         * 询价
         */
        holder.tv_xj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, including a null user id on the item, is swallowed so the tap
                // does nothing.
                try {
                    boolean isLogin = MmtUtil.isLogin(context);
                    // Stops here when MmtUtil.isLogin reports the user is not logged in.
                    if (!isLogin) return;
                    // Tapping one's own listing shows a toast instead of dialling.
                    if (!item.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                        String companyid = "0";
                        String userProductId = "";
                        if (item != null) {
                            userProductId = item.getUserProductId() == null ? "" : item.getUserProductId() + "";
                        }
                        // An item without userProductId sends "0" as the product id.
                        if (userProductId == null || userProductId.equals("")) {
                            userProductId = companyid;
                        }
                        // The cast requires an Activity context; the call uses fixed page type and
                        // reason strings and type 1.
                        CallPhoneConfig build = new CallPhoneConfig.Builder()
                                .setActivity((Activity) context)
                                .setView(holder.tv_xj)
                                .setAnswerUserId(item.getUserId())
                                .setPageType("供应列表")
                                .setReason("官方置顶")
                                .setType(1)
                                .setProductID(userProductId)
                                .build();

                        build.callPhone();
                    } else {
                        MessageUtil.showToast("您不能给自己打电话");
                    }
                } catch (Exception e) {
                }

            }
        });

        holder.ll_hidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, delete taps do nothing; the listener receives the
                // userProductId and must update the data itself, e.g. via setData.
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onDelete(infoqiugou.get(position).getUserProductId());
                }
            }
        });

        holder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getIsSelect must be non-null. The tap flips the item's flag and this row's icon
                // directly, without a notify call.
                if (infoqiugou.get(position).getIsSelect().equals("1")) {
                    infoqiugou.get(position).setIsSelect("0");
                    holder.iv_select.setBackgroundResource(R.drawable.common_bg_collection_unselect);
                } else {
                    infoqiugou.get(position).setIsSelect("1");
                    holder.iv_select.setBackgroundResource(R.mipmap.icon_account_xuanzhong);
                }
            }
        });

        // Re-applies the icon from the flag on every bind so recycled rows match their item.
        if (infoqiugou.get(position).getIsSelect().equals("1")) {
            holder.iv_select.setBackgroundResource(R.mipmap.icon_account_xuanzhong);
        } else {
            holder.iv_select.setBackgroundResource(R.drawable.common_bg_collection_unselect);
        }

        // Exactly one of the selection toggle and the delete area is visible, following
        // selectShow.
        if (selectShow) {
            holder.ll_select.setVisibility(View.VISIBLE);
            holder.ll_hidden.setVisibility(View.GONE);
        } else {
            holder.ll_select.setVisibility(View.GONE);
            holder.ll_hidden.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 获取条数
     */
    @Override
    public int getItemCount() {
        return infoqiugou.size();
    }


    /**
     * 刷新数据
     */
    public void setData(List<SuppProductsData> data) {
        // A null list keeps the current rows but still triggers a redraw.
        if (data != null) {
            infoqiugou.clear();
            infoqiugou.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否显示选择
     */
    public void setShowSelect(boolean b) {
        // Redraws every row so each switches between selection toggle and delete area.
        this.selectShow = b;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll(boolean b) {
        //根据参数全选或全不选
        if (b) {
            // Only the flags change; visible rows update on the next bind, such as after
            // setShowSelect or notifyDataSetChanged.
            for (int j = 0; j < infoqiugou.size(); j++) {
                infoqiugou.get(j).setIsSelect("1");
            }
        } else {
            for (int j = 0; j < infoqiugou.size(); j++) {
                infoqiugou.get(j).setIsSelect("0");
            }
        }
    }

    public List<SuppProductsData> getData(){
        // Returns the internal list itself, so callers read current isSelect flags and any change
        // they make alters the adapter's data without a refresh.
        return infoqiugou;
    }

    /**
     * Looks up the row's views once; several fields differ from their ids, e.g. name from tv_tou1,
     * changdi from tv_diz, og_img from iv_og_supply and ivTui from iv_tui.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_img;
        public TextView og_img;
        public ImageView iv_play;
        public TextView name;
        public TextView changdi;
        public TextView tv_time;
        public TextView iv_zxjy;
        public TextView iv_kanhuo;
        public TextView iv_sdrz;
        public ImageView iv_read;
        public TextView tv_money;
        public TextView tv_price;
        public TextView tv_unit;
        public TextView tv_purchase;
        public TextView tv_turnover;
        public LinearLayout ll_member_grade;
        public TextView tv_address;
        public ImageView iv_zuan;
        public ImageView iv_qi;
        public RelativeLayout rl_cheng;
        public TextView tv_cheng;
        public RelativeLayout rl_hint;
        public TextView tv_hall_title;
        public TextView tv_hall_hint;
        public ImageView iv_vr_bg;
        public ImageView iv_shidi;
        public ImageView iv_gf;
        public TextView tv_xj;
        public LinearLayout ll_select;
        public ImageView iv_select;
        public LinearLayout ll_hidden;
        public TextView ivTui;
        public LinearLayout ll_item;
        public LinearLayout ll_supply_item;

        ViewHolder(View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            og_img = itemView.findViewById(R.id.iv_og_supply);
            ivTui = itemView.findViewById(R.id.iv_tui);
            iv_play = itemView.findViewById(R.id.iv_play);
            name = itemView.findViewById(R.id.tv_tou1);
            changdi = itemView.findViewById(R.id.tv_diz);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_zxjy = itemView.findViewById(R.id.iv_zxjy);
            iv_kanhuo = itemView.findViewById(R.id.iv_kanhuo);
            iv_sdrz = itemView.findViewById(R.id.iv_sdrz);
            iv_read = itemView.findViewById(R.id.iv_read);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_purchase = itemView.findViewById(R.id.tv_purchase);
            tv_turnover = itemView.findViewById(R.id.tv_turnover);
            ll_member_grade = itemView.findViewById(R.id.ll_member_grade);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_zuan = itemView.findViewById(R.id.iv_zuan);
            iv_qi = itemView.findViewById(R.id.iv_qi);
            rl_cheng = itemView.findViewById(R.id.rl_cheng);
            tv_cheng = itemView.findViewById(R.id.tv_cheng);
            rl_hint = itemView.findViewById(R.id.rl_hint);
            tv_hall_title = itemView.findViewById(R.id.tv_hall_title);
            tv_hall_hint = itemView.findViewById(R.id.tv_hall_hint);
            iv_vr_bg = itemView.findViewById(R.id.iv_vr_bg);
            iv_shidi = itemView.findViewById(R.id.iv_shidi);
            iv_gf = itemView.findViewById(R.id.iv_gf);
            tv_xj = itemView.findViewById(R.id.tv_xj);
            ll_select = itemView.findViewById(R.id.ll_select);
            iv_select = itemView.findViewById(R.id.iv_select);
            ll_hidden = itemView.findViewById(R.id.ll_hidden);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_supply_item = itemView.findViewById(R.id.ll_supply_item);
        }
    }

    /**
     * Optional; null until setOnItemDeleteListener is called.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public interface OnItemDeleteListener{
        void onDelete(String item);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener){
        this.onItemDeleteListener = onItemDeleteListener;
    }
}
