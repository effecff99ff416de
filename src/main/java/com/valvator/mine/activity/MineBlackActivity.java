/*
 * Shows the current user's chat blacklist, fetched from the IM SDK friendship manager, in a list
 * view with pull-to-refresh. onCreate builds the header, registers the refresh listener and loads
 * the list once. Each pull calls getBlackList again, which ends the refresh indicator and, on
 * success, sets a new MineBlackAdapter over the fetched list.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineBlackAdapter;
import com.valvator.mine.databinding.MineActivityBlackBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class MineBlackActivity extends BaseActivity {

    private MineActivityBlackBinding binding;
    private RefreshLayout refreshLayout;

    private MineBlackAdapter mineBlackAdapter;
    /**
     * Replaced by each successful fetch. It becomes null if the SDK returns null.
     */
    private List<V2TIMFriendInfo> friendInfos = new ArrayList<>();

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBlackActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_black);

        initData();
        initView();
        addListeners();
        getBlackList();
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);

        commonTopHeadView.setTitle("聊一聊黑名单");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_top_head_view_color);

        commonTopHeadView.setOnClickListener(new  CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(commonTopHeadView, 0);

        // Kept in a field because the callbacks in getBlackList use it to end the refresh.
        refreshLayout = binding.refreshLayout;

        // Removes the list's divider lines.
        binding.lvChat.setDivider(null);
        binding.lvChat.setCacheColorHint(0);

        List<OfferItemData> list = new ArrayList<>();
        list.add(new OfferItemData());
        list.add(new OfferItemData());
        list.add(new OfferItemData());

    }

    private void addListeners() {
        // A pull simply reloads the whole blacklist. Nothing is paged.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBlackList();
            }
        });

    }

    /**
     * 获取黑名单
     */
    public void getBlackList() {
        // The fetch is asynchronous, and both callbacks end any refresh or load-more in progress.
        // On success the refresh ends after a 500 ms delay; on error it ends marked as failed.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(500);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

                friendInfos = v2TIMFriendInfos;
                // On a null result the adapter is not replaced, so the list keeps showing the
                // previous entries.
                if (friendInfos == null) {
                    return;
                }
                // Each successful load builds a new adapter instead of updating the existing one.
                mineBlackAdapter = new MineBlackAdapter(MineBlackActivity.this, friendInfos);
                binding.lvChat.setAdapter(mineBlackAdapter);
            }

            @Override
            public void onError(int i, String s) {
                // On error the list keeps whatever it showed before. Only a toast tells the user.
                MessageUtil.showToast("获取黑名单失败");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void initData() {

    }
}
