/*
 * Fills a fixed-size card in a hot-products list from one NewHomeSupplyData record. Each
 * constructor stores the context and calls initView, which inflates the data-bound layout and
 * sizes the card to half the screen width less a margin, with a square image area on top. setData
 * then writes every bound child from the record: cover image and video markers, grade text, title,
 * area, up to three status badges, price or a negotiable-price label, a view-count or online-deal
 * line, and a click handler. Each branch sets visibility both ways, so calling setData again on
 * the same view replaces the previous record's state.
 */
package com.valvator.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainSupplyHotItemBinding;

import java.util.List;

public class HomeMainSupplyHotItemView extends LinearLayout {
    /**
     * Used by initView and setData; every constructor assigns it before calling initView, which
     * reads it to get the inflater.
     */
    private Context context;

    public HomeMainSupplyHotItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeMainSupplyHotItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public HomeMainSupplyHotItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private HomeMainSupplyHotItemBinding binding;
    private NewHomeSupplyData homeSupplyData;

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.home_main_supply_hot_item, this, true);
        // Card width is the screen width minus the dpTopx(40) result, halved with integer
        // division. For example, a 1080 px screen where dpTopx returns 120 gives (1080 - 120) / 2
        // = 480 px.
        int width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 40)) / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.rlItem.setLayoutParams(params);
        // The top area takes the card's full width and a height equal to that width, so the image
        // region is square (480 x 480 in the example above).
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        binding.rlTop.setLayoutParams(params1);
    }

    /**
     * The record is kept in a field so the click listener reads whatever was bound last.
     * getMapPicMove must return a non-null list, because size() is called on it directly.
     */
    public void setData(NewHomeSupplyData homeSupplyData) {
        this.homeSupplyData = homeSupplyData;
        List<MapPicMoveData> mapPicMove = homeSupplyData.getMapPicMove();
        if (mapPicMove.size() > 0) {
            // If MmtUtil returns no entry, or the list is empty, the default drawable is shown and
            // both video markers are hidden.
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    binding.ivPlay.setVisibility(VISIBLE);
                    binding.tvVideo.setVisibility(VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(GONE);
                    binding.tvVideo.setVisibility(GONE);
                }
                String picUrl = "";
                // Type 1 passes the file string through FileUtil.getPicStrNoSuffix, and any other
                // type uses it as is. In both cases a value without "http" is treated as relative:
                // the record's prefix goes in front and the fixed image-style query after.
                if (mapTypeBean.getType() == 1) {     //图片
                    picUrl = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    if (!picUrl.contains("http")) {
                        picUrl = homeSupplyData.getPrefix() + picUrl + "?x-oss-process=style/360-360c";
                    }
                } else {
                    picUrl = mapTypeBean.getFiles();
                    if (!picUrl.contains("http")) {
                        picUrl = homeSupplyData.getPrefix() + picUrl + "?x-oss-process=style/360-360c";
                    }
                }
                ImageUtil.intoImageView(context, picUrl, binding.csImg);
            } else {
                binding.csImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.glide_default_img));
                binding.ivPlay.setVisibility(GONE);
                binding.tvVideo.setVisibility(GONE);
            }
        } else {
            binding.csImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.glide_default_img));
            binding.ivPlay.setVisibility(GONE);
            binding.tvVideo.setVisibility(GONE);
        }

        // A missing grade is shown as level 0, so the label text never has an empty gap.
        String integrity = this.homeSupplyData.getGrade();        //诚信等级
        if (TextUtils.isEmpty(integrity)) {
            integrity = "0";
        }
        binding.tvLevel.setText("热门产品-诚信等级：" + integrity + "级");     //诚信等级


        binding.tvTitle.setText(this.homeSupplyData.getProductName());

        String areaName = homeSupplyData.getFullAreaName();
        // An empty area string, or any area string containing 全国, collapses to exactly 全国.
        if (TextUtils.isEmpty(areaName) || areaName.contains("全国")) {
            areaName = "全国";
        }
        binding.tvAddress.setText(areaName);
        String isVip = homeSupplyData.getVip();                         //是否vip
        if (TextUtils.isEmpty(isVip)) {
            isVip = "0";
        }
        String isInsuranceSupport = homeSupplyData.getIsLine();         //是否宝
        if (TextUtils.isEmpty(isInsuranceSupport)) {
            isInsuranceSupport = "0";
        }
        String isVisitFactory = homeSupplyData.getIsSeeGoods();         //看货
        if (TextUtils.isEmpty(isVisitFactory)) {
            isVisitFactory = "0";
        }

        // index counts the badges shown so far. The first three flags are independent, but the
        // company and real-name badges are considered only while index is below 3, so at most
        // three badges appear. For example, with VIP and 宝 shown (index 2) the company badge can
        // show (index 3), and the real-name badge is then hidden even if its flag is set.
        int index = 0;
        // VIP counts as on for any non-empty value other than "0"; that value and getVipLv are
        // passed to MmtUtil.showHeadImage together with ivVip.
        if (!isVip.equals("0")) {
            MmtUtil.showHeadImage(getContext(), binding.ivVip, isVip, this.homeSupplyData.getVipLv());
            index += 1;
        } else {
            binding.ivVip.setVisibility(GONE);
        }


        if (isInsuranceSupport.equals("1")) {       //支持宝
            binding.ivBao.setVisibility(VISIBLE);
            index += 1;
        } else {
            binding.ivBao.setVisibility(GONE);
        }

        if (isVisitFactory.equals("1")) {       //是否看货
            binding.ivKanhuo.setVisibility(VISIBLE);
            index += 1;
        } else {
            binding.ivKanhuo.setVisibility(GONE);
        }

        if (index < 3) {
            String isVerifyCompany = homeSupplyData.getVerifyCorp();         //企
            if (TextUtils.isEmpty(isVerifyCompany)) {
                isVerifyCompany = "0";
            }
            // Unlike the first three flags, the company and real-name flags count only when they
            // equal "2".
            if (isVerifyCompany.equals("2")) {  //企已认证
                binding.ivQi.setVisibility(VISIBLE);
                index += 1;
            } else {
                binding.ivQi.setVisibility(GONE);
            }
        } else {
            binding.ivQi.setVisibility(GONE);
        }

        if (index < 3) {
            String isTrueName = homeSupplyData.getIsRealName();        //实
            if (TextUtils.isEmpty(isTrueName)) {
                isTrueName = "0";
            }
            if (isTrueName.equals("2")) {
                binding.ivShi.setVisibility(VISIBLE);
                index += 1;
            } else {
                binding.ivShi.setVisibility(GONE);
            }
        } else {
            binding.ivShi.setVisibility(GONE);
        }

        // The badge row is hidden when no badge is shown, so it takes no space.
        if (index > 0) {
            binding.llState.setVisibility(VISIBLE);
        } else {
            binding.llState.setVisibility(GONE);
        }

        // Price is compared as text: empty, "0", "0.0" or "0.00" show 电议 and hide the currency and
        // unit. Any other string goes to Double.parseDouble, so it must be numeric; "0.000" passes
        // this check and is formatted as a number.
        String unitPrice = homeSupplyData.getPrice();          //单价
        if (TextUtils.isEmpty(unitPrice) || homeSupplyData.getPrice().equals("0.00") || homeSupplyData.getPrice().equals("0") || homeSupplyData.getPrice().equals("0.0")) {
            binding.tvMoney.setVisibility(GONE);
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(GONE);
        } else {
            binding.tvMoney.setVisibility(VISIBLE);
            binding.tvUnit.setVisibility(VISIBLE);
            binding.tvPrice.setText(DecimalUtil.formatNoDot(Double.parseDouble(homeSupplyData.getPrice())));
            binding.tvUnit.setText("/" + homeSupplyData.getUnitName());
        }

        String examine = homeSupplyData.getExamine();           //查看人数
        if (TextUtils.isEmpty(examine)) {
            examine = "0";
        }

        String online = homeSupplyData.getOnprice();
        if (TextUtils.isEmpty(online)) {
            online = "0";
        }

        // With no online deals (empty or "0"), the line shows the view count shortened by
        // getSeePeople, or is hidden when the count is 0 or less; examine must then be an integer
        // string for Integer.parseInt. Any other onprice value, such as "12", is shown verbatim as
        // 线上成交12单.
        if (online.equals("0")) {
            int peopleCount = Integer.parseInt(examine);
            if (peopleCount > 0) {
                String seeString = getSeePeople(peopleCount) + "人查看";
                binding.tvSee.setText(seeString);
                binding.tvSee.setVisibility(VISIBLE);
            } else {
                binding.tvSee.setVisibility(View.GONE);
            }
        } else {
            String tips = "线上成交" + online + "单";
            binding.tvSee.setText(tips);
            binding.tvSee.setVisibility(VISIBLE);
        }

        // Each setData installs a new listener that replaces the old one; a click does nothing
        // when the user product id is null.
        binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (HomeMainSupplyHotItemView.this.homeSupplyData.getUserProductId() != null) {
                    ARouterUtil.showTradingSupplyActivity(HomeMainSupplyHotItemView.this.homeSupplyData.getUserProductId());
                }
            }
        });
    }

    /**
     * Below 10000 the count comes back as plain digits. From 10000 up it becomes the whole
     * ten-thousands, plus one truncated decimal digit when that digit is not zero, then 万. For
     * example, 12345 gives wan 1 and qian 2, so "1.2万"; 10999 gives qian 0, so "1万"; 9999 stays
     * "9999".
     */
    public String getSeePeople(int number) {
        String seeNumber = number + "";
        if (number >= 10000) {
            int wan = number / 10000;
            int qian = number % 10000 / 1000;
            String wanStr = wan + "";
            if (qian > 0) {
                wanStr += "." + qian;
            }
            seeNumber = wanStr + "万";
        }
        return seeNumber;
    }
}
