/*
 * Runs the screen where a user edits their shop profile: shop name, area, company, main product,
 * introduction text, gallery images and videos, and a map-marked business location. On create it
 * fetches the profile (getInfo), fills the views (bindData), then fetches hint texts (getScore)
 * and identity labels (getLabelPopup). bindData ends by saving a JSON snapshot of getRequestData
 * in beginData. Saving and leaving both compare that snapshot with a fresh one, so an unchanged
 * screen is never posted and a changed one asks before discarding. Results from the map picker,
 * the main-product dialog and the upload view come back through onActivityResult. EventBus events
 * refresh the avatar and the labels.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.GetUserinfoData;
import com.valvator.commonlibrary.data.IdentityLabelData;
import com.valvator.commonlibrary.data.LabelPopupData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.UserInfoRequestData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonIdentitySelectDialog;
import com.valvator.commonlibrary.dialog.CommonSetMainProductDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadProgressView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityMiaoShopEditorBinding;
import com.valvator.mine.model.MineCertificationType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/Mine/MineMiaoShopEditorActivity")
public class MineMiaoShopEditorActivity extends BaseActivity {

    /**
     * beginData stays empty until bindData runs, and finishActivity treats empty as "nothing to
     * protect". lastData holds the snapshot taken at the most recent save or exit check.
     */
    private String beginData = "";
    private String lastData  = "";

    /**
     * Only used when the isStreth extra is true, to scroll the form to the bottom once onCreate
     * has returned.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private boolean isStreth = false;
    /**
     * Non-null only after getLabelPopup succeeds; the role row ignores taps until then.
     */
    private LabelPopupData labelPopupData;

    /**
     * The same list instance is handed to CommonIdentitySelectDialog and is cleared and refilled
     * in place whenever attLabelArray arrives non-empty.
     */
    private List<IdentityLabelData> dataList = new ArrayList<>();
    /**
     * Hint text from the score request, shown in brackets next to the gallery while it holds at
     * most four items.
     */
    private String strengthPictureStr;
    /**
     * Hint text from the score request, shown under the introduction while it has 20 or fewer
     * characters.
     */
    private String profileStr;
    /**
     * businessAddress and businessLngAndLat (stored as "longitude,latitude") come from the loaded
     * profile or the map picker. They are sent only when non-empty.
     */
    private String businessAddress;
    private String businessLngAndLat;

    /**
     * Passes isStreth in the bundle together with the caller's request code, so the caller can
     * receive RESULT_OK after a successful save.
     */
    public static void show (Context context, boolean isStreth, int code) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStreth", isStreth);
        MmtUtil.startActivity(context, MineMiaoShopEditorActivity.class, bundle, code);
    }


    private MineActivityMiaoShopEditorBinding binding;
    private CommonTopHeadView commonTopHeadView;
    private CommonCitySelectPopWindow citySelectPopWindow;
    /**
     * Kept as a field so results for request code 555 can be forwarded to the dialog that started
     * them.
     */
    private CommonSetMainProductDialog dialog;
    /**
     * Null until getInfo parses a profile; the click handlers that read it check for null first.
     */
    private GetUserinfoData userinfoData;

    private CommonUploadProgressView uploadView;
    /**
     * Stays -1 until bindData copies the profile value; the company row uses it to pick its
     * destination.
     */
    private int verifyCorpStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which adds views to it and attaches listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_miao_shop_editor);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods receive events
        // only while registered.
        EventBus.getDefault().register(this);
        initView();
        // Profile and labels load in parallel. getScore is not started here because it reads view
        // text that bindData fills first.
        getInfo();
        getLabelPopup();

        isStreth = getIntent().getBooleanExtra("isStreth", false);
        if (isStreth) {
            // The Handler was built on the main thread, so this message is queued and handled only
            // after onCreate returns and the views exist.
            mHandler.sendEmptyMessage(0);
        }

    }



    private void initView () {
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("编辑我的苗店");
        // Back in the header goes through the same unsaved-changes check as the system back key.
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finishActivity();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        // Index 0 places the header above everything else already in llInfo.
        binding.llInfo.addView(commonTopHeadView,0);

        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry from the error or empty view simply repeats the profile request.
                getInfo();
            }
        });


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int screenWidth = SystemUtil.getScreenWidth(this);
        // Cell size is a third of the screen width minus the px value dpTopx returns for 30. For
        // example, on a 1080 px screen where that value is 90, the size is (1080 - 90) / 3 = 330.
        uploadView=new CommonUploadProgressView(this,9,3,CommonUtil.dpTopx(MineMiaoShopEditorActivity.this,4),(screenWidth-CommonUtil.dpTopx(MineMiaoShopEditorActivity.this,30))/3);
        uploadView.setStatus("21");
        uploadView.setSortShow(true);
        binding.llPicgroup.addView(uploadView);
        binding.llPicgroup.setLayoutParams(layoutParams);


        binding.llUserinfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Passes the current avatar URL, or "" when the profile has not loaded, so the
                // avatar screen can show what exists.
                MineModifyAvatarActivity.show(MineMiaoShopEditorActivity.this,userinfoData==null?"":userinfoData.getAvatar());
            }
        });


        binding.llPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard first so it does not cover the city dropdown.
                KeyBoardUtil.hideSoftInputFromWindow(MineMiaoShopEditorActivity.this);
                showCityPopWindow();
            }
        });

        binding.llCompany.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Status 2 opens the certification-success screen for the company type, 1 opens
                // the audit screen, and any other value (including the initial -1) opens the
                // company introduction.
                if (verifyCorpStatus == 2){
                    MineCertificationSuccessActivity.show(MineMiaoShopEditorActivity.this, MineCertificationType.QIYE.key);
                }else if (verifyCorpStatus == 1){
                    MineCompanyAuditActivity.Companion.show(MineMiaoShopEditorActivity.this);
                }else {
                    ARouterUtil.showMineCompanyIntroduceActivity();
                }
            }
        });

        binding.rlNickname.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Does nothing before the profile loads. An isRealName of "2" opens the success
                // screen with type "3"; any other value, empty included, opens ID-card
                // certification. Each branch also records a tracking event.
                if (userinfoData != null ){
                    if (!TextUtils.isEmpty(userinfoData.getIsRealName()) && userinfoData.getIsRealName().equals("2")){
                        MineCertificationSuccessActivity.show(MineMiaoShopEditorActivity.this, "3");
                        MmtUtil.setUmAgent(MineMiaoShopEditorActivity.this,"realName_authenticated","编辑我的苗店");
                    }else {
                        MineRelnameIdCardCertificationActivity.show(MineMiaoShopEditorActivity.this);
                        MmtUtil.setUmAgent(MineMiaoShopEditorActivity.this,"realName_authing","编辑我的苗店");

                    }
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpdateUserInfo();
            }
        });

        binding.tvMainProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog result only changes the text view; the new value reaches the server
                // later, when getRequestData reads that view on save.
                if (userinfoData == null) return;
                dialog = new CommonSetMainProductDialog(MineMiaoShopEditorActivity.this);
                dialog.setMainProduct(userinfoData.getMainProduct());
                dialog.setOnClickListener(new CommonSetMainProductDialog.OnClickListener() {
                    @Override
                    public void onComfit(String product) {
                        binding.tvMainProduct.setText(product);
                    }
                });
                dialog.show();
            }
        });


        binding.etStrenth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Counts trimmed characters, so "  abc  " shows "3/500". Past 20 characters
                    // the score hint is hidden, for example 25 characters shows "25/500" and no
                    // hint.
                    String string = binding.etStrenth.getText().toString().trim();
                    binding.tvIntroduce.setText(string.length()+"/500");

                    if (string.length()>20){
                        binding.tvIntroduceScore.setVisibility(View.GONE);
                    }else {
                        binding.tvIntroduceScore.setVisibility(View.VISIBLE);
                        binding.tvIntroduceScore.setText(profileStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.rlRole.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Needs the label response first, but opens even if no attention labels were
                // parsed and dataList is empty.
                if (labelPopupData != null){
                    new CommonIdentitySelectDialog(MineMiaoShopEditorActivity.this,dataList).show();
                }
            }
        });

        binding.rlBusiness.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Sends the current coordinates so the map can start there. Request code 1002 is
                // handled in onActivityResult.
                ARouterUtil.showShopMapLocation(MineMiaoShopEditorActivity.this,businessLngAndLat,1002);
            }
        });

        // Works per inserted chunk: if any character in source[start, end) falls outside the three
        // classes, the whole chunk is replaced by "". Pasting "ab-c" inserts nothing, while "abc"
        // returns null and is kept unchanged.
        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    char value = source.charAt(i);
                    // 允许汉字、数字和英文字符通过
                    if (isChineseCharacter(value) || isDigit(value) || isEnglishCharacter(value)) {
                        continue;
                    }
                    // 如果输入的字符不是汉字、数字或英文字符，返回空字符串，表示过滤掉该字符
                    return "";
                }
                // 返回 null 表示允许当前字符通过
                return null;
            }

            // 判断字符是否为汉字
            private boolean isChineseCharacter(char c) {
                // Covers the CJK Unified Ideographs range U+4E00 to U+9FA5. Full-width punctuation
                // and spaces fall outside it and are rejected.
                return c >= 0x4E00 && c <= 0x9FA5;
            }

            // 判断字符是否为数字
            private boolean isDigit(char c) {
                return c >= '0' && c <= '9';
            }

            // 判断字符是否为英文字符
            private boolean isEnglishCharacter(char c) {
                return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
            }
        };

        // setFilters replaces any filters already on this field with just this one.
        binding.etUsername.setFilters(new InputFilter[]{inputFilter});




        // 监听输入法
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                binding.tvSave.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.tvSave.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map picker returns a JSON SendChatMessageBean under "sendMessage". Coordinates are
        // stored longitude first, and the "unmarked" label is hidden once an address exists.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // 标注地址
            if (data != null) {
                String sendMessage = data.getStringExtra("sendMessage");
                if (!TextUtils.isEmpty(sendMessage)) {
                    SendChatMessageBean sendChatMessageBean = GsonUtil.parseObject(sendMessage, SendChatMessageBean.class);
                    businessLngAndLat = sendChatMessageBean.getLongitude() + "," + sendChatMessageBean.getLatitude();
                    businessAddress = sendChatMessageBean.getDetailAddress();
                    binding.tvBusiness.setText(sendChatMessageBean.getDetailAddress());
                    binding.tvUnmark.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 555) {
            if (data != null) {
                // Only forwarded when the result carries data.
                dialog.onActivityResult(requestCode,resultCode,data);
            }
        } else if (uploadView != null) {
            // Every other request code is assumed to belong to the upload view. Afterwards the
            // gallery hint is recomputed, for example 3 items with a hint of "x" shows "(x)",
            // while 5 items hide it.
            uploadView.onActivityResult(requestCode, resultCode, data);
            // 添加介绍图片提示
            if (uploadView.getUploadImgBeanArrayList().size() <= 4 && !TextUtils.isEmpty(strengthPictureStr)){
                binding.tvPicScore.setVisibility(View.VISIBLE);
                binding.tvPicScore.setText("(" + strengthPictureStr + ")");
            } else {
                binding.tvPicScore.setVisibility(View.GONE);
            }


        }
    }

    /*
     * @Description 更新个人中心数据
     * @Params      []
     * @Return      void
     **/
    private void toUpdateUserInfo(){
        // Both snapshots come from getRequestData, so their JSON strings differ only when some
        // field on screen differs.
        lastData = GsonUtil.toJSON(getRequestData());
        if (beginData.equals(lastData)){
            MessageUtil.showToast("您没有修改任何内容，无需保存");
            return;
        }
        // An item with status 3 blocks saving and shows a wait dialog instead.
        if(isHaveUploading())
            confirmDialogUploading();
        else {
            toRealSave();
        }
    }

    private void toRealSave(){
        // The shop name is the only required field; an empty trimmed name stops the save with a
        // toast.
        String name = binding.etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            MessageUtil.showToast("请输入店铺名称");
            return;
        }
        UserInfoRequestData userInfoRequestData = getRequestData();

        Map<String,Object> requestData = new HashMap<>();
        if (!TextUtils.isEmpty(name))
            requestData.put("realName",name);
        // Server keys differ from the request object's names: the strength text goes out as
        // "introduction" and the picture string as "introductionPicture".
        requestData.put("fullAreaName",userInfoRequestData.getFullAreaName().trim());
        requestData.put("companyName",userInfoRequestData.getCompanyName().trim());
        requestData.put("mainProduct",userInfoRequestData.getMainProduct().trim());
        requestData.put("introduction",userInfoRequestData.getStrength().trim());
        requestData.put("introductionPicture",userInfoRequestData.getPicture().trim());
        if (!TextUtils.isEmpty(businessLngAndLat)){
            requestData.put("businessLngAndLat",businessLngAndLat);
        }
        if (!TextUtils.isEmpty(businessAddress)){
            requestData.put("businessAddress",businessAddress);
        }

        // Disabled for the life of the request so repeated taps cannot post twice. Each of the
        // three callbacks re-enables it, and success also returns RESULT_OK and closes the screen.
        binding.tvSave.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateMyInfo, requestData, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.tvSave.setEnabled(true);
                MessageUtil.showToast("保存失败");
            }

            @Override
            public void onErrorMessage(String code,String message) {
                binding.tvSave.setEnabled(true);
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data, String msg) {
                binding.tvSave.setEnabled(true);
                MessageUtil.showToast("保存成功");
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    /*
     * @Description 获取请求参数
     * @Params      []
     * @Return      com.valvator.commonlibrary.data.UserInfoRequestData
     **/
     private UserInfoRequestData getRequestData () {
        // Reads everything from the views and upload list rather than from userinfoData, so a
        // snapshot reflects what is currently on screen. The coordinate and address fields are
        // left unset while empty.
        UserInfoRequestData userInfoRequestData = new UserInfoRequestData();
        String userName = binding.etUsername.getText().toString().trim();
        String selfIntroduction = binding.etStrenth.getText().toString().trim();
        String pictures = getPicture();
         String address = binding.tvPlace.getText().toString().trim();
        String mainProduct = binding.tvMainProduct.getText().toString().trim();
        String company = binding.tvCompa.getText().toString().trim();

        userInfoRequestData.setName(userName);
        userInfoRequestData.setStrength(selfIntroduction);
        userInfoRequestData.setPicture(pictures);
        userInfoRequestData.setFullAreaName(address);
        userInfoRequestData.setMainProduct(mainProduct);
        userInfoRequestData.setCompanyName(company);
        if (!TextUtils.isEmpty(businessLngAndLat)) {
            userInfoRequestData.setBusinessLngAndLat(businessLngAndLat);
        }
        if (!TextUtils.isEmpty(businessAddress)) {
            userInfoRequestData.setBusinessAddress(businessAddress);
        }
        return userInfoRequestData;
    }


    /*
     * @Description 获取用户数据
     * @Params      []
     * @Return      void
     **/
    private void getInfo(){
        // Success hides the error view, binds the data and then starts getScore. Failure or an
        // error code shows the error view with its retry action and hides the save button.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personage, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.llParent);
                binding.tvSave.setVisibility(View.GONE);
                MessageUtil.showToast("网络连接失败");
            }

            @Override
            public void onErrorMessage(String code,String message) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.llParent);
                binding.tvSave.setVisibility(View.GONE);

                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data, String msg) {
                binding.tvSave.setVisibility(View.VISIBLE);
                binding.ellNoData.doTipsHide(binding.llParent);
                // A response that parses to null is treated as "no data" and keeps saving
                // unavailable.
                userinfoData = GsonUtil.parseObject(data, GetUserinfoData.class);
                if (userinfoData!=null){
                    bindData();
                    getScore();
                }else {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.llParent);
                    binding.tvSave.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Every hint here depends on current view contents, so it runs only after bindData. Failures
     * are silently ignored.
     */
    private void getScore(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopScore, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code,String message) {
            }

            @Override
            public void onResponse(String data, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString returns "" for a missing key, so the company hint is simply
                    // skipped in that case.
                    String companyStr = jsonObject.optString("companyStr");
                    if (TextUtils.isEmpty(binding.tvCompa.getText().toString()) && !TextUtils.isEmpty(companyStr)){
                        binding.tvCompanyScore.setVisibility(View.VISIBLE);
                        binding.tvCompanyScore.setText(companyStr);
                    }else {
                        binding.tvCompanyScore.setVisibility(View.GONE);
                    }

                    // getString, unlike optString, throws JSONException for a missing key. That
                    // jumps to the catch and leaves the remaining hints, along with profileStr and
                    // strengthPictureStr, unchanged.
                    String businessLonLatStr = jsonObject.getString("businessLonLatStr");
                    if (TextUtils.isEmpty(binding.tvBusiness.getText().toString()) && !TextUtils.isEmpty(businessLonLatStr)){
                        binding.tvMarkScore.setVisibility(View.VISIBLE);
                        binding.tvMarkScore.setText(businessLonLatStr);
                    }else {
                        binding.tvMarkScore.setVisibility(View.GONE);
                    }

                    profileStr = jsonObject.getString("profileStr");
                    // Shows the hint when the introduction is empty or at most 20 characters long,
                    // measured on the untrimmed text.
                    if (TextUtils.isEmpty(binding.etStrenth.getText().toString()) || (!TextUtils.isEmpty(binding.etStrenth.getText().toString()) && binding.etStrenth.getText().toString().length() <= 20)){
                        binding.tvIntroduceScore.setVisibility(View.VISIBLE);
                        binding.tvIntroduceScore.setText(profileStr);
                    }else {
                        binding.tvIntroduceScore.setVisibility(View.GONE);
                    }

                    strengthPictureStr = jsonObject.getString("strengthPictureStr");
                    // Uses the same at-most-four rule as onActivityResult, so the hint stays in
                    // step after uploads change.
                    if (uploadView.getUploadImgBeanArrayList().size() <= 4 && !TextUtils.isEmpty(strengthPictureStr)){
                        binding.tvPicScore.setVisibility(View.VISIBLE);
                        binding.tvPicScore.setText("(" + strengthPictureStr + ")");
                    } else {
                        binding.tvPicScore.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindData(){
         // 用户头像
        ImageUtil.intoImageView(this, userinfoData.getAvatar(), binding.ivUserinfoImg);

        // 认证信息
        verifyCorpStatus = userinfoData.getVerifyCorp();

        // 用户名
        String username = userinfoData.getRealName();
        // Skips both an empty name and the literal text "null" so neither ends up in the editable
        // field.
        if (!TextUtils.isEmpty(username) && !username.equals("null")){
            binding.etUsername.setText(username);
        }

        // 地址
        binding.tvPlace.setText(userinfoData.getAddress());
        // When the profile has no address, the app context's locally stored address fills the
        // field instead.
        if (TextUtils.isEmpty(userinfoData.getAddress()) && !TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())){
            binding.tvPlace.setText(ContextUtils.getAppContext().getLocalAdress());
        }

        // 公司名称
        binding.tvCompa.setText(userinfoData.getCompanyName());

        // 公司简介
        binding.etStrenth.setText(userinfoData.getNewStrength());
        if (!TextUtils.isEmpty(userinfoData.getNewStrength())){
            // Only updates the counter for non-empty text; otherwise it keeps its layout default.
            binding.tvIntroduce.setText(userinfoData.getNewStrength().length()+"/500");
        }


        // 主营商品
        binding.tvMainProduct.setText(userinfoData.getMainProduct());

        // 实名认证
        String isRealName = userinfoData.getIsRealName();
        // The real name is shown only for the value "2", the same value the nickname row treats as
        // already verified.
        if (!TextUtils.isEmpty(isRealName) && isRealName.equals("2")){
            binding.etNickname.setText(userinfoData.getTruthName());
        }

        // 上传的公司图片
        ArrayList<UploadImgBean> data = new ArrayList<>();
        List<MapPicMoveData> mapPicMoveList = userinfoData.getMapPicMove();
        if (mapPicMoveList != null && mapPicMoveList.size()!=0) {
            for (int i=0; i < mapPicMoveList.size(); i++){
                String pic = processImageUrl(mapPicMoveList.get(i).getFiles());
                UploadImgBean uploadImgBean = new UploadImgBean();
                if (!pic.contains("#")) {
                    String coverImg = dealWithCoverImg(pic);
                    // 图片数据
                    uploadImgBean.setRangePath(coverImg);
                    uploadImgBean.setUploadStatus(1);
                    uploadImgBean.setShowPath(coverImg);
                    uploadImgBean.setLocalPath(coverImg);
                    uploadImgBean.setVideoThumbnailRangePath(coverImg);
                    uploadImgBean.setFileType(0);
                } else {
                    String[] vidList = pic.split("#");
                    // 图片数据
                    uploadImgBean.setRangePath(pic);
                    uploadImgBean.setUploadStatus(1);
                    // A relative thumbnail inherits the media path's folder: "a/b/v.mp4#t.jpg"
                    // gives the thumbnail "a/b/t.jpg".
                    if (vidList[1].contains("http")){
                        uploadImgBean.setShowPath(vidList[1]);
                        uploadImgBean.setVideoThumbnailRangePath(vidList[1]);
                    } else {
                        uploadImgBean.setShowPath(extractFullPrefix(vidList[0]) + vidList[1]);
                        uploadImgBean.setVideoThumbnailRangePath(extractFullPrefix(vidList[0]) + vidList[1]);
                    }
                    uploadImgBean.setLocalPath(vidList[0]);
                    // A vid is stored only when the media part is not an .mp4 path, so getPicture
                    // falls back to the local path for .mp4 files.
                    if (!pic.contains(".mp4")) {
                        uploadImgBean.setVid(vidList[0]);
                    }
                    uploadImgBean.setFileType(1);
                }
                data.add(uploadImgBean);
            }
            // Only replaces the upload list when the profile has at least one file.
            uploadView.setUploadImgBeanArrayList(data);
        }
        // A stored location is adopted only if it contains a comma, matching the
        // "longitude,latitude" form built in onActivityResult.
        if (!TextUtils.isEmpty(userinfoData.getBusinessLngAndLat()) && userinfoData.getBusinessLngAndLat().contains(",")){
            binding.tvBusiness.setText(userinfoData.getBusinessAddress());
            binding.tvUnmark.setVisibility(View.GONE);
            businessLngAndLat = userinfoData.getBusinessLngAndLat();
            businessAddress =  userinfoData.getBusinessAddress();
        }
        // Taken last, after every view and field is filled, so an untouched screen produces an
        // identical snapshot on save or exit.
        beginData = GsonUtil.toJSON(getRequestData());
    }

    public static String extractFullPrefix(String pic) {
        // 检查输入是否有效
        if (pic == null || pic.isEmpty()) {
            return "";
        }

        // 找到最后一个 "/" 的位置
        int lastSlashIndex = pic.lastIndexOf('/');

        // 如果没有 "/"，返回空字符串（适合 "data.mp4" 这种情况）
        if (lastSlashIndex == -1) {
            return "";
        }

        // 返回从开头到最后一个 "/" 的完整字符串（包括 "/"）
        return pic.substring(0, lastSlashIndex + 1);
    }


    /**
     * Normalises a stored file string in three passes: collapse doubled host prefixes, drop a
     * repeated x-oss-process style, then fix the parts around "#". A null or empty input is
     * returned as is.
     */
    public static String processImageUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        // 1. 先处理前缀重复的情况
        String cleanUrl = removeDuplicatePrefix(url);

        // 2. 然后处理x-oss-process重复的情况
        cleanUrl = removeDuplicateOssProcessParams(cleanUrl);

        // 3. 最后处理#后的问题，并替换x-oss-process参数
        int hashIndex = cleanUrl.indexOf("#");
        if (hashIndex != -1) {
            String afterHash = cleanUrl.substring(hashIndex + 1);
            String beforeHash = cleanUrl.substring(0, hashIndex);
            // A "#" directly followed by "?" just joins the parts, so "x.jpg#?k=v" becomes
            // "x.jpg?k=v".
            if (afterHash.startsWith("?")){
                return beforeHash+afterHash;
            }
            if (!afterHash.contains("http://") && !afterHash.contains("https://")) {
                // 29 is the length of the prefix tested here, so this strips it from a non-.mp4
                // media part, and a relative thumbnail after "#" gets that prefix added.
                if (!beforeHash.contains(".mp4") && beforeHash.startsWith("http://imgstest.x.example/st/")){
                    beforeHash = beforeHash.substring(29);
                }
                afterHash = "http://imgstest.x.example/st/" + afterHash;
                cleanUrl = beforeHash + "#" + afterHash;
            } else {
                if (!beforeHash.contains(".mp4") && beforeHash.startsWith("http://imgstest.x.example/st/")){
                    beforeHash = beforeHash.substring(29);
                }
                cleanUrl = beforeHash + "#" + afterHash;
            }
        } else {
            // 替换x-oss-process参数
            cleanUrl = cleanUrl.replace("x-oss-process=style/psy", "x-oss-process=style/bsy");
        }

        return cleanUrl;
    }

    // 处理前缀重复的情况
    private static String removeDuplicatePrefix(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        // 分离#前后的内容（如果有）
        String beforeHash = url;
        String afterHash = "";
        int hashIndex = url.indexOf("#");
        if (hashIndex != -1) {
            beforeHash = url.substring(0, hashIndex);
            afterHash = url.substring(hashIndex);
        }

        // 重复的前缀模式
        String[] duplicatePrefixes = {
                "http://imgstest.x.example/st/",
                "https://imgstest.x.example/st/",
                "http://imgs.x.example/st/",
                "https://imgs.x.example/st/"
        };

        // 检查每个前缀是否重复
        for (String prefix : duplicatePrefixes) {
            String duplicate = prefix + prefix;
            if (beforeHash.contains(duplicate)) {
                beforeHash = beforeHash.replace(duplicate, prefix);
            }
        }

        // 重新组合URL
        return beforeHash + afterHash;
    }

    // 处理x-oss-process参数重复的情况
    private static String removeDuplicateOssProcessParams(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        // 查找x-oss-process参数的出现位置
        int firstIndex = url.indexOf("?x-oss-process=style/");
        if (firstIndex == -1) {
            return url; // 没有x-oss-process参数，直接返回
        }

        // 从第一个x-oss-process参数之后开始查找第二个出现位置
        int searchStart = firstIndex + "?x-oss-process=style/".length();
        int secondIndex = url.substring(searchStart).indexOf("?x-oss-process=style/");

        if (secondIndex == -1) {
            return url; // 只有一个x-oss-process参数，直接返回
        }

        // 计算第二个参数在原字符串中的位置
        secondIndex += searchStart;

        // 查找第二个参数之后的第一个"?"，作为第二个参数的结束位置
        int endOfSecondParam = url.indexOf("?", secondIndex + 1);

        // 如果没有找到第二个参数的结束位置，说明第二个参数是URL的最后一部分
        if (endOfSecondParam == -1) {
            return url.substring(0, secondIndex); // 移除第二个参数
        }

        // 移除第二个参数部分，保留第一个参数和第三个参数
        return url.substring(0, secondIndex) + url.substring(endOfSecondParam);
    }



    public static String dealWithCoverImg(String url){
        int index = url.lastIndexOf("http://");
        if (index!=-1){
            return url.substring(index);
        }else {
            return url;
        }
    }

    /*
     * @Description 保存返回提示
     * @Params      []
     * @Return      void
     **/
    @Override
    public void onBackPressed() {
        // The system back key goes through the same unsaved-changes check as the header's back
        // button.
        finishActivity();
    }

    private void finishActivity() {
        lastData = GsonUtil.toJSON(getRequestData());
        // An empty beginData means the profile never bound, so the screen closes without asking.
        if (TextUtils.isEmpty(beginData) || beginData.equals(lastData)) {
            finish();
        } else {
            confirmDialog();
        }
    }

    /**
     * Status 3 is treated as an upload still in progress; one such item is enough to block saving.
     */
    private boolean isHaveUploading(){
        List<UploadImgBean> imglist = uploadView.getUploadImgBeanArrayList();
        for (int i = 0; i < imglist.size(); i++) {
            if(imglist.get(i).getUploadStatus()==3)
                return true;
        }
        return false;
    }
    private void confirmDialogUploading() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(MineMiaoShopEditorActivity.this);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("图片正在上传，请等待上传完再保存");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {

            }
        });
        // Only the right button remains. Both callbacks do nothing, so the user stays on the
        // screen to wait.
        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        commonHintDialog.show();
    }

    private void confirmDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(MineMiaoShopEditorActivity.this);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("确认退出吗？编辑的内容不会被保存");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {
                // Confirming leaves without saving; cancel keeps the user on the screen.
                finish();
            }
        });
        commonHintDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(UserInfoEvent event) {
        // The avatar is not part of the request snapshot, so updating it here never triggers the
        // unsaved-changes prompt.
        if (event.getEventType() == UserInfoEvent.Type.CHANGE_USERIMG){
            ImageUtil.intoImageView(this, event.getUserImgPath(), binding.ivUserinfoImg);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Reloads labels after an identity change elsewhere, which also refreshes dataList and the
        // role text.
        if (event.getEventType() == BaseEvent.Type.RUSH_IDENTITY) {
            // 用户标签
            getLabelPopup();
        }
    }


    private String imagePathDeal(String img){
        final String splitchars = "?x-oss-process=style/psy";
        // Removes that style parameter wherever it appears before handing the path to
        // MmtUtil.imagePathDeal.
        if (img.contains(splitchars)) {
            img = img.replace(splitchars, "");
        }

        return MmtUtil.imagePathDeal(img);
    }

    /*
     * @Description 地址筛选
     * @Params      []
     * @Return      void
     **/
    private void showCityPopWindow() {
        // Province, city and district selections all overwrite the same area text. The current
        // text is passed in as the starting selection.
        citySelectPopWindow = new CommonCitySelectPopWindow(ContextUtils.getAppContext(), new CommonCitySelectPopWindow.OnCheckChangeListener() {

            @Override
            public void setProvinceText(String psText) {
                binding.tvPlace.setText(psText);
            }

            @Override
            public void setCityText(String psText) {
                binding.tvPlace.setText(psText);
            }

            @Override
            public void setDistrictText(String psText) {
                binding.tvPlace.setText(psText);
            }
        }, binding.tvPlace.getText().toString());

        citySelectPopWindow.showAsDropDown(commonTopHeadView);
        citySelectPopWindow.setOutsideTouchable(true);
        // The window alpha is set to fully opaque both when the popup opens and when it is
        // dismissed.
        setPopWindowbackgroundAlpha(1f);
        citySelectPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });

    }


    /*
     * @Description 获取上传的图片的地址
     * @Params      []
     * @Return      java.lang.String
     **/
    private String getPicture(){
        // Joins items with status 1 in list order, separated by commas. A video becomes
        // "path#thumbnail", using the vid when set and the local path otherwise. For example,
        // image A, a video with vid V and thumbnail T, then image B gives "A,V#T,B". It returns ""
        // when nothing has finished uploading.
        String pictureString = "";
        List<UploadImgBean> list = uploadView.getUploadImgBeanArrayList();
        if (list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                UploadImgBean uploadImgBean = list.get(i);
                if(uploadImgBean.getUploadStatus()==1){
                    if(pictureString.equals("")){
                        if(uploadImgBean.getFileType()==1){
                            String path = TextUtils.isEmpty(uploadImgBean.getVid())?uploadImgBean.getLocalPath():uploadImgBean.getVid();
                            pictureString = path+"#"+uploadImgBean.getVideoThumbnailRangePath();
                        }
                        else {
                            pictureString = uploadImgBean.getRangePath();
                        }
                    } else {
                        if(uploadImgBean.getFileType()==1){
                            String path = TextUtils.isEmpty(uploadImgBean.getVid())?pictureString+","+uploadImgBean.getLocalPath():pictureString+","+uploadImgBean.getVid();
                            pictureString = path+"#"+ uploadImgBean.getVideoThumbnailRangePath();
                        }
                        else {
                            pictureString = pictureString + "," + uploadImgBean.getRangePath();
                        }
                    }
                }
            }
        }
        return pictureString;
    }

    /*
     * @Description 设置背景
     * @Params      [bgAlpha]
     * @Return      void
     **/
    private void setPopWindowbackgroundAlpha (float bgAlpha) {
        // Changes the activity window's alpha attribute and adds FLAG_DIM_BEHIND to it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /*
     * @Description 获取所有的弹窗和浮标
     * @Params      []
     * @Return      void
     **/
    private void getLabelPopup(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.labelPopup, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String message){
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String data, String msg) {
                // An empty response leaves the previous labelPopupData and dataList untouched.
                if (!TextUtils.isEmpty(data)) {
                    labelPopupData = GsonUtil.parseObject(data,LabelPopupData.class);
                    if (labelPopupData != null){
                        String userLabelArray = labelPopupData.getUserLabelArray();
                        String attLabelArray = labelPopupData.getAttLabelArray();


                        if (!TextUtils.isEmpty(attLabelArray)){
                            try {
                                // Empty pieces such as those from "a,,b" are skipped, and a
                                // trailing comma yields no empty piece because split drops
                                // trailing empties.
                                String[] split = attLabelArray.split(",");
                                int length = split.length;
                                dataList.clear();

                                for (int i = 0; i < length; i++) {
                                    String s = split[i];
                                    if (!TextUtils.isEmpty(s)){
                                        IdentityLabelData data1 = new IdentityLabelData();
                                        data1.setLabel(s);
                                        dataList.add(data1);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (!TextUtils.isEmpty(userLabelArray)){
                            // The user's label string is shown exactly as received; an empty
                            // string keeps whatever the view already shows.
                            binding.tvRole.setText(userLabelArray);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus holds no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closes the soft keyboard whenever the screen loses the foreground, for example when
        // opening the avatar or map screens.
        CommonUtil.hideSoftKeyBoard(this);
    }


    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps a queued scroll message from holding the activity. If the
         * activity has been collected, the message is ignored.
         */
        private WeakReference<MineMiaoShopEditorActivity> mWeakReference;

        public MyHandler(MineMiaoShopEditorActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message, whatever its what value, scrolls the form to the bottom.
            MineMiaoShopEditorActivity activity = mWeakReference.get();
            if (activity != null) {
                // 滚动到底部
                activity.binding.scrollview.fullScroll(View.FOCUS_DOWN);

            }
        }
    }

}
