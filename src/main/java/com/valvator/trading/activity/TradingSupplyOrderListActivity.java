package com.valvator.trading.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OrderInfoListData;
import com.valvator.commonlibrary.data.PurchaseUnreadBageData;
import com.valvator.commonlibrary.data.SupplyUnreadBageData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingUserOrderAdapter;
import com.valvator.trading.databinding.TradingActivityUserOrderListBinding;
import com.valvator.trading.model.OrderConstants;
import com.valvator.trading.view.TradingSupplyOrderListHeadView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单: the seller's orders ("userType" 2, the 卖家 tab of the head) or the buyer's (1, 买家),
 * in four tabs, the first showing every order. "orderState" picks the tab to open on (-1 all;
 * seller 1 to confirm, 3 to ship, 7 to rate; buyer 2 to pay, 4 to receive, 7 to rate); a state
 * that no tab of that side shows opens 全部.
 */
@Route(path = RouterPath.TRADING_ACTIVITY_SUPPLYORDERLIST)
public class TradingSupplyOrderListActivity extends BaseActivity {
    static final int PAGE_SIZE = 10;
    private static final String[] SELLER_TABS = {"全部", "待确认", "待发货", "待评价"};
    private static final int[] SELLER_STATES = {-1, 1, 3, 7};
    private static final String[] BUYER_TABS = {"全部", "待付款", "待收货", "待评价"};
    private static final int[] BUYER_STATES = {-1, 2, 4, 7};

