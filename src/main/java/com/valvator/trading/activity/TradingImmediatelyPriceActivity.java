/*
 * Runs the screen where a supplier sends a price quote for one purchase request. onCreate reads
 * the intent extras, builds the views and listeners, then starts two async loads: one fetches the
 * request details into info and sets the required-field flags, and one fetches the default supply
 * area. Confirm validates the form, asks the server for the user's online status, shows a dialog,
 * and posts the user's choice through mHandler to commitBaojia, which sends the quote and, on
 * success, opens the success screen and finishes. Chat and call first fetch the target user id and
 * read info, so they depend on the details load having succeeded. A supply chosen in the relevance
 * picker comes back through onActivityResult and is drawn by bindRelativeSupply.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonAssuranceCertificationDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMerchantsFindDialog;
import com.valvator.commonlibrary.dialog.CommonOnlineQuotesDialog;
import com.valvator.commonlibrary.dialog.CommonVipPayDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityImmediatelyPriceBinding;
import com.valvator.trading.dialog.TraddingPubSupplyGuideDialog;
import com.valvator.trading.model.TradingOfferSucessData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购--立即报价
 */
@SuppressLint("HandlerLeak")
@Route(path = RouterPath.TRADING_ACTIVITY_PRICE)
public class TradingImmediatelyPriceActivity extends BaseActivity {
    /**
     * Generated binding, set first in onCreate; every view access below goes through it, including
     * bindRelativeSupply when initData calls it.
     */
    private TradingActivityImmediatelyPriceBinding binding;
    /**
     * Header built in initView. Its right text is set to "关联供应" only by getInfo or
     * getCategoryData, and the call() callback acts only when that text is present.
     */
    private CommonTopHeadView commonTopHeadView;
    /**
     * Purchase request id from the intent. getInfo sends it as "buyId"; the chat, call and quote
     * requests send it as "buyProductId".
     */
    private String buyProductId = "";
    /**
     * Supply linked to this quote. It comes from the intent or from onActivityResult and is
     * cleared by the "no add" button. When it is non-null, commitBaojia adds its userProductId.
     */
    private ProductsData okProductsData;
    private CommonUploadImageVideoView uploadImageVideoView;
    /**
     * Value of Message.what that setUpImgList posts; the handler answers it by calling
     * commitBaojia.
     */
    public int  UP_IMG_SUCCESS = 3841;
    /**
     * Value of Message.what that the handler answers with an upload-failure toast.
     */
    public int  UP_IMG_FAILED = 2;
    /**
     * Earlier quote passed in by a follow-up entry. initData copies it into the price box when it
     * is non-empty.
     */
    private String quotesPrice;
    /**
     * Comma-joined image paths, rebuilt by getPicture at the start of every submit.
     */
    private String picture = "";
    /**
     * Holds one of the two literals toggled by tvSc and tvDh. It is sent as "priceMode" and also
     * reported as the analytics "type" on success.
     */
    private String priceMode = "上车价";
    //图片list
    private ArrayList<UploadImgBean> imgList = new ArrayList<>();

    /**
     * Starts as the intent extra and is replaced by info.getUserId() once details load. Chat, call
     * and submit all send the current value.
     */
    private String owenUserId = "";

    private String requireAddress = "0";//求购里必填地址 0否 1是
    private String requirePicture = "0";//求购单里必选图片 0否 1是
    private String requirePrice  = "0";//求购单里价格是否必填 0 必填 1 不必填
    /**
     * Captured from the address box when confirm passes validation; commitBaojia sends it as
     * "fullAreaName".
     */
    private String addressStr = "";

    /**
     * Requester nickname, decrypted when a buy secret is stored; it is shown in the header and
     * passed in the call bundle.
     */
    private String nickNames;

    /**
     * Request details parsed in getInfo. It stays null until that response arrives, and the chat,
     * call, privacy and success paths all read it.
     */
    private TradingOfferSucessData info;
    private CommonCitySelectPopWindow cityListViewPopWindow;
    /**
     * Comes from the intent and falls back to "0" when absent. It is forwarded only in the call
     * bundle; commitBaojia sends the dialog choice under this key instead.
     */
    private String creditsGuarantee = "";//0是没有发金额担保 1是有

    private String avatar = "";

    /**
     * Product id of the request, stored as "0" when the server gives none. It is passed to the
     * relevance picker and compared against a supply returned with request code 666.
     */
    private String productId = "";

    /**
     * initView already runs initOfferTopView, so onResume uses this flag to skip the first resume
     * and refresh only on later returns.
     */
    private boolean isOnCreate = true;
    /**
     * Set by initOfferTopView (1 for VIP levels "1"–"3", otherwise 0) and sent unchanged as
     * "isTop".
     */
    private int isTop = 0;//是否是会员优先报价

