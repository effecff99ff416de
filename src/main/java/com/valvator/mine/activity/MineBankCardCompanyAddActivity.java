/*
 * Collects a corporate bank account (the bank chosen on a search screen, branch, company name,
 * card number and reserved phone) and hands a filled BindBankData to
 * MineBankcardAddIdentityActivity. A card photo, picked from the gallery or taken with the camera,
 * is compressed, sent as base64 to the bankCard endpoint, and the reply is written into the card
 * number field. Every screen result returns through onActivityResult, keyed by request codes 120
 * (picker), 5 (camera) and 1199 (bank search). The cameraPathFile and mWaitingDialog fields carry
 * state from launching those screens to handling their results and uploads.
 */
package com.valvator.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.BindBankData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCompanyBankcardAddBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineBankCardCompanyAddActivity extends BaseActivity {

    /**
     * Gives access to every view in the form; set once in onCreate.
     */
    private MineActivityCompanyBankcardAddBinding binding;
    // 调用摄像头拍照
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 5;
    // 拍照图片文件
    private File cameraPathFile;

    /**
     * Created in initView, shown while a photo is being parsed, and dismissed by the upload
     * callbacks or in onDestroy.
     */
    private CommonWaitingDialog mWaitingDialog;


    /**
     * Toggled by rlSelect; tvNext will not move on while this is false.
     */
    private boolean agree = false;

    /**
     * Opens this screen with no extras.
     */
    public static void show(Context context){
        MmtUtil.startActivity(context,MineBankCardCompanyAddActivity.class,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_company_bankcard_add);
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // initView runs before addListeners so mWaitingDialog already exists before any photo flow
        // can reach getBankCard.
        initView();
        addListeners();
    }

    private void initView() {
        // 图片解析 进度框
        mWaitingDialog = new CommonWaitingDialog(this);
    }

    private void addListeners() {
        // The header is built in code and inserted at index 0 of llInfo so it sits above the
        // form's other children.
        CommonTopHeadView topview = new CommonTopHeadView(this);
        topview.setTitle("添加对公账号");
        topview.setRight("帮助");
        topview.setTopHeadViewBgColor(R.color.common_white_color);
        topview.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                // Opens the help page in the shared web-link activity.
                CommonLinkDetailActivity.show(MineBankCardCompanyAddActivity.this, "http://app.seedling-market.example/nurserystock/app/bank-card/index.html#/help","添加银行卡");
            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(topview,0);

        binding.rlBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1199 matches the branch in onActivityResult that copies the
                // "select" extra into tvBankSelect.
                MineBankSearchActivity.Companion.show(MineBankCardCompanyAddActivity.this,1199);

            }
        });

        binding.ivCardPhotoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelect();
            }
        });

        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox image is the only visible sign of agree, so the flag and the image
                // must always change together.
                if (agree){
                    agree = false;
                    binding.ivSelect.setBackgroundResource(R.drawable.mine_iv_agree_card_xieyi);
                }else {
                    agree = true;
                    binding.ivSelect.setBackgroundResource(R.mipmap.icon_buy_success_re_select);
                }
            }
        });
        // The checks run in order and the first failure shows a toast and returns. For example, a
        // 9-character card number fails the length check (at least 10 characters), and the phone
        // must be exactly 11 characters; neither field is checked for digits only.
        binding.tvNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String bankName = binding.tvBankSelect.getText().toString().trim();
                if (TextUtils.isEmpty(bankName)){
                    MessageUtil.showToast("请选择开户行");
                    return;
                }
                String openingBank = binding.etBankAccountName.getText().toString().trim();
                if (TextUtils.isEmpty(openingBank)){
                    MessageUtil.showToast("请输入开户支行");
                    return;
                }
                String companyName = binding.etBankUserName.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)){
                    MessageUtil.showToast("请输入企业名称");
                    return;
                }
                String cardNumber = binding.etCardNumber.getText().toString().trim();
                if (TextUtils.isEmpty(cardNumber)){
                    MessageUtil.showToast("请输入对公银行卡号");
                    return;
                }
                if (cardNumber.length() < 10){
                    MessageUtil.showToast("请输入合法的对公银行卡号");
                    return;
                }
                String phone = binding.etBankPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    MessageUtil.showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11){
                    MessageUtil.showToast("请输入正确的手机号");
                    return;
                }
                if (!agree){
                    MessageUtil.showToast("请同意用户协议");
                    return;
                }
                // The trimmed name must match the logged-in user's company name exactly. Outer
                // spaces are removed by trim, but any other difference, including case, is
                // rejected.
                String companyName1 = MmtUtil.getUserData().getCompanyName();
                if (!companyName1.equals(companyName)){
                    MessageUtil.showToast("账户名与企业名称不一致");
                    return;
                }
                // Nothing is sent to the server here; the collected values only travel to the next
                // screen.
                BindBankData data = new BindBankData();
                data.setBankNo(cardNumber);
                data.setOpeningBank(openingBank);
                data.setBankName(bankName);
                data.setCompanyName(companyName);
                data.setReservePhoneNo(phone);
                MineBankcardAddIdentityActivity.show(MineBankCardCompanyAddActivity.this,data);
            }
        });

        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLinkDetailActivity.show(MineBankCardCompanyAddActivity.this, "http://app.seedling-market.example/nurserystock/html/standard.html","添加对公账号");
            }
        });
    }
    /**
     * Shows a two-choice dialog. The gallery path returns with code 120 and the camera path with
     * CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void showSelect() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                // 检验存储权限
                if (CommonCheckPermissionActivity.checkPermission(MineBankCardCompanyAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonPickerActivity.show(MineBankCardCompanyAddActivity.this, 120, 1, 0, 100); // 通用选择器选图
                    dialog.dismiss();
                } else {
                    // The dialog stays open after the permission request, so the user taps again
                    // once permission is granted.
                    MmtUtil.checkPermissions(MineBankCardCompanyAddActivity.this, Constants.PERMISSION_STORAGE_CODE); // 请求存储权限
                }
            }

            @Override
            public void doTake() {
                // 检验存储和相机权限
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                String[] names = {"存储", "相机"};
                // If either permission is missing, nothing more happens here and the dialog stays
                // open.
                if (CommonCheckPermissionActivity.checkPermissions(MineBankCardCompanyAddActivity.this, permissions, names, "")) {
                    // The camera result does not carry the file path back, so the file is kept in
                    // a field for onActivityResult to read.
                    cameraPathFile = CommonUtil.getCameraFile(); // 调用系统相机
                    CommonUtil.openCamera(cameraPathFile, MineBankCardCompanyAddActivity.this, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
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
        // Dismissing here avoids a leaked dialog window if an upload is still running when the
        // activity is destroyed.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()){
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker result is accepted whatever the resultCode; a null intent means nothing came
        // back.
        if (requestCode == 120) {
            // 相册选择照片返回
            if (intent == null) return;
            ArrayList<Media> selectMedia = intent.getParcelableArrayListExtra("select_result");
            if (selectMedia != null && selectMedia.size() > 0) {
                // 选择完图片
                for (Media media : selectMedia) {
                    final File file = new File(media.path);
                    // A missing file returns from the whole method, so later items in the list are
                    // not processed.
                    if (!file.exists()) return;
                    // posting defers the upload until onActivityResult has returned; each selected
                    // file gets its own upload, and each reply overwrites etCardNumber.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // 解析图片
                            getBankCard(file);
                        }
                    });
                }
            }
        } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // 拍照完毕
            if (cameraPathFile == null) return;
            // Uses the file stored in doTake; this branch runs only when the camera reported
            // RESULT_OK.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // 解析图片
                    getBankCard(cameraPathFile);
                }
            });
        } else if (requestCode == 1199 && resultCode == RESULT_OK){
            // Bank search result: the chosen bank name arrives under the "select" extra.
            if (intent ==null){
                return;
            }
            String select = intent.getStringExtra("select");
            binding.tvBankSelect.setText(select);
        }
    }

    /**
     * 上传图片
     *
     * @param file 图片文件
     */
    private void getBankCard(File file) {
        // If compression produced no file, the method returns before the waiting dialog is shown,
        // so no dialog is left open.
        File file1 = FileUtil.compressBank(file, this);
        if (!file1.exists()){
            return;
        }
        final String string = FileUtil.imageToBase64(file1.getAbsolutePath());
        // Showing a dialog on a finishing activity would fail, hence the isFinishing guard.
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("图片解析中...");
            mWaitingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        // The image is sent as a data URI: the JPEG prefix followed by the base64 text, under the
        // key "base64".
        map.put("base64", "data:image/jpeg;base64," + string);
        // Every callback closes the waiting dialog first. A failure shows a timeout toast, a
        // server error shows its message in a dialog, and a success fills the card number.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bankCard, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing())
                    mWaitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing())
                    mWaitingDialog.dismiss();
                // 错误回调
                showMessageDialog("提示", msg);
            }

            @Override
            public void onResponse(String response, String key) {
                // 关闭加载
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing())
                    mWaitingDialog.dismiss();
                // The reply text is used as-is for the card number; the user can still edit it
                // before pressing next.
                binding.etCardNumber.setText(response);
            }
        });
    }

    /**
     * 提示弹窗
     *
     * @param title 标题
     * @param mess  内容
     */
    private void showMessageDialog(String title, String mess) {
        // Both button handlers are empty, so the dialog only shows the message.
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles(title);
        dialog.setMessages(mess);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
            }

            @Override
            public void doConfirm() {
            }
        });
        // Hides the left button, leaving a single button.
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.show();
    }
}
