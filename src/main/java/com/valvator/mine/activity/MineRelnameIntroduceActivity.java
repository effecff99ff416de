/*
 * Shows the real-name verification introduction and leads to the ID entry screen. onCreate builds
 * a CommonTopHeadView in code and inserts it above the layout's content; its back action finishes,
 * its call action dials the official number, and the main button opens
 * MineRelnameIdCardCertificationActivity.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRealnameIntroduceBinding;

/**
 * 实名认证介绍界面
 */
@Route(path = "/Mine/MineRelnameIntroduceActivity")
public class MineRelnameIntroduceActivity extends BaseActivity {

    private MineActivityRealnameIntroduceBinding binding;

    /**
     * Starts this screen through MmtUtil with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineRelnameIntroduceActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_realname_introduce);
        // Runs before addActivity so this screen is registered after the clear rather than removed
        // by it.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);

        CommonTopHeadView mCommonTopHeadView = new CommonTopHeadView(this);
        mCommonTopHeadView.setTitle("实名认证");
        mCommonTopHeadView.setRight("联系客服");
        // share() is left empty, so only back and call have any effect.
        mCommonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                String phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineRelnameIntroduceActivity.this, phone);
            }
        });
        // Index 0 places the header before every child already in llInfo.
        binding.llInfo.addView(mCommonTopHeadView, 0);

        // Opens the ID entry screen without finishing this one.
        binding.btnRenzhengOnce.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineRelnameIdCardCertificationActivity.show(MineRelnameIntroduceActivity.this);
            }
        });

    }
}
