/*
 * Lets a user submit proof of a transfer, in one of two modes chosen by the isOrder extra: paying
 * an order, or updating an existing remittance record. onCreate reads the launch extras, sets up
 * upload credentials and views, then loads either the order's payee accounts through getData or
 * the remittance record through getRemittanceData; bindData or bindRemittanceData copies the
 * result onto the screen. Tapping submit runs commitData, which checks the name and image,
 * compresses the picture, uploads it in upLoadImage, and passes the returned URL to commit or
 * commitRemittance. getImg and onActivityResult fill uploadFile, which is the only link between
 * picking an image and submitting it.
 */
package com.valvator.commonlibrary.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.BankInfoData;
import com.valvator.commonlibrary.data.CommitRemitTraData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RemittanceTransferData;
import com.valvator.commonlibrary.data.VatBankInfoData;
import com.valvator.commonlibrary.databinding.CommonActivityCredentialsSubmitBinding;
import com.valvator.commonlibrary.dialog.CommonAccountSelectDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * Async network, compression and upload callbacks all read and write the fields below, so the
 * screen's state lives in them rather than in the views.
 */
public class CommonCredentialsSubmitActivity extends BaseActivity {

    private CommonActivityCredentialsSubmitBinding binding;
    /**
     * Image picked or shot for upload. It stays null until onActivityResult sets it, and
     * commitData treats null or a missing file as no new image.
     */
    private File uploadFile;
    /**
     * Order id in order mode, but in remittance mode the same value is sent as autoId to load the
     * record.
     */
    private String orderId;
    /**
     * Holds both payable accounts, getBank and getAliPay. It is filled only by getData, so it
     * stays null in remittance mode and the account picker then does nothing.
     */
    private VatBankInfoData vatBankInfoData;

    private CommonWaitingDialog mWaitingDialog;
    /**
     * Account currently shown and used by commit. It is the bank account after loading, and
     * changes when the picker returns a style.
     */
    private BankInfoData selectBank;
    /**
     * 0 selects the bank account and shows the bank-name row. Any other value selects the
     * getAliPay account and hides that row.
     */
    private int payStyle = 0;
    /**
     * Optional override for the displayed and submitted amount. Null, empty or exactly "0" falls
     * back to the account's order price.
     */
    private String price;
    private String couponId;
    /**
     * Target file handed to the camera app. Kept as a field because the photo only exists once the
     * result for request 1002 comes back.
     */
    private File cameraPathFile;
    /**
     * Defaults to true, and initData keeps that default when the extra is absent. Only
     * showRemittance sets it false.
     */
    private boolean isOrder=true;

    private RemittanceTransferData remittanceTransfer;