    private TradingActivityUserOrderListBinding binding;
    private TradingSupplyOrderListHeadView headView;
    private TradingUserOrderAdapter adapter;
    private final List<OrderInfoListData> orders = new ArrayList<>();
    private int userType = OrderConstants.ORDER_TYPE_SELLER;
    private int orderState = -1;
    private int pageIndex = 1;
    private TextView[] tabTexts;
    private TextView[] tabNums;
    private View[] tabLines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_user_order_list);
        userType = getIntent().getIntExtra("userType", OrderConstants.ORDER_TYPE_SELLER) == OrderConstants.ORDER_TYPE_BUYER
                ? OrderConstants.ORDER_TYPE_BUYER : OrderConstants.ORDER_TYPE_SELLER;
        orderState = getIntent().getIntExtra("orderState", -1);
        initView();
        if (userType == OrderConstants.ORDER_TYPE_BUYER) {
            // The head starts on 卖家; clicked before its listener is set, this moves it to 买家
            // without reporting a switch.
            headView.findViewById(R.id.tv_buy).performClick();
        }
        addListeners();
        EventBus.getDefault().register(this);
        showSide();
    }

    private void initView() {
        headView = new TradingSupplyOrderListHeadView(this);
        binding.rlTop.addView(headView);
        tabTexts = new TextView[]{binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4};
        tabNums = new TextView[]{binding.tvOrderIndicatorNum1, binding.tvOrderIndicatorNum2, binding.tvOrderIndicatorNum3, binding.tvOrderIndicatorNum4};
        tabLines = new View[]{binding.ivOrderIndicatorLine1, binding.ivOrderIndicatorLine2, binding.ivOrderIndicatorLine3, binding.ivOrderIndicatorLine4};
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradingUserOrderAdapter(this, orders, userType, "TradingSupplyOrderListActivity");
        binding.rvInfo.setAdapter(adapter);
    }

    private void addListeners() {
        View[] tabs = {binding.rlOrderIndicatorTab1, binding.rlOrderIndicatorTab2, binding.rlOrderIndicatorTab3, binding.rlOrderIndicatorTab4};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderState = statesOf(userType)[index];
                    selectTab(index);
                    reload();
                }
            });
        }
        headView.setOnClickListener(new TradingSupplyOrderListHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void supply() {
                switchSide(OrderConstants.ORDER_TYPE_SELLER);
            }

            @Override
            public void buy() {
                switchSide(OrderConstants.ORDER_TYPE_BUYER);
            }
        });
        adapter.setTradingOrderOperation(new TradingUserOrderAdapter.TradingOrderOperation() {
            @Override
            public void RefreshData() {
                reload();
            }

            @Override
            public void DeleteOrder() {
                getBadges();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
    }

    private void switchSide(int type) {
        userType = type;
        orderState = -1;
        showSide();
    }

    /** Labels the tabs for the current side, selects the tab of orderState and loads it. */
    private void showSide() {
        String[] labels = userType == OrderConstants.ORDER_TYPE_BUYER ? BUYER_TABS : SELLER_TABS;
        for (int i = 0; i < tabTexts.length; i++) {
            tabTexts[i].setText(labels[i]);
            tabNums[i].setVisibility(View.GONE);
        }
        int index = tabOf(userType, orderState);
        orderState = statesOf(userType)[index];
        selectTab(index);
        orders.clear();
        adapter.setList(orders, userType);
        reload();
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabLines.length; i++) {
            tabLines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            tabTexts[i].setSelected(i == index);
        }
    }

    static int[] statesOf(int userType) {
        return userType == OrderConstants.ORDER_TYPE_BUYER ? BUYER_STATES : SELLER_STATES;
    }

    /** The tab showing orderState on that side, or 0 (全部) when none does. */
    static int tabOf(int userType, int orderState) {
        int[] states = statesOf(userType);
        for (int i = 0; i < states.length; i++) {
            if (states[i] == orderState) {
                return i;
            }
        }
        return 0;
    }

    private void reload() {
        pageIndex = 1;
        binding.refreshLayout.setNoMoreData(false);
        getData();
        getBadges();
    }

    private void getData() {
        final int side = userType;
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE);
        params.put("pageIndex", pageIndex);
        params.put("userType", userType);
        if (orderState != -1) {
            params.put("state", orderState);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                finishLoading();
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                finishLoading();
                if (pageIndex == 1) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
            }

            @Override
            public void onResponse(String response, String message) {
                finishLoading();
                if (side != userType) {
                    return;
                }
                showOrders(response);
            }
        });
    }

    /** Shows one page of the answer: {"orderList": [...], "total": n}. */
    private void showOrders(String response) {
        if (pageIndex == 1) {
            orders.clear();
        }
        int count = 0;
        int total = 0;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                total = object.optInt("total");
                JSONArray array = object.optJSONArray("orderList");
                if (array != null) {
                    count = array.length();
                    for (int i = 0; i < count; i++) {
                        orders.add(GsonUtil.parseObject(array.getJSONObject(i).toString(), OrderInfoListData.class));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (count < PAGE_SIZE) {
            binding.refreshLayout.setNoMoreData(true);
        }
        binding.tvOrderNum.setText("共" + Math.max(total, orders.size()) + "个订单");
        if (orders.isEmpty()) {
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
        } else {
            binding.ellNoData.doTipsHide(binding.refreshLayout);
        }
        adapter.setList(orders, userType);
    }

    private void finishLoading() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /** The counts beside the tabs: supplyUnreadBage for the seller, purchaseUnreadBage for the buyer. */
    private void getBadges() {
        final int side = userType;
        String action = side == OrderConstants.ORDER_TYPE_BUYER ? SuffixUtil.purchaseUnreadBage : SuffixUtil.supplyUnreadBage;
        OkHttpManager.getInstance().postAsyn(action, new HashMap<String, Object>(), new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String message) {
            }

            @Override
            public void onResponse(String response, String message) {
                if (side != userType || TextUtils.isEmpty(response)) {
                    return;
                }
                if (side == OrderConstants.ORDER_TYPE_BUYER) {
                    PurchaseUnreadBageData data = GsonUtil.parseObject(response, PurchaseUnreadBageData.class);
                    showBadges(String.valueOf(data.getNoPayment()), String.valueOf(data.getNoReceipt()), String.valueOf(data.getNoEvaluate()));
                } else {
                    SupplyUnreadBageData data = GsonUtil.parseObject(response, SupplyUnreadBageData.class);
                    showBadges(data.getNoConfirm(), data.getNoDelivery(), data.getNoEvaluate());
                }
            }
        });
    }

    private void showBadges(String... counts) {
        for (int i = 0; i < counts.length; i++) {
            TextView num = tabNums[i + 1];
            String text = badgeText(counts[i]);
            num.setText(text);
            num.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** The count to show, or "" (badge hidden) when it is absent, unreadable or not above 0. */
    static String badgeText(String count) {
        int n;
        try {
            n = Integer.parseInt(count == null ? "" : count.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        return n > 0 ? String.valueOf(n) : "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageEvent(BaseEvent event) {
        if (event.getEventType().equals(BaseEvent.Type.RUSH_BUY_ORDERLIST)) {
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
