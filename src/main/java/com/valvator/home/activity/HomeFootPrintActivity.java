/*
 * Shows a three-page footprint screen: a header with a back action on top, and a ViewPager holding
 * three fragments beneath three tab rows, each with a text label and an underline image. onCreate
 * inflates the binding, then initView builds the header and pager and opens on the middle page,
 * and addListeners wires tab taps and page swipes. Both input paths end in the same highlight
 * state: the chosen page's underline is visible and its label is in common_text_color, while the
 * other two underlines are gone and their labels are in common_default_bt_tx_color. onCreate calls
 * initView before addListeners, and both read the binding field assigned just before them.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivityFootPrintBinding;
import com.valvator.home.fragment.HomeCollectFragment;
import com.valvator.home.fragment.HomeLookHistoryFragment;
import com.valvator.home.fragment.HomeRecentlyFindFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe(足迹页)
 */

@Route(path = "/Home/HomeFootPrintActivity")
public class HomeFootPrintActivity extends BaseActivity {

    /**
     * Set by DataBindingUtil in onCreate; every other method reaches its views through it, so none
     * of them may run before that assignment.
     */
    private HomeActivityFootPrintBinding binding;

    /**
     * Starts this screen through MmtUtil and passes no bundle, so the activity reads nothing from
     * its intent.
     */
    public static void show(Context mContext){
        MmtUtil.startActivity(mContext,HomeFootPrintActivity.class,null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and addListeners, which dereference binding straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_foot_print);
        initView();
        addListeners();
    }

    private void initView(){
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我的足迹");
        // Only back is acted on; call and share are left empty, so those header actions do nothing
        // on this screen.
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        // Index 0 places the header before any children llInfo already holds from the layout.
        binding.llInfo.addView(topHeadView,0);

        binding.ivLine2.setVisibility(View.GONE);
        binding.ivLine3.setVisibility(View.GONE);
        // List order fixes the page indexes: 0 is HomeRecentlyFindFragment, 1 is
        // HomeLookHistoryFragment and 2 is HomeCollectFragment; the three tab listeners and
        // onPageSelected all rely on this order.
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeRecentlyFindFragment());
        list.add(new HomeLookHistoryFragment());
        list.add(new HomeCollectFragment());
        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),list);
        binding.vpInfo.setAdapter(pagerAdapter);
        // Opens on the middle page. The highlight steps that follow set the matching state by
        // hand, because the page-change listener is only registered later in addListeners and so
        // does not fire for this call.
        binding.vpInfo.setCurrentItem(1);
        binding.ivLine1.setVisibility(View.GONE);
        binding.ivLine2.setVisibility(View.VISIBLE);
        binding.ivLine3.setVisibility(View.GONE);
        binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
        binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        // A limit of 3 exceeds the two neighbours any page can have among three, so all three
        // fragments stay attached while the user switches tabs.
        binding.vpInfo.setOffscreenPageLimit(3);
    }

    private void addListeners(){
        // Tab taps move the pager and set the highlight directly; when the page actually changes,
        // onPageSelected below applies the same highlight a second time.
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpInfo.setCurrentItem(0);
                binding.ivLine1.setVisibility(View.VISIBLE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.ivLine3.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            }
        });
        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpInfo.setCurrentItem(1);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.ivLine3.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            }
        });
        binding.llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.vpInfo.setCurrentItem(2);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.ivLine3.setVisibility(View.VISIBLE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_text_color));
            }
        });
        // Keeps the tab highlight in step with swipes; only positions 0, 1 and 2 change anything.
        binding.vpInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if(i == 0){
                    // i is already the current item here, so this call does not select a new page.
                    binding.vpInfo.setCurrentItem(0);
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.ivLine2.setVisibility(View.GONE);
                    binding.ivLine3.setVisibility(View.GONE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                }else if(i == 1){
                    binding.vpInfo.setCurrentItem(1);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    binding.ivLine3.setVisibility(View.GONE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                }else if(i == 2){
                    binding.vpInfo.setCurrentItem(2);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.GONE);
                    binding.ivLine3.setVisibility(View.VISIBLE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_text_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


}
