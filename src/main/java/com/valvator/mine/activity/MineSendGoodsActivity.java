/*
 * Hosts two fragments in a ViewPager: a supply-sending page at index 0 and a buy-sending page at
 * index 1, under a header built in code. initView links each fragment's selection callback to the
 * other fragment. Picking an item in one page sets the other page's selected flag, and a null
 * result clears it. addListeners keeps the two tab labels, their underline views and the vLine
 * divider in step with the current page, whether a tab tap or a page change moved it. initView
 * must run before addListeners, because the tab handlers drive the pager whose adapter initView
 * installs.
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
import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySendGoodsBinding;
import com.valvator.mine.fragment.MineSendBuyFragment;
import com.valvator.mine.fragment.MineSendSupplyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送苗源求购
 */
@Route(path = "/Mine/MineSendGoodsActivity")
public class MineSendGoodsActivity extends BaseActivity {

    private MineActivitySendGoodsBinding binding;
    /**
     * Pager pages in adapter order. The supply fragment is at index 0 and the buy fragment at
     * index 1, and the tab handlers and onPageSelected depend on that order.
     */
    private List<Fragment> list = new ArrayList<>();

    /**
     * 显示界面
     *
     * @param context
     * @param page
     */
    public static void show(Context context, int page) {
        // Starts this screen through the shared launcher, passing page along with a null third
        // argument.
        MmtUtil.startActivity(context, MineSendGoodsActivity.class, null, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initView and addListeners, because both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_send_goods);
        initView();
        addListeners();

    }

    private void initView() {
        // The header is built in code and inserted at index 0 of llInfo, so it sits above the
        // layout's own children. Only back has behaviour, which closes the screen.
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("发送货品");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(headView, 0);
        MineSendSupplyFragment sendSupplyFargment = new MineSendSupplyFragment();
        MineSendBuyFragment sendBuyFragment = new MineSendBuyFragment();
        // A non-null ProductsData from the supply page marks the buy page as selected, and null
        // clears it. Both fragments are locals captured by the anonymous listeners, so each
        // listener reaches the other page directly.
        sendSupplyFargment.setSendSupplyOnClickListener(new MineSendSupplyFragment.SendSupplyOnClickListener() {
            @Override
            public void getProductsData(ProductsData productsData) {
                if (productsData == null) {
                    sendBuyFragment.setIsSelect(false);
                } else {
                    sendBuyFragment.setIsSelect(true);
                }
            }
        });
        // Mirrors the supply listener: the buy page's result sets or clears the supply page's
        // selected flag.
        sendBuyFragment.setSendBuyOnClickListener(new MineSendBuyFragment.SendBuyOnClickListener() {
            @Override
            public void getBuyInfoData(BuyInfoData buyInfoData) {
                if (buyInfoData == null) {
                    sendSupplyFargment.setIsSelect(false);
                } else {
                    sendSupplyFargment.setIsSelect(true);
                }
            }
        });

        list.add(sendSupplyFargment);
        list.add(sendBuyFragment);
        // Both fragments are handed to the adapter through the activity's support fragment
        // manager, in list order.
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list);
        binding.vpInfo.setAdapter(viewPagerAdapter);
        // Opens on the supply page, which matches the tab styling addListeners applies at start.
        binding.vpInfo.setCurrentItem(0);
    }

    private void addListeners() {
        // Hides the second underline at start, so only the first tab looks active while page 0 is
        // showing.
        binding.ivLine2.setVisibility(View.GONE);
        //发送苗源
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the pager to page 0 and swaps the active look: underline 1 shown, text 1
                // in the main text colour, text 2 in the default button text colour. If the page
                // actually changes, onPageSelected also runs and additionally hides vLine.
                binding.vpInfo.setCurrentItem(0);
                binding.ivLine1.setVisibility(View.VISIBLE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            }
        });
        //发送求购
        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same swap for page 1. Underline 2 and text 2 become the active pair.
                binding.vpInfo.setCurrentItem(1);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));

            }
        });
        // Keeps the styling in sync for any page change, including swipes. Any index other than 0
        // is treated as page 1, which holds because the adapter has exactly two pages.
        binding.vpInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    binding.vpInfo.setCurrentItem(0);
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.ivLine2.setVisibility(View.GONE);
                    // vLine is toggled only in this listener. It is hidden on page 0 and shown on
                    // page 1.
                    binding.vLine.setVisibility(View.GONE);

                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                } else {
                    binding.vpInfo.setCurrentItem(1);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    binding.vLine.setVisibility(View.VISIBLE);

                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
