/*
 * Collects three identity photos (ID front, ID back and a hand-held photo) for a bank card
 * binding, uploads each to OSS storage as soon as it is chosen, and passes their storage keys on
 * to the account confirmation screen. The picture field records which slot (1, 2 or 3) a picker or
 * camera result belongs to, and it is saved across recreation. onActivityResult hands the returned
 * path to dealBackImg, which shows a preview, stores a RealnameAuthBean in imageHashMap and starts
 * an upload whose callback fills in the remote key. When Next is pressed, commitParms compresses
 * and re-uploads only the slots still lacking a key, counts the results with uploadNum and isFail,
 * and calls itself again once every retry has succeeded.
 */
package com.valvator.mine.activity;

import android.Manifest;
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
import com.valvator.commonlibrary.data.BindBankData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RealnameAuthBean;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBankcardAddIdentityBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.OnCompressListener;

/**
 * 添加银行卡
 */
public class MineBankcardAddIdentityActivity extends BaseActivity {

    private MineActivityBankcardAddIdentityBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Slot selector: 1 is the ID front, 2 the back and 3 the hand-held photo. A click handler sets
     * it before the chooser opens, and dealBackImg reads it when the result comes back.
     */
    private int picture;//区分照片的类型
    /**
     * These three strings are the keys of imageHashMap and of the retry map built in commitParms.
     */
    private String frontPicture = "frontPicture";
    private String backPicture = "backPicture";
    private String capturePicture = "capturePicture";
    /**
     * Counts the retry uploads in the current batch that have finished, whether they succeeded or
     * failed. When it equals the batch size, the last result has arrived.
     */
    private int uploadNum = 0;//上传失败图片压缩
    /**
     * Becomes true when any retry in the current batch fails. uploadFailPic resets it at the start
     * of each batch.
     */
    private boolean isFail = false;//上传失败图片压缩
    /**
     * Holds one bean per slot with its local path, upload status (1 for success, 2 for failure)
     * and remote key (rangePath). Choosing a new photo replaces the slot's bean.
     */
    private HashMap<String, RealnameAuthBean> imageHashMap = new HashMap<>();
    /**
     * Read from the "bank" extra. commitParms writes the three remote keys into it before
     * forwarding it.
     */
    private BindBankData bindBankData;

    /**
     * Packs the data under "bank", the key onCreate reads it back from.
     */
    public static void show(Context context, BindBankData bindBankData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bank", bindBankData);
        MmtUtil.startActivity(context, MineBankcardAddIdentityActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_bankcard_add_identity);
        ContextUtils.getAppContext().addActivity(this);
        bindBankData = (BindBankData) getIntent().getSerializableExtra("bank");
        // Restoring picture means a result that arrives after the activity is recreated, for
        // example while the camera is open, still goes to the slot that was tapped.
        if (savedInstanceState != null) {
            picture = savedInstanceState.getInt("picture");
        }
        initView();
        // Sets up the OSS client from credentials kept in PreferencesManager. Both upload paths
        // below rely on it.
        initOSS();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("picture", picture);
    }

    private void initOSS() {
        OSSUploadUtil.initOSS(this, new OSSUploadUtil.StsToken(PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),PreferencesManager.getInstance().getOssAccessKeySecret()));
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("添加身份信息");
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
        // The header is inserted at index 0 so it sits above the layout's existing children.
        binding.llInfo.addView(commonTopHeadView, 0);
        mWaitingDialog = new CommonWaitingDialog(this);

