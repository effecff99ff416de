/*
 * Collects member details (company or nursery name, contact name, phone, main products) plus two
 * sets of uploaded images, and posts them to the server. onCreate binds the layout, adds the
 * header and two image upload views, wires the submit button, then requests existing member info
 * to prefill the text fields. Submitting checks the fields in order and refuses while any image is
 * still uploading. It then joins the paths of successfully uploaded images into comma-separated
 * strings, posts everything, and on success opens a detail page. Image picker results reach the
 * upload views only because onActivityResult forwards them to both views.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.VipUserInfoData;
import com.valvator.commonlibrary.databinding.CommonActivityUploadMemberDataBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上传会员资料，回传资料
 */
public class CommonUploadMemberDataActivity extends BaseActivity {

    private CommonActivityUploadMemberDataBinding binding;
    /**
     * Upload view for the personal pictures; submission requires at least two successful uploads
     * here.
     */
    private CommonUploadImageVideoView uploadImageView;
    /**
     * Upload view for the nursery pictures; submission requires at least one successful upload
     * here.
     */
    private CommonUploadImageVideoView uploadImageVideoView;

    /**
     * Starts this screen with no extras, so it needs no input from the caller.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, CommonUploadMemberDataActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, addListeners and getData run, because all three
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_upload_member_data);
        // Registers this activity with the application object through addActivity.
        ContextUtils.getAppContext().addActivity(this);
        initView();
        addListeners();
        // Runs after initView so the async prefill writes into text fields that already exist.
        getData();
    }

    /**
     * UI设置
     */
    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("回传资料");
        // Only back does anything; share and call are left empty.
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llTop.addView(commonTopHeadView);

        // One params object, full width and wrapped height, is applied to both image containers.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        uploadImageView = new CommonUploadImageVideoView(this, 2, " ", 317, 318, 319, 1);
        uploadImageView.setStatus("10");
        binding.llUpExample.addView(uploadImageView);
        binding.llUpExample.setLayoutParams(layoutParams);

