/*
 * Lets the user pick a goods category: a grid of common names loads on start, and typing in the
 * search box queries matching products into a list. The "style" intent extra, read in initViews,
 * picks the mode. With 4 the grid shows the shop's own main categories, fetched by user id; any
 * other value loads the hot list with status "1". Style 0 also shows a submit bar whenever search
 * results are visible. Both grid loaders refill the shared cyongList, and a search response is
 * dropped unless the box still holds the text it was sent for, so only the latest query reaches
 * the search adapter.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.commonlibrary.data.SousData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishClassifySearchAdapter;
import com.valvator.publish.adapter.PublishSupplyClassifyInitAdapter;
import com.valvator.publish.databinding.PublishActivitySupplySelectClassifyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * show().
 */
@Route(path = "/Publish/PublishSupplyClassifySelectActivity")
public class PublishSupplyClassifySelectActivity extends BaseActivity {

    private PublishActivitySupplySelectClassifyBinding binding;
    /**
     * Starts empty and is handed to the search adapter when it is built; later results reach the
     * adapter through setList with a new list rather than through this one.
     */
    private List<ParamsData> data = new ArrayList<>();
    /**
     * Backs the common-name grid in both modes; each successful load clears it before adding, so
     * repeated loads do not stack entries.
     */
    private List<CYongData> cyongList = new ArrayList<>();
    private PublishClassifySearchAdapter publishClassifySearchAdapter;
    /**
     * Last parsed search response, replaced by each response that still matches the box text.
     */
    private SousData sousData;
    /**
     * Read from the intent in initViews and defaults to 0; any value other than 0 and 4 takes the
     * non-4 path with the generic title.
     */
    private int style;//页面类型，4为主营品类选择

    /**
     * Opens this screen through MmtUtil with an empty Bundle and the given request code; nothing
     * here puts a style extra.
     */
    public static void show(Context context, int requestCode) {
        MmtUtil.startActivity(context, PublishSupplyClassifySelectActivity.class, new Bundle(), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_supply_select_classify);
        initData();
        initViews();
        addListeners();
        // style is only assigned inside initViews, so this check must stay after that call; before
        // it the field is still 0 and a style 4 screen would load the hot list instead.
        if (style != 4) {
            initClassifyData();
        } else {
            getCategoryData();
        }
    }

    private void initViews() {
        CommonTopHeadView headView = new CommonTopHeadView(PublishSupplyClassifySelectActivity.this);
        headView.setTopHeadViewBgColor(R.color.common_supply_head_color);
        style = getIntent().getIntExtra("style", 0);
        // 0 asks what goods to sell, 4 retitles the screen for main category selection and
        // relabels the grid as products being published, and any other value uses a generic goods
        // category title.
        if (getIntent().getIntExtra("style", 0) == 0) {
            headView.setTitle("要卖什么货？");
            binding.tvCymc.setText("常用名称");
        } else if (getIntent().getIntExtra("style", 0) == 4) {
            headView.setTitle("主营品类选择");
            binding.tvCymc.setText("发布中产品");
        } else {
            headView.setTitle("货品类目选择");
            binding.tvCymc.setText("常用名称");
        }
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Inserted at index 0 so the header sits above the children the layout already holds.
        binding.llClassify.addView(headView, 0);

        // The initial keyword is empty; the adapter mode is 4 for main category selection and 3
        // otherwise, the same split onCreate uses to pick the grid loader.
        publishClassifySearchAdapter = new PublishClassifySearchAdapter(PublishSupplyClassifySelectActivity.this, data, "", style != 4 ? 3 : 4);
        binding.lvSous.setAdapter(publishClassifySearchAdapter);
    }

