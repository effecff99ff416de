/*
 * Hosts a CommunityAlivcVideoListFragment in the fl_live container and passes the launch extras on
 * as the fragment's arguments. show supplies list, item, sortType and pageIndex. initView also
 * copies isOne and itemId, which show never sets, so after show they arrive as false and null. The
 * activity adds a close button, whose top margin follows the status bar height, and tells the
 * fragment when the activity resumes.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityActivityTopicLiveListBinding;
import com.valvator.community.fragment.CommunityAlivcVideoListFragment;
import com.valvator.community.model.CommunityDynamicItemData;

import java.io.Serializable;
import java.util.List;

/**
 * 视频直播列表
 */
@Route(path = RouterPath.COMMUNITY_ACTIVITY_TOPICLIVE)
public class CommunityTopicLiveListActivity extends BaseActivity {

    private CommunityActivityTopicLiveListBinding binding;
    private CommunityAlivcVideoListFragment alivcVideoListFragment;

    /**
     * The list must be Serializable for the cast. pageIndex is the page the caller last loaded,
     * and it reaches the fragment unchanged.
     */
    public static void show(Context context, List<CommunityDynamicItemData> list, int item, int sortType, int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("item", item);
        bundle.putInt("sortType", sortType);
        //页码
        bundle.putInt("pageIndex", pageIndex);
        MmtUtil.startActivity(context, CommunityTopicLiveListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_topic_live_list);
        // Adds this activity to the app-context list.
        ContextUtils.getAppContext().addActivity(this);
        initView();
        addlisteners();
    }

    private void initView() {
        // Same margin rule as in the other video screens: status bar height minus 7 dp, applied
        // only above 20 dp.
        int dp20 = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 7);
        if (dp20 > CommonUtil.dpTopx(this, 20)) {
            RelativeLayout.LayoutParams Layoutparams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            Layoutparams.topMargin = dp20;
            binding.ivClose.setLayoutParams(Layoutparams);
        }
        List<CommunityDynamicItemData> list = (List<CommunityDynamicItemData>) getIntent().getSerializableExtra("list");
        alivcVideoListFragment = new CommunityAlivcVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        // Each int falls back to 0 when its extra is absent, and each value is copied under the
        // same key the fragment arguments use.
        bundle.putInt("item", getIntent().getIntExtra("item", 0));
        bundle.putInt("sortType", getIntent().getIntExtra("sortType", 0));
        bundle.putInt("pageIndex", getIntent().getIntExtra("pageIndex", 0));
        bundle.putBoolean("isOne", getIntent().getBooleanExtra("isOne", false));
        bundle.putString("itemId", getIntent().getStringExtra("itemId"));
        alivcVideoListFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace clears anything already in fl_live. commit runs the transaction later, not at
        // once.
        ft.replace(R.id.fl_live, alivcVideoListFragment);
        ft.commit();
    }

    private void addlisteners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The fragment is created in onCreate, so this is set on every resume after it, and the
        // fragment's video resumes with the screen.
        if (alivcVideoListFragment != null) {
            alivcVideoListFragment.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the default teardown runs here. Nothing is passed on to the fragment.
        super.onDestroy();
    }
}
