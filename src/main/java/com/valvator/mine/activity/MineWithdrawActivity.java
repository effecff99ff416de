/*
 * Lets the user enter an amount and submit a withdrawal against the balance passed in by the
 * caller. show packs the balance and a type into the extras. initData reads the balance back, and
 * a text watcher keeps the input below a ceiling, trimming it when a decimal check fails.
 * commitWithDraw validates once more, then posts the raw text with the type. Success opens the
 * result screen and closes this one, while error code 1600 offers a dialog that leads to bank card
 * management.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.WithDrawData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityWithdrawBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */
public class MineWithdrawActivity extends BaseActivity {
    private MineActivityWithdrawBinding binding;

    /**
     * The "balance" and "type" keys are read back by initData and commitWithDraw; the wallet
     * screen passes type 0.
     */
    public static void show(Context context, double accountBalance,int type) {
        Bundle bundle = new Bundle();
        bundle.putDouble("balance", accountBalance);
        bundle.putInt("type",type);
        MmtUtil.startActivity(context, MineWithdrawActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_withdraw);
        // initView only registers listeners that read balance when they fire, so initData may set
        // balance afterwards.
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("提现");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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

        // Index 0 keeps the header above the layout's existing children.
        binding.llInfo.addView(head, 0);

    }

    private void initView() {
        binding.btnSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitWithDraw();
            }
        });
        binding.allWithdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in the whole balance formatted to two decimals; setText triggers
                // afterTextChanged, which checks it like typed input.
                binding.etWithdrawAmount.setText(DecimalUtil.formatTowDot(balance));
            }
        });
        binding.etWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The catch swallows parse failures, so text such as a lone "-" stops here with no
                // message.
                try {
                    String str = editable.toString();
                    // An empty field is allowed, so the user can clear the input.
                    if (TextUtils.isEmpty(str))
                        return;
                    // A leading "." becomes "0." with the cursor placed after it at index 2.
                    // setText re-enters this watcher synchronously with the new text before this
                    // call continues.
                    if (str.startsWith(".")) {
                        str = "0.";
                        binding.etWithdrawAmount.setText(str);
                        binding.etWithdrawAmount.setSelection(2);
                    } else if (str.length() > 0) {
                        // When MmtUtil.isOnlyPointNumber rejects the text, the last character is
                        // dropped. For example, "12.345" becomes "12.34".
                        if (!MmtUtil.isOnlyPointNumber(str)) {
                            MessageUtil.showToast("最多输入两位小数");
                            str = str.substring(0, str.length() - 1);
                            binding.etWithdrawAmount.setText(str);
                            binding.etWithdrawAmount.setSelection(str.length());
                        }
                    }
                    // Parses the possibly trimmed text, so the ceiling check below sees the
                    // corrected value.
                    double inputMoney = Double.parseDouble(str);
                    //限制最大值
                    if (inputMoney > 10000000 || inputMoney == 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        String sStr = str.substring(0, str.length() - 1);
                        binding.etWithdrawAmount.setText(sStr);
                        binding.etWithdrawAmount.setSelection(sStr.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //键盘聚焦事件
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // The submit button is hidden while the soft keyboard is shown and restored when it
            // hides.
            @Override
            public void keyBoardShow(int height) {
                binding.btnSure.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.btnSure.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Set from the extras with a default of 0.0; it is both the "withdraw all" value and the upper
     * limit in commitWithDraw.
     */
    private double balance;

    private void initData() {
        balance = getIntent().getDoubleExtra("balance", 0.0);
        binding.moneyInfo.setText("当前零钱余额"+ DecimalUtil.formatTowDot(balance)+"元,");
    }

    private void commitWithDraw() {
        // The raw text, not the parsed double, is sent as "money", so "12.50" reaches the server
        // unchanged.
        String rawAmount = binding.etWithdrawAmount.getText().toString();
        if (TextUtils.isEmpty(rawAmount)) {
            MessageUtil.showToast("请输入提现金额");
            return;
        }
        double amount = 0;
        try {
            amount = Double.parseDouble(rawAmount);
        } catch (Exception e) {
            MessageUtil.showToast("您输入的提现金额不正确");
            return;
        }
        // Inputs such as "0", "0." and "0.00" all parse to 0 and are refused.
        if (amount == 0) {
            MessageUtil.showToast("输入的提现金额不能为0");
            return;
        }
        // An amount equal to the balance is allowed; only amounts above it are refused.
        if (amount > balance) {
            MessageUtil.showToast("提现金额不足");
            return;
        }
        // Stays disabled until the failure or error callback re-enables it; on success the screen
        // finishes instead.
        binding.btnSure.setEnabled(false);
        // Type defaults to 0 when the caller passed none.
        int type = getIntent().getIntExtra("type",0);
        Map<String, Object> map = new HashMap<>();
        map.put("money", rawAmount);
        map.put("type",type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.withDrawDeposit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String data,String message) {
                //需要补全银行卡信息
                int status = GsonUtil.getStatus(data);
                // Only the confirm button is shown, with the left button hidden. Confirm opens
                // bank card management with the server message and the type, and only when that
                // message is non-empty.
                if (status == 1600) {
                    CommonHintDialog layout = new CommonHintDialog(MineWithdrawActivity.this);
                    layout.setTitles("填写开户支行");
                    layout.setMessages("完善开户支行信息后\n可申请提现");
                    layout.setConfirmButtonText("立即完善");
                    layout.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    layout.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            if (!TextUtils.isEmpty(message)) {
                                MineBankCardManagementActivity.show(MineWithdrawActivity.this, message,type);
                            }

                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    layout.show();
                } else
                    MessageUtil.showToast(message);
                // Re-enabled after both branches, so the user can retry once the dialog or toast
                // is dismissed.
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onResponse(String data,String message) {
                // The parsed result is passed on as-is, even if parsing returned null.
                WithDrawData result = GsonUtil.parseObject(data, WithDrawData.class);
                MineWithdrawResultActivity.show(MineWithdrawActivity.this, result);
                // Finishing here means back from the result screen does not return to this form.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when leaving the screen so it does not stay open over the next
        // activity.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
