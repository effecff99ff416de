/*
 * Runs the liveness face capture for several account flows and sends the sharpest captured image
 * to a server endpoint chosen by the launch extras. One of the static show overloads packs
 * realName, idNo and flow extras into a Bundle. onCreate reads status and isArchive, adjusts the
 * manual-review and local-upload buttons, and counts today's visits for the current user. When the
 * base activity reports a completed capture, getBestImage ranks the source images and hands them
 * to one of four upload methods; each shows a waiting dialog, posts asynchronously, and on success
 * updates stored state, posts events or opens the next screen before finishing. Failures appear as
 * toasts or as a hint dialog whose second button leads to manual upload.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.bytedance.applog.AppLog;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.model.MineRetrievalAccountData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度ai人脸识别
 */

@Route(path = "/Mine/MineFaceLivenessActivity")
public class MineFaceLivenessActivity extends FaceLivenessActivity {
    /**
     * Replaced by each upload method before its request. Every callback dismisses it only when it
     * is showing and the activity is not finishing, and onDestroy dismisses any that remain.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Read again from the intent by each upload method, so that uploadData's success callback can
     * write it into the cached user data.
     */
    private String realName;
    /**
     * Set only by recordEnterCount in onCreate; it holds today's visit count for the current user,
     * including this visit.
     */
    private int enterCount; // 进入次数统计

    /**
     * Flow selector taken from the status extra: 0 when absent, 2 for account retrieval and 3 for
     * account safety control. getBestImage, the timeout handling and the dialog titles all branch
     * on it.
     */
    private int status = 0;
    /**
     * When true and status is neither 2 nor 3, the capture goes to uploadAxBData instead of
     * uploadData.
     */
    private boolean isArchive = false;

    /**
     * 实名认证进入
     */
    public static void show(Context context, String realName, String idNo) {
        // No status or isArchive extra is set, so onCreate sees status 0 and a completed capture
        // ends in uploadData.
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idNo", idNo);
        MmtUtil.startActivity(context, MineFaceLivenessActivity.class, bundle);
    }

    /**
     * 归档客户后
     */
    public static void show(Context context, String realName, String idNo, boolean isArchive) {
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idNo", idNo);
        bundle.putBoolean("isArchive", isArchive);
        MmtUtil.startActivity(context, MineFaceLivenessActivity.class, bundle);
    }

    /**
     * 账户防控进入
     */
    public static void show(Context context, String realName, String idNo, String supplyId, int isEdit, String score) {
        // Also leaves status at 0. The supplyId, isEdit and score extras are read only after
        // uploadData succeeds, where a usable supplyId routes the flow to updateProduct.
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idNo", idNo);
        bundle.putString("supplyId", supplyId);
        bundle.putInt("isEdit", isEdit);
        bundle.putString("score", score);
        MmtUtil.startActivity(context, MineFaceLivenessActivity.class, bundle);
    }

