/*
 * Runs an order search screen with a search box, a clear button and a pull-to-refresh list that
 * loads a paged order list. The list starts with ten blank rows. Pressing the keyboard's search
 * action, pulling to refresh, loading more or receiving a RUSH_BUY_ORDERLIST event each call
 * getData. getData posts pageSize and the shared pageIndex to the order-list endpoint. Every
 * callback of that request ends the active refresh or load-more animation and, on page one, closes
 * the waiting dialog. The screen registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OrderInfoListData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderListAdapter;
import com.valvator.trading.databinding.TradingActivityOrderSearchBinding;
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

/**
 *   搜索页面
 */
public class TradingOrderSearchActivity extends BaseActivity {

    private TradingActivityOrderSearchBinding binding;
    /**
     * Page number starting at 1. Refresh and the event reset it to 1, load-more increments it, and
     * getData both sends it and uses the value 1 to decide on the waiting dialog.
     */
    private int pageIndex = 1;
    /**
     * Row list handed to the adapter in initView, where it is filled with ten empty
     * OrderInfoListData objects.
     */
    private List<OrderInfoListData> mTeams = new ArrayList<>();
    private TradingOrderListAdapter tradingOrderListAdapter;
    private RefreshLayout refreshLayout;
    private CommonWaitingDialog commonWaitingDialog;

    /**
     * Opens this screen with the given value stored under "userType" in the bundle.
     */
    public static void show(Context activity, int userType) {
        Bundle bundle = new Bundle();
        bundle.putInt("userType", userType);
        MmtUtil.startActivity(activity, TradingOrderSearchActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and addListeners run, because both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_order_search);
        initData();
        initView();
        addListeners();
        // Paired with the unregister call in onDestroy so events stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    private void initData() {
    }

    private void initView() {
        commonWaitingDialog = new CommonWaitingDialog(this);
        // Kept in a field so the listeners and the request callbacks can check isRefreshing and
        // isLoading on the same layout.
        refreshLayout = binding.refreshLayout;

        //RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        binding.rvInfo.setLayoutManager(mLayoutManager);
        // Ten blank rows give the list something to draw before any request returns.
        for (int i = 0; i < 10; i++) {
            OrderInfoListData infoListData = new OrderInfoListData();
            mTeams.add(infoListData);
        }
        tradingOrderListAdapter = new TradingOrderListAdapter(this, mTeams);
        binding.rvInfo.setAdapter(tradingOrderListAdapter);
    }

    private void addListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivQinchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which hides this
                // clear button again. The empty-result views are then shown in place of the list.
                binding.etSearch.getText().clear();
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.tvNodata.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String mSearchStr = binding.etSearch.getText().toString();
                // The clear button is hidden when the box is empty and shown as soon as it holds
                // any character.
                if (TextUtils.isEmpty(mSearchStr) || !(mSearchStr.length() > 0)) {
                    binding.ivQinchu.setVisibility(View.GONE);
                } else {
                    // Visibility is only set when the button is not already on screen, so typing
                    // more characters changes nothing.
                    if (!binding.ivQinchu.isShown()) {
                        binding.ivQinchu.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        /**
         *   Refresh listener
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from the first page, so getData also shows the waiting
                // dialog.
                pageIndex = 1;
                getData();
            }
        });
        /**
         *   LoadMore listener
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {



                // The page number is raised before the request. For example, 1 becomes 2 and page
                // 2 is requested without the waiting dialog.
                pageIndex++;
                getData();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other actions return false
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideSoftInputFromWindow(TradingOrderSearchActivity.this);
                    String searchContent = binding.etSearch.getText().toString().trim();
                    getData();
                    // The list is shown and the empty-result views are hidden straight away,
                    // before any response arrives.
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
    }

    private void getData() {
        // The blocking dialog appears only for the first page. Later pages rely on the refresh
        // layout's own load-more footer.
        if (pageIndex == 1) {
            commonWaitingDialog.show();
        }
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("pageSize", 10);
        mMap.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderList, mMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (refreshLayout.isRefreshing()) {
                    // With SmartRefreshLayout, the 1000 value delays the end of the refresh
                    // animation by one second.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // Uses the same pageIndex check as getData, so the dialog shown for page one is
                // the one dismissed here.
                if (pageIndex == 1) {
                    commonWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errMsg, String method) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1) {
                    commonWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String result, String method) {
                // A successful response always switches the view from the empty-result images to
                // the list.
                binding.ivNodata.setVisibility(View.GONE);
                binding.tvNodata.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (pageIndex == 1) {
                    commonWaitingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in getData
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageEvent(BaseEvent event) {
        if (event.getEventType().equals(BaseEvent.Type.RUSH_BUY_ORDERLIST)) {
            pageIndex = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