        uploadImageVideoView = new CommonUploadImageVideoView(this, 20, " ");
        uploadImageVideoView.setStatus("10");
        binding.llUpImg.addView(uploadImageVideoView);
        binding.llUpImg.setLayoutParams(layoutParams);

    }


    private void addListeners() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextUpload();
            }
        });
    }


    /**
     * 获取已有的会员资料并填充
     */
    private void getData() {
        // Sends no request body. Failures and error messages are ignored, so the fields simply
        // stay empty when the request fails.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getVipUserInfo, null, new ResultBack() {

            @Override
            public void onFailure(Exception error) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }

            @Override
            public void onResponse(String result, String msg) {
                // An empty result skips prefilling. Each field below is set only when its server
                // value is non-empty, so a blank value never clears the field.
                if (!TextUtils.isEmpty(result)) {
                    VipUserInfoData dataBean = GsonUtil.parseObject(result, VipUserInfoData.class);
                    String companyName = dataBean.getCompanyName();
                    if (!TextUtils.isEmpty(companyName)) {
                        binding.etCompanyName.setText(companyName);
                    }
                    String userName = dataBean.getUserName();
                    if (!TextUtils.isEmpty(userName)) {
                        binding.etCallName.setText(userName);
                    }
                    String phone = dataBean.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        binding.etCall.setText(phone);
                    }
                    String mainProduct = dataBean.getMainProduct();
                    if (!TextUtils.isEmpty(mainProduct)) {
                        binding.etGoods.setText(mainProduct);
                    }
                }
            }
        });
    }

    /**
     * 上传资料
     */
    private void nextUpload() {
        // Fields are checked top to bottom, and the first empty one stops submission with its own
        // toast.
        String companyName = binding.etCompanyName.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            MessageUtil.showToast("请输入企业或苗圃名称");
            return;
        }
        String callName = binding.etCallName.getText().toString();
        if (TextUtils.isEmpty(callName)) {
            MessageUtil.showToast("请输入联系人");
            return;
        }
        String call = binding.etCall.getText().toString();
        if (TextUtils.isEmpty(call)) {
            MessageUtil.showToast("请输入联系电话");
            return;
        }
        String goods = binding.etGoods.getText().toString();
        if (TextUtils.isEmpty(goods)) {
            MessageUtil.showToast("请输入主营产品");
            return;
        }
        // Runs before the picture checks, so an image still in flight (status 3) shows the wait
        // dialog instead of a misleading "please upload" toast.
        if (isHaveUploading(uploadImageView) || isHaveUploading(uploadImageVideoView)) {
            confirmDialogUploading();
            return;
        }
        final String picture = getPicture(uploadImageView);
        if (TextUtils.isEmpty(picture)) {
            MessageUtil.showToast("请上传个人风采图片");
            return;
        }
        // getPicture joins paths with commas, so a comma means at least two successful uploads.
        // For example, two uploaded paths a and b give "a,b" and pass, while one path "a" has no
        // comma and is rejected.
        if (!picture.contains(",")) {
            MessageUtil.showToast("请上传个人风采两张图片");
            return;
        }
        final String nurseryPicture = getPicture(uploadImageVideoView);
        if (TextUtils.isEmpty(nurseryPicture)) {
            MessageUtil.showToast("请上传苗圃风采图片");
            return;
        }
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("companyName", companyName);
        requestData.put("userName", callName);
        requestData.put("phone", call);
        requestData.put("mainProduct", goods);
        requestData.put("picture", picture);
        requestData.put("nurseryPicture", nurseryPicture);
        // Sends the trimmed-free raw field texts and the two comma-joined path strings under the
        // keys the save endpoint reads.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.saveVipUserInfo, requestData, new ResultBack() {

            @Override
            public void onFailure(Exception error) {
                // A thrown exception is reported to the user as a timeout.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // Shows the server's message unchanged.
                MessageUtil.showToast(msg);
            }

            // Opens the detail page on success without finishing this activity, so going back
            // returns to the filled-in form.
            @Override
            public void onResponse(String result, String msg) {
                //提交成功后，直接跳转到回传资料详情
                CommonLinkDetailActivity.show(CommonUploadMemberDataActivity.this, InterfaceUrl.HXJCL, "回传资料");
            }
        });
    }


    /**
     * Every result is passed to both upload views whatever its requestCode, leaving each view to
     * handle or ignore it. The null checks cover results that arrive before initView has built the
     * views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadImageView != null) {
            uploadImageView.onActivityResult(requestCode, resultCode, data);
        }
        if (uploadImageVideoView != null) {
            uploadImageVideoView.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 获取上传的图片信息
     */
    private String getPicture(CommonUploadImageVideoView uploadImageView) {
        // Builds a comma-separated string of getRangePath values, keeping only items whose status
        // is 1. For example, statuses [1, 3, 1] with paths p1, p2, p3 give "p1,p3". An empty list,
        // or one with no successful items, returns "".
        String pictureString = "";
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {//上传成功的图片
                    // The empty-string check decides whether this is the first kept path, so no
                    // leading comma is written.
                    if (pictureString.equals("")) {
                        pictureString = uploadImgBean.getRangePath();
                    } else {
                        pictureString = pictureString + "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }
        return pictureString;
    }


    /**
     * 提交的数据中是不是还存在正在上传的图片 3正在上传
     */
    private boolean isHaveUploading(CommonUploadImageVideoView uploadImageView) {
        // Returns true at the first item with status 3 and false for an empty list.
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            if (uploadImgBeanArrayList.get(i).getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 有图片正在上传
     */
    private void confirmDialogUploading() {
        // An information-only dialog. The left button is hidden and both callbacks are empty, so
        // confirming just closes it and the form stays as it was.
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("图片正在上传,请等待上传完再发布");
        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        commonHintDialog.show();
    }
}
