package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.fragment.MinePromoteInterestsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广权益: one page per promoter level (1 初级, 2 中级, 3 高级); the user's own level is marked and
 * opened first, with its commission ratio from the agent info.
 */
public class MinePromoteInterestsActivity extends BaseActivity {

    private ViewPager viewPager;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MinePromoteInterestsActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_promote_interests);
        viewPager = findViewById(R.id.vp_info);
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("推广权益");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        ((android.widget.LinearLayout) findViewById(R.id.ll_info)).addView(topHeadView, 0);
        getAgentInfo();
    }

    private void getAgentInfo() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.agentInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String respBody, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                int level = 0;
                double percent = 0.0;
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        level = object.optInt("spreaderLv", 0);
                        percent = object.optDouble("percent", 0.0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                showLevels(level, percent);
            }
        });
    }

    private void showLevels(int level, double percent) {
        List<Fragment> list = new ArrayList<>();
        for (int lv = 1; lv <= 3; lv++) {
            Bundle bundle = new Bundle();
            bundle.putInt("spreaderLv", lv);
            bundle.putBoolean("select", lv == level);
            bundle.putDouble("percent", lv == level ? percent : 0.0);
            MinePromoteInterestsFragment fragment = new MinePromoteInterestsFragment();
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), list));
        if (level >= 1 && level <= 3) {
            viewPager.setCurrentItem(level - 1);
        }
    }
}
