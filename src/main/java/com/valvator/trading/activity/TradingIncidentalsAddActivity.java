/*
 * Collects an incidental-fee amount, a description and pictures for the record given by autoId,
 * posts them to the server, and hands the amount back to the calling screen. show() packs autoId
 * and isEdit into the start bundle, and onCreate reads them back while building the title bar, the
 * picture upload widget and the amount input filter. In edit mode the existing fee is fetched
 * first and used to fill the fields. The confirm button runs toCommit, which validates the amount
 * and checks for unfinished uploads before toCommitRel posts the form. On success the activity
 * returns RESULT_OK with an "amount" extra and finishes.
 */
package com.valvator.trading.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SelectExtrasData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityAddIncidentalsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加杂费
 */

public class TradingIncidentalsAddActivity extends BaseActivity {
    /**
     * All view access goes through this binding, which is inflated in onCreate.
     */
    private TradingActivityAddIncidentalsBinding binding;
    /**
     * Created in initView and read by showPicture, getPicture, isHaveUploading and
     * onActivityResult.
     */
    private CommonUploadImageVideoView uploadView;
    /**
     * Comma-joined paths of the uploaded pictures, rebuilt by getPicture just before each submit.
     */
    private String picture = "";
    /**
     * Record identifier from the caller, sent with both the detail request and the submit request.
     */
    private String autoId;
    private boolean isEdit = false;
    /**
     * Parsed in toCommit and kept so the success callback can return it to the caller.
     */
    private Double amount;

    /**
     * Starts the activity through MmtUtil with a request code so the caller can receive the
     * result; the bundle keys must match the ones read in initTitle.
     */
    public static void show(Context context, String autoId,boolean isEdit, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putBoolean("isEdit", isEdit);
        MmtUtil.startActivity(context, TradingIncidentalsAddActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the init steps, since they add views into containers of this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_add_incidentals);
        initTitle();
        initView();
        // Runs last because binData writes into the input fields and into the upload widget
        // created by initView.
        initData();
    }

    private void initTitle() {
        autoId = getIntent().getStringExtra("autoId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // A missing or empty autoId shows a toast and asks the activity to finish.
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }
        CommonTopHeadView titleView = new CommonTopHeadView(this);

        if (isEdit) {
            titleView.setTitle("修改杂费");
        } else {
            titleView.setTitle("添加杂费");
        }
        titleView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Index 0 places the header above the other children of llInfo.
        binding.llInfo.addView(titleView, 0);
    }

