/*
 * Lists the user's buy posts from the buyInfo endpoint so one can be picked and returned to the
 * calling activity as text. The refresh and load-more listeners set pageIndex and call getInfo,
 * whose callback parses a MySupplyInData, keeps only rows that pass the isOrder/status filter, and
 * appends them to infogy for the adapter. Row clicks keep at most one row marked "2" in
 * selectTypeItem and mirror it in currentData, reporting each change to the optional
 * SendBuyOnClickListener. The send button formats currentData with TIMUtil.getBuyProduct and
 * finishes the activity with RESULT_OK under the select_result extra.
 */
package com.valvator.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.data.MySupplyInData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSendBuyAdapter;
import com.valvator.mine.databinding.MineFragmentSendGoodsBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineSendBuyFragment extends NoPrestrainFragment {
    private MineFragmentSendGoodsBinding binding;
    private RefreshLayout refreshLayout;
    private int pageIndex = 1;
    private MySupplyInData info;
    private MineSendBuyAdapter adapter;
    /**
     * Rows shown by the adapter; the picked row has selectTypeItem "2" and the rest "1".
     */
    private List<BuyInfoData> infogy = new ArrayList<>();
    /**
     * The row currently picked, or null; cleared on each page-1 reload.
     */
    private BuyInfoData currentData;
    /**
     * Set by the host through setIsSelect; while true, row clicks are refused with a toast.
     */
    private boolean isSupplySelect = false;
    private SendBuyOnClickListener sendBuyOnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_send_goods, container, false);
        initData();
        // initView must come before getInfo, whose callback uses refreshLayout and adapter.
        initView();
        addListeners();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);//去默认黑色背景
        binding.lvHome.setDivider(null);//去掉分割线
        // Single-choice mode lets getCheckedItemPositions report the tapped row as checked in the
        // click listener.
        binding.lvHome.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new MineSendBuyAdapter(getContext(), infogy);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        binding.lvHome.setAdapter(adapter);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getInfo's failure paths decrement it only when a
                // load-more was running.
                pageIndex++;
                getInfo();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked yet, a prompt is shown and the screen stays open.
                if (currentData == null) {
                    MessageUtil.showToast("请选择要发送的求购");
                    return;
                }
                String buyProduct = TIMUtil.getBuyProduct(currentData);
                Intent intent = new Intent();
                intent.putExtra("select_result", buyProduct);
                // Hands the formatted buy post back to the activity that started this one for a
                // result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == null) return;
                if (isSupplySelect) {
                    MessageUtil.showToast("供应和求购不能同时选择");
                    return;
                }
                BuyInfoData item = (BuyInfoData) parent.getItemAtPosition(position);
                // Acts only when the list view reports this position as checked.
                if (binding.lvHome.getCheckedItemPositions().get(position)) {
                    // Tapping a row marked "1" selects it alone by resetting every row to "1" and
                    // setting this one to "2"; tapping the row already at "2" clears every row and
                    // currentData, so a second tap deselects.
                    if (infogy.get(position).getSelectTypeItem().equals("1")) {
                        for (int i = 0; i < infogy.size(); i++) {
                            infogy.get(i).setSelectTypeItem("1");
                        }
                        infogy.get(position).setSelectTypeItem("2");
                        currentData = item;
                    } else {
                        for (int i = 0; i < infogy.size(); i++) {
                            infogy.get(i).setSelectTypeItem("1");
                        }
                        currentData = null;
                    }
                    // The listener receives the new pick, or null after a deselect.
                    if (sendBuyOnClickListener != null) {
                        sendBuyOnClickListener.getBuyInfoData(currentData);
                    }
                    // Redraws all rows, since any of them may have changed state.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 供应和求购不能同时可以点击  设定求购的点击
     *
     * @param isSelect 供应是否在被点击
     */
    public void setIsSelect(boolean isSelect) {
        this.isSupplySelect = isSelect;
    }


    /**
     * Optional; while null, selection changes are not reported.
     */
    public void setSendBuyOnClickListener(SendBuyOnClickListener sendBuyOnClickListener) {
        this.sendBuyOnClickListener = sendBuyOnClickListener;
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // state is fixed at 0; pageIndex is the 1-based page.
        map.put("state", 0);
        map.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Only a failed load-more steps the page back, e.g. failing page 3 leaves
                    // pageIndex at 2; a failed refresh keeps 1.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String eCode, String eMessage) {
                MessageUtil.showToast(eMessage);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String eMessage) {
                // A null parse result skips the list update, but the empty tip and spinner
                // handling below still run.
                info = GsonUtil.parseObject(result, MySupplyInData.class);
                if (info != null) {
                    // Page 1 resets the list and selection and tells the listener the pick is now
                    // null.
                    if (pageIndex == 1) {
                        infogy.clear();
                        currentData = null;
                        if (sendBuyOnClickListener != null) {
                            sendBuyOnClickListener.getBuyInfoData(currentData);
                        }
                    }
                    if (info.getBuyInfo() != null && info.getBuyInfo().size() != 0) {
                        List<BuyInfoData> buyList = info.getBuyInfo();
                        for (int i = 0; i < buyList.size(); i++) {
                            String isOrder = buyList.get(i).getIsOrder();
                            // Each incoming row starts unselected.
                            buyList.get(i).setSelectTypeItem("1");
                            // A missing isOrder counts as 0, and a non-numeric one also leaves
                            // count at 0 through the catch.
                            if (TextUtils.isEmpty(isOrder)) {
                                isOrder = "0";
                            }
                            int count = 0;
                            try {
                                count = Integer.parseInt(isOrder);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // A row is kept only when count is 0 or less and status is neither "1"
                            // nor "0"; e.g. isOrder "2" or status "1" drops it.
                            if (count <= 0
                                    && !buyList.get(i).getStatus().equals("1")
                                    && !buyList.get(i).getStatus().equals("0")) {
                                infogy.add(buyList.get(i));
                            }
                        }
                    }
                    // One notify covers both a cleared page 1 and the rows just added.
                    adapter.notifyDataSetChanged();
                }
                // The empty tip appears only for an empty first page; a later page that adds
                // nothing leaves the list as it is.
                if (pageIndex == 1 && infogy.size() == 0) {
                    binding.ellNoData.showTip_noData(binding.refreshLayout);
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

    private void initData(){

    }

    @Override
    protected void onInitFragment() {
        super.onInitFragment();
    }


    @Override
    protected void onNoHidden() {
        //重新显示到最上层
        super.onNoHidden();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The host learns the current pick through getBuyInfoData, which receives null when the
     * selection is cleared or reset by a page-1 reload.
     */
    public interface SendBuyOnClickListener {
        void getBuyInfoData(BuyInfoData data);
    }
}
