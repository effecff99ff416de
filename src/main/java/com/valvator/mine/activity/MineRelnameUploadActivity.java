/*
 * Lets the user supply three identity photos (front, back and handheld), previews each in its
 * slot, uploads each one as soon as it is chosen, and then posts the three returned URLs to the
 * real-name approval endpoint. Tapping a slot stores its number in picture and opens a chooser.
 * The chooser launches either the picker (request 120) or the camera screen (request 121), and
 * onActivityResult passes the returned path to dealBackImg. dealBackImg stores a RealnameAuthBean
 * in imageHashMap under that slot's key and starts an upload. On submit, commitParms re-uploads
 * any bean whose remote path is still empty, counting the batch with uploadNum and isFail, and
 * then toSubmit posts. imageHashMap is the state shared by the upload callbacks and the submit
 * path.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.app.Dialog;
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

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RealnameAuthBean;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRelnameUploadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

//实名认证
@Route(path = "/Mine/MineRelnameUploadActivity")
public class MineRelnameUploadActivity extends BaseActivity {
    private MineActivityRelnameUploadBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * These three strings are the keys of imageHashMap and of submitMap; their values match the
     * parameter names that toSubmit sends as its own literals.
     */
    private String frontPicture="frontPicture";  //正面照
    private String backPicture= "backPicture";  //背面照
    private String capturePicture = "capturePicture";  //手持照
    /**
     * Slot that the next chosen image fills: 1 front, 2 back, 3 handheld. It is set on tap before
     * the picker or camera opens and read when the result returns.
     */
    private int picture;
    /**
     * Holds at most one bean per slot key; a key is absent until an image is picked, and a new
     * pick for the same slot replaces the bean with a fresh one.
     */
    private HashMap<String, RealnameAuthBean> imageHashMap = new HashMap<>() ;
    /**
     * Starts this screen through MmtUtil with no extras.
     */
    public  static void show(Context context){
        MmtUtil.startActivity(context,MineRelnameUploadActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.mine_activity_relname_upload);
        // The activity can be recreated while the picker or camera is in front; without restoring
        // picture it would be 0, which matches no case in dealBackImg, and the chosen image would
        // not land in any slot.
        if(savedInstanceState!=null){
            picture = savedInstanceState.getInt("picture");
        }
        initView();
        // The upload client is set up once at creation, so every later upload here relies on this
        // call having run first.
        initOSS();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "picture" key that onCreate restores from.
        outState.putInt("picture",picture);
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("立即认证");
        commonTopHeadView.setRight("联系客服");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                MineRelnameUploadActivity.this.finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                // The right header button dials the official phone number read from preferences.
                String phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineRelnameUploadActivity.this, phone);
            }

        });
        binding.llTop.addView(commonTopHeadView);
        mWaitingDialog = new CommonWaitingDialog(this);
        // Each slot listener records its slot number before opening the chooser, because the
        // result comes back asynchronously to onActivityResult with no slot information of its
        // own.
        binding.rlAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=1;
                showSelectPng();
            }
        });
        binding.rlAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=2;
                showSelectPng();
            }
        });
        binding.rlAdd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture=3;
                showSelectPng();
            }
        });
        // The three sample links show a fixed example image for each slot in a full-width dialog.
        binding.tvPng1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImg(R.mipmap.icon_card_zheng);
            }
        });
        binding.tvPng2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImg(R.mipmap.icon_card_fan);
            }
        });
        binding.tvPng3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImg(R.mipmap.icon_card_shouchi);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in slot order and only the first missing photo is reported; only a
                // local path is required here, while the remote URLs are checked later in
                // commitParms and toSubmit.
                if(imageHashMap.get(frontPicture)==null || TextUtils.isEmpty(imageHashMap.get(frontPicture).getLocalPath())){
                    MessageUtil.showToast("请选择正面照");
                }else if(imageHashMap.get(backPicture)==null || TextUtils.isEmpty(imageHashMap.get(backPicture).getLocalPath())){
                    MessageUtil.showToast("请选择背面照");
                }else if(imageHashMap.get(capturePicture)==null || TextUtils.isEmpty(imageHashMap.get(capturePicture).getLocalPath())){
                    MessageUtil.showToast("请选择手持照");
                }else{
                    commitParms();//提交操作
                }
            }
        });
    }

    private void initOSS() {
        // The token is built from the security token, key id and key secret stored in preferences
        // at the moment this runs.
        OSSUploadUtil.StsToken token= new OSSUploadUtil.StsToken( PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret());
        OSSUploadUtil.initOSS(this,token);

    }

    /**
     * Shows a sample image in a full-width dialog at the window origin; tapping the image or
     * touching outside the dialog closes it.
     */
    private void showImg(int imgResId){
        View view = LayoutInflater.from(this).inflate(R.layout.mine_relname_image_large, null);
        final Dialog dialog = new Dialog(this,R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.common_anim_style); //添加动画
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x =0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes so that the width and position set above take effect.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ImageView imageView = view.findViewById(R.id.iv_photo);
        imageView.setImageResource(imgResId);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Offers two sources: the top button opens the gallery picker, and the center button opens the
     * camera screen.
     */
    public void showSelectPng() {
        CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                String[] permissionLists = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // If storage permission is already granted, the picker opens with request code
                // 120; otherwise the permission is requested with the storage code and the picker
                // is not opened from this tap.
                if (CommonCheckPermissionActivity.checkPermission(MineRelnameUploadActivity.this, permissionLists[0])) {
                    CommonPickerActivity.show(MineRelnameUploadActivity.this, 120, 1, 0,100);
                } else {
                    MmtUtil.checkPermissions(MineRelnameUploadActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
                // The chooser dialog is closed on every branch, whether or not the picker opened.
                dialog.dismiss();
            }

            @Override
            public void doTake() {
                String[] permissionLists = {Manifest.permission.CAMERA};
                String[] permissionName = {"相机"};
                // Checks the camera permission, with request code 116 and an explanation text; the
                // camera screen (request 121) opens only when the check returns true.
                boolean checkPermissions = CommonCheckPermissionActivity.checkPermissions(MineRelnameUploadActivity.this, permissionLists, permissionName, 116, "相机权限申请说明\n"+"便于您访问相册图片，需要手机相机权限");
                if (checkPermissions) {
                    CommonShootingActivity.show(MineRelnameUploadActivity.this, 1, 121);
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

    private void dealBackImg(int picture,String path ){
        RealnameAuthBean realnameAuthBean = new RealnameAuthBean();
        // An empty or null path returns before anything is stored, leaving the slot as it was.
        if(TextUtils.isEmpty(path)){
            return;
        }
        realnameAuthBean.setLocalPath(path);
        String key="";
        // Example: with picture 2 and path "/x/a.jpg", the image shows in ivAdd2, the llAdd2
        // placeholder hides, and the bean is stored under backPicture. Any other value of picture
        // leaves key as "" and stores nothing, but the upload below still runs.
        switch (picture) {
            case 1:  //选择的正面照
                ImageUtil.intoImageView(this, path,binding.ivAdd1);
                binding.llAdd1.setVisibility(View.GONE);
                key =frontPicture;
                imageHashMap.put(frontPicture,realnameAuthBean);
                break;
            case 2:  //选择的反面照
                ImageUtil.intoImageView(this, path,binding.ivAdd2);
                binding.llAdd2.setVisibility(View.GONE);
                key =backPicture;
                imageHashMap.put(backPicture,realnameAuthBean);
                break;
            case 3:  //手持照
                ImageUtil.intoImageView(this, path,binding.ivAdd3);
                binding.llAdd3.setVisibility(View.GONE);
                key =capturePicture;
                imageHashMap.put(capturePicture,realnameAuthBean);
                break;
        }
        // The upload starts right away, so a URL may already be set by the time Submit is pressed;
        // the callbacks update this same bean object that the map holds.
        uploadImage(key,realnameAuthBean,new File(path));
    }

    private void uploadImage(String key,RealnameAuthBean realnameAuthBean, File file){
        // A missing file returns without uploading, so the bean stays in the map with no remote
        // URL set here.
        if(file==null || !file.exists()){
            return;
        }
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a window that is closing.
        if(mWaitingDialog!=null && !isFinishing()){
            mWaitingDialog.setMessage("图片上传中...");
            mWaitingDialog.show();
        }
        // The object key comes from the file name; this first upload sends the original,
        // uncompressed file under the "auth/rn" prefix.
        String objName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig("auth/rn", objName,file.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                if(mWaitingDialog!=null && !isFinishing()){
                    mWaitingDialog.dismiss();
                }
                // Upload status 1 marks success and 2 marks failure; the returned URL becomes the
                // bean's range path, which commitParms and toSubmit read.
                realnameAuthBean.setUploadStatus(1);
                realnameAuthBean.setRangePath(url);
                imageHashMap.put(key,realnameAuthBean);
            }

            @Override
            public void onFailure(String error) {
                if(mWaitingDialog!=null && !isFinishing()){
                    mWaitingDialog.dismiss();
                }
                realnameAuthBean.setUploadStatus(2);
                imageHashMap.put(key,realnameAuthBean);
                // A failed upload leaves the range path as it was, so an empty path is picked up
                // again for re-upload when Submit runs commitParms.
                MessageUtil.showToast(error);
            }

            @Override
            public void onProgress(float percent) {

            }
        });
        OSSUploadUtil.uploadFile(uploadConfig);

    }

    /**
     * Gathers the beans whose range path equals "" and re-uploads them. When that batch finishes
     * with no failure, toRealUploadPic calls this method again; the paths are then set, the map is
     * empty, and toSubmit runs. All three beans exist here because Submit already checked them.
     */
    private void commitParms(){
        HashMap<String,RealnameAuthBean> submitMap=new HashMap<>();
        RealnameAuthBean frontAuthBean = imageHashMap.get(frontPicture);
        RealnameAuthBean backAuthBean = imageHashMap.get(backPicture);
        RealnameAuthBean captureAuthBean = imageHashMap.get(capturePicture);

        if(frontAuthBean.getRangePath().equals("") || frontAuthBean.getRangePath().equals("")){
            submitMap.put(frontPicture,frontAuthBean);
        }
        if(backAuthBean.getRangePath().equals("") || backAuthBean.getRangePath().equals("")){
            submitMap.put(backPicture,backAuthBean);
        }
        if(captureAuthBean.getRangePath().equals("") || captureAuthBean.getRangePath().equals("")){
            submitMap.put(capturePicture,captureAuthBean);
        }
        if(submitMap.size()>0){
            if(mWaitingDialog!=null && !isFinishing()){
                mWaitingDialog.setMessage("图片上传中...");
                mWaitingDialog.show();
            }
            uploadFailPic(submitMap);
        }else{
            toSubmit();
        }
    }

    /**
     * uploadNum counts finished items in the current batch, whether uploaded, failed or missing.
     * isFail records whether any of them failed. uploadFailPic resets both, and each item compares
     * the count against the batch size it was given.
     */
    private int uploadNum = 0;
    private boolean isFail = false;

    /**
     * Starts the pending slots in a fixed order and gives each one the same batch size. Example:
     * if only back and handheld are pending, each gets size 2, and the outcome is decided when
     * uploadNum reaches 2.
     */
    private void uploadFailPic(HashMap<String, RealnameAuthBean> submitMap) {
        uploadNum = 0;
        isFail = false;
        if(submitMap.get(frontPicture)!=null){
            RealnameAuthBean realnameAuthBean = submitMap.get(frontPicture);
            toRealUploadFailPic(submitMap.size(),frontPicture,realnameAuthBean);
        }
        if(submitMap.get(backPicture)!=null){
            RealnameAuthBean realnameAuthBean = submitMap.get(backPicture);
            toRealUploadFailPic(submitMap.size(),backPicture,realnameAuthBean);
        }
        if(submitMap.get(capturePicture)!=null){
            RealnameAuthBean realnameAuthBean = submitMap.get(capturePicture);
            toRealUploadFailPic(submitMap.size(),capturePicture,realnameAuthBean);
        }
    }


    private void toRealUploadFailPic(int uplodSize,String key,RealnameAuthBean realnameAuthBean){
        // A local file that has been deleted counts as a finished, failed item; the retry toast
        // appears only if it is the last item of the batch.
        File file = new File(realnameAuthBean.getLocalPath());
        if(!file.exists()){
            if(mWaitingDialog!=null){
                mWaitingDialog.dismiss();
            }
            uploadNum++;
            isFail = true;
            if(uploadNum == uplodSize){
                MessageUtil.showToast("上传图片失败,请重试");
            }
            return;
        }
        // Compresses the image before uploading. If asynchronous compression reports an error, the
        // synchronous FileUtil.compress overload is applied to the original path and its result is
        // uploaded instead.
        FileUtil.compress(file, this, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                //压缩完，上传图片
                toRealUploadPic(file,uplodSize,key,realnameAuthBean);
            }

            @Override
            public void onError(Throwable e) {
                File compress = FileUtil.compress(new File(realnameAuthBean.getLocalPath()), MineRelnameUploadActivity.this);
                toRealUploadPic(compress,uplodSize,key,realnameAuthBean);
            }
        });
    }

    private void toRealUploadPic(File file,int uplodSize,String key,RealnameAuthBean realnameAuthBean){
        String objName = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        // Re-uploads go under the "rn" prefix with a unique object key made from the compressed
        // file's name.
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig("rn", objName,file.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                // On success the URL is recorded. When this is the last item of the batch, the
                // dialog closes and either commitParms runs again, moving on to toSubmit, or the
                // retry toast is shown if any item failed.
                uploadNum++;
                realnameAuthBean.setUploadStatus(1);
                realnameAuthBean.setRangePath(url);
                imageHashMap.put(key,realnameAuthBean);
                if(uploadNum == uplodSize){
                    if(mWaitingDialog!=null && !isFinishing()){
                        mWaitingDialog.dismiss();
                    }
                    if(!isFail){
                        commitParms();
                    }else{
                        MessageUtil.showToast("上传图图片失败,请重试");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure marks status 2, sets isFail and still counts toward the batch, so the
                // dialog closes once every item has finished.
                realnameAuthBean.setUploadStatus(2);
                imageHashMap.put(key,realnameAuthBean);
                uploadNum++;
                isFail =true;
                if(uploadNum == uplodSize){
                    if(mWaitingDialog!=null && !isFinishing()){
                        mWaitingDialog.dismiss();
                    }
                    if(!isFail){
                        commitParms();
                    }else{

                        MessageUtil.showToast("上传图片失败,请重试");
                    }
                }
            }

            @Override
            public void onProgress(float percent) {

            }
        });
        OSSUploadUtil.uploadFile(uploadConfig);
    }

    /**
     * Reads the three remote URLs and stops with a slot-specific toast at the first empty one,
     * checking front, then back, then handheld.
     */
    private void toSubmit(){
        Map<String, Object> parms = new HashMap<>();
        String frontUrl = imageHashMap.get(frontPicture).getRangePath();
        String backUrl = imageHashMap.get(backPicture).getRangePath();
        String captureUrl = imageHashMap.get(capturePicture).getRangePath();
        if(TextUtils.isEmpty(frontUrl)) {
            MessageUtil.showToast("正面照有误，请重新选择上传");
            return;
        }
        if(TextUtils.isEmpty(backUrl)) {
            MessageUtil.showToast("背面照有误，请重新选择上传");
            return;
        }
        if(TextUtils.isEmpty(captureUrl)) {
            MessageUtil.showToast("手持照有误，请重新选择上传");
            return;
        }
        // The button is disabled so that repeated taps cannot send duplicate requests; both error
        // callbacks enable it again, and success finishes the screen instead.
        binding.tvSubmit.setEnabled(false);
        parms.put("frontPicture",frontUrl);
        parms.put("backPicture",backUrl);
        parms.put("capturePicture",captureUrl);

        // Posts the three URLs as frontPicture, backPicture and capturePicture to the
        // autonymApprove endpoint.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.autonymApprove,parms,new ResultBack(){

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvSubmit.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                binding.tvSubmit.setEnabled(true);
                // When the error code parses to status 9999, the app's activity list is finished
                // along with this screen after the toast.
                if (GsonUtil.getStatus(errorCode) == 9999) {
                    ContextUtils.getAppContext().finishActivityList();
                    MineRelnameUploadActivity.this.finish();
                }
            }

            @Override
            public void onResponse(String result, String code) {
                // On success the user is marked real-name "1" in the locally stored user data, an
                // analytics event "realName_upload_success" is sent, and the activity list and
                // this screen are finished.
                UserData userData = MmtUtil.getUserData();
                userData.setIsRealName("1");
                MmtUtil.setUserData(userData);
                MessageUtil.showToast("图片上传成功，请耐心等待人工审核");
                MmtUtil.setUmAgent(MineRelnameUploadActivity.this, "realName_upload_success", null);
                ContextUtils.getAppContext().finishActivityList();
                MineRelnameUploadActivity.this.finish();
            }
        });
    }
    /**
     * Returns the segment after the last File.separator. Example: "/a/b/c.jpg" gives "c.jpg".
     * split drops trailing empty strings, so "/a/b/" gives "b", and "" gives "".
     */
    private String imagePathDeal(String filePaths){
        String[] filePath = filePaths.split(File.separator);
        if(filePath.length>0){
            return filePath[filePath.length-1];
        }
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 120:
                // When the picker returns no intent, no slot is changed.
                if (data == null) {
                    return;
                }
                ArrayList<Media> mMedias = data.getParcelableArrayListExtra("select_result");
                String mPath = null;
                if (mMedias != null && mMedias.size() > 0) {
                    // If several media items come back, only the last item's path is kept and
                    // passed on.
                    for (Media media : mMedias) {
                        mPath = media.path;
                    }
                    dealBackImg(picture,mPath);
                }
                break;
            case 121://拍摄返回
                // Only the result code 20200817 is accepted from the camera screen; any other code
                // leaves the slots unchanged.
                if (resultCode != 20200817) {
                    return;
                }
                // The shot's file path is read from the "select_path" extra and stored in the slot
                // recorded in picture.
                String mPath2 = data.getStringExtra("select_path");
                dealBackImg(picture,mPath2);
                break;
        }
    }
}