    /**
     * Created on the UI thread during field initialisation, so its messages run on the main
     * looper. setUpImgList routes the dialog choice through here, which means commitBaojia runs
     * after the dialog callback returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UP_IMG_SUCCESS) {
                // arg1 carries the guarantee choice, 1 or 0, through to commitBaojia.
                commitBaojia(msg.arg1);

            } else if (msg.what == UP_IMG_FAILED) {
                MessageUtil.showToast("上传失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_immediately_price);
        // initData sets the price text before addListeners runs, so the price TextWatcher does not
        // check a prefilled value.
        initData();
        initView();
        addListeners();
        // The details and default-address requests are independent, and either may finish first. A
        // non-empty default address later replaces any area that bindRelativeSupply put in the
        // box.
        getInfo();
        getDefaultAddress();
    }

    private void initData() {
        // Any of these extras can be null. Only creditsGuarantee gets a default, and that default
        // is applied below.
        buyProductId = getIntent().getStringExtra("buyProductID");
        owenUserId = getIntent().getStringExtra("owenUserId");
        creditsGuarantee = getIntent().getStringExtra("creditsGuarantee");
        avatar = getIntent().getStringExtra("avatar");
        quotesPrice = getIntent().getStringExtra("quotesPrice");//跟进报价传来的
        okProductsData = (ProductsData) getIntent().getSerializableExtra("okProductsData");//提交按钮传来的，证明绑定过供应
        // This runs before getDefaultAddress, so the address box is still empty and
        // bindRelativeSupply fills it with the supply's area.
        if (okProductsData != null) {//说明关联过供应
            bindRelativeSupply();
        }
        if (!TextUtils.isEmpty(quotesPrice)) {
            binding.etMybj.setText(quotesPrice);
        }
        if(creditsGuarantee == null){
            creditsGuarantee = "0";
        }
    }

    private void initView() {
        // Pans the window rather than resizing it when the keyboard opens, which works together
        // with the bottom-bar hiding in addListeners.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("立即报价");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_supply_head_color);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                TradingImmediatelyPriceActivity.this.finish();
            }

            @Override
            public void call() {
                // Acts only once the header shows "关联供应". It opens the relevance picker with
                // request code 11222, and onActivityResult handles that code.
                if(!TextUtils.isEmpty(commonTopHeadView.getRightText())){
                    if(commonTopHeadView.getRightText().equals("关联供应")){
                        // Hides the soft keyboard first if it is showing, so it does not stay over
                        // the picker.
                        if(getkeyShow()){
                            CommonUtil.hideSoftKeyBoard(TradingImmediatelyPriceActivity.this);
                        }
                        TradingSupplyRelevanceActivity.show(TradingImmediatelyPriceActivity.this,11222,productId);
                    }
                }
            }

            @Override
            public void share() {
            }

        });
        binding.llTop.addView(commonTopHeadView);
        initOfferTopView();
        String productNames = getIntent().getStringExtra("productNames");
        // When a buy secret is stored, the name and nickname extras are treated as AES ciphertext
        // and decrypted with it; otherwise they are shown as-is. getInfo, getBuyProduct, goToCall
        // and the success message follow the same rule.
        final String secret = PreferencesManager.getInstance().getBuySecret();
        if(!TextUtils.isEmpty(secret)){
            binding.tvBuyName.setText(AesUtil.decrypt(productNames,secret));

        }else {
            binding.tvBuyName.setText(getIntent().getStringExtra("productNames"));
        }
        binding.tvBuyAddress.setText(getIntent().getStringExtra("buyAddress"));
        String num = getIntent().getStringExtra("num");
        String unitName = getIntent().getStringExtra("unitName");

        // Quantity is shown only when both parts exist. For example, "5" and "吨" give "5吨".
        if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(unitName)) {
            binding.tvNum.setText(num + unitName);
        }

        // The upload widget owns the image/video list that isHaveUploading, getPicture and
        // videoIdPicture read, and onActivityResult forwards other picker results to it.
        uploadImageVideoView = new CommonUploadImageVideoView(this,"添加图片/视频(最多不超过9张)");
        uploadImageVideoView.setStatus("8");
        binding.llPicgroup.addView(uploadImageVideoView);

        String nickName = getIntent().getStringExtra("nickNames");
        if(!TextUtils.isEmpty(secret)){
            String s = AesUtil.decrypt(nickName, secret);
            binding.tvNickname1.setText(s);

        }else {
            binding.tvNickname1.setText(getIntent().getStringExtra("nickNames"));
        }

        // Intent avatar shown right away; getInfo replaces it when the details carry a non-empty
        // avatar.
        ImageUtil.intoImageView(this, avatar, binding.ivAvatar);
    }

    /**
     * 初始化报价置顶
     */
    private void initOfferTopView() {
        //如果是会员的话，不限游客 1v 2v 3v 1 普通 2 vip 3优质
        UserData userData = MmtUtil.getUserData();
        // Without user data only the promotion row is hidden; the hint's visibility and isTop keep
        // their current values. For vip "2", the row is hidden, the hint is shown and isTop is 1.
        // For vip "" or "0", the row is shown, the hint is hidden and isTop is 0.
        if(userData == null){//游客
            binding.llOfferTop.setVisibility(View.GONE);
        }else {
            String vip = userData.getVip();
            if (TextUtils.isEmpty(vip)) {//非会员非游客的情况
                binding.llOfferTop.setVisibility(View.VISIBLE);
                binding.tvOfferHint.setVisibility(View.GONE);
                isTop = 0;
            } else if(userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {//vip,普通，优质
                binding.llOfferTop.setVisibility(View.GONE);
                binding.tvOfferHint.setVisibility(View.VISIBLE);
                isTop = 1;
            } else {
                binding.llOfferTop.setVisibility(View.VISIBLE);
                binding.tvOfferHint.setVisibility(View.GONE);
                isTop = 0;
            }
        }
    }

    private void addListeners() {
        //上车价和到货价切换
        binding.tvSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the mode that is already selected changes nothing. Otherwise the mode
                // string and both backgrounds switch together, so the highlight always matches
                // priceMode.
                if (priceMode.equals("上车价"))//如果已经选择了当前模式则不用改变
                    return;

                priceMode = "上车价";
                binding.tvSc.setBackgroundResource(R.drawable.trading_bg_offer_type_select);
                binding.tvDh.setBackgroundResource(R.drawable.trading_bg_offer_type_unselect);
            }
        });

        binding.tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (priceMode.equals("到货价"))//如果已经选择了当前模式则不用改变
                    return;
                priceMode = "到货价";
                binding.tvSc.setBackgroundResource(R.drawable.trading_bg_offer_type_unselect);
                binding.tvDh.setBackgroundResource(R.drawable.trading_bg_offer_type_select);
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the keyboard before the city popup is anchored under the header.
                MmtUtil.hideInput(getApplicationContext(),binding.tvAddress);
                showCityPopWindow();
            }
        });

        binding.ivTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Loads VIP price data and shows the promotion dialog; getOpenPrice disables this
                // button until the request returns.
                getOpenPrice();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: empty price, same as earlier price, range and
                // format, address, forbidden remark words, uploads in progress, required images.
                // Each failure shows a toast and returns, and most also log a
                // "confirm_quote_price" event with a failreason.
                if (TextUtils.isEmpty(binding.etMybj.getText().toString())) {
                    MessageUtil.showToast("未输入价格");
                    Map<String, Object> map = new HashMap<>();
                    map.put("failreason","未输入价格");
                    MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                    return;
                }
                // When the "price" extra is absent, getStringExtra returns null. "".equals(null)
                // is false, so the comparison still runs, and equals(null) is false, so no match
                // is found.
                if (!"".equals(getIntent().getStringExtra("price"))) {
                    if (binding.etMybj.getText().toString().equals(getIntent().getStringExtra("price"))) {
                        MessageUtil.showToast("价格不能和之前的一样");
                        return;
                    }
                }
                //判断价格不能为0和输入格式不对
                String offerPrice = binding.etMybj.getText().toString();
                try {
                    // With "10000001" the value exceeds the limit and is rejected. With "0.00" the
                    // value parses to 0 and is rejected. With "abc", parseDouble throws and the
                    // catch rejects it. With "10000000" the value passes this check.
                    double priceInt = Double.parseDouble(offerPrice);
                    if(priceInt > 10000000){
                        MessageUtil.showToast("价格不能超过七位数");
                        Map<String, Object> map = new HashMap<>();
                        map.put("failreason","价格输入不正确");
                        MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                        return;
                    }
                    if(priceInt == 0){
                        MessageUtil.showToast("价格不能为0");
                        Map<String, Object> map = new HashMap<>();
                        map.put("failreason","价格输入不正确");
                        MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtil.showToast("价格输入不正确");
                    Map<String, Object> map = new HashMap<>();
                    map.put("failreason","价格输入不正确");
                    MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                    return;
                }

                // Read at submit time, so later edits to the address box before the request is
                // sent are not included.
                addressStr = binding.tvAddress.getText().toString();
                if (addressStr.equals("")) {//地址一定要填
                    MessageUtil.showToast("未选择供货地区");

                    Map<String, Object> map = new HashMap<>();
                    map.put("failreason","未选择地址");
                    MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);

                    return;
                }

                //备注信息
                String beizhuContent = binding.etBeizhu.getText().toString().trim();
                // Forbidden-word checking runs only when the trimmed remark is non-empty.
                if (!TextUtils.isEmpty(beizhuContent) && MmtUtil.checkForbiddenWords(beizhuContent)) {
                    MessageUtil.showToast("备注中含有违禁词");
                    return;
                }

                // Besides checking for items with status 3, this call replaces imgList with the
                // widget's current list, which the required-image check below relies on.
                if(isHaveUploading()){
                    confirmDialogUploading();
                    return;
                }
                // Any entry in the upload list counts here, whatever its upload status; getPicture
                // and videoIdPicture later keep only entries with status 1.
                if(requirePicture.equals("1")){
                    if(imgList == null || imgList.size() == 0){
                        MessageUtil.showToast("未选择图片");

                        Map<String, Object> map = new HashMap<>();
                        map.put("failreason","未选择图片");
                        MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                        return;
                    }

                }
                // Validation has passed; the online-status request decides which dialog path leads
                // to commitBaojia.
                getIsLine();

            }
        });

        // Retry hook for the error view that getInfo shows on network failure.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });


        binding.etMybj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String price = editable.toString();
                    if (TextUtils.isEmpty(price)) {
                        return;
                    }
                    // A leading "." becomes "0." with the cursor after it. setText calls this
                    // watcher again with "0.", which parses to 0.0 without error.
                    if (price.startsWith(".")) {
                        price =  "0.";
                        binding.etMybj.setText(price);
                        binding.etMybj.setSelection(2);
                    } else if (price.length() > 0) {
                        // When the helper rejects the text, the last character is dropped. Per the
                        // toast, "12.345" would become "12.34". The setText call runs the watcher
                        // again on the shorter text.
                        if (!MmtUtil.isOnlyPointNumber(price)) {
                            MessageUtil.showToast("最多输入两位小数");
                            price = price.substring(0, price.length() - 1);
                            binding.etMybj.setText(price);
                            binding.etMybj.setSelection(price.length());
                        }
                    }
                    // Values at or above the limit lose their last character, so "10000000"
                    // becomes "1000000". Parse failures are only logged, which leaves the text as
                    // typed for the submit check to reject.
                    double price1 = Double.parseDouble(price);
                    if (price1 > 10000000 || price1 == 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        String s = price.substring(0, price.length() - 1);
                        binding.etMybj.setText(s);
                        binding.etMybj.setSelection(s.length());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Tapping the linked-supply card reopens the picker with the same request code, 11222.
        binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingSupplyRelevanceActivity.show(TradingImmediatelyPriceActivity.this,11222,productId);
            }
        });

        // Removing the link hides the card and clears okProductsData, so userProductId is no
        // longer sent. A price copied into the box by bindRelativeSupply stays there.
        binding.llNoAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.rlRelevance.setVisibility(View.GONE);
                okProductsData = null;
            }
        });

        //发起腾讯IM聊天
        binding.llLyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat and call both fetch the requester's user id first; getUserIdData routes the
                // response to goToChat or goToCall.
                getUserIdData(Constants.BuyUserIdType.Buy_Chat);
            }
        });
        //打电话
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUserIdData(Constants.BuyUserIdType.Buy_Call);
            }
        });

        // The bottom bar is hidden while the keyboard is up and shown again when it closes.
        CommonSoftKeyBoardListener.setListener(TradingImmediatelyPriceActivity.this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.llBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 格式化产品信息
     * @return
     */
    public String getBuyProduct(TradingOfferSucessData info){
        SendChatMessageBean detailsBean = new SendChatMessageBean();

        String buySecret = PreferencesManager.getInstance().getBuySecret();
        String productName = TextUtils.isEmpty(buySecret)?  info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret);
        detailsBean.setProductName(productName);
        detailsBean.setAddress(info.getFullAreaName());
        detailsBean.setProductNum(info.getNum());
        detailsBean.setUnitName(info.getUnitName());
        detailsBean.setMessageType(Constants.messageTypeBuy+"");
        detailsBean.setType("1");
        detailsBean.setBusinessId(info.getBuyProductId());
        return GsonUtil.toJSON(detailsBean);
    }
    /**
     * 是否有正在上传的图片
     *
     * @return
     */
    private boolean isHaveUploading() {
        // Status 3 marks an item that is still uploading; one such item is enough to block submit.
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageVideoView.getUploadImgBeanArrayList();
        imgList = uploadImgBeanArrayList;
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            if (uploadImgBeanArrayList.get(i).getUploadStatus() == 3) {//说明有上传中的
                return true;
            }
        }
        return false;
    }
    /**
     * Blocking notice only: the left button is hidden and both callbacks are empty, so the user
     * must tap again after uploads finish.
     */
    private void confirmDialogUploading() {

        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("图片/视频正在上传，请等待上传完再发布");

        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();

    }

    /**
     * A transport failure swaps the page for the error view over llParent. A server error message
     * is only toasted. A parsed response fills every detail view and sets productId, owenUserId,
     * nickNames and the required-field flags.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String results) {
                info = GsonUtil.parseObject(response, TradingOfferSucessData.class);
                if (info != null) {
                    //证款--标签
                    String aiNote = info.getAiNote();
                    // "已核实-急" shows only the urgent tag, "已核实" shows only the plain tag, and any
                    // other value, or no value, hides both.
                    if(TextUtils.isEmpty(aiNote)){
                        binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                        binding.llBuyVerifyTag.setVisibility(View.GONE);
                    }else{
                        if("已核实-急".equals(aiNote)){
                            binding.llBuyVerifyUrgentTag.setVisibility(View.VISIBLE);
                            binding.llBuyVerifyTag.setVisibility(View.GONE);
                        }else if("已核实".equals(aiNote)){
                            binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                            binding.llBuyVerifyTag.setVisibility(View.VISIBLE);
                        }else{
                            binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                            binding.llBuyVerifyTag.setVisibility(View.GONE);
                        }
                    }
                    // A missing product id is stored as "0". The "关联供应" header action then appears
                    // straight away; for any other id, getCategoryData decides.
                    productId = info.getProductId();
                    if (TextUtils.isEmpty(productId)) {
                        productId = "0";
                    }

                    if(productId.equals("0")){
                        commonTopHeadView.setRight("关联供应");
                    }else {
                        getCategoryData();
                    }

                    // Hides the error view in case an earlier failed load left it showing.
                    binding.ellNoData.doTipsHide(binding.llParent);

                    String buySecret = PreferencesManager.getInstance().getBuySecret();
                    nickNames = TextUtils.isEmpty(buySecret)? info.getNickNames() : AesUtil.decrypt(info.getNickNames(), buySecret);


                    if(!TextUtils.isEmpty(buySecret)){
                        String productName = AesUtil.decrypt(info.getProductNames(), buySecret);
                        binding.tvBuyName.setText(productName);
                    }else {
                        binding.tvBuyName.setText(info.getProductNames());
                    }

                    binding.tvBuyAddress.setText(info.getFullAreaName());
                    binding.tvNum.setText(info.getNum() + info.getUnitName());
                    if (!TextUtils.isEmpty(info.getParameter())) {
                        binding.tvSpecification.setVisibility(View.VISIBLE);

                        // After the replace, s holds no newline, so the else branch is the one
                        // that runs.
                        String s = info.getParameter().replaceAll("\n", " ");
                        if (s.contains("\n")) {
                            binding.tvSpecification.setText(s);
                        } else {
                            binding.tvSpecification.setText(info.getParameter());
                        }
                    }

                    binding.tvNickname1.setText(nickNames);
                    owenUserId = info.getUserId();
                    if (!TextUtils.isEmpty(info.getAvatar())) {
                        ImageUtil.intoImageView(TradingImmediatelyPriceActivity.this, info.getAvatar(), binding.ivAvatar);
                    }
                    // These server flags replace the "0" defaults. Both can become null if the
                    // response lacks them.
                    requireAddress = info.getRequireAddress();
                    requirePicture = info.getRequirePicture();

                    // Only turns the required marker on; it is never turned off here.
                    if(!TextUtils.isEmpty(requirePicture) && requirePicture.equals("1")){
                        uploadImageVideoView.setStarVisible(true);
                    }

                    requirePrice = info.getRequirePrice();

                    // Price unit label; for example, unit "斤" gives "元/斤".
                    binding.tvUnit1.setText("元/" + info.getUnitName());
                    if (!TextUtils.isEmpty(info.getNote())) {
                        binding.tvNote.setVisibility(View.VISIBLE);
                        binding.vwLine.setVisibility(View.VISIBLE);
                        binding.tvNote.setText(info.getNote());
                    }

                    MmtUtil.showHeadImage(TradingImmediatelyPriceActivity.this, binding.ivVipLevel, info.getVip(), info.getVipLv());
                    CommonMemberGradeView commonMemberGradeView = new CommonMemberGradeView(TradingImmediatelyPriceActivity.this);
                    commonMemberGradeView.setCommon(String.valueOf(info.getIsLine()), String.valueOf(info.getIsRealName()), String.valueOf(info.getVerifyCorp()));
                    commonMemberGradeView.setServiceCertificat(String.valueOf(info.getServiceCertificat()));
                    // Clears the old grade view before adding a new one, so repeated loads (such
                    // as the retry) do not stack views.
                    binding.llMemberGrade.removeAllViews();
                    binding.llMemberGrade.addView(commonMemberGradeView);

                    // When the request is expired ("1"), the confirm button is relabelled and
                    // disabled with a dimmed background through setClickable.
                    if (info.getIsGuoqi().equals("1")) {//1是过期
                        binding.tvConfirm.setText("该求购报价已截止，不能报价");
                        setClickable(binding.tvConfirm,false);
                    }
                }
            }
        });


    }


    /**
     * 添加隐私权限
     */
    private void getBuyPrivacyAuth(final String targetUserId) {
        // Uses "全国" when the managed address is empty, and removes every "全部" otherwise, so
        // "浙江省全部" becomes "浙江省". The request sends this with info's privacy type, and only a
        // successful response opens the chat.
        String address;
        if (info.getAddesMananage().equals("")) {
            address = "全国";
        } else {
            address = info.getAddesMananage();
            if (address.contains("全部")) {
                address = address.replace("全部", "");
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("privacyType", info.getPrivacyType());
        map.put("address", address);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyPrivacyAuth, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String results) {
                TIMUtil.toChat(targetUserId, "2",getBuyProduct(info));
            }
        });
    }

    /**
     * The response body is the target user id, which is passed to the branch chosen by type.
     * Failures and server errors are ignored silently.
     */
    private void getUserIdData(final Constants.BuyUserIdType type) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyProductId", buyProductId);
        map.put("userId", owenUserId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getUserId, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String results) {
                if (type == Constants.BuyUserIdType.Buy_Chat) {//腾讯聊天
                    goToChat(response);
                } else if (type == Constants.BuyUserIdType.Buy_Call) {//电话
                    goToCall(response);
                }
            }
        });
    }

    /**
     * 腾讯IM聊天
     *
     * @param targetUserId
     */
    private void goToChat(String targetUserId) {
        // "0" means the requester has not enabled chat, and "" exits silently. After that come the
        // login, phone-binding, network and self-chat checks, in that order.
        if (targetUserId.equals("0")) {
            MessageUtil.showToast("该用户没有开通此功能");
            binding.llLyl.setEnabled(true);
            return;
        } else if (targetUserId.equals("")) {
            binding.llLyl.setEnabled(true);
            return;
        }
        String userId = PreferencesManager.getInstance().getUserId();

        if (!MmtUtil.isLogin(TradingImmediatelyPriceActivity.this)) {
            binding.llLyl.setEnabled(true);
            return;
        }
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(TradingImmediatelyPriceActivity.this);
            binding.llLyl.setEnabled(true);
            return;
        }

        // The network-type helper returns the literal "unkonw" when there is no connection, and
        // this check relies on that exact spelling.
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            binding.llLyl.setEnabled(true);
            return;
        }
        if (targetUserId.equals(userId)) {
            MessageUtil.showToast("不能和自己聊天");
            return;
        }