    /**
     * 按状态进入（2 找回账户，3 账户安全防控）
     */
    public static void show(Context context, String realName, String idNo, int status) {
        // Any nonzero status hides the two extra buttons in onCreate. Values other than 2 and 3
        // still end in uploadData, with the shorter wording.
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("idNo", idNo);
        bundle.putInt("status", status);
        MmtUtil.startActivity(context, MineFaceLivenessActivity.class, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before any view lookup through the inherited mRootView.
        super.onCreate(savedInstanceState);
        status = getIntent().getIntExtra("status", 0);
        isArchive = getIntent().getBooleanExtra("isArchive", false);
        // Only a nonzero status hides the manual-review and local-upload buttons; with status 0
        // they keep the visibility they had after super.onCreate.
        if (status != 0) {
            mRootView.findViewById(R.id.tv_shibie).setVisibility(View.GONE);// 人工审核
            mRootView.findViewById(R.id.tv_upload).setVisibility(View.GONE);// 上传本地
        }
        // Retrieval flow only: shows the top tip and highlights the words 账户本人 in green through
        // RichTextUtil, passing size 15.
        if (status == 2) {
            mRootView.findViewById(R.id.liveness_top).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.ll_tip).setVisibility(View.VISIBLE);
            TextView tv_tip = mRootView.findViewById(R.id.liveness_top);
            tv_tip.setText(RichTextUtil.dealText("请确保是账户本人在光线充足处操作", "账户本人", Color.parseColor("#4BA937"), 15));
        }
        // Must run before the check below, because it sets enterCount. Every onCreate counts, so a
        // recreated activity adds another visit.
        recordEnterCount();
        // Example: a third visit on the same day gives enterCount 3, and with status 0 and
        // isArchive false both buttons become visible. Status 2 or 3 or an archive launch never
        // shows them here.
        if (enterCount >= 3 && status != 2 && !isArchive && status != 3) {
            // 同一天进入此页面三次后，人工审核和上传本地图标显示
            mRootView.findViewById(R.id.tv_shibie).setVisibility(View.VISIBLE);  // 人工审核
            mRootView.findViewById(R.id.tv_upload).setVisibility(View.VISIBLE);  // 上传本地
        }
    }

    /**
     * 记录进入次数统计
     */
    private static final String PREF_NAME = "page_counter";
    /**
     * Both keys live in a preferences file named page_counter_ followed by the current user id, so
     * each user keeps a separate daily count.
     */
    private static final String KEY_ENTER_COUNT = "enter_count";
    private static final String KEY_LAST_ENTER_DATE = "last_enter_date";

