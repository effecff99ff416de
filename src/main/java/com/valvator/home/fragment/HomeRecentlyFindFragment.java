/*
 * Loads the user's recent product searches from the server when the view is created and lists
 * their product names. One empty view covers both no data and request failures. A successful reply
 * is parsed into historyList, which is then turned into SimpleAdapter rows in the same order, so a
 * tapped row's position picks the matching entry. Tapping a row, or the empty view's link, opens
 * the supply hall and finishes the hosting activity, while tapping the empty view's tips sends the
 * request again.
 */
package com.valvator.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.NearHistoryData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.home.databinding.HomeFragmentFootPrintBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近搜索
 */
public class HomeRecentlyFindFragment extends NoPrestrainFragment {
    
    private HomeFragmentFootPrintBinding binding;
    private SimpleAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * Parsed entries in reply order, and the list rows are built from it in the same order, so a
     * row position indexes straight into it. Each successful reply appends to it, and nothing in
     * this class clears it.
     */
    private List<NearHistoryData> historyList = new ArrayList<>();


    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_foot_print, container, false);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        //设置选中listview change事件的颜色为透明色
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);//去除分割线
        //点击提示重新加载
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Sends the same request again, and the reply goes through the same callbacks as
                // the first load.
                getSearch();
            }
        });
        //无数据的空视图展示
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_find, "暂无搜索记录，去供应大厅看看", "点击进入供应大厅", true);
        //点击“去供应大厅看看”事件
        binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
            @Override
            public void OnClick() {
                // Finishing the hosting activity after opening the supply hall matches what the
                // row click below does.
                HomeSupplyHallActivity.show(getActivity(), "0");
                getActivity().finish();
            }
        });

        //最近搜索
        getSearch();
        //listview条目点击事件
        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter is only set once a non-empty reply has been bound while the fragment had
                // a context, so clicks before then are ignored.
                if (adapter == null)
                    return;
                //获取当前点击项的实体类对象
                NearHistoryData nearHistory = historyList.get(position);
                //跳转供应大厅
                HomeSupplyHallActivity.show(getActivity(), nearHistory.getProductName(), nearHistory.getProductId(), nearHistory.getCategoryId(), "0");
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }

    /**
     * 获取最近搜索列表
     */
    private void getSearch() {
        // Request parameters are serachType 0 and sum 8, sent with an asynchronous post to the
        // history-search suffix.
        Map<String, Object> map = new HashMap<>();
        map.put("serachType", 0);
        map.put("sum", 8);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.historySearch, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A request failure passes TYPE_ERROR, while server errors and empty replies pass
                // TYPE_NO_DATA, so the empty view can tell the two apart.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String responseContent, String message) {
                // A blank body or the literal text "null" both count as no records and show the
                // empty view without being parsed.
                if (TextUtils.isEmpty(responseContent) || responseContent.equals("null")) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    return;
                }

                try {
                    // The reply must be a JSON array. Anything else throws JSONException, which is
                    // only printed, so the list and the empty view stay as they were.
                    JSONArray jsonArray = new JSONArray(responseContent);
                    int jsonSize = jsonArray.length();
                    if (jsonSize == 0) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    } else {
                        for (int i = 0; i < jsonSize; i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Each element is turned back into a string and handed to GsonUtil to
                            // map onto NearHistoryData.
                            NearHistoryData nearHistory = GsonUtil.parseObject(object.toString(), NearHistoryData.class);
                            historyList.add(nearHistory);
                        }
                        // Binds the whole accumulated list, not just the entries from this reply.
                        initData(historyList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 填充最近搜索数据
     *
     * @param list 集合
     */
    protected void initData(List<NearHistoryData> list) {
        // Collects product names in list order, since they are the only field shown per row.
        List<String> findList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            findList.add(list.get(i).getProductName());
        }
        String[] from = new String[findList.size()];
        List<Map<String, String>> list2 = new ArrayList<>();
        from = findList.toArray(from);
        // Builds one map per name under the key "tv_find", e.g. names A and B give [{tv_find=A},
        // {tv_find=B}], which SimpleAdapter binds to R.id.tv_find in each row.
        for (int i = 0; i < from.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("tv_find", from[i]);
            list2.add(map);
        }
        //填充适配器内数据
        String[] from2 = {"tv_find"};
        //填充控件ID
        int[] to2 = {R.id.tv_find};
        // getContext returns null once the fragment is detached, which can happen before this
        // async reply arrives. In that case no adapter is set and row clicks stay ignored.
        if (getContext() != null) {
            adapter = new SimpleAdapter(getContext(), list2, R.layout.home_recently_find_item, from2, to2);
            binding.lvHome.setAdapter(adapter);
        }
    }
}
