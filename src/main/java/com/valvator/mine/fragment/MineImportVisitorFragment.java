/*
 * Shows the user's important visitors, choosing one of two layouts from the numeric membership
 * level in the user data. For levels above zero it inflates the visitor-record layout, sets
 * level-specific texts, wires pull-to-refresh and load-more, and fetches pages of visitors.
 * pageIndex is the shared cursor here: the listeners advance it and the response handler reads it
 * to decide whether to replace or append. For other users it inflates the upgrade layout, requests
 * tier prices, and lets each tier row start an order whose response opens either the plain pay
 * screen or the coupon pay screen. Only the binding for the chosen branch is inflated, and each
 * method touches just one of them.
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
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.MyVisitorData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineVisitorRecordAdapter;
import com.valvator.mine.databinding.MineFragmentImportantVisitorBinding;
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

/**
 * 我的重要访客
 */
public class MineImportVisitorFragment extends NoPrestrainFragment {

    /**
     * Member layout binding; it stays null when the upgrade layout is shown instead.
     */
    private MineFragmentVisitorRecordBinding binding;
    /**
     * Upgrade layout binding; it stays null when the member layout is shown.
     */
    private MineFragmentImportantVisitorBinding importantBinding;

    /**
     * 1-based page cursor. Refresh resets it to 1, load-more raises it before the request, and a
     * failed or rejected load-more lowers it again.
     */
    private int pageIndex = 1; //页码
    private int pageSize = 20;  //每页条数
    /**
     * Each page-1 response builds a new adapter; later pages append to the existing one.
     */
    private MineVisitorRecordAdapter importantAdapter;
    private RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The level must be a numeric string; any value above zero takes the member branch.
        int vip = Integer.parseInt(MmtUtil.getUserData().getVip());
        if (vip > 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_visitor_record, container,
                    false);
            initData();
            initView();
            // This call runs after initView because its callbacks dereference refreshLayout, which
            // initView assigns.
            getImportantData();
            return binding.getRoot();
        } else {
            importantBinding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_important_visitor, container,
                    false);
            String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
            importantBinding.tvPhone.setText("苗木通官方热线："+officialPhone);

            // Prices load asynchronously, so the tier rows stay clickable with the layout's
            // default prices until the response arrives.
            getOpenPrice();
            addListener();
            return importantBinding.getRoot();
        }

    }
    private void initView(){
        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setEnableRefresh(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvInfo.setLayoutManager(layoutManager);
        binding.rvInfo.setItemAnimator(null);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response handler build a fresh adapter instead of
                // appending.
                MineImportVisitorFragment.this.pageIndex = 1;
                MineImportVisitorFragment.this.getImportantData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is raised before the request; the failure paths in getImportantData
                // step it back.
                pageIndex++;
                MineImportVisitorFragment.this.getImportantData();
            }
        });
    }
    /**
     * Usable only after the member layout was inflated, since binding is null otherwise.
     */
    public void setVisit(String visit) {
        binding.tvRecord.setText(visit);
    }
    private void initData(){
        String vip = MmtUtil.getUserData().getVip();
        int num = Integer.parseInt(vip);
        // For example, level "2" shows the 300-visitor hint. A level above zero other than 1 to 3
        // leaves the layout's default hint text.
        if (num > 0) { //会员只能看100/300/500条
            if (vip.equals("1")) {
                binding.tvHint.setText("仅展示近100个访客数据");
            } else if (vip.equals("2")) {
                binding.tvHint.setText("仅展示近300个访客数据");
            }else if(vip.equals("3")){
                binding.tvHint.setText("仅展示近500个访客数据");
            }
        } else { //普通30个
            binding.tvHint.setText("仅展示近30个访客数据");
        }

        // Only level 3 gets the top-listing tip; every other level, including zero, gets the
        // upgrade tip.
        if(vip.equals("3")){
            binding.tvTip.setText("置顶供应，获取更多精准访客");
        }else{
            binding.tvTip.setText("升级会员，获取更多精准访客");
        }

        // The captured level picks the page to open. Any level other than 1, 2 or 3 falls through
        // to HJHY.
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vip.equals("1")) {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.ZSHY, "我的访客-提升访客量");
                } else if (vip.equals("2")) {
                    CommonLinkDetailActivity.show(getActivity(), "http://app.nursery-shop.example/nurserystock/app/honour-vip/index.html#/index", "我的访客-提升访客量");
                } else if (vip.equals("3")) {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.GFRZ, "我的访客-提升访客量");
                } else {
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.HJHY, "我的访客-提升访客量");
                }
            }
        });
    }

    private void addListener() {
        // Each row orders with the business-type code that getOpenPrice reads as that row's price
        // ("13" for gold, "14" for diamond, "37" for glory).
        importantBinding.rlGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder("13");
            }
        });

        importantBinding.rlDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder("14");
            }
        });

        importantBinding.rlGlory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder("37");
            }
        });

        importantBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again at click time rather than parsed from the label text.
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(getActivity(), officialPhone);
            }
        });
    }

    private void getOpenPrice() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                PrivilegeData privilegeData = GsonUtil.parseObject(json, PrivilegeData.class);
                if (privilegeData != null) {
                    // The prices start null, so a tier with no matching goods keeps the layout's
                    // text through the isEmpty checks below.
                    String goldPrice = null, diamondPrice = null, gloryPrice = null;

                    List<GoodsData> goodsDataList = privilegeData.getGoods();
                    // When several goods map to one tier, the last one wins. For example, goods
                    // with types 13, 14 and 15 set gold from 13 and diamond from 15.
                    for (int i = 0; i < goodsDataList.size(); i++) {
                        GoodsData goodsData = goodsDataList.get(i);

                        if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) { //钻石会员
                            diamondPrice = goodsData.getProce();
                        } else if (goodsData.getBusinessType().equals("13")) { //黄金会员
                            goldPrice = goodsData.getProce();
                        }else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")) { //荣耀会员
                            gloryPrice = goodsData.getProce();
                        }
                    }

                    if (!TextUtils.isEmpty(goldPrice)) {
                        importantBinding.tvGoldPrice.setText(goldPrice);
                    }

                    if (!TextUtils.isEmpty(diamondPrice)) {
                        importantBinding.tvDiamondPrice.setText(diamondPrice);
                    }

                    if (!TextUtils.isEmpty(gloryPrice)) {
                        importantBinding.tvGloryPrice.setText(gloryPrice);
                    }
                }
            }
        });
    }

    //支付
    private void getOrder(final String payType) {
        // Requests an order number for the tier. Both pay screens receive the raw response JSON
        // along with the business type.
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", payType);
        params.put("type", 0);
        params.put("payBeforePageName", "我的访客-重要访客");

        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                DingDData data = GsonUtil.parseObject(json, DingDData.class);
                if (data != null) {
                    List<CouponListData> couponList = data.getCouponList();
                    // An absent or empty coupon list opens the pay screen directly; otherwise the
                    // coupon-selection pay route is used.
                    if (couponList == null || couponList.size() == 0) { //暂时无券
                        CommonOrderPayActivity.showNoCheck(getActivity(), payType, json, "我的访客-重要访客");
                    } else {
                        ARouterUtil.showMineCouponPay(payType, json);
                    }
                } else {
                    // An unparseable response shows the server message instead of opening any pay
                    // screen.
                    MessageUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Loads one page of important visitors. Page 1 replaces the list and sets the total and the
     * empty state, while later pages append and are capped by membership level.
     */
    private void getImportantData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.importantVistor, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Ends the refresh animation after a 1000 ms delay.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Stepping back means the next load-more asks for the same page again.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String json, String msg) {
                // An empty body skips parsing, but the refresh and loading indicators below are
                // still closed.
                if (!TextUtils.isEmpty(json)) {
                    List<MyVisitorData> pagerList = new ArrayList<>();
                    try {
                        JSONObject orderInfo = new JSONObject(json);
                        JSONArray data = orderInfo.optJSONArray("respDTOList");
                        // The total count is taken only from the first page, so later pages never
                        // overwrite it.
                        if (null != data && pageIndex == 1) {
                            binding.tvRecord.setText(orderInfo.optString("count"));
                        }

                        // A first page without the array shows the empty view right away.
                        if (pageIndex == 1 && data == null) {
                            binding.rlNoData.setVisibility(View.VISIBLE);
                        }

                        if (data != null) {
                            for (int i = 0, length = data.length(); i < length; i++) {
                                JSONObject jsonObject = data.optJSONObject(i);
                                // Each element is turned back into a string and parsed with Gson
                                // into a visitor item.
                                MyVisitorData dataBean = GsonUtil.parseObject(jsonObject.toString(), MyVisitorData.class);
                                pagerList.add(dataBean);
                            }
                        }

                        //加载更多数据
                        if (importantAdapter != null && pageIndex != 1) {
                            // The new page is appended to the list the adapter returns, before the
                            // cap is applied.
                            List<MyVisitorData> list = importantAdapter.getData();
                            list.addAll(pagerList);

                            //判断能看条数
                            String vip = MmtUtil.getUserData().getVip();
                            // Non-member levels default to 30. Example: level "1" with 80 shown
                            // and 40 new gives 120, which is above 100, so only the first 100 are
                            // set.
                            int contNum = 30;
                            if (vip.equals("1")) {
                                contNum = 100;
                            } else if (vip.equals("2")) {
                                contNum = 300;
                            } else if(vip.equals("3")){
                                contNum = 500;
                            }

                            if (list.size() > contNum) {
                                List<MyVisitorData> strings = list.subList(0, contNum);
                                importantAdapter.setData(strings);
                            } else {
                                importantAdapter.setData(list);
                            }
                            importantAdapter.notifyDataSetChanged();
                        } else {
                            // A fresh adapter replaces any earlier one, so a refresh drops
                            // previously loaded pages.
                            importantAdapter = new MineVisitorRecordAdapter(getActivity(), 2, pagerList);
                            binding.rvInfo.setAdapter(importantAdapter);
                        }

                        // The empty view is toggled only on page 1, using the item count of the
                        // adapter just built.
                        if (pageIndex == 1) {
                            if (importantAdapter.getItemCount() == 0) {
                                binding.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlNoData.setVisibility(View.GONE);
                            }
                        }

                        // A short page marks the end. For example, 12 items against a page size of
                        // 20 disables further load-more.
                        if (pagerList.size() < pageSize) {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Both indicators are closed on every response path so neither spinner stays
                // active.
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
