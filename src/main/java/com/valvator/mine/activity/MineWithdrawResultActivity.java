/*
 * Shows the result of a withdrawal. show puts a WithDrawData into a bundle under the key "result",
 * and onCreate inflates the data-bound layout, adds a header bar, and fills in the amount and time
 * from that extra. The header's back action and the complete button both just finish the activity.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.WithDrawData;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityWithdrawResultBinding;

/**
 * 提现结果详情
 */
public class MineWithdrawResultActivity extends BaseActivity {
    private MineActivityWithdrawResultBinding binding;
    private WithDrawData result;

    /**
     * The key "result" must match the one read in initData. A null data still goes into the
     * bundle, and the screen then opens with the amount and time views left as the layout sets
     * them.
     */
    public static void show(Context context, WithDrawData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", data);
        MmtUtil.startActivity(context, MineWithdrawResultActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before initTitle and initData run, because both reach their
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_withdraw_result);

        initTitle();
        initData();
    }

    private void initTitle() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("提现结果详情");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void call() {

            }

            @Override
            public void back() {
                finish();
            }
        });
        // Index 0 puts the header ahead of the children llInfo already has from the layout.
        binding.llInfo.addView(topHeadView, 0);

        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        result = (WithDrawData) getIntent().getSerializableExtra("result");
        if (result != null) {
            // The amount goes through DecimalUtil.formatTowDot and then gets the yuan sign
            // appended; createTime is shown exactly as received.
            binding.tvMount.setText(DecimalUtil.formatTowDot(result.getMoney()) + "元");
            binding.tvTime.setText(result.getCreateTime());
        }
    }
}
