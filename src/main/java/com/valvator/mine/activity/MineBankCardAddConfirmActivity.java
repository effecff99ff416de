/*
 * Collects the missing issuing-branch details for a bank card and binds the card through one of
 * two server calls. onCreate reads the card number, bank name and options from the launching
 * intent, builds the header and input listeners, then asks the server for the sign status. A
 * successful status reply sets signStatus to 200 and requests the branch list, which fills
 * needBankBranch, fullAddress, openBankName and the dropdown. Otherwise a free-text branch field
 * is shown. On tapping next, once the agreement is ticked, signStatus 200 routes to bindBankData
 * and any other value to bankCard4c.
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
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBankcardAddConfirmBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @描述 补充银行卡开户行信息
 **/
public class MineBankCardAddConfirmActivity extends BaseActivity {

    /**
     * View binding for the layout; every view lookup and visibility switch goes through it.
     */
    private MineActivityBankcardAddConfirmBinding binding;
    /**
     * Read from the intent extras in initView, shown on screen and sent as bankNo in every
     * request.
     */
    private String bankName, bankNo;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * agree mirrors the agreement checkbox and gates the next button; branch is true only when the
     * seven-argument show put it in the extras.
     */
    private boolean agree = false, branch = false;
    /**
     * type picks the request key for the typed branch in bankCard4c. signStatus picks the binding
     * path: 200 after a successful status reply, the reply's status after a server error, and 0 if
     * the request failed.
     */
    private int type = 0, signStatus;
    /**
     * Filled from the branch-list reply; a needBankBranch of "false" or empty means no branch has
     * to be chosen. All three stay null until that reply arrives.
     */
    private String needBankBranch, fullAddress, openBankName;
    /**
     * 500 marks a branch-list request that the server refused, -1 one that failed at the network
     * level.
     */
    private int status;
    /**
     * Backing list for the dropdown adapter; each successful branch-list reply appends its entries
     * here.
     */
    private List<String> bankList = new ArrayList<>();

    //默认方式
    public static void show(Context context, String cardNo, String cardBank) {
        // The short form leaves out branch, so the phone stays editable and no result is set on
        // success.
        Bundle bundle = new Bundle();
        bundle.putString("bankNo", cardNo);
        bundle.putString("bankName", cardBank);
        MmtUtil.startActivity(context, MineBankCardAddConfirmActivity.class, bundle);
    }

    /**
     * Starts the screen for a result under requestCode. Setting branch to true makes the phone
     * prefilled and locked, sends bankAutoId with bankCard4c and returns branchName with
     * RESULT_OK.
     */
    public static void show(Context context, String cardNo, String cardBank, String phone, String bankAutoId,
                            int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("bankNo", cardNo);
        bundle.putString("bankName", cardBank);
        bundle.putString("phone", phone);
        bundle.putString("bankAutoId", bankAutoId);
        bundle.putBoolean("branch", true);
        bundle.putInt("type", type);
        MmtUtil.startActivity(context, MineBankCardAddConfirmActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_bankcard_add_confirm);

        // Views and listeners are set up before getStatusData, so its callbacks find the dropdown
        // and text field ready to show or hide.
        initView();
        addListeners();
        getStatusData();
    }

    private void initView() {
        bankNo = getIntent().getStringExtra("bankNo");
        bankName = getIntent().getStringExtra("bankName");
        branch = getIntent().getBooleanExtra("branch", false);
        type = getIntent().getIntExtra("type", 0);
        binding.tvBankNumber.setText(bankNo);
        binding.tvCardBank.setText(bankName);
        // In branch mode the phone comes from the caller and can't be edited, so only the branch
        // field still drives the next button.
        if (branch) {
            String phone = getIntent().getStringExtra("phone");
            binding.etCardPhone.setText(phone);
            binding.etCardPhone.setEnabled(false);
            binding.etCardPhone.setFocusable(false);
            binding.tvNext.setText("确认");
        }

        //加载中...
        mWaitingDialog = new CommonWaitingDialog(this);
    }

