/*
 * Shows a half-width card holding a flow layout of product tags. initView inflates the data-bound
 * layout, sizes the card to half the screen width less a margin, and attaches a
 * HomeSupplyTagAdapter to the flow layout. setData parses a JSON array string into
 * SearchRecommendData entries and hands them to that adapter.
 */
package com.valvator.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.SearchRecommendData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSupplyTagAdapter;
import com.valvator.home.databinding.HomeMainSupplyLabelItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSupplyLabelItemView extends RelativeLayout {
    private Context context;

    /**
     * dp5 must be set before initView, which uses it for the padding.
     */
    public HomeSupplyLabelItemView(Context context) {
        super(context);
        this.context = context;
        dp5 = CommonUtil.dpTopx(context, 5);
        initView();
    }

    public HomeSupplyLabelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dp5 = CommonUtil.dpTopx(context, 5);
        initView();
    }

    private int width;
    private int dp5;

    private HomeMainSupplyLabelItemBinding binding;
    private HomeSupplyTagAdapter<String> homeSupplyTagAdapter;

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.home_main_supply_label_item, this, true);
        // Uses the same width formula as HomeMainSupplyItemView, (screen width - dpTopx(36)) / 2,
        // with wrapped height.
        width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 36)) / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        binding.rlItem.setLayoutParams(params);

        homeSupplyTagAdapter = new HomeSupplyTagAdapter<>(context);
        binding.flowLayout.setTagCheckedMode(1);
        binding.flowLayout.setAdapter(homeSupplyTagAdapter);
        setPadding(dp5, dp5, dp5, dp5);
    }

    /**
     * A null or empty string returns early and leaves the adapter's current tags untouched.
     */
    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            // A string that is not a JSON array throws here; the exception is only logged, so
            // nothing is added. Within the array, each object's productName and productId default
            // to "" when absent.
            JSONArray jsonArray = new JSONArray(data);
            List<SearchRecommendData> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String name = jsonObject.optString("productName", "");
                String productId = jsonObject.optString("productId", "");
                SearchRecommendData searchRecommendData = new SearchRecommendData();
                searchRecommendData.setProductName(name);
                searchRecommendData.setProductId(productId);
                list.add(searchRecommendData);
            }
            // The whole list is passed in one call after the loop, so one setData adds all of its
            // entries at once.
            if (homeSupplyTagAdapter != null) {
                homeSupplyTagAdapter.onlyAddAll(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
