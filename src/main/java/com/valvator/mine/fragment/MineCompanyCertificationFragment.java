/*
 * Runs a company certification form. The user picks or photographs a business licence image. When
 * the "certification" argument is 1, the user also supplies an authorization image. Each image is
 * compressed and uploaded to OSS, and the returned URL is kept for submission. The tap handler
 * sets a slot marker that tells the upload callback which preview and URL field to fill, and a
 * busy flag blocks new picks until endUpload clears it. Submitting posts the stored URLs: status
 * 2501 hands off to the ToPerson listener, and success opens the success screen and closes the
 * activity stack.
 */
package com.valvator.mine.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.databinding.MineFragmentCompanyCertificationLegalBinding;
import com.valvator.mine.model.MineCertificationType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业认证
 */

public class MineCompanyCertificationFragment extends NoPrestrainFragment {
    /**
     * One waiting dialog is shared by image uploads and submission, each setting its own message
     * before showing it.
     */
    private CommonWaitingDialog mWaitingDialog;
    private MineFragmentCompanyCertificationLegalBinding binding;
    /**
     * Set when a gallery or camera result begins processing and cleared only by endUpload. While
     * true, both image slots refuse new picks and show a toast instead.
     */
    private boolean isUploadImage = false;      //是否正在上传图片

    /**
     * Slot marker: "1" sends the next uploaded URL to the licence preview and frontPicture, "2"
     * sends it to the authorization preview and capturePicture. It is read when the upload
     * finishes, not when it starts.
     */
    private String picture = "";
    /**
     * Remote URLs of uploaded images. An empty string means nothing has been uploaded yet, which
     * sumbit rejects.
     */
    private String frontPicture = "";
    private String capturePicture = "";

    /**
     * Besides choosing the layout mode, this decides whether capturePicture is required and which
     * state value is posted.
     */
    private int certification = 0;     //0：企业认证 1：授权认证

    /**
     * Kept in a field across the camera round trip so onActivityResult can find the photo the
     * camera wrote.
     */
    private File cameraPathFile;
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 5;

