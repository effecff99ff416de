package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySettingResidentBinding;

/**
 * Resident (always-on) notification setting. The switch is the stored open_notice_resident
 * preference; while it is off, the notification settings screen shows a red dot on this row.
 */
public class MineSettingResidentActivity extends BaseActivity {
    private MineActivitySettingResidentBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineSettingResidentActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_setting_resident);
        CommonTopHeadView titleView = new CommonTopHeadView(this);
        titleView.setTitle("常驻通知栏");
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
        binding.llSetting.addView(titleView, 0);
        showResident(PreferencesManager.getInstance().getOpenNoticeResident());
        binding.rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = !PreferencesManager.getInstance().getOpenNoticeResident();
                PreferencesManager.getInstance().setOpenNoticeResident(open);
                showResident(open);
            }
        });
    }

    private void showResident(boolean open) {
        binding.ivResident.setImageResource(open ? R.mipmap.icon_setting_kai : R.mipmap.icon_setting_guan);
    }
}
