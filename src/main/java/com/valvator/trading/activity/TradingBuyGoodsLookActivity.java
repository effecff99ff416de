/*
 * Shows a paged list of goods-viewing records for purchase requests, filtered by one of four
 * status tabs that carry unread-count badges. onCreate builds the header, list and tabs, shows the
 * waiting dialog and calls getData. Pull-to-refresh, load-more, tab clicks and an EventBus event
 * each reset or advance pageIndex and then call getData again. getData posts pageIndex, state and
 * type; its callbacks stop the refresh and load animations, close the dialog, roll back pageIndex
 * on failure, and either append parsed items, turn off load-more, or swap the list for the empty
 * view rlLook.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingGoodsLookAdapter;
import com.valvator.trading.databinding.TradingActivityGoodsLookListBinding;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求购看货列表
 */

@Route(path = RouterPath.TRADING_ACTIVITY_BUYGOODSLOOK)
public class TradingBuyGoodsLookActivity extends BaseActivity {
    private TradingActivityGoodsLookListBinding binding;
    /**
     * Backing list shared with the adapter by reference; getData clears it for page 1, appends
     * later pages, then calls notifyDataSetChanged.
     */
    private List<MyLookItemData> list = new ArrayList<MyLookItemData>();
    private TradingGoodsLookAdapter myLookAdapter;
    /**
     * Fixed at 1; sent as the "type" request parameter and also passed to the adapter.
     */
    private int type = 1;
    /**
     * One-based page number; load-more increments it before the request and the failure callbacks
     * decrement it, so a failed page is requested again next time.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    private CommonWaitingDialog waitingDialog;
    /**
     * Selected tab index, 0 to 3, sent as "state"; a click on the tab that is already selected
     * returns before reloading.
     */
    private int state = 0;
    /**
     * Unread counters, taken from the intent or left empty; tab clicks zero them and call() hands
     * the updated object to the supply page.
     */
    private ReadingData readingData;

    /**
     * Stores readingData under the "readingData" key, which initViews reads back with
     * getSerializableExtra.
     */
    public static void show(Context context, ReadingData readingData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("readingData", readingData);
        MmtUtil.startActivity(context, TradingBuyGoodsLookActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_goods_look_list);
        // Registration lets OnRefresh receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Must run before addListeners and the dialog call below, because it creates refreshLayout
        // and waitingDialog, which both of those use.
        initViews();
        addListeners();
        if (!isFinishing()) {
            waitingDialog.show();
        }
        getData();
    }

