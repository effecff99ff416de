/*
 * Collects a compensation claim for one order and posts it to the compensation endpoint. show()
 * passes the order id, onCreate reads it in initData, builds the header, image uploader and reason
 * picker in initViews, then wires the controls in addListeners. The reason comes from a dialog of
 * four fixed choices written into tvYuan, the amount field is filtered as the user types, and
 * confirm checks the fields in a fixed order before posting. The confirm button is disabled while
 * the request runs and re-enabled by each callback; success opens the result screen for the same
 * order and closes this one.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompensateBinding;
import com.valvator.trading.dialog.TradingGoodsLookCompenstateSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TradingGoodsLookCompensateActivity extends BaseActivity {

    private TradingActivityGoodsLookCompensateBinding binding;
    /**
     * Built once in initViews and reused, so each tap on the reason field shows the same dialog
     * instance.
     */
    private TradingGoodsLookCompenstateSelectDialog dialogFragment;
    private CommonUploadImageVideoView uploadImgView;
    /**
     * Read from the "orderId" extra in initData and sent unchanged both in the request and to the
     * result screen.
     */
    private String orderId;

    public static void show(Context mContext, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        MmtUtil.startActivity(mContext, TradingGoodsLookCompensateActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止输入法设置调整高度
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_goods_look_compensate);
        // initData runs first so orderId is set before anything can submit, and initViews precedes
        // addListeners because the reason listener uses the dialogFragment that initViews creates.
        initData();
        initViews();
        addListeners();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initViews() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("申请赔付");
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

            }
        });
        binding.llTop.addView(topHeadView);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        uploadImgView = new CommonUploadImageVideoView(this, "添加图片（最多不超过9张）");
        uploadImgView.setStatus("27");
        uploadImgView.setStarVisible(true);
        // This uploader's image list is what getPicture and isHaveUploading read when the claim is
        // confirmed.
        binding.llPicgroup.addView(uploadImgView);
        binding.llPicgroup.setLayoutParams(lp);

        dialogFragment = new TradingGoodsLookCompenstateSelectDialog();
        Bundle bundle = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        list.add("供应方违反约定");
        list.add("商品信息不符");
        list.add("看货地无人接待");
        list.add("其他");
        // The dialog receives its choices as a string list under the "data" key.
        bundle.putStringArrayList("data", list);
        dialogFragment.setArguments(bundle);

        dialogFragment.setOndismissListener(new TradingGoodsLookCompenstateSelectDialog.OnDismissListener() {
            @Override
            public void onDismiss(String data) {
                // A dismissal with an empty choice leaves the previous reason in place.
                if (!TextUtils.isEmpty(data)) {
                    binding.tvYuan.setText(data);
                }
            }
        });
    }

    private void addListeners() {
        binding.tvYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded stops a second show while the dialog is already attached, for example
                // after a quick double tap.
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(getFragmentManager(), "");
                }
            }
        });

        binding.tvRule.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(TradingGoodsLookCompensateActivity.this, InterfaceUrl.XXGZ, "申请赔付");
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                confirm();
            }
        });

        binding.etPayNum.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                // A leading point becomes "0." with the cursor after it; str is updated too, so
                // the trailing-point check below returns at once.
                if (str.startsWith(".")) {
                    str = "0.";
                    binding.etPayNum.setText("0.");
                    binding.etPayNum.setSelection(2);
                } else if (str.length() > 0) {
                    boolean isPointNumber = MmtUtil.isOnlyPointNumber(str);
                    // When MmtUtil.isOnlyPointNumber rejects the text, the last character is
                    // removed; setText runs this watcher again, so the shortened text goes through
                    // the same checks.
                    if (!isPointNumber) {
                        MessageUtil.showToast("最多输入两位小数");
                        str = s.toString().substring(0, s.length() - 1);
                        binding.etPayNum.setText(str);
                        binding.etPayNum.setSelection(binding.etPayNum.getText().length());
                    }
                }

                // A value ending in a point, such as "12.", is still being typed, so the limit
                // check waits for the next digit.
                if (str.endsWith(".")) {
                    return;
                }
                String s1 = str;
                double v_count = Double.parseDouble(s1);
                // Amounts over 2000 lose their last character: typing 1 after "2000" gives
                // "20001", which becomes "2000" again.
                if (v_count > 2000) {
                    MessageUtil.showToast("最多赔付2000元");
                    s1 = s1.substring(0, s1.length() - 1);
                    binding.etPayNum.setText(s1);
                    binding.etPayNum.setSelection(binding.etPayNum.getText().length());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the uploader unchanged, once it exists.
        if (uploadImgView != null) {
            uploadImgView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Joins the paths of images whose upload status is 1 with commas, in list order; statuses 1,
     * 3, 1 with paths a, b, c give "a,c", and no such image gives an empty string.
     */
    private String getPicture() {
        ArrayList<UploadImgBean> imgBeans = uploadImgView.getUploadImgBeanArrayList();
        String imgList = "";
        if (imgBeans.size() > 0) {
            for (int i = 0; i < imgBeans.size(); i++) {
                UploadImgBean bean = imgBeans.get(i);
                if (bean.getUploadStatus() == 1) {
                    if (imgList.equals("")) {
                        imgList = bean.getRangePath();
                    } else {
                        imgList = imgList + "," + bean.getRangePath();
                    }
                }
            }
        }
        return imgList;
    }

    /**
     * True as soon as any image has upload status 3; confirm then shows the wait dialog instead of
     * submitting.
     */
    private boolean isHaveUploading() {
        ArrayList<UploadImgBean> imgBeans = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < imgBeans.size(); i++) {
            UploadImgBean bean = imgBeans.get(i);
            if (bean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both button callbacks are empty and the left button is hidden, so the dialog only tells the
     * user to wait and submits nothing.
     */
    private void confirmDialogUploading() {
        final CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("图片正在上传,请等待上传完再提交");

        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {

            }
        });
        // No dialog is shown while the activity is finishing, as its window may already be going
        // away.
        if (!isFinishing()) {
            hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            hintDialog.show();
        }
    }

    /**
     * Checks stop at the first failure, in this order: reason, explanation, amount, then images.
     */
    private void confirm() {
        String compensationReason = binding.tvYuan.getText().toString();
        if (TextUtils.isEmpty(compensationReason)) {
            MessageUtil.showToast("请选择申请原因");
            return;
        }
        String compensationOtherReason = binding.etExplain.getText().toString();
        if (TextUtils.isEmpty(compensationOtherReason)) {
            MessageUtil.showToast("请填写补充说明");
            return;
        }
        String compensationMoney = binding.etPayNum.getText().toString();
        // Only these exact strings are caught here; other zero spellings such as "00" fall to the
        // leading-zero check below.
        if (compensationMoney.equals("0") || compensationMoney.equals("0.0") || compensationMoney.equals("0.00")) {
            MessageUtil.showToast("赔付金额不能为0");
            return;
        }

        if (compensationMoney.equals("0.")) {
            MessageUtil.showToast("赔付金额格式错误");
            return;
        }

        // A leading zero is allowed only as "0." followed by digits: "05" is rejected, "0.5"
        // passes.
        if (compensationMoney.startsWith("0") && !compensationMoney.startsWith("0.")) {
            MessageUtil.showToast("赔付金额格式错误");
            return;
        }

        // An empty amount passes every check above, since it neither equals nor starts with "0",
        // and is caught here.
        if (TextUtils.isEmpty(compensationMoney)) {
            MessageUtil.showToast("请填写申请赔付金额");
            return;
        }

        // Images still uploading are reported before an empty list, so a claim whose only image is
        // in progress gets the wait dialog, not the missing-image toast.
        String picResults = getPicture();
        if (isHaveUploading()) {
            confirmDialogUploading();
            return;
        }
        if (TextUtils.isEmpty(picResults)) {
            MessageUtil.showToast("请上传证据图片");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("compensationReason", compensationReason);
        map.put("compensationOtherReason", compensationOtherReason);
        map.put("imgList", picResults);
        // The amount is sent as the text typed, not converted to a number.
        map.put("compensationMoney", compensationMoney);

        // Disabled until a callback re-enables it, so a second submit cannot start while this one
        // is pending.
        binding.tvConfirm.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.compensation, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorId, String errorMessage) {
                binding.tvConfirm.setEnabled(true);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String responseId) {
                binding.tvConfirm.setEnabled(true);
                TradingGoodsLookCompenstateResultActivity.show(TradingGoodsLookCompensateActivity.this, orderId);
                finish();
            }
        });
    }
}
