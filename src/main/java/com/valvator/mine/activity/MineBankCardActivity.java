/*
 * Shows the user's bound bank card and keeps that view in step with the server's binding state.
 * onCreate asks for the company (wechat) binding status, and the status code decides which loader
 * runs. getData loads the personal card list, and getWechatBankData loads the company account. A
 * BIND_WECHAT_BANK event starts a 2-second timer that re-queries the status until it reaches a
 * final state, and onPause and onDestroy cancel that timer. Whichever of bankCardData or
 * bankInfoData is non-null after loading decides where the card area's click leads.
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
import com.valvator.commonlibrary.data.BankCardData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBankcardBinding;
import com.valvator.mine.model.MineBankInfoData;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/Mine/MineBankCardActivity")
public class MineBankCardActivity extends BaseActivity {

    private MineActivityBankcardBinding binding;
    /**
     * Set only from a type "0" row of the personal list; the card-area click checks this field
     * before the company one.
     */
    private BankCardData bankCardData;//个人绑定数据
    private MineBankInfoData bankInfoData;//公司绑定数据
    private String isBindBankCard;//是否绑定银行卡，未传时为"0"
    /**
     * Each startTimer replaces this field, so at most one polling timer is referenced at a time.
     */
    private Timer timer;
    private TimerTask timerTask;

    public static void show(Context context, String isBindBankCard) {
        Bundle bundle = new Bundle();
        bundle.putString("isBindBankCard", isBindBankCard);
        MmtUtil.startActivity(context, MineBankCardActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_bankcard);
        // Registered here and unregistered in onDestroy, so bind and unbind events reach this
        // screen for its whole lifetime.
        EventBus.getDefault().register(this);
        initView();
        // The first status query decides which of the two loaders fills the card area.
        getWechatBankStatus();
    }

    private void initView() {
        isBindBankCard = getIntent().getStringExtra("isBindBankCard");
        if (TextUtils.isEmpty(isBindBankCard)) {
            isBindBankCard = "0";
        }
        //顶部栏
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我的银行卡");
        topHeadView.setRight("帮助");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                CommonLinkDetailActivity.show(MineBankCardActivity.this, "http://app.example/nurserystock/app/bank-card/index.html#/help", "我的银行卡");
            }

            @Override
            public void share() {
            }
        });
        binding.llInfo.addView(topHeadView, 0);
        //添加银行卡
        binding.rlCardAddPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String isRealName = MmtUtil.getUserData().getIsRealName();
                // Only a real-name status of "2" lets the user add a card; any other value,
                // including null or empty, opens the real-name prompt instead.
                if (!TextUtils.isEmpty(isRealName) && isRealName.equals("2")) {
                    MineBankCardAddActivity.show(MineBankCardActivity.this);
                } else {
                    showDialog();//绑定银行卡需要先进行实名认证弹窗
                }
            }
        });
        //银行卡管理
        binding.rlCardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both fields are null, for example before any load finishes, the click does
                // nothing.
                if (bankCardData != null) {//个人银行卡
                    MineBankCardManagementActivity.show(MineBankCardActivity.this, bankCardData.getAutoID(), 0);
                } else if (bankInfoData != null) {//公司银行卡
                    MineBankCardManagementActivity.show(MineBankCardActivity.this);
                }
            }
        });
        //更换银行卡
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineBankCardAddActivity.show(MineBankCardActivity.this);
            }
        });
    }

    private void startTimer() {
        // Cancelling the previous timer first keeps repeated bind events from stacking several
        // pollers.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, and the status callbacks change views,
                // so the query is sent from the UI thread.
                MineBankCardActivity.this.runOnUiThread(() -> {
                    getWechatBankStatus();//查询绑定状态
                });
            }
        };
        // The first query runs 2000 ms after start and then every 2000 ms, for example at 2 s, 4 s
        // and 6 s, until a status callback calls stopTimer.
        timer.scheduleAtFixedRate(timerTask, 2000, 2000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void getData() {
        // Clearing first means a card from an earlier load cannot survive a reload that no longer
        // contains it.
        bankCardData = null;
        String url = SuffixUtil.bankCardList;
        OkHttpManager.getInstance().postAsyn(url, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String msg) {
                //个人银行卡列表
                if (TextUtils.isEmpty(result)) {
                    binding.rlCardAddPersonal.setVisibility(View.VISIBLE);
                    binding.rlCard.setVisibility(View.GONE);
                    binding.tvChange.setVisibility(View.GONE);
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    int arrayLength = jsonArray.length();
                    for (int i = 0; i < arrayLength; i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // Each element is turned back into a string and parsed with Gson into a
                        // BankCardData.
                        BankCardData cardData = GsonUtil.parseObject(jsonObject.toString(), BankCardData.class);
                        // Only type "0" rows are shown; if several exist, each overwrites the
                        // last, so the final one in the array is displayed.
                        if (!TextUtils.isEmpty(cardData.getType()) && cardData.getType().equals("0")) {//银行卡
                            bankCardData = cardData;
                            binding.rlCardAddPersonal.setVisibility(View.GONE);
                            binding.rlCard.setVisibility(View.VISIBLE);
                            String cardType = bankCardData.getCardType();
                            // A missing card type is shown as a debit card, e.g. "XX银行-借记卡".
                            if (TextUtils.isEmpty(cardType)) {
                                cardType = "借记卡";
                            }
                            binding.tvCardName.setText(bankCardData.getBankName() + "-" + cardType);
                            String cardName = bankCardData.getBankName();
                            // The icon is chosen by substring match on the bank name, and the
                            // first match wins. A name matching none of these leaves ivCard's
                            // background unchanged.
                            if (cardName.contains("工商银行")) {
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_gongshang));
                            }else if (cardName.contains("建设银行")){
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_jianshe));
                            }else if (cardName.contains("交通银行")){
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_jiaotong));
                            }else if (cardName.contains("农业银行")){
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_longye));
                            }else if (cardName.contains("中国银行")){
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_zhonguo));
                            }else if (cardName.contains("邮政储蓄银行")){
                                binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_youzhen));
                            }
                            UserData userData = MmtUtil.getUserData();
                            // The holder name comes from the stored user data, not from the card
                            // record.
                            binding.tvCardUsername.setText(userData.getTruthName());
                            binding.tvCardNumber.setText(bankCardData.getBankNo());
                        } else if (!TextUtils.isEmpty(cardData.getType())) {
                            if (cardData.getType().equals("1")) {
                            }
                        }
                    }
                    // No type "0" row was found, so the add entry replaces the card view.
                    if (bankCardData == null) {
                        binding.rlCardAddPersonal.setVisibility(View.VISIBLE);
                        binding.rlCard.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getWechatBankData() {
        // Cleared before the request, so a failed or empty response cannot leave a previous
        // company account selected.
        bankInfoData = null;
        String url = SuffixUtil.wechatBankInfo;
        OkHttpManager.getInstance().postAsyn(url, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message) {
                // The same not-bound status used by the status query also shows the add entry
                // here.
                if (GsonUtil.getStatus(code) == 8002) {
                    binding.rlCardAddPersonal.setVisibility(View.VISIBLE);
                    binding.rlCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                // A null parse result takes the else branch and shows the add entry.
                bankInfoData = GsonUtil.parseObject(result, MineBankInfoData.class);
                if (bankInfoData != null) {
                    binding.rlCardAddPersonal.setVisibility(View.GONE);
                    binding.rlCard.setVisibility(View.VISIBLE);
                    binding.tvCardName.setText(bankInfoData.getAccount_bank() + "-借记卡");
                    binding.tvCardNumber.setText(bankInfoData.getAccount_number());
                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvChange.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                    binding.tvChange.setEnabled(true);
                    binding.tvChange.setText("更换银行卡");
                    String bankName = bankInfoData.getAccount_bank();
                    if (bankName.contains("工商银行")) {
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_gongshang));
                    }else if (bankName.contains("建设银行")){
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_jianshe));
                    }else if (bankName.contains("交通银行")){
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_jiaotong));
                    }else if (bankName.contains("农业银行")){
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_longye));
                    }else if (bankName.contains("中国银行")){
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_zhonguo));
                    }else if (bankName.contains("邮政储蓄银行")){
                        binding.ivCard.setBackground(getResources().getDrawable(R.mipmap.icon_mmt_bank_youzhen));
                    }
                    UserData userData = MmtUtil.getUserData();
                    binding.tvCardUsername.setText(userData.getTruthName());
                    // The branch text is written only when non-empty; otherwise whatever
                    // tvBankBranch already holds stays.
                    if (!TextUtils.isEmpty(bankInfoData.getBank_name())) {//支行
                        binding.tvBankBranch.setText(bankInfoData.getBank_name());
                    }
                } else {
                    binding.rlCardAddPersonal.setVisibility(View.VISIBLE);
                    binding.rlCard.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getWechatBankStatus() {
        String url = SuffixUtil.wechatBankStatus;
        OkHttpManager.getInstance().postAsyn(url, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message) {
                // 8002 loads the personal list and stops polling. 8003 shows a disabled, pending
                // change button and leaves the timer running, so the status is asked again 2 s
                // later. 8004 re-enables the change button, loads the company account and stops
                // polling. Any other code changes neither the view nor the timer.
                int status = GsonUtil.getStatus(code);
                if (status == 8002) {//未绑定银行卡
                    getData();
                    stopTimer();
                } else if (status == 8003) {//审核中
                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvChange.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                    binding.tvChange.setEnabled(false);
                    binding.tvChange.setText("更换申请正在审核中...");
                } else if (status == 8004) {//审核通过

                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvChange.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                    binding.tvChange.setEnabled(true);
                    binding.tvChange.setText("更换银行卡");
                    getWechatBankData();
                    stopTimer();
                }
            }

            @Override
            public void onResponse(String result, String msg) {
                // A normal success response is treated as a settled binding, so the company
                // account is loaded and polling ends.
                getWechatBankData();
                stopTimer();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling and nulling here stops polling while the screen is in the background. Nothing
        // in onResume restarts it; only the next BIND_WECHAT_BANK event does.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("绑定银行卡需要先进行实名认证");
        dialog.setCacelButtonText("取消");
        dialog.setConfirmButtonText("去认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                //清除跳转页面
                ContextUtils.getAppContext().clearActivityList();
                MineRelnameIdCardCertificationActivity.show(MineBankCardActivity.this);
                // Records an analytics event tagged with this screen as the source.
                MmtUtil.setUmAgent(MineBankCardActivity.this, "realName_authing", "添加银行卡");
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    private void showCompanyDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("完成企业认证后\n才能绑定对公银行卡");
        dialog.setCacelButtonText("取消");
        dialog.setConfirmButtonText("去认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // A user without a bound phone is sent to phone binding, returning before the
                // activity list is cleared.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(MineBankCardActivity.this);
                    return ;
                }
                //清除跳转页面
                ContextUtils.getAppContext().clearActivityList();
                MineCompanyIntroduceActivity.show(MineBankCardActivity.this);
            }

            @Override
            public void doCancel() {

            }
        });

        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels any timer still running when the screen is destroyed without a prior pause.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // A bind event only starts polling, and the status callbacks then choose what to load. An
        // unbind event reloads the personal list directly.
        if (event.getEventType() == BaseEvent.Type.BIND_WECHAT_BANK) {
            startTimer();
        }else if (event.getEventType() == BaseEvent.Type.UNBIND_BANK) {
            getData();
        }
    }
}
