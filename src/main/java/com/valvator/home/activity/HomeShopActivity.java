/*
 * Shows a paged shop list that can be filtered by area, a nearby flag, an online-trade flag and
 * search text. The filter fields and pageIndex are shared state: listeners and the city popup
 * change them, and getInfo posts them all in one request. Each response is parsed and passed to
 * bindData, which replaces or extends the list behind the adapter. onCreate must run initView
 * before addListeners and getInfo, because those two read waitingDialog and refreshLayout, which
 * initView assigns. Filter changes go back to page 1, and most of them also drop the adapter so it
 * is rebuilt.
 */
package com.valvator.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.Model.HomeShopData;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeShopAdapter;
import com.valvator.home.databinding.HomeActivityShopBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeShopActivity extends BaseActivity {
    private CommonWaitingDialog waitingDialog;
    /**
     * A 1-based page number. Any filter change or refresh sets it to 1, load-more increments it
     * before the request, and a failed later page steps it back.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    /**
     * The adapter is built over this same list instance, so clearing it or adding to it and then
     * calling notifyDataSetChanged updates the view.
     */
    private List<HomeShopData> mTeams = new ArrayList<>();
    /**
     * An empty value sends no area filter; getInfo turns the value 全国 into empty.
     */
    private String city = "";
    /**
     * Holds "1" when the filter is on and "" when it is off; near follows the same rule.
     */
    private String onlineTrade = "";
    private String near = "";
    private String searchText = "";
    private CommonCitySelectPopWindow cityListViewPopWindow;
    private HomeShopAdapter adapter;
    private HomeActivityShopBinding binding;

    public static void show(Context mContext) {
        MmtUtil.startActivity(mContext, HomeShopActivity.class, null);
    }
    /**
     * The "name" extra is read in initView as the starting search text.
     */
    public static void show(Context mContext, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        MmtUtil.startActivity(mContext, HomeShopActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.home_activity_shop);
        initView();
        addListeners();
        getInfo();
    }

    /**
     * Each callback saves its value into city, and setGetData then updates the area label and
     * reloads from page 1.
     */
    private CommonCitySelectPopWindow.OnCheckChangeListener mOnCheckChangeListener = new CommonCitySelectPopWindow.OnCheckChangeListener() {
        // 省
        @Override
        public void setProvinceText(String province) {
            city = province;
            // While the label still shows its default text, only city is stored and nothing
            // reloads. Otherwise the label reads 全国, but city keeps the province value passed in.
            if (binding.tvDiqu.getText().toString().equals("地区")) {
                return;
            } else {
                setGetData("全国");
            }

        }
        // 市
        @Override
        public void setCityText(String cityName) {
            city = cityName;
            setGetData(cityName);

        }
        // 区
        @Override
        public void setDistrictText(String text) {
            // city keeps the full text, while the label shows only the last dash-separated part.
            // For example, "A-B-C" gives "C" and "A-B" gives "B". "A-" splits to one part, because
            // split drops trailing empty strings, and gives "A".
            city = text;
            if (text.contains("-")) {
                String[] split = text.split("\\-");
                if (split.length == 3) {
                    text = split[2];
                } else if (split.length == 2) {
                    text = split[1];
                } else if (split.length == 1) {
                    text = split[0];
                }
            }
            setGetData(text);
        }
    };

    private void setGetData(String text) {
        binding.tvDiqu.setText(text);
        binding.tvDiqu.setTextColor(Color.parseColor("#F65D00"));

        // Setting adapter to null makes bindData build a new adapter instead of only notifying the
        // old one.
        pageIndex = 1;
        adapter = null;
        getInfo();
    }

    private void getInfo() {

        if (city.equals("全国")) {
            city = "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The page is captured so the callbacks can tell whether pageIndex has moved on since this
        // request was sent.
        final int requestPage = pageIndex;
        map.put("size", 20);
        map.put("search", searchText != null ? searchText : "");
        map.put("fullAreaName", city);
        map.put("onlineTrade", onlineTrade);
        map.put("isNearby", near);
        // The waiting dialog appears only for first-page loads; later pages rely on the refresh
        // layout's load-more footer.
        if (pageIndex == 1) {
            if (!waitingDialog.isShowing()) {
                waitingDialog.show();
            }
        }

        OkHttpManager.getInstance()
                .postAsyn(SuffixUtil.userInfoList, map, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        // This reads pageIndex when the callback runs, not when the request was
                        // sent, so it shows the empty view for whatever page is current.
                        if (pageIndex == 1) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }
                        // Steps the page back only if nothing changed it in the meantime. For
                        // example, if page 3 fails while pageIndex is still 3, it returns to 2,
                        // and the next load-more asks for page 3 again.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex = requestPage - 1;
                        }
                        if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) {
                            waitingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String errmsg) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        // Unlike onFailure, this shows the empty view whatever the page.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex = requestPage - 1;
                        }
                        if (waitingDialog != null && !isFinishing() && waitingDialog.isShowing()) {
                            waitingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String data, String preloadTime) {
                        if (!isFinishing() && waitingDialog != null && waitingDialog.isShowing()) {
                            waitingDialog.dismiss();
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(1000);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore();
                        }
                        // An empty body, or the literal text "null", leaves the list as it is.
                        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                            try {

                                JSONArray jsonArray = new JSONArray(data);
                                List<HomeShopData> teams = new ArrayList<>();
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    // Each array element is turned back into a string and parsed
                                    // on its own into a HomeShopData.
                                    HomeShopData team = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), HomeShopData.class);
                                    teams.add(team);
                                }
                                bindData(teams);

                            } catch (JSONException e) {
                                // One malformed element drops the whole page, because bindData is
                                // never reached.
                                e.printStackTrace();
                            }
                        }

                    }


                });


    }

    /**
     * Replaces the list for page 1 and appends for later pages. It uses pageIndex as it is when
     * the response arrives.
     */
    private void bindData(List<HomeShopData> teams) {
        if (pageIndex == 1) {
            mTeams.clear();
        }
        mTeams.addAll(teams);
        // The no-data tip appears only when page 1 is empty; an empty later page keeps the rows
        // already loaded.
        if (mTeams.size() == 0 && pageIndex == 1) {
            binding.ellNoData.showTip_noData(binding.refreshLayout);
        } else {
            binding.ellNoData.doTipsHide(binding.refreshLayout);
        }
        // adapter is null on the first load and after setGetData or a toggle; in those cases it is
        // built over mTeams, otherwise the view is only notified.
        if (adapter == null) {
            adapter = new HomeShopAdapter(this, mTeams);
            binding.lvHome.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        // The header gets the status-bar height minus 5dp, but only when that result is above
        // 25dp. For example, a 32dp bar gives 27dp, which is applied; a 24dp bar gives 19dp, so
        // the layout height is kept.
        int h = statusBarHeight - CommonUtil.dpTopx(this, 5);
        if (h > CommonUtil.dpTopx(this, 25)) {
            ViewGroup.LayoutParams params = binding.vwHead.getLayoutParams();
            params.height = h;
            binding.vwHead.setLayoutParams(params);
        }


        waitingDialog = new CommonWaitingDialog(HomeShopActivity.this);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_select, "没有符合要求的店铺", "");
        // When there is no extra this is null; getInfo sends "" instead.
        String name = getIntent().getStringExtra("name");
        searchText = name;
        if (!TextUtils.isEmpty(name)) {
            binding.llSearchValue.setVisibility(View.VISIBLE);
            binding.tvSearch.setText(searchText);
            binding.llSearchBg.setVisibility(View.GONE);
        }
    }

    private void showCityPopWindow() {
        //设置弹窗
        cityListViewPopWindow = new CommonCitySelectPopWindow(HomeShopActivity.this, mOnCheckChangeListener, true, null);
        cityListViewPopWindow.showAsDropDown(binding.llDiqu);
        cityListViewPopWindow.setOutsideTouchable(true);
        // FLAG_DIM_BEHIND is added while the popup is shown and cleared by the dismiss listener;
        // the alpha stays 1.0 both times.
        setPopWindowBackgroundAlpha(1.0f, false);
        //设置弹窗的dismiss的监听
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowBackgroundAlpha(1.0f, true);
            }
        });
    }

    /**
     * 设置背景的透明度
     */
    private void setPopWindowBackgroundAlpha(float alpha, boolean isClear) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (isClear) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes object must be set back on the window for the alpha and flag changes to
        // take effect.
        getWindow().setAttributes(layoutParams);
    }

    private void addListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current adapter; bindData clears the list because the page
                // is 1.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; the failure callbacks undo this if
                // it is still current.
                pageIndex = pageIndex + 1;
                getInfo();
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPopWindow();
            }
        });

        binding.tvNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the nearby filter on requires the location permission check to pass. If
                // it does not, the early return leaves the filter, the colour and the list
                // unchanged.
                if (near.equals("1")) {
                    near = "";

                    binding.tvNear.setTextColor(Color.parseColor("#666666"));


                } else {
                    if (MmtUtil.checkDistanceLocationPermissions(HomeShopActivity.this, "为了给您推荐附近位置的店铺，需要获取您的地理位置")) {
                        near = "1";
                        binding.tvNear.setTextColor(Color.parseColor("#F65D00"));

                    } else {
                        return;
                    }
                }
                // The adapter is dropped here, while a refresh or a search change keeps it.
                pageIndex = 1;
                adapter = null;
                getInfo();
            }
        });
        binding.tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the online filter on or off needs no check, and then reloads from page 1
                // with a new adapter.
                if (onlineTrade.equals("1")) {
                    onlineTrade = "";

                    binding.tvOnline.setTextColor(Color.parseColor("#666666"));


                } else {
                    onlineTrade = "1";
                    binding.tvOnline.setTextColor(Color.parseColor("#F65D00"));

                }
                pageIndex = 1;
                adapter = null;
                getInfo();
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footprint screen opens only when the user is logged in.
                if (MmtUtil.isLogin(HomeShopActivity.this)) {
                    ARouterUtil.showHomeFootPrintActivity();
                }

            }
        });
        binding.llSearchValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the search and restores the search background. The adapter is kept, and
                // page 1 replaces the list.
                binding.tvSearch.setText("");
                binding.llSearchValue.setVisibility(View.GONE);
                binding.llSearchBg.setVisibility(View.VISIBLE);
                searchText = "";
                pageIndex = 1;
                getInfo();
            }
        });
        binding.rlSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with the current text; the chosen name comes back
                // through onActivityResult.
                HomeSearchActivity.show(HomeShopActivity.this, "shop_list", "", searchText, REQUEST_CODE_1);
            }
        });
    }

    /**
     * The request code that onActivityResult matches for the search screen.
     */
    private int REQUEST_CODE_1 = 3841;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is handled as long as data is returned. The "name" extra becomes the
        // search text even when it is null, and getInfo then sends "".
        if (requestCode == REQUEST_CODE_1 && data != null) {
            String name = data.getStringExtra("name");
            searchText = name;
            binding.llSearchValue.setVisibility(View.VISIBLE);
            binding.tvSearch.setText(searchText);
            binding.llSearchBg.setVisibility(View.GONE);
            pageIndex = 1;
            getInfo();

        }
    }
}
