/*
 * Collects three identity-card photos (front, back, and one of the user holding the card) before
 * an account cancellation request. Each photo is uploaded to object storage as soon as it is
 * picked, and the stored URLs are submitted later together with the cancellation behavior and
 * reason. A tapped tile sets the picture slot and opens a picker or camera dialog;
 * onActivityResult passes the returned path to dealBackImg, which previews it, records a
 * RealnameAuthBean in imageHashMap and starts the upload. After confirmation, commitParms
 * re-uploads any image that has no remote path yet, posts the card URLs, and then posts the
 * cancellation itself. uploadNum and isFail are counters shared by one retry batch, and loginOut
 * ends the flow.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RealnameAuthBean;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityAccountCancellationCardBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * Registers itself in the app context's activity list in onCreate, so finishActivityList closes it
 * along with the other tracked activities.
 */
public class MineAccountCancellationCardActivity extends BaseActivity {

    private MineActivityAccountCancellationCardBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Slot the next returned image belongs to: 1 front, 2 back, 3 handheld. It is set before the
     * picker or camera opens and saved in instance state, so a recreated activity still routes the
     * result to the right slot.
     */
    private int picture;

    /**
     * The three slot keys are used in imageHashMap, and the same literal strings are used as
     * request parameter names in commitParms.
     */
    private String frontPicture = "frontPicture";
    private String backPicture = "backPicture";
    private String capturePicture = "capturePicture";

    /**
     * Number of finished retry uploads (success or failure) in the current batch, compared against
     * the batch size to find the last callback.
     */
    private int uploadNum = 0;
    /**
     * Becomes true once any item in the current retry batch fails; uploadFailPic resets it at the
     * start of each batch.
     */
    private boolean isFail = false;

    /**
     * One entry per slot once a path has been chosen. rangePath is filled only after a successful
     * upload; upload status is 1 on success and 2 on failure.
     */
    private HashMap<String, RealnameAuthBean> imageHashMap=new HashMap<>();

    /**
     * The extras are read back in cancelAccount; an empty reason is left out of the request there.
     */
    public static void show(Context context, String behavior,String reason){
        Bundle bundle=new Bundle();
        bundle.putString("behavior",behavior);
        bundle.putString("reason",reason);
        MmtUtil.startActivity(context, MineAccountCancellationCardActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_account_cancellation_card);
        ContextUtils.getAppContext().addActivity(this);
        // Restores the slot after recreation so that onActivityResult still knows which image it
        // is receiving.
        if (savedInstanceState != null) {
            picture = savedInstanceState.getInt("picture");
        }
        initView();
        // Builds the STS token from the stored preference values; this has to happen before any
        // upload callback path runs.
        initOSS();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("picture", picture);
    }

