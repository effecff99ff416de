/*
 * Shows the bank account details for one order and lets the user submit the remitter's name with a
 * receipt image as proof of a bank transfer. onCreate reads the order id, builds the views, gives
 * the upload client temporary credentials from preferences, then fetches the bank details;
 * bindData puts them on screen and commitData later depends on them. An image picked or taken by
 * the user is held in uploadFile; on submit it is compressed and uploaded under the order/rt
 * prefix, and the returned object key is posted with the order fields. Without a new image, the
 * receipt key the server already returned is reused. On success the result screen opens and
 * payment events are broadcast.
 */
package com.valvator.commonlibrary.activity;

import android.Manifest;
import android.app.Activity;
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
import com.valvator.commonlibrary.data.CommitRemitTraData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RemittanceTransferData;
import com.valvator.commonlibrary.databinding.CommonActivityRemittanceTransferBinding;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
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
 * 汇款转账
 */
public class CommonRemittanceTransferActivity extends BaseActivity {
    /**
     * Order id from the launching intent, sent as the only parameter of the bank-info request.
     */
    private String autoId;
    /**
     * Bank and order details from the server. It stays null until getData gets a parsable
     * response, and commitData does nothing while it is null.
     */
    private RemittanceTransferData remittanceTransfer;
    /**
     * Newly chosen receipt image from the picker or the camera. When it is non-null and exists on
     * disk, it takes priority over the receipt already stored on the server.
     */
    private File uploadFile;
    /**
     * Shown while an image uploads; each upload and commit callback dismisses it when it is still
     * showing.
     */
    private CommonWaitingDialog mWaitingDialog;

    private CommonActivityRemittanceTransferBinding binding;
    /**
     * File handed to the camera, kept so that the request-1002 result can adopt it as uploadFile.
     */
    private File cameraPathFile;

    /**
     * Puts the order id under the "autoId" key, which initData reads back.
     */
    public static void show(Context context, String autoId) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        MmtUtil.startActivity(context, CommonRemittanceTransferActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_remittance_transfer);

