/*
 * Lets the user replace a business licence or authorization letter image, chosen by the license
 * flag. It first shows either a placeholder drawable or the image at the passed URL, sized to fit
 * the screen. The upload button opens a camera-or-gallery dialog, checks permissions and launches
 * the picker or camera. onActivityResult then compresses the returned file and hands it to
 * upLoadImage, whose success callback returns the uploaded URL under "picture" with RESULT_OK and
 * finishes. cameraPathFile carries the photo path from pickCamera to onActivityResult, and
 * mWaitingDialog is shown before loading or uploading and dismissed by the callbacks.
 */
package com.valvator.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCompanyLicenseUploadBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * 营业执照/授权书上传
 */
public class MineCompanyLicenseUploadActivity extends BaseActivity {

    /**
     * Request code for the camera intent; onActivityResult matches it to know that the photo is at
     * cameraPathFile, so it must differ from the picker's 120.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 5; // 拍照

    private MineActivityCompanyLicenseUploadBinding binding;

    /**
     * Decides which layout is used: the placeholder drawable, the aspect ratio, the side margin
     * and the caption all depend on it. initData overwrites it from the intent before initView
     * reads it.
     */
    private boolean license = true; // true 营业执照，false 授权书
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Set by pickCamera before the camera opens and read in onActivityResult; it stays null until
     * a photo has been requested.
     */
    private File cameraPathFile;

    /**
     * Existing image URL from the caller; when empty, a placeholder drawable is shown instead of
     * loading a remote image.
     */
    private String url;

