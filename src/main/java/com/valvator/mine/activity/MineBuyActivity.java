/*
 * Shows the user's purchase requests in two swipeable tabs, each holding a MineBuyOngoFragment
 * that receives state "0" or "1" as an argument. Tab headers, swipes and the search icon all go
 * through the ViewPager's current index: header taps set the page, and page changes restyle the
 * headers. Each fragment reports counts into the shared header numbers and unread state into its
 * own tab's dot. A refresh in either fragment asks the other one to refresh too.
 */
package com.valvator.mine.activity;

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
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBuyBinding;
import com.valvator.mine.fragment.MineBuyOngoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 我的求购页面
 */

@Route(path = "/Mine/MineBuyActivity")
public class MineBuyActivity extends BaseActivity {

    /**
     * Created in onCreate and used by every listener, including the fragment callbacks.
     */
    private MineActivityBuyBinding binding;

    /**
     * First page (state "0"); the second fragment's refresh callback calls its refresh.
     */
    private MineBuyOngoFragment mineBuyOngoFragment;

    /**
     * Second page (state "1"); same class as the first, told apart only by its argument.
     */
    private MineBuyOngoFragment mineBuyEndFragment;

    /**
     * The order of this list sets the page indexes: 0 is state "0" and 1 is state "1".
     */
    private List<Fragment> list;

    /**
     * 跳转
     *
     * @param context
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBuyActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_buy);
        initView();
        initViewPager();
    }

    private void initView(){
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("我的求购");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setRightImageShow(R.mipmap.icon_sousuo);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                // The search screen gets the current tab index; any page other than 0 is sent as
                // 1.
                if(binding.viewPager.getCurrentItem()==0){
                    MineSearchBuyActivity.Companion.show(MineBuyActivity.this,0);
                }else{
                    MineSearchBuyActivity.Companion.show(MineBuyActivity.this,1);
                }

            }

            @Override
            public void share() {

            }
        });

        // Index 0 places the header above the existing children of llInfo.
        binding.llInfo.addView(headView,0);
        // The initial styling matches page 0 being selected, so the second tab's underline starts
        // hidden.
        binding.ivLine2.setVisibility(View.GONE);
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the page also fires onPageSelected, which applies the same styling as
                // this handler.
                binding.viewPager.setCurrentItem(0);
                binding.ivLine1.setVisibility(View.VISIBLE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            }
        });

        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
            }
        });
    }

    private void initViewPager(){
        list = new ArrayList<>();
        mineBuyOngoFragment = new MineBuyOngoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state","0");
        mineBuyOngoFragment.setArguments(bundle);
        mineBuyOngoFragment.setOnInitTop(new MineBuyOngoFragment.OnInitTop() {
            @Override
            public void init(String allNum, String saleNum) {
                // Both fragments write into the same tvNum1/tvNum2, so the values from whichever
                // fragment reported last are shown.
                binding.tvNum1.setText(allNum);
                binding.tvNum2.setText(saleNum);
            }

            @Override
            public void refresh() {
                // Cross-refresh keeps both lists in step after a change in one; the null check
                // covers a callback arriving before the second fragment is assigned.
                if(mineBuyEndFragment!=null) {
                    mineBuyEndFragment.refresh();
                }
            }

            @Override
            public void initUnRead(String msg) {
                // Only "1" shows the first tab's dot; any other value hides it.
                if(msg.equals("1")){
                    binding.tvDot1.setVisibility(View.VISIBLE);
                }else{
                    binding.tvDot1.setVisibility(View.GONE);
                }
            }
        });
        list.add(mineBuyOngoFragment);

        mineBuyEndFragment = new MineBuyOngoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("state","1");
        mineBuyEndFragment.setArguments(bundle2);
        mineBuyEndFragment.setOnInitTop(new MineBuyOngoFragment.OnInitTop() {
            @Override
            public void init(String allNum, String saleNum) {
                binding.tvNum1.setText(allNum);
                binding.tvNum2.setText(saleNum);
            }

            @Override
            public void refresh() {
                if(mineBuyOngoFragment!=null) {
                    mineBuyOngoFragment.refresh();
                }
            }

            @Override
            public void initUnRead(String msg) {
                // Same rule as the first fragment, but it controls the second tab's dot.
                if(msg.equals("1")){
                    binding.tvDot2.setVisibility(View.VISIBLE);
                }else{
                    binding.tvDot2.setVisibility(View.GONE);
                }
            }
        });
        list.add(mineBuyEndFragment);

        // The adapter receives the two fragments in list order through the activity's fragment
        // manager.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(),list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 styles the first tab as active; every other position styles the
                // second. This keeps the headers correct after a swipe, not just after a tap.
                if(position==0) {
                    binding.viewPager.setCurrentItem(0);
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.ivLine2.setVisibility(View.GONE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                }else{
                    binding.viewPager.setCurrentItem(1);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
