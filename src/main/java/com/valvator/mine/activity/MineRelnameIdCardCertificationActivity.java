/*
 * Collects a real name and ID number for identity checks and offers two routes onward. onCreate
 * sizes the header, wires the fields and buttons, and starts face SDK initialization, whose
 * callbacks set mIsInitSuccess or mIsInitFailed on the UI thread. The btnRenzhengOnce route checks
 * permissions and, through uploadData, waits on those flags before posting to SuffixUtil.authId
 * and opening MineFaceLivenessActivity. The llPeople route applies stricter ID checks, posts to
 * the same endpoint and opens MineRelnameUploadActivity. Both routes share mWaitingDialog, which
 * onDestroy dismisses if it is still showing.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRelnameIdcardCertificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The router path registers this screen so it can be opened by path as well as through show().
 */
@Route(path = "/Mine/MineRelnameIdCardCertificationActivity")
public class MineRelnameIdCardCertificationActivity extends BaseActivity {

    private MineActivityRelnameIdcardCertificationBinding binding;

    /**
     * Replaced by a new dialog at the start of each request; callbacks dismiss whichever instance
     * the field holds when they run.
     */
    private CommonWaitingDialog mWaitingDialog;

    /**
     * Written only by the SDK init callbacks on the UI thread and read by uploadData, so until
     * either callback runs a tap shows the waiting toast instead of sending a request.
     */
    private boolean mIsInitSuccess = false;
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志

