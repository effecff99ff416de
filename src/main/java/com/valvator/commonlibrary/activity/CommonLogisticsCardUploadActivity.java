/*
 * Runs a real-name verification screen: the user picks or photographs an ID card front image,
 * which is compressed, uploaded to OSS with an STS token read from preferences, and then sent by
 * URL to a recognition endpoint that fills in the name and number fields. Submitting checks those
 * fields and posts them with the uploaded image URL to an auth endpoint. The status extra chooses
 * between a direct submit (0) and a face-liveness flow (1), which also needs the face SDK to
 * finish initializing first. A single waiting dialog is shown when each async chain starts and
 * dismissed at its end. Stored fields carry results between steps: imgUrl, set only after a
 * successful upload, is what gates submission.
 */
package com.valvator.commonlibrary.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.IdCradData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.databinding.CommonActivityUploadLogisticsBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

public class CommonLogisticsCardUploadActivity extends BaseActivity {

    private CommonActivityUploadLogisticsBinding binding;
    /**
     * Camera request code; the gallery picker uses the literal 120, and onActivityResult tells the
     * two apart by these values, so they must stay different.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 5;
    /**
     * Target file for the camera photo, created in doTake before the camera is opened so that
     * onActivityResult can read the same path back.
     */
    private File cameraPathFile;
    /**
     * Remote URL of the last uploaded image, set only in getBankCard; sumit refuses to continue
     * while it is empty.
     */
    private String imgUrl;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Local compressed image last shown in the preview; it stays null until an upload succeeds,
     * and clicks on the preview are ignored until then.
     */
    private File loadFile;
    /**
     * Read from the intent extra "status" in initView and defaults to 0 when the extra is absent.
     */
    private int status = 0;//0 免人脸，1人脸
    /**
     * Both face-SDK flags are written only inside runOnUiThread; sumit reads them, and both being
     * false means initialization is still running.
     */
    private boolean mIsInitSuccess = false;
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志

    /**
     * The extra key "status" must match the key that initView reads.
     */
    public static void show(Context context, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        MmtUtil.startActivity(context, CommonLogisticsCardUploadActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_upload_logistics);
        // Clears the app's tracked activity list before registering this one, so afterwards this
        // screen is the only entry in it.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Order matters: initView sets status and the dialog, and addListeners then reads status
        // to decide whether to start the face SDK.
        initView();
        initOSS();
        addListeners();
    }

    private void initView() {
        status = getIntent().getIntExtra("status", 0);
        mWaitingDialog = new CommonWaitingDialog(this);
    }

    /**
     * Builds the STS credentials from stored preferences; this must run before any toRealUpload
     * call so that uploads have a configured client.
     */
    private void initOSS() {
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );

