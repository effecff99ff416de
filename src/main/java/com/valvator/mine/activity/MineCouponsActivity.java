/*
 * Shows the coupons from a JSON response passed in by the caller. show() puts the string into the
 * intent, and initView parses it into DingDData and hands its coupon list to MineCouponsAdapter
 * for the list view. A header above the list offers back and a call to the official phone number,
 * and the route annotation makes the screen reachable by path.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineCouponsAdapter;
import com.valvator.mine.databinding.MineActivityCouponsBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Mine/MineCouponsActivity")
public class MineCouponsActivity extends BaseActivity {

    private MineActivityCouponsBinding binding;

    private List<CouponListData> coupons = new ArrayList<>();
    private MineCouponsAdapter adapter;

    /**
     * The context is cast to Activity so it can be started for a result with request code 218; any
     * other Context type throws ClassCastException.
     */
    public static void show(Context context, String response) {
        Intent intent = new Intent(context, MineCouponsActivity.class);
        intent.putExtra("response", response);
        ((Activity) context).startActivityForResult(intent, 218);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_coupons);
        initView();
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("我的代金券");
        commonTopHeadView.setRight("联系客服");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                String phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineCouponsActivity.this, phone);
            }

            @Override
            public void share() {

            }
        });
        // Index 0 puts the header above the list inside llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);

        binding.lvInfo.setCacheColorHint(0);
        binding.lvInfo.setDivider(null);    //listview 去掉分隔线
        // When parsing yields null or the response has no coupon list, no adapter is set and the
        // list stays empty; otherwise the adapter gets the same list object that is kept in
        // coupons.
        DingDData dingDData = GsonUtil.parseObject(getIntent().getStringExtra("response"), DingDData.class);
        if (dingDData != null) {
            List<CouponListData> couponListData = dingDData.getCouponList();
            if (couponListData != null) {
                coupons = couponListData;
                adapter = new MineCouponsAdapter(MineCouponsActivity.this, coupons);
                binding.lvInfo.setAdapter(adapter);
            }
        }
    }
}
