/*
 * Edits the welcome message. The current text and an optional id arrive in the launching intent,
 * and the text is shown with a running character counter against 200. Save posts type 0 with the
 * answer, plus the id when one was passed; success sets RESULT_OK and finishes, and a server error
 * keeps the screen open. initData must run after setContentView, because it writes into the bound
 * views.
 */
package com.valvator.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeEditBinding;

import java.util.HashMap;
import java.util.Map;

public class MineBusinessWelcomeEditActivity extends BaseActivity {
    private MineActivityBusinessWelcomeEditBinding binding;
    /**
     * Text passed in by the caller; empty or null leaves the editor blank.
     */
    private String welcome;
    /**
     * Null when the caller used an overload without an id; only a non-empty id is sent on save.
     */
    private String id;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessWelcomeEditActivity.class, null);
    }


    /**
     * Starts with a request code but no id, so a save is sent without an id.
     */
    public static void show(Context context, String welcome, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("welcome", welcome);
        MmtUtil.startActivity(context, MineBusinessWelcomeEditActivity.class, bundle, requestCode);
    }

    public static void show(Context context, String welcome, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("welcome", welcome);
        bundle.putString("id", id);
        MmtUtil.startActivity(context, MineBusinessWelcomeEditActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_welcome_edit);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("欢迎语设置");
        commonTopHeadView.setRight("查看示例");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                MineBusinessWelcomeExampleActivity.show(MineBusinessWelcomeEditActivity.this);
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(commonTopHeadView);
    }

    private void initData() {
        welcome = getIntent().getStringExtra("welcome");
        if (!TextUtils.isEmpty(welcome)) {
            binding.etWelcome.setText(welcome);
            // Only the counter label uses 200. For example, 12 characters show "12/200", and this
            // code does not shorten longer text.
            binding.tvNum.setText(welcome.length() + "/200");
            // Puts the cursor after the prefilled text.
            binding.etWelcome.setSelection(welcome.length());
        }
        id = getIntent().getStringExtra("id");
    }

    private void addListener() {
        binding.etWelcome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes from the full current length on every change, so typing, deleting and
                // the programmatic setText calls all keep the counter right.
                int number = s.length();
                binding.tvNum.setText(number + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text shown in tvWelcome into the editor only when it is non-empty,
                // then updates the counter and moves the cursor to the end, as initData does.
                if (!TextUtils.isEmpty(binding.tvWelcome.getText().toString())) {
                    binding.etWelcome.setText(binding.tvWelcome.getText().toString());
                    binding.tvNum.setText(binding.tvWelcome.getText().toString().length() + "/200");
                    binding.etWelcome.setSelection(binding.tvWelcome.getText().toString().length());
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected with a toast before any request is built.
                if (TextUtils.isEmpty(binding.etWelcome.getText().toString())) {
                    MessageUtil.showToast("请输入欢迎语");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Type 0 marks the entry as the welcome message; the list screen treats any entry
                // whose type isn't "1" that way.
                map.put("type", 0);
                map.put("answer", binding.etWelcome.getText().toString());
                if (!TextUtils.isEmpty(id)) {
                    map.put("id", id);
                }
                OkHttpManager.getInstance().postAsyn(SuffixUtil.saveAutoReply, map, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String result, String msg) {
                        // Shows the server's own message and keeps the screen open, so the user
                        // can change the text and retry.
                        MessageUtil.showToast(msg);
                    }

                    @Override
                    public void onResponse(String result, String msg) {
                        Intent intent = new Intent();
                        // The intent carries no data: the caller only needs the result to know it
                        // should reload.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }
}
