/*
 * Shows the result screen for one kind of certification: the "type" extra picks one of the
 * MineCertificationType keys, and initUI sets the nav bar title, header image, badge colours and
 * texts to match. Callers open it through the static show methods, which put the extras into a
 * Bundle. For the enterprise and service-station types, a server request fills two text lines once
 * it answers. The refund button opens a confirmation dialog, and its left button calls bindBankNo
 * with 1 for the see-goods type and 0 for any other. The server's reply then decides whether the
 * refund request is sent at once, after a bank-card dialog is confirmed, or not sent while the
 * bank card screen is offered instead.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.ApproveOkData;
import com.valvator.commonlibrary.dialog.CommonPayBindBankDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityCertificationSuccessBinding;
import com.valvator.mine.model.MineCertificationType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/Mine/MineCertificationSuccessActivity")
public class MineCertificationSuccessActivity extends BaseActivity {
    private MineActivityCertificationSuccessBinding binding;
    /**
     * Certification key read from the "type" extra in initUI; it picks the initUI branch and,
     * later, the dialog texts and which refund request showDialog leads to.
     */
    private String type = "";
    /**
     * Read only in the KANHUO branch; true shows the refund-under-review state instead of the
     * refund buttons.
     */
    private boolean check = false;
    /**
     * Opens the screen with the type alone, so initUI reads check as false. A null type returns
     * without starting anything.
     */
    public static void show(Context context,String type){
        if(type==null){
            return;
        }
        Bundle mBundle=new Bundle();
        mBundle.putString("type",type);
        MmtUtil.startActivity(context,MineCertificationSuccessActivity.class,mBundle);
    }

    /**
     * Same as the two-argument form but also stores check, which only the KANHUO branch reads.
     */
    public static void show(Context context,String type,boolean check){
        if(type==null){
            return;
        }
        Bundle mBundle=new Bundle();
        mBundle.putString("type",type);
        mBundle.putBoolean("check",check);
        MmtUtil.startActivity(context,MineCertificationSuccessActivity.class,mBundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be assigned before initUI, because every view access there and in the
        // network callbacks goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_certification_success);
        initUI();
    }
    /**
     * Reads both extras, then builds the nav bar and sets the views for the current type. A type
     * that matches no branch leaves the layout's own defaults. The two button listeners at the end
     * are set for every type.
     */
    private void initUI(){
        type = getIntent().getStringExtra("type");
        check = getIntent().getBooleanExtra("check", false);
        CommonTopHeadView mCustomNavBarView = new CommonTopHeadView(this);
        mCustomNavBarView.setRight("联系客服");
        mCustomNavBarView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
               // The phone number comes from stored preferences rather than from this screen.
               String officialPhone = PreferencesManager.getInstance().getOfficialPhone();
               MmtUtil.MakingCalls(MineCertificationSuccessActivity.this, officialPhone);
            }
        });
        // Index 0 puts the nav bar above the children already in llInfo.
        binding.llInfo.addView(mCustomNavBarView,0);
        if(type.equals(MineCertificationType.QIYE.key)) {
            mCustomNavBarView.setTitle("企业认证");
            // The request runs asynchronously, so its reply overwrites tvCertified2 and
            // tvCertified3 after the branch below has finished.
            getQIYEMessage();
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_company);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_blue_shape_corner));
            binding.tvCertified1.setTextColor(getResources().getColor(R.color.c4abdf0));
            binding.tvCertified5.setText("更换企业认证");
            binding.tvCertified5.setTextColor(getResources().getColor(R.color.c4abdf0));
            binding.tvCompany.setVisibility(View.VISIBLE);
            // Only the enterprise branch makes tvCertified5 clickable; it opens the enterprise
            // certification screen so the user can change the certification.
            binding.tvCertified5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineCompanyCertificationActivity.show(MineCertificationSuccessActivity.this);
                }
            });
        }else if(type.equals(MineCertificationType.SHIMING.key)){
            mCustomNavBarView.setTitle("实名认证");
            binding.ivCertified.setImageResource(R.mipmap.icon_real_name);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_pink1_shape_corner));
            binding.tvCertified1.setTextColor(Color.parseColor("#fc6363"));
            binding.tvCertified5.setText("");
        }else if(type.equals(MineCertificationType.FUWUZHAN.key)){
            // As with the enterprise type, the server reply fills tvCertified2 and tvCertified3
            // later.
            getFUWUZHANMessage();
            mCustomNavBarView.setTitle("服务站认证");
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_service);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_52daac_shape_corner));
            binding.tvCertified1.setTextColor(getResources().getColor(R.color.c52DAAC));
            binding.tvCertified5.setText("服务站认证成功后不可更改，如需更改请联系客服");
        }else if(type.equals(MineCertificationType.DANGBAO.key)){
            mCustomNavBarView.setTitle("担保认证");
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_danbao);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_green_shape_corner));
            binding.tvCertified1.setTextColor(getResources().getColor(R.color.c45bf23));
            binding.tvCertified2.setText("线上担保更安全");
            binding.tvCertified3.setText("为您的交易保驾护航");
            // In this code, only this branch and the unchecked KANHUO branch make the refund and
            // back buttons visible.
            binding.llBottom.setVisibility(View.VISIBLE);
        }else if(type.equals(MineCertificationType.KANHUO.key)){
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_seegoods);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_pink_shape_corner));
            binding.tvCertified1.setTextColor(getResources().getColor(R.color.common_price_color));
            binding.tvCertified2.setText("实地看货更放心");
            binding.tvCertified3.setText("给您的客户吃颗定心丸");
            // With check true the title and badge show the review state, and llBottom is not made
            // visible here.
            if(check){
                mCustomNavBarView.setTitle("退款审核中");
                binding.tvCertified1.setText("审核中");
            }else {
                mCustomNavBarView.setTitle("看货保障认证");
                // Not under review: the refund button is restyled in the see-goods colours and the
                // bottom bar is shown.
                binding.btnTui.setText("申请退还");
                binding.btnTui.setBackground(getResources().getDrawable(R.drawable.mine_btn_goods_item_bg));
                binding.btnTui.setTextColor(getResources().getColor(R.color.common_price_color));
                binding.btnBack.setBackground(getResources().getDrawable(R.drawable.mine_auth_seegoods_corner));
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        }else if(type.equals(MineCertificationType.JYRZ.key)){
            mCustomNavBarView.setTitle("交易认证");
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_trade);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_green1_shape_corner));
            binding.tvCertified1.setTextColor(Color.parseColor("#66BF44"));
            binding.tvCertified2.setText("");
            binding.tvCertified3.setText("");
            binding.llBottom.setVisibility(View.GONE);
        }else if(type.equals(MineCertificationType.SDRZ.key)){
            mCustomNavBarView.setTitle("实地认证");
            binding.ivCertified.setImageResource(R.mipmap.icon_auth_top_realname);
            binding.tvCertified1.setBackground(getResources().getDrawable(R.drawable.mine_auth_orange_shape_corner));
            binding.tvCertified1.setTextColor(getResources().getColor(R.color.cff830d));
            binding.tvCertified5.setText("");
        }
        // The refund button leads to showDialog; the back button only closes the screen.
        binding.btnTui.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDialog();
            }
        });
        binding.btnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts with no parameters. Each callback returns early once the activity is finishing, so no
     * toast or view update happens after the user has left. A reply that parses to null leaves
     * both lines unchanged.
     */
    private void getQIYEMessage(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.selectEnterpriseOk, null, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                if (isFinishing()) {
                    return;
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (isFinishing()) {
                    return;
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                if (isFinishing()) {
                    return;
                }
                ApproveOkData data = GsonUtil.parseObject(response, ApproveOkData.class);
                if (data != null){
                    // Company name goes on the second line and the real name on the third.
                    binding.tvCertified2.setText(data.getCompanyName());
                    binding.tvCertified3.setText(data.getTruthName());
                }
            }
        });
    }

    /**
     * Has the same shape as getQIYEMessage, but reads the service-station name, and it has no
     * isFinishing checks in its callbacks.
     */
    private void getFUWUZHANMessage(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.selectServiceName, null, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // Any exception from parsing or setting the views is printed and caught here,
                // which leaves the texts as they were.
                try {
                ApproveOkData data = GsonUtil.parseObject(response, ApproveOkData.class);
                if (data != null){
                    binding.tvCertified2.setText(data.getSelectServiceName());
                    binding.tvCertified3.setText(data.getTruthName());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the refund confirmation dialog from the withdrawn layout. The three views are looked
     * up through the dialog only after setLayoutView has handed it the inflated layout.
     */
    private void showDialog(){
        View views = LayoutInflater.from(MineCertificationSuccessActivity.this).inflate(R.layout.mine_dialog_withdrawn_danbao, null);
        CommonUniversalDialog universalDialog = new CommonUniversalDialog(this);
        universalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        universalDialog.setLayoutView(views);
        universalDialog.setCancelable(true);
        ImageView iv_img = universalDialog.findViewById(R.id.iv_img);
        TextView tv_left = universalDialog.findViewById(R.id.tv_left);
        TextView tv_right = universalDialog.findViewById(R.id.tv_right);
        // Only the see-goods type swaps the image and the button texts; every other type keeps the
        // layout's defaults.
        if(type.equals(MineCertificationType.KANHUO.key)){
            iv_img.setBackground(getResources().getDrawable(R.mipmap.icon_withdrawn_kanhuo));
            tv_left.setText("退保证金");
            tv_right.setTextColor(getResources().getColor(R.color.common_price_color));
            tv_right.setText("继续留下");
        }


        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts, so a second tap cannot come
                // from this dialog.
                universalDialog.dismiss();
                // 1 = see-goods deposit refund, 0 = guarantee deposit refund
                if(type.equals(MineCertificationType.KANHUO.key)){
                       bindBankNo(1);
                }else {
                    bindBankNo(0);
                }

            }
        });
        // The right button only closes the dialog and sends no request.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                universalDialog.dismiss();
            }
        });
        universalDialog.show();
    }

    /**
     * Sends the guarantee-deposit refund request with no parameters. On success it shows a toast
     * and closes the screen; on failure it only shows a toast and the screen stays open.
     */
    private void applyRefund(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.applyRefund, null, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast("担保金退还申请已提交");
                finish();
            }
        });
    }

    /**
     * The see-goods counterpart of applyRefund: same flow against the seeGoodsRefund endpoint.
     */
    private void goodsRefund(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsRefund, null, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast("看货保障金退还申请已提交");
                finish();
            }
        });
    }

    /**
     * The int parameter hides the String field type, so inside this method and its callbacks type
     * is the code passed in (0 or 1). The code is sent to the server, whose JSON reply carries a
     * status under "type" (taken as "0" when absent) and a bankNo. For example, bindBankNo(1) with
     * a reply whose type is "1" shows the bank dialog, and confirming it calls goodsRefund.
     */
    private void bindBankNo(int type){
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.bindBankNo, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty reply does nothing: no request, no dialog, no toast.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject mJsonObject = new JSONObject(response);
                        // Despite its name, map holds the status string from the reply; any status
                        // other than "0", "1" or "2" does nothing.
                        String map = mJsonObject.optString("type","0");
                        String bankNo = mJsonObject.optString("bankNo","");
                        // Status "0": the refund request is sent right away, with no dialog.
                        if(map.equals("0")){
                            // Only 0 and 1 lead to a request; any other code sends nothing.
                            if(type==0){
                                applyRefund();
                            }else  if(type==1){
                                goodsRefund();
                            }
                        }else if(map.equals("1")){
                            // Status "1": the dialog gets the status and bankNo. Confirming sends
                            // the same refund as status "0", and cancelling closes the screen.
                            new CommonPayBindBankDialog(MineCertificationSuccessActivity.this, map, bankNo, new CommonPayBindBankDialog.OnItemListener() {
                                @Override
                                public void onComfit() {
                                    if(type==0){
                                        applyRefund();
                                    }else  if(type==1){
                                        goodsRefund();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            }).show();
                        }else if(map.equals("2")){
                            // Status "2": here confirming closes the screen, cancelling opens the
                            // bank card screen instead, and no refund request is sent from this
                            // dialog.
                            new CommonPayBindBankDialog(MineCertificationSuccessActivity.this, map, bankNo, new CommonPayBindBankDialog.OnItemListener() {
                                @Override
                                public void onComfit() {
                                   finish();
                                }

                                @Override
                                public void onCancel() {
                                    // Passes "0" to the bank card screen. This activity stays open
                                    // underneath, so the user returns to it afterwards.
                                    MineBankCardActivity.show(MineCertificationSuccessActivity.this,"0");
                                }
                            }).show();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is printed only, and the user gets no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
