/*
 * Provides the community search screen: an input with a search button, a row of past searches, and
 * a row of popular searches fetched from the server. The history and popular rows both use the
 * same tag adapter, so each history string is wrapped in a MapHotSearchData as its scientificName.
 * Every path that runs a search goes through search(), which records the query in history.
 * Depending on the launch flag, search() then either returns the query to the caller or opens the
 * result screen.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MapHotSearchData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunitySearchTagAdapter;
import com.valvator.community.databinding.CommunityActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CommunitySearchActivity extends BaseActivity {

    /**
     * True when the caller expects the query back as an activity result instead of a new result
     * screen; set from the launch extra.
     */
    private boolean isResult = false;
    private CommunityActivitySearchBinding binding;

    /**
     * requestCode is passed through so that a caller using isResult can match the returned result.
     */
    public static void show(Context context, boolean isResult, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isResult", isResult);
        MmtUtil.startActivity(context, CommunitySearchActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_search);
        Intent intent = getIntent();
        isResult = intent.getBooleanExtra("isResult", false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected by search().
                search(binding.etAlertDialog.getText().toString().trim());
            }
        });
        // A null or empty history hides both the history label and its list.
        String[] tags = PreferencesManager.getInstance().getCommunitySeachList();
        if (tags == null || tags.length == 0) {
            binding.tvRecord.setVisibility(View.GONE);
            binding.ctyRecord.setVisibility(View.GONE);
        } else {
            binding.tvRecord.setVisibility(View.VISIBLE);
            binding.ctyRecord.setVisibility(View.VISIBLE);
            List<MapHotSearchData> list = new ArrayList<>();
            for (int i = 0; i < tags.length; i++) {
                MapHotSearchData data = new MapHotSearchData();
                data.setScientificName(tags[i]);
                list.add(data);
            }
            CommunitySearchTagAdapter adapter = new CommunitySearchTagAdapter(this, list, new CommunitySearchTagAdapter.OnTagClick() {
                @Override
                public void onClick(MapHotSearchData data) {
                    search(data.getScientificName());
                }
            });
            binding.ctyRecord.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // The input gets focus and the keyboard is opened as soon as the screen starts.
        binding.etAlertDialog.requestFocus();
        CommonUtil.showInput(this, binding.etAlertDialog);
        getHotSearch();
    }

    private void getHotSearch() {
        // Failure and error callbacks are empty, so the popular row simply stays without an
        // adapter when the request fails.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mapHotSearch, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String json, String msg) {
                try {
                    List<MapHotSearchData> list = new ArrayList<>();
                    // An empty or non-array body throws JSONException here; it is logged, and no
                    // adapter is set.
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optString returns each element as a string, and Gson then parses it; a
                        // tap on a popular tag searches its scientificName.
                        MapHotSearchData data = GsonUtil.parseObject(jsonArray.optString(i), MapHotSearchData.class);
                        list.add(data);
                    }
                    CommunitySearchTagAdapter adapter = new CommunitySearchTagAdapter(CommunitySearchActivity.this, list, new CommunitySearchTagAdapter.OnTagClick() {
                        @Override
                        public void onClick(MapHotSearchData data) {
                            search(data.getScientificName());
                        }
                    });
                    binding.ctyHot.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }
        });
    }

    /**
     * Rejects empty input with a toast and leaves the screen open. Otherwise it hides the
     * keyboard, stores the query in history before branching, and finishes in both branches.
     */
    private void search(String searchName) {
        if (TextUtils.isEmpty(searchName)) {
            MessageUtil.showToast("请输入搜索内容");
            return;
        }
        KeyBoardUtil.hideSoftInputFromWindow(this);
        PreferencesManager.getInstance().setCommunitySearchList(searchName);
        if (isResult) {
            Intent intent = new Intent();
            intent.putExtra("searchName", searchName);
            // The query travels under the "searchName" key with RESULT_OK; the caller reads it in
            // onActivityResult.
            setResult(RESULT_OK, intent);
        } else {
            CommunitySearchResultActivity.show(this, searchName);
        }
        finish();
    }
}
