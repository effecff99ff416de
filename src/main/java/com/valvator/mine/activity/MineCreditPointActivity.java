/*
 * Shows a fixed explanation of the credit score: three constant texts are set into three text
 * views below a header whose only working action is back.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCreditPointBinding;

/**
 * 信誉分说明
 */
public class MineCreditPointActivity extends BaseActivity {
    private MineActivityCreditPointBinding binding;

    private String str_1 = "信誉分是指在“示例”平台中采购商之间通过电话沟通或者交易后，采购商可以对本次交易以及沟通针对供应商进行相关评价。";
    private String str_2 = "采购商电话后的五分好评能够让信誉分积累，货品排名靠前，彰显实力，采购商更愿意联系。反之，信誉分值低，排名靠后，采购商很难找到您的货品。";
    /**
     * Line breaks put each of the three numbered guidelines on its own line in tvStr3.
     */
    private String str_3 = "1，及时更新供应信息，保证产品质量和价格，确保实际情况与供应信息与发布内容同步；\n" + "2，保证供应能力，货源稳定性，不做夸大承诺，避免无货或缺少品种；\n" + "3，对每一次咨询保持良好的态度，结合卖家需求考虑交易环节中潜在的问题。";

    /**
     * No extras are passed, because the screen needs no input.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineCreditPointActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_credit_point);
        initTitle();
        initView();
    }

    private void initTitle() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("信誉分");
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
        // Index 0 places the header first in llInfo, above the text views.
        binding.llInfo.addView(commonTopHeadView, 0);
    }

    private void initView() {
        binding.tvStr1.setText(str_1);
        binding.tvStr2.setText(str_2);
        binding.tvStr3.setText(str_3);
    }
}
