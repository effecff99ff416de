/*
 * Lets the user open the app store to rate the app, view an example screenshot, pick one
 * screenshot as proof and submit it. onCreate adds the header, wires the buttons and initialises
 * OSS with the stored STS credentials. The chosen file lives in cameraPathFile, which both the
 * upload tile and the submit button check. Submitting runs a chain: compress the image, upload it
 * to OSS under "operation/market", then post the returned URL to the server. One waiting dialog
 * spans the whole chain; it is dismissed on each failure and on success. Success posts three
 * point-refresh events and finishes the screen.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityMarketPraiseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

public class MineMarketPraiseActivity extends BaseActivity {
    private MineActivityMarketPraiseBinding binding;
    /**
     * Null until the picker returns an existing file. It is reset to null whenever the preview
     * opened with requstCode returns.
     */
    private File cameraPathFile;//选择照片后返回的路径
    /**
     * Request code for previewing the chosen screenshot, kept apart from 120, which is used for
     * the picker.
     */
    private int requstCode = 907;
    /**
     * A new dialog is created on each submit; the upload and server callbacks dismiss it.
     */
    private CommonWaitingDialog mWaitingDialog;

    public static void show(Context context) {
        Bundle bundle = new Bundle();
        MmtUtil.startActivity(context, MineMarketPraiseActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_market_praise);
        initView();
        addListener();
        initOSS();
    }

    private void initView() {
        CommonTopHeadView topView = new CommonTopHeadView(this);
        topView.setTitle("应用好评");
        // Index 0 puts the header above the layout's own content.
        binding.llRoot.addView(topView, 0);
        topView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
    }

    /**
     * 初始化OSS
     */
    private void initOSS() {
        // Arguments are passed in the order token, key id, secret, as read from preferences.
        // Running this in onCreate guarantees OSS is set up before any upload.
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(this, stsToken);
    }

    /**
     * 监听事件
     */
    private void addListener() {
        /**
         * 去评价
         */
        binding.btnGoPraise.setOnClickListener(view -> {
            try {
                // If no app handles the market URI, startActivity throws and the catch shows a
                // toast instead of crashing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                MessageUtil.showToast("您的手机没有安装Android应用市场");
                e.printStackTrace();
            }
        });
        /**
         * 查看案例
         */
        binding.ivEx.setOnClickListener(view -> {
            // A single image entry of type 0 backed by a bundled resource rather than a file.
            ArrayList<MapPicMoveData> data = new ArrayList<>();
            MapPicMoveData moveData = new MapPicMoveData();
            moveData.setType(0);
            moveData.setResourceId(R.mipmap.market_praise_ex);
            data.add(moveData);
            CommonVideoAndImgActivity.show(this, data, true);
        });
        /**
         * 上传截图
         */
        binding.ivUpload.setOnClickListener(view -> {
            // With a picture already chosen, tapping opens the preview instead of the picker.
            // Whatever that preview returns, onActivityResult then clears the selection.
            if (cameraPathFile != null && cameraPathFile.exists()) {
                ArrayList<MapPicMoveData> data = new ArrayList<>();
                MapPicMoveData moveData = new MapPicMoveData();
                moveData.setType(0);
                moveData.setFiles(cameraPathFile.getAbsolutePath());
                data.add(moveData);
                CommonVideoAndImgActivity.showSelect(this, data, 0, true, requstCode);
                return;
            }
            /** 存储权限 */
            if (CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonPickerActivity.show(this, 120, 1, 0,100);
            } else {
                MmtUtil.checkPermissions(this, Constants.PERMISSION_STORAGE_CODE);
            }
        });
        /**
         * 提交
         */
        binding.tvSubmit.setOnClickListener(view -> {
            // Without an existing selected file, submit only shows a toast and starts no upload.
            if (cameraPathFile != null && cameraPathFile.exists()) {
                uploadImg(cameraPathFile);
            } else {
                MessageUtil.showToast("请上传图片");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result. A null intent is ignored silently, while an empty or missing selection
        // list shows a failure toast.
        if (requestCode == 120) {
            if (data == null) {
                return;
            }
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select != null && select.size() > 0) {
                // Each existing entry overwrites cameraPathFile and the preview. With several
                // entries, the last existing one wins. The submit button then switches to its
                // active style.
                for (Media media : select) {
                    File file = new File(media.path);
                    if (file != null && file.exists()) {
                        cameraPathFile = file;
                        ImageUtil.intoImageView(this, Uri.parse("file://" + media.path), com.valvator.commonlibrary.R.mipmap.glide_default_img, binding.ivUpload);
                        binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.mine_market_praise_go));
                        binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                        binding.tvAdd.setVisibility(View.GONE);
                        binding.ivAdd.setVisibility(View.GONE);
                    } else {
                        MessageUtil.showToast("获取图片失败");
                    }
                }
            } else {
                MessageUtil.showToast("获取图片失败");
            }
        } else if (requestCode == requstCode) {
            cameraPathFile = null;
            binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.mine_market_praise_submit));
            binding.tvSubmit.setTextColor(Color.parseColor("#999999"));
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            // Resource id 0 clears the preview image.
            binding.ivUpload.setImageResource(0);
        }
    }

    /**
     * 压缩图片后上传到OSS
     */
    private void uploadImg(File file) {
        // A missing file returns without showing the dialog.
        if (file != null && file.exists()) {
            mWaitingDialog = new CommonWaitingDialog(this);
            mWaitingDialog.setMessage("上传中...");
            mWaitingDialog.show();
            // Compression runs asynchronously. On error, the synchronous compress overload is
            // tried on the original file and its result is uploaded instead.
            FileUtil.compress(file, this, new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file1) {
                    uploadFile(file1);
                }

                @Override
                public void onError(Throwable e) {
                    File compFile = FileUtil.compress(file, MineMarketPraiseActivity.this);
                    uploadFile(compFile);
                }
            });
        }
    }

    private void uploadFile(File file) {
        // The object key is generated from the compressed file's name, so two uploads of files
        // with the same name do not share a key.
        String eventName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "operation/market",
                eventName,
                file.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The dialog stays open after a successful upload because the server
                        // submission still has to finish.
                        submitMarketPraise(url);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // The dialog is dismissed only while it is showing and the activity is not
                        // finishing. The error text from OSS is shown as is.
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                }
        );
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * 提交好评
     */
    private void submitMarketPraise(String url) {
        Map<String, Object> params = new HashMap<>();
        // The uploaded image URL is sent as the single voucherImgs value.
        params.put("voucherImgs", url);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.submitMarketPraise, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // A network exception shows a fixed timeout message, while onErrorMessage shows
                // the server's own message. Both dismiss the dialog first.
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String strErrorCode, String strMessage) {
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(strMessage);
            }

            @Override
            public void onResponse(String strErrorCode, String strMessage) {
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Three separate refresh events are posted for the points views before the toast
                // and finish.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS_MAKEPOINTS));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS_DETAILS));
                MessageUtil.showToast("提交成功");
                finish();
            }
        });
    }
}