//报过价才能聊天
        if (!info.getIsQuotes().equals("1")) {
            String vip = MmtUtil.getUserData().getVip();
            if (TextUtils.isEmpty(vip) || vip.equals("0") || vip.equals("null")) {
                MessageUtil.showToast("请先报价");
                return;
            }
        }

        // An empty privacy type is treated as an expired request. Type "0" opens chat directly;
        // any other value goes through getBuyPrivacyAuth first.
        if (TextUtils.isEmpty(info.getPrivacyType())) {
            binding.llLyl.setEnabled(true);
            MessageUtil.showToast("求购已过期");
            return;
        }

        //有无隐私权限
        if (info.getPrivacyType().equals("0")) {
            TIMUtil.toChat(targetUserId, "2",getBuyProduct(info));
        } else {
            getBuyPrivacyAuth(targetUserId);
        }
    }

    /**
     * 腾讯IM电话
     *
     * @param targetUserId
     */
    private void goToCall(String targetUserId) {

        // Applies the same self-target and quote-or-VIP gate as goToChat, but without the login,
        // phone or network checks.
        if (targetUserId.equals(PreferencesManager.getInstance().getUserId())) {
            MessageUtil.showToast("不能给自己打电话");
            return;
        }
        if (!info.getIsQuotes().equals("1")) {
            String vip = MmtUtil.getUserData().getVip();
            if (TextUtils.isEmpty(vip) || vip.equals("0") || vip.equals("null")) {
                MessageUtil.showToast("请先报价");
                return;
            }
        }

        String buySecret = PreferencesManager.getInstance().getBuySecret();
        String mProductName = TextUtils.isEmpty(buySecret)? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret);
        // This bundle carries the screen's own extras, with price and quotesPrice cleared, so the
        // call flow can reopen a quote screen from a clean state.
        Bundle bundle = new Bundle();
        bundle.putString("buyProductID", buyProductId);
        bundle.putString("owenUserId", owenUserId);
        bundle.putString("nickNames", nickNames);
        bundle.putString("productNames", mProductName);
        bundle.putString("avatar", info.getAvatar());
        bundle.putString("userID", owenUserId);
        bundle.putString("creditsGuarantee",creditsGuarantee);
        bundle.putString("price","");
        bundle.putString("fullAreaName", info.getFullAreaName());
        bundle.putString("quotesPrice", "");

        // The caller, answerer, request id, page label and a reason text built from the decrypted
        // product name are handed to the call helper, which places the call.
        new CallPhoneConfig.Builder()
                .setActivity(this)
                .setView(binding.llPhone)
                .setAnswerUserId(owenUserId)
                .setPageType("求购详情")
                .setReason("求购" + mProductName)
                .setType(2)
                .setProductID(buyProductId)
                .setBundle(bundle)
                .build().callPhone();
    }


    /**
     * 增加浏览记录
     */
    private void addBrowseRecord(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("vistorPage", page);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String str, String message) {


            }
        });
    }

    private void getDefaultAddress() {
        // Sends no parameters. On failure, on a server error or on an empty body it falls back to
        // the app's locally stored address, but only if that address is non-empty; otherwise the
        // box keeps its current text.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quoteDefaultAddress, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
                    binding.tvAddress.setText(ContextUtils.getAppContext().getLocalAdress());
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
                    binding.tvAddress.setText(ContextUtils.getAppContext().getLocalAdress());
                }
            }

            @Override
            public void onResponse(String response, String results) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        binding.tvAddress.setText(response);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
                        binding.tvAddress.setText(ContextUtils.getAppContext().getLocalAdress());
                    }
                }
            }
        });
    }

    private void getIsLine() {
        // Confirm stays disabled while this request is pending, which stops double submits; each
        // callback enables it again.
        binding.tvConfirm.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userIsLine, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onResponse(String loginResult, String results) {
                // Skips the dialog when the activity is already finishing. An empty body or the
                // literal "null" is treated as status 0.
                if (!isFinishing()) {
                    if (!TextUtils.isEmpty(loginResult) && !loginResult.equals("null")) {
                        showDialogTip2(Integer.parseInt(loginResult));
                    } else {
                        showDialogTip2(0);
                    }
                }
                binding.tvConfirm.setEnabled(true);
            }
        });
    }

    /**
     * On confirm, status 1 or 2 submits with guarantee 1, status 0 opens the assurance dialog
     * without submitting, and any other status does nothing. Cancel always submits with guarantee
     * 0.
     */
    private void showDialogTip2(final int data) {
        final CommonOnlineQuotesDialog dialog = new CommonOnlineQuotesDialog(this);
        dialog.setOnClickListener(new CommonOnlineQuotesDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

                if(data == 1 || data == 2){//1是bd 2 vip
                    setUpImgList(1);
                }else if(data == 0){//普通
                    new CommonAssuranceCertificationDialog(TradingImmediatelyPriceActivity.this,"立即报价-提示弹窗-选择担保报价").show();
                }

            }

            @Override
            public void doCancel() {
                setUpImgList(0);
            }
        });
        dialog.show();
    }

    /**
     * Posts to mHandler instead of calling commitBaojia directly; arg1 becomes the
     * "creditsGuarantee" value.
     */
    private void setUpImgList(int isUpList) {
        Message message = new Message();
        message.arg1 = isUpList;
        message.what = UP_IMG_SUCCESS;
        mHandler.sendMessage(message);
    }

    /**
     * 提交供应报价
     *
     * @param isUpList
     */
    private void commitBaojia(int isUpList) {
        // Disabled until the quote request answers. Both the image-only and the image/video
        // strings are rebuilt from the widget at this moment.
        binding.tvConfirm.setEnabled(false);
        picture = getPicture();
        String videoIdPicture = videoIdPicture();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("priceMode", priceMode);
        map1.put("fullAreaName", addressStr);
        // The guarantee sent is the dialog choice (1 or 0), not the creditsGuarantee field.
        map1.put("creditsGuarantee",""+isUpList);

        // The key "pricture" carries image paths only, while "videoIdPicture" carries both images
        // and videos. "isSelect" is always 0.
        map1.put("isSelect", 0);
        map1.put("note", binding.etBeizhu.getText().toString().trim());
        map1.put("price", binding.etMybj.getText().toString());
        map1.put("buyProductId", buyProductId);
        map1.put("owenUserId", owenUserId);
        map1.put("pricture", picture);
        map1.put("videoIdPicture", videoIdPicture);

        // userProductId is added only while a supply is linked.
        if(okProductsData != null){
            map1.put("userProductId",okProductsData.getUserProductId());
        }
        map1.put("isTop",isTop);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.saleQuotation, map1, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                Map<String, Object> map = new HashMap<>();
                map.put("failreason","服务器异常");
                MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "confirm_quote_price", map);
                binding.tvConfirm.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // Known statuses get their own handling: 1436 opens the real-name dialog, 1426
                // starts phone binding, 1423 shows the VIP pay dialog and 5001 shows the
                // publish-supply guide. Any other status toasts the server message. Confirm is
                // enabled again in every case.
                int status = GsonUtil.getStatus(code);
                if (status == 1436) {//没有实名认证
                    toRealNameAuth();
                } else if (status == 1426) {
                    MessageUtil.showToast("您未绑定手机号");
                    Bundle bundle = new Bundle();
                    bundle.putString("bundKey1", "报价");
                    LoginBindPhoneUtil.getInstance().requestBind(TradingImmediatelyPriceActivity.this);
                } else if (status == 1435) {//报价截止
                    MessageUtil.showToast("该求购已截止");
                } else if (status == 1507) {//申请退还担保金在审核中，不能报价
                    MessageUtil.showToast("申请退还担保金在审核中，不能报价");
                } else if (status == 1423) {//不是会员不能报价
                    new CommonVipPayDialog(TradingImmediatelyPriceActivity.this).show();
                } else if (status == 5001) {
                    new TraddingPubSupplyGuideDialog(TradingImmediatelyPriceActivity.this,buyProductId).show();
                } else {
                    MessageUtil.showToast(msg);
                }

                binding.tvConfirm.setEnabled(true);

            }

            @Override
            public void onResponse(String response, String results) {

                // Logs success with the price mode, then works only if the activity is not
                // finishing.
                Map<String, Object> map = new HashMap<>();
                map.put("type", priceMode);
                MobclickAgent.onEventObject(TradingImmediatelyPriceActivity.this, "quote_price_success", map);

                binding.tvConfirm.setEnabled(true);
                if (!isFinishing()) {

                    if (info != null) {
                        //报价成功后组装报价消息并跳转报价成功页
                        String buySecret = PreferencesManager.getInstance().getBuySecret();
                        SendChatMessageBean detailsBean = new SendChatMessageBean();
                        detailsBean.setBusinessId(buyProductId);
                        String productName = TextUtils.isEmpty(buySecret)?  info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret);
                        detailsBean.setProductName(productName);
                        String num1 = info.getNum();
                        detailsBean.setProductNum(TextUtils.isEmpty(num1) ? "0" : num1);
                        // Uses the "fullAreaName" extra if it was passed; otherwise it uses the
                        // submitted address with hyphens removed, so "浙江-杭州" becomes "浙江杭州".
                        String fullAreaName = getIntent().getStringExtra("fullAreaName");
                        if(TextUtils.isEmpty(fullAreaName)){
                            String newAddressS = addressStr.replaceAll("-", "");
                            detailsBean.setAddress(newAddressS);
                        }else{
                            detailsBean.setAddress(fullAreaName);
                        }
                        detailsBean.setUnitName(info.getUnitName());
                        detailsBean.setPrice(binding.etMybj.getText().toString());
                        detailsBean.setPriceMode(priceMode);
                        // The success response body is used as the quote id in the offer message.
                        detailsBean.setQuotesId(response);
                        detailsBean.setMessageType(Constants.messageTypeOffer+"");

                        String toJSON = GsonUtil.toJSON(detailsBean);
                        String s = GsonUtil.toJSON(info);
                        String address = binding.tvAddress.getText().toString().trim();
                        // The success screen receives the product id, requester id, offer-message
                        // JSON, full details JSON and the trimmed address text.
                        TradingOfferSuccessActivity.show(TradingImmediatelyPriceActivity.this, productId, owenUserId, toJSON, s, address);


                        // Tells other screens to reload the purchase detail now that a quote
                        // exists.
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.REFRESH_BUY_DETAIL));

                    }
                    // Returns RESULT_OK and finishes even when info is null, in which case no
                    // success screen is opened.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Joins the range paths of items whose upload status is 1 and whose file type is 0, using
     * commas. For [image a ok, video ok, image b failed, image c ok] the result is "a,c", and an
     * empty list gives "".
     */
    private String getPicture() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageVideoView.getUploadImgBeanArrayList();

        String str_img = "";
        int size = uploadImgBeanArrayList.size();
        if (size > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                //只拼接上传状态为1的文件
                if(uploadImgBean.getUploadStatus() != 1){
                    continue;
                }
                if (str_img.equals("")) {
                    if (uploadImgBean.getFileType() == 0) {
                        str_img = uploadImgBean.getRangePath();
                    }
                } else {
                    if (uploadImgBean.getFileType() == 0) {
                        str_img = str_img + "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }
        return str_img;
    }

    /**
     * 视频组合
     * @return 视频id,图片地址 视频id#图片地址
     */
    private String videoIdPicture(){
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageVideoView.getUploadImgBeanArrayList();
        String str_vp = "";
        int size = uploadImgBeanArrayList.size();
        if (size > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                //只拼接上传状态为1的文件
                if(uploadImgBean.getUploadStatus() != 1){
                    continue;
                }
                if (str_vp.equals("")) {
                    if (uploadImgBean.getFileType() == 1) {//是视频
                        str_vp = uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                    }else{//图片
                        str_vp = uploadImgBean.getRangePath();
                    }
                } else {
                    if (uploadImgBean.getFileType() == 1) {//是视频
                        str_vp = str_vp + "," + uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                    }else {//是图片
                        str_vp = str_vp + "," + uploadImgBean.getRangePath();
                    }
                }

            }
        }
        return str_vp;
    }


    /**
     * The confirm button logs a page visit, opens the real-name introduction page through the
     * router and records an analytics event; cancel only closes the dialog.
     */
    private void toRealNameAuth() {

        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("请进行实名认证");
        dialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
        dialog.setConfirmButtonText("去认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                addBrowseRecord("实名弹窗");
                ARouterUtil.showMineRelnameIntroduceActivity();
                MmtUtil.setUmAgent(TradingImmediatelyPriceActivity.this, "realName_authing", "提交报价");
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11222 takes the chosen supply from the "product" extra. Code 666 accepts
        // "productsData" only when its product id matches this request's productId.
        if (requestCode == 11222 && resultCode == RESULT_OK) {
            if (data != null) {
                okProductsData = (ProductsData) data.getSerializableExtra("product");
                bindRelativeSupply();
            }
        }else if(requestCode == 666 && resultCode == RESULT_OK){
            ProductsData productsData = (ProductsData) data.getSerializableExtra("productsData");
            if(productsData.getProductId().equals(productId)){
                okProductsData = productsData;
                bindRelativeSupply();
            }
        }else{
            // Every other result, such as a media picker's result, goes to the upload widget.
            if(uploadImageVideoView != null){
                uploadImageVideoView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void bindRelativeSupply() {
        // Needs okProductsData to be non-null. The cover comes from the entry MmtUtil picks. For
        // type 1 the file name loses its suffix, and a fixed image-style query is appended to the
        // prefixed URL.
        List<MapPicMoveData> mapPicMove = okProductsData.getMapPicMove();
        if (mapPicMove.size() > 0) {
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                boolean video = MmtUtil.isVideo(mapPicMove);
                if(video){//是视频
                    binding.tvVideo.setVisibility(View.VISIBLE);
                }else{
                    binding.tvVideo.setVisibility(View.GONE);
                }

                String picUrl = null;
                if(mapTypeBean.getType() == 1){
                    picUrl = okProductsData.getPrefix()+ FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                }else{
                    picUrl = okProductsData.getPrefix()+ mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(TradingImmediatelyPriceActivity.this, picUrl, binding.ivImg);
            }
        }
        String productName = okProductsData.getProductName();
        if (TextUtils.isEmpty(productName)) {
            productName = okProductsData.getScientificName();
        }
        binding.tvName.setText(productName);
        // A real price is shown with its unit and copied into the price box. Empty, "0", "0.0" and
        // "0.00" all show "电议" and leave the box alone.
        if(!TextUtils.isEmpty(okProductsData.getPrice()) && !okProductsData.getPrice().equals("0.00") && !okProductsData.getPrice().equals("0.0") && !okProductsData.getPrice().equals("0")){
            binding.tvPrice.setText(okProductsData.getPrice() + "元/" + okProductsData.getUnitName());
            binding.etMybj.setText(okProductsData.getPrice());
        }else {
            binding.tvPrice.setText("电议");
        }

        String trim = binding.tvAddress.getText().toString().trim();

        // Fills the address only when the box is empty, so an address the user already picked is
        // kept.
        if(TextUtils.isEmpty(trim)){
            binding.tvAddress.setText(okProductsData.getFullAreaName());
        }

        binding.tvHint.setText(okProductsData.getParams());
        binding.tvTime.setText(TimeUtil.getSupplyRefreshTime(okProductsData.getRefreshTime()));

        binding.rlRelevance.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume, which follows onCreate, and re-runs the membership check on
        // later returns so the promotion row and isTop follow any membership change.
        if (isOnCreate) {
            isOnCreate = false;
            return;
        }
        initOfferTopView();
    }

    /**
     * 选择地址
     */
    private void showCityPopWindow() {
        // A new popup is built on each open and seeded with the current address text. Picking "全部"
        // at province level shows "全国", and any level's pick replaces the text and sets the normal
        // text colour.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this.getApplication()
                , new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String text) {
                if (text.equals("全部")) {
                    text = "全国";
                }
                binding.tvAddress.setText(text);
                binding.tvAddress.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            @Override
            public void setCityText(String text) {
                binding.tvAddress.setText(text);
                binding.tvAddress.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            @Override
            public void setDistrictText(String text) {
                binding.tvAddress.setText(text);
                binding.tvAddress.setTextColor(getResources().getColor(R.color.common_text_color));
            }
        }, binding.tvAddress.getText().toString());
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        // The alpha is set to 1 both when the popup opens and when it closes, so the window's
        // transparency does not change while the popup is shown.
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });
    }


    private void setPopWindowbackgroundAlpha(float f) {
        // Writes the alpha into the window attributes and then adds FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setClickable(View view, boolean enabled) {
        if (enabled) {
            // mutate() gives this view its own background drawable, so changing the alpha does not
            // dim other views sharing that drawable. 100 out of 255 is the disabled look.
            view.getBackground().mutate().setAlpha(255);
            view.setEnabled(true);
        } else {
            view.getBackground().mutate().setAlpha(100);
            view.setEnabled(false);
        }
    }

    private void getCategoryData() {
        // Sends the signed-in user's id as the shop. If any returned category has the same product
        // id as this request, the "关联供应" header action is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String respone, String results) {
                try {
                    JSONArray array = new JSONArray(respone);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        ProductCategoryData productCategoryData = GsonUtil.parseObject(obj.toString(), ProductCategoryData.class);
                        String productId = productCategoryData.getProductId();
                        // The loop variable shadows the field, so the field is read through the
                        // qualified this.
                        if (TradingImmediatelyPriceActivity.this.productId.equals(productId)) {
                            commonTopHeadView.setRight("关联供应");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen loses focus, including when it opens the picker
        // or dialogs.
        CommonUtil.hideSoftKeyBoard(TradingImmediatelyPriceActivity.this);
    }

    /**
     * 开通vip 置顶功能
     */
    private void getOpenPrice() {
        // Disabled until the privilege request answers, which stops repeated dialogs.
        binding.ivTop.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("type",0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.ivTop.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
                binding.ivTop.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String results) {
                PrivilegeData privilegeData = GsonUtil.parseObject(response, PrivilegeData.class);
                if(privilegeData != null){
                    String business_1 = null;
                    String business_2 = null;
                    String business_3 = null;
                    List<GoodsData> goods = privilegeData.getGoods();
                    // Business type "13" fills the first price, "14" or "15" the second, and "37"
                    // or "38" the third. A later match overwrites an earlier one, and a slot with
                    // no match is passed as null.
                    for (int i = 0; i < goods.size(); i++) {
                        GoodsData goodsData = goods.get(i);
                        if(goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")){
                            business_2 = goodsData.getProce();
                        }else if(goodsData.getBusinessType().equals("13")){
                            business_1 = goodsData.getProce();
                        }else if(goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")){
                            business_3 = goodsData.getProce();
                        }
                    }
                    new CommonMerchantsFindDialog(TradingImmediatelyPriceActivity.this,"开会员置顶报价信息","采购商收到的报价置顶展示",R.mipmap.icon_offer_top_pic,business_1,business_2,business_3).show();
                }

                binding.ivTop.setEnabled(true);
            }
        });
    }

}
