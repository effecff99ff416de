/*
 * Shows a paged list of recent calls, fetched from the calls endpoint into a ListView under a
 * pull-to-refresh layout. pageIndex and the shared list drive paging: refresh and the empty-view
 * retry reset to page 1 and clear the list, while load-more increments the page. getInfo posts the
 * current page, and infoDataDeal parses the reply, appends it to the adapter and, on page 1, fills
 * the summary from the first item. A network failure or server error on a later page rolls
 * pageIndex back.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonRecentCallAdapter;
import com.valvator.commonlibrary.data.ZJTHData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRecentCallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MineRecentCallActivty extends BaseActivity {

    private MineActivityRecentCallBinding binding;
    private RefreshLayout refreshLayout;
    private CommonRecentCallAdapter adapter;
    /**
     * One-based number of the page to request next.
     */
    private int pageIndex = 1;
    /**
     * Given to the adapter at construction and cleared in place on refresh or retry; new pages are
     * added through adapter.addData.
     */
    private List<ZJTHData> list = new ArrayList<>();

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineRecentCallActivty.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_recent_call);
        initView();
        getInfo();
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("最近通话");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {

            @Override
            public void call() {

            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }
        });
        // Inserted at index 0 so the header sits above the content already in llInfo.
        binding.llInfo.addView(headView, 0);

        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before clearing and requesting, so page 1 starts a fresh list instead of
                // being appended after old rows.
                pageIndex = 1;
                list.clear();
                getInfo();// 这个方法是请求数据
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; the failure handlers undo it if the page can't
                // be loaded.
                pageIndex++;
                getInfo();// 这个方法是请求数据
            }
        });

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                pageIndex = 1;
                list.clear();
                getInfo();// 这个方法是请求数据
            }
        });

        adapter = new CommonRecentCallAdapter(this, list);
        binding.lvHome.setAdapter(adapter);
    }

    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.calls, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // Skips UI updates once the activity is finishing, because the callback may arrive
                // after the screen has closed.
                if (isFinishing()) {
                    return;
                }
                // On page 1 the error view is shown. On later pages the counter steps back: a
                // failed load of page 3 leaves pageIndex at 2, so the next load-more asks for page
                // 3 again.
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                } else {
                    pageIndex--;
                }
                // Stops whichever indicator started the request, after 1000 ms for a refresh and
                // 500 ms for a load-more.
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore(500);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                // Same rollback as onFailure, but on page 1 only a toast is shown, not the error
                // view.
                if (pageIndex > 1)
                    pageIndex--;
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore(500);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String strResult, String messageString) {
                // An empty body or the literal text "null" counts as bad data.
                if (TextUtils.isEmpty(strResult) || strResult.equals("null")) {
                    MessageUtil.showToast("抱歉数据出错");
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    }
                } else {
                    infoDataDeal(strResult);
                }
                if (refreshLayout.isRefreshing())
                    refreshLayout.finishRefresh(1000);
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore(500);
            }
        });
    }

    /**
     * Expects strResult to be a JSON array of objects, each converted to ZJTHData through
     * GsonUtil.
     */
    private void infoDataDeal(String strResult) {
        try {
            List<ZJTHData> newList = new ArrayList<>();
            JSONArray imgsJSONArray = new JSONArray(strResult);

            int length = imgsJSONArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject returns null for an entry that isn't an object, and calling
                // toString on it then throws into the catch below.
                JSONObject dateObject = imgsJSONArray.optJSONObject(i);
                newList.add(GsonUtil.parseObject(dateObject.toString(), ZJTHData.class));
            }

            // An empty first page hides the summary and shows the no-data view; an empty later
            // page appends nothing.
            if (newList.size() == 0 && pageIndex == 1) {
                binding.llNotice.setVisibility(View.GONE);
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            } else {
                if (newList.size() > 0 && pageIndex == 1) {
                    // The summary values come only from the first item of page 1.
                    binding.tvTime1.setText(newList.get(0).getPhoneSum());
                    binding.tvTime2.setText(newList.get(0).getChatNum());
                    binding.llNotice.setVisibility(View.VISIBLE);
                    binding.ellNoData.doTipsHide(binding.refreshLayout);
                }
                adapter.addData(newList);
            }

        } catch (Exception e) {
            // A parse error shows the no-data view only on page 1, and unlike the network failure
            // paths it does not roll pageIndex back.
            if (pageIndex == 1) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
            }
            e.printStackTrace();
        }
    }
}
