/*
 * Collects a real name and an 18-character ID number, checks them locally, then posts them to an
 * identity endpoint and opens the face liveness screen when the server answers. onCreate wires the
 * header, input and submit listeners, tunes the face SDK through setFaceConfig and then starts its
 * asynchronous initialization. The SDK callbacks set two flags that uploadData reads before any
 * request is sent. The show flag, set by an edit launch or by the first leave-confirmation dialog,
 * decides whether the back button or back key exits at once or asks first.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import com.valvator.commonlibrary.dialog.CommonBusinessLossDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRelnameCertificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Registered as a router destination, so it can be opened by path as well as by the static show
 * helper.
 */
@Route(path = "/Mine/MineRelnameCertificationActivity")
public class MineRelnameCertificationActivity extends BaseActivity {
    /**
     * Bound in onCreate; every view access below depends on setContentView having run first.
     */
    private MineActivityRelnameCertificationBinding binding;

    //是否初始化成功
    private boolean mIsInitSuccess = false;
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志
    /**
     * Replaced on each submission and kept as a field so that the network callbacks and onDestroy
     * can dismiss whichever instance is current.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * False means the next back press shows the leave dialog instead of exiting; showDialog sets
     * it to true, so a second back press leaves the screen.
     */
    private boolean show = false;
    /**
     * Read from the launch intent and only passed on to the liveness screen; it is null when the
     * screen was opened through show(Context).
     */
    private String supplyId;
    private int isEdit = 0;//0不是修改,1是修改

    /**
     * Starts the screen with no extras, so supplyId stays null and isEdit falls back to 0.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineRelnameCertificationActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_relname_certification);
        ContextUtils.getAppContext().addActivity(this);
        supplyId = getIntent().getStringExtra("supplyId");
        isEdit = getIntent().getIntExtra("isEdit", 0);
        // An edit launch (any non-zero isEdit) skips the leave-confirmation dialog entirely.
        if (isEdit != 0) {
            show = true;
        }
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                if(show){
                    // Only a non-edit flow routes to the supply screen with argument 1 before
                    // closing; an edit flow just finishes.
                    if(isEdit == 0){
                        ARouterUtil.showMineSupplyActivity(1);
                    }
                    finish();
                }else {
                    showDialog();
                }
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(head, 0);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips leading and trailing whitespace as the user types, for example " Li "
                // becomes "Li" with the cursor at 2. The setText call fires this watcher again,
                // but the text is then already trimmed, so the recursion stops after one pass.
                String et = binding.etName.getText().toString();
                if (!TextUtils.isEmpty(et)) {
                    String trim = et.trim();
                    if (!et.equals(trim)) {
                        binding.etName.setText(trim);
                        binding.etName.setSelection(trim.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btnRenzhengOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MessageUtil.showToast("请输入姓名");
                    return;
                }
                // A one-character name is rejected even though it is not empty, so the minimum
                // accepted length is two.
                if (name.length() == 1) {
                    MessageUtil.showToast("请输入正确的姓名");
                    return;
                }
                String idcard = binding.etIdcard.getText().toString();

                if (TextUtils.isEmpty(idcard)) {
                    MessageUtil.showToast("请输入身份证");
                    return;
                }

                if (idcard.length() != 18) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }

                // Drops the last character so that an x or X is allowed only in the final
                // position. "11010519491231002X" passes, while an x among the first 17 characters
                // is rejected; digits are not checked otherwise.
                String na = idcard.substring(0, idcard.length() - 1);
                if (na.contains("x") || na.contains("X")) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }

                String[] reqPermission = {WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO, READ_PHONE_STATE};
                String[] permissionName = { "存储", "相机", "录音","获取用户手机的IMEI,用来唯一的标识用户" };
                // The request is sent only when this check returns true. The two arrays are
                // matched by position, so each label describes the permission at the same index.
                if (CommonCheckPermissionActivity.checkPermissions(MineRelnameCertificationActivity.this, reqPermission, permissionName, "")) {
                    uploadData(name, idcard);
                }
            }
        });

        // The SDK thresholds must be in place before initialize is called, so that they take
        // effect for the liveness check.
        if (!setFaceConfig()) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        // 应用上下文
        // 申请License取得的授权序列号
        // 授权文件名
        FaceSDKManager.getInstance().initialize(this, Constants.licenseID,
                Constants.licenseFileName, new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // The callbacks hop to the UI thread so the flags are written on the same
                        // thread where uploadData reads them.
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
                                // After a failure the flag stays false for this activity instance,
                                // so every submission gets the failure toast.
                                mIsInitSuccess = false;
                                mIsInitFailed = true;
                                MessageUtil.showToast("初始化失败");
                            }
                        });
                    }
                });

    }

    /**
     * Opens the leave-confirmation dialog. Cancelling routes to the supply screen and closes this
     * one whatever isEdit is; confirming keeps the user here.
     */
    private void showDialog() {
        CommonBusinessLossDialog dialog = new CommonBusinessLossDialog(this, new CommonBusinessLossDialog.OnClickItemListener() {
            @Override
            public void onCancel() {
                ARouterUtil.showMineSupplyActivity(1);
                finish();
            }

            @Override
            public void onComfit() {

            }
        });
        dialog.show();
        // Set as soon as the dialog opens, not when it is answered, so any later back press exits
        // without asking again.
        show=true;
    }

