/*
 * Shows the earn-points task list, reloading the first page from the credits endpoint on creation,
 * on the empty view's retry, on a matching EventBus event, and whenever the fragment is shown
 * again. Each successful response stores the sign-in state in a static field and then either
 * builds the adapter or refills its backing list. EventBus registration in onCreateView is paired
 * with unregistration in onDestroy.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.valvator.commonlibrary.data.IntegralListData;
import com.valvator.commonlibrary.data.ProData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineMakePointAdapter;
import com.valvator.mine.databinding.MineFragmentMakePointBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赚取积分
 */

public class MineMakePointFragment extends NoPrestrainFragment {

    private MineFragmentMakePointBinding binding;
    private ProData info;
    private MineMakePointAdapter adapter;
    /**
     * The adapter keeps this same list, so later loads clear and refill it in place rather than
     * assigning a new one.
     */
    private List<IntegralListData> infogy = new ArrayList<>(); //列表数组
    /**
     * A static field shared across instances, holding the sign-in state from the last successful
     * response; it is empty until the first one.
     */
    public static String signInState = "";  //今日签到状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);  //注册事件；

        binding = (MineFragmentMakePointBinding) DataBindingUtil.inflate(inflater, R.layout.mine_fragment_make_point,
                container, false);

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        // The retry callback on the empty view repeats the same load.
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_point, "", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });

        getInfo();

        return binding.getRoot();
    }

    //赚取积分
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        // Always page 1; the screen does no paging.
        params.put("pageIndex", 1);
        params.put("state", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.Credits, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error view, while a server error shows the no-data
                // view.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.lvHome);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.lvHome);
            }

            @Override
            public void onResponse(String result, String msg) {
                info = new Gson().fromJson(result, ProData.class);
                if (info != null) {
                    // The sign-in state is recorded even when the task list is missing or empty.
                    signInState = info.getState();  //签到列表状态
                }
                if (info != null && info.getIntegralList() != null && info.getIntegralList().size() > 0) {
                    if (adapter == null) {
                        // On the first non-empty load the response's list becomes the list the
                        // adapter holds.
                        infogy = info.getIntegralList();
                        adapter = new MineMakePointAdapter(getContext(), infogy);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        infogy.clear();  //清空
                        infogy.addAll(info.getIntegralList());  //添加数据
                        adapter.notifyDataSetChanged();  //更新适配器
                    }
                    binding.ellNoData.doTipsHide(binding.lvHome);
                } else {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.lvHome);
                }
            }
        });
    }

    //更新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushUserInfoEvent(BaseEvent event) {
        // Any other BaseEvent type is ignored.
        if (event.eventType == BaseEvent.Type.RUSH_POINTS_MAKEPOINTS) {  //更新赚取积分界面
            getInfo();
        }
    }

    @Override
    protected void onNoHidden() {
        super.onNoHidden();
        getInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
