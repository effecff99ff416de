/*
 * Shows the user's wallet (balance, cash-in text, coupon status) and links to bank card, coupon
 * page, recharge, withdrawal and trading record screens. Each onResume fires two requests. getData
 * fills result, balance and couponUrl, which the click handlers read later. getStatusData decides
 * whether the info-completion banner appears and what it says. The bank-card and withdraw buttons
 * do nothing until a successful response has stored a non-null result. The empty view's retry
 * reloads only the wallet data.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.UserWalletData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityWalletBinding;

/**
 * 账户余额
 */
@Route(path = "/Mine/MineWalletActivity")
public class MineWalletActivity extends BaseActivity {


    private MineActivityWalletBinding binding;
    private double startWithdrawAmount = 10;
    private boolean isFirst = true;
    /**
     * Last parsed wallet response, replaced on every successful getData; a null parse clears it,
     * which disables the bank-card and withdraw buttons again.
     */
    private UserWalletData result;
    /**
     * Taken from the latest wallet response; tvKabao ignores taps while it is null.
     */
    private String couponUrl;
    //余额
    private double balance;
    /**
     * Opens this screen with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineWalletActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_wallet);
        initTitle();
        initView();
    }

    private void initTitle() {
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("账户信息");
        // The right-hand header text labels the entry to the trading record screen opened from
        // call() below.
        head.setRight("货款账单");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                MineTradingRecordActivity.show(MineWalletActivity.this);
            }

            @Override
            public void share() {

            }
        });
        // Index 0 keeps the header above the layout's existing children.
        binding.llInfo.addView(head, 0);
    }

    private void initView() {

        // Retry re-runs only getData; the completion banner is refreshed only on the next resume.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getData();
            }
        });
        binding.tvCarddraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Taps before the first successful response, or after a null parse, are ignored.
                if(null != result){
                    String isBindCard = result.getIsBindBankCard();
                    // A missing or empty bind flag is sent as "0" to the bank card screen.
                    isBindCard = TextUtils.isEmpty(isBindCard ) ? "0" : isBindCard ;
                    MineBankCardActivity.show(MineWalletActivity.this,isBindCard);
                }
            }
        });
        binding.tvKabao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (couponUrl!=null){
                    CommonLinkDetailActivity.show(MineWalletActivity.this, couponUrl, "我的钱包");
                }
            }
        });
        binding.tvRecharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Recharge needs no wallet data, so it opens even before any response arrives.
                CommonOrderPayActivity.showRecharge(MineWalletActivity.this);
            }
        });
        binding.tvWithdraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(null != result){
                    String isBindCard = result.getIsBindBankCard();
                    isBindCard = TextUtils.isEmpty(isBindCard ) ? "0" : isBindCard ;
                    String isComBankCard = result.getIsBindCompanyBankCard();
                    isComBankCard = TextUtils.isEmpty(isComBankCard) ? "0" : isComBankCard;
                    // Both flags are first defaulted to "0" when empty. The dialog appears only if
                    // both the personal and company flags are "0". For example, a personal value
                    // of "" and a company value of "1" become "0" and "1", which skips the dialog
                    // and opens withdrawal.
                    if (isBindCard.equals("0") && isComBankCard.equals("0")){
                        //绑定银行卡
                        CommonHintDialog layout = new CommonHintDialog(MineWalletActivity.this);
                        layout.setTitles("提示");
                        layout.setMessages("提现需要先绑定银行卡");
                        layout.setCacelButtonText("取消");
                        layout.setConfirmButtonText("去绑定");
                        layout.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // This branch is reached only with no card bound, so the bank card
                                // screen always gets "0" here.
                                MineBankCardActivity.show(MineWalletActivity.this,"0");

                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        layout.show();
                    }else {
                        // Passes the last parsed balance as the withdrawal limit, with type 0.
                        MineWithdrawActivity.show(MineWalletActivity.this,balance,0);
                    }
                }
            }
        });
        //个人信息补全
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens the same fixed URL whichever banner text getStatusData chose.
               CommonLinkDetailActivity.show(MineWalletActivity.this, InterfaceUrl.WXWALLET, "我的钱包");
            }
        });
    }

    /**
     * 获取钱包信息
     */
    private void getData() {
        // Wallet info is requested with no parameters.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatUserWallet, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Network failure and server error both show the empty view over the scroll view,
                // with different first arguments (TYPE_ERROR and TYPE_NO_DATA).
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.scrollview);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String data,String message) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.scrollview);
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data,String message) {
                // Assigned before the null check, so a failed parse also discards the previous
                // response.
                result = GsonUtil.parseObject(data, UserWalletData.class);
                if (null != result) {
                    // Reverses what either error callback did by hiding the empty view and showing
                    // the content again.
                    binding.ellNoData.setVisibility(View.GONE);
                    binding.scrollview.setVisibility(View.VISIBLE);
                    // Requires the balance field to be a numeric string, since parseDouble throws
                    // on null or non-numeric text.
                    balance = Double.parseDouble(result.getBalance());
                    // The balance is shown to two decimals through DecimalUtil.
                    binding.tvAmount.setText(DecimalUtil.formatTowDot(balance));
                    String cashinfo = result.getCashInAmount();
                    // The cash-in line is hidden when the server sends no text for it.
                    if (!TextUtils.isEmpty(cashinfo)) {
                        binding.tvCrashAmount.setVisibility(View.VISIBLE);
                        binding.tvCrashAmount.setText(cashinfo);
                    }else{
                        binding.tvCrashAmount.setVisibility(View.GONE);
                    }
                    String couponStatus = result.getCouponStatus();
                    // couponUrl is updated even when the coupon status text is empty and its label
                    // is hidden.
                    couponUrl = result.getCouponUrl();
                    if (TextUtils.isEmpty(couponStatus)){
                        binding.tvKeyong.setVisibility(View.GONE);
                    }else {
                        binding.tvKeyong.setVisibility(View.VISIBLE);
                        binding.tvKeyong.setText(couponStatus);
                    }
                }
            }
        });
    }

    /**
     * 判断展示状态
     */
    private void getStatusData(){
        // The banner decision comes only from the error callback's status code; success and
        // network failure leave the banner as it is.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatSignStatus, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String data,String message) {
                // Codes 8002 and 1009 share the "complete your info" wording, and 8001 gets the
                // "one step left" wording. Any other code changes nothing. No path in this class
                // hides rlCompletion once it is shown.
                int status = GsonUtil.getStatus(data);
                if (status == 8002||status==1009){
                    binding.rlCompletion.setVisibility(View.VISIBLE);
                    binding.tvInfo.setText("补全个人信息，即可参与在线接单");
                    binding.tvComplete.setText("去补全");
                }else if (status==8001){
                    binding.rlCompletion.setVisibility(View.VISIBLE);
                    binding.tvInfo.setText("仅差一步就可以在线接单了");
                    binding.tvComplete.setText("去操作");
                }
            }

            @Override
            public void onResponse(String data,String msg) {


            }
        });


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst){
            getData();
            getStatusData();
            isFirst = false;
        }else {
            getData();
            getStatusData();
        }
    }


}
