/*
 * Header view for the buy section that combines a supply banner view, a fixed-size card and a flow
 * of hot-buy tags. On construction it sizes the card, inserts the banner view first in llInfo and
 * wires the "all" link. It then fills the banner and tags from advertising data cached in
 * preferences. setData later replaces the banner whenever a non-null one is given, but fills the
 * tags only while none are loaded. Each tag list starts with an added "全部" entry that is marked
 * selected.
 */
package com.valvator.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.HotBuyData;
import com.valvator.commonlibrary.data.NewAdvBannerData;
import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.model.OnBuyClassifyTagClickListener;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.activity.HomeBuyHallActivity;
import com.valvator.home.adapter.HomeBuyClassifyTagAdapter;
import com.valvator.home.databinding.HomeMainBuyBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeMainBuyBannerItemView extends RelativeLayout {
    private HomeMainBuyBannerItemBinding binding;
    private Context context;
    /**
     * Tags as handed to the adapter, with the "全部" entry first. A non-empty list means tags were
     * already loaded, which setData checks.
     */
    private List<HotBuyData> hotBuy = new ArrayList<>();
    private List<NewBannerData> banner = new ArrayList<>();

    private HomeBuyClassifyTagAdapter adapter;
    /**
     * Banner child created in initView and fed by both the cache load and setData.
     */
    private HomeMainSupplyBannerItemView homeMainSupplyBannerItemView;

    public HomeMainBuyBannerItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeMainBuyBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_main_buy_banner_item, this, true);
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Card width is half of the screen width minus 40dp, and the height keeps a 21:31 ratio.
        // E.g. with a 1080px screen and dpTopx(40) giving 120px, the card is (1080 - 120) / 2 =
        // 480 wide and 480 * 31 / 21 = 708 tall after integer division.
        int itemWidth = (screenWidth - CommonUtil.dpTopx(context, 40)) / 2;
        int itemHeight = itemWidth * 31 / 21;
        LinearLayout.LayoutParams homeMainSupplyItemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        binding.rlInfo.setLayoutParams(homeMainSupplyItemLayoutParams);
        homeMainSupplyBannerItemView = new HomeMainSupplyBannerItemView(context);
        // Index 0 puts the banner ahead of the other children of llInfo.
        binding.llInfo.addView(homeMainSupplyBannerItemView, 0);

        // 单选模式
        binding.flowLayout.setTagCheckedMode(1);
        adapter = new HomeBuyClassifyTagAdapter<>(context);
        binding.flowLayout.setAdapter(adapter);

        binding.tvAll.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When MmtUtil.isLogin is false the click is dropped. Otherwise the buy hall opens
                // with three empty arguments.
                if (!MmtUtil.isLogin())
                    return;
                HomeBuyHallActivity.show(context, "", "", "");
            }
        });

        // Cached JSON lets the banner and tags show before any new data arrives. An empty string
        // or a null parse result leaves both as they are.
        String newAdvData = PreferencesManager.getInstance().getNewAdvBannerData();
        if (!TextUtils.isEmpty(newAdvData)) {
            NewAdvBannerData newAdvBannerData = GsonUtil.parseObject(newAdvData, NewAdvBannerData.class);
            if (newAdvBannerData != null) {
                if (newAdvBannerData.getBanner() != null) {
                    banner = newAdvBannerData.getBanner();
                    if (homeMainSupplyBannerItemView != null)
                        homeMainSupplyBannerItemView.setData(banner);
                }
                // A missing or empty tag list hides the flow layout rather than showing only the
                // "全部" entry.
                if (newAdvBannerData.getHotBuy() != null && newAdvBannerData.getHotBuy().size() > 0) {
                    hotBuy.clear();
                    // The prepended entry starts selected, under the single-choice mode set above.
                    HotBuyData data = new HotBuyData();
                    data.setScientificName("全部");
                    data.setSelected(true);
                    hotBuy.add(data);
                    hotBuy.addAll(newAdvBannerData.getHotBuy());
                    binding.flowLayout.setVisibility(VISIBLE);
                    adapter.onlyAddAll(hotBuy);
                } else {
                    binding.flowLayout.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * The adapter is created in initView, so the listener is passed on whenever the view has been
     * constructed.
     */
    public void setOnBuyClassifyTagClickListener(OnBuyClassifyTagClickListener onBuyClassifyTagClickListener) {
        if (adapter != null)
            adapter.setOnClickClassifyTagItemListener(onBuyClassifyTagClickListener);
    }

    /**
     * A null banner keeps the current one, and a non-null one, even if empty, replaces it.
     */
    public void setData(List<NewBannerData> banner, List<HotBuyData> hotBuy) {
        if (banner != null) {
            this.banner = banner;
            if (homeMainSupplyBannerItemView != null)
                homeMainSupplyBannerItemView.setData(banner);
        }
        // Once tags exist, from the cache or an earlier call, later calls leave them alone, so new
        // hot-buy data passed here does not reach the view.
        if (this.hotBuy.size() > 0) {
            return;
        }
        // Same steps as the cache path: "全部" first and selected, then the given tags, with the
        // flow layout hidden when there are none.
        if (hotBuy != null && hotBuy.size() > 0) {
            this.hotBuy.clear();
            HotBuyData data = new HotBuyData();
            data.setScientificName("全部");
            data.setSelected(true);
            this.hotBuy.add(data);
            this.hotBuy.addAll(hotBuy);
            binding.flowLayout.setVisibility(VISIBLE);
            adapter.onlyAddAll(this.hotBuy);
        } else {
            binding.flowLayout.setVisibility(GONE);
        }
    }
}
