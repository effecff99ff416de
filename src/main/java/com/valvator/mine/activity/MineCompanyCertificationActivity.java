/*
 * Runs the enterprise certification form. The user uploads a business license and, optionally, an
 * authorization letter on an upload screen. Each picture path comes back through onActivityResult
 * under request code 111 or 222. A new license starts an OCR request, which fills the credit code,
 * company name, legal person, user name and phone views, or puts placeholder text in them when the
 * request fails. sumbit reads the views back, checks them in a fixed order and posts them. On
 * success it opens the success page, finishes the app's registered activity list and closes
 * itself.
 */
package com.valvator.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCompanyCertificationBinding;
import com.valvator.mine.model.MineCertificationType;
import com.valvator.mine.model.MineCompanyLisenceBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：企业认证<br>
 */
@Route(path = "/Mine/MineCompanyCertificationActivity")
public class MineCompanyCertificationActivity extends BaseActivity {
    private MineActivityCompanyCertificationBinding binding;
    /**
     * Picture paths from the upload screen, null until one comes back. sumbit refuses to run
     * without licensePicture, while impowerPicture is optional and decides state and backPicture.
     */
    private String licensePicture,impowerPicture;
    /**
     * Created in initView and shared by the OCR and submit requests; its message is changed before
     * each show.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Logged-in user, read once in initData. Its real name and phone are the first values of the
     * name and phone views and are restored when OCR fails.
     */
    private UserData userData;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineCompanyCertificationActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.mine_activity_company_certification);
        // Registers this page in the app's activity list, so finishActivityList after a successful
        // certification also closes it.
        ContextUtils.getAppContext().addActivity(this);
        // initData must run before initView, because initView reads userData to fill the name and
        // phone views.
        initData();
        initView();
        addListeners();
    }
    /**
     * 数据初始化
     */
    private void initData() {
        userData = MmtUtil.getUserData();
    }

    private void initView() {
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("企业认证");
        head.setRight("联系客服");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                String phoneNumber = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineCompanyCertificationActivity.this,phoneNumber);
            }
        });
        binding.llTop.addView(head,0);
        // The two picture slots share a row: the dpTopx value for 54 is taken from the screen
        // width and the rest is halved. The height keeps a 323:200 ratio with integer division.
        // Example: a 1080px screen with dpTopx returning 162 gives (1080 - 162) / 2 = 459 wide and
        // 459 * 200 / 323 = 284 high.
        int ivWith = (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this,54)) / 2;
        int ivHight = ivWith * 200 / 323;
        // One LayoutParams object is set on both slots, so they always get the same size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivWith,ivHight);
        binding.rlImg1.setLayoutParams(layoutParams);
        binding.rlImg2.setLayoutParams(layoutParams);
        binding.ivImg1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_company_license));
        binding.ivImg2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_company_impower));
        binding.tvName.setText(userData.getTruthName());
        binding.tvPhone.setText(userData.getPhone());
        mWaitingDialog = new CommonWaitingDialog(this);
    }

    private void addListeners() {
        binding.ivImg1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Request code 111 marks the license. onActivityResult matches it to store
                // licensePicture and start OCR. The current path is passed along.
                MineCompanyLicenseUploadActivity.show(MineCompanyCertificationActivity.this,true,licensePicture,111);
            }
        });

        binding.ivImg2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Request code 222 marks the authorization letter. Its result only updates
                // impowerPicture and the shown image, with no OCR.
                MineCompanyLicenseUploadActivity.show(MineCompanyCertificationActivity.this,false,impowerPicture,222);
            }
        });

        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the template link to the clipboard as plain text, with a success toast.
                cmb.setPrimaryClip(ClipData.newPlainText("dialog_refresh_app2", "http://templates.example"));
                MessageUtil.showToast("复制模版链接地址成功");
            }
        });

        binding.tvSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both submit paths run the same checks and request. The argument only fills the
                // type parameter: 0 here, 1 from llRengong.
                sumbit(0);
            }
        });
        binding.llRengong.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sumbit(1);
            }
        });
    }


    private String getFormattedDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置格式
        String now = sdf.format(date);
        return now;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only with RESULT_OK and a matching code. A null Intent returns early,
        // so the stored path stays as it was.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            licensePicture = data.getStringExtra("picture");
            // OCR starts right after the path is stored, since getLisenceInfo reads
            // licensePicture.
            getLisenceInfo();

            // A processing style query is added only to the display URL. The stored path, which is
            // later sent to the server, stays without it.
            ImageUtil.intoImageView(MineCompanyCertificationActivity.this, licensePicture+"?x-oss-process=style/750-600c", binding.ivImg1);
        }else if(requestCode == 222 && resultCode == RESULT_OK){
            if (data == null) {
                return;
            }
            impowerPicture = data.getStringExtra("picture");

            ImageUtil.intoImageView(MineCompanyCertificationActivity.this, impowerPicture+"?x-oss-process=style/750-600c", binding.ivImg2);
        }
    }

    /**
     * 获取营业执照信息
     */
    private void getLisenceInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("frontPicture", licensePicture);
        mWaitingDialog.setMessage("识别中...");
        mWaitingDialog.show();
        // Callbacks dismiss the waiting dialog only while it is showing and the activity is not
        // finishing.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.companyAuthOcr, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Puts the exact placeholder string that sumbit compares against into the three
                // company fields, so submitting stops until a later OCR fills them. Name and phone
                // go back to the userData values.
                binding.tvCode.setText("请上传营业执照");
                binding.etCompanyName.setText("请上传营业执照");
                binding.etLegalRepresentative.setText("请上传营业执照");
                binding.tvName.setText(userData.getTruthName());
                binding.tvPhone.setText(userData.getPhone());
            }

            @Override
            public void onErrorMessage(String json, String error) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast(error);
                binding.tvCode.setText("请上传营业执照");
                binding.etCompanyName.setText("请上传营业执照");
                binding.etLegalRepresentative.setText("请上传营业执照");
                binding.tvName.setText(userData.getTruthName());
                binding.tvPhone.setText(userData.getPhone());
            }

            @Override
            public void onResponse(String response, String desc) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                //解析数据
                MineCompanyLisenceBean bean = GsonUtil.parseObject(response, MineCompanyLisenceBean.class);
                // Each view is set only when its parsed value is non-empty, so a partial result
                // leaves the earlier text, which can be a placeholder, in the other views. A null
                // bean changes nothing.
                if(bean != null){
                    if(!TextUtils.isEmpty(bean.getCompanyLicense())){
                        binding.tvCode.setText(bean.getCompanyLicense());
                    }
                    if(!TextUtils.isEmpty(bean.getCompanyName())){
                        binding.etCompanyName.setText(bean.getCompanyName());
                    }
                    if(!TextUtils.isEmpty(bean.getLegalPerson())){
                        binding.etLegalRepresentative.setText(bean.getLegalPerson());
                    }

                    if(!TextUtils.isEmpty(bean.getUserName())){
                        binding.tvName.setText(bean.getUserName());
                    }
                    if(!TextUtils.isEmpty(bean.getPhone())){
                        binding.tvPhone.setText(bean.getPhone());
                    }
                }
            }
        });
    }

    public void sumbit(int type){
        // The checks run in this order and stop at the first failure with a toast: license
        // picture, credit code, company name, legal person, user name, authorization letter.
        if(TextUtils.isEmpty(licensePicture)){
            MessageUtil.showToast("请上传营业执照");
            return;
        }
        // state is 1 when an authorization letter was uploaded and 0 otherwise. It is sent as-is
        // with the request.
        int state = 0;
        if(!TextUtils.isEmpty(impowerPicture)){
            state = 1;
        }
        String code = binding.tvCode.getText().toString().trim();
        // The code view holds either OCR output or the placeholder, so an empty value and the
        // placeholder both mean no code was recognized.
        if(TextUtils.isEmpty(code) || code.equals("请上传营业执照")){
            MessageUtil.showToast("未识别到社会统一信用代码，请重新上传营业执照");
            return;
        }
        String companyName = binding.etCompanyName.getText().toString().trim();
        if(TextUtils.isEmpty(companyName) || companyName.equals("请上传营业执照")){
            MessageUtil.showToast("请上传营业执照或修改企业名称");
            return;
        }

        String legalPerson = binding.etLegalRepresentative.getText().toString().trim();
        if(TextUtils.isEmpty(legalPerson) || legalPerson.equals("请上传营业执照")){
            MessageUtil.showToast("请上传营业执照或修改法人姓名");
            return;
        }

        String userName = binding.tvName.getText().toString().trim();
        // The name view holds the OCR user name or the userData real name, so an empty value means
        // neither gave a name.
        if(TextUtils.isEmpty(userName)){
            MessageUtil.showToast("请确认是否实名");
            return;
        }

        //非企业法定代表人，需上传授权书
        if(TextUtils.isEmpty(impowerPicture) && !legalPerson.equals(userName)){
            MessageUtil.showToast("非企业法定代表人，请上传授权书");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("legalPerson", legalPerson);
        params.put("companyName", companyName);
        params.put("companyLicense", code);
        params.put("userName", userName);
        // Picture paths go through MmtUtil.imagePathDeal before sending. backPicture is left out
        // of the map entirely when no letter was uploaded.
        params.put("frontPicture", MmtUtil.imagePathDeal(licensePicture));
        if(!TextUtils.isEmpty(impowerPicture)) {
            params.put("backPicture", MmtUtil.imagePathDeal(impowerPicture));
        }
        params.put("state", state);
        params.put("type", type);
        if (mWaitingDialog != null) {
            mWaitingDialog.setMessage("资料认证中...");
            mWaitingDialog.show();
        }
        // The waiting dialog is shown before the post, and every callback below dismisses it on
        // the same conditions as the OCR request.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.enterpriseAutomatic, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                // Any transport failure shows the same timeout toast, whatever the exception.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String error) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                try {
                    // The error body is parsed for status, and a missing status defaults to 200.
                    // Status 2501 gets a toast and any other value gets a hint dialog. If the body
                    // is not JSON, only the stack trace is printed and nothing is shown.
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status", 200);
                    if(status == 2501) {
                        if (!isFinishing()) {
                            MessageUtil.showToast(error);
                        }
                    }else{
                        if (!isFinishing()) {
                            showMessageDialog("提示",error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String desc) {
                if (mWaitingDialog != null && mWaitingDialog.isShowing() && !MineCompanyCertificationActivity.this.isFinishing()) {
                    mWaitingDialog.dismiss();
                }
                MessageUtil.showToast("企业认证成功");
                // The success toast shows even if the activity is finishing, but navigation
                // happens only while it is still active.
                if (isFinishing()) {
                    return;
                }
                MineCertificationSuccessActivity.show(MineCompanyCertificationActivity.this, MineCertificationType.QIYE.key);
                // Closes the activities registered in the app's list, such as the introduction
                // page, after the success page has been started and before this page finishes
                // itself.
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }
        });
    }
    private void showMessageDialog(String title ,String message) {
        final CommonHintDialog dialog = new CommonHintDialog(MineCompanyCertificationActivity.this);
        dialog.setTitles(title);
        dialog.setMessages(message);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }
            @Override
            public void doCancel() {
            }
        });
        // Only one button stays visible, and both callbacks do nothing.
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.show();
    }
}
