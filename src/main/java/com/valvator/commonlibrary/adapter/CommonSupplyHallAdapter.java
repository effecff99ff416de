/*
 * Turns a list of SuppProductsData into rows for a ListView of supply listings. getView picks a
 * row kind from each item's isTop value: "-1" gives an empty-state placeholder, "2" a label view
 * and "3" a live-shoot view. Any other value gives a full product card, with badges, price,
 * location, time, seller name and labels set from the item's string fields. The list comes from
 * the constructor, setData and addData. The inputs for label and live-shoot rows come from
 * setters, which must be called before those rows are drawn. Card rows open the detail screen on
 * tap, pass the item's id to an optional listener on long-press, and official pinned cards also
 * get a call button.
 */
package com.valvator.commonlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.CommonDynamicItemData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.model.OnClickLabel;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.FontUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonSupplyHallLabelView;
import com.valvator.commonlibrary.view.CommonSupplyLiveShootView;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each call builds a new row view and binds it directly. Click handlers capture the row's position
 * and read the list again when they fire.
 */
public class CommonSupplyHallAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list, so getCount is 0 until data arrives. When the constructor receives
     * a non-null list, this field holds that same list object, so setData's clear also empties the
     * caller's list.
     */
    private List<SuppProductsData> infoqiugou = new ArrayList<>();
    /**
     * The next three fields are only passed to live-shoot rows (isTop "3") and are set through the
     * three-argument setData.
     */
    private String topicIds;
    private int videoSize;
    private List<CommonDynamicItemData> communityDynamicList;
    /**
     * Handed to each label row (isTop "2") so taps on its labels reach the host.
     */
    private OnClickLabel onClickLabel;
    /**
     * productName is passed to live-shoot rows. The other values stored by the setters are not
     * read while building rows.
     */
    private String productName;
    private String params;
    private String pId;
    private OnItemLongClick onItemLongClick;

    public CommonSupplyHallAdapter(Context context, List<SuppProductsData> infoqiugou) {
        this.context = context;
        // A null list keeps the default empty list, so getCount and getView work with no data.
        if(infoqiugou!= null)
            this.infoqiugou = infoqiugou;
    }

    @Override
    public int getCount() {
        return infoqiugou.size();
    }

    @Override
    public Object getItem(int position) {
        return infoqiugou.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not stay tied to an item once the list is
        // replaced or grows.
        return position;
    }
    public void setProductId(String pId) {
        this.pId = pId;
    }
    public void setSearchProduct(String productName, String params) {
        this.productName = productName;
        this.params = params;
    }

    public void setOnClickLabel(OnClickLabel onClickLabel) {
        this.onClickLabel = onClickLabel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final SuppProductsData info = infoqiugou.get(position);
        // isTop "-1" marks a placeholder row. A null productName means nothing matched. A non-null
        // productName instead shows a prompt that links to the supply hall for that product.
        if (!TextUtils.isEmpty(info.getIsTop()) && info.getIsTop().equals("-1")) {
            view = LayoutInflater.from(context).inflate(R.layout.common_supply_classify_nodata_item, null);
            ImageView iv_nodata = view.findViewById(R.id.iv_nodata);
            TextView tv_nodata = view.findViewById(R.id.tv_nodata);
            TextView tv_nodata_refresh = view.findViewById(R.id.tv_nodata_refresh);
            if (info.getProductName() == null) {
                iv_nodata.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_no_miaolist));
                tv_nodata.setText("没有符合要求的产品");
                tv_nodata_refresh.setVisibility(View.INVISIBLE);
            } else {
                iv_nodata.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_no_miaolist));
                tv_nodata.setText("供应大厅有您要的货品");

                tv_nodata_refresh.setText("点击去看看");
                tv_nodata_refresh.setVisibility(View.VISIBLE);
                tv_nodata_refresh.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The list may have been replaced or shortened by setData since the row
                        // was drawn, so a position that is now out of range is ignored instead of
                        // throwing.
                        if (position >= infoqiugou.size()) {
                            return;
                        }
                        // Opens the supply hall screen searched for this placeholder's
                        // productName, with "0" as the second argument.
                        ARouterUtil.showHomeSupplyHallActivity(infoqiugou.get(position).getProductName(), "0");
                    }
                });
            }
        } else if (!TextUtils.isEmpty(info.getIsTop()) && info.getIsTop().equals("2")) {
            CommonSupplyHallLabelView commonSupplyHallLabelView = new CommonSupplyHallLabelView(context);
            // Label rows display the item's response data and report label taps through
            // onClickLabel.
            commonSupplyHallLabelView.setData(info.getResponse(), onClickLabel);
            view = commonSupplyHallLabelView;
        } else if (!TextUtils.isEmpty(info.getIsTop()) && info.getIsTop().equals("3")) {
            CommonSupplyLiveShootView commonSupplyLiveShootView = new CommonSupplyLiveShootView(context);
            // Reads the fields as they stand when the row is built. Changes made later through
            // setData(topicIds, ...) only appear once getView runs again.
            commonSupplyLiveShootView.setData(productName, topicIds, videoSize, communityDynamicList);
            view = commonSupplyLiveShootView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.common_supply_hall_item, null);
        // ViewHolder's constructor does nothing. Every widget is looked up and assigned in the
        // lines below.
        final ViewHolder holder = new ViewHolder(view);
        holder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
        holder.og_img = (TextView) view.findViewById(R.id.iv_og_supply);//OG
        holder.ivTui = (TextView) view.findViewById(R.id.iv_tui);//推荐
        holder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
        holder.name = (TextView) view.findViewById(R.id.tv_tou1);//产品名称
        holder.changdi = (TextView) view.findViewById(R.id.tv_diz);//地址
        holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        holder.iv_zxjy = (TextView) view.findViewById(R.id.iv_zxjy);//在线交易
        holder.iv_kanhuo = (TextView) view.findViewById(R.id.iv_kanhuo);
        holder.iv_sdrz = (TextView) view.findViewById(R.id.iv_sdrz);
        holder.iv_read = (ImageView) view.findViewById(R.id.iv_read);//是否已读
        holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
        holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
        holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);//单位
        holder.tv_purchase = (TextView) view.findViewById(R.id.tv_purchase);
        holder.tv_turnover = (TextView) view.findViewById(R.id.tv_turnover);
        holder.ll_member_grade = (LinearLayout) view.findViewById(R.id.ll_member_grade);
        holder.tv_address = (TextView) view.findViewById(R.id.tv_address);
        holder.iv_zuan = (ImageView) view.findViewById(R.id.iv_zuan);
        holder.iv_qi = (ImageView) view.findViewById(R.id.iv_qi);
        holder.rl_cheng = (RelativeLayout) view.findViewById(R.id.rl_cheng);
        holder.tv_cheng = (TextView) view.findViewById(R.id.tv_cheng);
        holder.rl_hint = (RelativeLayout) view.findViewById(R.id.rl_hint);
        holder.tv_hall_title = (TextView) view.findViewById(R.id.tv_hall_title);
        holder.tv_hall_hint = (TextView) view.findViewById(R.id.tv_hall_hint);
        holder.iv_vr_bg = view.findViewById(R.id.iv_vr_bg);//vr背景
        holder.iv_shidi = view.findViewById(R.id.iv_shidi);//实地
        holder.iv_gf = view.findViewById(R.id.iv_gf);//官方
        holder.tv_xj = view.findViewById(R.id.tv_xj);//联系按钮
        holder.ll_mjh = view.findViewById(R.id.ll_mjh);//苗菁荟
        holder.ll_cai = view.findViewById(R.id.ll_cai);//供应产品的标签
        holder.iv_live_shoot = view.findViewById(R.id.iv_live_shoot);//实拍标识
        holder.tv_clearing = view.findViewById(R.id.tv_clearing);//出清
        holder.ll_business_online = view.findViewById(R.id.ll_business_online);//供应线上化
        holder.iv_shoutu_cover = view.findViewById(R.id.iv_shoutu_cover);//首图
        holder.tv_param = view.findViewById(R.id.tv_param);//参数
        holder.tv_lab1 = view.findViewById(R.id.tv_lab1);//认证标签
        holder.tv_lab2 = view.findViewById(R.id.tv_lab2);//认证标签
        // isTop "1" is an official pinned card. It shows the official badge and the call button,
        // hides the clearing badge, and puts the unit text in front of the name, with an empty
        // string when there is no unit.
        if (!TextUtils.isEmpty(info.getIsTop()) && info.getIsTop().equals("1")) {
            holder.iv_gf.setVisibility(View.VISIBLE);
            holder.tv_xj.setVisibility(View.VISIBLE);
            holder.tv_clearing.setVisibility(View.GONE);
            String type = info.getUnit();
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            holder.name.setText(type + info.getProductName());
        } else {
            if (!TextUtils.isEmpty(info.getIsClearing()) && info.getIsClearing().equals("1")) {
                holder.tv_clearing.setVisibility(View.VISIBLE);
            } else {
                holder.tv_clearing.setVisibility(View.GONE);
            }
            holder.iv_gf.setVisibility(View.GONE);
            holder.tv_xj.setVisibility(View.GONE);
            // Other cards prefer productTitle and fall back to productName. If both are empty, the
            // name view keeps the layout's text.
            if (TextUtils.isEmpty(info.getProductTitle())) {
                if (!TextUtils.isEmpty(info.getProductName())) {
                    holder.name.setText(info.getProductName());
                }
            } else {
                holder.name.setText(info.getProductTitle());
            }
        }
        // 显示图片
        List<MapPicMoveData> listMap = info.getMapPicMove();
        // getMapPicMove must not be null here, because size() is called on it directly. An empty
        // list only hides the play icon and leaves iv_img as inflated.
        if (listMap.size() > 0) {
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(listMap);
            if (mapPicMoveData != null) {
                if (MmtUtil.isVideo(listMap)) {
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_play.setVisibility(View.GONE);
                }
                String strImage = "";
                // Entries of type 1 have their path passed through FileUtil.getPicStrNoSuffix.
                // Other types use the files string as it is.
                if (mapPicMoveData.getType() == 1) {
                    strImage = FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles());
                } else {
                    strImage = mapPicMoveData.getFiles();
                }
                String url;
                // A relative path is joined to the item's prefix, with an image-processing style
                // query appended. Any string containing "http" is treated as a full URL and loaded
                // unchanged.
                if (!strImage.contains("http")) {
                    url = info.getPrefix() + strImage + "?x-oss-process=style/360-360c";
                } else {
                    url = strImage;
                }
                ImageUtil.intoImageView(context, url, holder.iv_img);
            }
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }
        //首图
        String firstPicture = info.getFirstPicture();
        // The first-picture overlay always gets the same style query, with no prefix, so
        // firstPicture must already be a full URL.
        if (!TextUtils.isEmpty(info.getFirstPicture())){
            ImageUtil.intoImageView(context, firstPicture + "?x-oss-process=style/360-360c", holder.iv_shoutu_cover);
            holder.iv_shoutu_cover.setVisibility(View.VISIBLE);
        }else {
            holder.iv_shoutu_cover.setVisibility(View.GONE);
        }
        //VR视频播放按钮
        String isVr = info.getIsVr();
        //VR产品显示vr播放按钮
        if (!TextUtils.isEmpty(isVr) && isVr.equals("1")) {
            Glide.with(context).asGif()
                    .load(R.drawable.icon_supply_vr)
                    .into(holder.iv_play);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_vr_bg.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setImageDrawable(context.getDrawable(R.mipmap.icon_main_supply_play));
            holder.iv_vr_bg.setVisibility(View.GONE);
        }
        //供应线上化
        String ggLineUp = info.getOnline();
        // Online supply ("1") shows its own badge and leaves the OG and live-shoot badges as
        // inflated. Otherwise a videoId shows the live-shoot badge. Without a videoId, the OG
        // badge shows for any non-empty isOGImg other than "0".
        if (!TextUtils.isEmpty(ggLineUp) && ggLineUp.equals("1")) {
            holder.ll_business_online.setVisibility(View.VISIBLE);
        } else {
            holder.ll_business_online.setVisibility(View.GONE);
            String videoId = info.getVideoId();
            if (TextUtils.isEmpty(videoId)) {
                String isOGImg = info.getIsOGImg();
                if (!TextUtils.isEmpty(isOGImg) && !isOGImg.equals("0")) {
                    holder.og_img.setVisibility(View.VISIBLE); //og图片
                } else {
                    holder.og_img.setVisibility(View.GONE);
                }
                holder.iv_live_shoot.setVisibility(View.GONE);
            } else {
                //实拍标识
                holder.og_img.setVisibility(View.GONE); //og图片
                holder.iv_live_shoot.setVisibility(View.VISIBLE);
            }
        }
        //标签是否存在
        String isOnTheSpot = info.getIsOnTheSpot();
        // A missing isOnTheSpot counts as "0". It is only checked when newOnTheSpot is not "1".
        // When newOnTheSpot is "1", the new on-site badge shows and iv_sdrz is not touched.
        if (TextUtils.isEmpty(isOnTheSpot)) {
            isOnTheSpot = "0";
        }
        String newOnTheSpot = info.getNewOnTheSpot();
        if (!TextUtils.isEmpty(newOnTheSpot) && newOnTheSpot.equals("1")) {
            holder.iv_shidi.setVisibility(View.VISIBLE);
        } else {
            holder.iv_shidi.setVisibility(View.GONE);
            if (isOnTheSpot.equals("1")) {//实地认证
                holder.iv_sdrz.setVisibility(View.VISIBLE);
            } else {
                holder.iv_sdrz.setVisibility(View.GONE);
            }
        }
        String r = info.getRecommendStatus();//是否是推荐 0 1
        // Any non-empty value other than "0" counts as recommended.
        if (!TextUtils.isEmpty(r) && !r.equals("0")) {
            holder.ivTui.setVisibility(View.VISIBLE);
        } else {
            holder.ivTui.setVisibility(View.GONE);
        }
        //距离
        String distanceS = info.getDistance();
        // The distance is in kilometres. "0" becomes "1公里内" (within 1 km), "12" becomes "12公里",
        // and an empty value adds nothing after the address.
        if (TextUtils.isEmpty(distanceS)) {
            distanceS = "";
        } else {
            if (!TextUtils.isEmpty(distanceS) && distanceS.equals("0")) {
                distanceS = "1公里内";
            } else {
                distanceS += "公里";
            }
        }
        String address = info.getFullAreaName();
        // An empty area name falls back to "全国" (nationwide). For example, area "A" with distance
        // "3" shows "A  3公里".
        if (address.equals("")) {
            address = "全国";
        }
        holder.changdi.setText(address + "  " + distanceS);

        String replyRate = info.getReponseRate();
        // With no reply rate, or a rate of "0", the row shows the refresh time, parsed as
        // "yyyy-MM-dd HH:mm:ss". If parsing fails, the exception is swallowed and tv_time keeps
        // its inflated text. A rate of "4" shows "回复率4星".
        if(TextUtils.isEmpty(replyRate) || replyRate.equals("0")){
            try {
                SimpleDateFormat simpleDateFormat =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeUtil.getTimeFormatText(simpleDateFormat.parse(infoqiugou.get(position).getRefreshTime())) ;
                holder.tv_time.setText( TimeUtil.getSupplyTimeFormatText(simpleDateFormat.parse(infoqiugou.get(position).getRefreshTime()))) ;
            } catch (Exception e) {
            }
        }else{
            holder.tv_time.setText("回复率" + replyRate + "星");
        }

        String isLine = info.getIsLine();
        // Missing flags default to "0". isLine is only used below to show the online-trade badge
        // when a price is shown.
        isLine = TextUtils.isEmpty(isLine) ? "0" : isLine;
        String IsSeeGoods = info.getIsSeeGoods();
        IsSeeGoods = TextUtils.isEmpty(IsSeeGoods) ? "0" : IsSeeGoods;
        if (IsSeeGoods.equals("1")) {//显示看货
            holder.iv_kanhuo.setVisibility(View.VISIBLE);
        } else {
            holder.iv_kanhuo.setVisibility(View.GONE);
        }
        // A price counts as set unless it is empty or exactly "0", "0.0" or "0.00". A set price is
        // shown at 18dp with "/unitName". Any other price shows "电议" at 15dp and hides the unit
        // and online-trade badge.
        if (!TextUtils.isEmpty(info.getPrice()) && !info.getPrice().equals("0.00") && !info.getPrice().equals("0") && !info.getPrice().equals("0.0")) {
            holder.tv_money.setVisibility(View.VISIBLE);
            holder.tv_unit.setVisibility(View.VISIBLE);
            // The non-zero check above compares strings, so the value must also parse as a double.
            // Double.parseDouble throws on anything else.
            holder.tv_price.setText(DecimalUtil.formatNoDot(Double.parseDouble(info.getPrice())));
            holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.tv_unit.setText("/" + info.getUnitName());
            if (isLine.equals("1")) {
                holder.iv_zxjy.setVisibility(View.VISIBLE);
            } else {
                holder.iv_zxjy.setVisibility(View.GONE);
            }
        } else {
            holder.tv_money.setVisibility(View.GONE);
            holder.tv_price.setText("电议");
            holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.tv_unit.setVisibility(View.GONE);
            holder.iv_zxjy.setVisibility(View.GONE);
        }

        String startingBatches = info.getStartBatch();
        // The literal string "null" is skipped along with empty and "0". For example, start batch
        // "50" with unit "U" shows "50U起售" (minimum order 50U).
        if (!TextUtils.isEmpty(startingBatches) && !startingBatches.equals("0") && !startingBatches.equals("null")) {
            holder.tv_purchase.setText(startingBatches + info.getUnitName() + "起售");//计量单位
            holder.tv_purchase.setVisibility(View.VISIBLE);
        } else {
            holder.tv_purchase.setVisibility(View.GONE);
        }
        String turnover = info.getTotalTurnover();
        turnover = TextUtils.isEmpty(turnover) ? "0" : turnover;
        // totalTurnover must be an integer string, because Integer.parseInt is used. The turnover
        // only shows at 100 or more, so "150" gives "成交150元" and "99" is hidden.
        int turnoverInt = Integer.parseInt(turnover);
        if (turnoverInt >= 100) {
            holder.tv_turnover.setText("成交" + turnoverInt + "元");//交易额
            holder.tv_turnover.setVisibility(View.VISIBLE);
        } else {
            holder.tv_turnover.setVisibility(View.GONE);
        }
        //钻石相关
        MmtUtil.showHeadImage(context, holder.iv_zuan, info.getVip(), info.getVipLv());

        //企业身份表示
        String identity = info.getVerifyCorp();
        if(!TextUtils.isEmpty(identity) && identity.equals("2")){
            holder.iv_qi.setVisibility(View.VISIBLE);
        }else {
            holder.iv_qi.setVisibility(View.GONE);
        }
        String grade = info.getGrade();
        grade = TextUtils.isEmpty(grade) ? "0" : grade;
        // grade must be an integer string. A grade of 5 or more shows the badge with that number,
        // and lower grades hide it.
        if (Integer.parseInt(grade) >= 5) {
            holder.tv_cheng.setText(grade);
            holder.rl_cheng.setVisibility(View.VISIBLE);
        } else {
            holder.rl_cheng.setVisibility(View.GONE);
        }
        //主参数
        if (!TextUtils.isEmpty(info.getMainParams())) {
            holder.tv_param.setVisibility(View.VISIBLE);
            holder.tv_param.setText(info.getMainParams());
        }else{
            holder.tv_param.setVisibility(View.GONE);
        }

        //显示企业名称或昵称
        if (!TextUtils.isEmpty(info.getVerifyCorp()) && info.getVerifyCorp().equals("2")) {
            String tag = info.getCompanyName();
            if (!TextUtils.isEmpty(tag)) {
                holder.tv_address.setText(tag);
                holder.tv_address.setVisibility(View.VISIBLE);
            } else {
                String address1 = info.getNickNames();
                if (TextUtils.isEmpty(address1)) {
                    holder.tv_address.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_address.setText(address1);
                    holder.tv_address.setVisibility(View.VISIBLE);
                }
            }
        } else {
            String address1 = info.getNickNames();
            if (TextUtils.isEmpty(address1)) {
                holder.tv_address.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_address.setText(address1);
                holder.tv_address.setVisibility(View.VISIBLE);
            }
        }
        String gyid = info.getUserProductId();
        // An exact match against the split entries marks the row as read. Without a userProductId,
        // iv_read stays as inflated.
        if (!TextUtils.isEmpty(gyid)) {
            // The read list is stored comma-separated (see TradingSupplyActivity).
            List<String> list = Arrays.asList(PreferencesManager.getInstance().getReadSupplyIdList().split(","));
            if (list.contains(gyid)) {
                holder.iv_read.setVisibility(View.VISIBLE);
            } else {
                holder.iv_read.setVisibility(View.GONE);
            }
        }
        String title = infoqiugou.get(position).getActivityTitle();
        if (TextUtils.isEmpty(title)) {
            holder.rl_hint.setVisibility(View.GONE);
        } else {
            // The activity subtitle only shows when the activity title is present.
            holder.rl_hint.setVisibility(View.VISIBLE);
            holder.tv_hall_title.setText(title);
            String titleD = infoqiugou.get(position).getActivityNoun();
            if (TextUtils.isEmpty(titleD)) {
                holder.tv_hall_hint.setVisibility(View.GONE);
            } else {
                holder.tv_hall_hint.setText(titleD);
                holder.tv_hall_hint.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(infoqiugou.get(position).getCertLabel())) {
            // Only the first two comma-separated certification labels are shown. Any further
            // entries are dropped.
            String[] sType = infoqiugou.get(position).getCertLabel().split(",");
            if (sType.length > 0) {
                holder.tv_lab1.setVisibility(View.VISIBLE);
                holder.tv_lab1.setText(sType[0]);
            }
            if (sType.length > 1) {
                holder.tv_lab2.setVisibility(View.VISIBLE);
                holder.tv_lab2.setText(sType[1]);
            }
        }

            final View finalView = view;
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (position >= infoqiugou.size()) {
                        return;
                    }

                    // Despite its name, productId holds the title, or the name when the title is
                    // empty. It is sent with the position and uuid as the click-tracking label.
                    String productId = infoqiugou.get(position).getProductTitle();
                    if(TextUtils.isEmpty(productId) && !TextUtils.isEmpty(infoqiugou.get(position).getProductName())){
                        productId = infoqiugou.get(position).getProductName();
                    }
                    MmtConfigure.onAppClick(finalView, productId,""+position, infoqiugou.get(position).getUuid());

                    String ID = infoqiugou.get(position).getUserProductId();
                    // The detail screen opens only when userProductId is non-null. The read badge
                    // is shown straight away on this row, without waiting for the list to rebind.
                    if (ID != null) {
                        //跳转供应详情
                        ARouterUtil.showTradingSupplyActivity(infoqiugou.get(position).getUserProductId());
                        holder.iv_read.setVisibility(View.VISIBLE);
                    }
                }
            });
        holder.tv_xj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Nothing happens unless the user is logged in. Calling your own listing shows
                    // a toast instead of placing the call.
                    if (MmtUtil.isLogin(context)) {
                        if (!info.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                            String pId = "0", productId = "";
                            if (info != null) {
                                productId += info.getUserProductId();
                            }
                            // pId falls back to "0" when the concatenated product id is empty.
                            if (productId != null && !productId.equals(""))
                                pId = productId;
                            // The cast needs the adapter's context to be an Activity. Any
                            // exception here, including a failed cast, is swallowed by the catch
                            // below, so the tap does nothing.
                            new CallPhoneConfig.Builder()
                                    .setActivity((Activity) context)
                                    .setView(holder.tv_xj)
                                    .setAnswerUserId(info.getUserId())
                                    .setPageType("供应列表")
                                    .setReason("官方置顶")
                                    .setType(1)
                                    .setProductID(pId)
                                    .build()
                                    .callPhone();
                        } else {
                            MessageUtil.showToast( "您不能给自己打电话");
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

            // Returning true consumes the long-press, so the row's click handler does not also
            // fire. The id passed on may be null.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClick != null) {
                        onItemLongClick.OnLongClick(infoqiugou.get(position).getUserProductId());
                    }
                    return true;
                }
            });
        }
        return view;
    }

    /**
     * Applies the regular font to the name, params, address and time views, and the bold font to
     * the price.
     */
    private void initFont(ViewHolder holder) {
        FontUtils.applyFont(context, holder.name);
        FontUtils.applyBoldFont(context, holder.tv_price);
        FontUtils.applyFont(context, holder.tv_param);
        FontUtils.applyFont(context, holder.tv_address);
        FontUtils.applyFont(context, holder.tv_time);
    }

    /**
     * Replaces the contents in place, so the list object handed to the constructor is cleared and
     * refilled. A null list leaves the rows unchanged but still triggers a redraw.
     */
    public void setData(List<SuppProductsData> list) {
        if(list!= null) {
            this.infoqiugou.clear();
            this.infoqiugou.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, for example for the next page. As with setData, a null list
     * adds nothing but still notifies.
     */
    public void addData(List<SuppProductsData> list) {
        if(list!= null) {
            this.infoqiugou.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Only stores the live-shoot inputs and does not notify. The values show up the next time a
     * "3" row is built.
     */
    public void setData( String topicIds, int videoSize, List<CommonDynamicItemData> communityDynamicList) {
        this.topicIds = topicIds;
        this.videoSize = videoSize;
        this.communityDynamicList = communityDynamicList;
    }

    /**
     * Holds the widget references of one card row. It is filled field by field in getView, not by
     * its constructor.
     */
    static
    class ViewHolder {
        ImageView iv_img, iv_play, iv_read, iv_shoutu_cover;
        TextView name, changdi, guige, ivTui, tv_time, tv_money, tv_price, tv_unit, iv_zxjy, og_img
                , tv_purchase, tv_turnover, tv_address, iv_sdrz, iv_kanhuo,
                tv_cheng, tv_hall_title, tv_hall_hint, iv_live_shoot, tv_clearing, tv_param, tv_lab1, tv_lab2;
        LinearLayout ll_member_grade, ll_mjh, ll_cai, ll_business_online;
        ImageView iv_zuan, iv_qi,iv_vr_bg;
        RelativeLayout rl_cheng, rl_hint;
        ImageView iv_shidi, iv_gf;
        TextView tv_xj;

        ViewHolder(View view) {
        }
    }

    public void setOnItemLongClickListener(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Receives the userProductId of the long-pressed card row. The value comes straight from the
     * item and may be null.
     */
    public interface OnItemLongClick {
        void  OnLongClick(String userProductId);
    }
}
