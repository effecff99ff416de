/*
 * Shows the user's supply listings on three pager pages labelled 发布中, 已下架 and 推广中, with a custom
 * top indicator and a collapsing app bar that fades in a sticky title bar. Each page fragment
 * reports its loaded data back through a result listener. The first page's data fills the visitor
 * counts and the completeness score, the second's is kept for the red-packet banner, and the
 * third's count decides whether the bottom hot/top buttons appear. selectPage keeps the pager, the
 * indicator and the visibility of the banner, the action buttons and the bottom bar in step. It
 * runs once from onCreate and again on every page change.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.HotPromotionData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySupplyNewBinding;
import com.valvator.mine.fragment.MineSupplyOutFragment;
import com.valvator.mine.fragment.MineSupplyPromotionFragment;
import com.valvator.mine.fragment.MineSupplyPubingFragment;
import com.valvator.mine.view.MineOfferIndicatorView;
import com.valvator.mine.view.MineSupplyTopIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：供应
 */
@Route(path = "/Mine/MineSupplyActivity")
public class MineSupplyActivity extends BaseActivity {
    private MineActivitySupplyNewBinding binding;
    private AppBarLayout appBarLayout;
    /**
     * Sticky title bar, found by id; the offset listener fades it in when the app bar is nearly
     * collapsed.
     */
    private LinearLayout llTitleBlack;// 吸顶view
    private int llTopBgHeight = 0;
    private boolean isTitleBlackVisible = false;
    private MineSupplyTopIndicatorView indicatorView;

    /**
     * List order fixes the page indices 0, 1 and 2 that the search buttons and selectPage switch
     * on.
     */
    private List<Fragment> fragmentList;
    /**
     * Set by the second page's callback and read only by showCouponDialog; null until that
     * fragment reports.
     */
    private MyProductsData outProductData;
    /**
     * Set by the third page's callback and read again by selectPage(2); null until that fragment
     * reports.
     */
    private HotPromotionData hotData;

