/*
 * Shows a screen whose hint text the caller can supply. show() puts the text into a Bundle under
 * "hint" and starts the activity. onCreate reads the text back and replaces the layout's hint only
 * when it is non-empty, so null or "" keeps the layout's default text. The header's back action
 * closes the screen.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityDeleteBinding;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;

public class CommonDeleteActivity extends BaseActivity {
    private CommonActivityDeleteBinding binding;

    public static void show(Context context, String str) {
        Bundle bundle = new Bundle();
        // The key "hint" must match the key read in onCreate, or the layout's default text is
        // shown instead.
        bundle.putString("hint", str);
        MmtUtil.startActivity(context, CommonDeleteActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_delete);
        //初始化Title栏
        CommonTopHeadView titleTop = new CommonTopHeadView(this);
        titleTop.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
            }
        });
        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint))
            binding.tvHint.setText(hint);
    }
}
