/*
 * Shows the result of a submitted bank transfer: the amount, order id and goods name from the
 * CommitRemitTraData passed by the transfer screen. The header's right action dials the official
 * phone number kept in preferences.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.CommitRemitTraData;
import com.valvator.commonlibrary.databinding.CommonActivityRemittanceTransferResultBinding;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;

/**
 * 汇款转账结果
 */
public class CommonRemittanceTransferResultActivity extends BaseActivity {
    /**
     * Submission result read from the intent extras; it may be null when the sender passed none.
     */
    private CommitRemitTraData remitTraResult;

    /**
     * Stores the result as a Serializable under the "remitTraResult" key that initData reads back.
     */
    public static void show(Context context, CommitRemitTraData remitTraResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("remitTraResult", remitTraResult);
        MmtUtil.startActivity(context, CommonRemittanceTransferResultActivity.class, bundle);
    }

    private CommonActivityRemittanceTransferResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_remittance_transfer_result);

        initData();
        initView();
    }

    private void initData() {
        remitTraResult = (CommitRemitTraData) getIntent().getSerializableExtra("remitTraResult");
        // finish() does not stop onCreate, so initView still runs afterwards; that is why it
        // checks remitTraResult for null again.
        if (remitTraResult == null) {
            MessageUtil.showToast("数据获取异常");
            finish();
        }
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("等待收款");
        topHeadView.setRight("联系客服");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(CommonRemittanceTransferResultActivity.this, officialPhone);
            }

            @Override
            public void share() {
            }
        });
        binding.llInfo.addView(topHeadView, 0);

        if (remitTraResult != null) {
            // The amount is shown exactly as it arrives, with no decimal formatting, unlike the
            // two-decimal amount on the transfer screen.
            binding.tvMount.setText("¥" + remitTraResult.getAmount());
            binding.tvOrderid.setText(remitTraResult.getOrderId());
            binding.tvProname.setText(remitTraResult.getGoodsName());
        }

        // Closes only this screen, because the transfer screen already finished itself after a
        // successful submit.
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