    private void addListeners() {

        binding.etAlert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed length decides visibility here and whether to search below, so text of
                // only spaces hides the results and sends no
                // query.
                String charString = editable.toString().trim();
                if (charString.length() > 0) {
                    binding.lvSous.setVisibility(View.VISIBLE);
                    binding.llFbmc.setVisibility(View.GONE);
                    // Only style 0 offers the submit bar beside the results; the response handler
                    // in getSearchInfo applies the same rule.
                    if (style == 0) {
                        binding.llSubmit.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSubmit.setVisibility(View.GONE);
                    }
                } else {
                    binding.lvSous.setVisibility(View.GONE);
                    binding.llFbmc.setVisibility(View.VISIBLE);
                    binding.llSubmit.setVisibility(View.GONE);
                }
                // A request goes out on every edit that leaves non-blank text, e.g. typing "abc"
                // sends three queries; replies for the older texts are discarded in getSearchInfo.
                if (TextUtils.isEmpty(charString)) {
                    binding.lvSous.setVisibility(View.GONE);
                    binding.llFbmc.setVisibility(View.VISIBLE);
                    binding.llSubmit.setVisibility(View.GONE);
                } else {
                    getSearchInfo();
                }
            }
        });

        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a web page titled 选择类目 in CommonLinkDetailActivity; the bar is only
                // visible in style 0 while the box holds non-blank text.
                CommonLinkDetailActivity.show(PublishSupplyClassifySelectActivity.this, "https://feedback.example/nurserystock/app/feedback/index.html?type=0", "选择类目");
            }
        });


    }

    private void initData() {

    }

    /**
     * Loads the hot common names for every style except 4; failures only show a toast and leave
     * the grid empty.
     */
    private void initClassifyData() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizQueryHot, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String status, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String status) {
                // An empty body or the literal text null leaves the grid as it was.
                if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        int len = jsonArray.length();
                        // Cleared only after the array has parsed, so a malformed body keeps the
                        // previous entries.
                        cyongList.clear();
                        for (int i = 0; i < len; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CYongData cyongData = GsonUtil.parseObject(jsonObject.toString(), CYongData.class);
                            cyongList.add(cyongData);
                        }
                        PublishSupplyClassifyInitAdapter cyongAdapter;
                        if (style == 4) {
                            cyongAdapter = new PublishSupplyClassifyInitAdapter(PublishSupplyClassifySelectActivity.this, cyongList, style);
                        } else {
                            cyongAdapter = new PublishSupplyClassifyInitAdapter(PublishSupplyClassifySelectActivity.this, cyongList);
                        }
                        binding.gvChangy.setAdapter(cyongAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //查询店铺主营品类
    private void getCategoryData() {
        // Keyed by the stored user id; an empty array hides the llCymc block, so a shop with no
        // categories shows no common-name section.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, params, new ResultBack() {
            @Override
            public void onErrorMessage(String status, String errMsg) {
                MessageUtil.showToast(errMsg);
            }

            @Override
            public void onResponse(String response, String status) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    int len = jsonArray.length();
                    cyongList.clear();
                    if (len <= 0) {
                        binding.llCymc.setVisibility(View.GONE);
                    } else {
                        binding.llCymc.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CYongData cyongData = GsonUtil.parseObject(jsonObject.toString(), CYongData.class);
                        cyongList.add(cyongData);
                    }
                    PublishSupplyClassifyInitAdapter cyongAdapter = new PublishSupplyClassifyInitAdapter(PublishSupplyClassifySelectActivity.this, cyongList, style);
                    binding.gvChangy.setAdapter(cyongAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    //搜索货品分类
    private void getSearchInfo() {
        // Removes every plain space, not only the ends, so "ab c" is sent as "abc"; tabs and other
        // whitespace stay. Each request asks for page 1 with status 0.
        final String productName = binding.etAlert.getText().toString().replaceAll(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("productName", productName);
        params.put("pageIndex", 1);
        params.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userProductParam, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String status, String errorMessage) {

                try {
                    // The status argument is parsed as JSON here; a status of 1503 opens real-name
                    // authentication instead of showing the message, and a status that is not JSON
                    // only prints its stack trace.
                    JSONObject jsonObject = new JSONObject(status);
                    if (jsonObject.optString("status").equals("1503")) {
                        MmtUtil.toRealNameAuth(PublishSupplyClassifySelectActivity.this, "要卖什么货");
                    } else {
                        MessageUtil.showToast(errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String status) {
                // Compares against the box text stripped the same way, e.g. a reply for "ab" that
                // arrives after the box reads "abc" is ignored.
                if (!productName.equals(binding.etAlert.getText().toString().replaceAll(" ", ""))) {
                    return;
                }
                sousData = GsonUtil.parseObject(response, SousData.class);

                List<ParamsData> list = new ArrayList<>();
                // If parsing yields null, the list stays empty, but the check below then skips the
                // update, so the shown results are left unchanged.
                if (sousData != null) {
                    list = sousData.getParams();
                }

                if (list != null && sousData != null) {
                    // The text is re-read at response time; responses for older input are
                    // ignored above, so it matches the text that was searched.
                    String cYongName = binding.etAlert.getText().toString().replaceAll(" ", "");
                    publishClassifySearchAdapter.setList(list, cYongName, sousData.getStatus());
                    binding.lvSous.setVisibility(View.VISIBLE);
                    binding.llFbmc.setVisibility(View.GONE);
                    if (style == 0) {
                        binding.llSubmit.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSubmit.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


}
