/*
 * Lets the user view and replace their avatar. The current image URL arrives as the "avatar"
 * extra, is shown in the header image, and opens a full-screen viewer when tapped. A new picture
 * comes from the camera or from a gallery picker; both results arrive in onActivityResult, which
 * may start a crop step whose result comes back under request code 1003. The field cameraPathFile
 * carries the pending file between these activity results. Upload runs as a chain (compress, send
 * to OSS, post the returned URL to the server, then refresh the image and broadcast a
 * UserInfoEvent), with a waiting dialog dismissed in each result callback.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityModifyAvatarBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * 这是 : 修改头像
 */
@Route(path = "/Mine/MineModifyAvatarActivity")
public class MineModifyAvatarActivity extends BaseActivity {
    /**
     * Matched in onRequestPermissionsResult so that a granted camera request goes straight on to
     * openCamera.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 6;
    /**
     * Passed to CommonUtil.openCamera and matched in onActivityResult, where it is acted on only
     * together with RESULT_OK.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 5;//拍照
    private MineActivityModifyAvatarBinding binding;
    /**
     * Holds the file awaiting the next step: the camera output until the capture result, then the
     * crop output until the 1003 result. It is read across separate activity results, so
     * reassigning it between a launch and its return changes which file gets uploaded.
     */
    private File cameraPathFile;        //可能被修改
    /**
     * Created anew for each upload in uploadHeadImg; the upload and server callbacks dismiss it,
     * and onDestroy dismisses it if it is still showing.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Replaced in initData by the "avatar" extra, which may be null; after a successful save it
     * holds the new URL so the preview opens the new image.
     */
    private String iconpath = "";

    public static void show(Context context, String img) {
        Bundle bundle = new Bundle();
        // Stored under "avatar", the same key initData reads back.
        bundle.putString("avatar", img);
        MmtUtil.startActivity(context, MineModifyAvatarActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView and addListeners, which both reach into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_modify_avatar);
        // Runs before initView so the image view loads the URL that was passed in.
        initData();
        initView();
        // Builds the STS credentials from values kept in PreferencesManager; this must happen
        // before any uploadFile call.
        initOSS();
        addListeners();
    }

    private void initData() {
        iconpath = getIntent().getStringExtra("avatar");
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("修改头像");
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
        // Index 0 places the title bar above the layout's existing children.
        binding.llInfo.addView(commonTopHeadView, 0);

        ImageUtil.intoImageView(this, iconpath, binding.ivHeadpicImg);
    }

    private void initOSS() {
        OSSUploadUtil.initOSS(this
                , new OSSUploadUtil.StsToken(PreferencesManager.getInstance().getOssSecurityToken()
                        , PreferencesManager.getInstance().getOssAccessKeyId()
                        , PreferencesManager.getInstance().getOssAccessKeySecret())
        );
    }