    public static void show(Context context) {
        // Opens the screen with no extras.
        MmtUtil.startActivity(context, MineSupplyActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding; appBarLayout and llTitleBlack are then also
        // looked up by id, while the listeners use the binding's own references.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_supply_new);
        appBarLayout = findViewById(R.id.appbar_layout);
        llTitleBlack = findViewById(R.id.ll_title_black);
        // 初始化view、点击事件
        addListeners();
        // initFragment must run before initViewPager and initTableLayout, because they read
        // fragmentList and indicatorView. selectPage(0) comes last so the first page's visibility
        // rules apply on launch.
        initFragment();
        initViewPager();
        initTableLayout();
        selectPage(0);
    }

    private void initFragment() {
        final MineSupplyPubingFragment fragment = new MineSupplyPubingFragment();
        // Only the first page's result feeds bindData, so the visitor counts and score come from
        // that list.
        fragment.setOnResultListeners(new MineSupplyPubingFragment.OnResultListeners() {
            @Override
            public void onResult(MyProductsData data) {
                bindData(data);
            }
        });

        final MineSupplyOutFragment mineSupplyOutFragment = new MineSupplyOutFragment();
        mineSupplyOutFragment.setOnResultListeners(new MineSupplyOutFragment.OnResultListeners() {
            @Override
            public void onResult(MyProductsData data) {
                // Only stored here; the banner check reads it when page 1 is selected, so data
                // arriving later is not used until the next selection of that page.
                outProductData = data;
            }
        });

        final MineSupplyPromotionFragment mineSupplyPromotionFragment = new MineSupplyPromotionFragment();
        mineSupplyPromotionFragment.setOnResultListeners(new MineSupplyPromotionFragment.OnResultListeners() {
            @Override
            public void onResult(HotPromotionData data) {
                hotData = data;
                String allCount = hotData.getAllCount();
                int hotNum = 0;
                // An empty count or the literal text "null" counts as zero. For example, "3"
                // leaves the bottom bar as it was, while "0" or "null" hides it. This callback
                // only hides the bar; showing it happens in selectPage(2). A non-numeric count
                // makes parseInt throw.
                if (!TextUtils.isEmpty(allCount) && !allCount.equals("null")) {
                    hotNum = Integer.parseInt(allCount);
                }
                if (hotNum <= 0) {
                    binding.llBottomHot.setVisibility(View.GONE);
                    binding.llBottomTop.setVisibility(View.GONE);
                }
            }
        });

        fragmentList = new ArrayList<>();
        fragmentList.add(fragment);
        fragmentList.add(mineSupplyOutFragment);
        fragmentList.add(mineSupplyPromotionFragment);

        indicatorView = new MineSupplyTopIndicatorView(this);
        // The indicator fills the whole tab container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.llTab.addView(indicatorView, params);
        indicatorView.setStatusStr1("发布中");
        indicatorView.setStatusStr2("已下架");
        indicatorView.setStatusStr3("推广中");
    }

    private void addListeners() {
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Offsets run from 0 down to minus the total scroll range. With a range of 500, the
            // title bar shows once |offset| reaches 300, leaving 200 px of collapse still to go.
            // The animation restarts on every offset event, not only when the state flips.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 根据verticalOffset的值来处理
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - 200) {
                    // 闭合时的逻辑
                    animateVisibility(llTitleBlack, View.VISIBLE, 1);
                } else {
                    // 展开时的逻辑
                    animateVisibility(llTitleBlack, View.GONE, 0);
                }

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivSearchBlack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The page index picks the search screen: 0 opens the release search, 1 opens the
                // supply search with 1, and 2 opens it with -1.
                int currentItem = binding.viewpagerView.getCurrentItem();
                if (currentItem == 0) {
                    MineSearchReleaseSupplyActivity.show(MineSupplyActivity.this);
                } else if (currentItem == 1) {
                    MineSearchSupplyActivity.show(MineSupplyActivity.this, 1);
                } else if (currentItem == 2) {
                    MineSearchSupplyActivity.show(MineSupplyActivity.this, -1);
                }
            }
        });

        // Same page-to-search mapping as the sticky bar's search icon, for the expanded header.
        binding.ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                int currentItem = binding.viewpagerView.getCurrentItem();
                if (currentItem == 0) {
                    MineSearchReleaseSupplyActivity.show(MineSupplyActivity.this);
                } else if (currentItem == 1) {
                    MineSearchSupplyActivity.show(MineSupplyActivity.this, 1);
                } else if (currentItem == 2) {
                    MineSearchSupplyActivity.show(MineSupplyActivity.this, -1);
                }
            }
        });

        binding.tvGoCompeleteBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the completeness screen with argument 1.
                MineIncreaseCompletionDegreeActivity.show(MineSupplyActivity.this, 1);
            }
        });

        binding.llVisitorToday.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterUtil.showMineVisitorRecordActivity();
            }
        });

        binding.llVisitorYesterday.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterUtil.showMineVisitorRecordActivity();
            }
        });

        binding.ivRefresh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // 多件操作
                MineSupplySelectActivity.show(MineSupplyActivity.this);
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtUtil.releaseAuthV2(MineSupplyActivity.this);
            }
        });

        binding.llBottomHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Both bottom buttons open the same screen; this one passes 0 and the top button
                // passes 10.
                MineSupplyHotTopActivity.show(MineSupplyActivity.this, 0);
            }
        });

        binding.llBottomTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MineSupplyHotTopActivity.show(MineSupplyActivity.this, 10);
            }
        });
    }

    private void bindData(MyProductsData data) {
        // A null result leaves every visitor and score view unchanged.
        if (data != null) {
            // 足迹
            SpannableString todayInfo = RichTextUtil.dealText(data.getTodayAccess() + "人", "人", Color.parseColor("#333333"), 15);
            binding.tvVisitorTodayNum.setText(todayInfo);
            SpannableString yestodayInfo = RichTextUtil.dealText(data.getYesterdayAccess() + "人", "人", Color.parseColor("#333333"), 15);
            binding.tvVisitorYesterdayNum.setText(yestodayInfo);
            // Both counts are parsed as integers, so a non-numeric value throws here. The contact
            // label is blanked only when both counts are zero or less; otherwise it gets its
            // background image and "去联系".
            if (Integer.parseInt(data.getYesterdayAccess()) <= 0
                    && Integer.parseInt(data.getTodayAccess()) <= 0) {
                binding.tvGoContact.setBackground(Drawable.createFromPath(""));
                binding.tvGoContact.setText("");
            } else {
                binding.tvGoContact.setBackground(getResources().getDrawable(R.mipmap.mine_supply_contact));
                binding.tvGoContact.setText("去联系");
            }

            // 完善度
            float allScore = Float.parseFloat(data.getAvgTotalScore());
            String avgAttributeScore = data.getAvgAttributeScore();
            // An empty attribute score is treated as "0", but the total score above is parsed as
            // given.
            if (TextUtils.isEmpty(avgAttributeScore)) {
                avgAttributeScore = "0";
            }
            float oldScore = Float.parseFloat(avgAttributeScore);
            int color = Color.parseColor("#F65D00");
            // The label shows the attribute score to one decimal place, even when it exceeds the
            // total.
            binding.tvScore.setText(DecimalUtil.formatOneDot(Double.parseDouble(avgAttributeScore)));
            // For example, a total of 80 with an attribute score of 65 shows the prompt and draws
            // 65 of 80. An attribute score of 90 hides the prompt and draws 80 of 80, so the ring
            // never overflows.
            if (oldScore >= allScore) {
                binding.rlGoCompelete.setVisibility(View.GONE);
                binding.cvScore.setProgress(allScore, allScore, color);
            } else {
                binding.rlGoCompelete.setVisibility(View.VISIBLE);
                binding.cvScore.setProgress(oldScore, allScore, color);
            }
        }
    }

    private void showCouponDialog() {
        // The banner shows only when this preference is "1" and the second page has reported at
        // least one product; otherwise it is hidden.
        String redPacketShow = PreferencesManager.getInstance().getRedpacketSupply();
        if (!redPacketShow.equals("1") || outProductData == null || outProductData.getProducts().size() <= 0) {
            binding.rlRedpacket.setVisibility(View.GONE);
        } else {
            // The click listeners are set again each time this runs, replacing the earlier ones.
            binding.ivRedpacketClose.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    binding.rlRedpacket.setVisibility(View.GONE);
                }
            });

            binding.rlRedpacket.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    String url1 = "http://app.nursery.example/nurserystock/app/share-2022/index.html#/vouchers";
                    CommonLinkDetailActivity.show(MineSupplyActivity.this, url1, "发布供应成功");
                    // Clearing the preference to "0" makes later checks on page 1 hide the banner.
                    PreferencesManager.getInstance().setRedpacketSupply("0");
                }
            });
            binding.rlRedpacket.setVisibility(View.VISIBLE);
        }
    }

    // 设置view显示隐藏动画
    private void animateVisibility(View view, int visibility, float value) {
        // The alpha animates from its current value to the target over 300 ms, while the
        // visibility is applied at once without waiting for the animation to end.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", value);
        alphaAnimator.setDuration(300); // 设置动画持续时间
        alphaAnimator.start();
        view.setVisibility(visibility);
    }

    private void initViewPager() {
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpagerView.setAdapter(viewPagerAdapter);
        // A limit of 3 covers all three pages, so none of the fragments is torn down when swiping
        // between them.
        binding.viewpagerView.setOffscreenPageLimit(3);
        binding.viewpagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and setCurrentItem calls from the indicator arrive here. Inside
                // selectPage, setCurrentItem targets the page that is already current.
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTableLayout() {
        // Indicator taps only move the pager; the pager's page-change listener then runs
        // selectPage for the matching visibility rules.
        indicatorView.setListener(new MineOfferIndicatorView.OnOrderIndicatorListener() {
            @Override
            public void tab1() {
                binding.viewpagerView.setCurrentItem(0);
            }

            @Override
            public void tab2() {
                binding.viewpagerView.setCurrentItem(1);
            }

            @Override
            public void tab3() {
                binding.viewpagerView.setCurrentItem(2);
            }
        });
    }

    // 回调tab选中
    private void selectPage(int pageIndex) {
        // Page 0 hides the banner and the bottom bar and shows the publish and multi-select
        // buttons. Page 1 leaves the banner to showCouponDialog. Page 2 hides the banner and both
        // action buttons and shows the bottom bar only for a positive promotion count.
        if (pageIndex == 0) {
            binding.viewpagerView.setCurrentItem(0);
            indicatorView.setTab1Click();

            binding.rlRedpacket.setVisibility(View.GONE);
            binding.ivPublish.setVisibility(View.VISIBLE);
            binding.ivRefresh.setVisibility(View.VISIBLE);

            binding.llBottomHot.setVisibility(View.GONE);
            binding.llBottomTop.setVisibility(View.GONE);
        } else if (pageIndex == 1) {
            binding.viewpagerView.setCurrentItem(1);
            indicatorView.setTab2Click();

            showCouponDialog();
            binding.ivPublish.setVisibility(View.VISIBLE);
            binding.ivRefresh.setVisibility(View.VISIBLE);

            binding.llBottomHot.setVisibility(View.GONE);
            binding.llBottomTop.setVisibility(View.GONE);
        } else if (pageIndex == 2) {
            binding.viewpagerView.setCurrentItem(2);
            indicatorView.setTab3Click();

            binding.rlRedpacket.setVisibility(View.GONE);
            binding.ivPublish.setVisibility(View.GONE);
            binding.ivRefresh.setVisibility(View.GONE);

            // Before the promotion fragment reports, hotData is null and the count falls back to
            // 0. For example, "5" shows both bottom buttons, while "0" or "null" hides them.
            String allCount = hotData == null ? null : hotData.getAllCount();
            int hotNum = 0;
            if (TextUtils.isEmpty(allCount) || allCount.equals("null")) {

            } else {
                hotNum = Integer.parseInt(allCount);
            }
            if (hotNum > 0) {
                binding.llBottomHot.setVisibility(View.VISIBLE);
                binding.llBottomTop.setVisibility(View.VISIBLE);
            } else {
                binding.llBottomHot.setVisibility(View.GONE);
                binding.llBottomTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; no listeners or animators are released here.
        super.onDestroy();
    }

}