    private void initView() {
        //照片上传控件
        LinearLayout.LayoutParams commentImgParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        uploadView = new CommonUploadImageVideoView(this, "");
        uploadView.setStatus("25");
        binding.llSelectpic.addView(uploadView);
        // The picture container is set to full width, with a height that wraps its content.
        binding.llSelectpic.setLayoutParams(commentImgParam);

        binding.btnSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toCommit();
            }
        });
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String commentStr = s.toString();
                    if (TextUtils.isEmpty(commentStr)) {
                        return;
                    }
                    if (commentStr.startsWith(".")) {
                        commentStr = "0.";
                        binding.etMoney.setText(commentStr);
                        binding.etMoney.setSelection(2);
                    } else if (commentStr.length() > 0) {
                        // When MmtUtil.isOnlyPointNumber rejects the text, only the last character
                        // is dropped; under the two-decimal rule the toast names, "12.345" becomes
                        // "12.34".
                        if (!MmtUtil.isOnlyPointNumber(commentStr)) {
                            MessageUtil.showToast("最多输入两位小数");
                            commentStr = commentStr.substring(0, commentStr.length() - 1);
                            binding.etMoney.setText(commentStr);
                            binding.etMoney.setSelection(commentStr.length());
                        }
                    }
                    // Input above 10,000,000 loses its last character, so "100000000" becomes
                    // "10000000", which is exactly the limit and is accepted.
                    if (Double.parseDouble(commentStr) > 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        commentStr = commentStr.substring(0, commentStr.length() - 1);
                        binding.etMoney.setText(commentStr);
                        binding.etMoney.setSelection(commentStr.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 视图加数据
     */
    private void initData() {
        if (isEdit) {
            getData();
        }
    }

    /**
     * Posts autoId to the detail endpoint. Only a successful, parseable response fills the form;
     * failures and errors just show a toast.
     */
    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("autoId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderExtrasDetauled, param, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String resultUm) {
                SelectExtrasData data = GsonUtil.parseObject(result, SelectExtrasData.class);
                if (data != null) {
                    binData(data);
                }
            }
        });
    }

    private void binData(SelectExtrasData data) {
        // The price is formatted with DecimalUtil.formatTowDot, and this setText also passes
        // through the amount watcher.
        binding.etMoney.setText(DecimalUtil.formatTowDot(data.getExtrasPrice()));
        binding.edIncidentals.setText(data.getExtrasDetail());
        String url = data.getPicture();
        // When there are no stored pictures, the upload widget is left empty.
        if (TextUtils.isEmpty(url)) return;
        showPicture(url);
    }

    private void showPicture(String url) {
        // The stored value is a comma-separated list. Each entry becomes a bean marked as already
        // uploaded (status 1), so getPicture includes it again on resubmit.
        String[] mPictures = url.split(",");//创建图片路径数组
        ArrayList<UploadImgBean> list = new ArrayList<>();
        if (mPictures.length > 0) {
            List<String> mPicturesList = Arrays.asList(mPictures);
            if (mPicturesList != null) {
                for (int i = 0; i < mPicturesList.size(); i++) {
                    UploadImgBean bean = new UploadImgBean();
                    //默认的值也就是可以下载的完整路径
                    bean.setRangePath(imagePathDeal(mPicturesList.get(i)));
                    //上传成功
                    bean.setUploadStatus(1);
                    bean.setShowPath(mPicturesList.get(i));
                    bean.setLocalPath(mPicturesList.get(i));
                    list.add(bean);
                }

                uploadView.setUploadImgBeanArrayList(list);
            }
        }
    }

    /**
     * Strips the image-processing query suffix, then delegates to MmtUtil.imagePathDeal. The
     * result becomes the bean's rangePath, which is what gets submitted.
     */
    private String imagePathDeal(String originalPath) {
        if (originalPath.contains("?x-oss-process=style/psy")) {
            originalPath = originalPath.replace("?x-oss-process=style/psy", "");
        }
        return MmtUtil.imagePathDeal(originalPath);
    }

    /**
     * 确定
     */
    private void toCommit() {
        // Three checks can stop the submit: empty text, text that fails to parse, and a value of
        // zero. For example, "0.00" parses to 0 and is rejected.
        String extrasPrice = binding.etMoney.getText().toString();
        String extrasDetail = binding.edIncidentals.getText().toString();

        if (TextUtils.isEmpty(extrasPrice)) {
            MessageUtil.showToast("请输入杂费金额");
            return;
        } else {
            try {
                amount = Double.valueOf(Double.parseDouble(extrasPrice));
                if (amount == 0) {
                    MessageUtil.showToast("金额必须大于0");
                    return;
                }
            } catch (Exception e) {
                MessageUtil.showToast("您的金额输入不正确");
                return;
            }

        }

        // While any picture still has status 3, only a hint dialog is shown and nothing is sent;
        // the user has to press confirm again later.
        if (isHaveUploading()) {
            confirmDialogUploading();
        } else {
            toCommitRel();
        }
    }

    /**
     * 杂费添加提交
     */
    private void toCommitRel(){
        // Disabled while the request is in flight. The failure and error callbacks re-enable it,
        // and it stays disabled on success because the activity finishes.
        binding.btnSure.setEnabled(false);
        picture = getPicture();

        // The price is sent as the raw input text, not as the parsed amount field.
        String extrasPrice = binding.etMoney.getText().toString();
        String extrasDetail = binding.edIncidentals.getText().toString();
        Map<String, Object> param = new HashMap<>();
        param.put("autoId", autoId);
        param.put("pictures", picture);
        param.put("extrasPrice", extrasPrice);
        param.put("extrasDetail", extrasDetail);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.extrasOrder, param, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onResponse(String result, String resultUm) {
                MessageUtil.showToast("添加杂费成功");
                Intent intent = new Intent();
                // amount is a boxed Double, so this call resolves to the Serializable overload of
                // putExtra. The caller must therefore read it as a serializable extra.
                intent.putExtra("amount", amount);
                binding.btnSure.setEnabled(false);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Passes picker and camera results on to the upload widget; the null check covers results that
     * arrive before initView has run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadView != null) {
            uploadView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true at the first bean with status 3, and false for an empty list.
     */
    private boolean isHaveUploading() {
        //获取图片或者视频的选择组件
        ArrayList<UploadImgBean> imagesList = uploadView.getUploadImgBeanArrayList();
        for (int i = 0; i < imagesList.size(); i++) {
            UploadImgBean bean = imagesList.get(i);
            if (bean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the left button and leaves both callbacks empty, so the dialog only informs the user
     * and never triggers a submit.
     */
    private void confirmDialogUploading() {
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("图片正在上传，请等待上传完再保存");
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
     * Joins the rangePath of beans with status 1 using commas. With uploaded A and B and one bean
     * still uploading, the result is "A,B"; with no uploaded beans it is "".
     */
    private String getPicture() {
        //获取图片或者视频的选择组件
        ArrayList<UploadImgBean> imagesList = uploadView.getUploadImgBeanArrayList();
        String imagesStr = "";
        if (imagesList.size() > 0) {
            //循环遍历
            for (int i = 0; i < imagesList.size(); i++) {
                UploadImgBean bean = imagesList.get(i);
                if (bean.getUploadStatus() == 1) {
                    if (imagesStr.equals("")) {
                        imagesStr = bean.getRangePath();
                    } else {
                        imagesStr = imagesStr + "," + bean.getRangePath();
                    }
                }


            }
        }
        return imagesStr;

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
