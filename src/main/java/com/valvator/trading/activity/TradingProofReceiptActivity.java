/*
 * Collects shipping proof for one order and posts it to the confirmSendGoods endpoint. show()
 * packs autoId, status and refundState into a bundle, and onCreate reads them back before building
 * the screen. The radio group sets isDriver, which picks the visible form and which of two
 * upload-view pairs is shown. Validation, picture and video collection and activity-result routing
 * all read isDriver again to pick that pair. toCommit checks the fields for the current mode,
 * stops while uploads are pending, joins the finished uploads into comma strings, and posts; on
 * success it sets RESULT_OK and finishes.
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
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityProofReceiptBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * onCreate fills the state once: initData copies the intent extras, then initView creates the
 * header, the upload views and the listeners. isDriver starts true, so the driver form is the
 * default until the radio group changes it.
 */
public class TradingProofReceiptActivity extends BaseActivity {

    /**
     * Assigned in onCreate by setContentView; every view access in this class goes through it, so
     * nothing may touch it before that call.
     */
    private TradingActivityProofReceiptBinding binding;
    /**
     * Sent as orderId. When null or empty, initView shows a toast and calls finish.
     */
    private String autoId;
    /**
     * Sent unchanged as the request's "state" value.
     */
    private String status;
    /**
     * Sent unchanged as the request's "refundState" value; it is not checked here.
     */
    private String refundState;