        OSSUploadUtil.initOSS(this, stsToken);
    }

    private void addListeners() {
        CommonTopHeadView view = new CommonTopHeadView(this);
        view.setTitle("实名认证");
        view.setTopHeadViewBgColor(R.color.common_white_color);
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {
            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
            }
        });
        // Index 0 puts the header view above any children that llTop already has.
        binding.llTop.addView(view, 0);

        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelect();
            }
        });

        binding.btnSumit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sumit();
            }
        });

        binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null loadFile means no image has been uploaded yet, so there is nothing to
                // preview.
                if (loadFile == null) {
                    return;
                }
                ArrayList<MapPicMoveData> arrayList = new ArrayList<>();
                MapPicMoveData d = new MapPicMoveData();
                d.setType(0);
                d.setFiles(loadFile.getPath());
                arrayList.add(d);
                CommonVideoAndImgActivity.show(CommonLogisticsCardUploadActivity.this, arrayList, true);
            }
        });

        // Face mode applies the detection config first and then starts asynchronous SDK
        // initialization; sumit later checks the outcome through the two flags.
        if (status == 1) {
            //人脸识别
            boolean isLegal = setFaceConfig();
            if (!isLegal) {
                MessageUtil.showToast("初始化失败");
                return;
            }

            // The callbacks may arrive off the main thread, which is why each one posts its flag
            // update back to the UI thread.
            FaceSDKManager.getInstance().initialize(CommonLogisticsCardUploadActivity.this, Constants.licenseID, Constants.licenseFileName, new IInitCallback() {
                @Override
                public void initSuccess() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mIsInitSuccess = true;
                        }
                    });
                }

                @Override
                public void initFailure(int errCode, String errMsg) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mIsInitSuccess = false;
                            mIsInitFailed = true;
                            MessageUtil.showToast("初始化失败");
                        }
                    });
                }
            });
        }

    }

    public void showSelect() {
        CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                // Gallery path: when storage permission is granted it opens the picker with
                // request code 120 and closes the chooser; otherwise it requests the permission
                // and leaves the chooser open so the user can try again.
                if (CommonCheckPermissionActivity.checkPermission(CommonLogisticsCardUploadActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonPickerActivity.show(CommonLogisticsCardUploadActivity.this, 120, 1, 0, 100);
                    dialog.dismiss();
                } else {
                    MmtUtil.checkPermissions(CommonLogisticsCardUploadActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }

            @Override
            public void doTake() {
                String[] permission = new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                };
                String[] name = new String[]{"存储", "相机"};
                // Camera path: the dialog is dismissed only when both permissions are already
                // granted, after the photo file has been created and the camera launched.
                if (CommonCheckPermissionActivity.checkPermissions(CommonLogisticsCardUploadActivity.this, permission, name, "")) {
                    cameraPathFile = CommonUtil.getCameraFile();
                    CommonUtil.openCamera(cameraPathFile, CommonLogisticsCardUploadActivity.this, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                    dialog.dismiss();
                }
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing from an unfinished upload or submit, so no
        // window outlives the activity.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 120 is the request code passed to CommonPickerActivity in doSelect.
        if (requestCode == 120) {
            if (data == null) {
                return;
            }
            //相册获取
            ArrayList<Media> arrayList = data.getParcelableArrayListExtra("select_result");
            if (arrayList != null && arrayList.size() > 0) {
                // Each selected item goes through its own compress, upload and recognition chain.
                for (Media media : arrayList) {
                    File originFile = new File(media.path);
                    if (!originFile.exists()) {
                        // Returns instead of skipping, so one missing file stops the rest of the
                        // selection from being uploaded.
                        return;
                    }
                    uploadCard(originFile);
                }
            }
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Only a confirmed capture is uploaded; a cancelled camera leaves the earlier image
            // and URL in place.
            if (resultCode == RESULT_OK) {
                if (cameraPathFile == null) {
                    return;
                }
                uploadCard(cameraPathFile);
            }
        }
    }

    /**
     * Starts the chain compress, then toRealUpload, then getBankCard; the waiting dialog shown
     * here is dismissed only at a terminal step of that chain.
     */
    private void uploadCard(File originFile) {
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("上传图片中...");
            mWaitingDialog.show();
        }

        FileUtil.compress(originFile, CommonLogisticsCardUploadActivity.this, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                toRealUpload(file);
            }

            @Override
            public void onError(Throwable e) {
                // When the primary compression fails, a second compressor is tried; if its output
                // file does not exist, the dialog is closed and the chain stops without a message.
                File newFile = FileUtil.compressBank(originFile, CommonLogisticsCardUploadActivity.this);
                if (!newFile.exists()) {
                    if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    return;
                }
                toRealUpload(newFile);
            }
        });
    }

    /**
     * Uploads under the "order/logistics" folder with a generated unique object key, so repeated
     * uploads of files with the same name do not share a key.
     */
    private void toRealUpload(File newFile) {
        // 生成唯一的文件名
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(newFile.getName());

        // 上传配置
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "order/logistics",
                objectKey,
                newFile.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        // On success the dialog stays open, because the recognition request in
                        // getBankCard continues the same chain.
                        getBankCard(newFile, imageUrl);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Upload failure closes the dialog and shows a message; imgUrl and the
                        // preview keep their previous values.
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast("图片上传失败，请稍后再试");
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                }
        );

        // 执行上传
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * 识别身份证信息
     *
     * @param imgUrl 身份证图片
     */
    private void getBankCard(File loadFile, String imgUrl) {
        // The preview, loadFile and imgUrl are updated before the recognition request runs, so
        // submission is possible even if recognition later fails.
        ImageUtil.intoImageView(CommonLogisticsCardUploadActivity.this, loadFile, binding.ivImg);
        this.loadFile = loadFile;
        this.imgUrl = imgUrl;
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("ImgUrl", this.imgUrl);
        // The fixed 0 sent here is independent of the activity's own status field.
        parameters.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipIdCrad, parameters, new ResultBack() {
            @Override
            public void onErrorMessage(String errorCode, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", message);
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Only non-empty recognized values overwrite the inputs, so anything the
                // recognizer misses keeps whatever the user typed.
                if (!TextUtils.isEmpty(response)) {
                    IdCradData bankCardData = GsonUtil.parseObject(response, IdCradData.class);
                    if (bankCardData != null) {
                        if (!TextUtils.isEmpty(bankCardData.getName())) {
                            binding.etName.setText(bankCardData.getName());
                        }
                        if (!TextUtils.isEmpty(bankCardData.getNum())) {
                            binding.etCard.setText(bankCardData.getNum());
                        }
                    }
                }

            }
        });

    }

    /**
     * Checks in order: image uploaded, name not empty, name longer than one character, number not
     * empty, number exactly 18 characters, and no x or X among its first 17. For example, 17
     * digits followed by X passes, while an x at position 5 is rejected.
     */
    private void sumit() {
        if (TextUtils.isEmpty(imgUrl)) {
            MessageUtil.showToast("请拍摄或上传身份证正面图片");
            return;
        }
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MessageUtil.showToast("请输入姓名");
            return;
        }
        if (name.length() == 1) {
            MessageUtil.showToast("请输入正确的姓名");
            return;
        }
        String card = binding.etCard.getText().toString();
        if (TextUtils.isEmpty(card)) {
            MessageUtil.showToast("请输入身份证");
            return;
        }
        if (card.length() != 18) {
            MessageUtil.showToast("身份证号码错误");
            return;
        }
        // c holds the first 17 characters, so a trailing X check digit is allowed.
        String c = card.substring(0, card.length() - 1);
        if (c.contains("x") || c.contains("X")) {
            MessageUtil.showToast("身份证号码错误");
            return;
        }
        // Mode 0 submits directly; mode 1 first needs storage, camera and phone-state permissions
        // and a finished SDK initialization.
        if (status == 0) {
            uploadInfo(name, card);
        } else {
            String[] permission = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE
            };
            String[] name1 = new String[]{"存储", "相机", "获取用户手机的IMEI,用来唯一的标识用户"};
            if (CommonCheckPermissionActivity.checkPermissions(CommonLogisticsCardUploadActivity.this, permission, name1, "")) {
                // The failure flag is checked before the success flag, so a failed initialization
                // reports failure instead of showing "initializing" forever.
                if (mIsInitFailed) {
                    MessageUtil.showToast("初始化失败");
                    return;
                }
                if (!mIsInitSuccess && status == 1) {
                    MessageUtil.showToast("初始化中，请稍候...");
                    return;
                }
                uploadInfo(name, card);
            }
        }

    }

    /**
     * Posts the name, number and stored imgUrl to the auth endpoint. On success, face mode opens
     * the liveness screen with the same name and number while keeping this activity open; mode 0
     * shows a toast and finishes.
     */
    private void uploadInfo(String name, String card) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("realName", name);
        parameters.put("idNo", card);
        parameters.put("idCardImgUrl", imgUrl);
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("上传身份证信息中...");
            mWaitingDialog.show();
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.authCard, parameters, new ResultBack() {
            @Override
            public void onErrorMessage(String errorCode, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", message);
            }

            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onResponse(String response, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }

                if (status == 1) {
                    ARouterUtil.showMineFaceLivenessActivity(name, card, 1);
                } else {
                    MessageUtil.showToast("信息提交成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus, such as when the camera, picker
        // or liveness screen opens.
        CommonUtil.hideSoftKeyBoard(this);
    }

    /**
     * Edits the SDK's current config object and writes it back. The liveness check is a single
     * non-random mouth action with a 15000 ms (15 s) timeout, and faces are cropped to 480 by 640
     * after the face box is enlarged by 1.5. The method returns true on every path.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度阈值
        config.setBlurnessValue(100.0F);
        // 最小光照阈值
        config.setBrightnessValue(0.0F);
        // 最大光照阈值
        config.setBrightnessMaxValue(255.0F);
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(100.0F);
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(100.0F);
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(100.0F);
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(100.0F);
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(100.0F);
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(100.0F);
        // 下颚遮挡阈值
        config.setOcclusionChinValue(100.0F);
        // 头部俯仰角阈值
        config.setHeadPitchValue(100);
        // 头部偏航角阈值
        config.setHeadYawValue(100);
        // 头部翻滚角阈值
        config.setHeadRollValue(100);
        // 设置可检测到人脸的阈值
        config.setMinFaceSize(200);
        // 设置非人脸的阈值
        config.setNotFaceValue(0.6F);
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7F);
        // 设置图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(false);
        // 设置开启提示音
        config.setSound(true);
        // 原始图缩放系数
        config.setScale(1.0F);
        // 抠取图高
        config.setCropHeight(640);
        // 抠取图宽
        config.setCropWidth(480);
        // 抠图人脸框扩大系数
        config.setEnlargeRatio(1.5F);
        // 加密类型
        config.setSecType(0);
        // 活体超时时间
        config.setTimeDetectModule(15000L);
        // 设置人脸过远的比例
        config.setFaceFarRatio(0.4f);
        // 设置人脸过近的比例
        config.setFaceClosedRatio(1.0f);

        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }

    /**
     * Shows the server's message in a hint dialog with the left button hidden; both callbacks do
     * nothing, so confirming only closes the dialog.
     */
    private void showMessageDialog(String title, String message) {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles(title);
        dialog.setMessages(message);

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
     * Same as showMessageDialog but keeps both buttons, and its confirm re-runs the storage,
     * camera and phone-state permission check used by the face flow.
     */
    private void showSBMessageDialog(String title, String message) {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles(title);
        dialog.setMessages(message);

        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                String[] permission = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE
                };
                String[] name = new String[]{"存储", "相机", "获取用户手机的IMEI,用来唯一的标识用户"};
                CommonCheckPermissionActivity.checkPermissions(CommonLogisticsCardUploadActivity.this, permission, name, "");
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }
}