    @Override
    public void onBackPressed() {
        if(show){
            if(isEdit == 0){
                ARouterUtil.showMineSupplyActivity(1);
            }
            finish();
        }else {
            showDialog();
        }
    }

    /**
     * 提交姓名和身份证号进行验证，成功后进入活体检测
     */
    private void uploadData(String realName, String idCard) {
        // The failure flag is checked before the success flag, so a failed initialization shows
        // the failure message rather than the "still initializing" one.
        if (mIsInitFailed) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        if (!mIsInitSuccess) {
            MessageUtil.showToast("初始化中，请稍候...");
            return;
        }

        // A new dialog is created on every submission, but it is shown only while the activity is
        // still alive.
        mWaitingDialog = new CommonWaitingDialog(this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("身份证验证中...");
            mWaitingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("idNo", idCard);
        // The response body is not inspected; any onResponse call counts as success and moves on
        // to liveness detection.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.authId, params, new ResultBack() {
            @Override
            public void onFailure(Exception error) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", "服务器连接失败");
            }

            @Override
            public void onResponse(String msg, final String result) {
                if (!MineRelnameCertificationActivity.this.isFinishing()) {
                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    // Passes the already-validated name and ID, supplyId, isEdit and the launch
                    // intent's "score" extra on to the liveness screen.
                    MineFaceLivenessActivity.show(MineRelnameCertificationActivity.this, realName, idCard, supplyId,isEdit,getIntent().getStringExtra("score"));
                }
            }

            @Override
            public void onErrorMessage(String errCode, String msg) {
                // Server-side errors display the server's own message in the hint dialog, while
                // transport failures above use a fixed text.
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", msg);
            }
        });
    }

    /**
     * Skipped while the activity is finishing, so that no dialog is attached to a window that is
     * going away.
     */
    private void showMessageDialog(String title, String msg) {
        if (isFinishing()) {
            return;
        }
        CommonHintDialog showDialog = new CommonHintDialog(this);//弹框
        showDialog.setTitles(title);
        showDialog.setMessages(msg);
        showDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {
            }
        });
        // With the left button hidden, the dialog works as a plain notice with a single confirm
        // action.
        showDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        showDialog.show();
    }


    /**
     * 对人脸识别sdk进行相关配置初始化
     */
    private boolean setFaceConfig() {
        // Changes the shared configuration object held by the SDK manager and writes it back at
        // the end. The method contains no failing branch and always returns true.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEnum.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown, LivenessTypeEnum.HeadLeft,
        // LivenessTypeEnum.HeadRight

        float blur = 0.6f;
        float illum = 40f;
        float illumination = 220f;

        float left = 0.8f;
        float right = 0.8f;
        float nose = 0.8f;
        float mouth = 0.8f;
        float leftContour = 0.8f;
        float rightContour = 0.8f;
        float chinJaw = 0.8f;
        int minFaceSize = 200;
        float notFace = 0.6f;
        int imageCount = 3;
        float eyeclose = 0.7f;
        int[] headPose = {15, 15, 20};
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        // Only the mouth action is requested, and with random order turned off the liveness check
        // asks for that single action.
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(false);
        config.setSound(true);
        config.setBlurnessValue(blur);
        config.setBrightnessValue(illum);
        config.setBrightnessMaxValue(illumination);
        config.setOcclusionLeftEyeValue(left);
        config.setOcclusionRightEyeValue(right);
        config.setOcclusionNoseValue(nose);
        config.setOcclusionMouthValue(mouth);
        config.setOcclusionLeftContourValue(leftContour);
        config.setOcclusionRightContourValue(rightContour);
        config.setOcclusionChinValue(chinJaw);
        // The headPose values map by index: pitch 15, yaw 15 and roll 20.
        config.setHeadPitchValue(headPose[0]);
        config.setHeadYawValue(headPose[1]);
        config.setHeadRollValue(headPose[2]);
        config.setMinFaceSize(minFaceSize);
        config.setNotFaceValue(notFace);
        config.setEyeClosedValue(eyeclose);
        config.setCacheImageNum(imageCount);

        // 是否进行截取参数设置
        config.setScale(1.0f);
        // The crop box is 480 wide by 640 tall, with a scale of 1.0 and an enlargement ratio of
        // 1.5.
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * 得到中文
     */
    private String getChinese(String str) throws PatternSyntaxException {
        // Keeps only the characters in the range U+4E00 to U+9FA5 and removes everything else
        // before trimming, so "张三 abc" becomes "张三".
        String regEx = "[^\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        return m.replaceAll("").trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the screen is destroyed, for example when
        // leaving during an ongoing request.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus, including when the liveness
        // screen is launched on top of it.
        CommonUtil.hideSoftKeyBoard(MineRelnameCertificationActivity.this);
    }
}
