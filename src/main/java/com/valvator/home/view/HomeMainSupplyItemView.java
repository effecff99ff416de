/*
 * Fills a card in a two-column product grid from one NewHomeSupplyData record and its position.
 * Each constructor computes the card width and padding before calling initView, which inflates the
 * data-bound layout, sizes the card and a square image area, and bolds the price text. setData
 * then writes every bound child from the record: live-shoot, original-image and clearing markers,
 * cover image, corner thumbnail, activity banner, title with an optional icon, status badges,
 * price, and one info line chosen from turnover, distance or area. It also installs a click
 * handler that calls MmtConfigure.onAppClick and passes the product id to
 * ARouterUtil.showTradingSupplyActivity.
 */
package com.valvator.home.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import com.valvator.home.databinding.HomeMainSupplyItemBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.List;

public class HomeMainSupplyItemView extends LinearLayout {
    private Context context;

    public HomeMainSupplyItemView(Context context) {
        super(context);
        this.context = context;
        // width and mad must be set before initView, which reads both. The width is (screen width
        // - dpTopx(36)) / 2; for example, a 1080 px screen with dpTopx returning 108 gives 486 px.
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 36)) / 2;
        mad = CommonUtil.dpTopx(context, 5);
        initView();
    }

    public HomeMainSupplyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 36)) / 2;
        mad = CommonUtil.dpTopx(context, 5);
        initView();
    }

    /**
     * Side length of the card and of its square image, fixed once at construction.
     */
    private int width;
    /**
     * Padding applied to all four sides of this view in initView.
     */
    private int mad;


    public HomeMainSupplyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 36)) / 2;
        mad = CommonUtil.dpTopx(context, 5);
        initView();
    }

    private HomeMainSupplyItemBinding binding;
    private NewHomeSupplyData homeSupplyData;

    /**
     * rlItem gets the full width with wrapped height, while rlTop and csImg both get width x
     * width, so the cover is square and as wide as the card. The mad padding sits around that,
     * outside the card.
     */
    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.home_main_supply_item, this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.rlItem.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(width, width);
        binding.rlTop.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(width, width);
        binding.csImg.setLayoutParams(params2);
        setPadding(mad, mad, mad, mad);
        boldFont();
    }

    private void initFont() {
    }

    /**
     * ORs the fake-bold flag into the existing paint flags, so the flags already set are kept.
     */
    private void boldFont() {
        binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    /**
     * pos is used only for the click handler's label. The record is held in a field that the
     * listener reads at click time.
     */
    public void setData(NewHomeSupplyData homeSupplyData, int pos) {
        this.homeSupplyData = homeSupplyData;

        //是否有视频，有则显示实拍  没有则显示原厂原图
        String videoId = this.homeSupplyData.getVideoId();
        // A non-empty video id shows the live-shoot marker and hides the original-image marker.
        // Only without a video can getIsOGImg equal to "1" show the original-image marker.
        if (TextUtils.isEmpty(videoId)) {
            String isOriginal = this.homeSupplyData.getIsOGImg();
            if (TextUtils.isEmpty(isOriginal)) {
                isOriginal = "0";
            }
            if (isOriginal.equals("1")) {
                binding.ivOriginal.setVisibility(View.VISIBLE);
            } else {
                binding.ivOriginal.setVisibility(View.GONE);
            }
            binding.ivLiveShoot.setVisibility(View.GONE);
        } else {
            binding.ivLiveShoot.setVisibility(View.VISIBLE);
            binding.ivOriginal.setVisibility(View.GONE);
        }
        //   出清
        if (!TextUtils.isEmpty(this.homeSupplyData.getIsClearing())) {
            // The clearing marker shows only for exactly "1"; empty or any other value hides it.
            if (this.homeSupplyData.getIsClearing().equals("1"))
                binding.tvClearing.setVisibility(View.VISIBLE);
            else binding.tvClearing.setVisibility(View.GONE);
        } else binding.tvClearing.setVisibility(View.GONE);

        //最前面的图
        List<MapPicMoveData> mapPicMove = homeSupplyData.getMapPicMove();
        if (mapPicMove.size() > 0) {
            // If MmtUtil returns no entry, or the list is empty, the default drawable is shown and
            // the play icon is hidden.
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    binding.ivPlay.setVisibility(VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(GONE);
                }
                String picUrl = "";
                // Type 1 goes through FileUtil.getPicStrNoSuffix first, and other types use the
                // file string directly. Any result without "http" gets the record's prefix in
                // front and the image-style query after.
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
            }
        } else {
            binding.csImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.glide_default_img));
            binding.ivPlay.setVisibility(GONE);
        }

        // The corner thumbnail treats the first-picture string as a complete URL: only the style
        // query is appended, with none of the prefix or http handling the cover gets.
        if (!TextUtils.isEmpty(homeSupplyData.getFirstPicture())){  //是否收图左上角图标
            ImageUtil.intoImageView(context,homeSupplyData.getFirstPicture()+"?x-oss-process=style/360-360c", binding.ivShoutuCover);
            binding.ivShoutuCover.setVisibility(View.VISIBLE);
        }else {
            binding.ivShoutuCover.setVisibility(View.GONE);
        }

        // The activity banner appears only when there is a title. Inside it, the rank text is
        // shown only when getActivityNoun is non-empty.
        String huoTitle = homeSupplyData.getActivityTitle();
        if (TextUtils.isEmpty(huoTitle)) {
            binding.llHuo.setVisibility(GONE);
        } else {
            binding.llHuo.setVisibility(VISIBLE);
            binding.tvHuoTitle.setText(huoTitle);

            String noun = homeSupplyData.getActivityNoun();
            if (TextUtils.isEmpty(noun)) {
                binding.tvRank.setVisibility(GONE);
            } else {
                binding.tvRank.setText(noun);
                binding.tvRank.setVisibility(VISIBLE);
            }

        }

        String isHot = homeSupplyData.getIsHot();
        if (TextUtils.isEmpty(isHot)) {
            isHot = "0";
        }
        if (isHot.equals("0")) {
            binding.tvTitle.setText(this.homeSupplyData.getProductTitle());
        } else {
            // Hot items get a two-space prefix. The ImageSpan covers only character 0, so the icon
            // replaces the first space and the second space leaves a gap before the title. For
            // example, "Valve" becomes "  Valve" with the icon drawn over index 0.
            String s = "  " + this.homeSupplyData.getProductTitle();
            SpannableString spannableString = new SpannableString(s);
            ImageSpan span = new ImageSpan(this.context, R.mipmap.icon_supply_remen, ImageSpan.ALIGN_CENTER);
            //start  end  style;
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spannableString);
        }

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

        // index counts the visible badges among VIP, online trade and inspection, so it ranges
        // from 0 to 3; it only decides whether the badge row is shown.
        int index = 0;
        // VIP counts as on for any non-empty value other than "0", while the other two flags need
        // exactly "1".
        if (!isVip.equals("0")) {
            MmtUtil.showHeadImage(getContext(), binding.ivVip, isVip, homeSupplyData.getVipLv());
            index += 1;
        } else {
            binding.ivVip.setVisibility(GONE);
        }

        if (isInsuranceSupport.equals("1")) {
            binding.ivZxjy.setVisibility(VISIBLE);       //在线交易
            index += 1;
        } else {
            binding.ivZxjy.setVisibility(GONE);
        }

        if (isVisitFactory.equals("1")) {
            binding.ivKanhuo.setVisibility(VISIBLE);       //看货
            index += 1;
        } else {
            binding.ivKanhuo.setVisibility(GONE);
        }


        if (index > 0) {
            binding.llState.setVisibility(VISIBLE);
        } else {
            binding.llState.setVisibility(GONE);
        }

        String unitPrice = homeSupplyData.getPrice();          //单价
        // Compared as text: empty, "0", "0.0" and "0.00" show 电议 and hide the currency symbol and
        // unit. Anything else must parse as a double.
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

        // Turnover must be an integer string, because Integer.parseInt is applied with no catch. A
        // value of 100 or more takes the info line; for example, "250" gives 成交250元.
        String examine = homeSupplyData.getTotalTurnover();           //成交金额
        if (TextUtils.isEmpty(examine)) {
            examine = "0";
        }

        int totalRole = Integer.parseInt(examine);
        if (totalRole >= 100) {
            String tips = "成交" + totalRole + "元";
            binding.tvSee.setText(tips);
            binding.tvSee.setVisibility(VISIBLE);
        } else {
            // Below 100, distance decides the line. No distance, or a distance over 100, falls
            // back to the area name, and the line is hidden if that is empty too; otherwise the
            // distance is shown in km.
            String distance = homeSupplyData.getDistance();
            if (TextUtils.isEmpty(distance)) {
                String address = homeSupplyData.getFullAreaName();
                if (!TextUtils.isEmpty(address)) {
                    binding.tvSee.setText(address);
                    binding.tvSee.setVisibility(VISIBLE);
                } else {
                    binding.tvSee.setVisibility(View.GONE);
                }
            } else {
                int skm = Integer.parseInt(distance);
                // A distance of 0 is shown as 1 km: "0" gives 距离1km, "100" gives 距离100km, and
                // "101" shows the area instead.
                if (skm == 0) {
                    skm = 1;
                }
                if (skm > 100) {
                    String address = homeSupplyData.getFullAreaName();
                    if (!TextUtils.isEmpty(address)) {
                        binding.tvSee.setText(address);
                        binding.tvSee.setVisibility(VISIBLE);
                    } else {
                        binding.tvSee.setVisibility(View.GONE);
                    }
                } else {
                    String peopleCount = "距离" + skm + "km";
                    binding.tvSee.setText(peopleCount);
                    binding.tvSee.setVisibility(VISIBLE);
                }
            }
        }


        binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The third argument joins pos / 2 and pos % 2 with a colon; for example, pos 5
                // gives "2:1", which fits two cards per row. This first call runs even when the
                // user product id is null, while navigation and the second call need a non-null
                // id.
                MmtConfigure.onAppClick(binding.rlItem, HomeMainSupplyItemView.this.homeSupplyData.getProductTitle(), pos / 2 + ":" + pos % 2, HomeMainSupplyItemView.this.homeSupplyData.getUuid());
                if (HomeMainSupplyItemView.this.homeSupplyData.getUserProductId() != null) {
                    ARouterUtil.showTradingSupplyActivity(HomeMainSupplyItemView.this.homeSupplyData.getUserProductId());
                    MmtConfigure.onAppClick(binding.rlItem, HomeMainSupplyItemView.this.homeSupplyData.getUserProductId());
                }
            }
        });
    }


    /**
     * Below 10000 the count comes back as plain digits. Otherwise it becomes the ten-thousands,
     * plus one truncated decimal digit when that digit is non-zero, then 万. For example, 25600
     * gives "2.5万" and 30050 gives "3万".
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
