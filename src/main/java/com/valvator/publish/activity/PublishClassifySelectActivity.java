/*
 * Lets the user pick a product category, either from a grid of hot categories for the status
 * passed to show or from a product search driven by the text field. onCreate reads status and
 * starts the hot-category request, then builds the header, the search adapter and the listeners.
 * The text watcher switches between the hot-category area, the search list and a hint panel based
 * on the trimmed length, and sends a search for 1 to 8 characters. Search responses for text that
 * has since changed are dropped, and a toast warns when no returned name contains the keyword.
 * Tapping the empty view retries the hot-category request.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.commonlibrary.data.SousData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishClassifyInitAdapter;
import com.valvator.publish.adapter.PublishClassifySearchAdapter;
import com.valvator.publish.databinding.PublishActivitySelectClassifyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/Publish/PublishClassifySelectActivity")
public class PublishClassifySelectActivity extends BaseActivity {

    /**
     * Read from the "status" extra, defaulting to 0, and passed to the hot-category request and
     * both adapters; the search request always sends 0 instead.
     */
    private int status;
    private PublishClassifySearchAdapter publishClassifySearchAdapter;
    //初始化搜索分类 集合
    private List<CYongData> cyongList = new ArrayList<CYongData>();
    //分类数据
    private List<ParamsData> data = new ArrayList<ParamsData>();

    /**
     * Holds the last parsed search response.
     */
    private SousData sousData;

    private PublishActivitySelectClassifyBinding binding;

    /**
     * The request code is handed to MmtUtil together with a bundle that carries status.
     */
    public static void show(Context context, int status,int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putInt("status", status);

        MmtUtil.startActivity(context, PublishClassifySelectActivity.class, bundle, requestCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_select_classify);

        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);

        // The hot-category request starts before initViews creates the search adapter, but its
        // callback only uses the binding views and builds its own grid adapter.
        initData();
        initViews();
        addListeners();

    }

    private void initViews() {
        final CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("选择货品品种");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llClassify.addView(commonTopHeadView,0);
        // Starts with the empty data list and an empty keyword; each search response replaces both
        // through setList.
        publishClassifySearchAdapter = new PublishClassifySearchAdapter(this, data, "", status);
        binding.lvSous.setAdapter(publishClassifySearchAdapter);
    }

    private void addListeners() {
        // Tapping the empty view's tips repeats the hot-category request.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                initClassifyData();
            }
        });

        binding.etAlert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted on trimmed text. At 0 to 8 characters the hint is hidden and
                // both lists are shown; at 9 or more, for example "abcdefghi", the hint is shown,
                // both lists are hidden and no search is sent.
                if (s.toString().trim().length() < 9) {
                    binding.rlHint.setVisibility(View.GONE);
                    binding.llFbmc.setVisibility(View.VISIBLE);
                    binding.lvSous.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHint.setVisibility(View.VISIBLE);
                    binding.llFbmc.setVisibility(View.GONE);
                    binding.lvSous.setVisibility(View.GONE);

                }

                // This runs after the length check, so empty text ends with the hot categories
                // shown and the search list hidden. Whitespace-only text counts as empty, so it
                // sends no search.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.llFbmc.setVisibility(View.VISIBLE);
                    binding.lvSous.setVisibility(View.GONE);

                } else if (s.toString().trim().length() < 9) {
                    // Each edit of 1 to 8 characters starts a new request. Earlier requests are
                    // not cancelled, but onResponse drops their results once the text has changed.
                    getSearchInfo();
                }
            }
        });
    }

    private void initData() {
        status = getIntent().getIntExtra("status", 0);
        initClassifyData();
    }

    /**
     * 初始化常用分类
     */
    private void initClassifyData() {
        Map<String, Object> params = new HashMap<>();
        // status is sent as a string here.
        params.put("status", status + "");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizQueryHot, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error state of the empty view, and its tips can be
                // tapped to retry.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llFbmc);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // A server error only shows a toast, so the grid keeps its earlier content.
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String responseAll) {
                // An empty body or the literal text "null" leaves the grid as it is.
                if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        int count = jsonArray.length();
                        // Cleared before refilling so that a retry does not add the same
                        // categories twice.
                        cyongList.clear();
                        for (int i = 0; i < count; i++) {
                            CYongData cYongData = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), CYongData.class);
                            cyongList.add(cYongData);
                        }

                        binding.ellNoData.doTipsHide(binding.llFbmc);
                        binding.ellNoData.setVisibility(View.GONE);

                        // Each successful response builds a new grid adapter over the shared
                        // cyongList.
                        PublishClassifyInitAdapter publishSelectClassifyInitAdapter = new PublishClassifyInitAdapter(PublishClassifySelectActivity.this, cyongList, status);
                        binding.gvChangy.setAdapter(publishSelectClassifyInitAdapter);

                    } catch (JSONException e) {
                        // Malformed JSON is only logged, so the grid keeps its earlier content.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    private void getSearchInfo() {
        // Removes only ASCII spaces. onResponse strips the field the same way, so its match check
        // uses the same keyword.
        String name = binding.etAlert.getText().toString().replaceAll(" ", "");
        // Asks only for the first page, with status 0 whatever status this screen was opened with.
        Map<String, Object> params = new HashMap<>();
        params.put("productName", name);
        params.put("pageIndex", 1);
        params.put("status", 0);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, params, new ResultBack() {
            // Belongs to each callback object, so every request starts with true.
            boolean isNoResults = true;

            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llFbmc);
            }

            // Server error messages for the search are ignored, so the lists stay as they were.
            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onResponse(String response, String responseAll) {
                // Compares the keyword that was sent with the current field. For example, after
                // typing "ab" and then "abc", the response for "ab" is dropped.
                if (!name.equals(binding.etAlert.getText().toString().replaceAll(" ", ""))) {
                    return;
                }
                sousData = GsonUtil.parseObject(response, SousData.class);

                List<ParamsData> mList = new ArrayList<ParamsData>();
                // If the parse fails, mList stays empty but non-null, and the sousData check below
                // still sends it to the empty view.
                if (sousData != null) {
                    mList = sousData.getParams();
                }

                if (mList != null && sousData != null) {
                    // Reads the text as it is when the response arrives; responses for older input
                    // are ignored above, so it matches the text that was sent.
                    String name = binding.etAlert.getText().toString();
                    name = name.replaceAll(" ", "");
                    // The adapter takes its status from the response rather than from this screen.
                    publishClassifySearchAdapter.setList(mList, name, sousData.getStatus());
                    binding.llFbmc.setVisibility(View.GONE);
                    binding.lvSous.setVisibility(View.VISIBLE);
                    binding.ellNoData.setVisibility(View.GONE);

                    // Each entry is matched by product name, or by category name when the product
                    // name is empty, as a substring of the keyword. The first match ends the scan;
                    // for example, the keyword "pipe" matches "steel pipe".
                    for (ParamsData paramsData : mList) {

                        String productname = paramsData.getProductname();
                        if (TextUtils.isEmpty(productname)) {
                            productname = paramsData.getCategoryName();
                        }
                        if (!TextUtils.isEmpty(productname) && productname.contains(name)) {
                            isNoResults = false;
                            break;
                        }
                    }

                    // Also shown when the result list is empty, because the loop never clears the
                    // flag.
                    if (isNoResults) {
                        MessageUtil.showToast("您输入的为非标产品，请选择产品品类");
                    }

                } else {
                    // A null parse or a null params list shows empty view type TYPE_NO_DATA.
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.llFbmc);
                }
            }
        });
    }

    /**
     * Only passes the call to the superclass, so results from activities started here are not
     * handled by this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
