package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySettingWeixinBinding;

/**
 * WeChat notice setting: explains WeChat message notices and leads to following the official
 * account. Opening it marks the WeChat notice hint as seen, which clears the red dot on the
 * notification settings screen.
 */
@Route(path = "/Mine/MineSettingWxActivity")
public class MineSettingWxActivity extends BaseActivity {
    private MineActivitySettingWeixinBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineSettingWxActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_setting_weixin);
        PreferencesManager.getInstance().setWechatHintNotice(true);
        CommonTopHeadView titleView = new CommonTopHeadView(this);
        titleView.setTitle("微信通知");
        titleView.setTopHeadViewBgColor(R.color.common_white_color);
        titleView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        ((LinearLayout) binding.getRoot()).addView(titleView, 0);
        findViewById(R.id.tv_open_wx_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.showChatWxAccountActivity();
            }
        });
    }
}