    /**
     * Starts this screen through MmtUtil with no extras and expects no result.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineRelnameIdCardCertificationActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_relname_idcard_certification);
        // The clear runs before addActivity so this screen is registered after the list is emptied
        // rather than removed by it.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        //状态条高度
        int statusHeight = CommonUtil.getStatusBarHeight(this);
        int dp = CommonUtil.dpTopx(this, 10);
        // Takes 10 dp off the status bar height before the 25 dp test; at density 3 a 96 px bar
        // leaves 66 px, which is not above 75 px, so no padding is set.
        statusHeight = statusHeight - dp;
        //仅在高度超过25dp时设置顶部内边距
        if (statusHeight > CommonUtil.dpTopx(this, 25)) {
            binding.rlHead.setPadding(0, statusHeight, 0, 0);
        }
        int width = CommonUtil.getScreenWidthHeight(this).x - (CommonUtil.dpTopx(this, 30));
        // Keeps the header image at a 690:221 width-to-height ratio; multiplying before dividing
        // keeps integer precision, so a 1080 px screen at density 3 gives width 990 and height
        // 221*990/690 = 317.
        int ivHeight = 221 * width / 690;
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) binding.ivHead.getLayoutParams();
        ivParams.height = ivHeight;
        binding.ivHead.setLayoutParams(ivParams);

        UserData userData = MmtUtil.getUserData();
        // If getPhone returns null, string concatenation puts the text null into the hint.
        binding.etName.setHint("请输入号码" + userData.getPhone() + "的实名");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the official number kept in preferences.
                String phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineRelnameIdCardCertificationActivity.this, phone);
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; setText fires this watcher again, but the second
                // pass finds the text already trimmed, so it stops there. Typing "  Li " becomes
                // "Li" with the cursor at 2.
                String info = binding.etName.getText().toString();
                //去除首尾空白
                if (!TextUtils.isEmpty(info)) {
                    String trim = info.trim();
                    if (!info.equals(trim)) {
                        binding.etName.setText(trim);
                        binding.etName.setSelection(trim.length());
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
                // Length is counted in UTF-16 chars, so any single-char name is rejected and any
                // two-char name passes.
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MessageUtil.showToast("请输入姓名");
                    return;
                } else {
                    if (name.length() == 1) {
                        MessageUtil.showToast("请输入正确的姓名");
                        return;
                    }
                }

                // This route only requires a non-empty ID; the length and X checks appear in the
                // llPeople handler.
                String idCard = binding.etIdcard.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    MessageUtil.showToast("请输入身份证");
                    return;
                }
                // describeArr holds one entry per permission, four each, in the same order as this
                // array.
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                };
                String[] describeArr = {"\u5B58\u50A8", "\u76F8\u673A", "\u5F55\u97F3", "获取用户手机的IMEI,用来唯一的标识用户"};
                // When checkPermissions returns false, this tap ends with nothing further from
                // this handler.
                if (CommonCheckPermissionActivity.checkPermissions(MineRelnameIdCardCertificationActivity.this, permissions, describeArr, "")) {
                    uploadData(name, idCard);
                }

            }
        });

        binding.llPeople.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MessageUtil.showToast("请输入姓名");
                    return;
                } else {
                    if (name.length() == 1) {
                        MessageUtil.showToast("请输入正确的姓名");
                        return;
                    }
                }

                String idCard = binding.etIdcard.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    MessageUtil.showToast("请输入身份证");
                    return;
                }
                // The ID must be exactly 18 chars, and X or x may appear only last: the substring
                // drops the final char before the search, so "11010119900307123X" passes and
                // "1101011990030712X3" is rejected.
                if (idCard.length() != 18) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }
                String substring = idCard.substring(0, idCard.length() - 1);
                if (substring.contains("x") || substring.contains("X")) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }

                // Created on every tap but shown only while the activity is not finishing, so
                // callbacks check isShowing before dismissing.
                mWaitingDialog = new CommonWaitingDialog(MineRelnameIdCardCertificationActivity.this);
                if (!isFinishing()) {
                    mWaitingDialog.setMessage("身份证识别中...");
                    mWaitingDialog.show();
                }
                Map<String, Object> params = new HashMap<>();
                params.put("realName", name);
                params.put("idNo", idCard);
                OkHttpManager.getInstance().postAsyn(SuffixUtil.authId, params, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        // showMessageDialog itself returns when the activity is finishing, so this
                        // call needs no guard of its own.
                        showMessageDialog("提示", "服务器连接失败");
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String errorMessage) {
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        showMessageDialog("提示", errorMessage);
                    }

                    @Override
                    public void onResponse(String errorCode, String message) {
                        // A success that arrives after the screen starts finishing does nothing;
                        // otherwise the dialog is dismissed before navigating. The upload screen
                        // receives only the context, while the face route passes realName and
                        // idNo.
                        if (!isFinishing()) {
                            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                                mWaitingDialog.dismiss();
                            }
                            MineRelnameUploadActivity.show(MineRelnameIdCardCertificationActivity.this);
                            MmtUtil.setUmAgent(MineRelnameIdCardCertificationActivity.this, "realName_upload", "实名认证信息提交");
                        }
                    }
                });

            }
        });

        // Both action buttons are hidden while the keyboard is up and restored when it closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.btnRenzhengOnce.setVisibility(View.GONE);
                binding.llPeople.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.btnRenzhengOnce.setVisibility(View.VISIBLE);
                binding.llPeople.setVisibility(View.VISIBLE);
            }
        });

        // The config is pushed to the SDK before initialize is called; if this returns false,
        // onCreate stops here and neither init flag is ever set.
        if (!setFaceConfig()) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        // 初始化人脸识别SDK：上下文、License ID、License文件名
        FaceSDKManager.getInstance().initialize(this, Constants.licenseID, Constants.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                // Both callbacks post to the UI thread so the flags are written on the same thread
                // that reads them in uploadData.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIsInitSuccess = true;
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the flag stays false and nothing here retries, so every later
                        // tap on btnRenzhengOnce only shows the failure toast.
                        mIsInitSuccess = false;
                        mIsInitFailed = true;
                        MessageUtil.showToast("初始化失败");
                    }
                });
            }
        });

    }

    private void uploadData(String realName, String idNo) {
        // Failure is checked first because initFailure also leaves mIsInitSuccess false; reversing
        // the checks would show the waiting toast after a failure.
        if (mIsInitFailed) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        if (!mIsInitSuccess) {
            MessageUtil.showToast("初始化中，请稍候...");
            return;
        }

        mWaitingDialog = new CommonWaitingDialog(this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("身份证验证中...");
            mWaitingDialog.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idNo", idNo);
        // Same endpoint and parameters as the llPeople route; only success differs, opening the
        // face liveness screen with the name and ID.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.authId, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", "服务器连接失败");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", errorMessage);
            }

            @Override
            public void onResponse(String errorCode, String message) {
                if (!isFinishing()) {
                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    MineFaceLivenessActivity.show(MineRelnameIdCardCertificationActivity.this, realName, idNo);
                    MmtUtil.setUmAgent(MineRelnameIdCardCertificationActivity.this, "realName_face", "实名认证信息提交");
                }
            }
        });
    }

    /**
     * Returns while finishing so no dialog attaches to a closing window; both handlers do nothing
     * and the left button is hidden, leaving a single button.
     */
    private void showMessageDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        CommonHintDialog mDialog = new CommonHintDialog(this);
        mDialog.setTitles(title);
        mDialog.setMessages(message);
        mDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {

            }
        });
        mDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        mDialog.show();
    }

    private boolean setFaceConfig() {
        // Reads the SDK's current config object, sets each threshold on it, then writes it back
        // with setFaceConfig.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        float blurnessValue = 0.6F;

        // 表示人脸清晰度判断阈值
        config.setBlurnessValue(blurnessValue);

        float brightnessValue = 40.0F;
        // 表示人脸亮度下限
        config.setBrightnessValue(brightnessValue);

        int brightnessMaxValue = 220;
        // 表示人脸亮度上限
        config.setBrightnessMaxValue(brightnessMaxValue);

        float occluOcclu_left_eye = 0.8F;
        // 表示左眼被遮挡阈值
        config.setOcclusionLeftEyeValue(occluOcclu_left_eye);

        float occluOcclu_right_eye = 0.8F;
        // 表示右眼被遮挡阈值
        config.setOcclusionRightEyeValue(occluOcclu_right_eye);

        float occluOcclu_nose = 0.8F;
        // 表示鼻子被遮挡阈值
        config.setOcclusionNoseValue(occluOcclu_nose);

        float occluOcclu_mouth = 0.8F;
        // 表示嘴巴被遮挡阈值
        config.setOcclusionMouthValue(occluOcclu_mouth);

        float occluOcclu_left_contour = 0.8F;
        // 表示左脸颊被遮挡阈值
        config.setOcclusionLeftContourValue(occluOcclu_left_contour);

        float occluOcclu_right_contour = 0.8F;
        // 表示右脸颊被遮挡阈值
        config.setOcclusionRightContourValue(occluOcclu_right_contour);

        float occluOcclu_chin_contour = 0.8F;
        // 表示下巴被遮挡阈值
        config.setOcclusionChinValue(occluOcclu_chin_contour);

        int headPitch = 15;
        // 表示头部上下转动角度阈值，单位度
        config.setHeadPitchValue(headPitch);

        int headYaw = 15;
        // 表示头部左右转动角度阈值，单位度
        config.setHeadYawValue(headYaw);

        int headRoll = 20;
        // 表示头部偏转角度阈值，单位度
        config.setHeadRollValue(headRoll);

        int minFaceSize = 200;
        // 表示这个阈值用于判断人脸框大小
        config.setMinFaceSize(minFaceSize);

        float notFaceValue = 0.6F;
        // 表示这个阈值用于判断是否有人脸
        config.setNotFaceValue(notFaceValue);

        float closedEye = 0.7F;
        // 表示这个阈值用于睁闭眼判断
        config.setEyeClosedValue(closedEye);

        int cacheImageNum = 3;
        // 局部遮挡检测帧数
        config.setCacheImageNum(cacheImageNum);

        // 设置活体检测动作列表，仅张嘴
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // Mouth is the only liveness action, and with random set to false the sequence stays
        // fixed.
        livenessList.add(LivenessTypeEnum.Mouth);

        config.setLivenessTypeList(livenessList);

        // 活体动作不随机，开启声音提示
        config.setLivenessRandom(false);
        config.setSound(true);

        // 设置图片缩放比例
        config.setScale(1);

        // 设置抠图宽高
        config.setCropHeight(640);
        // Crop size is 480 wide by 640 high.
        config.setCropWidth(480);

        config.setEnlargeRatio(1.5f);

        // 设置加密类型
        config.setSecType(0);

        //设置超时时间参数
        config.setTimeDetectModule(15000);

        // 设置人脸远近比例阈值
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);

        // Returns true on every path, so the caller's failure branch is reached only if a setter
        // throws, which would propagate instead.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a cancelled result carrying the permission request code; confirming opens
        // this app's details page in Settings.
        if (requestCode == Constants.PERMISSION_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            // 系统授权界面取消授权回调
            CommonHintDialog mCommonHintDialog = new CommonHintDialog(MineRelnameIdCardCertificationActivity.this);
            mCommonHintDialog.setTitles("提示");
            mCommonHintDialog.setMessages("您未开启对应的相机、麦克风、存储权限，请前往设置打开权限");
            mCommonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a package URI from getPackageName so the Settings page opens for this
                    // app.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                }

                @Override
                public void doCancel() {

                }
            });
            mCommonHintDialog.show();
        }
    }

    /**
     * 获取字符串中的中文字符
     */
    private String getChinese(String s) throws PatternSyntaxException {
        // The class matches every char outside the given range, and replaceAll removes each one;
        // the pattern is compiled again on each call.
        String regEx = "[^\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        String chinese = p.matcher(s).replaceAll("");
        chinese = chinese.trim();
        return chinese;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog so it does not outlive the activity's window.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
