/*
 * Shows supply listings in a ListView. Each row is filled from one HomeSupplyData: product name,
 * relative refresh time, price or 电议, badge tags, area, deal or view counts, a member-grade strip,
 * a cover image and an OG mark. Row bindings are cached in the view tag, so every field is set on
 * every bind to clear what a recycled row showed before. Tapping a row opens the trading supply
 * screen for its product id. A long press passes that id to the registered OnItemLongClick.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.HomeSupplyData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonMainSupplyItemBinding;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonMemberGradeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommonMainSupplyAdapter extends BaseAdapter {

    public interface OnItemLongClick{
        void OnLongClick(String userProductId);
    }

    private Context context;
    /**
     * The constructor and setList keep the caller's list by reference; a null list is ignored and
     * the current one stays.
     */
    private List<HomeSupplyData> infoqiugou = new ArrayList<>();
    /**
     * Only the value 2 changes behaviour, by adding the service certification to the grade view.
     */
    private int pageType = 1;
    private OnItemLongClick onItemLongClick;

    /**
     * Replaces the list by reference and refreshes; null is skipped without any refresh.
     */
    public void setList(List<HomeSupplyData> infoqiugou) {
        if (infoqiugou != null) {
            this.infoqiugou = infoqiugou;
            notifyDataSetChanged();
        }
    }

    public CommonMainSupplyAdapter(Context context, List<HomeSupplyData> infoqiugou, int pageType) {
        this.context = context;
        if (infoqiugou!=null) {
            this.infoqiugou = infoqiugou;
        }
        this.pageType = pageType;
    }

    @Override
    public int getCount() {
        return infoqiugou.size();
    }

    @Override
    public HomeSupplyData getItem(int position) {
        return infoqiugou.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommonMainSupplyItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_main_supply_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CommonMainSupplyItemBinding) convertView.getTag();
        }
        if (position > infoqiugou.size()) {
            return convertView;
        }
        final HomeSupplyData it = infoqiugou.get(position);

        binding.tvTou1.setText(it.getProductName());
        binding.ivTuijian.setVisibility(View.INVISIBLE);
        // refreshTime is parsed as "yyyy-MM-dd HH:mm:ss". On any failure the exception is dropped,
        // and tvTime is cleared.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //格式
            TimeUtil.getTimeFormatText(sdf.parse(it.getRefreshTime()));
            binding.tvTime.setText(TimeUtil.getTimeFormatText(sdf.parse(it.getRefreshTime())));
        } catch (Exception e) {
            binding.tvTime.setText("");
        }

        // A price counts as unset when it is empty, the text "null", or exactly "0", "0.0" or
        // "0.00". Other spellings such as "0.000" go to the else branch and are parsed as numbers.
        // tvZaix set here is decided again further down.
        if (TextUtils.isEmpty(it.getPrice()) || it.getPrice().equals("0.00") || it.getPrice().equals("0") || (it.getPrice().equals("0.0") || it.getPrice().equals("null"))) {
            binding.tvZhu.setText("电议");
            binding.tvZhu1.setVisibility(View.GONE);
            binding.tvZaix.setVisibility(View.GONE);
        } else {
            binding.tvZhu1.setVisibility(View.VISIBLE);
            binding.tvZaix.setVisibility(View.VISIBLE);

            try {
                // If the price does not parse, tvZhu shows 电议 and tvZhu1 is hidden.
                double doubleD = Double.parseDouble(it.getPrice());
                binding.tvZhu.setText(DecimalUtil.formatTowDot(doubleD));
                // The unit text is "元/" plus the unit name, shown after the formatted price.
                binding.tvZhu1.setText("元/" + it.getUnitName());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.tvZhu.setText("电议");
                binding.tvZhu1.setVisibility(View.GONE);
            }
        }


        // Any non-empty value other than "0" shows the guarantee tag; the on-the-spot tag below
        // follows the same rule.
        if (TextUtils.isEmpty(it.getIsSeeGoods()) || it.getIsSeeGoods().equals("0")) {
            binding.tvBaozhang.setVisibility(View.GONE);
        } else {
            binding.tvBaozhang.setVisibility(View.VISIBLE);
        }
        String isOntheSpot = it.getIsOnTheSpot();
        if (TextUtils.isEmpty(isOntheSpot) || isOntheSpot.equals("0")) {
            binding.tvSpot.setVisibility(View.GONE);
        } else {
            binding.tvSpot.setVisibility(View.VISIBLE);
        }
        // An empty area name shows as 全国.
        binding.tvDiz.setText(it.getFullAreaName().equals("") ? "全国" : it.getFullAreaName());
        binding.tvDiz.setVisibility(View.VISIBLE);
        //判断查看和成交的
        String onprice = it.getOnprice();
        if (TextUtils.isEmpty(onprice)){
            onprice = "0";
        }
        String examine = it.getExamine();
        if (TextUtils.isEmpty(examine)){
            examine = "0";
        }
        // Online deals take priority over views. For example, onprice "5" with examine "20" shows
        // only "线上成交5单"; onprice "0" with examine "20" shows "20人查看"; with both at "0", neither is
        // shown.
        if (!onprice.equals("0")) {
            binding.tvChengj.setVisibility(View.VISIBLE);
            binding.tvLianx.setVisibility(View.GONE);
            binding.tvChengj.setText("线上成交" + it.getOnprice() + "单");
        } else if (!examine.equals("0")) {
            binding.tvChengj.setVisibility(View.GONE);
            binding.tvLianx.setVisibility(View.VISIBLE);
            binding.tvLianx.setText(it.getExamine() + "人查看");
        } else {
            binding.tvChengj.setVisibility(View.GONE);
            binding.tvLianx.setVisibility(View.GONE);
        }


        // This sets tvZaix visibility again, after the price branch. getIsLine() is read only when
        // the price is non-empty, not "null" and not a listed zero; empty or null hides tvZaix.
        if (TextUtils.isEmpty(it.getPrice()) || it.getPrice().equals("0.00") || it.getPrice().equals("0.0") || it.getPrice().equals("0") || it.getPrice().equals("null") || TextUtils.isEmpty(it.getIsLine()) || it.getIsLine().equals("0")) {
            binding.tvZaix.setVisibility(View.GONE);
        } else {
            binding.tvZaix.setVisibility(View.VISIBLE);
        }

        // A new grade view is built for each bind; isHave decides whether the strip is shown at
        // all.
        CommonMemberGradeView commonMemberGradeView = new CommonMemberGradeView(context);
        //设置诚信
        commonMemberGradeView.setCheng(String.valueOf(it.getGrade()));
        //设置商盟会员
        commonMemberGradeView.setCommon(String.valueOf(it.getIsLine()), String.valueOf(it.getIsRealName()), String.valueOf(it.getVerifyCorp()));
        commonMemberGradeView.setVip(String.valueOf(it.getVip()), it.getVipLv());
        if (!commonMemberGradeView.isHave()) {
            binding.llMemberGrade.setVisibility(View.GONE);
        } else {
            // removeAllViews clears the grade view that a recycled row added earlier, so rows
            // never hold two strips.
            binding.llMemberGrade.removeAllViews();
            binding.llMemberGrade.addView(commonMemberGradeView);
            binding.llMemberGrade.setVisibility(View.VISIBLE);
        }

        // This runs after isHave was checked and the view was added, so a service certification
        // alone does not make a hidden strip visible.
        if (pageType == 2) {
            //服务认证
            commonMemberGradeView.setServiceCertificat(String.valueOf(it.getServiceCertificat()));
        }


        List<MapPicMoveData> myArrayList = it.getMapPicMove();
        // getMapPicMove must be non-null. When it holds no media, or no matching bean, the video
        // tag is hidden and ivImg is cleared.
        if (myArrayList.size() > 0) {

            // MmtUtil picks which media entry to show. If none matches, the row is treated the
            // same as having no media.
            MapPicMoveData mapDataBeanTwo = MmtUtil.getMapTypeBean(myArrayList);
            if (mapDataBeanTwo != null) {
                if (MmtUtil.isVideo(myArrayList)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                String str;
                // A non-empty firstPicture always wins. Otherwise type 1 uses the file name with
                // its suffix removed, and other types use the file path as it is. A path without
                // "http" gets the prefix in front and the 360 style suffix after, so prefix P and
                // file "a.jpg" give P + "a.jpg?x-oss-process=style/360-360c". A path that already
                // contains "http" is used without the suffix.
                if (mapDataBeanTwo.getType() == 1) {
                    //视频
                    if (TextUtils.isEmpty(it.getFirstPicture())) {
                        str = FileUtil.getPicStrNoSuffix(mapDataBeanTwo.getFiles());
                        if (!str.contains("http")) {
                            str = it.getPrefix() + str + "?x-oss-process=style/360-360c";
                        }
                    } else {
                        str = it.getFirstPicture() + "?x-oss-process=style/360-360c";
                    }

                } else {
                    if (TextUtils.isEmpty(it.getFirstPicture())) {
                        str = mapDataBeanTwo.getFiles();
                        if (!str.contains("http")) {
                            str = it.getPrefix() + str + "?x-oss-process=style/360-360c";
                        }
                    } else {
                        str = it.getFirstPicture() + "?x-oss-process=style/360-360c";
                    }
                }
                ImageUtil.intoImageView(context, str, binding.ivImg);
            } else {
                binding.tvVideo.setVisibility(View.GONE);
                binding.ivImg.setImageDrawable(null);
            }
        } else {
            binding.tvVideo.setVisibility(View.GONE);
            binding.ivImg.setImageDrawable(null);
        }

        //设置OG
        String ogStr = it.getIsOGImg();
        // Only "1" shows the OG mark; empty and every other value hide it.
        if (TextUtils.isEmpty(ogStr)) {
            ogStr = "0";
        }
        if (ogStr.equals("1")) {
            binding.ivOgSupply.setVisibility(View.VISIBLE);
        } else {
            binding.ivOgSupply.setVisibility(View.GONE);
        }

        // The listener captures this bind's item, so a recycled row opens the product it shows
        // now. Navigation is skipped when the product id is null.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (it==null){
                    return;
                }
                if (it.getUserProductId()!=null) {
                    ARouterUtil.showTradingSupplyActivity(it.getUserProductId());
                }
            }
        });

        // Returning true consumes the long press even with no listener, so it never also fires the
        // row's click.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClick!=null) {
                    onItemLongClick.OnLongClick(it.getUserProductId());
                }
                return true;
            }
        });
        return convertView;
    }

    public void setOnItemLongClickListener(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }
}
