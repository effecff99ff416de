/*
 * Lets the user enter a bank card number, either by typing it or by sending a photo of the card to
 * a recognition request, then looks up the card's bank and opens the confirmation screen. A photo
 * comes from the picker (request 120) or the system camera (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE),
 * and onActivityResult hands the file to getBankCard. getBankCard compresses the file,
 * Base64-encodes it, posts it and writes the returned number into the card field. A text watcher
 * enables the next button only while that field is non-empty. onNext posts the number and passes
 * the reply's bank number and name onward. One waiting dialog is shared by both requests; each
 * callback closes it, and so does onDestroy.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.BankCardData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBankcardAddBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 添加银行卡
 */
public class MineBankCardAddActivity extends BaseActivity {

    /**
     * Set in onCreate, and every view access goes through it, so nothing may touch views before
     * setContentView has run.
     */
    private MineActivityBankcardAddBinding binding;
    /**
     * 调用系统拍照返回码
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 0x05;
    /**
     * 拍照图片文件路径
     */
    private File cameraPathFile;
    /**
     * Created once in initView and reused by both network requests; each callback dismisses it
     * only while it is showing and the activity is not finishing.
     */
    private CommonWaitingDialog mWaitingDialog;

    /**
     * show
     */
    public static void show(Context context) {
        // Passes null as the last argument, and this screen never reads its intent.
        MmtUtil.startActivity(context, MineBankCardAddActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_bankcard_add);
        // The app's tracked activity list is cleared before this activity is added, so this
        // activity is registered after the list is emptied.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // initView must run before addListeners, because it creates mWaitingDialog, which the
        // listeners' requests use.
        initView();
        addListeners();
    }

    private void initView() {
        mWaitingDialog = new CommonWaitingDialog(this);
        UserData data = MmtUtil.getUserData();
        // Builds the heading from the real name in the stored user data; if getUserData returned
        // null, this line would throw.
        binding.tvCardAddTitle.setText("请添加"+data.getTruthName()+"的银行卡");
    }

