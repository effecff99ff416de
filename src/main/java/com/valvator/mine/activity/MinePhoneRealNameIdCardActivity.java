/*
 * Collects a real name and an 18-character ID number for the signed-in user's phone and checks
 * them locally. Once the needed permissions are held and the face SDK is ready, it posts them to
 * the server and then opens the face liveness screen with the same values. onCreate sizes the
 * header, fills hints from the stored user data, wires the listeners, applies the face detection
 * settings and starts SDK initialisation asynchronously. The initialisation callbacks set two
 * flags on the UI thread, and uploadData reads them to refuse requests until initialisation has
 * succeeded, or after it has failed. One waiting-dialog field is shared by the request callbacks
 * and onDestroy, so whichever runs can dismiss it.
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
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPhoneRealNameIdcardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Mine/MinePhoneRealNameIdCardActivity")
public class MinePhoneRealNameIdCardActivity extends BaseActivity {
    /**
     * Set in onCreate; every listener and helper reaches the views through it, so none of them may
     * run before setContentView.
     */
    private MineActivityPhoneRealNameIdcardBinding binding;
    /**
     * Set true only from the SDK success callback on the UI thread; uploadData sends nothing while
     * it is false.
     */
    private boolean mIsInitSuccess = false;
    /**
     * Once set, uploadData rejects every later tap, and nothing here resets it.
     */
    private boolean mIsInitFailed = false; // 百度SDK是否初始化失败的标志
    /**
     * Created anew on each upload; the request callbacks and onDestroy dismiss whichever instance
     * it holds last.
     */
    private CommonWaitingDialog mWaitingDialog;

    /**
     * Passes no extras, so the page fills itself from the stored user data.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MinePhoneRealNameIdCardActivity.class, null);
    }

    /**
     * Builds the name hint around the stored phone number and the button label around the stored
     * real name, so getUserData must not return null here.
     */
    private void initData() {
        UserData userData = MmtUtil.getUserData();
        binding.etName.setHint("请输入号码" + userData.getPhone() + "的实名");
        binding.btnRenzhengOnce.setText("请" + userData.getTruthName() + "完成人脸认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_phone_real_name_idcard);
        // Empties the app-wide activity list and registers only this screen in it.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Subtracts 10dp from the status bar height and pads the header only when the rest exceeds
        // 25dp. At density 3, a 120px bar leaves 90px, which is above 75px, so the header gets
        // 90px of top padding; a 96px bar leaves 66px and gets no padding.
        int statusBarHeight = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 10);
        if (statusBarHeight > CommonUtil.dpTopx(this, 25)) {
            binding.rlHead.setPadding(0, statusBarHeight, 0, 0);
        }
        int screenWidth = CommonUtil.getScreenWidthHeight(this).x;
        int padding = CommonUtil.dpTopx(this, 30);
        // Keeps the header image at a 690:221 width-to-height ratio across the screen width minus
        // 30dp; a 1080px screen at density 3 gives (1080 - 90) * 221 / 690 = 317px after integer
        // division.
        int headHeight = (screenWidth - padding) * 221 / 690;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivHead.getLayoutParams();
        layoutParams.height = headHeight;
        binding.ivHead.setLayoutParams(layoutParams);
        initData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the service number kept in preferences.
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MinePhoneRealNameIdCardActivity.this, officialPhone);
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips leading and trailing spaces as the user types. setText re-enters this
                // watcher, but the second pass finds the text already trimmed and stops. The
                // cursor is then moved to the end so typing continues after the trimmed text.
                String name = binding.etName.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    String trim = name.trim();
                    if (!name.equals(trim)) {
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
            public void onClick(View view) {
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MessageUtil.showToast("请输入姓名");
                    return;
                }

                // A single-character name is rejected; two or more characters pass, with no other
                // check on the content.
                if (name.length() == 1) {
                    MessageUtil.showToast("请输入正确的姓名");
                    return;
                }

                String idNum = binding.etIdcard.getText().toString();
                if (TextUtils.isEmpty(idNum)) {
                    MessageUtil.showToast("请输入身份证");
                    return;
                }

                // Only the length is checked here; the characters themselves are checked just for
                // a misplaced x.
                if (idNum.length() != 18) {
                    MessageUtil.showToast("身份证号码错误");
                    return;
                }

                // only the last character of an ID number may be an X
                String substring = idNum.substring(0, idNum.length() - 1);

                // Either case of x within the first 17 characters fails the number, while a
                // trailing x or X is allowed.
                if (!substring.contains("x") && !substring.contains("X")) {

                    String[] permissionManifest = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE
                    };
                    String[] permissionManifestNames = {
                            "存储",
                            "相机",
                            "录音",
                            "获取用户手机的IMEI,用来唯一的标识用户"
                    };

                    // Upload starts only when all four permissions are already held; otherwise
                    // this tap ends here, and the user must tap again after granting them.
                    if (CommonCheckPermissionActivity.checkPermissions(MinePhoneRealNameIdCardActivity.this, permissionManifest, permissionManifestNames, "")) {
                        uploadData(name, idNum);
                    }
                } else {
                    MessageUtil.showToast("身份证号码错误");
                }
            }
        });

        // Hides the submit button while the soft keyboard is up and restores it when the keyboard
        // closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.btnRenzhengOnce.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.btnRenzhengOnce.setVisibility(View.VISIBLE);
            }
        });

        // Detection settings are applied before the SDK is initialised; if they were not, no
        // initialisation would start and every upload would stop at the waiting toast.
        if (!setFaceConfig()) {
            MessageUtil.showToast("初始化失败");
            return;
        }

        // Initialisation runs asynchronously; both callbacks hop to the UI thread, so the flags
        // are written on the same thread that the click handler reads them from.
        FaceSDKManager.getInstance().initialize(this, Constants.licenseID, Constants.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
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
                        mIsInitSuccess = false;
                        // uploadData checks this flag before the success flag, so the failure
                        // toast takes precedence.
                        mIsInitFailed = true;
                        MessageUtil.showToast("初始化失败");
                    }
                });
            }
        });
    }

    /**
     * Checks run in this order: a failed SDK stops at once, a pending one asks the user to wait,
     * and only a ready SDK shows the waiting dialog and posts the name as realName and the number
     * as idNo.
     */
    private void uploadData(final String name, final String idCard) {
        if (mIsInitFailed) {
            MessageUtil.showToast("初始化失败");
            return;
        }
        // Taps made before initialisation succeeds show this toast and send no request.
        if (!mIsInitSuccess) {
            MessageUtil.showToast("初始化中，请稍候...");
            return;
        }

        mWaitingDialog = new CommonWaitingDialog(this);
        // When the activity is finishing, the dialog is still created but is not shown.
        if (!isFinishing()) {
            mWaitingDialog.setMessage("身份证验证中...");
            mWaitingDialog.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("realName", name);
        map.put("idNo", idCard);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.axbTruthName, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Each callback dismisses the dialog before reacting, and skips the dismiss when
                // the screen is finishing.
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", "服务器连接失败");
            }

            @Override
            public void onErrorMessage(String msgCode, String errorMessage) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Shows the server's message text as returned.
                showMessageDialog("提示", errorMessage);
            }

            @Override
            public void onResponse(String msgCode, String data) {
                // On success, the same name and ID are passed on to the liveness screen; nothing
                // happens if this screen is already finishing.
                if (!isFinishing()) {
                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    MineFaceLivenessActivity.show(MinePhoneRealNameIdCardActivity.this, name, idCard, true);
                }
            }
        });
    }

    /**
     * Shows a notice with the left button hidden and empty click handlers; it returns without
     * showing anything when the activity is finishing.
     */
    private void showMessageDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        final CommonHintDialog hint = new CommonHintDialog(this);
        hint.setTitles(title);
        hint.setMessages(message);
        hint.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        hint.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        hint.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.PERMISSION_REQUEST_CODE) {
            // RESULT_CANCELED is returned when the permission screen ends without granting.
            if (resultCode == RESULT_CANCELED) {
                final CommonHintDialog hint = new CommonHintDialog(this);
                hint.setTitles("提示");
                hint.setMessages("您未开启对应的相机、麦克风、存储权限，请前往设置打开权限");
                hint.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // Opens this app's system details page, addressed by a package URI built
                        // from the app's own package name, so the user can grant the missing
                        // permissions there.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                hint.show();
            }
        }
    }

    /**
     * Applies fixed limits to the SDK's shared config: blur, brightness between 40 and 220,
     * occlusion for each face region, head pitch, yaw and roll limits, a minimum face size of 200,
     * 480x640 crops and a detection time value of 15000.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setBlurnessValue(0.6f);
        config.setBrightnessValue(40f);
        config.setBrightnessMaxValue(220f);
        config.setOcclusionLeftEyeValue(0.8f);
        config.setOcclusionRightEyeValue(0.8f);
        config.setOcclusionNoseValue(0.8f);
        config.setOcclusionMouthValue(0.8f);
        config.setOcclusionLeftContourValue(0.8f);
        config.setOcclusionRightContourValue(0.8f);
        config.setOcclusionChinValue(0.8f);
        config.setHeadPitchValue(15);
        config.setHeadYawValue(15);
        config.setHeadRollValue(20);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        // With one entry and random order off, the liveness check asks only for the mouth action.
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(false);
        config.setSound(true);
        config.setScale(1.0f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        config.setTimeDetectModule(15000L);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);
        // Writes the edited config back to the SDK singleton.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing from an in-flight request so it does not outlive the
        // activity's window.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
