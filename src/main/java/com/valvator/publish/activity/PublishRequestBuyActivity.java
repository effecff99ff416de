/*
 * Collects a purchase request (product, unit, quantity, deadline, delivery and sourcing addresses,
 * spec parameters, photos, note and a privacy choice) and posts it to the issueBuyInfo endpoint.
 * onCreate picks one of three starting states: a blank form, a form prefilled from the
 * buyInfoProduct/iosParams JSON extras, or edit mode when a buyId is given, which loads the
 * request through getRequestDetails and initView. Child screens for category (666), specs (1002)
 * and purchase address (11) report back through onActivityResult, which rewrites shared fields
 * such as productId, categoryId, iosParams and destAddress. getOutBuyBean turns the current form
 * into a RequestBean, and its JSON is compared with a starting snapshot (mStartInfo, or
 * outBuyRequestBeanEdit in edit mode). That comparison decides whether leaving asks for
 * confirmation and whether a rejected request may be resubmitted. On success the screen clears the
 * app's activity list and opens the success page.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPublishSpecificationActivity;
import com.valvator.commonlibrary.data.EditBuyData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.dialog.CommonBuyEngineeringDialog;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonTrumpCardDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.OutBuyRequestBean;
import com.valvator.commonlibrary.model.RequestBean;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishSelectUnitNameAdapter;
import com.valvator.publish.databinding.PublishActivityBuyBinding;
import com.valvator.publish.view.PublishBuyTopHeadView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布求购
 */
@Route(path = "/Publish/PublishRequestBuyActivity")
public class PublishRequestBuyActivity extends BaseActivity {

    /**
     * Data-binding root for publish_activity_buy; every view is read and written through it, so it
     * must be assigned before init or any callback touches the form.
     */
    private PublishActivityBuyBinding binding;

    /**
     * Rebuilt on each tap of the delivery-address row in showCityPopWindow; its province callback
     * dismisses it through this field.
     */
    private CommonCitySelectPopWindow cityListViewPopWindow;
    /**
     * Created only in initLocation when the location permission is held; it is stopped after the
     * first fix and again in onDestroy.
     */
    private LocationClient mLocationClient;

    /**
     * Shared scratch list for serializing one RequestBean. getOutBuyBean and getStartOutBuyBean
     * clear it and each caller then adds a single bean, so it holds one element whenever it is
     * turned into JSON.
     */
    private List<RequestBean> baen = new ArrayList<>();

    /**
     * Spec-parameter JSON array text. It comes from the intent, the server detail or the spec
     * screen's "baen" result, and is sent unchanged as the "iosParams" field when publishing.
     */
    private String iosParams = "";
    /**
     * Last OK result from the spec screen. Its "saveData" extra reopens that screen with the
     * earlier choices; it is cleared when a different product is picked.
     */
    private Intent guigeIntent;

    private CommonUploadImageVideoView uploadImageVideoView;  //上传视频和图片
    /**
     * Progress dialog created and shown by toPublish and dismissed in every network callback of
     * the publish request.
     */
    private CommonWaitingDialog waitingDialog;
    /**
     * Holds "0" when no specific product is known; both onCreate and the category result then fall
     * back to the category id, so a category-only pick still yields a non-zero productId.
     */
    private String productId;
    private String categoryId;
    private String productname;
    private String taegetType;
    /**
     * A non-empty value switches onCreate to edit mode. The detail query sends it as buyProductId,
     * while submission uses buyId2 and buyProductId, which come from the server response.
     */
    private String buyId;//状态为未通过的求购再次编辑是有效buyid（userbuy）
    /**
     * Buy id returned by the detail query in initView; toPublish sends it as "buyId" when editing.
     */
    private String buyId2;
    private String buyProductId;//状态为未通过的求购再次编辑是有效buyid（buy_product）
    private String productNum = "";//求购数量
    private String invalidDate = "";//截至日期
    private String destAddress = "";
    private String sourceAddress = "";
    /**
     * Price text from the spec screen or the edit detail. getOutBuyBean replaces its commas with
     * dashes, so "10,20" is submitted as "10-20".
     */
    private String heartPriceNumber;
    /**
     * Comma-joined paths of finished uploads, rebuilt by getPicture before publishing.
     */
    private String picture = "";//图片
    private String publishStatus = "";//发布状态

    //审核不通过，再次发布求购
    private boolean isCheckFail = false;
    /**
     * Set only when buyId is non-empty. It picks the title, the spec endpoint in getData, the
     * baseline used in closeActivity and the analytics type on success.
     */
    private boolean isEdit = false;

    /**
     * Parsed spec list used for the summary text and for reopening the spec screen when
     * guigeIntent is null; it is cleared when the product changes.
     */
    private SpeciData speciData;
    /**
     * JSON of a single RequestBean with the enclosing array brackets removed, rebuilt each time
     * the form is snapshotted or published.
     */
    private String buyInfProduct;
    /**
     * Baseline for edit mode: initView stores the starting bean and pictures, and
     * getRequestDetails stores the starting iosParams. It is compared with the current form on
     * exit and before resubmitting a rejected request.
     */
    private OutBuyRequestBean outBuyRequestBeanEdit = new OutBuyRequestBean();
    /**
     * In the blank-form path, mStartInfo is the JSON snapshot taken right after init; in edit mode
     * it is overwritten with the baseline JSON before each comparison. mLastInfo holds the current
     * snapshot.
     */
    private String mStartInfo = "";
    private String mLastInfo = "";

    /**
     * Allowed trading units, split by commas. The first entry is the default, and the selector
     * arrow appears only when there is more than one.
     */
    private String[] unitNameAttr;
    private String currentUnitName;
    /**
     * ivBuyPhoneOff sets 1 and ivAllPhoneOff sets 2. Turning one on switches the other icon off,
     * and tapping the active one returns to 0. The value is sent as "privacyType".
     */
    private int privacyType = 0; //隐私类型,0不隐藏,1和2由两个开关切换

    /**
     * Deadline picker built in init; its callback enforces the 0 to 182 day range before storing
     * invalidDate.
     */
    private TimePickerView pvTime;

    /**
     * Filled asynchronously by forbiddenWords(); while it is still null, the confirm handler skips
     * the per-word check.
     */
    private String[] forbiddenWords;
    /**
     * Kept current by the soft-keyboard listener so handlers close the keyboard before opening
     * dialogs or other screens.
     */
    private boolean isKeyShow = false;
    /**
     * Header added to llTop in onCreate; onResume sets its right text, which the publish callback
     * checks.
     */
    private PublishBuyTopHeadView commonTopHeadView;

    /**
     * Set to true once the invitationQuoteType request succeeds and to false on its failures;
     * passed to the success screen.
     */
    private boolean invitationQuote = false;//是否正在报价

    /**
     * 跳转到当前求购页面
     */
    public static void show(Context context) {
        // An empty bundle leads onCreate into the blank-form path with productId and categoryId
        // both resolved to "0".
        Bundle bundle = new Bundle();
        MmtUtil.startActivity(context, PublishRequestBuyActivity.class, bundle);
    }

