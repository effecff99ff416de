/*
 * Shows a fixed example layout under a header titled with the example label; the back action
 * finishes the screen, and the other header actions do nothing.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeExampleBinding;

public class MineBusinessWelcomeExampleActivity extends BaseActivity {
    private MineActivityBusinessWelcomeExampleBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessWelcomeExampleActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_welcome_example);
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("查看示例");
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
        // Index 0 places the header ahead of any children that llTop already has in the layout.
        binding.llTop.addView(commonTopHeadView, 0);
    }
}