    private void initOSS() {
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(this, stsToken);
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("请上传身份认证图片");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {}

            @Override
            public void call() {}
        });
        // Index 0 places the header above the existing children of llInfo.
        binding.llInfo.addView(headView, 0);

        // A single waiting dialog is shared by all upload and request callbacks, which null-check
        // it and skip it while the activity is finishing.
        mWaitingDialog = new CommonWaitingDialog(this);

        binding.ivPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=1;
                showSelectPng();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=2;
                showSelectPng();
            }
        });
        binding.ivHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=3;
                showSelectPng();
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only local paths are checked, not the upload state, so an image whose first
                // upload failed still passes here and is retried in commitParms.
                if(imageHashMap.get(frontPicture) == null || TextUtils.isEmpty(imageHashMap.get(frontPicture).getLocalPath())){
                    MessageUtil.showToast("请上传身份证人像面");
                    return;
                }
                if(imageHashMap.get(backPicture) == null || TextUtils.isEmpty(imageHashMap.get(backPicture).getLocalPath())){
                    MessageUtil.showToast("请上传身份证国徽面");
                    return;
                }

                if(imageHashMap.get(capturePicture) == null || TextUtils.isEmpty(imageHashMap.get(capturePicture).getLocalPath())){
                    MessageUtil.showToast("请上传手持身份证照片");
                    return;
                }

                // onComfit closes all tracked activities and this one without submitting anything;
                // onCancel starts the submission. Which button fires which callback is decided
                // inside CommonMessageHintDialog.
                CommonMessageHintDialog dialog = new CommonMessageHintDialog(MineAccountCancellationCardActivity.this, new CommonMessageHintDialog.OnItemListener() {
                    @Override
                    public void onComfit() {
                        ContextUtils.getAppContext().finishActivityList();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        commitParms();
                    }
                });

                dialog.setMessage("确认注销账号？","账号将在24小时后完成注销\n若重新登录账号会取消注销","继续注销","我再想想");
                dialog.show();


            }
        });
    }

    //选择上传照片的方式
    public void showSelectPng() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(MineAccountCancellationCardActivity.this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                // Only storage permission is checked. When it is missing, a permission request is
                // made and the picker is not opened, so the user has to choose again.
                String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                boolean is_run = CommonCheckPermissionActivity.checkPermission(MineAccountCancellationCardActivity.this, permission[0]);
                if (is_run) {
                    CommonPickerActivity.show(MineAccountCancellationCardActivity.this, 120, 1, 0, 100);
                } else {
                    MmtUtil.checkPermissions(MineAccountCancellationCardActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
                dialog.dismiss();
            }

            @Override
            public void doTake() {
                String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                String[] permission_name = {"存储", "相机"};
                // The camera is started with request code 121 only if both permissions are already
                // granted; otherwise checkPermissions handles the request under code 116.
                boolean is_run = CommonCheckPermissionActivity.checkPermissions(MineAccountCancellationCardActivity.this, permission, permission_name, 116, "");
                if (is_run) {
                    CommonShootingActivity.show(MineAccountCancellationCardActivity.this, 1, 121);
                }
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //处理拍照返回照片路径
    private void dealBackImg(int i,String path){
        // A new bean is made on every pick, so choosing a slot again replaces the old entry and
        // its remote URL until the new upload completes.
        RealnameAuthBean realnameAuthBean = new RealnameAuthBean();
        // An empty path returns before the preview, the map or the upload are touched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        realnameAuthBean.setLocalPath(path);
        String key="";
        if(i==1){   //身份证正面
            ImageUtil.intoImageView(this,path,binding.ivPositive);
            binding.llPositiveAdd.setVisibility(View.GONE);
            imageHashMap.put(frontPicture, realnameAuthBean);
            key = frontPicture;
        }else if(i==2){       //身份证反面
            ImageUtil.intoImageView(this,path,binding.ivBack);
            binding.llBackAdd.setVisibility(View.GONE);
            imageHashMap.put(backPicture, realnameAuthBean);
            key = backPicture;
        }else if(i==3){     //手持身份证
            ImageUtil.intoImageView(this,path,binding.ivHand);
            binding.llHandAdd.setVisibility(View.GONE);
            imageHashMap.put(capturePicture, realnameAuthBean);
            key = capturePicture;
        }
        // The first upload sends the original file; only the retry path compresses it first.
        uploadImage(key, realnameAuthBean, new File(path));
    }

    private void uploadImage(String key, RealnameAuthBean realnameAuthBean, File file) {
        // If the file is missing, no upload starts and the bean stays without a rangePath, so
        // commitParms will treat it as pending.
        if (file == null || !file.exists()) {
            return;
        }
        // 显示等待对话框
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("图片上传中...");
            mWaitingDialog.show();
        }

        // 生成唯一的文件名
        String uniqueFileName = OSSUploadUtil.generateUniqueObjectKey(file.getName());

        // 创建上传配置
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig(
                "user/info",
                uniqueFileName,
                file.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String fileUrl) {
                        // 隐藏等待对话框
                        if (mWaitingDialog != null && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        // commitParms decides what is still pending from rangePath alone; the
                        // status value is only recorded.
                        realnameAuthBean.setUploadStatus(1);
                        realnameAuthBean.setRangePath(fileUrl);
                        // 将上传的图片信息实例保存到 HashMap 中
                        imageHashMap.put(key, realnameAuthBean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // 隐藏等待对话框
                        if (mWaitingDialog != null && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        // rangePath stays empty here, which makes this slot part of the retry
                        // batch in commitParms.
                        realnameAuthBean.setUploadStatus(2);
                        imageHashMap.put(key, realnameAuthBean);
                        // 显示错误信息
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                }
        );

        // 开始上传
        OSSUploadUtil.uploadFile(uploadConfig);
    }

    /**
     * Runs in two passes. The first pass collects the beans that have no rangePath and retries
     * them; when a batch finishes without failures, toRealUploadPic calls this again and the else
     * branch posts. Example: front and hand were uploaded and back failed, so the batch size is 1;
     * if its retry succeeds, uploadNum is 1, which equals 1, isFail is false, and this runs again
     * with all three URLs.
     */
    private void commitParms() {
        HashMap<String, RealnameAuthBean> uploadHashMap=new HashMap<>();

        // All three entries exist at this point, because the next button only opens the dialog
        // after checking every slot.
        RealnameAuthBean frontBean = imageHashMap.get(frontPicture);
        RealnameAuthBean backBean = imageHashMap.get(backPicture);
        RealnameAuthBean handBean = imageHashMap.get(capturePicture);



        //判断是否有未上传图片
        if (TextUtils.isEmpty(frontBean.getRangePath())) {
            uploadHashMap.put(frontPicture,frontBean);
        }
        if (TextUtils.isEmpty(backBean.getRangePath())) {
            uploadHashMap.put(backPicture,backBean);
        }
        if (TextUtils.isEmpty(handBean.getRangePath())) {
            uploadHashMap.put(capturePicture,handBean);
        }

        if(uploadHashMap.size()>0){
            if (mWaitingDialog != null && !isFinishing()) {
                mWaitingDialog.setMessage("图片上传中...");
                mWaitingDialog.show();
            }
            uploadFailPic(uploadHashMap);
        }else {
            // The parameter names match the slot keys, and the values are the remote URLs from the
            // uploads.
            Map<String, Object> parms = new HashMap<>();
            parms.put("frontPicture", frontBean.getRangePath());
            parms.put("backPicture", backBean.getRangePath());
            parms.put("capturePicture", handBean.getRangePath());

            // On success this chains directly into cancelAccount. The waiting dialog, shown only
            // when a retry batch ran, stays up until those callbacks or loginOut dismiss it.
            OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelAccountCard, parms, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    if (mWaitingDialog != null && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                }

                @Override
                public void onErrorMessage(String responseCode, String errorMsg) {
                    if (mWaitingDialog != null && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    MessageUtil.showToast(errorMsg);
                }

                @Override
                public void onResponse(String responseCode, String responseJson) {
                    cancelAccount();
                }
            });
        }



    }


    private void cancelAccount() {

        HashMap<String, Object> parms = new HashMap<>();
        // behavior is always put, even if the extra is absent; reason is added only when
        // non-empty.
        parms.put("behavior",getIntent().getStringExtra("behavior"));

        String reason = getIntent().getStringExtra("reason");
        if(!TextUtils.isEmpty(reason)){
            parms.put("reason",reason);
        }

        
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelAccount, parms, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String responseCode, String errorMsg) {
                if (mWaitingDialog != null && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(errorMsg);
            }

            @Override
            public void onResponse(String responseCode, String responseJson) {
                // Any onResponse counts as success, whatever the response code, and leads to
                // loginOut.
                loginOut();
            }
        });
    }



    /**
     * Resets the batch counters, then starts one retry per present key in a fixed order. Each
     * retry receives the full batch size so that any of them can detect completion, since the
     * async uploads may finish in any order.
     */
    private void uploadFailPic(HashMap<String, RealnameAuthBean> uploadHashMap) {
        uploadNum=0;
        isFail=false;

        if (uploadHashMap.get(frontPicture) != null) {
            RealnameAuthBean realnameAuthBean = uploadHashMap.get(frontPicture);
            toRealUploadFailPic(uploadHashMap.size(), frontPicture, realnameAuthBean);
        }

        if (uploadHashMap.get(backPicture) != null) {
            RealnameAuthBean realnameAuthBean = uploadHashMap.get(backPicture);
            toRealUploadFailPic(uploadHashMap.size(), backPicture, realnameAuthBean);
        }

        if (uploadHashMap.get(capturePicture) != null) {
            RealnameAuthBean realnameAuthBean = uploadHashMap.get(capturePicture);
            toRealUploadFailPic(uploadHashMap.size(), capturePicture, realnameAuthBean);
        }


    }

    private void toRealUploadFailPic(int uplodSize, String key, RealnameAuthBean realnameAuthBean) {

        // The local path is non-empty because the next-button check required it before the dialog.
        File file = new File(realnameAuthBean.getLocalPath());
        if (file.exists()) {
            // Compresses through the listener first; on error it falls back to the returning
            // overload of FileUtil.compress, and both routes go on to toRealUploadPic.
            FileUtil.compress(file, this, new OnCompressListener() {
                @Override
                public void onStart() {}

                @Override
                public void onSuccess(File file) {
                    toRealUploadPic(file,uplodSize,key,realnameAuthBean);
                }

                @Override
                public void onError(Throwable e) {
                    File file = FileUtil.compress(new File(realnameAuthBean.getLocalPath()), MineAccountCancellationCardActivity.this);
                    toRealUploadPic(file,uplodSize,key,realnameAuthBean);
                }
            });}else {
                // A missing local file counts as a finished, failed item. The dialog is dismissed
                // at once even if other items are still uploading, and the toast appears only when
                // this was the last item.
                if (null != mWaitingDialog) {
                    mWaitingDialog.dismiss();
                }
                uploadNum++;
                isFail = true;
                if (uploadNum == uplodSize) {
                    MessageUtil.showToast("上传图片失败,请重试");
                }
            }
    }

    /**
     * Uploads the compressed file to the same user/info folder and updates the shared bean and
     * counters from its callbacks.
     */
    private void toRealUploadPic(File file, int uplodSize, String key, RealnameAuthBean realnameAuthBean) {
        
        // 生成唯一的文件名
        String uniqueFileName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        
        // 创建上传配置
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig(
            "user/info",
            uniqueFileName,
            file.getAbsolutePath(),
            new OSSUploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String fileUrl) {
                uploadNum++;
                realnameAuthBean.setUploadStatus(1);
                realnameAuthBean.setRangePath(fileUrl);
                imageHashMap.put(key, realnameAuthBean);
                // Only the last callback of the batch acts. Example with a batch of 2: the first
                // fails (uploadNum 1, isFail true) and the second succeeds (uploadNum 2 equals 2),
                // so the error toast shows; the failed bean keeps an empty rangePath, and the next
                // submit retries only that image.
                if (uploadNum == uplodSize) {
                    if (!isFail) {
                        commitParms();
                    } else {
                        if (mWaitingDialog != null && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast("上传图图片失败,请重试");
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Because isFail is set before the completion check, a failure that is the last
                // callback always ends in the error toast.
                realnameAuthBean.setUploadStatus(2);
                imageHashMap.put(key, realnameAuthBean);
                uploadNum++;
                isFail = true;
                if (uploadNum == uplodSize) {
                    if (mWaitingDialog != null && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    if (!isFail) {
                        commitParms();
                    } else {
                        MessageUtil.showToast("上传图片失败,请重试");
                    }
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        }
        );
        
        // 开始上传
        OSSUploadUtil.uploadFile(uploadConfig);
    }



    /**
     * Returns the last segment after splitting on the path separator. Example: "/storage/a/b.jpg"
     * gives "b.jpg", and "/a/b/" gives "b" because split drops trailing empty strings. An empty
     * input gives an empty name.
     */
    private String imagePathDeal(String intactPath) {
        String[] split1 = intactPath.split(File.separator);
        String imageName = "";
        if (split1.length > 0) {
            imageName = split1[split1.length - 1];
        }
        return imageName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            if (data == null) {
                return;
            }
            // If several media items come back, the loop keeps the path of the last one.
            ArrayList<Media> select_result = data.getParcelableArrayListExtra("select_result");
            if (select_result != null && select_result.size() > 0) {
                String path = null;
                for (Media media : select_result) {
                    path = media.path;
                }
                dealBackImg(picture,path);
            }
        } else if (requestCode == 121 && resultCode == 20200817) {
            String cropPath = data.getStringExtra("select_path");
            dealBackImg(picture,cropPath);
        }
    }

    /**
     * Dismisses the dialog, calls MmtUtil.cancelAccount, and posts a GOTO_HOME BaseEvent to
     * EventBus subscribers before closing the tracked activities and this one.
     */
    private void loginOut() {
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.dismiss();
        }
        MmtUtil.cancelAccount();

        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.GOTO_HOME);
        EventBus.getDefault().post(baseEvent);

        ContextUtils.getAppContext().finishActivityList();
        finish();
    }
}