        //身份证正面
        binding.ivPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picture = 1;
                showSelectPng();
            }
        });

        //身份证反面
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picture = 2;
                showSelectPng();
            }
        });

        //手持照
        binding.ivHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picture = 3;
                showSelectPng();
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the slots in the order front, back, hand-held and reports the first one
                // with no local path. Once all three have a path, commitParms runs whatever their
                // upload status is.
                if (imageHashMap.get(frontPicture) == null || TextUtils.isEmpty(imageHashMap.get(frontPicture).getLocalPath())) {
                    MessageUtil.showToast("请选择正面照");
                } else if (imageHashMap.get(backPicture) == null || TextUtils.isEmpty(imageHashMap.get(backPicture).getLocalPath())) {
                    MessageUtil.showToast("请选择背面照");
                } else if (imageHashMap.get(capturePicture) == null || TextUtils.isEmpty(imageHashMap.get(capturePicture).getLocalPath())) {
                    MessageUtil.showToast("请选择手持照");
                } else {
                    commitParms();
                }
            }
        });
    }

    /**
     * 选择照片
     */
    public void showSelectPng() {

        CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(MineBankcardAddIdentityActivity.this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {

            @Override
            public void doSelect() {
                // With storage permission, the picker opens with request code 120, which
                // onActivityResult matches. Otherwise only the permission request is made, and the
                // user must tap again after granting it.
                if (CommonCheckPermissionActivity.checkPermission(MineBankcardAddIdentityActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    CommonPickerActivity.show(MineBankcardAddIdentityActivity.this, 120, 1, 0, 100);
                }else {
                    MmtUtil.checkPermissions(MineBankcardAddIdentityActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
                dialog.dismiss();
            }

            @Override
            public void doTake() {
                String[] permission = new String[] { Manifest.permission.CAMERA };
                String[] permissionName = new String[] { "相机" };
                // The shooting screen opens with request code 121 only if camera permission is
                // already held. Code 116 belongs to the permission request itself.
                if (CommonCheckPermissionActivity.checkPermissions(MineBankcardAddIdentityActivity.this, permission, permissionName, 116, "相机权限申请说明\n便于您拍摄照片，需要相机权限")) {
                    CommonShootingActivity.show(MineBankcardAddIdentityActivity.this, 1, 121);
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

    /**
     * 添加不同的图片
     */
    private void dealBackImg(int picture, String url) {
        RealnameAuthBean realnameAuthBean = new RealnameAuthBean();
        // An empty path returns before anything changes, so the slot keeps its previous image and
        // bean.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        realnameAuthBean.setLocalPath(url);
        String key = "";
        // The new bean replaces the old one in the slot with an empty rangePath, so a photo chosen
        // again is uploaded again.
        if (picture == 1) {
            key = frontPicture;
            ImageUtil.intoImageView(this, url, binding.ivPositive);
            binding.llPositiveAdd.setVisibility(View.GONE);
            imageHashMap.put(key, realnameAuthBean);
        } else if (picture == 2) {
            key = backPicture;
            ImageUtil.intoImageView(this, url, binding.ivBack);
            binding.llBackAdd.setVisibility(View.GONE);
            imageHashMap.put(key, realnameAuthBean);
        }else if (picture == 3){
            key = capturePicture;
            ImageUtil.intoImageView(this, url, binding.ivHand);
            binding.llHandAdd.setVisibility(View.GONE);
            imageHashMap.put(key, realnameAuthBean);
        }
        // The upload starts at once. If Next is pressed before it finishes, commitParms finds no
        // remote key and uploads that slot again.
        uploadImage(key, realnameAuthBean, new File(url));
    }
    
    private void uploadImage(String key,RealnameAuthBean realnameAuthBean, File file) {
        // If the file does not exist, no dialog or upload happens and the bean keeps an empty
        // rangePath, so commitParms retries it later.
        if (file != null && file.exists()) {
            if (mWaitingDialog != null && !isFinishing()) {
                mWaitingDialog.setMessage("图片上传中...");
                mWaitingDialog.show();
            }
            // First-time uploads go to the user/bank folder, under an object name that
            // generateUniqueObjectKey builds from the file name.
            String fileName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
            String folderName = "user/bank";
            OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                    folderName,       
                    fileName,         
                    file.getAbsolutePath(), 
                    new OSSUploadUtil.UploadCallback() {
                        @Override
                        public void onProgress(float progress) {
                        }
                        
                        @Override
                        public void onSuccess(String objectKey) {
                            if (mWaitingDialog != null && !isFinishing()) {
                                mWaitingDialog.dismiss();
                            }
                            // The objectKey is stored as rangePath. A non-empty rangePath is what
                            // commitParms takes as proof that the slot is uploaded.
                            realnameAuthBean.setUploadStatus(1);
                            realnameAuthBean.setRangePath(objectKey);
                            imageHashMap.put(key, realnameAuthBean);
                        }
                        
                        @Override
                        public void onFailure(String errorMsg) {
                            if (mWaitingDialog != null && !isFinishing()) {
                                mWaitingDialog.dismiss();
                            }
                            // A failure leaves rangePath empty, so this slot goes into the next
                            // retry batch.
                            realnameAuthBean.setUploadStatus(2);
                            imageHashMap.put(key, realnameAuthBean);
                            MessageUtil.showToast(errorMsg);
                        }
                    });
            
            OSSUploadUtil.uploadFile(config);
        }
    }

    /**
     * Only beans with an empty rangePath go into the retry map. Example: the front uploaded but
     * the back and hand-held failed, so the map has 2 entries and two retries start. When both
     * succeed, toRealUploadPic calls this method again, the map comes out empty, and the else
     * branch copies the three keys into bindBankData and opens the confirmation screen.
     */
    private void commitParms() {

        HashMap<String, RealnameAuthBean> map = new HashMap<>();
        RealnameAuthBean realnameAuthBean1 = imageHashMap.get(frontPicture);//正面
        RealnameAuthBean realnameAuthBean2 = imageHashMap.get(backPicture);//背面
        RealnameAuthBean realnameAuthBean3 = imageHashMap.get(capturePicture);//手持照
        if (TextUtils.isEmpty(realnameAuthBean1.getRangePath())) {
            map.put(frontPicture, realnameAuthBean1);
        }
        if (TextUtils.isEmpty(realnameAuthBean2.getRangePath())) {
            map.put(backPicture, realnameAuthBean2);
        }
        if (TextUtils.isEmpty(realnameAuthBean3.getRangePath())) {
            map.put(capturePicture, realnameAuthBean3);
        }

        if (map.size() > 0) {
            if (mWaitingDialog != null && !isFinishing()) {
                mWaitingDialog.setMessage("图片上传中...");
                mWaitingDialog.show();
            }
            uploadFailPic(map);
        } else {
            bindBankData.setFrontPicture(realnameAuthBean1.getRangePath());
            bindBankData.setBackPicture(realnameAuthBean2.getRangePath());
            bindBankData.setCapturePicture(realnameAuthBean3.getRangePath());
            MineBankcardAccountConfirmActivity.Companion.show(this, bindBankData);
        }

    }

    /**
     * uploadNum and isFail are cleared before the batch, and every call receives the batch size as
     * the target count. The parameter is the retry subset and shadows the field, while the upload
     * callbacks write into the field.
     */
    private void uploadFailPic(HashMap<String, RealnameAuthBean> imageHashMap) {
        uploadNum = 0;
        isFail = false;
        if (imageHashMap.get(frontPicture) != null) {
            RealnameAuthBean value = imageHashMap.get(frontPicture);
            toRealUploadFailPic(imageHashMap.size(), frontPicture, value);
        }
        if (imageHashMap.get(backPicture) != null) {
            RealnameAuthBean value = imageHashMap.get(backPicture);
            toRealUploadFailPic(imageHashMap.size(), backPicture, value);
        }
        if (imageHashMap.get(capturePicture) != null) {
            RealnameAuthBean value = imageHashMap.get(capturePicture);
            toRealUploadFailPic(imageHashMap.size(), capturePicture, value);
        }
    }

    /**
     * A missing local file counts as a finished, failed item. It dismisses the dialog at once, and
     * the toast appears only if it was the last item, so the counter still reaches the batch size.
     * Compression runs asynchronously, and on error it falls back to compressing the original path
     * synchronously.
     */
    private void toRealUploadFailPic(int uplodSize, final String key, final RealnameAuthBean value) {
        final File localUrl = new File(value.getLocalPath());
        if (!localUrl.exists()) {
            if (mWaitingDialog != null) {
                mWaitingDialog.dismiss();
            }
            uploadNum++;
            isFail = true;
            if (uploadNum == uplodSize) {
                MessageUtil.showToast("上传图片失败,请重试");
            }
            return;
        }
        FileUtil.compress(localUrl, MineBankcardAddIdentityActivity.this, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                toRealUploadPic(file, uplodSize, key, value);
            }

            @Override
            public void onError(Throwable e) {
                File file = FileUtil.compress(new File(value.getLocalPath()), MineBankcardAddIdentityActivity.this);//同步方式，直接获取压缩后的图片文件
                toRealUploadPic(file, uplodSize, key, value);
            }
        });
    }

    /**
     * Retries upload to the user/card folder. Each callback increments uploadNum, and the one that
     * makes it equal uplodSize closes the dialog and either calls commitParms or shows a toast.
     * Example: with a batch of 2, one success gives uploadNum 1; a failure then gives 2 with
     * isFail true, so the toast shows and the user must press Next again.
     */
    private void toRealUploadPic(File file, int uplodSize, final String key,final RealnameAuthBean realnameAuthBean) {
        String fileName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        String folderName = "user/card";
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                folderName,      
                fileName,          
                file.getAbsolutePath(), 
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onProgress(float progress) {
                    }
                    
                    @Override
                    public void onSuccess(String objectKey) {
                        uploadNum++;
                        realnameAuthBean.setUploadStatus(1);
                        realnameAuthBean.setRangePath(objectKey);
                        imageHashMap.put(key, realnameAuthBean);
                        if (uploadNum == uplodSize) {
                            if (mWaitingDialog != null && !isFinishing()) {
                                mWaitingDialog.dismiss();
                            }
                            if (!isFail) {
                                commitParms();
                            } else {
                                MessageUtil.showToast("上传图图片失败,请重试");
                            }
                        }
                    }
                    
                    @Override
                    public void onFailure(String errorMsg) {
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
                });
        
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * 切割图片的路径
     */
    private String imagePathDeal(String path) {
        String[] strings = path.split(File.separator);
        if (strings.length > 0) {
            return strings[strings.length - 1];
        } else {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If several items come back, the loop leaves selectPath at the last one's path.
        String selectPath = null;
        if (requestCode == 120) {//选择相册
            if (data == null) {
                return;
            }
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra(
                    "select_result");
            if (mediaList != null && mediaList.size() > 0) {
                for (Media media : mediaList) {
                    selectPath = media.path;
                }
                dealBackImg(picture, selectPath);
            }
        } else if (requestCode == 121 && resultCode == 20200817) {//选择拍摄
            String path = data.getStringExtra("select_path");
            dealBackImg(picture, path);
        }
    }

}