    private void initViews() {
        readingData = (ReadingData) getIntent().getSerializableExtra("readingData");

        // Falls back to an empty object so the getters below and the setters in the tab handler
        // never run on null.
        if (null == readingData) {
            readingData = new ReadingData();
        }

        // The header badge sums the three product counters, for example 3 + 5 + 0 = 8; the three
        // seeGoods counters go to tabs 2 to 4 instead.
        int headNum = readingData.getProductCompletedNum() + readingData.getProductCompletingNum() + readingData.getProductCancelledNum();

        // setRed hides a badge whose count is 0, so tabs with no unread items show nothing.
        setRed(binding.tvOrderIndicatorNum2, readingData.getSeeGoodsCompletedNum());
        setRed(binding.tvOrderIndicatorNum3, readingData.getSeeGoodsCompletingNum());
        setRed(binding.tvOrderIndicatorNum4, readingData.getSeeGoodsCancelledNum());


        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("求购看货");
        topHeadView.setRight("供应看货");
        topHeadView.setNum(headNum);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            // The right header button opens the supply-side list with the same counters and closes
            // this page, so the two pages replace each other.
            @Override
            public void call() {
                TradingSupplyGoodsLookActivity.show(TradingBuyGoodsLookActivity.this, readingData);
                finish();
            }
        });
        // Index 0 puts the header above the children already in llInfo.
        binding.llInfo.addView(topHeadView, 0);

        refreshLayout = binding.refreshLayout;
        // A zero cache colour hint and a null divider remove the list's scroll background tint and
        // its row separators.
        binding.lvInfo.setCacheColorHint(0);
        binding.lvInfo.setDivider(null);
        myLookAdapter = new TradingGoodsLookAdapter(this, list, type);
        binding.lvInfo.setAdapter(myLookAdapter);

        waitingDialog = new CommonWaitingDialog(this);
    }


    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onResponse clear the list before adding the new items.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                getData();
            }
        });

        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all four tabs to the default colour with hidden indicators; the matching
                // branch below then highlights the clicked tab.
                initView();
                int id = v.getId();
                if (id == R.id.ll_order_indicator_tab1) {
                    binding.tvStatusAll.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine1.setVisibility(View.VISIBLE);
                    // Clicking the active tab only restores its highlight, which initView just
                    // cleared, and skips the reload.
                    if (state == 0)
                        return;
                    state = 0;
                } else if (id == R.id.ll_order_indicator_tab2) {
                    binding.tvStatusStr.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine2.setVisibility(View.VISIBLE);
                    if (state == 1)
                        return;
                    state = 1;

                    // Opening a tab clears its badge and zeroes its counter in readingData.
                    setRed(binding.tvOrderIndicatorNum2, 0);
                    readingData.setSeeGoodsCompletedNum(0);
                } else if (id == R.id.ll_order_indicator_tab3) {
                    binding.tvStatusStr3.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine3.setVisibility(View.VISIBLE);
                    if (state == 2)
                        return;
                    state = 2;
                    setRed(binding.tvOrderIndicatorNum3, 0);
                    readingData.setSeeGoodsCompletingNum(0);
                } else if (id == R.id.ll_order_indicator_tab4) {
                    binding.tvStatusStr4.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine4.setVisibility(View.VISIBLE);
                    if (state == 3)
                        return;
                    state = 3;
                    setRed(binding.tvOrderIndicatorNum4, 0);
                    readingData.setSeeGoodsCancelledNum(0);
                }
                // A new tab starts at page 1 and turns load-more back on, since the previous tab
                // may have set no-more-data.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                // The check avoids a second show when the dialog from onCreate is still open.
                if (!waitingDialog.isShowing()) {
                    waitingDialog.show();
                }
                getData();
            }
        };

        binding.llOrderIndicatorTab1.setOnClickListener(onClickListener);
        binding.llOrderIndicatorTab2.setOnClickListener(onClickListener);
        binding.llOrderIndicatorTab3.setOnClickListener(onClickListener);
        binding.llOrderIndicatorTab4.setOnClickListener(onClickListener);
    }

    /**
     * Puts every tab in its unselected state: default text colour and an invisible indicator line.
     */
    private void initView() {
        binding.tvStatusAll.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvStatusStr.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvStatusStr3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        binding.tvStatusStr4.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

        binding.ivOrderIndicatorLine1.setVisibility(View.INVISIBLE);
        binding.ivOrderIndicatorLine2.setVisibility(View.INVISIBLE);
        binding.ivOrderIndicatorLine3.setVisibility(View.INVISIBLE);
        binding.ivOrderIndicatorLine4.setVisibility(View.INVISIBLE);
    }


    /**
     * Each request shows the list and hides the empty view first, so an empty state from an
     * earlier load doesn't remain during a new one.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("state", state);
        params.put("type", type);

        if (!binding.refreshLayout.isShown()) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        if (binding.rlLook.isShown()) {
            binding.rlLook.setVisibility(View.GONE);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Undoes the load-more increment; page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    // The SmartRefreshLayout call ends the refresh animation after a 1000 ms
                    // delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data, String emptyMsg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                // Page 1 replaces the list; later pages are appended to it.
                if (pageIndex == 1) {
                    list.clear();
                }

                // An empty body on page 1 shows the empty view; on a later page it only turns off
                // load-more.
                if (TextUtils.isEmpty(data)) {
                    if (pageIndex == 1) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.rlLook.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                } else {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONArray array = object.optJSONArray("seeGoodsList");
                        int arraysize = array.length();
                        for (int i = 0; i < arraysize; i++) {
                            JSONObject obj = array.getJSONObject(i);
                            MyLookItemData po = GsonUtil.parseObject(obj.toString(), MyLookItemData.class);
                            list.add(po);
                        }

                        // 不足一页（10条）时不再加载更多
                        if (arraysize < 10) {
                            // A first page with zero items shows the empty view; any other short
                            // page, for example 4 items on page 2, is appended and then load-more
                            // is disabled.
                            if (arraysize == 0 && pageIndex == 1) {
                                binding.refreshLayout.setVisibility(View.GONE);
                                binding.rlLook.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                        myLookAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // Items parsed before the exception stay in the list; the empty view
                        // appears only when page 1 left the list empty.
                        e.printStackTrace();
                        myLookAdapter.notifyDataSetChanged();
                        if (pageIndex == 1 && list.isEmpty()) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.rlLook.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Any MyLookItemData posted on the EventBus reloads page 1 on the main thread and keeps the
     * current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(MyLookItemData event) {
        pageIndex = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing before the activity goes away.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Badge rule: 1 to 99 shows the number, more than 99 shows "99+" (150 gives "99+"), and 0 or a
     * negative count hides the badge.
     */
    private void setRed(TextView textView, int num) {
        if (num > 0 && num < 100) {
            textView.setText(String.valueOf(num));
            textView.setVisibility(View.VISIBLE);
        } else if (num > 99) {
            textView.setText("99+");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


}
