/*
 * Shows a paged list of products from the product-list endpoint, with pull-to-refresh, load-more
 * and a batch-refresh action. Callers launch it through show, which passes an int type in the
 * extras. initData reads that type before the first getInfo, so both the request filter and
 * whether the title row shows depend on it. pageIndex is the shared paging cursor: pull-to-refresh
 * and the event bus reset it to 1, and load-more raises it before requesting. Response handlers
 * compare it with the page they asked for. The batch refresh posts separately and reports only
 * through toasts or a recharge dialog.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineIncreaseCompletionDegreeAdapter;
import com.valvator.mine.databinding.MineActivityIncreaseCompletionDegreeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineIncreaseCompletionDegreeActivity extends BaseActivity {
    private MineActivityIncreaseCompletionDegreeBinding binding;
    /**
     * One-based page that getInfo requests next. A failed load-more lowers it again, so retrying
     * asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Filled from the launch extras. A value of 1 hides the title row and sends isLowScoreSupply
     * 2. Any other value, including a missing extra (default 0), shows the row and sends 1.
     */
    private int type = 0;
    private RefreshLayout refreshLayout;
    private MyProductsData info;
    /**
     * Once the first page arrives, this holds the same list object the adapter was built with.
     * Later pages are appended to it in place and show up after notifyDataSetChanged.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private MineIncreaseCompletionDegreeAdapter adapter;

    /**
     * The int stored under "type" is what initData later reads with a default of 0.
     */
    public static void show(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MmtUtil.startActivity(context, MineIncreaseCompletionDegreeActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_increase_completion_degree);
        // Registered here and unregistered in onDestroy, so onMessageEvent only runs while the
        // screen exists.
        EventBus.getDefault().register(this);

        // initView attaches the refresh listeners first. initData must run before getInfo because
        // type selects the request filter.
        initView();
        initData();
        getInfo();
        addListener();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("提升完善度");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Index 0 puts the header above the views already inside llInfo.
        binding.llInfo.addView(topHeadView, 0);

        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from the first page, and onResponse then
                // rebuilds the adapter.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. If that request fails while still current,
                // the failure handlers lower it again.
                pageIndex++;
                getInfo();
            }
        });
    }


    private void initData() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.rlTitle.setVisibility(View.GONE);
        } else {
            binding.rlTitle.setVisibility(View.VISIBLE);
        }
    }

    private void addListener() {
        binding.tvBatchRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProRefreshAll();
            }
        });
    }

    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        // Captured so the callbacks can tell whether a newer refresh or load has since changed
        // pageIndex.
        final int requestPage = pageIndex;
        params.put("productId", -1);
        if (type == 1) {
            params.put("isLowScoreSupply", 2);
        } else {
            params.put("isLowScoreSupply", 1);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                // Rolls back only a load-more page that is still current, so page 1 never drops to
                // 0. Example: a load-more for page 3 fails after a refresh reset pageIndex to 1.
                // Because 3 != 1, nothing changes.
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    // SmartRefreshLayout closes the header after a 1000 ms delay. Load-more is
                    // closed at once.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
                if (requestPage > 1 && requestPage == pageIndex) {
                    pageIndex--;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // Drops stale pages. Example: page 3 is pending when a refresh sets pageIndex to
                // 1, so page 3's rows are never appended to the new list.
                if (requestPage != pageIndex) {
                    return;
                }
                info = GsonUtil.parseObject(response, MyProductsData.class);
                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // On the first page, old rows and the adapter are dropped, so the branch below
                // builds a new adapter around the returned list instead of appending.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                if (info != null) {
                    if (info.getProducts() != null) {
                        if (adapter == null) {
                            // The parsed list itself becomes the backing list. No copy is made.
                            infogy = info.getProducts();
                            adapter = new MineIncreaseCompletionDegreeAdapter(MineIncreaseCompletionDegreeActivity.this, infogy);
                            binding.lvHome.setAdapter(adapter);
                        } else {
                            infogy.addAll(info.getProducts());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fires one request with no paging. It does not reload the list afterwards.
     */
    private void getProRefreshAll() {
        Map<String, Object> params = new HashMap<>();
        params.put("refreshLowScoreSupply", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proRefreshAll, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body with no status field counts as 200, so it falls through to the
                    // generic toast.
                    int status = jsonObject.optInt("status", 200);
                    // 1420: not enough points for this refresh
                    if (status == 1420) {
                        // Only this status opens a dialog. Its confirm button goes to
                        // MinePointActivity with 0.
                        CommonHintDialog commonHintDialog = new CommonHintDialog(MineIncreaseCompletionDegreeActivity.this);
                        commonHintDialog.setTitles("积分不足");
                        commonHintDialog.setMessages("本次刷新积分不足，请及时充值");
                        commonHintDialog.setCacelButtonText("取消");
                        commonHintDialog.setConfirmButtonText("去充值");
                        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                MinePointActivity.show(MineIncreaseCompletionDegreeActivity.this,0);
                            }

                            @Override
                            public void doCancel() {
                            }
                        });
                        commonHintDialog.show();
                    } else {
                        // Prefers the server message and falls back to a fixed text when it is
                        // null or empty.
                        if (TextUtils.isEmpty(msg)) {
                            MessageUtil.showToast("刷新失败");
                        } else {
                            MessageUtil.showToast(msg);
                        }
                    }
                } catch (JSONException e) {
                    // Reached when the error body is not a JSON object. The same fallback applies,
                    // with a different fixed text.
                    if (TextUtils.isEmpty(msg)) {
                        MessageUtil.showToast("刷新数据异常请稍后重试");
                    } else {
                        MessageUtil.showToast(msg);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString defaults to an empty string, so a reply without refreshProductNum
                    // still shows the toast with a blank count.
                    MessageUtil.showToast("共成功刷新" + jsonObject.optString("refreshProductNum", "") + "条供应");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Any other event type is ignored. This one reloads from page 1 on the main thread.
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            getInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