    private void addListeners() {
        binding.ivHeadpicImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // isEmpty treats null and "" alike, so a missing extra makes the tap do nothing.
                if (!TextUtils.isEmpty(iconpath)) {
                    ArrayList<MapPicMoveData> list = new ArrayList<>();
                    MapPicMoveData mapPicData = new MapPicMoveData();
                    mapPicData.setFiles(iconpath);
                    mapPicData.setType(0);
                    list.add(mapPicData);
                    CommonVideoAndImgActivity.show(MineModifyAvatarActivity.this, list, 0);
                }
            }
        });
        //拍照
        binding.btnHeadpicPaizhao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                boolean b = CommonCheckPermissionActivity.checkPermission(MineModifyAvatarActivity.this, Manifest.permission.CAMERA);
                // With the permission already held the camera opens at once; otherwise the request
                // is made and onRequestPermissionsResult resumes the flow.
                if (b) {
                    openCamera();
                } else {
                    CommonCheckPermissionActivity.requestPermissions(MineModifyAvatarActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
                }
            }
        });
        //相册
        binding.btnHeadpicXiangce.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                boolean isHasPermission = CommonCheckPermissionActivity.checkPermission(MineModifyAvatarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (isHasPermission) {
                    // Whenever the chosen file exists, the 120 branch of onActivityResult
                    // overwrites this value before any upload reads it.
                    cameraPathFile = CommonUtil.getCameraFile();
                    // 120 is the request code that onActivityResult matches for the picker's
                    // result.
                    CommonPickerActivity.show(MineModifyAvatarActivity.this, 120, 1, 0, 100);
                } else {
                    MmtUtil.checkPermissions(MineModifyAvatarActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }
        });
    }

    private void openCamera() {
        try {
            // The target file is created before launch and kept in the field; the capture branch
            // of onActivityResult reads the photo from this field rather than from the result
            // Intent.
            cameraPathFile = CommonUtil.getCameraFile();
            CommonUtil.openCamera(cameraPathFile, this, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (Exception e) {
            // Any exception from creating the file or launching the camera ends in a toast that
            // points the user to the gallery instead.
            MessageUtil.showToast("抱歉，您的手机出现了兼容性问题，暂时无法使用相机，请选择图片");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code triggers an action here; every other code goes only to the
        // super call.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // One permission was requested, so only the first result is checked; a denial does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            // This branch tests data for null rather than resultCode; a null Intent ends handling
            // with no message.
            if (null == data) {
                return;
            }
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            // A null or empty "select_result" list shows a failure toast. Each existing file goes
            // through the crop step, and a missing file shows a toast.
            if (mediaList != null && mediaList.size() > 0) {
                for (Media media : mediaList) {
                    File imagefile = new File(media.path);
                    if (imagefile.exists()) {
                        // If cropping cannot start (null), the chosen file is uploaded at once.
                        // Otherwise the crop output waits in cameraPathFile for the 1003 result.
                        File cropFile = CommonUtil.cropFile(this, imagefile, "head");
                        if (cropFile == null) {
                            cameraPathFile = imagefile;
                            uploadHeadImg(imagefile);
                        } else {
                            cameraPathFile = cropFile;
                        }
                    } else {
                        MessageUtil.showToast("获取图片失败");
                    }
                }
            } else {
                MessageUtil.showToast("获取图片失败");
            }
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The photo is read from cameraPathFile; if that file is absent, handling ends
            // silently.
            if (cameraPathFile != null && cameraPathFile.exists()) {
                File cropFile = CommonUtil.cropFile(this, cameraPathFile, "head");
                if (cropFile == null) {
                    uploadHeadImg(cameraPathFile);
                } else {
                    cameraPathFile = cropFile;
                }
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // 1003 is the crop result. It uploads whatever cameraPathFile holds, which is the crop
            // output set in the gallery or capture branch.
            if (cameraPathFile != null) {
                uploadHeadImg(cameraPathFile);
            }
        }
    }

    private void uploadHeadImg(File cameraPathFile) {
        // The guard keeps the waiting dialog from opening when there is no file to send.
        if (cameraPathFile == null || !cameraPathFile.exists()) return;
        mWaitingDialog = new CommonWaitingDialog(MineModifyAvatarActivity.this);
        mWaitingDialog.setMessage("上传头像中...");
        mWaitingDialog.show();
        // Compression is asynchronous. On error it falls back to the synchronous compress overload
        // applied to the original file, so both paths end in uploadFile.
        FileUtil.compress(cameraPathFile, this, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File result) {
                uploadFile(result);
            }

            @Override
            public void onError(Throwable e) {
                File compress = FileUtil.compress(cameraPathFile, MineModifyAvatarActivity.this);
                uploadFile(compress);
            }
        });
    }

    private void uploadFile(File result) {
        // The object key is derived from the compressed file's name.
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(result.getName());
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "ua",
                objectKey,
                result.getAbsolutePath(), // 实际文件路径
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // On success the hosted URL goes to init, and the dialog stays up until
                        // the server replies.
                        init(url);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // isFinishing is checked so that dismiss is not called while the activity
                        // is closing.
                        if (mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onProgress(float progress) {
                        // 可选：更新UI显示进度
                    }
                }
        );
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * The iconpath parameter shadows the field; the field is written explicitly through
     * MineModifyAvatarActivity.this further down.
     */
    private void init(final String iconpath) {
        Map<String, Object> map = new HashMap<>();
        // The server receives the hosted URL under the key "file" at SuffixUtil.upPhotograph.
        map.put("file", iconpath);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.upPhotograph, map, new ResultBack() {
            @Override
            public void onResponse(String code, String message) {
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // The new image is loaded from the URL, and the bitmap and toast are applied only
                // while the activity is still alive.
                ImageUtil.intoImageViewBitmapListener(MineModifyAvatarActivity.this, iconpath, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        if (!isFinishing()) {
                            binding.ivHeadpicImg.setImageBitmap(bitmap);
                            MessageUtil.showToast("修改成功");
                        }
                    }
                });
                // Stored so that a later tap previews the new avatar instead of the old one.
                MineModifyAvatarActivity.this.iconpath = iconpath;
                UserInfoEvent event = new UserInfoEvent(UserInfoEvent.Type.CHANGE_USERIMG);
                event.setUserImgPath(iconpath);
                // Listeners for CHANGE_USERIMG receive the new path through EventBus.
                EventBus.getDefault().post(event);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Shows the message returned by the server.
                MessageUtil.showToast(message);
            }

            @Override
            public void onFailure(Exception message) {
                if (mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消 dialog
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
