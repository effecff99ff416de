/*
 * A screen where the user picks an image, waits for it to upload and then submits it to the
 * server. show() packs a status code into the launch bundle, and onCreate reads it before building
 * the views. onCreate adds a code-built header and a CommonUploadImageVideoView, and activity
 * results are forwarded to that view. On a click, the submit button refuses while any image is
 * still uploading, then joins the paths of successfully uploaded images with commas. It posts them
 * with the button disabled, re-enabling it on failure and closing the tracked activities and
 * itself on success.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityWebUploadImgBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommonWebUploadImgActivity extends BaseActivity {

    private CommonActivityWebUploadImgBinding binding;
    /**
     * Overwritten from the launch extra in initData; 2 is the fallback when no extra was supplied,
     * and only the value 5 changes the layout.
     */
    private int status = 2;
    private CommonUploadImageVideoView uploadImgView;
    /**
     * Comma-joined paths of successfully uploaded images, rebuilt on every submit click and sent
     * as the request body by upload().
     */
    private String picture = "";

    /**
     * The "status" key and the default of 2 here must stay in step with initData, which reads the
     * same key back.
     */
    public static void show(Context context, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        MmtUtil.startActivity(context, CommonWebUploadImgActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.common_activity_web_upload_img);
        // initData must run before initView because initView branches on status; both run after
        // the binding exists, since they touch its views.
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        status = getIntent().getIntExtra("status",2);
    }

    private void initView() {
        // The header is built in code and inserted at index 0 of llInfo so it sits above the
        // layout's own children; only back does anything.
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("上传实景图");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(commonTopHeadView,0);


        // Status 5 restyles the audit label in red with the alternate background and reveals the
        // hint text; any other status keeps the layout's defaults.
        if (status == 5) {
            binding.tvShenhe.setTextColor(Color.parseColor("#FF0000"));
            binding.tvShenhe.setBackgroundResource(R.drawable.common_tv_hint_unfuwu);
            binding.tvShenhe.setText("实景图不通过");
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The upload view is added to llPicgroup, which is then given match-parent width and
        // wrap-content height.
        uploadImgView = new CommonUploadImageVideoView(this, 1, "添加图片");
        uploadImgView.setStatus("2");
        binding.llPicgroup.addView(uploadImgView);
        binding.llPicgroup.setLayoutParams(layoutParams);
    }

    private void addListeners() {
        binding.tvRenzhen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The in-progress check comes first so a partly uploaded set is never submitted;
                // only then is an empty result reported.
                if (isHaveUploading()) {
                    confirmDialogUploading();
                    return;
                }

                // Recomputed on each click so images removed or finished since the last attempt
                // are reflected.
                picture = getPicture();

                if (TextUtils.isEmpty(picture)) {
                    MessageUtil.showToast("请上传图片");
                    return;
                }

                upload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mData) {
        super.onActivityResult(requestCode, resultCode, mData);
        if (uploadImgView != null) {
            // Lets the upload view receive the results of the pickers it launched from this
            // activity.
            uploadImgView.onActivityResult(requestCode, resultCode, mData);
        }
    }

    /**
     * 是否有图片正在上传
     */
    private boolean isHaveUploading() {
        // Linear scan that stops at the first entry still uploading; an empty list yields false.
        ArrayList<UploadImgBean> arrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            // 3: still uploading
            if (arrayList.get(i).getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    private void confirmDialogUploading() {
        // Purely informational: both callbacks are empty and the left button is hidden, so the
        // remaining button has no action attached here.
        CommonHintDialog messageDialog = new CommonHintDialog(this);
        messageDialog.setTitles("提示");
        messageDialog.setMessages("图片正在上传,请等待上传完再提交认证");
        messageDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {

            }
        });
        messageDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        messageDialog.show();
    }

    private String getPicture() {
        // Entries with any status other than 1 are skipped, e.g. (1,"a"), (3,"b"), (1,"c") gives
        // "a,c"; when nothing succeeded the result is "", which the caller treats as no image.
        ArrayList<UploadImgBean> arrayList = uploadImgView.getUploadImgBeanArrayList();
        String pic = "";
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++){
                UploadImgBean uploadImgBean = arrayList.get(i);
                // 1: uploaded successfully
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (pic.equals("")) {
                        pic = uploadImgBean.getRangePath();
                    } else {
                        pic = pic + "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }

        return pic;
    }

    private void upload() {
        // The button is disabled for the duration of the request to block duplicate submissions,
        // and only the two failure callbacks re-enable it, since success closes the screen.
        binding.tvRenzhen.setEnabled(false);
        Map<String,Object> params = new HashMap<>();
        params.put("stjPicture", picture);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.sjtPicture, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("提交失败,请检查网络后重试");
                binding.tvRenzhen.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.tvRenzhen.setEnabled(true);
            }

            @Override
            public void onResponse(String result, String msg) {
                // On success, the activities tracked by the app context are finished before this
                // one closes.
                ContextUtils.getAppContext().finishActivityList();
                MessageUtil.showToast("上传成功");
                finish();
            }
        });
    }

}
