/*
 * Shows the fee breakdown of one record, identified by the autoId string that show puts in the
 * launching Bundle. onCreate reads the id, adds the header and checks the id, then getData posts
 * it to SuffixUtil.orderExtrasDetauled through OkHttpManager. The success callback parses the
 * result with GsonUtil into SelectExtrasData and hands it to binData, which fills the amount, the
 * optional detail text and a picture grid. A failed request or a server error only shows a toast,
 * and the views keep their layout defaults.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SelectExtrasData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderGridViewImgAdapter;
import com.valvator.trading.databinding.TradingActivityOrderIncidentalsDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TradingOrderIncidentalsDetailActivity extends BaseActivity {
    private String autoId;
    private TradingActivityOrderIncidentalsDetailBinding binding;

    /**
     * The "autoId" key here must match the one initData reads back.
     */
    public static void show(Context context, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        MmtUtil.startActivity(context, TradingOrderIncidentalsDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_order_incidentals_detail);
        initData();
        initView();
        getData();
    }

    private void initData() {
        autoId = getIntent().getStringExtra("autoId");
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("杂费明细");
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
        // Index 0 puts the header above everything the layout already placed in llInfo.
        binding.llInfo.addView(headView, 0);

        // Both null and empty ids are treated as missing, with a toast before the activity
        // finishes.
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }

    }


    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderExtrasDetauled, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String error) {
                MessageUtil.showToast(error);
            }

            @Override
            public void onResponse(String result, String message) {
                SelectExtrasData extrasData = GsonUtil.parseObject(result, SelectExtrasData.class);
                // A result that parses to null leaves every view as the layout set it.
                if (extrasData != null)
                    binData(extrasData);

            }
        });
    }

    private void binData(SelectExtrasData extrasData) {
        // The price goes through DecimalUtil.formatTowDot and then gets the currency unit
        // appended.
        binding.tvIncidentalMoney.setText(DecimalUtil.formatTowDot(extrasData.getExtrasPrice()) + "元");
        String extrasDetail = extrasData.getExtrasDetail();
        // The whole detail row is hidden rather than shown empty when the text is null or empty.
        if (TextUtils.isEmpty(extrasDetail)) {
            binding.llIncidentalDetail.setVisibility(View.GONE);
        } else {
            binding.llIncidentalDetail.setVisibility(View.VISIBLE);
            binding.tvIncidentalDetail.setText(extrasDetail);
        }
        String picture = extrasData.getPicture();
        // With no picture string the grid keeps no adapter, but the amount and detail set above
        // stay.
        if (TextUtils.isEmpty(picture)) return;
        // The picture field is a comma-separated list; "a,b" gives two entries, and String.split
        // drops trailing empties, so "a,b," also gives two.
        String[] split = picture.split("\\,");
        ArrayList<MapPicMoveData> picList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            String file = split[i];

            String ogFile = "";
            // A URL whose query names style "psy" gets style "ow" instead, so
            // "x.jpg?x-oss-process=style/psy" becomes "x.jpg?x-oss-process=style/ow"; other URLs
            // pass unchanged.
            if (file.contains("?x-oss-process=style/psy"))
                ogFile = file.replace("?x-oss-process=style/psy", "?x-oss-process=style/ow");
            else
                ogFile = file;

            MapPicMoveData moveData = new MapPicMoveData();
            moveData.setFiles(ogFile);
            // Every entry built here gets type 0.
            moveData.setType(0);
            picList.add(moveData);
        }
        // A fresh adapter is built for each response and replaces whatever gvInfo held.
        TradingOrderGridViewImgAdapter adapter = new TradingOrderGridViewImgAdapter(this, picList);
        binding.gvInfo.setAdapter(adapter);
    }
}