    /**
     * 跳转到当前求购页面
     *
     * @param productId 供应信息或新品id 普通求购为0  供应信息求购传供应信息id  新品求购传新品id
     * @param buyId     状态为未通过的求购再次编辑是有效buyid  如果是编辑需传
     */
    public static void show(Context context, String productId, String categoryId, String buyId, String unitName,
                            String taegetType, String productname, String paramsId, Boolean isCheckFail) {
        // A productId of "0" together with a categoryId makes onCreate use the category id as
        // productId. The "getbaen" extra carries delivery-address text, which init shows in
        // tvShouh.
        Intent intent = new Intent(context, PublishRequestBuyActivity.class);
        //供应信息求购传productid
        intent.putExtra("productId", productId);
        //供应信息求购传categoryId
        intent.putExtra("categoryId", categoryId);
        //编辑求购buyid
        intent.putExtra("buyId", buyId);
        //是否为审核不通过,再次发布求购
        intent.putExtra("isCheckFail", isCheckFail);
        //交易单位
        intent.putExtra("unitName", unitName);
        //求购分类
        intent.putExtra("taegetType", taegetType);
        //求购名称
        intent.putExtra("productname", productname);
        //收货地址
        intent.putExtra("getbaen", paramsId);
        context.startActivity(intent);
    }


