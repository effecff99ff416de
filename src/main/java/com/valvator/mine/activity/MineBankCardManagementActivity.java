/*
 * Shows one bank account's details and lets the user unbind it. Opened with an autoId, it loads a
 * saved card and fills the personal or company layout according to type. Opened without one, it
 * loads the WeChat-linked account instead. A separate status request decides whether the header's
 * right-hand button offers unbinding. Unbinding runs through an action sheet, a confirmation
 * dialog and a request, then broadcasts an event and closes the screen.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BankCardData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBankcardManagementBinding;
import com.valvator.mine.model.MineBankInfoData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineBankCardManagementActivity extends BaseActivity {

    /**
     * Both extras read back in initData travel in this bundle; type defaults to 0 when absent.
     */
    public static void show(Context context, String autoId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putInt("type", type);
        MmtUtil.startActivity(context, MineBankCardManagementActivity.class, bundle);
    }

    /**
     * With no bundle, autoId reads back empty, so initData takes the WeChat branch instead of
     * loading a card record.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBankCardManagementActivity.class, null);
    }

    private MineActivityBankcardManagementBinding binding;

    /**
     * Id of the card record; it is sent to both the detail and the unbind requests.
     */
    private String autoId;
    /**
     * 0 selects the personal-account layout, and any other value selects the company layout.
     */
    private int type;
    /**
     * Set only by the WeChat status reply; the header's right-side click does nothing while it is
     * false.
     */
    private boolean isShowUnbind = false;

    private CommonTopHeadView commonTopHeadView;
    /**
     * Stays null until getData parses a reply, and the branch-add click needs it to be set.
     */
    private BankCardData bankCardData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_bankcard_management);

        // The status request goes out first; its reply sets isShowUnbind and writes the "解绑" label
        // onto commonTopHeadView, which addListeners creates.
        getWechatBankStatus();
        initData();
        addListeners();
    }

    private void initData() {

        autoId = getIntent().getStringExtra("autoId");
        type = getIntent().getIntExtra("type", 0);

        // An empty or missing autoId means a WeChat-linked account, so the other request is used.
        if (!TextUtils.isEmpty(autoId)) getData();
        else getWechatBankData();

    }

    private void addListeners() {

        // The header is built here rather than in the layout and inserted at index 0, so it sits
        // above the account rows.
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("账户管理");

        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {// 右上角点击事件
                // The right-side button opens the unbind sheet only after the status check has
                // enabled it.
                if (isShowUnbind) showSelectView();
            }
        });
        binding.llInfo.addView(commonTopHeadView, 0);

        binding.tvBranchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the currently displayed number, holder name and phone, plus the record id
                // and type. Request code 9999 is what onActivityResult matches to pick up the
                // chosen branch.
                if (bankCardData != null)
                    MineBankCardAddConfirmActivity.show(MineBankCardManagementActivity.this, binding.tvCardNumber.getText().toString(), binding.tvCardUsername.getText().toString(), binding.tvCardPhone.getText().toString(), bankCardData.getAutoID(), type, 9999);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void showSelectView() {

        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        // The top button is hidden and the center button is relabelled "unbind", which turns the
        // photo picker into a two-option sheet.
        dialog.setTopButtonVisibie(View.GONE);
        dialog.setCenterButtonText("解除绑定");
        dialog.setCacelButtonText("取消");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                dialog.dismiss();
            }

            @Override
            public void doTake() {

                // Only doTake goes on to the confirmation; doSelect and doCancel just close the
                // sheet.
                dialog.dismiss();

                showDialog();

            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void showDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("确定要解绑此银行账户?");
        dialog.setConfirmButtonText("立刻解绑");
        dialog.setCacelButtonText("暂不解绑");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Confirmation is the only path into unBankBind from this screen.
                unBankBind();
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankCardInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String t, String msg) {

                // If parsing yields null, none of the views change.
                bankCardData = GsonUtil.parseObject(t, BankCardData.class);
                if (bankCardData != null) {

                    binding.tvCardNumber.setText(bankCardData.getBankNo());
                    binding.tvCardBankname.setText(bankCardData.getBankName());

                    String cardType = bankCardData.getCardType();
                    // A missing card type falls back to "借记卡" (debit card). For example, type 1
                    // with an empty cardType shows "借记卡-企业账户".
                    if (TextUtils.isEmpty(cardType)) cardType = "借记卡";

                    if (type == 0) {
                        // A personal card shows the logged-in user's real name rather than a name
                        // from the card record.
                        UserData userData = MmtUtil.getUserData();
                        binding.tvCardUsername.setText(userData.getTruthName());
                        binding.tvBankType.setText(cardType + "-个人账户");

                        // With no sub-branch on file, the add-branch link appears so the user can
                        // supply one.
                        if (TextUtils.isEmpty(bankCardData.getBankSubbranch()))
                            binding.tvBranchAdd.setVisibility(View.VISIBLE);
                        else {
                            binding.tvCardBranchname.setText(bankCardData.getBankSubbranch());
                            binding.tvBranchAdd.setVisibility(View.GONE);
                        }

                    } else {
                        binding.tvCardUsername.setText(bankCardData.getCompanyName());
                        binding.tvBankType.setText(cardType + "-企业账户");

                        // Company cards check the opening bank field instead of the sub-branch
                        // field for the same show/hide choice.
                        if (TextUtils.isEmpty(bankCardData.getOpeningBank()))
                            binding.tvBranchAdd.setVisibility(View.VISIBLE);
                        else {
                            binding.tvCardBranchname.setText(bankCardData.getOpeningBank());
                            binding.tvBranchAdd.setVisibility(View.GONE);
                        }
                    }

                    binding.tvCardPhone.setText(bankCardData.getReservePhoneNo());
                }
            }
        });
    }

    private void getWechatBankStatus() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatBankStatus, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

                // Only an error reply whose status parses to 8002 enables unbinding. Any other
                // error, a success reply, or a failure leaves it disabled.
                if (GsonUtil.getStatus(code) == 8002) {
                    isShowUnbind = true;
                    commonTopHeadView.setRight("解绑");
                } else {
                    isShowUnbind = false;
                }
            }

            @Override
            public void onResponse(String t, String msg) {
                isShowUnbind = false;
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void getWechatBankData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatBankInfo, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String t, String msg) {

                // The WeChat record has no reserved phone, so that row is hidden. The type is
                // always shown as debit card.
                MineBankInfoData bankInfoData = GsonUtil.parseObject(t, MineBankInfoData.class);
                if (bankInfoData != null) {
                    UserData userData = MmtUtil.getUserData();

                    binding.tvCardUsername.setText(userData.getTruthName());
                    binding.tvCardBankname.setText(bankInfoData.getAccount_bank());
                    binding.tvCardNumber.setText(bankInfoData.getAccount_number());
                    binding.tvBankType.setText("借记卡");

                    binding.rlBankPhone.setVisibility(View.GONE);

                    // The branch row keeps its default text when a name exists, and is removed
                    // entirely when bank_name is empty.
                    if (!TextUtils.isEmpty(bankInfoData.getBank_name()))
                        binding.tvBankBranch.setText(bankInfoData.getBank_name());
                    else binding.rlBankBranch.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * 解绑
     */
    public void unBankBind() {
        Map<String, Object> params = new HashMap<>();
        params.put("autoId", autoId);
        // Sends the same autoId and type the activity was opened with, so the server can tell a
        // personal card from a company one.
        params.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankUnBind, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String t, String msg) {
                MessageUtil.showToast("解绑成功");
                // Subscribers to UNBIND_BANK can refresh their card lists before this screen
                // finishes.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.UNBIND_BANK));

                finish();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-empty branchName decide the update; resultCode is not
        // checked. Hiding the add link mirrors what getData does when a branch is already on file.
        if (requestCode == 9999 && data != null) {
            String branchName = data.getStringExtra("branchName");
            if (!TextUtils.isEmpty(branchName)) {
                binding.tvCardBranchname.setText(branchName);
                binding.tvBranchAdd.setVisibility(View.GONE);
            }
        }

    }
}
