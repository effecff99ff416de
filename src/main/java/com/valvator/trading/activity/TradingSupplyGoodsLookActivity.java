/*
 * Shows the supply-side goods-viewing records as a paged list, filtered by one of four status
 * tabs. onCreate reads a ReadingData from the intent, builds the header and the tab badges, shows
 * a waiting dialog and loads page 1. Pull-to-refresh, load-more, tab clicks, posted MyLookItemData
 * events and a change in the user's see-goods flag on resume all set pageIndex and call getData.
 * getData posts pageIndex, state and type to the seeGoodsList endpoint. Its callback fills the
 * list shared with the adapter, switches between the list and the empty view rlLook, and steps
 * pageIndex back when a load-more fails.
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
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
 * Description:真分销-供应看货
 */

@Route(path = RouterPath.TRADING_ACTIVITY_SUPPLYGOODSLOOK)
public class TradingSupplyGoodsLookActivity extends BaseActivity {

    /**
     * Same object as binding.refreshLayout, assigned in initViews; the listeners and callbacks use
     * both names for it.
     */
    private  RefreshLayout refreshLayout ;
    /**
     * Backing list shared with the adapter; onResponse clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<MyLookItemData> list = new ArrayList<>();
    private TradingGoodsLookAdapter myLookAdapter;
    private CommonWaitingDialog waitingDialog  ;
    /**
     * Stays 0 here; it is passed to the adapter and sent as the "type" request parameter.
     */
    private int type = 0 ;  //供应看货
    /**
     * Page number starting at 1; a value of 1 makes onResponse replace the list instead of
     * appending to it.
     */
    private int pageIndex =1 ;
    /**
     * Selected tab, 0 to 3 for tabs 1 to 4, sent as the "state" parameter.
     */
    private int state = 0 ;
    private TradingActivityGoodsLookListBinding binding;
    /**
     * Snapshot of the user's see-goods flag; onResume compares it with the current value to decide
     * whether to reload.
     */
    private String isSeeGoods ;
    /**
     * Holds the badge counts; tab clicks zero its product counts, and the header's call() passes
     * it on to the buy-side screen.
     */
    private ReadingData readingData;

    /**
     * 开启该界面
     * @param ct
     */
    public static void show(Context ct, ReadingData readingData ){
        Bundle bundle = new Bundle();
        // Stored under the key "readingData", which initData reads back.
        bundle.putSerializable("readingData",readingData);
        MmtUtil.startActivity(ct,TradingSupplyGoodsLookActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.trading_activity_goods_look_list) ;
        // Registers before the first fetch so OnRefresh can receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
        initViews();
        addListeners();
    }

    private void initData() {
        readingData = (ReadingData) getIntent().getSerializableExtra("readingData") ;
        // Falls back to an empty ReadingData so initViews can call its count getters without a
        // null check.
        if (readingData == null) {
            readingData = new ReadingData();
        }
    }

