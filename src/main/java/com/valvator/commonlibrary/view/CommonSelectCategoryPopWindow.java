/*
 * Shows a two-level category picker in a popup: a left list of top-level categories and a paged
 * right list of second-level items, both loaded from the same endpoint. The constructor inflates
 * the layout and calls getData, whose reply fills dataList. bindMainData then preselects the first
 * top-level row and calls getSecondData, which posts mainId and pageIndex and hands the parsed
 * rows to bindSecondData. The click handlers and the network callbacks share mainId, mainText and
 * pageIndex, so each second-level request snapshots them and drops replies that no longer match.
 * Choices are reported through OnCheckChangeListener, and every pick except a top-level row tap
 * closes the popup.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonCateOneAdapter;
import com.valvator.commonlibrary.adapter.CommonCateTwoAdater;
import com.valvator.commonlibrary.data.Cate2Data;
import com.valvator.commonlibrary.data.CateSelectData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CommonSelectCategoryPopWindow extends PopupWindow {
    private Context context;
    private View view;
    private TextView tvMainAll;
    private ListView listView1;
    private ListView listView2;
    private TextView tvSecondAll;
    /**
     * Top-level rows; each row's select flag drives the highlight in the left list, and getData
     * appends to this list without clearing it.
     */
    private List<CateSelectData> dataList = new ArrayList<>();
    /**
     * Second-level rows for the current top-level category, accumulated across pages: page 1
     * replaces the contents, and later pages append.
     */
    private List<Cate2Data> dataList2 = new ArrayList<>();
    private CommonCateOneAdapter cateAdapter;
    private CommonCateTwoAdater cateAdapter2;
    /**
     * Stays empty until the first top-level reply is bound or a row is tapped, which is why the
     * "All" handlers test mainId for emptiness.
     */
    private String mainText = "";
    private String mainId = "";
    private RefreshLayout refreshLayout;
    private OnCheckChangeListener mOnCheckChangeListener;
    /**
     * 1-based page of second-level data. Load-more increments it before requesting, and a
     * top-level change resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Index of the last tapped top-level row, or -1 when none has been tapped since construction
     * or reset; used to ignore a repeated tap on the same row.
     */
    private int currentPosition=-1;

    public CommonSelectCategoryPopWindow(Context context, OnCheckChangeListener onCheckChangeListener) {
        super(context);
        this.context = context;
        view = View.inflate(context, R.layout.common_pop_select_category, null);
        tvMainAll = view.findViewById(R.id.tv_main_all);
        tvSecondAll = view.findViewById(R.id.tv_second_all);
        listView1 = view.findViewById(R.id.lv_main);
        listView2 = view.findViewById(R.id.lv_home);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is switched off, so in practice only load-more fires; the refresh
        // listener still resets to page 1 if refresh is ever re-enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getSecondData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request goes out, e.g. from 1 to 2; the reply is
                // then appended because pageIndex is no longer 1.
                pageIndex++;
                getSecondData();
            }
        });

        this.mOnCheckChangeListener = onCheckChangeListener;

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());
        tvMainAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCheckChangeListener != null) {
                    // The top-level "All" choice is reported with an empty id.
                    mOnCheckChangeListener.setMainCategoryText("", "全部");
                }
                dismiss();
            }
        });

        tvSecondAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCheckChangeListener != null) {
                    // Before any top-level data has been bound, mainId is empty, so the choice
                    // falls back to an empty id with the "All" label; TextUtils.isEmpty also turns
                    // a null mainId into "".
                    if (TextUtils.isEmpty(mainId)) {
                        mainId = "";
                        mainText = "全部";
                    }
                    mOnCheckChangeListener.setSecondCategory(mainId, mainId, mainText);
                }
                dismiss();
            }
        });
        getData();
    }

    //获取一级数据
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // A cateId of 0 asks for the top-level list; no pageIndex is sent, so the whole list comes
        // in one request.
        map.put("cateId", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.allCateGories, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                // An empty body or the literal text "null" counts as bad data; the lists stay
                // untouched and a toast is shown.
                if (TextUtils.isEmpty(response) || response.equals("null")) {
                    MessageUtil.showToast("抱歉,数据异常");
                    return;
                }
                try {
                    JSONArray array = new JSONArray(response);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        String json = array.getJSONObject(i).toString();
                        CateSelectData data = GsonUtil.parseObject(json, CateSelectData.class);
                        // Appends to what is already there; setSelectCategoryDefault clears
                        // dataList before calling getData again so a reload does not duplicate
                        // rows.
                        dataList.add(data);
                    }
                    bindMainData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception ex) {

            }

        });
    }

    /**
     * 绑定一级分类
     */
    private void bindMainData() {
        // With no top-level rows, no adapter is set and no second-level request is made.
        if (dataList.size() == 0) {
            return;
        }
        cateAdapter = new CommonCateOneAdapter(context, dataList);
        listView1.setAdapter(cateAdapter);
        //默认选中第一条
        mainId = dataList.get(0).getCategoryId() + "";
        mainText = dataList.get(0).getCategoryName();
        dataList.get(0).setSelect(true);
        getSecondData();
        //一级的监听
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-tapping the already chosen row returns early, avoiding a reload that would
                // reset paging.
                if(currentPosition!=-1){
                    if(i==currentPosition){
                        return;
                    }
                }
                currentPosition = i;
                CateSelectData data = dataList.get(i);
                for (int j = 0; j < dataList.size(); j++) {
                    if (j == i) {
                        dataList.get(j).setSelect(true);
                    } else {
                        dataList.get(j).setSelect(false);
                    }
                }

                // Empties the right list at once so items from the previous category are not shown
                // while the new page loads.
                if(cateAdapter2!=null){
                    dataList2.clear();
                    cateAdapter2.notifyDataSetChanged();
                }

                cateAdapter.notifyDataSetChanged();
                mainId = data.getCategoryId();
                mainText = data.getCategoryName();
                // Back to page 1 so the reply replaces dataList2 and bindSecondData builds a fresh
                // adapter.
                pageIndex = 1;
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.setMainCategoryText(mainId, mainText);
                }

                getSecondData();
            }
        });
    }

    //获取二级数据
    private void getSecondData() {
        // Snapshots the request's category and page. Example: while mainId "5" page 1 is in
        // flight, the user taps category "8"; the "5" reply then has requestId "5" ≠ mainId "8"
        // and is dropped.
        final String requestId = mainId;
        final int requestPage = pageIndex;
        Map<String, Object> map = new HashMap<>();
        map.put("cateId", mainId);
        map.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.allCateGories, map, new ResultBack() {
            @Override
            public void onErrorMessage(String errorCode, String message) {
                // Each failure path stops whichever spinner is running so the refresh layout does
                // not stay stuck.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.equals(requestId, mainId) || requestPage != pageIndex) {
                    return;
                }
                try {
                    JSONArray array = new JSONArray(response);
                    int length = array.length();
                    // Page 1 starts a new list; any later page is appended after the existing
                    // rows.
                    if (pageIndex == 1) {
                        dataList2.clear();
                    }
                    for (int i = 0; i < length; i++) {
                        String json = array.getJSONObject(i).toString();
                        Cate2Data data = GsonUtil.parseObject(json, Cate2Data.class);
                        dataList2.add(data);
                    }

                    bindSecondData();
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(1000);
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    MessageUtil.showToast("抱歉,数据异常");
                }

            }

            @Override
            public void onFailure(Exception ex) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    //绑定二级数据
    private void bindSecondData() {
        // dataList2 can only be empty here when page 1 returned no rows, because later pages
        // append to earlier ones; the spinners are still stopped.
        if (dataList2.size() == 0) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(1000);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        // A new adapter is made on the first bind and on every page 1; later pages only refresh
        // the existing adapter over the same list.
        if (cateAdapter2 == null || pageIndex == 1) {
            cateAdapter2 = new CommonCateTwoAdater(context, dataList2);
            listView2.setAdapter(cateAdapter2);
        } else {
            cateAdapter2.notifyDataSetChanged();
        }

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        //二级的监听
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Cate2Data data = dataList2.get(i);
                for (int j = 0; j < dataList2.size(); j++) {
                    if (j == i) {
                        dataList2.get(j).setSelect(true);
                    } else {
                        dataList2.get(j).setSelect(false);
                    }
                }
                cateAdapter2.notifyDataSetChanged();
                if (mOnCheckChangeListener != null) {
                    // Guards against a null mainId so the listener always gets a non-null first
                    // id.
                    if (TextUtils.isEmpty(mainId)) {
                        mainId = "";
                    }
                    // The second-level id and label come from the item's product fields.
                    mOnCheckChangeListener.setSecondCategory(mainId, data.getProductId(), data.getProductname());
                }

                dismiss();
            }
        });
    }

    public interface OnCheckChangeListener {
        /**
         * @param id1  一级分类id
         * @param id2  二级分类id
         * @param text 选中的名称
         */
        void setSecondCategory(String id1, String id2, String text);

        /**
         * Callers pass the top-level category id first and its display name second, e.g. ("",
         * "All") for the "All" choice.
         */
        void setMainCategoryText(String text, String text2);
    }

    /**
     * Clears both lists and the remembered tap, then reloads the top level from scratch. The clear
     * matters because getData appends, and the reload reselects the first row and fetches its
     * second-level data.
     */
    public void setSelectCategoryDefault() {
        if (cateAdapter != null && dataList.size() > 0) {
            dataList.clear();
            cateAdapter.notifyDataSetChanged();
        }
        if (cateAdapter2 != null && dataList2.size() > 0) {
            dataList2.clear();
            cateAdapter2.notifyDataSetChanged();
        }
        currentPosition = -1;
        getData();
    }
}