    private void addListeners() {
        final CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("补充银行卡信息");
        topHeadView.setRight("帮助");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
                CommonLinkDetailActivity.show(MineBankCardAddConfirmActivity.this,
                        "http://app.nursery.example/nurserystock/app/bank-card/index.html#/help",
                        "补充银行卡信息");
            }
        });
        // Index 0 places the header above the other children of llInfo.
        binding.llInfo.addView(topHeadView, 0);
        binding.llCardAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agree and swaps the checkbox image to match.
                if (agree) {
                    binding.ivCardAgree.setBackground(getResources().getDrawable(R.mipmap.img_card_agree_unselect));
                    agree = false;
                } else {
                    binding.ivCardAgree.setBackground(getResources().getDrawable(R.mipmap.img_card_agree_select));
                    agree = true;
                }
            }
        });

        binding.tvUserAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(MineBankCardAddConfirmActivity.this,
                        "http://app.nursery.example/nurserystock/app/bank-card/index.html#/agreement",
                        "补充银行卡信息");
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check comes first, so neither request is sent while the box is
                // unticked.
                if (!agree) {
                    MessageUtil.showToast("请同意用户协议");
                    return;
                }
                // 200 is the value the status call writes on success. Any other value, including
                // the 0 left by a network failure, takes the typed-branch path.
                if (signStatus == 200) {
                    //已签约
                    bindBankData();
                } else {
                    //未签约
                    bankCard4c();
                }
            }
        });

        // Free-text branch field: next is enabled only when both the phone and the branch text are
        // non-empty after trimming.
        binding.etBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phonestr = binding.etCardPhone.getText().toString().trim();
                String bankstr = binding.etBranchName.getText().toString().trim();
                if (TextUtils.isEmpty(phonestr) || TextUtils.isEmpty(bankstr)) {
                    // The grey background goes with the disabled state; the green one goes with
                    // the enabled state.
                    binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                    binding.tvNext.setEnabled(false);
                } else {
                    //可点击下一步按钮
                    binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                    binding.tvNext.setEnabled(true);
                }
            }
        });
        //下拉选择开户行监听
        binding.autoBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phonestr = binding.etCardPhone.getText().toString().trim();
                String bankstr = binding.autoBranchName.getText().toString().trim();
                if ("false".equals(needBankBranch) || TextUtils.isEmpty(needBankBranch)) {
                    if (TextUtils.isEmpty(phonestr)) {
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                        binding.tvNext.setEnabled(false);
                    } else {
                        //可点击下一步按钮
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                        binding.tvNext.setEnabled(true);
                    }
                } else {
                    if (TextUtils.isEmpty(phonestr) || TextUtils.isEmpty(bankstr)) {
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                        binding.tvNext.setEnabled(false);
                    } else {
                        //可点击下一步按钮
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                        binding.tvNext.setEnabled(true);
                    }
                }
            }
        });

        // The phone field is shared by both modes, so its watcher checks which branch field is
        // visible and applies that field's rule.
        binding.etCardPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // etBranchName is visible in the unsigned mode and also after the branch list was
                // refused.
                if (binding.etBranchName.getVisibility() == View.VISIBLE) {
                    String phonestr = binding.etCardPhone.getText().toString().trim();
                    String bankstr = binding.etBranchName.getText().toString().trim();
                    if (TextUtils.isEmpty(phonestr) || TextUtils.isEmpty(bankstr)) {
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                        binding.tvNext.setEnabled(false);
                    } else {
                        //可点击下一步按钮
                        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                        binding.tvNext.setEnabled(true);
                    }
                } else {
                    String phonestr = binding.etCardPhone.getText().toString().trim();
                    String bankstr = binding.autoBranchName.getText().toString().trim();
                    if ("false".equals(needBankBranch) || TextUtils.isEmpty(needBankBranch)) {
                        if (TextUtils.isEmpty(phonestr)) {
                            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                            binding.tvNext.setEnabled(false);
                        } else {
                            //可点击下一步按钮
                            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                            binding.tvNext.setEnabled(true);
                        }
                    } else {
                        if (TextUtils.isEmpty(phonestr) || TextUtils.isEmpty(bankstr)) {
                            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                            binding.tvNext.setEnabled(false);
                        } else {
                            //可点击下一步按钮
                            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                            binding.tvNext.setEnabled(true);
                        }
                    }
                }
            }
        });
    }

    //判断是否已经再对方平台签约
    private void getStatusData() {
        // The response body is not read here; only which callback fires decides the mode.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.wechatSignStatus, null, new ResultBack() {
            @Override
            public void onResponse(String response, String info) {
                // Set before the list request, so a tap during the wait already takes the signed
                // path.
                signStatus = 200;
                //获取开户行列表
                getBankBranchList();
                binding.autoBranchName.setVisibility(View.VISIBLE);
                binding.etBranchName.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String response, String info) {
                // GsonUtil.getStatus takes the status out of the error body; the free-text field
                // is shown whatever that value is.
                signStatus = GsonUtil.getStatus(response);
                binding.autoBranchName.setVisibility(View.GONE);
                binding.etBranchName.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Exception ex) {
                // signStatus keeps its default 0, so next will use bankCard4c with the typed
                // branch.
                binding.autoBranchName.setVisibility(View.GONE);
                binding.etBranchName.setVisibility(View.VISIBLE);
            }
        });
    }

    //4c签约流程
    private void bankCard4c() {
        // Unsigned path: the branch always comes from the free-text field, even when it was left
        // empty under the other layout.
        String phone = binding.etCardPhone.getText().toString().trim();
        final String branchName = binding.etBranchName.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("bankNo", bankNo);
        map.put("mobile", phone);
        // With type 0 the branch is sent as bankSubbranch; any other type sends it as openingBank.
        if (type == 0) {
            map.put("bankSubbranch", branchName);
        } else {
            map.put("openingBank", branchName);
        }

        if (branch) {
            String bankAutoId = getIntent().getStringExtra("bankAutoId");
            map.put("bankAutoId", bankAutoId);
        }
        // The dialog is not shown once the activity is finishing, which avoids attaching a window
        // to a closing screen.
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("绑定银行卡中...");
            mWaitingDialog.show();
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankCard4c, map, new ResultBack() {
            @Override
            public void onResponse(String response, String info) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Other tracked activities are finished and BIND_WECHAT_BANK is posted to
                // subscribers before this one closes.
                ContextUtils.getAppContext().finishActivityList();
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.BIND_WECHAT_BANK));
                MessageUtil.showToast("银行卡绑定成功");

                // The result carries the branch text only in branch mode; the short-form launch
                // just closes.
                if (branch) {
                    Intent intent = new Intent();
                    intent.putExtra("branchName", branchName);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void onErrorMessage(String response, String info) {
                // The server's info text is shown in a one-button dialog, and the screen stays
                // open so the user can correct input.
                showMessageDialog("提示", info);
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("服务器连接失败");
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Signed path: it needs the bank name, address and branch rule from getBankBranchList, so the
     * list request's outcome in status is checked first.
     */
    private void bindBankData() {
        // Once the branch list was refused, every later tap stops here, because signStatus stays
        // 200 and still routes to this method.
        if (status == 500) {
            MessageUtil.showToast("不支持绑定此类银行卡");
            return;
        }
        // Without the branch list the bank name, address and branch rule are unknown, so the list
        // is asked for again instead of binding.
        if (status == -1) {
            // Clearing status before asking again lets the next tap go on to bind once the new
            // request succeeds; a second network failure sets it back to -1.
            status = 0;
            MessageUtil.showToast("响应连接超时，请稍后再试");
            getBankBranchList();
            return;
        }

        // The branch is taken from the dropdown field, which the user may also type into.
        String phone = binding.etCardPhone.getText().toString().trim();
        final String branchName = binding.autoBranchName.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("bankNo", bankNo);
        map.put("mobile", phone);
        // needBankBranch goes to the server as a boolean, and bankSubbranch is included only when
        // a branch is required.
        if ("false".equals(needBankBranch) || TextUtils.isEmpty(needBankBranch)) {
            map.put("needBankBranch", false);
        } else {
            map.put("needBankBranch", true);
            map.put("bankSubbranch", branchName);
        }
        // Both values come from the list reply; if that reply has not arrived yet they are sent as
        // null.
        map.put("bankName", openBankName);
        map.put("fullAddress", fullAddress);
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("绑定银行卡中...");
            mWaitingDialog.show();
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateBankInfo, map, new ResultBack() {
            @Override
            public void onResponse(String response, String info) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Here the event is posted before the other activities are finished, and no
                // success toast is shown.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.BIND_WECHAT_BANK));
                ContextUtils.getAppContext().finishActivityList();
                if (branch) {
                    Intent intent = new Intent();
                    intent.putExtra("branchName", branchName);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void onErrorMessage(String response, String info) {
                showMessageDialog("提示", info);
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                MessageUtil.showToast("服务器连接失败");
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the card number and reads the bank's branch rule, its name, address and branch
     * choices. The outcome is recorded in status for bindBankData.
     */
    private void getBankBranchList() {
        Map<String, Object> map = new HashMap<>();
        map.put("bankNo", bankNo);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankBranchList, map, new ResultBack() {
            @Override
            public void onResponse(String response, String info) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    //是否需要开户行
                    needBankBranch = jsonObject.optString("needBankBranch", "");
                    //详细地址
                    fullAddress = jsonObject.optString("fullAddress", "");
                    //开户行
                    openBankName = jsonObject.optString("bankName", "");
                    // The branch row is hidden when no branch is needed, so the dropdown never
                    // gets an adapter.
                    if (needBankBranch.equals("false") || TextUtils.isEmpty(needBankBranch)) {
                        binding.rlBankBranch.setVisibility(View.GONE);
                    } else {
                        binding.rlBankBranch.setVisibility(View.VISIBLE);
                        // getJSONArray throws if the key is absent, and the catch below then
                        // leaves the list unchanged while the three fields keep their new values.
                        JSONArray jsonArray = jsonObject.getJSONArray("bankSubbranchList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String bankStr = jsonArray.getString(i);
                            bankList.add(bankStr);
                        }
                        // Each entry is drawn in mine_bank_dropdown_item with its text set in the
                        // tv_text view.
                        ArrayAdapter adapter = new ArrayAdapter(MineBankCardAddConfirmActivity.this,
                                R.layout.mine_bank_dropdown_item, R.id.tv_text, bankList);
                        binding.autoBranchName.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String response, String info) {
                // 500 blocks binding in bindBankData, and the view falls back to the free-text
                // field.
                status = 500;
                MessageUtil.showToast(info);
                binding.autoBranchName.setVisibility(View.GONE);
                binding.etBranchName.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Exception ex) {
                // The dropdown stays, as the signed flow reads it; the next tap asks again.
                status = -1;
            }
        });
    }

    /**
     * Hides the left button so the hint dialog offers a single button; both click handlers are
     * empty.
     */
    private void showMessageDialog(String title, String info) {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles(title);
        dialog.setMessages(info);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.show();
    }

    /**
     * A still-showing waiting dialog is dismissed here, so its window is not left on a destroyed
     * activity when a request is pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