    private void initViews() {
        // The header number sums the three see-goods counts, e.g. 3 + 2 + 1 shows 6, while the tab
        // badges use the product counts.
        int total = readingData.getSeeGoodsCompletedNum()+readingData.getSeeGoodsCompletingNum()+readingData.getSeeGoodsCancelledNum();
        setRed(binding.tvOrderIndicatorNum2,readingData.getProductCompletedNum());
        setRed(binding.tvOrderIndicatorNum3,readingData.getProductCompletingNum());
        setRed(binding.tvOrderIndicatorNum4,readingData.getProductCancelledNum());
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("供应看货");
        head.setRight("求购看货");
        head.setNum(total);
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            // Opens the buy-side screen with the current readingData, including any counts cleared
            // here, then finishes so the two screens replace each other instead of stacking.
            @Override
            public void call() {
                TradingBuyGoodsLookActivity.show(TradingSupplyGoodsLookActivity.this,readingData);
                finish();
            }
        });
        // Index 0 places the header above the layout's existing children.
        binding.llInfo.addView(head,0);
        refreshLayout = binding.refreshLayout ;
        binding.lvInfo.setCacheColorHint(0);
        binding.lvInfo.setDivider(null);
        myLookAdapter = new TradingGoodsLookAdapter(this,list,type);
        binding.lvInfo.setAdapter(myLookAdapter);
        waitingDialog = new CommonWaitingDialog(this);
        // Read before the first request because onResponse uses it to choose the empty-state
        // prompt.
        isSeeGoods = MmtUtil.getUserData().getIsSeeGoods();
        if (!isFinishing()) {
            waitingDialog.show();
        }
        getData();
    }

    private void addListeners() {
        /** 下拉刷新  */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onResponse clear the list and reset the no-more-data
                // flag.
                pageIndex = 1;
                getData();
            }
        });
        /** 上拉加载 */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; both failure callbacks step it back if the load
                // fails.
                pageIndex++;
                getData();
            }
        });

        binding.tvKai.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(TradingSupplyGoodsLookActivity.this, InterfaceUrl.KTKH,"供应看货");
            }
        });

        View.OnClickListener tabListeners = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all four tabs to the default colour with hidden underlines; each branch
                // then highlights only the clicked tab.
                initView();
                int id = v.getId();
                if (id == R.id.ll_order_indicator_tab1) {
                    binding.tvStatusAll.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine1.setVisibility(View.VISIBLE);
                    // Clicking the current tab only restores its highlight and returns without a
                    // request; the same check repeats in each branch.
                    if(state == 0) return;
                    state = 0 ;
                } else if (id == R.id.ll_order_indicator_tab2) {
                    binding.tvStatusStr.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine2.setVisibility(View.VISIBLE);
                    if(state == 1) return;
                    state = 1 ;
                    //直接点击后 数量变为0
                    setRed(binding.tvOrderIndicatorNum2,0);
                    readingData.setProductCompletedNum(0);
                } else if (id == R.id.ll_order_indicator_tab3) {
                    binding.tvStatusStr3.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine3.setVisibility(View.VISIBLE);
                    if(state == 2) return;
                    state = 2 ;
                    //直接点击后 数量变为0
                    setRed(binding.tvOrderIndicatorNum3,0);
                    readingData.setProductCompletingNum(0);
                } else if (id == R.id.ll_order_indicator_tab4) {
                    binding.tvStatusStr4.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.ivOrderIndicatorLine4.setVisibility(View.VISIBLE);
                    if(state == 3) return;
                    state = 3 ;
                    //直接点击后 数量变为0
                    setRed(binding.tvOrderIndicatorNum4,0);
                    readingData.setProductCancelledNum(0);
                }
                // A new tab always starts from page 1, and the dialog is shown only if it is not
                // already visible.
                pageIndex = 1 ;
                if (!waitingDialog.isShowing()) {
                    waitingDialog.show();
                }
                getData();
            }
        };
        binding.llOrderIndicatorTab1.setOnClickListener(tabListeners);
        binding.llOrderIndicatorTab2.setOnClickListener(tabListeners);
        binding.llOrderIndicatorTab3.setOnClickListener(tabListeners);
        binding.llOrderIndicatorTab4.setOnClickListener(tabListeners);
    }

    /**
     * Default look for every tab, applied before a clicked tab is highlighted.
     */
    private void initView(){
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
     * 供应看货
     */
    private void getData(){
        // The request is built from the current field values, so callers must set pageIndex and
        // state before calling.
        Map<String,Object> params = new HashMap<>() ;
        params.put("pageIndex",pageIndex);
        params.put("state",state);
        params.put("type",type);

        // Shows the list and hides the empty view before each request; onResponse may switch them
        // back.
        if (!binding.refreshLayout.isShown())
            binding.refreshLayout.setVisibility(View.VISIBLE);

        if (binding.rlLook.isShown())
            binding.rlLook.setVisibility(View.GONE);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsList, params, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                // 请求接口失败时，去关闭正在刷新和加载的状态
                if (refreshLayout.isRefreshing()) {
                    // Closes the pull-to-refresh indicator after a 1000 ms delay.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Rolls back the failed page so the next load-more asks for the same page
                    // again, e.g. page 3 fails, pageIndex returns to 2, and the next load-more
                    // requests 3.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String requestJson, String msg) {
                // Shows the server message as a toast, then runs the same cleanup as onFailure.
                MessageUtil.showToast(msg);
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                // 请求接口失败时，去关闭正在刷新和加载的状态
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMore();
                }
            }

            /**
             * 成功返回
             * @param result
             * @param msg
             */
            @Override
            public void onResponse(String result,String msg) {
                if (!isFinishing()) {
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                }
                // On page 1 the old items are dropped before the new ones are added, so refreshes
                // and tab switches replace the content.
                if (pageIndex == 1) {
                    list.clear();
                    refreshLayout.setNoMoreData(false);
                }
                // An empty body on page 1 shows the empty view; on a later page it only marks that
                // there is no more data.
                if (TextUtils.isEmpty(result)) { // 没有数据了
                    if (pageIndex == 1) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.rlLook.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONArray array = json.optJSONArray("seeGoodsList");
                        int len = array.length();
                        for (int i = 0; i < len; i++) {
                            // Each array element is converted back to a string and parsed by Gson
                            // into a MyLookItemData.
                            MyLookItemData itemData = GsonUtil.parseObject(array.getJSONObject(i)
                                    .toString(), MyLookItemData.class);
                            list.add(itemData);
                        }
                        // Fewer than 10 items counts as the last page, e.g. 7 items on page 2 sets
                        // no more data, while 0 items on page 1 shows the empty view instead.
                        if (len < 10) {
                            if (len == 0 && pageIndex == 1) {
                                binding.refreshLayout.setVisibility(View.GONE);
                                binding.rlLook.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                        myLookAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // A parse error is only printed; the indicators below are still closed.
                        e.printStackTrace();
                    }
                }
                // Ends whichever indicator started the request, refresh or load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // An empty first page for a user whose flag is empty or "0" changes the empty view
                // to the not-yet-opened prompt and shows tvKai, which opens the KTKH link page.
                if (pageIndex == 1) {
                    if (list.size() == 0) {
                        if (TextUtils.isEmpty(isSeeGoods)
                                || isSeeGoods.equals("0")) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.rlLook.setVisibility(View.VISIBLE);
                            binding.tvNoJi.setText("您暂未开通看货保障");
                            binding.tvKai.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread; any posted MyLookItemData reloads page 1 of the current tab, and
     * the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(MyLookItemData myLookItemData) {
        pageIndex = 1 ;
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 看货保障开通状态变化时重新加载
        UserData data = MmtUtil.getUserData();
        // Reloads only when both the old and the new flag are non-empty and differ, e.g. "0" to
        // "1" reloads page 1, while an empty value on either side does nothing.
        if (data != null) {
            String tempStr = data.getIsSeeGoods();
            if (!TextUtils.isEmpty(isSeeGoods)
                    && !TextUtils.isEmpty(tempStr)) {
                if (!isSeeGoods.equals(tempStr)) {
                    isSeeGoods = tempStr;
                    pageIndex = 1;
                    getData();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing before the window goes away, then stops receiving
        // events.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Badge rule: 1 to 99 shows the number, above 99 shows "99+" (e.g. 150), and zero or negative
     * hides the badge.
     */
    private void setRed(TextView tv, int num){
        if(num > 0 && num< 100){
            tv.setText(String.valueOf(num));
            tv.setVisibility(View.VISIBLE);
        }else if(num >99){
            tv.setText("99+");
            tv.setVisibility(View.VISIBLE);
        }else {
            tv.setVisibility(View.GONE);
        }
    }
}