    /**
     * The bundle keys must match the ones initData reads; renaming one means changing both places.
     * The 1002 goes to MmtUtil.startActivity along with the bundle.
     */
    public static void show(Context context, String autoId, String status, String refundState) {
        Bundle mBundle = new Bundle();
        mBundle.putString("autoId", autoId);
        mBundle.putString("status", status);
        mBundle.putString("refundState", refundState);
        MmtUtil.startActivity(context, TradingProofReceiptActivity.class, mBundle, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every listener and upload view
        // hangs off its views.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_proof_receipt);

        // initData must come first because initView tests autoId.
        initData();
        initView();
    }

    private void initData() {
        // A missing extra gives null here. Only autoId is checked later; status and refundState go
        // into the request as read.
        autoId = getIntent().getStringExtra("autoId");
        status = getIntent().getStringExtra("status");
        refundState = getIntent().getStringExtra("refundState");
    }

    private void initView() {
        // The header is built in code and inserted at index 0 of llInfo so it sits above the
        // layout's own children. Only back() does anything; it closes the screen.
        CommonTopHeadView team_topheadview = new CommonTopHeadView(this);
        team_topheadview.setTitle("填写发货凭证");
        team_topheadview.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(team_topheadview, 0);

        // The order id is required by the request, so an empty one ends the screen with a toast.
        if (TextUtils.isEmpty(autoId))
        {
            MessageUtil.showToast("获取数据失败");
            finish();
        }

        // There are two upload views per delivery mode. This pair goes in llSelectpic for driver
        // delivery, and the "w" pair goes in llWselectpic for logistics. The image view accepts up
        // to 10 files and shows the required star, because toCommit rejects an empty picture list.
        uploadImageVideoView = new CommonUploadImageVideoView(this, 10, "添加发货凭证，物流单/检疫证等\n(最多上传10张图片)");
        uploadImageVideoView.setStatus("28");
        uploadImageVideoView.setStarVisible(true);
        binding.llSelectpic.addView(uploadImageVideoView);

        // The video view holds at most one file, uses select type 2 and the video add icon. Its
        // star is hidden because toCommit never requires a video; getVideo's result is only added
        // when it is non-empty.
        uploadVideoView = new CommonUploadImageVideoView(this, 1, "发货现场视频，挖苗/装车等\n（最多上传1个视频", 319, 320, 321, 0);
        uploadVideoView.setStatus("28");
        uploadVideoView.setStarVisible(false);
        uploadVideoView.setSelectType(2);
        uploadVideoView.setAddImg(R.mipmap.icon_but_add_video);
        binding.llSelectpic.addView(uploadVideoView);

        // This mirrors the driver image view for the logistics panel. Because the pairs are
        // separate, each mode keeps its own uploads when the user switches back and forth.
        wuploadImageVideoView = new CommonUploadImageVideoView(this, 10, "添加发货凭证，物流单/检疫证等\n(最多上传10张图片)");
        wuploadImageVideoView.setStatus("28");
        wuploadImageVideoView.setStarVisible(true);
        binding.llWselectpic.addView(wuploadImageVideoView);

        // This is the logistics counterpart of uploadVideoView, with the same one-video limit and
        // settings.
        wuploadVideoView = new CommonUploadImageVideoView(this, 1, "发货现场视频，挖苗/装车等\n（最多上传1个视频", 319, 320, 321, 0);
        wuploadVideoView.setStatus("28");
        wuploadVideoView.setStarVisible(false);
        wuploadVideoView.setSelectType(2);
        wuploadVideoView.setAddImg(R.mipmap.icon_but_add_video);
        binding.llWselectpic.addView(wuploadVideoView);

        // Switching mode sets isDriver and swaps the form panel (llDriver or llLogistics). The
        // second block then swaps the upload panel based on the flag rather than on checkedId. So
        // an id that matches neither button leaves both the flag and the panels as they were.
        binding.rgDeliveStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_driver) {
                    isDriver = true;
                    binding.llLogistics.setVisibility(View.GONE);
                    binding.llDriver.setVisibility(View.VISIBLE);
                }else if (checkedId == R.id.rb_logistics) {
                    isDriver = false;
                    binding.llLogistics.setVisibility(View.VISIBLE);
                    binding.llDriver.setVisibility(View.GONE);
                }

                if (isDriver)
                {
                    binding.llSelectpic.setVisibility(View.VISIBLE);
                    binding.llWselectpic.setVisibility(View.GONE);
                }else {
                    binding.llWselectpic.setVisibility(View.VISIBLE);
                    binding.llSelectpic.setVisibility(View.GONE);
                }

            }
        });

        // Four fields get a length cap in afterTextChanged: this one at 50 characters, and driver
        // name, plate and company name at 20. The driver phone field has no watcher; its only
        // check is the exact-11 length test in toCommit.
        binding.etLogisticsNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The limit is 50 characters, and the text is cut to the first 50, so pasting 51
            // leaves 50. setText fires this watcher again, and that pass stops because 50 is not
            // over the limit.
            @Override
            public void afterTextChanged(Editable s) {
                // Any exception while trimming is printed and the text is left as typed.
                try {
                    String callTimes = s.toString();
                    if (!TextUtils.isEmpty(callTimes)){
                        if (callTimes.length() > 50){
                            MessageUtil.showToast("输入已达上限");
                            String timeStr = callTimes.substring(0, 50);
                            binding.etLogisticsNumber.setText(timeStr);
                            binding.etLogisticsNumber.setSelection(timeStr.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.etDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The driver name limit is 20 characters and the text is cut to 20. The re-entrant
            // call from setText ends because 20 is not over the limit.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String callTimes = s.toString();
                    if (!TextUtils.isEmpty(callTimes)){
                        if (callTimes.length() > 20){
                            MessageUtil.showToast("输入已达上限");
                            String timeStr = callTimes.substring(0, 20);
                            binding.etDriverName.setText(timeStr);
                            binding.etDriverName.setSelection(timeStr.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.etDriverLicense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule for the plate number: more than 20 characters keeps the first 20.
            @Override
            public void afterTextChanged(Editable s) {
                // The 20-character cut ends the same way: setText fires this watcher again, and
                // the second pass sees exactly 20, which is not over the limit.
                try {
                    String callTimes = s.toString();
                    if (!TextUtils.isEmpty(callTimes)){
                        if (callTimes.length() > 20){
                            MessageUtil.showToast("输入已达上限");
                            String timeStr = callTimes.substring(0, 20);
                            binding.etDriverLicense.setText(timeStr);
                            binding.etDriverLicense.setSelection(timeStr.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.etLogisticsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule for the logistics company name: more than 20 characters keeps the first
            // 20.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String callTimes = s.toString();
                    if (!TextUtils.isEmpty(callTimes)){
                        if (callTimes.length() > 20){
                            MessageUtil.showToast("输入已达上限");
                            String timeStr = callTimes.substring(0, 20);
                            binding.etLogisticsName.setText(timeStr);
                            binding.etLogisticsName.setSelection(timeStr.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The button is also disabled inside toCommit while a request is in flight, and each
        // callback enables it again.
        binding.tvQueren.setOnClickListener(new OnMultiClickListener () {
            @Override
            public void onMultiClick(View v) {
                toCommit();
            }
        });


    }

    /**
     * All five fields are read whatever the mode, but only the current mode's fields are checked,
     * in screen order. The first failure shows a toast and returns, and nothing is sent. For
     * example, in driver mode with a name filled in and a 10-character phone, it stops at the
     * phone-format toast and never checks the plate. The upload checks run before getPicture
     * because getPicture keeps only finished images; a still-uploading image would otherwise be
     * silently left out.
     */
    private void toCommit() {
        String driverName = binding.etDriverName.getText().toString();
        String driverPhone = binding.etDriverPhone.getText().toString();
        String carNum = binding.etDriverLicense.getText().toString();
        String logisticsCompany = binding.etLogisticsName.getText().toString();
        String logisticsOrder = binding.etLogisticsNumber.getText().toString();

        String pictures = "";
        String logisticsPictures = "";
        if (isDriver)
        {
            if (TextUtils.isEmpty(driverName))
            {
                MessageUtil.showToast("请输入司机姓名");
                return;
            }

            if (TextUtils.isEmpty(driverPhone))
            {
                MessageUtil.showToast("请输入司机手机号");
                return;
            }

            // Only the length is tested, so any 11 characters pass, digits or not.
            if (driverPhone.length() != 11)
            {
                MessageUtil.showToast("司机手机号格式输入不正确");
                return;
            }

            if (TextUtils.isEmpty(carNum))
            {
                MessageUtil.showToast("请输入车牌号码");
                return;
            }

            // A pending image is checked before a pending video. Both show a one-button dialog
            // instead of a toast and leave the form as it is.
            if (isHaveUploading()) {
                confirmDialogUploading("图片正在上传,请等待上传完再发布");
                return;
            }
            if (isHaveVideoUploading()) {
                confirmDialogUploading("视频正在上传,请等待上传完再发布");
                return;
            }

            // An empty result means no image has status 1. Images that are present but not
            // finished count as none and hit this toast.
            pictures = getPicture();
            if (TextUtils.isEmpty(pictures))
            {
                MessageUtil.showToast("请添加发货图片");
                return;
            }
        }else {
            if (TextUtils.isEmpty(logisticsCompany))
            {
                MessageUtil.showToast("请输入物流公司名称");
                return;
            }

            if (TextUtils.isEmpty(logisticsOrder))
            {
                MessageUtil.showToast("请输入物流单号");
                return;
            }

            if (isHaveUploading()) {
                confirmDialogUploading("图片正在上传,请等待上传完再发布");
                return;
            }
            if (isHaveVideoUploading()) {
                confirmDialogUploading("视频正在上传,请等待上传完再发布");
                return;
            }

            logisticsPictures = getPicture();
            if (TextUtils.isEmpty(logisticsPictures))
            {
                MessageUtil.showToast("请添加发货图片");
                return;
            }
        }


        // An empty video string just leaves videoUrl out of the request.
        String video = getVideo();
        // Disabling here blocks a second submit while the post is running. onFailure,
        // onErrorMessage and onResponse each turn the button back on.
        binding.tvQueren.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        params.put("state", status);
        params.put("refundState", refundState);
        // Both modes send their joined image list under "pictures". deliveryMode is "1" for driver
        // and "2" for logistics, and only that mode's text fields are added.
        if (isDriver)
        {
            params.put("pictures", pictures);
            params.put("deliveryMode", "1");
            params.put("driverName", driverName);
            params.put("driverPhone", driverPhone);
            params.put("carNum", carNum);
        }else {
            params.put("pictures", logisticsPictures);
            params.put("deliveryMode", "2");
            params.put("logisticsCompany", logisticsCompany);
            params.put("logisticsOrder", logisticsOrder);
        }

        if (!TextUtils.isEmpty(video)) {
            params.put("videoUrl", video);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmSendGoods,  params,
                new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                        binding.tvQueren.setEnabled(true);
                    }

                    @Override
                    public void onErrorMessage(String id, String msg) {
                        // The status comes from GsonUtil.getStatus(id). For 1513 the screen
                        // finishes without RESULT_OK, and the server message is still shown as a
                        // toast.
                        int status = GsonUtil.getStatus(id);
                        binding.tvQueren.setEnabled(true);
                        if (status == 1513)
                        {
                            finish();
                        }

                        MessageUtil.showToast(msg);

                    }

                    @Override
                    public void onResponse(String response, String msg) {
                        MessageUtil.showToast("发货成功");
                        binding.tvQueren.setEnabled(true);
                        // RESULT_OK is set only on this success path, so the launching screen can
                        // tell a completed shipment from a back press or an error exit.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * These are created once in initView: the first two for driver mode, the "w" two for logistics
     * mode.
     */
    private CommonUploadImageVideoView uploadImageVideoView;
    private CommonUploadImageVideoView uploadVideoView;
    private CommonUploadImageVideoView wuploadImageVideoView;
    private CommonUploadImageVideoView wuploadVideoView;

    /**
     * Picker results go only to the pair for the current mode, so files land in the panel the user
     * can see. Both views of that pair get every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDriver) {
            if (uploadImageVideoView != null) {
                uploadImageVideoView.onActivityResult(requestCode, resultCode, data);
            }
            if (uploadVideoView != null) {
                uploadVideoView.onActivityResult(requestCode, resultCode, data);
            }
        }else {
            if (wuploadImageVideoView != null) {
                wuploadImageVideoView.onActivityResult(requestCode, resultCode, data);
            }
            if (wuploadVideoView != null) {
                wuploadVideoView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    // 默认选择司机发货
    private boolean isDriver = true;
    /**
     * Joins the range paths of finished images (status 1) with commas, in list order. For statuses
     * [1, 3, 1] with paths a, b, c the result is "a,c". An empty list or no finished image gives
     * "", which toCommit rejects.
     */
    private String getPicture()
    {
        //获取已上传图片路径
        ArrayList<UploadImgBean> mUploadImgBeanList = new ArrayList<>();
        String path = "";
        if (isDriver)
        {
            mUploadImgBeanList = uploadImageVideoView.getUploadImgBeanArrayList();
        }else {
            mUploadImgBeanList = wuploadImageVideoView.getUploadImgBeanArrayList();
        }

        if (mUploadImgBeanList.size() > 0) {
            for (int i = 0; i < mUploadImgBeanList.size(); i++) {
                UploadImgBean bean = mUploadImgBeanList.get(i);
                // 1: upload finished
                if (bean.getUploadStatus() == 1) {
                    if (path.equals("")) {
                        path = bean.getRangePath();
                    } else {
                        path = path + "," + bean.getRangePath();
                    }
                }
            }
        }

        return path;
    }

    /**
     * Each finished item adds its vid, followed by "#" and its thumbnail range path when fileType
     * is 1, and items are joined with commas. For example, a finished item with vid v1, fileType 1
     * and thumbnail t1 gives "v1#t1"; with any other fileType it gives just "v1".
     */
    private String getVideo() {
        ArrayList<UploadImgBean> mUploadImgBeanList = new ArrayList<>();
        String vidPlusThumbnail = "";
        if (isDriver)
        {
            mUploadImgBeanList = uploadVideoView.getUploadImgBeanArrayList();
        }else {
            mUploadImgBeanList = wuploadVideoView.getUploadImgBeanArrayList();
        }

        if (mUploadImgBeanList.size() > 0) {
            for (int i = 0; i < mUploadImgBeanList.size(); i++) {
                UploadImgBean bean = mUploadImgBeanList.get(i);
                if (bean.getUploadStatus() == 1) {
                    if (vidPlusThumbnail.equals("")) {
                        vidPlusThumbnail = bean.getVid();
                        if (bean.getFileType() == 1) {
                            vidPlusThumbnail += "#" + bean.getVideoThumbnailRangePath();
                        }
                    } else {
                        vidPlusThumbnail += "," + bean.getVid();
                        if (bean.getFileType() == 1) {
                            vidPlusThumbnail += "#" + bean.getVideoThumbnailRangePath();
                        }
                    }
                }
            }
        }
        return vidPlusThumbnail;
    }

    /**
     * 是否有上传中的图片
     */
    private boolean isHaveUploading() {
        // Returns true at the first image with status 3 in the current mode's image view. Items
        // with any other status do not block submitting.
        ArrayList<UploadImgBean> mUploadImgBeanList = new ArrayList<>();
        if (isDriver)
        {
            mUploadImgBeanList = uploadImageVideoView.getUploadImgBeanArrayList();
        }else {
            mUploadImgBeanList = wuploadImageVideoView.getUploadImgBeanArrayList();
        }

        for (int i = 0; i < mUploadImgBeanList.size(); i++) {
            UploadImgBean bean = mUploadImgBeanList.get(i);
            // 3: still uploading
            if (bean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有上传中的视频
     */
    private boolean isHaveVideoUploading() {
        // This is the same status-3 scan, run over the current mode's video view.
        ArrayList<UploadImgBean> mUploadImgBeanList = new ArrayList<>();
        if (isDriver)
        {
            mUploadImgBeanList = uploadVideoView.getUploadImgBeanArrayList();
        }else {
            mUploadImgBeanList = wuploadVideoView.getUploadImgBeanArrayList();
        }

        for (int i = 0; i < mUploadImgBeanList.size(); i++) {
            UploadImgBean bean = mUploadImgBeanList.get(i);
            if (bean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * The left button is hidden and both callbacks are empty. Dismissing the dialog only returns
     * the user to the form, where they can submit again once the uploads finish.
     */
    private void confirmDialogUploading(String title) {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages(title);
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Only delegates to the superclass; nothing in this class is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
