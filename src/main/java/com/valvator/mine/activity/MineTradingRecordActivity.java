/*
 * Shows three trading-record pages in a ViewPager under a row of three tabs. Each page is the same
 * fragment class given a different "type" argument, 2, 0 and 1 in page order. A tab click moves
 * the pager and restyles the tabs, and a swipe restyles them through the page change listener, so
 * initTopView is the single place that marks a tab as selected.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityTradingRecordBinding;
import com.valvator.mine.fragment.MineTradingRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MineTradingRecordActivity extends BaseActivity {
    private MineActivityTradingRecordBinding binding;
    /**
     * The order of this list fixes each fragment's page index, which the tab click handlers and
     * onPageSelected rely on.
     */
    private List<Fragment> list;
    private MineTradingRecordFragment fragment1;
    private MineTradingRecordFragment fragment2;
    private MineTradingRecordFragment fragment3;

    /**
     * 启动本页面
     */
    public static void show(Context context){
        MmtUtil.startActivity(context, MineTradingRecordActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_trading_record);
        initTitle();
        initView();
        initViewPager();
    }

    /**
     * 初始化title
     */
    private void initTitle(){
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("订单货款");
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
        // Inserted at index 0 so the header sits above the tabs and pager in llInfo.
        binding.llInfo.addView(topHeadView, 0);
    }
    /**
     * 初始化界面
     */
    private void initView(){
        // Each tab maps to a fixed page: tab 1 to page 0, tab 2 to page 1, tab 3 to page 2.
        // ViewPager fires onPageSelected only when the page actually changes, so calling
        // initTopView here also covers a tap on the tab already showing.
        binding.llTrading1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(0);
                initTopView(binding.ivTrading1,binding.tvTrading1);
            }
        });
        binding.llTrading2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(1);
                initTopView(binding.ivTrading2,binding.tvTrading2);
            }
        });
        binding.llTrading3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(2);
                initTopView(binding.ivTrading3,binding.tvTrading3);
            }
        });
    }
    /**
     * 设置fragment
     */
    private void initViewPager(){
        list=new ArrayList<>();
        fragment1 = new MineTradingRecordFragment();
        Bundle bundle1=new Bundle();
        // The three pages differ only in this "type" value read by the fragment.
        bundle1.putInt("type",2);
        fragment1.setArguments(bundle1);
        fragment2 = new MineTradingRecordFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("type",0);
        fragment2.setArguments(bundle2);
        fragment3 = new MineTradingRecordFragment();
        Bundle bundle3=new Bundle();
        bundle3.putInt("type",1);
        fragment3.setArguments(bundle3);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list);
        binding.vpView.setAdapter(pagerAdapter);
        // This runs before the listener is attached and initTopView is not called, so the first
        // tab keeps whatever look its views start with.
        binding.vpView.setCurrentItem(0);
        // With three pages and a limit of 3, every fragment stays alive, so switching tabs never
        // recreates a page.
        binding.vpView.setOffscreenPageLimit(3);
        binding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    initTopView(binding.ivTrading1,binding.tvTrading1);
                }else if (position==1){
                    initTopView(binding.ivTrading2,binding.tvTrading2);
                }else if (position==2){
                    initTopView(binding.ivTrading3,binding.tvTrading3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * 恢复其他选项字体颜色，高亮选中项
     *
     */
    private void initTopView(ImageView view, TextView textView){
        binding.ivTrading1.setVisibility(View.GONE);
        binding.ivTrading2.setVisibility(View.GONE);
        binding.ivTrading3.setVisibility(View.GONE);
        binding.tvTrading1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvTrading2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvTrading3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        view.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.common_text_color));
    }


}