    /**
     * Both permissions are checked together before either the gallery or the camera is opened;
     * permissionmessage gives a label for each, in the same order.
     */
    private String[] needPermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
    };

    private String[] permissionmessage = {"存储", "相机"};

    /**
     * Starts this screen with the mode flag and current image URL as extras; initData reads them
     * back under the same keys.
     */
    public static void show(Context context, boolean license, String url, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("license", license);
        bundle.putString("url", url);
        MmtUtil.startActivity(context, MineCompanyLicenseUploadActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_company_license_upload);
        ContextUtils.getAppContext().addActivity(this);
        // Order matters: initData must set license and url before initView sizes and loads the
        // image, and initOSS must run before any upload can start.
        initData();
        initView();
        addListeners();
        initOSS();
    }
    
    /**
     * Builds an STS token from values stored in PreferencesManager and initialises OSSUploadUtil
     * with it, so later uploadFile calls use these credentials.
     */
    private void initOSS() {
        // 初始化OSS
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
            PreferencesManager.getInstance().getOssSecurityToken(),
            PreferencesManager.getInstance().getOssAccessKeyId(),
            PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(this, stsToken);
    }

    private void initData() {
        // A missing extra yields false, so a caller that omits it gets the authorization layout
        // rather than the field's initial true.
        license = getIntent().getBooleanExtra("license", false);
        url = getIntent().getStringExtra("url");
    }

    private void initView() {
        mWaitingDialog = new CommonWaitingDialog(this);

        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_company_upload_color);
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
        binding.llTop.addView(commonTopHeadView);
        
        // Real display size, system bars included, is the base for all image sizing; maxImgHeight
        // is the screen height less a fixed 298dp.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        final int systemHeight = displayMetrics.heightPixels;
        final int systemWidth = displayMetrics.widthPixels;
        final int maxImgHeight = systemHeight - CommonUtil.dpTopx(this, 298);
        // The header is not laid out yet during onCreate, so it is measured here at full screen
        // width; without this, getMeasuredHeight below would return 0 and the image would sit too
        // high.
        binding.llTop.measure(View.MeasureSpec.makeMeasureSpec(systemWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);

        if (license) {  // 营业执照
            // The licence image may be at most 100dp narrower than the screen, so at full width
            // each side margin is 50dp.
            final int maxImgWidth = systemWidth - CommonUtil.dpTopx(this, 100);

            if (TextUtils.isEmpty(url)) {
                // Fits the placeholder at a 273:376 width-to-height ratio: start at full width,
                // and if too tall cap the height and shrink the width. Example: maxImgWidth 800,
                // maxImgHeight 1000 gives 800*376/273 = 1101 > 1000, so height 1000 and width
                // 1000*273/376 = 726, with integer division truncating both.
                int imgHeight = maxImgWidth * 376 / 273;
                int imgWidth;

                if (imgHeight > maxImgHeight) {
                    imgHeight = maxImgHeight;
                    imgWidth = maxImgHeight * 273 / 376;
                    if (imgWidth > maxImgWidth) {
                        imgWidth = maxImgWidth;
                    }
                } else {
                    imgWidth = maxImgWidth;
                }
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                // Top margin is the header height plus 78dp plus half the unused height, which
                // centres the image vertically in a band of maxImgHeight; equal left and right
                // margins centre it horizontally.
                int top = binding.llTop.getMeasuredHeight() + CommonUtil.dpTopx(this, 78) + (maxImgHeight - imgHeight) / 2;
                int left = (systemWidth - imgWidth) / 2;
                rl.setMargins(left, top, left, 0);
                binding.rlImg.setLayoutParams(rl);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_company_license_upload);
                binding.ivImg.setImageDrawable(rightDrawable);
            } else {
                // The waiting dialog stays up until the load callback dismisses it after resizing
                // the view.
                mWaitingDialog.setMessage("加载中…");
                mWaitingDialog.show();
                ImageUtil.intoImageViewBitmapListener(this, url, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // Same fitting as the placeholder but with the bitmap's own ratio in
                        // double arithmetic. Example: a 1000x2000 bitmap with maxImgWidth 800
                        // gives height 1600; with maxImgHeight 1000 that is capped to 1000 and
                        // width becomes 1000 / 2.0 = 500.
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        double imgHeight = maxImgWidth * ((double) height / width);
                        int imgHeightLast;
                        int imgWidth;
                        if (new Double(imgHeight).intValue() > maxImgHeight) {
                            imgHeightLast = maxImgHeight;
                            imgWidth = new Double(maxImgHeight / ((double) height / width)).intValue();
                            if (imgWidth > maxImgWidth) {
                                imgWidth = maxImgWidth;
                            }
                        } else {
                            imgHeightLast = new Double(imgHeight).intValue();
                            imgWidth = maxImgWidth;
                        }
                        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imgWidth, imgHeightLast);
                        int top = binding.llTop.getMeasuredHeight() + CommonUtil.dpTopx(MineCompanyLicenseUploadActivity.this, 78) + (maxImgHeight - imgHeightLast) / 2;
                        int left = (systemWidth - imgWidth) / 2;
                        rl.setMargins(left, top, left, 0);
                        binding.rlImg.setLayoutParams(rl);
                        binding.ivImg.setImageBitmap(bitmap);
                        mWaitingDialog.dismiss();
                    }
                });
            }

            binding.tvImg.setText(R.string.company_license_upload);
        } else { // 授权书
            // The authorization image may be wider, only 40dp narrower than the screen, which
            // leaves 20dp per side at full width.
            final int maxImgWidth = systemWidth - CommonUtil.dpTopx(this, 40);

            if (TextUtils.isEmpty(url)) {
                // Fits the placeholder at a 166:147 width-to-height ratio. Example: maxImgWidth
                // 1000 gives 1000*147/166 = 885; with maxImgHeight 800 that is capped to 800 and
                // width becomes 800*166/147 = 903.
                int imgHeight = maxImgWidth * 147 / 166;
                int imgWidth;

                if (imgHeight > maxImgHeight) {
                    imgHeight = maxImgHeight;
                    imgWidth = maxImgHeight * 166 / 147;
                    if (imgWidth > maxImgWidth) {
                        imgWidth = maxImgWidth;
                    }
                } else {
                    imgWidth = maxImgWidth;
                }
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
                int top = binding.llTop.getMeasuredHeight() + CommonUtil.dpTopx(this, 78) + (maxImgHeight - imgHeight) / 2;
                int left = (systemWidth - imgWidth) / 2;
                rl.setMargins(left, top, left, 0);
                binding.rlImg.setLayoutParams(rl);
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_company_impower_upload);
                binding.ivImg.setImageDrawable(rightDrawable);
            } else {
                mWaitingDialog.setMessage("加载中…");
                mWaitingDialog.show();
                // Same bitmap fitting as in licence mode, but bounded by this mode's wider
                // maxImgWidth.
                ImageUtil.intoImageViewBitmapListener(this, url, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        double imgHeight = maxImgWidth * ((double) height / width);
                        int imgHeightLast;
                        int imgWidth;
                        if (new Double(imgHeight).intValue() > maxImgHeight) {
                            imgHeightLast = maxImgHeight;
                            imgWidth = new Double(maxImgHeight / ((double) height / width)).intValue();
                            if (imgWidth > maxImgWidth) {
                                imgWidth = maxImgWidth;
                            }
                        } else {
                            imgHeightLast = new Double(imgHeight).intValue();
                            imgWidth = maxImgWidth;
                        }
                        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imgWidth, imgHeightLast);
                        int top = binding.llTop.getMeasuredHeight() + CommonUtil.dpTopx(MineCompanyLicenseUploadActivity.this, 78) + (maxImgHeight - imgHeightLast) / 2;
                        int left = (systemWidth - imgWidth) / 2;
                        rl.setMargins(left, top, left, 0);
                        binding.rlImg.setLayoutParams(rl);
                        binding.ivImg.setImageBitmap(bitmap);
                        mWaitingDialog.dismiss();
                    }
                });
            }
            binding.tvImg.setText(R.string.company_impower_upload);
        }
    }

    private void addListeners() {
        // The upload button only opens the source dialog; nothing is uploaded until a file comes
        // back through onActivityResult.
        binding.tvUpload.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getpng();
            }
        });
    }

    private void getpng() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(MineCompanyLicenseUploadActivity.this);
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                // When checkPermissions returns false, nothing is launched and the dialog stays
                // open.
                if (CommonCheckPermissionActivity.checkPermissions(MineCompanyLicenseUploadActivity.this, needPermissions, permissionmessage, "")) {
                    pickImage();
                    dialog.dismiss();
                }
            }

            @Override
            public void doTake() {
                if (CommonCheckPermissionActivity.checkPermissions(MineCompanyLicenseUploadActivity.this, needPermissions, permissionmessage, "")) {
                    pickCamera();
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

    private void pickImage() {
        // Request code 120 must match the case in onActivityResult that reads "select_result".
        CommonPickerActivity.show(MineCompanyLicenseUploadActivity.this, 120, 1, 0, 100);
    }

    private void pickCamera() {
        // The target file is kept in a field because the camera reports only a result code;
        // onActivityResult reads the photo from this path.
        cameraPathFile = CommonUtil.getCameraFile();
        CommonUtil.openCamera(cameraPathFile, MineCompanyLicenseUploadActivity.this, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 120:
                // 对应CommonPickerActivity
                if (data == null) {
                    return;
                }
                // Each selected Media path is compressed and uploaded in turn. A missing source or
                // compressed file, or a finishing activity, dismisses the dialog and skips the
                // rest.
                ArrayList<Media> select_result = data.getParcelableArrayListExtra("select_result");
                if (select_result != null && select_result.size() > 0) {
                    if (mWaitingDialog != null && !isFinishing()) {
                        mWaitingDialog.setMessage("图片上传中...");
                        mWaitingDialog.show();
                    }
                    for (Media media : select_result) {
                        File file = new File(media.path);
                        if (!file.exists() || isFinishing()) {
                            mWaitingDialog.dismiss();
                            return;
                        }

                        File outImgFile = FileUtil.compressCompany(file, MineCompanyLicenseUploadActivity.this);
                        if (!outImgFile.exists()) {
                            mWaitingDialog.dismiss();
                            return;
                        }
                        upLoadImage(outImgFile);
                    }
                }
                break;
            case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE: // 相机
                // Only a successful capture with an existing file is processed. Here the waiting
                // dialog is shown after compression, so a failed compression returns without ever
                // showing it.
                if (resultCode == Activity.RESULT_OK) {

                    if (cameraPathFile != null && cameraPathFile.exists()) {
                        if (isFinishing()) {
                            return;
                        }
                        File outimgFile = FileUtil.compressCompany(cameraPathFile, MineCompanyLicenseUploadActivity.this);

                        if (!outimgFile.exists()) {
                            return;
                        }

                        if (mWaitingDialog != null && !isFinishing()) {
                            mWaitingDialog.setMessage("图片上传中...");
                            mWaitingDialog.show();
                        }
                        
                        upLoadImage(outimgFile);

                    }
                }
                break;
            default:
                break;
        }
    }

    private void upLoadImage(File file) {
        // The object key comes from generateUniqueObjectKey applied to the file name and is passed
        // to UploadConfig with "rn" and the file's absolute path.
        String objectName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        
        // 创建上传配置
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig(
            "rn",
            objectName,
            file.getAbsolutePath(),
            new OSSUploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    if (mWaitingDialog != null && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("picture", url);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    MessageUtil.showToast(error);
                }

                @Override
                public void onProgress(float progress) {
                }
            }
        );
        
        OSSUploadUtil.uploadFile(uploadConfig);
    }
}