    private void addListeners() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("添加银行卡");
        commonTopHeadView.setRight("帮助");
        // call() opens the help page in the link viewer with the screen title, back() closes this
        // screen, and share() does nothing.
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
                CommonLinkDetailActivity.show(MineBankCardAddActivity.this, "http://app.example/nurserystock/app/bank-card/index.html#/help", "添加银行卡");
            }
        });
        // Index 0 puts the header above the views already inside llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);
        binding.ivCardPhotoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelect();
            }
        });
        binding.tvNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onNext();
            }
        });
        binding.ivCardHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHintDialog hintDialog = new CommonHintDialog(MineBankCardAddActivity.this);
                hintDialog.setTitles("持卡人说明");
                hintDialog.setMessages("为保护账户资金安全，只能绑定实名认证用户本人的银行卡");
                hintDialog.setConfirmButtonText("知道了");
                hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void doCancel() {

                    }
                });
                // With the left button hidden, only the confirm button remains, and both callbacks
                // are empty, so the dialog only informs.
                hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                hintDialog.show();
            }
        });
        binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s. While the field is empty, the button is disabled
                // and uses the grey background, so a click cannot start onNext with no number.
                if (TextUtils.isEmpty(binding.etCardNumber.getText().toString())) {
                    binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_next));
                    binding.tvNext.setEnabled(false);
                } else {
                    binding.tvNext.setBackground(getResources().getDrawable(R.drawable.mine_bg_add_card_greennext));
                    binding.tvNext.setEnabled(true);
                }
            }
        });
    }

    /**
     * showSelect
     */
    public void showSelect() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(MineBankCardAddActivity.this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                //相册路径读写权限
                if (CommonCheckPermissionActivity.checkPermission(MineBankCardAddActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // 120 is the request code that onActivityResult matches to read the picked
                    // list; the other arguments are passed as they stand.
                    CommonPickerActivity.show(MineBankCardAddActivity.this, 120, 1, 0, 100);
                    dialog.dismiss();
                } else {
                    MmtUtil.checkPermissions(MineBankCardAddActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }

            @Override
            public void doTake() {
                String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                String[] per = new String[]{"存储", "相机"};
                //存储/相机权限
                if (CommonCheckPermissionActivity.checkPermissions(MineBankCardAddActivity.this, permissions, per, "")) {
                    // Kept in a field because onActivityResult reads the photo from
                    // cameraPathFile, not from the result intent.
                    cameraPathFile = CommonUtil.getCameraFile();
                    //直接启用系统相机拍照
                    CommonUtil.openCamera(cameraPathFile, MineBankCardAddActivity.this, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it is not left attached to a destroyed
        // window.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理结果
        if (requestCode == 120) {
            if (data == null) {
                return;
            }
            ArrayList<Media> mSelectList;
            mSelectList = data.getParcelableArrayListExtra("select_result");
            if (mSelectList != null && mSelectList.size() > 0) {
                // Each picked file is posted for recognition; a missing file makes the whole
                // method return, so later items in the list are skipped too.
                for (final Media media : mSelectList) {
                    final File file = new File(media.path);
                    if (!file.exists()) {
                        return;
                    }
                    // A new Handler on this thread defers getBankCard to a later turn of the
                    // message loop, after onActivityResult has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getBankCard(file);
                        }
                    });
                }
            }
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Only a successful capture is processed; on cancel, cameraPathFile keeps its file but
            // no request is sent.
            if (resultCode == RESULT_OK) {
                if (cameraPathFile == null) {
                    return;
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getBankCard(cameraPathFile);
                    }
                });
            }
        }
    }

    private void getBankCard(File file) {
        // Encoding uses the compressed file. If that file does not exist, the method returns
        // before the dialog is shown or anything is sent.
        File mediaFile = FileUtil.compressBank(file, MineBankCardAddActivity.this);
        if (!mediaFile.exists()) {
            return;
        }
        String bitmapString = FileUtil.imageToBase64(mediaFile.getAbsolutePath());
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("图片解析中...");
            mWaitingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        // The image is sent as a data URI, so raw Base64 text "abc" becomes
        // "data:image/jpeg;base64,abc".
        map.put("base64", "data:image/jpeg;base64," + bitmapString);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankCard, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A failure shows a timeout toast and hides the dialog; the card field is left
                // unchanged.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
            }
            @Override
            public void onErrorMessage(String code, String msg) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // The server's message is shown in a one-button dialog, and the field is left as
                // it was.
                showMessageDialog("提示", msg);
            }
            @Override
            public void onResponse(String response, String msg) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // The response string goes into the card field as it is. This fires the text
                // watcher, which enables the next button when the string is non-empty.
                binding.etCardNumber.setText(response);
            }
        });
    }

    private void onNext() {
        // The number is sent exactly as typed or recognised; no format check happens here.
        String cardNumber = binding.etCardNumber.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("bankNo", cardNumber);
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("银行卡信息查询中...");
            mWaitingDialog.show();
        }
        // The waiting dialog shown just before stays open until one of the three callbacks below
        // dismisses it.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankAddress, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                showMessageDialog("提示", msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // The bank number forwarded is the one parsed from the reply, not the text typed
                // in the field.
                BankCardData bankCardData = GsonUtil.parseObject(response, BankCardData.class);
                String bankNo = bankCardData.getBankNo();
                String bankName = bankCardData.getBankName();
                MineBankCardAddConfirmActivity.show(MineBankCardAddActivity.this, bankNo, bankName);
            }
        });
    }

    /**
     * Used by both requests' onErrorMessage to show the server message with only the confirm
     * button; both click callbacks are empty.
     */
    private void showMessageDialog(String title, String content) {
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles(title);
        hintDialog.setMessages(content);
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {

            }
        });
        hintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        hintDialog.show();
    }
}
