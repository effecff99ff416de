/*
 * Lists the people who visited the current user in a RecyclerView, loaded 20 per page from the
 * myVisitor endpoint, and sets a hint text and an upgrade link from the user's vip level.
 * onCreateView runs initData for the vip texts, then initView for the list and refresh listeners,
 * then getData for page 1. A first-page reply replaces the adapter, and later pages are appended
 * to the adapter's data and trimmed to a vip-based maximum of 30, 100, 300 or 500 entries.
 * Whenever a page brings fewer than 20 entries, a placeholder entry is added at the end, and
 * load-more is switched off.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MyVisitorData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineVisitorRecordAdapter;
import com.valvator.mine.databinding.MineFragmentVisitorRecordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineVisitorRecordFragment extends NoPrestrainFragment {
    private MineFragmentVisitorRecordBinding binding;
    private MineVisitorRecordAdapter allAdapter;
    private int pageIndex = 1;
    /**
     * Page size sent to the server; the placeholder checks in onResponse use the literal 20, which
     * matches it.
     */
    private int pageSize = 20;
    private RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_visitor_record, container, false);
        initData();
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setEnableRefresh(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvInfo.setLayoutManager(manager);
        // Removing the item animator stops RecyclerView from animating rows when
        // notifyDataSetChanged rebinds them.
        binding.rvInfo.setItemAnimator(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });

    }

    private void initData() {
        String vip = MmtUtil.getUserData().getVip();
        // parseInt throws NumberFormatException for a non-numeric vip. A level of 0 or below gets
        // the 30-visitor hint, and a level above 3 leaves the hint text unchanged.
        if (Integer.parseInt(vip) > 0) {
            if (vip.equals("1")) {
                binding.tvHint.setText("仅展示近100个访客数据");
            } else if (vip.equals("2")) {
                binding.tvHint.setText("仅展示近300个访客数据");
            } else if (vip.equals("3")) {
                binding.tvHint.setText("仅展示近500个访客数据");
            }
        } else {
            binding.tvHint.setText("仅展示近30个访客数据");
        }

        // Only level "3" gets the top-placement tip; every other value gets the upgrade tip.
        if (vip.equals("3")) {
            binding.tvTip.setText("置顶供应，获取更多精准访客");
        } else {
            binding.tvTip.setText("升级会员，获取更多精准访客");
        }

        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // vip is the value read when initData ran. Any value other than "1", "2" or "3",
                // including "0", opens the HJHY page.
                if (vip.equals("1")) {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "我的访客-提升访客量");

                } else if (vip.equals("2")) {
                    CommonLinkDetailActivity.show(getActivity(), "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index", "我的访客-提升访客量");
                } else if (vip.equals("3")) {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.GFRZ, "我的访客-提升访客量");
                } else {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "我的访客-提升访客量");
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> parameterValues = new HashMap<>();
        parameterValues.put("pageSize", pageSize);
        parameterValues.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.myVisitor, parameterValues, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A failure ends the pending spinner and takes a load-more back a page; the list
                // and no-data view are left as they were.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String flag, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Taking the page number back means the next load-more asks for the same page
                    // again.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String flag) {
                // An empty body skips parsing, so the list and the no-data view stay as they were
                // and only the spinners are closed.
                if (!TextUtils.isEmpty(response)) {
                    List<MyVisitorData> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optJSONArray gives null when the key is absent or is not an array, and
                        // that null case is handled below as zero entries.
                        JSONArray result = jsonObject.optJSONArray("respDTOList");
                        if (result != null) {
                            if (pageIndex == 1) {
                                // The total count label is written only from first-page replies.
                                binding.tvRecord.setText(jsonObject.optString("count"));
                            }
                        }
                        if (pageIndex == 1 && result == null) {
                            binding.rlNoData.setVisibility(View.VISIBLE);
                        }
                        int len = result != null ? result.length() : 0;
                        for (int i = 0; i < len; i++) {
                            MyVisitorData pData = GsonUtil.parseObject(result.optJSONObject(i).toString(), MyVisitorData.class);
                            list.add(pData);
                        }
                        // The real entry count is taken before any placeholder is added, so the
                        // placeholder never counts toward the no-data or no-more-data checks.
                        int realSize = list.size();
                        // A first-page reply, or the first reply before any adapter exists, builds
                        // a fresh adapter in mode 1, which drops all earlier rows.
                        if (allAdapter == null || pageIndex == 1) {
                            if (list.size() < 20) {
                                //不满20条（即不满pageSize），则在末尾添加一个占位数据
                                MyVisitorData t = new MyVisitorData("", "", "", "", "", true, "", "", "", "", "", "", "1");
                                list.add(t);
                            }
                            allAdapter = new MineVisitorRecordAdapter(getActivity(), 1, list);
                            binding.rvInfo.setAdapter(allAdapter);
                        } else { //分页加载更多，追加新数据
                            //按会员等级确定最大条数
                            List<MyVisitorData> allData = allAdapter.getData();
                            // The adapter's own list is appended in place, so allData and the
                            // adapter hold the same entries before the cap is applied.
                            allData.addAll(list);
                            String vip = MmtUtil.getUserData().getVip();
                            // Maximum number of rows kept: 30 by default, and 100, 300 or 500 for
                            // levels "1", "2" and "3".
                            int cout = 30;
                            if (vip.equals("1")) {
                                cout = 100;
                            } else if (vip.equals("2")) {
                                cout = 300;
                            } else if (vip.equals("3")) {
                                cout = 500;
                            }

                            if (list.size() < 20) {
                                //不满20条（即不满pageSize），则在末尾添加一个占位数据
                                MyVisitorData t = new MyVisitorData("", "", "", "", "", true, "", "", "", "", "", "", "1");
                                allData.add(t);
                            }

                            //判断最大值
                            List<MyVisitorData> subList;
                            // Example: level "0" with 20 rows from page 1 and 15 from page 2 gives
                            // 20 + 15 + 1 placeholder = 36, which is over 30. subList(0, 30) keeps
                            // the first 30 rows, and the placeholder is cut off.
                            if (allData.size() > cout) {
                                // subList returns a view backed by allData, and this view is what
                                // the adapter receives.
                                subList = allData.subList(0, cout);
                            } else {
                                subList = allData;
                            }

                            allAdapter.setData(subList);
                            allAdapter.notifyDataSetChanged();
                        }

                        if (pageIndex == 1) {
                            // On page 1, the no-data view follows the real count, so a
                            // placeholder-only list still shows it.
                            if (realSize == 0) {
                                binding.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlNoData.setVisibility(View.GONE);
                            }
                        }

                        // A page with fewer than pageSize real entries is taken as the last one,
                        // and load-more is disabled.
                        if (realSize < pageSize) {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Spinners are closed on every path, including a JSON parse error; a successful
                // load-more closes its spinner without a delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


}
