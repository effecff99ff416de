/*
 * Shows two fragment pages, MineEvaluateWaitFragment then MineEvaluateCompleteFragment, in a
 * ViewPager under a header and a two-tab strip. The underline and text colour of each tab follow
 * the page on screen. onCreate reads an intent flag, builds the header, pages and count badges,
 * wires the tab and swipe listeners, and only then may jump to the second page. Each fragment
 * reports a count string through a callback that shows or hides its tab's badge. Tapping the
 * evaluate row opens MineEvaluateReceiveActivity.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityEvaluateInitiativeBinding;
import com.valvator.mine.fragment.MineEvaluateCompleteFragment;
import com.valvator.mine.fragment.MineEvaluateWaitFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so other modules can open it by the path string instead of
 * the class.
 */
@Route(path = "/Mine/MineEvaluateInitiativeActivity")
public class MineEvaluateInitiativeActivity extends BaseActivity {

    private MineActivityEvaluateInitiativeBinding binding;
    private List<Fragment> list;


    /**
     * Filled from the intent extra of the same name, false when absent; when true the screen opens
     * on the second page instead of the first.
     */
    private boolean isHasEvaluste = false;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineEvaluateInitiativeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_evaluate_initiative);
        // initData must come first so the flag is set before the check below. initView and
        // addListeners must run before toHadEvalate, because it needs the adapter and pages
        // already attached.
        initData();
        initView();
        addListeners();
        if (isHasEvaluste) {
            toHadEvalate();
        }
    }

    private void initData() {
        isHasEvaluste = getIntent().getBooleanExtra("isHasEvaluste", false);
    }

    private void initView() {
        final CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        commonTopHeadView.setTitle("我的评价");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
            }
        });
        // Inserted at index 0 so the header sits above every child that llInfo already holds from
        // the layout.
        binding.llInfo.addView(commonTopHeadView, 0);
        binding.rlEvaluate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineEvaluateReceiveActivity.show(MineEvaluateInitiativeActivity.this);
            }
        });
        // Matches the starting state of page 0: only the first tab's underline is visible.
        binding.ivLine2.setVisibility(View.GONE);
        list = new ArrayList<>();
        MineEvaluateWaitFragment mineEvaluateWaitFragment = new MineEvaluateWaitFragment();
        list.add(mineEvaluateWaitFragment);
        // A count of exactly "0" hides the badge; any other string is shown as given, so "3" shows
        // a badge reading 3. num must be non-null, since equals is called on it.
        mineEvaluateWaitFragment.setOnEvaluateNum(new MineEvaluateWaitFragment.OnEvaluateNum() {
            @Override
            public void onNum(String num) {
                if (num.equals("0")) {
                    binding.tvNum1.setVisibility(View.GONE);
                } else {
                    binding.tvNum1.setText(num);
                    binding.tvNum1.setVisibility(View.VISIBLE);
                }
            }
        });
        MineEvaluateCompleteFragment mineEvaluateCompleteFragment = new MineEvaluateCompleteFragment();
        list.add(mineEvaluateCompleteFragment);
        mineEvaluateCompleteFragment.setOnEvaluateNum(new MineEvaluateCompleteFragment.OnEvaluateNum() {
            @Override
            public void onNum(String num) {
                if (num.equals("0")) {
                    binding.tvNum2.setVisibility(View.GONE);
                } else {
                    binding.tvNum2.setText(num);
                    binding.tvNum2.setVisibility(View.VISIBLE);
                }
            }
        });
        // The order of list sets the page indices, 0 for the first fragment and 1 for the second.
        // The tab handlers, onPageSelected and toHadEvalate all hard-code these two indices.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list);
        binding.vpView.setAdapter(adapter);
        binding.vpView.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments created together, so both can
        // report counts without the user visiting the second tab.
        binding.vpView.setOffscreenPageLimit(2);
    }

    private void addListeners() {
        // Tab taps switch the page and restyle the tabs at once. Swipes are restyled by the page
        // change listener below, which applies the same styling.
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(0);
                binding.ivLine1.setVisibility(View.VISIBLE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(Color.parseColor("#43B851"));
                binding.tvTxt2.setTextColor(Color.parseColor("#999999"));
            }
        });
        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(1);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.tvTxt1.setTextColor(Color.parseColor("#999999"));
                binding.tvTxt2.setTextColor(Color.parseColor("#43B851"));
            }
        });
        binding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled, matching the two pages added in initView.
                // Selected text uses the green colour, and the other tab the grey.
                if (position == 0) {
                    binding.vpView.setCurrentItem(0);
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.ivLine2.setVisibility(View.GONE);
                    binding.tvTxt1.setTextColor(Color.parseColor("#43B851"));
                    binding.tvTxt2.setTextColor(Color.parseColor("#999999"));
                } else if (position == 1) {
                    binding.vpView.setCurrentItem(1);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    binding.tvTxt1.setTextColor(Color.parseColor("#999999"));
                    binding.tvTxt2.setTextColor(Color.parseColor("#43B851"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Applies the second tab's selected state, the same as tapping llTab2. It is only called from
     * onCreate when the intent flag is true.
     */
    private void toHadEvalate() {
        binding.vpView.setCurrentItem(1);
        binding.ivLine1.setVisibility(View.GONE);
        binding.ivLine2.setVisibility(View.VISIBLE);
        binding.tvTxt1.setTextColor(Color.parseColor("#999999"));
        binding.tvTxt2.setTextColor(Color.parseColor("#43B851"));
    }

}