    /**
     * Does nothing when orderId is null or empty. No isOrder extra is put, so the screen opens in
     * order mode.
     */
    public static void show(Context context, String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            MmtUtil.startActivity(context, CommonCredentialsSubmitActivity.class, bundle);
        }
    }

    /**
     * Opens the screen in remittance mode. Here orderId carries the record id that
     * getRemittanceData posts as autoId.
     */
    public static void showRemittance(Context context, String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putBoolean("isOrder", false);
            MmtUtil.startActivity(context, CommonCredentialsSubmitActivity.class, bundle);
        }
    }

    /**
     * Order mode with a coupon and a price override. couponId is sent only if non-empty, and price
     * is used only if it is neither empty nor "0".
     */
    public static void show(Context context, String orderId, String couponId, String price) {
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("couponId", couponId);
            bundle.putString("price", price);
            MmtUtil.startActivity(context, CommonCredentialsSubmitActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and the bind methods, which write straight into
        // its views.
        binding = DataBindingUtil.setContentView(this,R.layout.common_activity_credentials_submit);
        // initData runs first because the choice below between getData and getRemittanceData
        // depends on isOrder, and both requests send orderId.
        initData();
        // Upload credentials are set up here, well before upLoadImage can run from a submit tap.
        initOSS();
        initView();
        if (isOrder){
            getData();
        }else {
            getRemittanceData();
        }

    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        couponId = getIntent().getStringExtra("couponId");
        isOrder= getIntent().getBooleanExtra("isOrder",true);
    }

    private void initOSS() {
        // Builds the upload token from three values held by PreferencesManager. If those values
        // are stale, the failure shows up later in the upload callback, not here.
        OSSUploadUtil.initOSS(this, new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()));
    }

    private void initView() {
        mWaitingDialog = new CommonWaitingDialog(this);

        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setTitle("提交凭证");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
            }
        });

        // Index 0 puts the header above whatever the layout already placed in llTop.
        binding.llTop.addView(headView,0);

        binding.rlAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Until getData succeeds there is nothing to choose from. That is always the case
                // in remittance mode, where this row is also stripped of its arrow.
                if (vatBankInfoData == null) {
                    return;
                }

                new CommonAccountSelectDialog(CommonCredentialsSubmitActivity.this, vatBankInfoData,payStyle, new CommonAccountSelectDialog.OnClickItemListener() {
                    @Override
                    public void onSelect(int payStyle) {
                        CommonCredentialsSubmitActivity.this.payStyle = payStyle;
                        if (CommonCredentialsSubmitActivity.this.payStyle == 0) {
                            selectBank = vatBankInfoData.getBank();
                            binding.llBank.setVisibility(View.VISIBLE);
                        } else {
                            selectBank = vatBankInfoData.getAliPay();
                            binding.llBank.setVisibility(View.GONE);
                        }
                        // Rebinding updates the logo, names, card number and amount from the newly
                        // chosen account in one place.
                        bindData();
                    }
                }).show();
            }
        });
        binding.tvUsernameCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                copy(binding.tvBankUsername.getText().toString());
            }
        });
        binding.tvCardCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                copy(binding.tvBankCard.getText().toString());
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the remitter name at 20 characters. For example, typing a 21st character
                // cuts the text back to its first 20, shows a toast and moves the cursor to the
                // end. The setText call fires this watcher again, but the length is now 20, so it
                // stops there.
                try {
                    String name = s.toString();
                    // Empty text needs no trimming. The empty check in commitData handles it at
                    // submit time.
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    if (name.length() > 20) {
                        MessageUtil.showToast("输入已达上限");
                        name = name.substring(0, 20);
                        binding.etName.setText(name);
                        binding.etName.setSelection(name.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImg();
            }
        });
        binding.btnSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitData();
            }
        });

        // The submit bar is hidden while the soft keyboard is up and shown again when it closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.rlSure.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.rlSure.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard when the screen leaves the foreground, so it does not stay open over
        // the next screen.
        CommonUtil.hideSoftKeyBoard(this);
    }

    /**
     * Puts the given text on the system clipboard under the label "BankCopy" and confirms with a
     * toast. Used for the payee name and account number.
     */
    private void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("BankCopy", content);
        cm.setPrimaryClip(mClipData);
        MessageUtil.showToast("复制成功");
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        // Loads the payable accounts for orderId. On success the bank account is chosen by
        // default, which matches the initial payStyle of 0.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vatBankInfo, map, new ResultBack() {

            @Override
            public void onResponse(String message, String statusCode) {
                // Error and failure responses only show a toast. vatBankInfoData then stays null,
                // which blocks account switching, and commitData() returns early because
                // selectBank is null.
                vatBankInfoData = GsonUtil.parseObject(message, VatBankInfoData.class);

                if (vatBankInfoData != null) {
                    selectBank = vatBankInfoData.getBank();
                    bindData();
                }

            }

            @Override
            public void onErrorMessage(String message, String statusCode) {
                MessageUtil.showToast(statusCode);
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }
    private void getRemittanceData() {
        Map<String, Object> map = new HashMap<>();
        map.put("autoId", orderId);

        // Loads an existing remittance record by the id passed to showRemittance. Its error and
        // failure callbacks are empty, so the user sees no message, remittanceTransfer stays null,
        // and commitData returns without doing anything.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderBankInfo, map, new ResultBack() {

            @Override
            public void onResponse(String message, String statusCode) {
                remittanceTransfer = GsonUtil.parseObject(message, RemittanceTransferData.class);

                if (remittanceTransfer != null) {
                    bindRemittanceData();
                }

            }

            @Override
            public void onErrorMessage(String message, String statusCode) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }
    /**
     * Nothing is drawn while selectBank is null, for example when the picked account is absent
     * from the response.
     */
    private void bindData() {
        if (selectBank != null) {
            ImageUtil.intoImageView(this, selectBank.getUrl(), binding.ivAccount);
            binding.tvAccount.setText(selectBank.getName());
            binding.tvBankUsername.setText(selectBank.getBankUser());
            binding.tvBankCard.setText(selectBank.getBankAccount());
            binding.tvBank.setText(selectBank.getBankName());


            // The amount comes from the price override unless it is empty or exactly "0". So "59"
            // shows "59", while null or "0" shows the account's order price through
            // DecimalUtil.formatTowDot. A string such as "0.00" is not equal to "0", so it is
            // shown as given.
            if (!TextUtils.isEmpty(price) && !price.equals("0")) {
                binding.tvAmount.setText(price);
            } else {
                binding.tvAmount.setText(DecimalUtil.formatTowDot(selectBank.getOrderPrice()));
            }
        }
    }
    /**
     * Shows the record's payee and amount and hides ivAccountRight, since this mode offers no
     * account switching. It also prefills the remitter name and any earlier credential image so
     * the user can resubmit without picking a new one.
     */
    private void bindRemittanceData() {
            ImageUtil.intoImageView(this, remittanceTransfer.getUrl(), binding.ivAccount);
            binding.tvAccount.setText(remittanceTransfer.getName());
        binding.ivAccountRight.setVisibility(View.GONE);
        binding.tvAmount.setText(DecimalUtil.formatTowDot(remittanceTransfer.getOrderPrice()));
            binding.tvBank.setText(remittanceTransfer.getBankName());
            binding.tvBankUsername.setText(remittanceTransfer.getBankUser());
            binding.tvBankCard.setText(remittanceTransfer.getBankAccount());
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountPerson())){
            binding.etName.setText(remittanceTransfer.getTransferAccountPerson());
        }
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountCredential())){
            // The stored credential is a path relative to InterfaceUrl.VOUCHER. The same relative
            // value is resubmitted unchanged when no new image is picked.
            ImageUtil.intoImageView(this, InterfaceUrl.VOUCHER+remittanceTransfer.getTransferAccountCredential(), binding.ivImg);
        }

    }

    /**
     * Entry point for submitting. It checks that the needed data has loaded and that a name is
     * entered, then either uploads a new image or reuses a stored one. The waiting dialog is shown
     * only on the upload path, inside upLoadImage.
     */
    private void commitData() {
        if (isOrder){
            if (selectBank == null) {
                return;
            }
        }else {
            if (remittanceTransfer == null) {
                return;
            }
        }


        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            MessageUtil.showToast("请输入汇款人姓名");
            return;
        }

        // A newly picked image always takes priority over any credential already stored on a
        // remittance record.
        if (uploadFile != null && uploadFile.exists()) {
            FileUtil.compress(uploadFile, this, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    if (!file.exists()) {
                        return;
                    }
                    upLoadImage(file);
                }

                // If asynchronous compression fails, a second, synchronous compress of the same
                // source is tried, and its result is uploaded if the file exists.
                @Override
                public void onError(Throwable e) {
                    File file = FileUtil.compress(uploadFile, CommonCredentialsSubmitActivity.this);
                    if (!file.exists()) {
                        return;
                    }
                    upLoadImage(file);
                }
            });
        } else {
            // Order mode always needs a new image. Remittance mode can fall back to the credential
            // already on the record.
            if (isOrder){
                MessageUtil.showToast("请添加汇款票据图片");
            }else {
                if (TextUtils.isEmpty(remittanceTransfer.getTransferAccountCredential()))
                {
                    MessageUtil.showToast("请添加汇款票据图片");
                }else {
                    // This path skips upLoadImage, so no waiting dialog is showing. The isShowing
                    // checks in the callbacks make their dismiss a no-op here.
                    commitRemittance(remittanceTransfer.getTransferAccountCredential());
                }
            }
        }
    }


    /**
     * Sends the order payment proof with the uploaded image URL. It relies on selectBank being
     * non-null, which commitData checks before the upload starts.
     */
    private void commit(String imageUrl) {
        String name = binding.etName.getText().toString();

        Map<String, Object> map = new HashMap<>();
        // Same amount rule as bindData, so the submitted amount matches the one shown.
        if (!TextUtils.isEmpty(price) && !price.equals("0")) {
            map.put("amount", price);
        } else {
            map.put("amount", selectBank.getOrderPrice());
        }

        map.put("bankAccount", selectBank.getBankAccount());
        map.put("bankName", selectBank.getBankName());
        map.put("remittor", name);
        map.put("remittancePicture", imageUrl);
        map.put("productName", selectBank.getProductName());
        map.put("userProductId", selectBank.getGoodsId());
        map.put("orderId", selectBank.getOrderId());
        // Fixed type value of 1 for this order-mode request. commitRemittance sends no type field.
        map.put("type", 1);

        if (!TextUtils.isEmpty(couponId)) {
            map.put("couponId", couponId);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payRemittance, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                // Each callback closes the dialog only if it is still showing and the activity is
                // not finishing, so a dialog opened by upLoadImage is not left on screen.
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String message, String statusCode) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // On success the result screen opens, two payment events are posted for other
                // subscribers, and the tracked activity list plus this screen are closed.
                CommitRemitTraData commitRemitTraData = GsonUtil.parseObject(message, CommitRemitTraData.class);
                CommonRemittanceTransferResultActivity.show(CommonCredentialsSubmitActivity.this, commitRemitTraData);
                BaseEvent event1 = new BaseEvent();
                event1.eventType = BaseEvent.Type.ORDERPAY_SUCCESS;
                EventBus.getDefault().post(event1);
                BaseEvent event2 = new BaseEvent(BaseEvent.Type.ORDERPAY_TRANSFER_SUCCESS);
                EventBus.getDefault().post(event2);
                ContextUtils.getAppContext().finishActivityList();
                finish();

            }
        });
    }

    /**
     * Sends the remittance proof. Amount, payee and product come from the loaded record, and only
     * the remitter name and the image URL come from this screen.
     */
    private void commitRemittance(String imageUrl) {
        String name = binding.etName.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("amount", remittanceTransfer.getOrderPrice());
        map.put("bankAccount", remittanceTransfer.getBankAccount());
        map.put("bankName", remittanceTransfer.getBankName());
        map.put("remittor", name);
        map.put("remittancePicture", imageUrl);
        map.put("productName", remittanceTransfer.getProductName());
        map.put("userProductId", remittanceTransfer.getGoodsId());
        map.put("orderId", remittanceTransfer.getOrderId());
        // transferAccountAutoId is sent only when the record has one. Otherwise the request goes
        // out without that key.
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountAutoId())) {
            map.put("transferAccountAutoId", remittanceTransfer.getTransferAccountAutoId());
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.payRemittance, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String message, String statusCode) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                CommitRemitTraData commitRemitTraData = GsonUtil.parseObject(message, CommitRemitTraData.class);
                CommonRemittanceTransferResultActivity.show(CommonCredentialsSubmitActivity.this, commitRemitTraData);
                BaseEvent event1 = new BaseEvent();
                event1.eventType = BaseEvent.Type.ORDERPAY_SUCCESS;
                EventBus.getDefault().post(event1);

                BaseEvent event2 = new BaseEvent(BaseEvent.Type.ORDERPAY_TRANSFER_SUCCESS);
                EventBus.getDefault().post(event2);
                // Unlike commit, this success path also posts a RUSH_BUY_ORDERLIST event, for
                // three events in all.
                BaseEvent event3 = new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST);
                EventBus.getDefault().post(event3);
                ContextUtils.getAppContext().finishActivityList();
                finish();

            }
        });
    }

    /**
     * Offers camera or gallery. Each choice closes the dialog only when its permissions are
     * already granted; otherwise MmtUtil.checkPermissions is called with a request code and the
     * dialog stays open.
     */
    private void getImg() {
        CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");

        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doTake() {
                // The camera path needs both storage and camera permission, and the names array
                // gives one label per permission in the same order.
                String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

                String[] perName = {"存储", "相机"};
                if (CommonCheckPermissionActivity.checkPermissions(CommonCredentialsSubmitActivity.this, per, perName, "")) {
                    // The target file is created and stored before launching, because the camera
                    // result only reports success, and onActivityResult reads this field back.
                    cameraPathFile = CommonUtil.getCameraFile();
                    CommonUtil.openCamera(cameraPathFile, CommonCredentialsSubmitActivity.this, 1002);
                    dialog.dismiss();
                } else {
                    MmtUtil.checkPermissions(CommonCredentialsSubmitActivity.this, Constants.PERMISSION_CAMERA_Audio_CODE);
                }
            }

            @Override
            public void doSelect() {
                if (CommonCheckPermissionActivity.checkPermission(CommonCredentialsSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Request code 120 must match the branch in onActivityResult that reads
                    // select_result.
                    CommonPickerActivity.show(CommonCredentialsSubmitActivity.this, 120, 1, 0, 100);
                    dialog.dismiss();
                } else {
                    MmtUtil.checkPermissions(CommonCredentialsSubmitActivity.this, Constants.PERMISSION_STORAGE_CODE);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker branch does not check resultCode. A cancelled pick arrives with null data and
        // returns at the check below.
        if (requestCode == 120) {
            if (data == null) {
                return;
            }

            ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
            if (list != null && list.size() > 0) {
                for (Media media : list) {
                    // uploadFile is assigned only after the existence check, so a missing file
                    // keeps the previous choice. commitData() re-checks exists() before using it.
                    // When several items are returned, the last existing one wins.
                    File file = new File(media.path);
                    if (!file.exists() || isFinishing()) {
                        continue;
                    }
                    uploadFile = file;
                    ImageUtil.intoImageView(this, uploadFile, binding.ivImg);
                }
            }
        } else if (requestCode == 1002) {
            // Only a successful capture replaces uploadFile. Cancelling the camera keeps the
            // previous image.
            if (resultCode == RESULT_OK) {
                if (cameraPathFile == null) {
                    return;
                }
                // The file is not checked for existence here. commitData checks exists() before
                // compressing.
                uploadFile = cameraPathFile;
                ImageUtil.intoImageView(this, uploadFile, binding.ivImg);
            }
        }
    }

    /**
     * Shows the waiting dialog, uploads the compressed file under the order/receipt folder with a
     * key from generateUniqueObjectKey, and on success hands the URL to the submit method for the
     * current mode. The dialog stays open until that request's callbacks close it.
     */
    private void upLoadImage(File file) {
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("数据上传中...");
            mWaitingDialog.show();
        }

        // A unique key built from the file name, so repeated submits of files with the same name
        // do not reuse one object key.
        String objectName = OSSUploadUtil.generateUniqueObjectKey(file.getName());

        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "order/receipt",
                objectName,
                file.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // isOrder is read when the upload finishes, and it is fixed once initData
                        // has run.
                        if (isOrder){
                            commit(url);
                        }else {
                            commitRemittance(url);
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                    }

                    @Override
                    public void onFailure(String error) {
                        // An upload failure closes the dialog and shows a message. Nothing is
                        // submitted, and the user can tap submit again.
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast("图片上传失败，请稍后再试");
                    }
                }
        );

        OSSUploadUtil.uploadFile(config);
    }
}
