/*
 * Shows the videos for one supplied product, fetched from the server and laid out in a two-column
 * grid. onCreate empties the app context's activity list and registers only this screen in it,
 * then loads the data once. The response is read as a JSON array, and elements that fail to parse
 * are skipped. Errors and failures are ignored, so the grid then stays empty.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SupplyVideoData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingSupplyVideoAdapter;
import com.valvator.trading.databinding.TradingActivitySupplyVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TradingSupplyVideoActivity extends BaseActivity {

    private TradingActivitySupplyVideoBinding binding;
    /**
     * Read from the launching intent and used both in the request and by the adapter.
     */
    private String userProductId;

    /**
     * The bundle carries only userProductId; initData reads it back under the same key.
     */
    public static void show(Context context, String userProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        MmtUtil.startActivity(context, TradingSupplyVideoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.trading_activity_supply_video);
        // Clearing before adding leaves this activity as the only entry in the app context's list.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        initData();
        initView();
        addListeners();
        getSupplyVideo();
    }

    private void initData() {
        userProductId = getIntent().getStringExtra("userProductId");
    }

    private void initView() {
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvInfo.setLayoutManager(gridLayoutManager);

        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("供应最新实拍");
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
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        binding.llInfo.addView(commonTopHeadView, 0);
    }

    private void getSupplyVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        // from is sent as the fixed value 1.
        map.put("from", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.supplyVideo, map, new ResultBack() {
            @Override
            public void onResponse(String json, String message) {
                // An empty body leaves the grid without an adapter instead of failing to parse.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        List<SupplyVideoData> supplyVideoDataList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SupplyVideoData supplyVideoData = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(), SupplyVideoData.class);
                            // Elements that Gson returns as null are left out, so the adapter gets
                            // only parsed items.
                            if (supplyVideoData != null) {
                                supplyVideoDataList.add(supplyVideoData);
                            }
                        }
                        // A new adapter is set on each response, replacing any earlier one.
                        TradingSupplyVideoAdapter tradingSupplyVideoAdapter = new TradingSupplyVideoAdapter(TradingSupplyVideoActivity.this, supplyVideoDataList, userProductId);
                        binding.rvInfo.setAdapter(tradingSupplyVideoAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Server errors and network failures are both silent here, with no toast.
            @Override
            public void onErrorMessage(String json, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void addListeners() {

    }
}
