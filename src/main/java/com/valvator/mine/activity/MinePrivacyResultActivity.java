/*
 * Shows the details of a privacy setting passed in as a serialized PrivacyData, and lets the user
 * cancel it. initData reads the extra and finishes if it or its buyId is missing; finish() does
 * not return from onCreate, so initView and addListeners still run, which is why both check
 * privacyData for null. initView shows either the fully hidden text or the half-hidden text with
 * level and region. Tapping tvPrivacy calls delPrivacy, which posts the buyId and closes the
 * screen on success.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.PrivacyData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPrivacyResultBinding;

import java.util.HashMap;
import java.util.Map;

public class MinePrivacyResultActivity extends BaseActivity {

    private MineActivityPrivacyResultBinding binding;
    private PrivacyData privacyData;

    public static void show(Context context,PrivacyData privacyData){
        Bundle bundle = new Bundle();
        // Stored as a Serializable and read back with getSerializableExtra in initData under the
        // same "privacyData" key.
        bundle.putSerializable("privacyData",privacyData);
        MmtUtil.startActivity(context,MinePrivacyResultActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_privacy_result);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        privacyData = (PrivacyData) getIntent().getSerializableExtra("privacyData");
        // An empty buyId also closes the screen, because delPrivacy needs it to name the setting
        // to delete.
        if (null == privacyData || TextUtils.isEmpty(privacyData.getBuyId())){
            finish();
        }
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(MinePrivacyResultActivity.this);
        commonTopHeadView.setTitle("隐私设置");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(commonTopHeadView,0);

        if (null!=privacyData){
            // The period is shown as the start time, then "至", then the end time, in one string.
            binding.tvTime.setText(privacyData.getStartTime()+"至"+privacyData.getEndTime());
            // Any type other than "0" means the number is fully hidden
            if (!TextUtils.isEmpty(privacyData.getPrivacyType()) && !privacyData.getPrivacyType().equals("0")){
                binding.tvPrivacytype.setText("号码完全隐藏中");
                binding.tvPrivacyLv.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
            }else{
                binding.tvPrivacytype.setText("号码半隐藏中");
                // The level and region lines are filled and shown only in half-hidden mode; fully
                // hidden mode hides both.
                binding.tvPrivacyLv.setText("诚信等级"+privacyData.getPrivacyLv()+"以下的用户无法呼入");
                binding.tvAddress.setText(privacyData.getPrivacyAddress()+"地区用户无法呼入");
                binding.tvPrivacyLv.setVisibility(View.VISIBLE);
                binding.tvAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addListeners() {
        binding.tvPrivacy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (null != privacyData){
                    delPrivacy();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void delPrivacy(){
        Map<String, Object> params = new HashMap<>();
        // buyId is the only field sent, and it identifies which privacy setting the server
        // removes.
        params.put("buyId", privacyData.getBuyId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.delPrivacy, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On failure the screen stays open with a toast, so the user can tap again to
                // retry.
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String body, String msg) {
                // On success the screen closes without a message, and the response body is not
                // read.
                finish();
            }
        });
    }
}