    /**
     * 跳转到当前求购页面
     */
    public static void show(Context context, String buyInfoProduct, String iosParams) {
        // Both strings are read in onCreate's non-edit branch; if either is non-empty the form is
        // prefilled from the first element of the buyInfoProduct array.
        Bundle bundle = new Bundle();
        bundle.putString("buyInfoProduct", buyInfoProduct);
        bundle.putString("iosParams", iosParams);
        MmtUtil.startActivity(context, PublishRequestBuyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be bound before init and the branches below, because they all write
        // straight into binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_buy);
        isCheckFail = getIntent().getBooleanExtra("isCheckFail", false);
        // Resolution order: the productId extra, else "0"; a "0" then falls back to categoryId,
        // else "0". For example, with productId absent and categoryId "35", both fields become
        // "35"; with neither present, both become "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("productId")))
            productId = getIntent().getStringExtra("productId");
        if (TextUtils.isEmpty(productId)) productId = "0";
        //供应求购productId传0，并且categoryId有值
        if (productId.equals("0")){
            productId = getIntent().getStringExtra("categoryId");
            if(productId==null||productId.equals(""))productId="0";
        }
        categoryId = getIntent().getStringExtra("categoryId");
        if(categoryId==null||"".equals(categoryId))categoryId="0";
        buyId = getIntent().getExtras().getString("buyId");
        taegetType = getIntent().getExtras().getString("taegetType");

        // The upload view is created and attached before init and before any detail request,
        // because initView and the prefill path fill it and getPicture reads it.
        uploadImageVideoView = new CommonUploadImageVideoView(this, "添加样板图（最多不超过9张）");
        uploadImageVideoView.setStatus("7");
        binding.llPicgroup.addView(uploadImageVideoView);

        // init sets the defaults (unit, deadline seven days on, located address and listeners);
        // the edit and prefill branches below then overwrite them with their own values.
        init();
        //初始化界面信息  未通过求购再次编辑  供应信息  新品
        if (!TextUtils.isEmpty(buyId)) {
            isEdit = true;
            getRequestDetails();
        } else {
            buyInfProduct = getIntent().getExtras().getString("buyInfoProduct");
            iosParams = getIntent().getExtras().getString("iosParams");
            // Blank form: the starting snapshot is taken from the defaults just set, so
            // closeActivity asks for confirmation only after the user changes something.
            if (TextUtils.isEmpty(buyInfProduct) && TextUtils.isEmpty(iosParams)) {
                OutBuyRequestBean outBuyRequestBean = new OutBuyRequestBean();
                outBuyRequestBean.setBuyInfProduct(GsonUtil.toJSON(getOutBuyBean()));
                outBuyRequestBean.setPicture(uploadImageVideoView.getUploadImgBeanArrayList());
                outBuyRequestBean.setIosParams(iosParams);
                mStartInfo = GsonUtil.toJSON(outBuyRequestBean);
            } else {
                try {
                    // Only the first object of the buyInfoProduct array is read; any JSON or parse
                    // failure lands in the catch below and leaves the form partly filled.
                    JSONArray jsonArray = new JSONArray(buyInfProduct);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    RequestBean requestBean = GsonUtil.parseObject(jsonObject.toString(), RequestBean.class);
                    productname = requestBean.getBuyName();
                    productNum = requestBean.getProductNum();
                    binding.tvName.setText(productname);
                    binding.tvAddNameRight.setVisibility(View.VISIBLE);
                    binding.llAddName.setVisibility(View.GONE);

                    // A quantity of "0" or "" leaves the field empty so the hint stays visible.
                    if (!productNum.equals("0") && !productNum.equals(""))
                        binding.etNum.setText(productNum);
                    if (!TextUtils.isEmpty(requestBean.getInvalidDate())) {
                        invalidDate = requestBean.getInvalidDate();
                        binding.tvTim.setText(invalidDate);
                    }
                    sourceAddress = requestBean.getSourceAddress();
                    if (!TextUtils.isEmpty(sourceAddress)) {
                        binding.tvShouh.setText(sourceAddress);
                    }

                    binding.etBeizhu.setText(requestBean.getNote());
                    productId = requestBean.getProductId();
                    categoryId = requestBean.getCategoryId();
                    currentUnitName = requestBean.getUnitName();
                    binding.tvUnit.setText(requestBean.getUnitName());
                    //规格信息
                    if (!TextUtils.isEmpty(iosParams) && !iosParams.equals("[]")) {
                        JSONObject jsonObject2 = new JSONObject();
                        JSONArray json = new JSONArray(iosParams);
                        jsonObject2.put("data", json);
                        speciData = GsonUtil.parseObject(jsonObject2.toString(), SpeciData.class);
                        if (speciData != null && speciData.getData() != null && speciData.getData().size() > 0) {
                            String str = "";
                            // Summary rules per item. With a max value it adds "name:min-max,".
                            // Without one, a name of "杆径" adds "name:value" with no comma, an
                            // empty name adds ":v-v,", a name of "报价必填" adds nothing, and other
                            // names add "name:value,". Example: {height,50,80} then {width,30,""}
                            // gives "height:50-80,width:30,..." in tvGuige.
                            for (SpeciItemData temp : speciData.getData()) {
                                if (TextUtils.isEmpty(temp.getValueMax())) {
                                    if (!TextUtils.isEmpty(temp.getValue())) {
                                        if (temp.getParamsName().equals("杆径")) {
                                            str = str + temp.getParamsName() + ":" + temp.getValue();
                                        } else if (temp.getParamsName().equals("")) {
                                            str = str  + ":" + temp.getValue()+"-"+temp.getValue()+",";
                                        } else if(!temp.getParamsName().equals("报价必填"))
                                            str = str + temp.getParamsName() + ":" + temp.getValue() + ",";
                                    }else if (temp.getParamsName().equals("")) {
                                        // An item with both an empty name and an empty value
                                        // discards everything collected so far.
                                        str="";
                                    }
                                } else {
                                    str = str + temp.getParamsName() + ":" + temp.getValue() + "-" + temp.getValueMax() + ",";
                                }
                                // The view is rewritten on every pass, so it ends up showing the
                                // last non-empty summary with "..." appended.
                                if (!TextUtils.isEmpty(str))
                                    binding.tvGuige.setText(str + "...");
                            }
                        }
                    }
                    // Runs with the productId just taken from the bean, so the quote flag matches
                    // the prefilled product.
                    invitationQuoteType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The retry tap on the empty view reloads only in edit mode, where getRequestDetails is
        // what filled the form.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                if (!TextUtils.isEmpty(buyId)) {
                    getRequestDetails();
                }
            }
        });
        commonTopHeadView = new PublishBuyTopHeadView(this);
        // In edit mode rlName gets no click listener, so the product cannot be changed. getData
        // checks whether the product has spec parameters and hides the spec row if it has none.
        if (isEdit) {
            commonTopHeadView.setTitle("编辑求购");
            binding.llAddName.setVisibility(View.GONE);
            getData();
            invitationQuoteType();
        } else {
            commonTopHeadView.setTitle("发求购");
            binding.rlName.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (isKeyShow) {
                        closeKeyBoard();
                    }
                    // Request code 666 is handled in onActivityResult, which replaces the product,
                    // the units and possibly the chosen specs.
                    PublishClassifySelectActivity.show(PublishRequestBuyActivity.this, 2, 666);
                }
            });
        }
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_main_line_color);
        commonTopHeadView.setOnClickListener(new PublishBuyTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                closeActivity();
            }

            @Override
            public void publish() {
                // Acts only while the right text is "发工程采购", which onResume sets; any other text
                // makes the button do nothing.
                if (!TextUtils.isEmpty(commonTopHeadView.getRightText()) && commonTopHeadView.getRightText().equals("发工程采购")) {
                    CommonBuyEngineeringDialog commonBuyEngineeringDialog = new CommonBuyEngineeringDialog(PublishRequestBuyActivity.this);
                    commonBuyEngineeringDialog.show();
                }
            }
        });
        binding.llTop.addView(commonTopHeadView);
        // Loaded last and asynchronously; a confirm tap before the response arrives skips the word
        // list.
        forbiddenWords();
    }

    //重新获取规格参数数据
    private void getData() {
        // Skipped when productId is "0". Edit mode posts editParams with userProductId; otherwise
        // it posts corebizParams with fixed ownerId and status values plus taegetType and creaId.
        if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
            String url = SuffixUtil.editParams;
            Map<String, Object> map = new HashMap<>();
            if (isEdit) {
                map.put("userProductId", productId);
            } else {
                url = SuffixUtil.corebizParams;
                map.put("ownerId", "0");
                map.put("taegetType", taegetType);
                map.put("creaId", productId);
                map.put("status", "0");
            }
            OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
                @Override
                public void onFailure(Exception e) {

                }

                @Override
                public void onErrorMessage(String data, String reason) {

                }

                @Override
                public void onResponse(String data, String message) {
                    try {
                        // The endpoint returns a bare array, so it is wrapped under "data" to
                        // match SpeciData. An empty result hides the spec row; errors are only
                        // printed.
                        JSONObject jsonObject2 = new JSONObject();
                        JSONArray json = new JSONArray(data);
                        jsonObject2.put("data", json);
                        SpeciData paramsData = GsonUtil.parseObject(jsonObject2.toString(), SpeciData.class);
                        if (paramsData == null || paramsData.getData().size() == 0) {
                            binding.llGuige.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    private void init() {
        //弹出软键盘不顶起activity中的布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // unitNameAttr[0] is read next, so getCommasArray must return at least one element. An
        // empty first entry shows "株" but leaves currentUnitName empty.
        unitNameAttr = MmtUtil.getCommasArray(getIntent().getStringExtra("unitName"));

        currentUnitName = unitNameAttr[0];
        if (TextUtils.isEmpty(currentUnitName)) {
            binding.tvUnit.setText("株");
        } else {
            binding.tvUnit.setText(unitNameAttr[0]);
        }
        //顶部产品交易单位信息
        //设置交易单位
        if (unitNameAttr.length == 1) {
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            //只有多个交易单位才显示下拉图标
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isKeyShow) {
                        closeKeyBoard();
                    }
                    showSelectDialog();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
        }


        //时间选择
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String curDateStr = sdf.format(new Date());
        // Entry 7 of TimeUtil.getNextSevenData() becomes both the displayed and the stored default
        // deadline.
        binding.tvTim.setText(TimeUtil.getNextSevenData().get(7));
        invalidDate = TimeUtil.getNextSevenData().get(7);
        //求购名称
        productname = getIntent().getStringExtra("productname");
        if (!TextUtils.isEmpty(productname)) {
            binding.tvName.setText(productname);
            binding.tvAddNameRight.setVisibility(View.VISIBLE);
            binding.llAddName.setVisibility(View.GONE);
        }

        binding.tvTim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                // pvTime is assigned just below; the field is filled during init, before this
                // click handler can run.
                pvTime.show();
            }
        });

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The day difference runs from now to the picked date. Negative values are
                // rejected, and so is anything above 182 (about half a year). For example, 200
                // days ahead shows a toast and keeps the old invalidDate, while 30 days ahead
                // stores it as yyyy-MM-dd.
                int dayCount = TimeUtil.differentDaysByMillisecond(new Date(), date);
                if (dayCount < 0) {
                    MessageUtil.showToast("截止日期不能小于当前日期");
                } else if (dayCount > 182) {
                    MessageUtil.showToast("截止日期不能超过半年");
                } else {
                    binding.tvTim.setText(getTime(date));
                    invalidDate = getTime(date);
                }
            }
        }).setCancelText("取消").setSubmitText("确认").build();

        //获取收货地址：先取定位值，有传值则用传值
        String localAdress = MmtUtil.getLocalAdress();
        if (TextUtils.isEmpty(localAdress)) {
            try {
                initLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (localAdress.contains("-")) {
                String temp = localAdress.substring(0, localAdress.lastIndexOf("-"));
                binding.tvShouh.setText(temp);
                sourceAddress = temp;
            }
        }
        try {
            // This replaces only the displayed text; sourceAddress keeps whatever value it had
            // before.
            String stringExtra = getIntent().getStringExtra("getbaen");
            if(!TextUtils.isEmpty(stringExtra)) binding.tvShouh.setText(stringExtra);
        } catch (Exception e) {}

        //采购地址
        binding.llCaig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                // Passes the current destAddress so the address screen can show the earlier
                // choice; the result returns with request code 11.
                PublishBuyAddressActivity.Companion.show(PublishRequestBuyActivity.this, destAddress, 11);
            }
        });
        // 收货地址
        binding.llShouh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                showCityPopWindow(binding.tvShouh);
            }
        });

        //规格
        binding.llGuige.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(binding.tvName.getText().toString())) {
                    MessageUtil.showToast("请先添加采购品种");
                    return;
                }
                if (isKeyShow) {
                    closeKeyBoard();
                }
                Bundle bundle = new Bundle();
                bundle.putString("guige", "1");
                bundle.putString("status", "0");
                bundle.putString("taegetType", taegetType);
                bundle.putString("productId", productId);
                bundle.putString("productName", productname);
                bundle.putBoolean("isBuy",true);
                bundle.putString("titleName", "选择规格");
                if (null != guigeIntent) {
                    bundle.putSerializable("saveData", guigeIntent.getSerializableExtra("saveData"));
                } else if (null != speciData) {
                    bundle.putSerializable("saveData", speciData);
                }
                if (!TextUtils.isEmpty(heartPriceNumber)) {
                    bundle.putString("heartPriceNumber", heartPriceNumber);
                }
                //这里add一下单位名称，进入产品规格页展示用
                String unit = binding.tvUnit.getText().toString();
                bundle.putString("unit", TextUtils.isEmpty(unit) ? "株" : unit);
                MmtUtil.startActivity(PublishRequestBuyActivity.this, CommonPublishSpecificationActivity.class, bundle, 1002);
            }
        });
        // 确认按钮事件
        binding.tvQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.tvName.getText().toString())) {
                    MessageUtil.showToast("您未添加采购品种");
                    return;
                }

                // An exception while reading the spec text is treated like an empty spec: the same
                // toast and the same analytics failure event.
                try {
                    if (TextUtils.isEmpty(binding.tvGuige.getText().toString())) {
                        MessageUtil.showToast("您未选择规格");
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("failreason", "未选择规格");
                        MobclickAgent.onEventObject(PublishRequestBuyActivity.this, "purchase_confirm_to_release", map);
                        return;
                    }
                } catch (Exception e) {
                    MessageUtil.showToast("您未选择规格");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("failreason", "未选择规格");
                    MobclickAgent.onEventObject(PublishRequestBuyActivity.this, "purchase_confirm_to_release", map);
                    return;
                }
                productNum = binding.etNum.getText().toString().trim();
                if (TextUtils.isEmpty(productNum)) {
                    MessageUtil.showToast("请输入求购数量");
                    return;
                }
                String beizhu = binding.etBeizhu.getText().toString().trim();
                // Plain substring match against the server list; the first word found is named in
                // the toast and stops the submit.
                if (!TextUtils.isEmpty(beizhu) && (null != forbiddenWords && forbiddenWords.length > 0)) {
                    for (String pandu : forbiddenWords) {
                        if (!TextUtils.isEmpty(pandu) && beizhu.contains(pandu)) {
                            MessageUtil.showToast("备注说明包含敏感词" + pandu);
                            return;
                        }
                    }
                }
                if (MmtUtil.checkForbiddenWords(beizhu)) {
                    MessageUtil.showToast("备注说明包含违禁词");
                    return;
                }
                //审核不通过的求购再次发布，必须修改内容
                if (isCheckFail) {
                    mStartInfo = GsonUtil.toJSON(outBuyRequestBeanEdit);
                    mLastInfo = getLastJsonString();
                    if (mStartInfo.equals(mLastInfo)) {
                        MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布！");
                        return;
                    }
                }
                String shouhuoadress = binding.tvShouh.getText().toString();
                if (TextUtils.isEmpty(shouhuoadress)) {
                    MessageUtil.showToast("请选择收货地址");
                    return;
                }
                if (shouhuoadress.equals("全国")) {
                    MessageUtil.showToast("收货地址不能为全国");
                    return;
                }
                picture = getPicture();
                // Any image still in upload status 3 blocks publishing and shows a one-button
                // notice.
                if (isHaveUploading()) {
                    confirmDialogUploading();
                    return;
                }
                publishStatus = "1";
                toPublish("普通发布");
            }
        });
        //编辑框内容改变事件  限制数量小于10亿
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A leading "0" clears the field. Text that Long cannot parse counts as
            // Long.MAX_VALUE, and any value of 1,000,000,000 or more loses its last character. For
            // example, "1000000000" becomes "100000000", and the setText call triggers this
            // watcher again with the shorter, accepted value.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                if (string.startsWith("0")) {
                    binding.etNum.setText("");
                    MessageUtil.showToast("数量不能为0");
                    return;
                }
                Long num;
                try {
                    num = Long.parseLong(string);
                } catch (NumberFormatException e) {
                    num = Long.MAX_VALUE;
                }
                if (num > 1000000000 || num == 1000000000) {
                    MessageUtil.showToast("输入已达上限");
                    String string1 = string.substring(0, string.length() - 1);
                    binding.etNum.setText(string1);
                    binding.etNum.setSelection(string1.length());
                }
            }
        });

        binding.ivBuyPhoneOff.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                // Only users whose isTrump is "1" can toggle; a missing value counts as "0" and
                // opens the upgrade dialog with index 0 instead.
                String isTrump = MmtUtil.getUserData().getIsTrump();
                if (TextUtils.isEmpty(isTrump)) {
                    isTrump = "0";
                }
                if (isTrump.equals("1")) {
                    if (privacyType == 1) {
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 0;
                    } else {
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 1;
                    }
                } else {
                    CommonTrumpCardDialog dialog = new CommonTrumpCardDialog(PublishRequestBuyActivity.this, "发求购", 0);
                    dialog.show();
                }
            }
        });

        binding.ivAllPhoneOff.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                // Same gate as the other toggle. This one owns privacyType 2 and passes index 1 to
                // the upgrade dialog.
                String isTrump = MmtUtil.getUserData().getIsTrump();
                if (TextUtils.isEmpty(isTrump)) {
                    isTrump = "0";
                }
                if (isTrump.equals("1")) {
                    if (privacyType == 2) {
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 0;
                    } else {
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                        privacyType = 2;
                    }
                } else {
                    CommonTrumpCardDialog dialog = new CommonTrumpCardDialog(PublishRequestBuyActivity.this, "发求购", 1);
                    dialog.show();
                }
            }
        });

        // The confirm bar is hidden while the keyboard is up, and isKeyShow is kept in sync for
        // the closeKeyBoard checks.
        CommonSoftKeyBoardListener.setListener(PublishRequestBuyActivity.this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                binding.rlQueren.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                binding.rlQueren.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever another screen or dialog activity takes focus.
        CommonUtil.hideSoftKeyBoard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The spec result supplies the summary text ("getbaen"), the parameter JSON ("baen") and
        // the price; the whole Intent is kept for reopening the spec screen.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (data != null) {
                guigeIntent = data;
                binding.tvGuige.setText(guigeIntent.getStringExtra("getbaen"));
                iosParams = guigeIntent.getStringExtra("baen").toString();
                heartPriceNumber = guigeIntent.getStringExtra("heartPriceNumber");
            }
        } else if (requestCode == 666 && resultCode == RESULT_OK) {
            if (data != null) {
                // Same productId-to-categoryId fallback as in onCreate, so a category-only pick
                // still gives a non-zero productId.
                productId = data.getStringExtra("productId");
                if (TextUtils.isEmpty(productId)) productId = "0";
                if(productId.equals("0")){
                    productId = data.getStringExtra("categoryId");
                    if(productId==null||productId.equals(""))productId="0";
                }
                categoryId=data.getStringExtra("categoryId");
                if(categoryId==null||"".equals(categoryId))categoryId="0";
                // The unit list and its default are rebuilt from the new product, in the same way
                // as init.
                unitNameAttr = MmtUtil.getCommasArray(data.getStringExtra("unitName"));
                currentUnitName = unitNameAttr[0];
                if (TextUtils.isEmpty(currentUnitName)) {
                    binding.tvUnit.setText("株");
                } else {
                    binding.tvUnit.setText(unitNameAttr[0]);
                }
                if (unitNameAttr.length == 1) {
                    binding.ivArrowDown.setVisibility(View.GONE);
                } else {
                    binding.llUnit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isKeyShow) {
                                closeKeyBoard();
                            }
                            showSelectDialog();
                        }
                    });
                    binding.ivArrowDown.setVisibility(View.VISIBLE);
                }
                taegetType = data.getStringExtra("taegetType");
                productname = data.getStringExtra("productname");

                // A product name that differs from the one shown drops the earlier spec text, the
                // parsed specs, the stored spec result and the price, because they belong to the
                // old product.
                if (!binding.tvName.getText().toString().equals(productname)){
                    binding.tvGuige.setText("");
                    speciData = null;
                    guigeIntent = null;
                    heartPriceNumber = null;
                }
                binding.tvName.setText(productname);
                // The rejected-request flag is taken from this result and replaces the value read
                // in onCreate.
                isCheckFail = data.getBooleanExtra("isCheckFail", false);
                binding.tvAddNameRight.setVisibility(View.VISIBLE);
                binding.llAddName.setVisibility(View.GONE);
                // The quote flag and the spec availability are both re-queried for the newly
                // chosen product.
                invitationQuoteType();
                getData();
            }
        }else if (requestCode == 11 && resultCode == RESULT_OK) {
            if (data != null) {
                // The purchase address returns as comma-separated entries; initCaiGouView turns
                // them into the short label.
                destAddress = data.getStringExtra("destAddress");
                initCaiGouView();
            }
        } else {
            // Request codes not handled here, such as image picking, go to the upload view.
            if (uploadImageVideoView != null) {
                uploadImageVideoView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void invitationQuoteType() {
        String url = SuffixUtil.invitationQuoteType;
        Map<String, Object> map = new HashMap<>();
        // With productId "0" no request is sent and invitationQuote keeps its earlier value; any
        // successful response sets it true, whatever its body.
        if(!TextUtils.isEmpty(productId) && !productId.equals("0")){
            map.put("productId", productId);
            OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
                @Override
                public void onFailure(Exception e) {
                    invitationQuote = false;
                }

                @Override
                public void onErrorMessage(String data, String reason) {
                    invitationQuote = false;
                }

                @Override
                public void onResponse(String data, String message) {
                    invitationQuote = true;
                }
            });
        }
    }

    private void toPublish(String publishtype) {
        // The dialog is shown first so the user sees progress while the request is built and sent.
        waitingDialog = new CommonWaitingDialog(PublishRequestBuyActivity.this);
        waitingDialog.setMessage("发布中…");
        waitingDialog.show();
        picture = getPicture();
        RequestBean outBuybean = getOutBuyBean();
        outBuybean.setLatitude(PreferencesManager.getInstance().getLatitude());
        outBuybean.setLongitude(PreferencesManager.getInstance().getLongitude());
        // getOutBuyBean has just cleared baen, so the list serializes as "[{...}]", and
        // substring(1, length-1) leaves "{...}".
        baen.add(outBuybean);
        buyInfProduct = GsonUtil.toJSON(baen);
        buyInfProduct = buyInfProduct.substring(1, buyInfProduct.length() - 1);
        // A spec result from this session takes priority over iosParams loaded from the intent or
        // the server.
        if (null != guigeIntent) {
            iosParams = guigeIntent.getStringExtra("baen").toString();
        }
        Log.d("buyInfProduct", "buyInfProduct = " + buyInfProduct);
        Log.d("buyInfProduct", "iosParams = " + iosParams);
        Map<String, Object> map = new HashMap<>();
        map.put("buyInfProduct", buyInfProduct);
        map.put("iosParams", iosParams);
        map.put("picture", picture);
        map.put("params", "");
        // Edit submissions add type 2 and the two server-side ids that initView received; a new
        // request sends neither.
        if (!TextUtils.isEmpty(buyId)) {
            map.put("type", 2);
            map.put("buyId", buyId2);
            map.put("buyProductId", buyProductId);
        }
        map.put("privacyType", privacyType);
        // The button stays disabled until a callback re-enables it, so a second tap cannot post
        // the request again.
        binding.tvQueren.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.issueBuyInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) waitingDialog.dismiss();
                binding.tvQueren.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(PublishRequestBuyActivity.this, "purchase_confirm_to_release", map);
            }

            @Override
            public void onErrorMessage(String data, String reason) {
                if (waitingDialog != null) waitingDialog.dismiss();
                binding.tvQueren.setEnabled(true);
                // Status 6000 opens the free-online dialog, whose buttons call getBuyPayBusiness
                // with 2 or 1. 1436 asks for real-name verification, 1423 offers the membership
                // page, 1421 shows a plain failure, 1426 opens phone binding, and any other status
                // shows the server's reason.
                String status = "" + GsonUtil.getStatus(data);
                if (status.equals("6000")) {
                    CommonBuyFreeOnlineDialog dialog = new CommonBuyFreeOnlineDialog(PublishRequestBuyActivity.this);
                    dialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                        @Override
                        public void onComfit() {
                            MmtUtil.getBuyPayBusiness(PublishRequestBuyActivity.this, 2);
                        }

                        @Override
                        public void onCancel() {
                            MmtUtil.getBuyPayBusiness(PublishRequestBuyActivity.this, 1);
                        }
                    });
                    dialog.show();
                } else if (status.equals("1436")) {
                    toRealNameAuth();
                } else if (status.equals("1423")) {
                    CommonHintDialog dialog = new CommonHintDialog(PublishRequestBuyActivity.this);
                    dialog.setTitles("马上开通黄金会员？");
                    dialog.setMessages("您发布的产品已达上限,开通会员尊享发布供应无上限，排名更靠前，更多一手求购等特权");
                    dialog.setConfirmButtonText("马上开通");
                    dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            CommonLinkDetailActivity.show(PublishRequestBuyActivity.this, InterfaceUrl.HJHY, "发布求购达上限");
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    dialog.show();
                } else if (status.equals("1421")) {
                    MessageUtil.showToast("发布失败");
                } else if (status.equals("1426")) {
                    MmtUtil.toBindPhone(PublishRequestBuyActivity.this);
                } else {
                    MessageUtil.showToast(reason);
                }
            }

            @Override
            public void onResponse(String data, String message) {
                if (waitingDialog != null) waitingDialog.dismiss();
                // 执行延迟删除，获取删除的文件数量
                uploadImageVideoView.executePendingDelete(new CommonUploadImageVideoView.OnDeleteCompleteCallback() {
                    @Override
                    public void onDeleteComplete(boolean success, int deletedCount) {
                        Log.d("PublishSupplyActivity", "删除完成，数量: " + deletedCount);
                        // 清空延迟删除列表
                        uploadImageVideoView.clearPendingDelete();
                    }
                });
                // The success page receives the response data and the quote flag. The analytics
                // type is 1 for an edit and 0 for a new request, and the app's activity list is
                // finished and cleared before this screen finishes.
                PublishBuySuccessfulActivity.show(PublishRequestBuyActivity.this, data, invitationQuote);
                binding.tvQueren.setEnabled(true);
                Map<String, Object> map = new HashMap<String, Object>();
                if (isEdit) {
                    map.put("type", 1);
                } else
                    map.put("type", 0);
                map.put("publishtype", publishtype);
                MobclickAgent.onEventObject(PublishRequestBuyActivity.this, "purchase_publish_success", map);
                ContextUtils.getAppContext().finishActivityList();
                ContextUtils.getAppContext().clearActivityList();
                finish();
            }
        });
    }

    private void toRealNameAuth() {
        // Confirming opens the real-name introduction through ARouter and records an analytics
        // event; cancelling only closes the dialog.
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("请进行实名认证");
        dialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
        dialog.setConfirmButtonText("去认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                ARouterUtil.showMineRelnameIntroduceActivity();
                MmtUtil.setUmAgent(PublishRequestBuyActivity.this, "realName_authing", "发布求购");
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Formats as yyyy-MM-dd, the same form as the default deadline that invalidDate holds.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 显示地址选择popview
     */
    private void showCityPopWindow(final TextView tv) {
        cityListViewPopWindow = new CommonCitySelectPopWindow(PublishRequestBuyActivity.this, new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String text) {
                // A province choice of "全部" is treated as "全国" and rejected with the popup left
                // open. Any other province closes the popup and fills the field, while city and
                // district picks fill it without closing.
                if (text.equals("全部")) {
                    text = "全国";
                }
                if (text.equals("全国")) {
                    MessageUtil.showToast("收货地址不能为全国");
                    return;
                }
                cityListViewPopWindow.dismiss();
                setAddress(tv, text);
            }

            @Override
            public void setCityText(String text) {
                setAddress(tv, text);

            }

            @Override
            public void setDistrictText(String text) {
                setAddress(tv, text);
            }
        }, binding.tvShouh.getText().toString(), true);
        // The popup opens below the header with the current delivery text preselected; the window
        // alpha is set to 1 both on show and on dismiss.
        cityListViewPopWindow.requestAuto(false);
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1.0f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });
    }

    private void setAddress(TextView tv, String str) {
        tv.setText(str);
        // The target view's id decides which field is updated: tvCaig updates destAddress and
        // tvShouh updates sourceAddress. The text is shown in either case.
        if (tv.getId() == binding.tvCaig.getId()) {
            destAddress = str;
        } else if (tv.getId() == binding.tvShouh.getId()) {
            sourceAddress = str;
        }
    }

    private void setPopWindowbackgroundAlpha(float alpha) {
        // Sets the window alpha and also adds FLAG_DIM_BEHIND each time it is called.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if initLocation ran with permission, so it is null-checked before
        // stop.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        picture = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the text that the header's publish callback compares against before it opens the
        // engineering-purchase dialog.
        if (null != commonTopHeadView) commonTopHeadView.setRight("发工程采购");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls read the new extras; onCreate does
        // not run again, so fields already set stay unchanged.
        setIntent(intent);
    }

    //初始化界面信息
    private void getRequestDetails() {
        String url = SuffixUtil.queryEditBuyParams;
        Map<String, Object> map = new HashMap<>();
        // The id received in the intent is sent as buyProductId. A transport failure shows the
        // error view, and a server error shows the no-data view plus the reason.
        map.put("buyProductId", buyId);
        OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.svParent);
            }

            @Override
            public void onErrorMessage(String data, String reason) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svParent);
                MessageUtil.showToast(reason);
            }

            @Override
            public void onResponse(String data, String message) {
                // The response is dropped if the screen is closing or the body is empty, so views
                // are not filled after the user has left.
                if (isFinishing()) return;
                if (TextUtils.isEmpty(data)) return;
                EditBuyData editBuyData = GsonUtil.parseObject(data, EditBuyData.class);
                if (editBuyData == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svParent);
                } else {
                    initView(editBuyData);
                    MmtUtil.updateReading(PublishRequestBuyActivity.this, buyId, "2");
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray json = jsonObject.getJSONArray("productParams");
                    // The productParams array is copied under "data" in the same object so
                    // SpeciData can parse it; the starting iosParams is then taken from that
                    // object and stored in the edit baseline.
                    jsonObject.put("data", json);
                    speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    iosParams = GsonUtil.getData(jsonObject.toString());
                    //赋值
                    outBuyRequestBeanEdit.setIosParams(iosParams);
                    if (speciData != null && speciData.getData() != null && speciData.getData().size() > 0) {
                        String str = "";
                        // Simpler rules than the prefill path: "name:min-max," when a max value
                        // exists, "name:value," when only a value exists, and nothing for empty
                        // items. No "..." suffix is added.
                        for (SpeciItemData temp : speciData.getData()) {
                            if (TextUtils.isEmpty(temp.getValueMax())) {
                                if (!TextUtils.isEmpty(temp.getValue()))
                                    str = str + temp.getParamsName() + ":" + temp.getValue() + ",";
                            } else {
                                str = str + temp.getParamsName() + ":" + temp.getValue() + "-" + temp.getValueMax() + ",";
                            }
                            binding.tvGuige.setText(str);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView(EditBuyData editBuyData) {

        //赋值重要参数，产品编辑提交时必传
        buyProductId = editBuyData.getBuyProductId();
        buyId2 = editBuyData.getBuyId();
        productId = editBuyData.getProductId();
        categoryId = editBuyData.getCategoryId();
        //求购名称
        binding.tvName.setText(editBuyData.getBuyName());
        //顶部产品交易单位信息
        //设置交易单位
        unitNameAttr = MmtUtil.getCommasArray(editBuyData.getUnitName());
        String requestBuyUnitName = editBuyData.getUnit();
        if (TextUtils.isEmpty(requestBuyUnitName)) requestBuyUnitName = "株";
        binding.tvUnit.setText(requestBuyUnitName);
        currentUnitName = editBuyData.getUnit();
        if (unitNameAttr.length == 1) {
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            //只有多个交易单位才显示下拉图标
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isKeyShow) {
                        closeKeyBoard();
                    }
                    showSelectDialog();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
        }
        //数量  如果购买数量等于0或者空的时候，不设置数量
        String reqproductNum = editBuyData.getProductNum();
        // As in the prefill path, "0" or "" leaves the quantity empty.
        if (!reqproductNum.equals("0") && !reqproductNum.equals(""))
            binding.etNum.setText(editBuyData.getProductNum());
        //采购地址
        destAddress = editBuyData.getDestAddress();
        initCaiGouView();
        //价格
        if (!TextUtils.isEmpty(editBuyData.getHeartPriceNumber())) {
            heartPriceNumber = editBuyData.getHeartPriceNumber();
        }
        //收货地址
        binding.tvShouh.setText(editBuyData.getSourceAddress());
        sourceAddress = editBuyData.getSourceAddress();
        // 备注信息
        binding.etBeizhu.setText(editBuyData.getNote());

        //图片，视频
        ArrayList<UploadImgBean> arrayList = new ArrayList<>();
        // This local variable shadows the picture field. The server's comma-separated URLs become
        // beans with status 1, meaning already uploaded; the shown and local paths are the raw
        // URLs, and the range path has the style suffix removed.
        String picture = editBuyData.getPicture();
        if (!picture.equals("")) {
            String[] arr = picture.split(",");
            if (arr.length > 0) {
                List<String> list = Arrays.asList(arr);
                Log.i("mmt", "size = " + list.size());
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        UploadImgBean uploadImgBean = new UploadImgBean();
                        uploadImgBean.setRangePath(imagePathDeal(list.get(i)));
                        uploadImgBean.setUploadStatus(1);
                        uploadImgBean.setShowPath(list.get(i));
                        uploadImgBean.setLocalPath(list.get(i));
                        arrayList.add(uploadImgBean);
                    }
                    uploadImageVideoView.setUploadImgBeanArrayList(arrayList);
                }
            }
        }

        // The baseline is built from server values, formatted the same way getOutBuyBean formats
        // form values, so an untouched form serializes to the same JSON. replace removes every
        // bracket in the text, not only the outer pair.
        baen.add(getStartOutBuyBean(editBuyData));
        buyInfProduct = GsonUtil.toJSON(baen);
        buyInfProduct = buyInfProduct.replace("[", "").replace("]", "");
        //设置初始信息
        outBuyRequestBeanEdit.setBuyInfProduct(buyInfProduct);
        outBuyRequestBeanEdit.setPicture(uploadImageVideoView.getUploadImgBeanArrayList());
    }

    private void initCaiGouView() {
        if (!TextUtils.isEmpty(destAddress)) {
            String dest = "";
            // Each comma-separated entry keeps its part after the last '-', and the parts are
            // joined with " | ". For example, "P1-C1,P2" becomes "C1 | P2". Empty input, or
            // entries that leave nothing, shows "全国".
            String[] arrayDest = destAddress.split(",");
            for (int i = 0; i < arrayDest.length; i++) {
                String str = arrayDest[i];
                if (!TextUtils.isEmpty(str)) {
                    if (str.contains("-")) {
                        String[] arr = str.split("-");
                        if (arr.length > 0)
                            str = arr[arr.length - 1];
                        else
                            str = "";
                    }
                    if (TextUtils.isEmpty(dest))
                        dest = str;
                    else
                        dest = dest + " | " + str;
                }
            }
            if (TextUtils.isEmpty(dest))
                binding.tvCaig.setText("全国");
            else
                binding.tvCaig.setText(dest);
        } else {
            binding.tvCaig.setText("全国");
        }
    }

    //返回当前填写内容的Json字符串，用于判断内容是否改变
    private String getLastJsonString() {
        OutBuyRequestBean outBuyRequestBean = new OutBuyRequestBean();
        // Overwrites baen and the buyInfProduct field. The snapshot holds the current bean,
        // iosParams and the picture list, matching the fields stored in the baselines.
        baen.add(getOutBuyBean());
        buyInfProduct = GsonUtil.toJSON(baen);
        buyInfProduct = buyInfProduct.replace("[", "").replace("]", "");
        outBuyRequestBean.setBuyInfProduct(buyInfProduct);
        outBuyRequestBean.setIosParams(iosParams);
        outBuyRequestBean.setPicture(uploadImageVideoView.getUploadImgBeanArrayList());
        return GsonUtil.toJSON(outBuyRequestBean);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        if (isKeyShow) {
            closeKeyBoard();
        }
        mLastInfo = getLastJsonString();
        // A new request compares against the snapshot from onCreate; edit mode rebuilds the
        // baseline from outBuyRequestBeanEdit. Any difference asks for confirmation before
        // leaving, and an identical form finishes at once.
        if (!isEdit) {
            //判断是否改变
            if (!mStartInfo.equals(mLastInfo)) {
                confirmDialog();
            } else {
                finish();
            }
        } else {
            mStartInfo = GsonUtil.toJSON(outBuyRequestBeanEdit);
            if (!mStartInfo.equals(mLastInfo)) {
                confirmDialog();
            } else {
                finish();
            }
        }
    }

    private void confirmDialog() {
        // Confirming discards the changes and finishes; cancelling keeps the user on the form.
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("确认退出吗？编辑的内容不会被保存");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                finish();

            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    private RequestBean getStartOutBuyBean(EditBuyData editBuyData) {
        RequestBean outBuybean = new RequestBean();
        baen.clear();
        String buyName = binding.tvName.getText().toString().trim();
        outBuybean.setBuyName(buyName);
        outBuybean.setCategoryName("");
        //采购地
        outBuybean.setDestAddress(editBuyData.getDestAddress());
        //采购价格
        if (!TextUtils.isEmpty(editBuyData.getHeartPriceNumber())) {
            // A server price of "a,b" becomes "a-b", a single value is kept as is, and three or
            // more parts leave the price unset.
            String[] strings = editBuyData.getHeartPriceNumber().split(",");
            if (strings.length == 1) {
                outBuybean.setHeartPriceNumber(strings[0]);
            } else if (strings.length == 2) {
                outBuybean.setHeartPriceNumber(strings[0] + "-" + strings[1]);
            }
        } else {
            outBuybean.setHeartPriceNumber("");
        }
        //截止日期
        outBuybean.setInvalidDate(invalidDate);
        //备注信息
        String beizhu = editBuyData.getNote();
        outBuybean.setNote(beizhu);
        String startProductNum = editBuyData.getProductNum();
        // "0" or "" becomes "", matching what the form shows for an absent quantity.
        if (startProductNum.equals("") || startProductNum.equals("0"))
            startProductNum = "";
        outBuybean.setProductNum(startProductNum);
        outBuybean.setSourceAddress(editBuyData.getSourceAddress());
        outBuybean.setStatus(publishStatus);
        outBuybean.setQualityreq("");
        outBuybean.setQuoteReq("");
        outBuybean.setProductId(productId);
        outBuybean.setCategoryId(categoryId);
        // The "元/" prefix is removed, so a displayed "元/株" is stored as "株", the same as in
        // getOutBuyBean.
        outBuybean.setUnitName(binding.tvUnit.getText().toString().replaceAll("元/", ""));
        return outBuybean;
    }

    private RequestBean getOutBuyBean() {
        RequestBean outBuybean = new RequestBean();
        baen.clear();
        String buyName = binding.tvName.getText().toString().trim();
        String unit = binding.tvUnit.getText().toString().replaceAll("元/", "");
        outBuybean.setUnitName(unit);
        outBuybean.setBuyName(buyName);
        outBuybean.setCategoryName("");
        //采购地
        outBuybean.setDestAddress(destAddress);
        //采购价格
        outBuybean.setHeartPriceNumber(!TextUtils.isEmpty(heartPriceNumber) ? heartPriceNumber.replaceAll(",", "-") : "");
        //截止日期
        outBuybean.setInvalidDate(invalidDate);
        //备注信息
        String beizhu = binding.etBeizhu.getText().toString();
        outBuybean.setNote(beizhu);
        // Also refreshes the productNum field as a side effect of taking the snapshot.
        productNum = binding.etNum.getText().toString().trim();
        outBuybean.setProductNum(productNum);
        outBuybean.setSourceAddress(sourceAddress);
        outBuybean.setStatus(publishStatus);
        outBuybean.setQualityreq("");
        outBuybean.setQuoteReq("");
        outBuybean.setProductId(productId);
        outBuybean.setCategoryId(categoryId);
        return outBuybean;
    }

    /**
     * 返回图片和视频
     */
    private String getPicture() {
        // Only beans with upload status 1 are included, joined by commas. For example, two
        // finished images and one still uploading give "p1,p2"; an empty list gives "".
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageVideoView.getUploadImgBeanArrayList();
        String str = "";
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (str.equals("")) {
                        str = uploadImgBean.getRangePath();
                    } else {
                        str = str + "," + uploadImgBean.getRangePath();
                    }

                }
            }
        }
        return str;
    }

    private boolean isHaveUploading() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImageVideoView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            // Status 3 marks an upload in progress; the first match returns true.
            if (uploadImgBean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    private void confirmDialogUploading() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("图片正在上传,请等待上传完再发布");
        // The left button is hidden, so the notice has a single button that only closes it.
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
     * 显示交易单位选择框
     */
    private void showSelectDialog() {
        int position = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.publish_dialog_select_unit, null);
        final CommonUniversalDialog myUniversalDialog = new CommonUniversalDialog(PublishRequestBuyActivity.this);
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        myUniversalDialog.setLayoutView(view);
        int height = SystemUtil.getScreenHeight(PublishRequestBuyActivity.this);
        int width = SystemUtil.getScreenWidth(PublishRequestBuyActivity.this);
        // The arguments are height then width, at 3/5 of the screen height and 4/5 of the screen
        // width; for example, a 2000×1000 screen gives 1200 high and 800 wide.
        myUniversalDialog.setLayoutHeightWidth(height * 3 / 5, width * 4 / 5);//设置宽高，不设置使用默认值
        myUniversalDialog.setCancelable(true);//是否点击外部关闭弹框
        myUniversalDialog.show();
        //关闭
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUniversalDialog.dismiss();
                // The chosen unit reaches tvUnit only when "tv_sure" is tapped; closing the dialog
                // another way leaves the shown unit unchanged while currentUnitName may already
                // have changed.
                if (!TextUtils.isEmpty(currentUnitName))
                    binding.tvUnit.setText(currentUnitName);
            }
        });
        ListView listview = view.findViewById(R.id.listview);

        List<SelectUnitNameData> list = new ArrayList<>();

        for (int i = 0; i < unitNameAttr.length; i++) {
            SelectUnitNameData data = new SelectUnitNameData();
            data.setName(unitNameAttr[i]);
            list.add(data);
            // The current unit's index is preselected, and it defaults to the first entry when no
            // name matches.
            if (currentUnitName.equals(unitNameAttr[i])) {
                position = i;
            }
        }

        final PublishSelectUnitNameAdapter adapter = new PublishSelectUnitNameAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setItemChecked(position, true);
        adapter.changeState(position);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // currentUnitName is updated only when the tapped row ends up checked; the adapter
                // then redraws its selection state.
                if (listview.getCheckedItemPositions().get(position)) {
                    SelectUnitNameData itemAtPosition = (SelectUnitNameData) parent.getItemAtPosition(position);
                    currentUnitName = itemAtPosition.getName();
                }
                adapter.changeState(position);
            }
        });
    }

    private String imagePathDeal(String str) {
        // Removes the image-style query suffix from a stored URL before MmtUtil.imagePathDeal
        // finishes the path for upload reuse.
        String psyStr = "?x-oss-process=style/psy";
        if (str.contains(psyStr))
            str = str.replace(psyStr, "");
        return MmtUtil.imagePathDeal(str);
    }

    //调用百度SDK初始化定位
    private void initLocation() {
        if (CommonCheckPermissionActivity.checkPermission(PublishRequestBuyActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // The client is stopped on the first callback, and scan span 0 asks for a
                    // single fix. Coordinates are cached, "null" address parts count as empty, the
                    // field gets "province-city", and the cache gets "province-city-district".
                    mLocationClient.stop();
                    if (bdLocation != null) {
                        double longitude = bdLocation.getLongitude();
                        double latitude = bdLocation.getLatitude();
                        PreferencesManager.getInstance().setLatitude(latitude + "");
                        PreferencesManager.getInstance().setLongitude(longitude + "");
                        String province = bdLocation.getAddress().province;
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            province = "";
                        }
                        String city = bdLocation.getAddress().city;
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            city = "";
                        }
                        String district = bdLocation.getAddress().district;
                        if (TextUtils.isEmpty(district) || district.equals("null")) {
                            district = "";
                        }
                        sourceAddress = province + "-" + city;
                        binding.tvShouh.setText(sourceAddress);
                        String localadress = province + "-" + city + "-" + district;
                        PreferencesManager.getInstance().setCity(city);
                        MmtUtil.setLocalAdress(localadress);
                    } else {
                        // A null location clears the cached address and stores "0" as both
                        // coordinates.
                        MmtUtil.setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } else {
            // Without permission, prompts appear only for new requests. The stored flag is 0 until
            // the user declines: before that a rationale dialog requests the permission, and
            // afterwards a dialog offers the app's system settings page.
            if (TextUtils.isEmpty(buyId)) {
                if (PreferencesManager.getInstance().getPermissionLocationBuy() == 0) {
                    CommonContactLimitDialog chatPermissionDialog = new CommonContactLimitDialog(PublishRequestBuyActivity.this);
                    chatPermissionDialog.setTitle("花草宝需要申请位置权限");
                    chatPermissionDialog.setContent("为了帮助您自动填充地址信息，需要获取您的地理位置");
                    chatPermissionDialog.setCancel("不允许");
                    chatPermissionDialog.setConfirm("同意申请");
                    chatPermissionDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                        @Override
                        public void onCancel() {
                            PreferencesManager.getInstance().setPermissionLocationBuy(1);
                        }

                        @Override
                        public void onCommit() {
                            CommonCheckPermissionActivity.requestPermissions(PublishRequestBuyActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_BUY_LOCATION_CODE);
                        }
                    });
                    chatPermissionDialog.show();
                } else {
                    CommonContactLimitDialog contactLimitDialog = new CommonContactLimitDialog(PublishRequestBuyActivity.this);
                    contactLimitDialog.setTitle("提示");
                    contactLimitDialog.setContent("发现您之前拒绝了花草宝使用位置权限，要继续使用请前往手机设置允许花草宝使用位置权限");
                    contactLimitDialog.setCancel("我知道了");
                    contactLimitDialog.setConfirm("去设置");
                    contactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                        @Override
                        public void onCancel() {
                            PreferencesManager.getInstance().setPermissionLocationBuy(1);
                        }

                        @Override
                        public void onCommit() {
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(localIntent);
                        }
                    });
                    contactLimitDialog.show();
                }
            }
        }
    }

    //关闭键盘
    private void closeKeyBoard() {
        CommonUtil.hideSoftKeyBoard(PublishRequestBuyActivity.this);
    }

    //获取违禁词
    private void forbiddenWords() {
        String url = SuffixUtil.buyInfoForbiddenWords;
        // Sent with no parameters. The response is treated as a JSON array of strings: quotes and
        // brackets are removed, then it is split on commas, so ["a","b"] becomes a and b. Failures
        // leave the list null.
        OkHttpManager.getInstance().postAsyn(url, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String data, String reason) {

            }

            @Override
            public void onResponse(String data, String message) {
                if (!TextUtils.isEmpty(data)) {
                    forbiddenWords = data.replaceAll("\"", "").replace("[", "").replace("]", "").split(",");
                }
            }
        });
    }

    //自动定位权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This responds only to PERMISSION_BUY_LOCATION_CODE. A grant retries initLocation; a
        // denial is remembered so the next prompt points to settings.
        if (requestCode == Constants.PERMISSION_BUY_LOCATION_CODE) {
            // An empty result array, which happens when the request is interrupted, is ignored and
            // neither retries nor records a denial.
            if (grantResults.length != 0) {
                int isGrant = grantResults[0];
                if (isGrant == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    PreferencesManager.getInstance().setPermissionLocationBuy(1);
                }
            }
        }
    }
}
