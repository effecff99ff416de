/*
 * Lets a user report another user's listing or conduct with a chosen behavior, a written note and
 * attached images or videos, then posts the report to the insertReport endpoint. Entry goes
 * through show, which opens the screen only when the stored real-name flag is "2" and passes the
 * target's ids, names and a type in the intent extras. onCreate binds the layout, copies those
 * extras into fields, then builds the header, the upload view and the radio options, whose labels
 * and visibility depend on type. The submit handler reads the behavior set by the radio listener
 * and the upload view's item list, and checks them in order before sending.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonActivityReportBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommonReportActivity extends BaseActivity {

    private CommonActivityReportBinding binding;



    /**
     * These defaults are overwritten in initData by the intent extras, which come back null for
     * any extra that was never put.
     */
    private String userProductId="";
    private String nickNames="";
    private String productName="";
    private String userId="";
    /**
     * Sent as the report's behavior; replaced by the type setup in initView or by the radio
     * listener.
     */
    private String behavior="盗用图片";
    private String type="0";
    /**
     * Rebuilt from the upload view on each submit tap, once no item is still at upload status 3.
     */
    private String picture="";

    private CommonUploadImageVideoView uploadImgView;


    /**
     * Static entry point that checks the cached user's isRealName before starting the screen. Any
     * value other than exactly "2", including null or empty, shows a toast asking for real-name
     * verification and opens nothing. The five arguments travel as string extras under the same
     * keys initData reads.
     */
    public static void show(Context context,String userProductId,String nickNames,String productName,String userId,String type) {
        String isRealName = MmtUtil.getUserData().getIsRealName();
        if(!TextUtils.isEmpty(isRealName)&&isRealName.equals("2")){
            Bundle bundle = new Bundle();
            bundle.putString("userProductId", userProductId);
            bundle.putString("nickNames", nickNames);
            bundle.putString("productName", productName);
            bundle.putString("userId", userId);
            bundle.putString("type", type);
            MmtUtil.startActivity(context, CommonReportActivity.class, bundle);
        }else {
            MessageUtil.showToast("您还未实名，无法进行举报，请先完成实名认证");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_report);
        // initData must run first, because initView branches on type.
        initData();
        initView();
    }

    private void initData() {
        userProductId = getIntent().getStringExtra("userProductId");
        nickNames = getIntent().getStringExtra("nickNames");
        productName = getIntent().getStringExtra("productName");
        userId = getIntent().getStringExtra("userId");
        // type must be supplied, since initView calls equals on it directly.
        type = getIntent().getStringExtra("type");
    }

    private void initView() {
        CommonTopHeadView topView = new CommonTopHeadView(this);
        topView.setTitle("举报虚假");
        topView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void call() {

            }

            @Override
            public void back() {
                finish();
            }
        });
        // Index 0 places the header above the children llInfo already holds from the layout.
        binding.llInfo.addView(topView,0);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        uploadImgView = new CommonUploadImageVideoView(this,"添加图片或视频(最多9张)");
        uploadImgView.setStatus("27");
        uploadImgView.setIsReport(true);
        uploadImgView.setStarVisible(true);
        binding.llPicgroup.addView(uploadImgView);
        // Gives the picture container full width and content height after the upload view is
        // added.
        binding.llPicgroup.setLayoutParams(params);

        // These setChecked calls run before the listener below is registered, so they don't update
        // behavior. Types "0" and "2" therefore assign behavior by hand; otherwise behavior keeps its
        // field default until the user picks an option.
        if(type.equals("0")){
            binding.rb1.setVisibility(View.GONE);
            binding.rb2.setChecked(true);
            binding.rb2.setText("求购信息虚假");
            behavior="求购信息虚假";
        }else if(type.equals("4")){
            binding.rb1.setText("虚假评价");
            binding.rb2.setText("辱骂");
            binding.rb3.setText("骚扰");
            binding.rb4.setText("其他");
        }else if(type.equals("2")){
            binding.rb1.setText("价格虚假");
            binding.rb1.setChecked(true);
            behavior="价格虚假";
            binding.rb2.setVisibility(View.GONE);
            binding.rb3.setVisibility(View.GONE);
            binding.rb4.setVisibility(View.GONE);
        }

        binding.rgStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Options copy their current label, so the per-type labels set above are what gets
                // sent. For example, with type "4", tapping rb_2 sends its relabelled text.
                if(i==R.id.rb_1){
                    behavior=binding.rb1.getText().toString();
                }else if(i==R.id.rb_2){
                    behavior=binding.rb2.getText().toString();
                }else if(i==R.id.rb_3){
                    behavior=binding.rb3.getText().toString();
                }else if(i==R.id.rb_4){
                    // rb_4 sends a fixed value instead of reading the button's label.
                    behavior="其他";
                }
            }
        });



        binding.tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: pending uploads, attachments, note present, note
                // length. The first failure shows a message and stops, so nothing is posted.
                if(isHaveUploading()){
                    confirmDialogUploading();
                    return;
                }


                // Only items at upload status 1 contribute. An empty list, or one where no item
                // reached status 1, gives "" and the toast below.
                picture=getPicture();
                if(TextUtils.isEmpty(picture)){
                    MessageUtil.showToast("请上传图片或视频");
                    return;
                }


                String note = binding.edValue7.getText().toString().trim();
                if(TextUtils.isEmpty(note)){
                    MessageUtil.showToast("请描述详情信息");
                    return;
                }
                // Length is counted after trimming, so "   abc   " counts as 3 characters and is
                // rejected.
                if(note.length()<10){
                    MessageUtil.showToast("详情信息不能少于10个字");
                    return;
                }

                // Maps the extras onto the server's field names: productName as reason, userId as
                // byUpholdingId, nickNames as byUpholding. creditsGuarantee is always sent as 0.
                Map<String,Object> paramsData= new HashMap<String, Object>();
                paramsData.put("reason",productName);
                paramsData.put("productId",userProductId);
                paramsData.put("byUpholdingId",userId);
                paramsData.put("byUpholding",nickNames);
                paramsData.put("behavior",behavior);
                paramsData.put("type",type);
                paramsData.put("creditsGuarantee",0);
                paramsData.put("note",note);
                paramsData.put("picture",picture);
                // Failure shows a timeout toast and onErrorMessage shows the server's message; in
                // both cases the screen stays open so the user can retry. Only onResponse finishes
                // the activity.
                OkHttpManager.getInstance().postAsyn(SuffixUtil.insertReport, paramsData, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String code, String msg) {
                        MessageUtil.showToast(msg);
                    }

                    @Override
                    public void onResponse(String id, String msg) {
                        MessageUtil.showToast("举报成功");
                        finish();
                    }
                });

            }
        });

        binding.edValue7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String content = editable.toString();
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }

                    // Text over 500 characters is replaced by its first 499 and the cursor is
                    // moved to the end. The setText call re-enters this watcher with 499
                    // characters, which is under the limit, so it does not loop.
                    if(content.length()>500){
                        MessageUtil.showToast("输入已达上限");
                        String content2 = content.substring(0, 499);
                        binding.edValue7.setText(content2);
                        binding.edValue7.setSelection(content2.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The submit button is hidden while the soft keyboard is shown and restored when it hides.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.tvQueding.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.tvQueding.setVisibility(View.VISIBLE);
            }
        });

    }



    /**
     * Joins the attachments that reached status 1 into one comma-separated string, keeping list
     * order. Images contribute their range path. Videos contribute the vid, or the local path when
     * vid is empty, followed by "#" and the thumbnail range path. For example, an image "a.jpg"
     * and a video with vid "v1" and thumbnail "t.jpg" give "a.jpg,v1#t.jpg".
     */
    private String getPicture() {
        String picture = "";
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size()>0){
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {
                    // An empty result so far marks the first entry, which gets no leading comma.
                    if (picture.equals("")) {
                        if (uploadImgBean.getFileType() == 1) {
                            if (!TextUtils.isEmpty(uploadImgBean.getVid())) {//视频上传过
                                picture = uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            } else {
                                picture = uploadImgBean.getLocalPath() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            }
                        } else {
                            picture = uploadImgBean.getRangePath();
                        }
                    } else {
                        if (uploadImgBean.getFileType() == 1) {
                            if (!TextUtils.isEmpty(uploadImgBean.getVid())) {//视频上传过
                                picture = picture + "," + uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            } else {
                                picture = picture + "," + uploadImgBean.getLocalPath() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            }

                        } else {
                            picture = picture + "," + uploadImgBean.getRangePath();
                        }
                    }
                }
            }
        }

        return picture;
    }



    /**
     * Returns true as soon as any item has upload status 3; an empty list returns false.
     */
    private boolean isHaveUploading() {
        boolean isHave = false;
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            if (uploadImgBean.getUploadStatus() == 3) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }


    /**
     * Shows a notice with the left button hidden. Both callbacks are empty, so dismissing it does
     * nothing more and the user must tap submit again.
     */
    private void confirmDialogUploading() {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the upload view so it can handle the results it expects, and
        // skips this when the view has not been built.
        if(uploadImgView!=null){
            uploadImgView.onActivityResult(requestCode,resultCode,data);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
