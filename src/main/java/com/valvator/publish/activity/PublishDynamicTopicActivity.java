/*
 * Lists the topics handed in by the caller and returns the one picked. show puts the list in the
 * launch bundle and passes requestId to MmtUtil.startActivity. initData hands the list to
 * PublishDynamicTopicAdapter, and a selection sets RESULT_OK with that topic's typeName and autoId
 * before finishing.
 */
package com.valvator.publish.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishDynamicTopicAdapter;
import com.valvator.publish.databinding.PublishActivityDynamicTopicBinding;

import java.io.Serializable;
import java.util.List;

public class PublishDynamicTopicActivity extends BaseActivity {

    private PublishActivityDynamicTopicBinding binding;
    private PublishDynamicTopicAdapter adapter;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList.
     */
    public static void show(Context context, List<CommunityData> communityDataList, int requestId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("communityDataList", (Serializable) communityDataList);
        MmtUtil.startActivity(context, PublishDynamicTopicActivity.class, bundle, requestId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_dynamic_topic);
        initView();
        initData();
    }

    private void initView() {
        // The title bar is built in code and inserted at index 0 of llHome so it sits above the
        // list. Its share and call callbacks do nothing here.
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("选择话题");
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
        binding.llHome.addView(commonTopHeadView, 0);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast. A missing extra leaves the list without an adapter, so only the
            // title bar shows.
            List<CommunityData> communityDataList = (List<CommunityData>) bundle.getSerializable("communityDataList");
            if (communityDataList != null) {
                adapter = new PublishDynamicTopicAdapter(this, communityDataList);
                adapter.setOnSelectListener(new PublishDynamicTopicAdapter.OnSelectListener() {
                    @Override
                    public void onSelect(CommunityData communityData) {
                        // Only a tap here returns data; back from the title bar finishes without
                        // setResult, so the caller gets RESULT_CANCELED.
                        Intent intent = new Intent();
                        intent.putExtra("typeName", communityData.getTypeName());
                        intent.putExtra("autoId", communityData.getAutoId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                binding.lvHome.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
