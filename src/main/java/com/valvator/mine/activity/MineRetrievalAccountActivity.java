/*
 * Collects a real name and an 18-character ID number and checks them locally. Once permissions are
 * granted and the face SDK has started, it posts both to the retrieval-check endpoint and, on
 * success, opens the face liveness screen with the same values. onCreate builds the header, then
 * addListener wires the submit button, writes the face detection settings and starts the SDK. The
 * SDK callbacks set two flags that uploadData reads on each tap, so a tap that comes before any
 * callback only shows a waiting toast.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRetrievalAccountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable by ARouter under this path; show starts the same screen through MmtUtil with no
 * extras.
 */
@Route(path = "/Mine/MineRetrievalAccountActivity")
public class MineRetrievalAccountActivity extends BaseActivity {
    private MineActivityRetrievalAccountBinding binding;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Stays false until initSuccess has run on the UI thread; while it is false, uploadData sends
     * nothing.
     */
    private boolean mIsInitSuccess = false; // 百度SDK是否初始化成功的标志
    /**
     * Set in the same step that clears the success flag, so a failed SDK start can be told apart
     * from one that is still pending.
     */
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志

    public static void show(Context context){
        MmtUtil.startActivity(context, MineRetrievalAccountActivity.class,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(MineRetrievalAccountActivity.this, R.layout.mine_activity_retrieval_account);
        initView();
        addListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog left open by an in-flight request from
        // outliving the activity's window.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(MineRetrievalAccountActivity.this);
        headView.setTitle("账号找回");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void back() {
                MineRetrievalAccountActivity.this.finish();
            }

            @Override
            public void call() {

            }
        });
        // Index 0 puts the title bar above the form views already inside llInfo.
        binding.llInfo.addView(headView, 0);
    }

    private void addListener() {
        binding.tvComfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String realName=binding.etName.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    MessageUtil.showToast("请输入姓名");
                    return;
                }
                // The name is read as typed, without trimming, and a single character is rejected;
                // any two or more characters pass.
                if (realName.length() == 1) {
                    MessageUtil.showToast("请输入正确的姓名");
                    return;
                }
                final String idCard=binding.etIdCard.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    MessageUtil.showToast("请输入身份证");
                    return;
                }
                // Only the length is tested here: exactly 18 characters, with no check that the
                // other characters are digits.
                if (idCard.length() != 18) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }
                // str holds the first 17 characters, so an X is allowed only in the last place:
                // seventeen digits followed by X pass, while an x or X in any earlier position is
                // rejected.
                String str = idCard.substring(0, idCard.length() - 1);
                if (str.contains("x") || str.contains("X")) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }
                //危险权限
                String[] mRequestPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                String[] mRequestPermissionsPromptContent = {"存储", "相机", "录音", "获取用户手机的IMEI,用来唯一的标识用户"};
                // uploadData runs only when checkPermissions returns true; otherwise the tap ends
                // here and the user has to press the button again.
                if (CommonCheckPermissionActivity.checkPermissions(MineRetrievalAccountActivity.this, mRequestPermissions, mRequestPermissionsPromptContent, "")) {
                    uploadData(realName,idCard);
                }
            }
        });
        // The settings are written into the SDK before initialize is called, so the liveness
        // screen opened later runs with them.
        boolean initConfig = setFaceConfig();
        if (!initConfig) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        // The SDK starts each time this screen is created. Each callback posts its flag change
        // through runOnUiThread, the same thread on which the click handler reads the flags.
        FaceSDKManager.getInstance().initialize(MineRetrievalAccountActivity.this, Constants.licenseID, Constants.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                MineRetrievalAccountActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIsInitSuccess = true;
                    }
                });

            }

            @Override
            public void initFailure(final int errCode, String errMsg) {
                MineRetrievalAccountActivity.this.runOnUiThread(new Runnable() {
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
     * The checks run in order: a known failure is reported first, then a start that is still
     * pending, and only with mIsInitSuccess true is the dialog shown and the request sent.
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
            // Each accepted tap makes a new dialog and stores it in the field; the callbacks below
            // dismiss whichever dialog the field holds when they run.
            mWaitingDialog = new CommonWaitingDialog(this);
            if (!this.isFinishing()) {
                mWaitingDialog.setMessage("身份证验证中...");
                mWaitingDialog.show();
            }
            // The server receives the ID under the key idNo, not idCard.
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("realName", realName);
            mapParam.put("idNo", idCard);

            OkHttpManager.getInstance().postAsyn(SuffixUtil.retrieveValid, mapParam, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    // The dialog is dismissed only while the activity is still alive, but the
                    // toast is shown in either case.
                    if (null != mWaitingDialog && mWaitingDialog.isShowing() && !MineRetrievalAccountActivity.this.isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    MessageUtil.showToast("服务器连接失败");
                }

                @Override
                public void onErrorMessage(String code, String str) {
                    if (null != mWaitingDialog && mWaitingDialog.isShowing() && !MineRetrievalAccountActivity.this.isFinishing()) {
                        mWaitingDialog.dismiss();
                    }
                    // str is the server's own message, shown as it arrives.
                    MessageUtil.showToast(str);
                }

                @Override
                public void onResponse(String data, String message) {
                    // If the user left while the request was running, the response is dropped and
                    // no further screen opens.
                    if (MineRetrievalAccountActivity.this.isFinishing()) {
                        //用户已退出结束
                    } else {
                        //跳转到活体检测页面去
                        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                            mWaitingDialog.dismiss();
                        }
                        // Hands on the name and ID that were already validated, with the mode
                        // value 2; the real-name screen passes 3 to the same activity.
                        MineFaceLivenessActivity.show(MineRetrievalAccountActivity.this,realName,idCard,2);
                    }
                }
            });
        }
    }

    /**
     * Takes the SDK's current FaceConfig, overwrites its thresholds, crop size and liveness
     * actions, then stores it back through setFaceConfig.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Blur, occlusion and head-angle limits are 0.6, 0.8 and 15 to 20, as in
        // MineSafetyRealNameActivity.
        config.setBlurnessValue(0.6f); // 模糊度阈值
        // The brightness bounds here span the full 0 to 255, while the real-name screen uses 40 to
        // 220.
        config.setBrightnessValue(0); // 最小光照阈值
        config.setBrightnessMaxValue(255);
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
        // The list holds one action, so with random order off the check asks only for the mouth
        // action.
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
