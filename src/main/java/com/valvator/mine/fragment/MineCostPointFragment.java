/*
 * Requests the first page of point records with state 2, parses the JSON array reply into FloData
 * rows, and shows them in a list through a lazily created adapter. Network failures show an error
 * view, server errors show the no-data view with a toast, and an empty array also shows the
 * no-data view. Tapping the empty view re-runs the request. The listener stored by
 * setToMakePointListener reaches the adapter only if it is set before the first successful load
 * creates it.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.FloData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineCostPointAdapter;
import com.valvator.mine.databinding.MineFragmentMakePointBinding;
import com.valvator.mine.model.ToMakePointListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消费点数
 */

public class MineCostPointFragment extends NoPrestrainFragment {
    private MineFragmentMakePointBinding binding;

    private MineCostPointAdapter adapter;
    /**
     * The adapter is given this same list instance, so refilling it and calling
     * notifyDataSetChanged updates the rows shown.
     */
    private List<FloData> infogy = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_make_point, container, false);

        // A cache colour hint of 0 and a null divider leave the list without its default scroll
        // tint and separators.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_point,"","");
        // The empty or error view doubles as a retry button that repeats the same request.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });

        getInfo();

        return binding.getRoot();
    }

    /**
     * 查询 点数列表（消费）
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 is ever requested, with state fixed at 2.
        map.put("pageIndex", 1);
        map.put("state", 2);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.Credits, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true,binding.lvHome);
            }

            @Override
            public void onErrorMessage(String result, String message) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.lvHome);
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                // Cleared before parsing so retries never append duplicate rows.
                infogy.clear();
                if (TextUtils.isEmpty(result)) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.lvHome);
                } else {
                    try {
                        // The body is expected to be a JSON array. Each element is turned back
                        // into text and parsed by Gson as one FloData.
                        JSONArray jsonarraygy = new JSONArray(result);
                        int leng = jsonarraygy.length();
                        for (int i = 0; i < leng; i++) {
                            JSONObject jsonobject = jsonarraygy.getJSONObject(i);
                            FloData fdq = GsonUtil.parseObject(jsonobject.toString(), FloData.class);
                            infogy.add(fdq);
                        }
                        // The first success creates the adapter and attaches the listener if one
                        // is already set. Later successes only notify the existing adapter.
                        if (adapter == null) {
                            adapter = new MineCostPointAdapter(getContext(), infogy);
                            if (toMakePointListener != null) {
                                adapter.setToMakePointListener(toMakePointListener);
                            }
                            binding.lvHome.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // For example, a reply of "[]" gives a length of 0 and shows the no-data
                        // view, while any rows hide it and reveal the list.
                        if (leng == 0) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true,binding.lvHome);
                        } else {
                            binding.ellNoData.doTipsHide(binding.lvHome);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Forwarded to the adapter only at creation time, so it must be set before the first load
     * succeeds.
     */
    private ToMakePointListener toMakePointListener;
    public void setToMakePointListener(ToMakePointListener toMakePointListener) {
        this.toMakePointListener = toMakePointListener;
    }
}