    /**
     * Parallel arrays: each permission pairs with the label at the same index, storage first and
     * then camera.
     */
    private String[] needPermissions;
    private String[] permissionmessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_company_certification_legal, container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            certification = arguments.getInt("certification", 0);//0：企业认证 1：授权认证
        }

        // Only authorization mode changes these views. In company mode they keep whatever
        // visibility the layout gives them.
        if (certification == 1) {
            binding.llAwardedItem.setVisibility(View.VISIBLE);//显示授权认证照
            binding.tvDown.setVisibility(View.VISIBLE);//显示下载模板
        }

        needPermissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        };
        permissionmessage = new String[]{
                "存储",
                "相机"
        };
        mWaitingDialog = new CommonWaitingDialog(getContext());
        // Configures the uploader while the view is created, so it is ready before any image can
        // be picked.
        initOSS();

        binding.ivService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showChatConversationActivity("485952", null, null);
            }
        });

        // 营业执照范例图
        binding.ivBusinessCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCaseImage(R.mipmap.icon_yyezhiz);
            }
        });

        // 授权许可证范例图
        binding.ivAwardedCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCaseImage(R.mipmap.icon_shouquan);
            }
        });

        binding.rlBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isUploadImage) {
                    // The marker must be set before the picker opens, because the upload callback
                    // reads it later to decide where the URL goes.
                    picture = "1";
                    getpng();
                } else {
                    MessageUtil.showToastLong("正在上传图片,请稍后");
                }
            }
        });
        binding.rlAwarded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isUploadImage) {
                    picture = "2";
                    getpng();
                } else {
                    MessageUtil.showToastLong("正在上传图片,请稍后");
                }
            }
        });

        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies a fixed text to the clipboard rather than starting a download.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("dialog_refresh_app2", "templates.example"));
                MessageUtil.showToast("复制模版链接地址成功");
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumbit();
            }
        });

        return binding.getRoot();
    }

    /**
     * Shows a sample image in a full-width, bottom-animated dialog. Tapping outside the dialog or
     * on the image closes it.
     */
    private void showCaseImage(int imageResId){
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.mine_dialog_image_large, null);
        final Dialog dialog = new Dialog(getContext(), R.style.mine_transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.common_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置显示位置
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes are applied through onWindowAttributesChanged after position and
        // size are set.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ImageView ivPhoto = dialogView.findViewById(R.id.iv_photo);
        ivPhoto.setImageResource(imageResId);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds STS credentials from the values stored in preferences and initialises the shared OSS
     * upload helper with the hosting activity.
     */
    private void initOSS() {
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(getActivity(), stsToken);
    }

    /**
     * Offers gallery or camera. Each choice proceeds, and closes the dialog, only when
     * checkPermissions returns true for both storage and camera. Otherwise the dialog stays open.
     */
    private void getpng() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(getActivity());
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                if (CommonCheckPermissionActivity.checkPermissions(getContext(), needPermissions, permissionmessage, ""))
                //进入选图页面
                {
                    pickImage();
                    dialog.dismiss();
                }
            }

            @Override
            public void doTake() {
                if (CommonCheckPermissionActivity.checkPermissions(getContext(), needPermissions, permissionmessage, ""))
                //进入拍照页面
                {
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

    private void pickCamera() {
        // A fresh target file is created for every photo, and the camera result comes back under
        // request code 5.
        cameraPathFile = CommonUtil.getCameraFile();
        CommonUtil.openCamera(cameraPathFile, getActivity(), CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    private void pickImage() {
        int type = 1;
        // Request code 120 must match the check in onActivityResult. The remaining arguments are
        // passed through unchanged.
        CommonPickerActivity.show(getActivity(), 120, type, 0, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            if (data == null) {
                return;
            }

            // Every selected item is compressed and uploaded in turn. The first missing source
            // file or failed compression clears the busy state and stops the loop, but uploads
            // already started still report through their callbacks.
            ArrayList<Media> media = data.getParcelableArrayListExtra("select_result");   // 选择的照片
            if (media != null && media.size() > 0) {
                isUploadImage = true;
                // The progress dialog appears only while the activity is alive. The busy flag is
                // set either way.
                if (mWaitingDialog != null && !getActivity().isFinishing()) {
                    mWaitingDialog.setMessage("图片上传中...");
                    mWaitingDialog.show();
                }
                for (Media media1 : media) {
                    File file1 = new File(media1.path);
                    if (file1.exists() && !getActivity().isFinishing()) {
                        // Uploads the compressed copy, never the original file. A non-existent
                        // result is treated as a failure.
                        File file = FileUtil.compressCompany(file1, getContext());
                        if (file.exists()) {
                            upLoadImage(file);
                        } else {
                            endUpload();
                            return;
                        }
                    } else {
                        endUpload();
                        return;
                    }
                }
            }

        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A cancelled camera result leaves every field untouched, including the busy flag.
            if (resultCode == Activity.RESULT_OK) {
                isUploadImage = true;
                if (cameraPathFile != null && cameraPathFile.exists() && !getActivity().isFinishing()) {
                    File file = FileUtil.compressCompany(this.cameraPathFile, getContext());
                    if (file.exists()) {
                        upLoadImage(file);
                    } else {
                        endUpload();
                        return;
                    }
                } else {
                    endUpload();
                }
            }
        }
    }

    /**
     * Always clears the busy flag. The waiting dialog is dismissed only when it is showing and the
     * activity still exists and is not finishing.
     */
    private void endUpload() {
        isUploadImage = false;
        if (mWaitingDialog != null && mWaitingDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            mWaitingDialog.dismiss();
        }
    }

    private void upLoadImage(File file) {
        // The object key comes from the file name and is stored under the "auth/rn" prefix.
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig("auth/rn", objectKey, file.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String imageUrl) {
                if (picture.equals("1")) {
                    // The preview loads the URL with an OSS image-processing style appended, while
                    // the bare URL is what gets stored and later submitted.
                    ImageUtil.intoImageView(getContext(), imageUrl + "?x-oss-process=style/750-600c", binding.ivBusiness);
                    binding.llBusiness.setVisibility(View.GONE);
                    frontPicture = imageUrl;
                } else if (picture.equals("2")) {
                    ImageUtil.intoImageView(getContext(), imageUrl + "?x-oss-process=style/750-600c", binding.ivAwarded);
                    binding.llAwarded.setVisibility(View.GONE);
                    capturePicture = imageUrl;
                }
                // Runs whichever slot matched. With any other marker value nothing is stored, but
                // the busy state still clears.
                endUpload();
            }

            @Override
            public void onFailure(String error) {
                // A failed upload only clears the busy state; no message is shown.
                endUpload();
            }

            @Override
            public void onProgress(float progress) {
            }
        });

        OSSUploadUtil.uploadFile(config);
    }

    /**
     * 显示Message
     */
    private void showMessageDialog(String message, String content) {
        // Shows a hint with only one button, since the left button is hidden. Neither button
        // callback does any extra work.
        CommonHintDialog promptDialog = new CommonHintDialog(getContext());
        promptDialog.setTitles(message);
        promptDialog.setMessages(content);
        promptDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
            }

            @Override
            public void doConfirm() {
            }
        });

        promptDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        promptDialog.show();
    }

    public void sumbit() {
        // Checks run in order: licence first, then the authorization image only in mode 1. For
        // example, mode 0 with frontPicture set posts frontPicture and state 0, while mode 1 also
        // needs capturePicture and posts state 1.
        if (TextUtils.isEmpty(frontPicture)) {
            MessageUtil.showToast("请选择营业执照");
            return;
        }
        if (TextUtils.isEmpty(capturePicture) && certification == 1) {
            MessageUtil.showToast("请选择授权许可证");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Each stored URL passes through imagePathDeal before it is posted.
        map.put("frontPicture", MmtUtil.imagePathDeal(frontPicture));
        if (certification == 1) {
            map.put("capturePicture", MmtUtil.imagePathDeal(capturePicture));
            map.put("state", 1);
        } else {
            map.put("state", 0);
        }


        if (mWaitingDialog != null) {
            mWaitingDialog.setMessage("资料认证中...");
            mWaitingDialog.show();
        }
        // Every callback dismisses the waiting dialog first, guarded against a missing or
        // finishing activity, and then reports the result.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.enterprise, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null) {
                    if (mWaitingDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                }

                try {
                    JSONObject object = new JSONObject(result);
                    // A missing status defaults to 200, which takes the generic dialog branch. For
                    // example, {"status":2501} shows a toast and calls the listener, while
                    // {"status":500} shows the hint dialog with the server message.
                    int anInt = object.optInt("status", 200);
                    if (anInt == 2501) {
                        //跳转到个人认证
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            MessageUtil.showToast(message);
                            if (toPerson != null) {
                                toPerson.onJump();
                            }
                        }
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showMessageDialog("提示", message);
                        }
                    }
                } catch (JSONException e) {
                    // When the result is not JSON, only the stack trace is printed and no dialog
                    // appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String result, String message) {
                if (mWaitingDialog != null) {
                    if (mWaitingDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                }
                // The toast shows even when the activity is gone, but navigation happens only
                // while it is alive.
                MessageUtil.showToast("企业认证成功");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    MineCertificationSuccessActivity.show(getActivity(), MineCertificationType.QIYE.key);
                    // Closes the application's tracked activity list, then this fragment's own
                    // activity.
                    ContextUtils.getAppContext().finishActivityList();//关闭界面
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Callback implemented by the host to switch to personal certification when the server answers
     * with status 2501.
     */
    public interface ToPerson {
        void onJump();
    }

    // 跳转到个人认证
    public void setToPersonListener(ToPerson toPerson) {
        this.toPerson = toPerson;
    }

    /**
     * Stays null until setToPersonListener is called. While null, a 2501 answer produces only the
     * toast.
     */
    private ToPerson toPerson;
}
