/*
 * Collects a name and an 18-character ID for real-name verification, using the same local checks
 * as the retrieval screen, and trims surrounding whitespace from the name as it is typed. Once
 * permissions are granted and the face SDK has started, it opens the face liveness screen with
 * mode 3 and closes itself; no network request is made here. All setup happens in onCreate:
 * header, text watcher, button, face settings, then the SDK start, whose callbacks set the flags
 * that uploadData checks.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivitySafetyRealNameBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSafetyRealNameActivity extends BaseActivity {
    private MineActivitySafetyRealNameBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    private boolean mIsInitSuccess = false; // 百度SDK是否初始化成功的标志
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志

    public static void show(Context context){
        MmtUtil.startActivity(context, MineSafetyRealNameActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(MineSafetyRealNameActivity.this, R.layout.mine_activity_safety_real_name);
        // Adds this activity to the list kept by the application context, through addActivity.
        ContextUtils.getAppContext().addActivity(MineSafetyRealNameActivity.this);
        CommonTopHeadView headView = new CommonTopHeadView(MineSafetyRealNameActivity.this);
        headView.setTitle("");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void back() {
                MineSafetyRealNameActivity.this.finish();
            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(headView, 0);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims whitespace from both ends, so " Li " becomes "Li" with the caret moved to
                // the end. setText fires this watcher again, but the trimmed text is then equal to
                // itself, so no further change is made.
                String realName = binding.etName.getText().toString();
                if (!TextUtils.isEmpty(realName)) {
                    String ChineseName = realName.trim();
                    if (!realName.equals(ChineseName)) {
                        binding.etName.setText(ChineseName);
                        binding.etName.setSelection(ChineseName.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnRenzhengOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String realName=binding.etName.getText().toString();
                if(TextUtils.isEmpty(realName)){
                    MessageUtil.showToast("请输入姓名");
                    return;
                }
                // The name reaching this point has already been trimmed by the watcher, so input
                // such as "  A" counts as one character and is rejected.
                if(realName.length()==1){
                    MessageUtil.showToast("请输入正确的姓名");
                    return;
                }
                String idCard=binding.etIdcard.getText().toString();
                if(TextUtils.isEmpty(idCard)){
                    MessageUtil.showToast("请输入身份证");
                    return;
                }
                if(idCard.length()!=18){
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }
                // As on the retrieval screen, an x or X is accepted only as the 18th character.
                String str=idCard.substring(0,idCard.length()-1);
                if(str.contains("x")||str.contains("X")){
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }

                //危险权限
                String[] mRequestPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                String[] mRequestPermissionsPromptContent = {"存储", "相机", "录音", "获取用户手机的IMEI,用来唯一的标识用户"};
                // uploadData runs only when checkPermissions returns true; otherwise this tap does
                // nothing more.
                if (CommonCheckPermissionActivity.checkPermissions(MineSafetyRealNameActivity.this, mRequestPermissions, mRequestPermissionsPromptContent, "")) {
                    uploadData(realName,idCard);
                }
            }
        });
        boolean initConfig = setFaceConfig();
        if (!initConfig) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        FaceSDKManager.getInstance().initialize(MineSafetyRealNameActivity.this, Constants.licenseID, Constants.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                MineSafetyRealNameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIsInitSuccess = true;
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, String errMsg) {
                MineSafetyRealNameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIsInitSuccess = false;
                        mIsInitFailed = true;
                        MessageUtil.showToast("初始化失败");
                    }
                });
            }
        });
    }

    /**
     * Uses the same flag order as the retrieval screen: a known failure first, then a pending
     * start, and only after success does the liveness screen open.
     */
    private void uploadData(final String realName,final String idCard) {
        if (mIsInitFailed) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        if (!mIsInitSuccess) {
            MessageUtil.showToast("初始化中，请稍候...");
            return;
        } else {
            // The dialog is dismissed in this same call, right after the liveness screen is
            // started, so it is up only for that short time.
            mWaitingDialog = new CommonWaitingDialog(this);
            if (!this.isFinishing()) {
                mWaitingDialog.setMessage("身份证验证中...");
                mWaitingDialog.show();
            }
            // Passes mode 3 to the liveness screen together with the trimmed name and the ID.
            MineFaceLivenessActivity.show(MineSafetyRealNameActivity.this,realName,idCard,3);
            mWaitingDialog.dismiss();
            // Finishing here takes this screen off the back stack, so leaving the liveness screen
            // does not return to this form.
            MineSafetyRealNameActivity.this.finish();
        }
    }

    /**
     * Writes the same face settings as the retrieval screen, except for the brightness bounds.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Blur is 0.6 and occlusion 0.8, head pitch and yaw 15 and roll 20, as on the retrieval
        // screen.
        config.setBlurnessValue(0.6f); // 模糊度阈值
        // Lower and upper brightness bounds of 40 and 220, narrower than the 0 to 255 used for
        // retrieval.
        config.setBrightnessValue(40); // 最小光照阈值
        config.setBrightnessMaxValue(220);
        config.setOcclusionLeftEyeValue(0.8f); // 左眼遮挡阈值
        config.setOcclusionRightEyeValue(0.8f); // 右眼遮挡阈值
        config.setOcclusionNoseValue(0.8f); // 鼻子遮挡阈值
        config.setOcclusionMouthValue(0.8f); // 嘴巴遮挡阈值
        config.setOcclusionLeftContourValue(0.8f); // 左脸颊遮挡阈值
        config.setOcclusionRightContourValue(0.8f); // 右脸颊遮挡阈值
        config.setOcclusionChinValue(0.8f); // 下巴遮挡阈值
        config.setHeadPitchValue(15); // 头部上下角度阈值
        config.setHeadYawValue(15); // 头部左右角度阈值
        config.setHeadRollValue(20); // 头部平面旋转角度阈值
        config.setMinFaceSize(200); // 设置可检测的最小人脸阈值
        config.setNotFaceValue(0.6f); // 设置非人脸阈值
        config.setEyeClosedValue(0.7f); // 设置闭眼阈值
        config.setCacheImageNum(3); // 设置抠图数量
        // A single mouth action with random order off, the same as on the retrieval screen.
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        //动作活体:请张嘴
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList); // 设置活体动作
        config.setLivenessRandom(false); // 设置是否开启动作顺序随机
        config.setSound(true); // 设置是否开启动作提示音
        config.setScale(1.0f);
        //截取图片尺寸
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f); // 检测图截取时的扩大比例
        config.setSecType(0);
        config.setTimeDetectModule(15 * 1000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

}