        // initView runs before getData, so the asynchronous bindData callback finds the views and
        // dialog ready. initOSS runs before any upload can start.
        initData();
        initView();
        initOSS();
        getData();
    }

    private void initData() {
        autoId = getIntent().getStringExtra("autoId");
    }

    private void initView() {
        mWaitingDialog = new CommonWaitingDialog(this);
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setTitle("汇款转账");
        topHeadView.setRight("联系客服");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(CommonRemittanceTransferActivity.this, officialPhone);
            }

            @Override
            public void share() {
            }
        });
        // Index 0 places the header above the children that llInfo already has in the layout.
        binding.llInfo.addView(topHeadView, 0);

        binding.llSelectpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImg();
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the remitter name at 20 characters. A 25-character paste shows a toast, is cut
            // to its first 20 characters, and the cursor moves to the end. setText fires this
            // watcher again, but the new text is within the limit, so that second pass changes
            // nothing.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String content = s.toString();
                    // Empty text is allowed here; commitData rejects an empty name on submit.
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    if (content.length() > 20) {
                        MessageUtil.showToast("输入已达上限");
                        content = content.substring(0, 20);
                        binding.etName.setText(content);
                        binding.etName.setSelection(content.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitData();
            }
        });

        binding.tvBankCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                copy(binding.tvBank.getText().toString());
            }
        });

        binding.tvCardCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                copy(binding.tvBankCard.getText().toString());
            }
        });

        binding.tvUsernameCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                copy(binding.tvBankUsername.getText().toString());
            }
        });
    }

    private void initOSS() {
        // 配置OSS 临时凭证
        OSSUploadUtil.StsToken mStsToken = new OSSUploadUtil.StsToken(PreferencesManager.getInstance().getOssSecurityToken(), PreferencesManager.getInstance().getOssAccessKeyId(), PreferencesManager.getInstance().getOssAccessKeySecret());
        OSSUploadUtil.initOSS(this, mStsToken);
    }

    /**
     * Shared by the three copy buttons; each one passes the current text of its own field.
     */
    private void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData bankCopy = ClipData.newPlainText("BankCopy", text);
        cmb.setPrimaryClip(bankCopy);
        MessageUtil.showToast("复制成功");
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("autoId", autoId);
        // Error and failure callbacks do nothing, which leaves the fields blank and
        // remittanceTransfer null, so the submit button has no effect.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderBankInfo, params, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onResponse(String string, String message) {
                remittanceTransfer = GsonUtil.parseObject(string, RemittanceTransferData.class);
                if (remittanceTransfer != null) {
                    bindData();
                }
            }
        });
    }

    /**
     * Shows the amount with two decimals after a ¥ sign. It pre-fills the remitter name and the
     * receipt image only when the server returned them. The image URL is InterfaceUrl.VOUCHER
     * followed by the stored receipt key.
     */
    private void bindData() {
        binding.tvAmount.setText("¥ " + DecimalUtil.formatTowDot(remittanceTransfer.getOrderPrice()));
        binding.tvBank.setText(remittanceTransfer.getBankName());
        binding.tvBankUsername.setText(remittanceTransfer.getBankUser());
        binding.tvBankCard.setText(remittanceTransfer.getBankAccount());
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountPerson()))
            binding.etName.setText(remittanceTransfer.getTransferAccountPerson());
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountCredential()))
            ImageUtil.intoImageView(this, InterfaceUrl.VOUCHER + remittanceTransfer.getTransferAccountCredential(), binding.ivImg);
    }

    /**
     * Checks run in this order: order data loaded, name entered, then the image source. A new
     * local image wins over the stored receipt key. With neither, the user is asked to add a
     * receipt.
     */
    private void commitData() {
        if (remittanceTransfer == null) {
            return;
        }
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            MessageUtil.showToast("请输入汇款人姓名");
            return;
        }

        // exists() matters here: if a picked path was missing, uploadFile can still be non-null,
        // and the flow falls through to the stored receipt instead.
        if (uploadFile != null && uploadFile.exists()) {
            //有新选择的图片，先压缩再上传
            FileUtil.compress(uploadFile, this, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // A compressed file that does not exist ends the submit silently, with no
                    // dialog and no toast.
                    if (!file.exists()) {
                        return;
                    }
                    upLoadImage(file);
                }

                @Override
                public void onError(Throwable e) {
                    // If asynchronous compression fails, the synchronous compress overload is
                    // tried on the same source file before giving up.
                    File file = FileUtil.compress(uploadFile, CommonRemittanceTransferActivity.this);
                    if (!file.exists()) {
                        return;
                    }
                    upLoadImage(file);
                }
            });
        } else {
            //没有新选择的图片，使用已有的票据图片提交
            if (TextUtils.isEmpty(remittanceTransfer.getTransferAccountCredential())) {
                //没图片
                MessageUtil.showToast("请添加汇款票据图片");
            } else {
                //有图
                commit(remittanceTransfer.getTransferAccountCredential());
            }
        }
    }

    /**
     * The url argument is either the object key from a fresh upload or the receipt key the server
     * already holds. All other fields come from remittanceTransfer, and transferAccountAutoId is
     * sent only when the server returned one.
     */
    private void commit(String url) {
        String name = binding.etName.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("amount", remittanceTransfer.getOrderPrice());
        params.put("bankAccount", remittanceTransfer.getBankAccount());
        params.put("bankName", remittanceTransfer.getBankName());
        params.put("remittor", name);
        params.put("remittancePicture", url);
        params.put("productName", remittanceTransfer.getProductName());
        params.put("userProductId", remittanceTransfer.getGoodsId());
        params.put("orderId", remittanceTransfer.getOrderId());
        if (!TextUtils.isEmpty(remittanceTransfer.getTransferAccountAutoId()))
            params.put("transferAccountAutoId", remittanceTransfer.getTransferAccountAutoId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.payRemittance, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // The dialog is dismissed only while the activity is alive, so a callback that
                // arrives after the screen finishes does not touch a detached window.
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String string, String message) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // If parsing fails, a null is passed on, and the result screen then shows an error
                // toast and closes itself.
                CommitRemitTraData remitTraResult = GsonUtil.parseObject(string, CommitRemitTraData.class);
                CommonRemittanceTransferResultActivity.show(CommonRemittanceTransferActivity.this, remitTraResult);
                // Three events are posted: order paid, transfer submitted, and the order-list
                // type. Any subscriber to these BaseEvent types is notified before this screen
                // finishes.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.eventType = BaseEvent.Type.ORDERPAY_SUCCESS;
                EventBus.getDefault().post(baseEvent);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.ORDERPAY_TRANSFER_SUCCESS));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }
        });
    }

    /**
     * The dialog is dismissed only after its permission check passes. When a permission is missing
     * the dialog stays open, so the user can retry after granting it.
     */
    private void getImg() {
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(this);
        dialog.setTopButtonText("选择图片");
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                if (CommonCheckPermissionActivity.checkPermission(CommonRemittanceTransferActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Request code 120 must match the picker branch in onActivityResult.
                    CommonPickerActivity.show(CommonRemittanceTransferActivity.this, 120, 1, 0, 100);
                    dialog.dismiss();
                } else {
                    MmtUtil.checkPermissions(CommonRemittanceTransferActivity.this, Constants.PERMISSION_STORAGE_CODE);
                }
            }

            @Override
            public void doTake() {
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                String[] permissionName = new String[]{"存储", "相机"};
                if (CommonCheckPermissionActivity.checkPermissions(CommonRemittanceTransferActivity.this, permission, permissionName, "")) {
                    cameraPathFile = CommonUtil.getCameraFile();
                    // Request code 1002 must match the camera branch in onActivityResult.
                    // cameraPathFile is assigned first, so that branch can read it.
                    CommonUtil.openCamera(cameraPathFile, CommonRemittanceTransferActivity.this, 1002);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hint is hidden as soon as any picker result arrives. Each returned item overwrites
        // uploadFile, so the last one is kept. A missing file or a finishing activity stops the
        // loop early, leaving uploadFile on that missing path.
        if (requestCode == 120) {
            //相册
            if (data == null) {
                return;
            }
            binding.tvHint.setVisibility(View.GONE);
            ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
            if (selectList != null && selectList.size() > 0) {
                for (Media item : selectList) {
                    uploadFile = new File(item.path);
                    if (!uploadFile.exists() || isFinishing()) {
                        return;
                    }
                    ImageUtil.intoImageView(CommonRemittanceTransferActivity.this, uploadFile, binding.ivImg);
                }
            }
        } else if (requestCode == 1002) {
            //相机
            if (Activity.RESULT_OK == resultCode) {
                binding.tvHint.setVisibility(View.GONE);
                if (cameraPathFile == null) {
                    return;
                }
                uploadFile = cameraPathFile;
                ImageUtil.intoImageView(CommonRemittanceTransferActivity.this, cameraPathFile, binding.ivImg);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * A unique object key is built from the file name and uploaded under the order/rt prefix. On
     * success the dialog stays open until commit's own callback dismisses it.
     */
    private void upLoadImage(File file) {
        if (mWaitingDialog != null && !isFinishing()) {
            mWaitingDialog.setMessage("数据上传中...");
            mWaitingDialog.show();
        }
        String getFileInfo = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        OSSUploadUtil.UploadConfig uploadConfig = new OSSUploadUtil.UploadConfig(
                "order/rt", getFileInfo, file.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String objectKey) {
                        // The uploaded object key, not a full URL, is what gets sent as
                        // remittancePicture.
                        commit(objectKey);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // An upload failure closes the dialog and shows a message, and the user
                        // can tap submit again.
                        if (mWaitingDialog != null && mWaitingDialog.isShowing() && !isFinishing()) {
                            mWaitingDialog.dismiss();
                        }
                        MessageUtil.showToast("图片上传失败，请稍后再试");
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
        OSSUploadUtil.uploadFile(uploadConfig);
    }
}
