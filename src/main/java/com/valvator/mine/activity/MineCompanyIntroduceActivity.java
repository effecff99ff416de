/*
 * Shows the enterprise certification introduction and lets the user into the certification form
 * only if real-name verification is done. The button compares the stored real-name status with
 * "2". On a match it opens MineCompanyCertificationActivity. Otherwise it shows a prompt that can
 * open the real-name ID card page. The app's activity list is reset here and again on each path
 * out.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCompanyIntroduceBinding;

/**
 * 功能描述：企业认证介绍页面<br>
 */
@Route(path = "/Mine/MineCompanyIntroduceActivity")
public class MineCompanyIntroduceActivity extends BaseActivity {
    private MineActivityCompanyIntroduceBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineCompanyIntroduceActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_company_introduce);
        // Clearing first makes this page the start of a new certification flow, dropping any
        // activities still registered from before.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);

        //顶部标题
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("企业认证");
        head.setRight("联系客服");
        // Back only finishes this page, and the right button dials the official phone number
        // stored in preferences.
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                String phoneNumber = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineCompanyIntroduceActivity.this,phoneNumber);
            }
        });
        binding.llInfo.addView(head,0);

        binding.btnRenzhengOnce.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //已实名才能进入企业认证
                String isRealName  = MmtUtil.getUserData().getIsRealName();
                // Any value other than "2", including null or empty, is treated as not yet
                // verified and leads to the prompt.
                if(TextUtils.isEmpty(isRealName) || !isRealName.equals("2")){
                    showRealNameDialog();
                }else {
                    // The prompt and the real-name pages clear the list, so this page registers
                    // again and is closed with the flow after a successful certification.
                    ContextUtils.getAppContext().clearActivityList();
                    ContextUtils.getAppContext().addActivity(MineCompanyIntroduceActivity.this);
                    MineCompanyCertificationActivity.show(MineCompanyIntroduceActivity.this);
                }
            }
        });
    }
    private void showRealNameDialog() {
        // The list is cleared as soon as the prompt appears, whether the user then confirms or
        // cancels.
        ContextUtils.getAppContext().clearActivityList();
        final CommonHintDialog dialog = new CommonHintDialog(MineCompanyIntroduceActivity.this);
        dialog.setTitles("提示");
        dialog.setMessages("企业认证需要先进行实名认证");
        dialog.setCacelButtonText("取消");
        dialog.setConfirmButtonText("去认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                MineRelnameIdCardCertificationActivity.show(MineCompanyIntroduceActivity.this);
                // After the real-name page opens, an event is recorded with the "realName_authing"
                // key and this page's label. Cancel does nothing.
                MmtUtil.setUmAgent(MineCompanyIntroduceActivity.this,"realName_authing","企业认证");
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

}