    private void recordEnterCount() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME + "_"
                + PreferencesManager.getInstance().getUserId(), MODE_PRIVATE);
        enterCount = prefs.getInt(KEY_ENTER_COUNT, 0);
        String lastDate = prefs.getString(KEY_LAST_ENTER_DATE, "");
        String currentDate = getFormattedDate();
        // Example: a saved date equal to today with a count of 2 gives 3. A different saved date,
        // or no saved date, restarts the count at 1.
        if (!lastDate.equals(currentDate)) {
            // 不在同一天，重置累计次数
            enterCount = 1;
        } else {
            // 在同一天，累计次数+1
            enterCount++;
        }
        // 保存累计次数和当前日期到SharedPreferences
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_ENTER_COUNT, enterCount);
        editor.putString(KEY_LAST_ENTER_DATE, currentDate);
        // apply writes asynchronously, so saving the count does not block onCreate.
        editor.apply();
    }

    private String getFormattedDate() {
        // Day key in yyyy-MM-dd form from the device clock. It is compared as text with the saved
        // value, so any change of day resets the count.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        // The base handling runs first. mIsCompletion, checked next, is inherited, and an upload
        // starts only when the status is OK and that flag is set.
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            //人脸采集成功
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On timeout the mViewBg view is shown when present. The retrieval flow gets a toast;
            // every other flow gets the hint dialog with its manual-review button.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            if (this.status != 2) {
                showMessageDialog("活体检测", "采集超时");
            } else {
                MessageUtil.showToast("采集超时");
            }
        }
    }

    /**
     * 获取最清晰的图
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // All three start as null; any of them not filled below is passed on as null.
        String base64Image = null; //最清晰的人脸图
        String base64ImageOne = null; //第二清晰的人脸图
        String base64ImageTwo = null; //第三清晰的人脸图
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            //对裁剪后的人脸图进行排序
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                //降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    // Orders entries by the third underscore-separated part of each key, read as a
                    // float, largest first. For example, keys x_y_0.9 and x_y_0.7 end up in that
                    // order.
                    String[] keyOne = o1.getKey().split("_");
                    String valueOne = keyOne[2];
                    String[] keyTwo = o2.getKey().split("_");
                    String valueTwo = keyTwo[2];
                    return Float.valueOf(valueTwo).compareTo(Float.valueOf(valueOne));
                }
            });
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            //首先对原始采集的人脸大图进行排序
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                //降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    // Same descending order as above; after sorting, the first entry is taken as
                    // the sharpest source image.
                    String[] keyOne = o1.getKey().split("_");
                    String valueOne = keyOne[2];
                    String[] keyTwo = o2.getKey().split("_");
                    String valueTwo = keyTwo[2];
                    return Float.valueOf(valueTwo).compareTo(Float.valueOf(valueOne));
                }
            });
            // The size check above guarantees at least one entry, so index 0 always exists here.
            Map.Entry<String, ImageInfo> first = list.get(0);
            base64Image = first.getValue().getBase64();

            //选择前三清晰的人脸图片
            if (list.size() > 1) {
                Map.Entry<String, ImageInfo> one = list.get(1);
                base64ImageOne = one.getValue().getBase64();
            }

            if (list.size() > 2) {
                Map.Entry<String, ImageInfo> two = list.get(2);
                base64ImageTwo = two.getValue().getBase64();
            }
        }
        // With no source images nothing is uploaded and the page stays open. The checks run in
        // order, so status 2 or 3 takes priority over isArchive, and only the last branch sends
        // all three images.
        if (base64Image != null) {
            if (status == 2) {
                // 找回账户认证
                uploadRetrievalAccountData(base64Image);
            } else if (status == 3) {
                // 账户安全防控流程人脸识别
                uploadSafeData(base64Image);
            } else if (isArchive) {
                // 归档后人脸识别
                uploadAxBData(base64Image);
            } else {
                uploadData(base64Image, base64ImageOne, base64ImageTwo);
            }
        }
    }

    /**
     * 实名认证和账户防控流程回调
     */
    private void uploadData(String base64Image, String base64ImageOne, String base64ImageTwo) {
        //上传数据
        mWaitingDialog = new CommonWaitingDialog(MineFaceLivenessActivity.this);
        // The dialog is shown only while the activity is not finishing. Status 0 gets the
        // real-name wording; any other status reaching here gets the shorter text.
        if (!isFinishing()) {
            if (status == 0) {
                mWaitingDialog.setMessage("实名认证中...");
            } else {
                mWaitingDialog.setMessage("认证中...");
            }
            mWaitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        // Stored in the field so that onResponse can save it as the user's name.
        realName = getIntent().getStringExtra("realName");
        map.put("realName", realName);
        map.put("idNo", getIntent().getStringExtra("idNo"));
        map.put("faceImgBase64", base64Image);
        // The second and third images are null when fewer than three source images were captured.
        map.put("faceImgBase64Two", base64ImageOne);
        map.put("faceImgBase64Three", base64ImageTwo);
        // postAsyn returns at once. The callbacks below dismiss the dialog, and each failure path
        // picks its dialog title by status.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.authFace, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                if (status == 0) {
                    showMessageDialog("实名认证失败", "服务器连接失败");
                } else {
                    showMessageDialog("认证失败", "服务器连接失败");
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                if (status == 0) {
                    showMessageDialog("实名认证失败", message);
                } else {
                    showMessageDialog("认证失败", message);
                }
            }

            @Override
            public void onResponse(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Only status 0 marks the cached user record as real-named with the value 2 and
                // the submitted name, then logs realName_face_success.
                if (status == 0) {
                    UserData userData = MmtUtil.getUserData();
                    userData.setIsRealName("2");
                    userData.setTruthName(realName);
                    MmtUtil.setUserData(userData);
                    MessageUtil.showToast("实名认证成功");
                    MmtUtil.setUmAgent(MineFaceLivenessActivity.this, "realName_face_success", null);
                } else {
                    MessageUtil.showToast("认证成功");
                }
                // 防沉迷认证火山数据存储
                JSONObject object = new JSONObject();
                try {
                    object.put("userId", PreferencesManager.getInstance().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This event is sent after every success through this method, not only for status
                // 0.
                AppLog.onEventV3("game_addiction", object);
                // 账户防控流程人脸识别
                String supplyId = getIntent().getStringExtra("supplyId");
                // A supplyId that is empty or the literal text null means there is no product to
                // update. Otherwise updateProduct takes over and does the finishing itself.
                if (!TextUtils.isEmpty(supplyId) && !supplyId.equals("null")) {
                    updateProduct(supplyId);
                } else {
                    ContextUtils.getAppContext().finishActivityList();
                    finish();
                }
            }
        });
    }

    /**
     * 找回账户认证回调
     */
    private void uploadRetrievalAccountData(String base64Image) {
        mWaitingDialog = new CommonWaitingDialog(this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("认证中...");
            mWaitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        realName = getIntent().getStringExtra("realName");
        map.put("realName", realName);
        map.put("idNo", getIntent().getStringExtra("idNo"));
        map.put("faceImgBase64", base64Image);
        // Errors here use toasts instead of the hint dialog, matching the retrieval flow's timeout
        // handling.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.retrieveAccount, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("认证失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                List<MineRetrievalAccountData> retrievalAccountList = new ArrayList<>();
                try {
                    // The result is read as a JSON array of accounts. A parse error is only
                    // printed, and the page stays open.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0, length = jsonArray.length(); i < length; i++) {
                        String s = jsonArray.getJSONObject(i).toString();
                        retrievalAccountList.add(GsonUtil.parseObject(s, MineRetrievalAccountData.class));
                    }
                    // With more than one account, the raw result goes to the detail screen so the
                    // user can choose. An empty array matches neither branch, so nothing further
                    // happens.
                    if (retrievalAccountList.size() > 1) {
                        // 可找回账户大于1
                        MineRetrievalAccountDetailActivity.show(MineFaceLivenessActivity.this, result, realName, getIntent().getStringExtra("idNo"));
                        finish();
                    } else if (retrievalAccountList.size() == 1) {
                        // 可找回账户等于1
                        MineRetrievalAccountData retrievalAccountData = retrievalAccountList.get(0);
                        // The phone, user id and token pair are all saved before getUserData is
                        // called.
                        PreferencesManager.getInstance().setPhone(retrievalAccountData.getPhone());
                        PreferencesManager.getInstance().setUserId(retrievalAccountData.getUserId());
                        try {
                            //封装保存
                            JSONObject loginAndRandomkey = new JSONObject();
                            loginAndRandomkey.put("token", retrievalAccountData.getToken());
                            loginAndRandomkey.put("randomKey", retrievalAccountData.getRandomKey());
                            PreferencesManager.getInstance().setLoginAndRandomkey(loginAndRandomkey.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The login completes only if the profile request returns a record that
                        // parses.
                        getUserData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 归档后实名认证
     */
    private void uploadAxBData(String base64Image) {
        // Reached when isArchive is set and status is neither 2 nor 3, so status 0 and its
        // real-name wording is the usual case here.
        mWaitingDialog = new CommonWaitingDialog(MineFaceLivenessActivity.this);
        if (!isFinishing()) {
            if (status == 0) {
                mWaitingDialog.setMessage("实名认证中...");
            } else {
                mWaitingDialog.setMessage("认证中...");
            }
            mWaitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        realName = getIntent().getStringExtra("realName");
        map.put("realName", realName);
        map.put("idNo", getIntent().getStringExtra("idNo"));
        map.put("faceImgBase64", base64Image);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.axbFace, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("认证失败", "服务器连接失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("认证失败", message);
            }

            @Override
            public void onResponse(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("认证成功");
                // Success calls finishActivityList on the app context and then finishes this page;
                // failures keep the page open behind the hint dialog.
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }
        });
    }

    /**
     * 账户安全防控流程人脸识别
     */
    private void uploadSafeData(String base64ImageCropMap) {
        // The parameter holds the sharpest source image, and it is the only image sent, under the
        // faceImgBase64 key.
        mWaitingDialog = new CommonWaitingDialog(MineFaceLivenessActivity.this);
        if (!isFinishing()) {
            mWaitingDialog.setMessage("认证中...");
            mWaitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        realName = getIntent().getStringExtra("realName");
        map.put("realName", realName);
        map.put("idNo", getIntent().getStringExtra("idNo"));
        map.put("faceImgBase64", base64ImageCropMap);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.idFaceVerify, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("认证失败", "服务器连接失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("认证失败", message);
            }

            @Override
            public void onResponse(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Success opens MinePhoneModifyActivity with true and closes this page.
                MinePhoneModifyActivity.show(MineFaceLivenessActivity.this, true);
                finish();
            }
        });
    }

    private void getUserData() {
        // Posts with a null map. It is called only after the credentials of a single retrieval
        // account have been saved.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("服务器连接失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                // Only a parseable user record completes the login. It is stored, LOGIN_SUCCESS is
                // posted, and home opens as a new task that clears the back stack. A null parse or
                // failure leaves this page open, and onFailure shows a toast.
                UserData userData = GsonUtil.parseObject(result, UserData.class);
                if (userData != null) {
                    PreferencesManager.getInstance().setUserData(result);
                    BaseEvent eventBus = new BaseEvent();
                    eventBus.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
                    EventBus.getDefault().post(eventBus);
                    LoginBindPhoneUtil.getInstance().quitLoginPage();
                    ARouter.getInstance().build("/Home/HomeMainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    finish();
                }
            }
        });
    }

    /**
     * 账户安全防控提交回调
     */
    private void updateProduct(final String supplyId) {
        Map<String, Object> map = new HashMap<>();
        // The status field is sent as the string 1, together with the product id.
        map.put("userProductId", supplyId);
        map.put("status", "1");
        // Every outcome, success or not, ends with finishActivityList and finish, so the capture
        // page does not stay open after this request.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }

            @Override
            public void onResponse(String result, String message) {
                // isEdit defaults to 0 when the extra is absent. Example: 4 posts only
                // RUSH_SUPPLY_PUBLISHING; 2 posts RUSH_SUPPLY_PUBLISHUPDATA carrying supplyId and
                // the score extra; 0 or any negative value opens the publish-success page with 3
                // and false, then posts RUSH_SUPPLY_PUBLISHING.
                int isEdit = getIntent().getIntExtra("isEdit", 0);
                if (isEdit > 0) {
                    if (isEdit == 4) {
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                    } else {
                        //如果是编辑
                        BaseEvent baseEvent = new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA);
                        baseEvent.setBusinessId(supplyId);
                        baseEvent.setThirdInfo(getIntent().getStringExtra("score"));
                        EventBus.getDefault().post(baseEvent);
                    }
                } else {
                    ARouterUtil.showPublishSuccessfulActivity(supplyId, 3, false);
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                }
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }

        });
    }

    /**
     * 显示服务器返回的错误信息
     */
    private void showMessageDialog(String title, String message) {
        // No dialog is built for a finishing activity, since network callbacks can arrive after
        // finish.
        if (isFinishing()) {
            return;
        }
        CommonHintDialog hintDialog = new CommonHintDialog(MineFaceLivenessActivity.this);
        hintDialog.setTitles(title);
        hintDialog.setMessages(message);
        // The cancel button is relabelled for manual review: it opens MineRelnameUploadActivity
        // and leaves this page open, while confirm closes this page.
        hintDialog.setCacelButtonText("人工审核");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                finish();
            }

            @Override
            public void doCancel() {
                MineRelnameUploadActivity.show(MineFaceLivenessActivity.this);
            }
        });
        hintDialog.show();
    }

    /**
     * 上传本地图片
     */
    @Override
    protected void onUploadRelname() {
        // Opens the upload page and logs realName_upload before finishing; the base handler runs
        // last.
        MineRelnameUploadActivity.show(this);
        MmtUtil.setUmAgent(this, "realName_upload", "实名认证上传图片");
        finish();
        super.onUploadRelname();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a waiting dialog left open by a request that has not yet called back.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
