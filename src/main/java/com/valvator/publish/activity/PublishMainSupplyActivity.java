/*
 * Runs the screen where a logged-in user fills in a supply listing, either as a new one or to edit
 * or republish an existing one. Data flows in this order: onCreate reads the launch extras in
 * initData, builds the form in initView and loads the spec parameters in getData. In edit mode,
 * getUpdateInfo fills the form from the server. toPublish checks the form and realCommit posts it.
 * Unsaved changes are found by comparing JSON snapshots: mStartInfo is the baseline and mLastInfo
 * is taken on back or on publish. In edit mode the baseline is set only after both load requests
 * have finished.
 */
package com.valvator.publish.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonSpecificationActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.OutSupplyRequestBean;
import com.valvator.commonlibrary.model.SuppOutBean;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishSelectUnitNameAdapter;
import com.valvator.publish.databinding.PublishActivityMianSupplyBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form state lives in the fields below, and most of it is rebuilt into a JSON snapshot by
 * getSuppOutBeanString. So any field that reaches that method affects both the request body and
 * the change detection on close.
 */
public class PublishMainSupplyActivity extends BaseActivity {
    private PublishActivityMianSupplyBinding binding;
    //图片视频上传view
    private CommonUploadImageVideoView uploadImgView;

    /**
     * Read from the "isInitData" extra. Any value above 0 switches the requests to the edit
     * endpoints and hides the publish button. Only the value 1 skips the success screen after
     * submitting.
     */
    private int isEdit = 0;//是否是编辑(0,1,2)   0什么也不做  1是编辑  2是重新发布
    private CommonWaitingDialog waitingDialog;
    /**
     * When true, toPublish refuses to submit if the snapshot still equals the baseline.
     */
    private boolean isCheckFail = false;//审核不通过的供应进入
    /**
     * Copied into the userProducts JSON. In edit mode it takes the server value, or "0" when that
     * value is empty or "0".
     */
    private String startBatch = "0";//是否入驻

    /**
     * Comma-joined string of uploaded file paths, rebuilt by getPicture before validation and
     * before commit, and cleared in onDestroy.
     */
    private String picture = "";//图片
    /**
     * Defaults to "0" when the extra is missing. In new mode it falls back to categoryId; in edit
     * mode it is overwritten from the server. It is sent as creaId and returned in the result
     * intent.
     */
    private String productId = "0";
    private String userProductId = "";//发布商品id
    private String categoryId = "0";
    private String productname = "";//品种名称
    private String taegetType = "";//父品种id
    private String iosParams = "";//规格
    private String price = "0";//价格

    /**
     * Collects the server copy of the listing in edit mode: pictures and userProducts from
     * bindData, spec JSON from the getData response.
     */
    private OutSupplyRequestBean outSupplyRequestBeanEdit = new OutSupplyRequestBean();
    /**
     * Last successful result from the spec screen. Its "saveData" extra takes priority over
     * speciData when the spec screen is reopened.
     */
    private Intent guigeIntent;
    /**
     * Spec list loaded from the server in edit mode; it is passed as "saveData" only while no spec
     * result has arrived.
     */
    private SpeciData speciData;
    /**
     * Baseline snapshot. A non-empty string is needed before close() or toPublish compare against
     * it, so it starts as "" rather than null.
     */
    private String mStartInfo = "";
    private String mLastInfo = "";
    private CommonCitySelectPopWindow cityListViewPopWindow;//展示地址PopWindow
    private ListView listview;
    /**
     * Unit options for the current product. Index 0 is the default choice, and a length above 1
     * turns on the unit picker dialog.
     */
    private String[] unitNameAttr;//单位
    private PublishSelectUnitNameAdapter adapter;
    private CommonUniversalDialog myUniversalDialog;
    private String currentUnitName;//当前选择的单位
    private String unitName;//单位
    /**
     * Set to false when the server returns no spec items, which also hides the spec row and turns
     * off the required-spec check.
     */
    private boolean isHaveGuige = true;//是否有后台提供的规格
    /**
     * Set when any returned spec item has paramsType 1; toPublish then demands a spec label.
     */
    private boolean isMustParams = false;//是否存在必传的规格参数
    /**
     * Sent as isSeeGoods, with "0" for no and "1" for yes; it is switched by the two option rows
     * and set from user data or server data.
     */
    private String isSeeGoods = "0";//是否经过看货保障认证

    /**
     * Chooses which refresh event is posted after a successful submit.
     */
    private boolean ivEdit = false;//供应编辑进入
    /**
     * getData1 marks the spec response as done and getData2 the content response. getStart waits
     * for both before it takes the edit-mode baseline.
     */
    private boolean getData1 = false;
    private boolean getData2 = false;
    /**
     * Created only when location permission is already granted; it is stopped in the callback
     * after one fix and again in onDestroy.
     */
    private LocationClient mLocationClient;

    /**
     * Starts the screen in new mode, because no "isInitData" extra is put and initData then reads
     * 0. The five extras are the ones initData reads.
     */
    public static void show(Context context, String taegetType, String productId, String productname, String unitName, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("taegetType", taegetType);
        bundle.putString("productId", productId);
        bundle.putString("productname", productname);
        bundle.putString("unitName", unitName);
        bundle.putString("categoryId", categoryId);
        MmtUtil.startActivity(context, PublishMainSupplyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A user id that is empty or "0" counts as not logged in. The user is sent to login and
        // this screen is finished.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_mian_supply);
        String userId = PreferencesManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId) || userId.equals("0")) {
            MessageUtil.showToast("请先登录");
            LoginBindPhoneUtil.getInstance().requestLogin(this, 0);
            finish();
        }
        // Order matters: initView reads isEdit, productId and unitName set by initData, and
        // getData writes to views and snapshots the upload view, both created in initView.
        initData();
        initView();
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing extra gives 0, which is new mode.
        isEdit = getIntent().getIntExtra("isInitData", 0);

        // Null is replaced with "" so later calls such as userProductId.equals("0") in
        // getSuppOutBeanString cannot throw.
        userProductId = getIntent().getStringExtra("userProductId");
        if (userProductId == null) {
            userProductId = "";
        }

        productId = getIntent().getStringExtra("productId");
        if (productId == null) {
            productId = "0";
        }

        categoryId = getIntent().getStringExtra("categoryId");
        if (categoryId == null) {
            categoryId = "0";
        }
        productname = getIntent().getStringExtra("productname");
        taegetType = getIntent().getStringExtra("taegetType");
        if (taegetType == null) {
            taegetType = "";
        }
        unitName = getIntent().getStringExtra("unitName");

        isCheckFail = getIntent().getBooleanExtra("isCheckFail", false);
        ivEdit = getIntent().getBooleanExtra("ivEdit", false);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The waiting dialog is shown only by realCommit and is dismissed in each of its
        // callbacks.
        waitingDialog = new CommonWaitingDialog(this);
        //初始化头部
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("发供应");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void back() {
                close();
            }

            @Override
            public void call() {
            }
        });
        // Inserted at index 0 so the header sits above anything already in llTop.
        binding.llTop.addView(topHeadView, 0);

        //图片
        uploadImgView = new CommonUploadImageVideoView(this, "添加图片或视频(最多9张)", true);
        uploadImgView.setStatus("6");
        uploadImgView.setStarVisible(true);
        uploadImgView.setIdentify(true);
        uploadImgView.setSortShow(true);
        binding.llPicgroup.addView(uploadImgView);

        // Edit and republish share this branch: publish is hidden, the save and delete row is
        // shown and the existing listing is fetched. Republish differs only in the save label.
        if (isEdit > 0) {
            //编辑&&重新发布
            binding.tvPublish.setVisibility(View.GONE);
            if (isEdit == 2) {
                //重新发布
                binding.tvSave.setText("重新发布");
            }
            binding.llDeleteSave.setVisibility(View.VISIBLE);
            getUpdateInfo();
        } else {
            //新发供应

            if (TextUtils.isEmpty(productId) || productId.equals("0")) {
                productId = categoryId;
            }

            // The first entry becomes the selected unit. With one entry the arrow is hidden and
            // the unit row stays static; with more, the picker dialog is built and wired to the
            // unit row.
            unitNameAttr= MmtUtil.getCommasArray(unitName);
            currentUnitName = unitNameAttr[0];

            if (unitNameAttr.length == 1) {
                //只有一个单位
                binding.ivArrowDown.setVisibility(View.GONE);
            } else {
                initSelectDialog();
                binding.llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myUniversalDialog.show();
                    }
                });
                binding.ivArrowDown.setVisibility(View.VISIBLE);

                binding.tvUnit.setTextColor(getResources().getColor(R.color.color_45bf23));
            }

            binding.tvUnit.setText(unitNameAttr[0]);
            binding.tvName.setText(productname);
            //先取本地地址---------------------------------------------------------------------------
            if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
                String sourceAddress = ContextUtils.getAppContext().getLocalAdress();
                if (sourceAddress.contains("-")) {
                    int index = sourceAddress.lastIndexOf("-");
                    if (index > 0) {
                        String address = sourceAddress.substring(0, index);
                        binding.tvPlace.setText(address);
                    }
                }
            }
            //获取图片或视频地址---------------------------------------------------------------------
            initLocation();
        }

        //修改供应地
        binding.tvPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the place text opens the region picker anchored under the header.
                showCityPopWindow();
            }
        });

        //保存
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save and publish both go through toPublish, so they share every check.
                toPublish();
            }
        });

        //删除
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSupply();
            }
        });

        //点击选中是否看货
        binding.llArrowIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "yes" option can be chosen only when the user's own see-goods flag is
                // non-empty and not "0". Otherwise a dialog offers to open the sign-up page, and
                // isSeeGoods stays unchanged.
                String isSeesGoods = MmtUtil.getUserData().getIsSeeGoods();
                if (TextUtils.isEmpty(isSeesGoods) || isSeesGoods.equals("0")) {
                    CommonHintDialog hintDialog = new CommonHintDialog(PublishMainSupplyActivity.this);
                    hintDialog.setTitles("提示");
                    hintDialog.setConfirmButtonText("立刻开通");
                    hintDialog.setCacelButtonText("暂不开通");
                    hintDialog.setMessages("您还未开通看货保障");
                    hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {

                        }

                        @Override
                        public void doConfirm() {
                            CommonLinkDetailActivity.show(PublishMainSupplyActivity.this, InterfaceUrl.KTKH, "发布供应-开通看货保障弹窗");
                        }
                    });
                    hintDialog.show();
                } else {
                    isSeeGoods = "1";
                    // The issue icon marks the chosen option and the noissue icon the other, so
                    // the two backgrounds are always set as a swapped pair.
                    binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
                    binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));

                }
            }
        });

        //点击不选择是否看货
        binding.llArrowNoissue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "no" is always allowed and swaps the icon pair the other way.
                isSeeGoods = "0";
                binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
                binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));
            }
        });

        //判断价格
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside afterTextChanged calls this watcher again with the corrected
                // text, which passes the checks and ends the loop. A leading "." becomes "0." with
                // the cursor at index 2. Text rejected by isOnlyPointNumber loses its last
                // character. A two-character value such as "05" becomes "5".
                try {
                    String temp = s.toString();
                    if (!TextUtils.isEmpty(temp)) {
                        if (temp.startsWith(".")) {
                            temp = "0.";
                            binding.etPrice.setText(temp);
                            binding.etPrice.setSelection(2);
                        } else if (temp.length() > 0) {
                            if (!MmtUtil.isOnlyPointNumber(temp)) {
                                MessageUtil.showToast("最多输入两位小数");
                                temp = temp.substring(0, temp.length() - 1);
                                binding.etPrice.setText(temp);
                                binding.etPrice.setSelection(temp.length());
                            }
                            if (temp.length() == 2 && temp.startsWith("0") && !temp.endsWith(".")) {
                                temp = temp.substring(1, temp.length());
                                binding.etPrice.setText(temp);
                                binding.etPrice.setSelection(temp.length());
                            }
                        }
                        // Caps the value: typing "100000000" (above 10000000) trims it to
                        // "10000000". A parse failure is only logged and leaves the text as it is.
                        double priceTemp = Double.parseDouble(temp);
                        if (priceTemp > 10000000) {
                            MessageUtil.showToast("输入已达上限");
                            temp = temp.substring(0, temp.length() - 1);
                            binding.etPrice.setText(temp);
                            binding.etPrice.setSelection(temp.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //判断数量
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any leading zero clears the whole field, so both "0" and "05" become empty. The
                // nested call caused by setText("") sees empty text and does nothing.
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    if (temp.startsWith("0")) {
                        binding.etNum.setText("");
                        MessageUtil.showToast("数量不能为0");
                        return;
                    }
                    Long num;
                    // Too many digits for a long makes parseLong throw, and Long.MAX_VALUE is used
                    // so the text counts as over the limit. For example "1234567890" is over
                    // 999999999.9 and is trimmed to "123456789".
                    try {
                        num = Long.parseLong(temp);
                    } catch (NumberFormatException e) {
                        num = Long.MAX_VALUE;
                    }
                    if (num > 999999999.9 || num == 1000000000) {
                        MessageUtil.showToast("输入已达上限");
                        temp = s.toString();
                        temp = temp.substring(0, temp.length() - 1);
                        binding.etNum.setText(temp);
                        binding.etNum.setSelection(temp.length());
                    }
                }
            }
        });

        //判断输入备注
        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String str = s.toString();
                    if (!TextUtils.isEmpty(str)) {
                        // Notes are capped at 500 characters by cutting the text and moving the
                        // cursor to its end.
                        if (str.length() > 500) {
                            MessageUtil.showToast("输入已达上限");
                            str = str.substring(0, 500);
                            binding.etNote.setText(str);
                            binding.etNote.setSelection(str.length());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //点击规格
        binding.llGuige.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The bundle passes the current product and type to the spec screen. userProductId
                // is added only in new mode when it is non-empty.
                Bundle bundle = new Bundle();
                bundle.putString("guige", "0");
                bundle.putString("taegetType", taegetType);
                bundle.putString("productId", productId);
                bundle.putString("productName", productname);
                bundle.putString("status", "0");
                if (isEdit == 0 && !TextUtils.isEmpty(userProductId)) {
                    bundle.putString("userProductId", userProductId);
                }

                // The earlier selection is passed back so the spec screen opens with it: the last
                // spec result first, otherwise the spec data loaded from the server.
                if (guigeIntent != null) {
                    bundle.putSerializable("saveData", guigeIntent.getSerializableExtra("saveData"));
                } else {
                    if (speciData != null) {
                        bundle.putSerializable("saveData", speciData);
                    }
                }
                bundle.putString("titleName", "选择规格");
                // Request code 1005 is the one onActivityResult checks to take the spec label and
                // JSON back.
                MmtUtil.startActivity(PublishMainSupplyActivity.this, CommonSpecificationActivity.class, bundle, 1005);
            }
        });
        binding.tvPublish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toPublish();
            }
        });

    }

    /**
     * Edit mode asks editParams for the saved spec values of userProductId. New mode asks
     * corebizParams for the spec template of the product, using ownerId "0", status "0" and creaId
     * set to productId.
     */
    private void getData() {
        Map<String, Object> data = new HashMap<>();
        String url = SuffixUtil.editParams;
        if (isEdit > 0) {
            data.put("userProductId", userProductId);
        } else {
            url = SuffixUtil.corebizParams;
            data.put("ownerId", "0");
            data.put("taegetType", taegetType);
            data.put("creaId", productId);
            data.put("status", "0");

            //判断看货保障有无认证
            String isSeesGoods = MmtUtil.getUserData().getIsSeeGoods();
            if (TextUtils.isEmpty(isSeesGoods) || isSeesGoods.equals("0")) {
                isSeeGoods = "0";
                //选中 否
                binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
                //不选中
                binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));
            } else {
                //默认是   （0 否 ， 1是）
                isSeeGoods = "1";
                //选中
                binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
                //不选中 否
                binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));
            }
            // In new mode the baseline is taken at once, before the response, so it covers the
            // prefilled name, unit, cached place and default see-goods choice.
            mStartInfo = getInfoSnapshot();
        }
        OkHttpManager.getInstance().postAsyn(url, data, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

            }

            @Override
            public void onErrorMessage(String data, String info) {
                MessageUtil.showToast(info);
            }

            @Override
            public void onResponse(String data, String info) {
                try {
                    // The response data is a bare JSON array, so it is wrapped as {"data": [...]}
                    // before being parsed into SpeciData.
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray(data);
                    jsonObject.put("data", jsonArray);
                    SpeciData speciDatas = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    // An empty or unparsable result hides the spec row, so toPublish no longer
                    // asks for a spec.
                    if (speciDatas == null || speciDatas.getData().size() == 0) {
                        //隐藏规格
                        binding.llGuige.setVisibility(View.GONE);
                        isHaveGuige = false;
                    } else {
                        List<SpeciItemData> list = speciDatas.getData();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getParamsType() == 1) {
                                //必选
                                isMustParams = true;
                            }
                        }
                    }


                    // Edit mode only. The saved specs become speciData, iosParams and a label with
                    // one "name:value," per item, or "name:value-max," when a max is set. For
                    // example an item height with value 1 and max 2 gives "height:1-2,", and the
                    // trailing comma is kept.
                    if (isEdit > 0) {
                        speciData = speciDatas;
                        if (speciData != null) {
                            if (speciData.getData() != null) {
                                //编辑
                                String guige = "";
                                iosParams = GsonUtil.toJSON(speciData.getData());
                                for (SpeciItemData item : speciData.getData()) {
                                    if (TextUtils.isEmpty(item.getValueMax())) {
                                        guige = guige + item.getParamsName() + ":" + item.getValue() + ",";
                                    } else {
                                        guige = guige + item.getParamsName() + ":" + item.getValue() + "-" + item.getValueMax() + ",";
                                    }

                                }
                                if (!TextUtils.isEmpty(guige)) {
                                    binding.tvGuige.setText(guige);
                                }
                                outSupplyRequestBeanEdit.setIosParams(iosParams);

                                // Marks the spec half of the edit load as done; getStart takes the
                                // baseline once getUpdateInfo has also finished.
                                getData1 = true;
                                getStart();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error is only logged, and the flags stay unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    //选单位
    private void initSelectDialog() {

        // Unit picker dialog. Its size comes from the screen: for example a 2000 by 1000 screen
        // gives a dialog 1200 high and 800 wide, since height is passed before width.
        myUniversalDialog = new CommonUniversalDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.publish_dialog_select_unit, null);
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        myUniversalDialog.setLayoutView(view);
        int screenHeight = SystemUtil.getScreenHeight(this);
        int screenWidth = SystemUtil.getScreenWidth(this);
        myUniversalDialog.setLayoutHeightWidth(screenHeight * 3 / 5, screenWidth * 4 / 5);
        myUniversalDialog.setCancelable(true);

        View tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog and shows the last tapped unit in tvUnit. Until
                // confirm, only currentUnitName changes.
                myUniversalDialog.dismiss();
                if (!TextUtils.isEmpty(currentUnitName)) {
                    binding.tvUnit.setText(currentUnitName);
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.color_45bf23));
                }
            }
        });
        listview = view.findViewById(R.id.listview);

        // Builds one row per unit and preselects the row matching currentUnitName, or row 0 when
        // none matches.
        List<SelectUnitNameData> list = new ArrayList<>();
        int position = 0;
        SelectUnitNameData bean;
        for (int i = 0; i < unitNameAttr.length; i++) {
            bean = new SelectUnitNameData();
            bean.setName(unitNameAttr[i]);
            list.add(bean);
            if (currentUnitName.equals(unitNameAttr[i])) {
                position = i;
            }
        }
        adapter = new PublishSelectUnitNameAdapter(PublishMainSupplyActivity.this, list);
        listview.setAdapter(adapter);
        listview.setItemChecked(position, true);
        adapter.changeState(position);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The name is taken only when the list reports the tapped row as checked after the
                // tap; the adapter's highlight is updated in either case.
                if (listview.getCheckedItemPositions().get(position)) {
                    SelectUnitNameData data = (SelectUnitNameData) adapterView.getItemAtPosition(position);
                    currentUnitName = data.getName();
                }
                adapter.changeState(position);
            }
        });

        final TextView tvMore = view.findViewById(R.id.tv_more);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // When scrolling stops, the "more" hint is hidden if the last row is visible and
                // shown otherwise.
                if (i == SCROLL_STATE_IDLE) {
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        tvMore.setVisibility(View.GONE);
                    } else {
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * 关闭
     */
    @Override
    public void onBackPressed() {
        // The back key goes through the same change check as the header's back button.
        close();
    }

    /**
     * 内容有修改时提示，否则直接返回
     */
    private void close() {
        // Builds the same snapshot shape as getInfoSnapshot and compares it with the baseline. A
        // difference shows the new or edit leave dialog; no difference leaves at once.
        OutSupplyRequestBean tempBean = new OutSupplyRequestBean();
        tempBean.setUserProducts(getSuppOutBeanString());
        tempBean.setPicture(uploadImgView.getUploadImgBeanArrayList());
        tempBean.setIosParams(iosParams);
        mLastInfo = GsonUtil.toJSON(tempBean);
        //新增发布
        if (isEdit == 0) {
            if (!mStartInfo.equals(mLastInfo)) {
                confirmDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            //编辑供应
            if (!mStartInfo.equals(mLastInfo)) {
                confirmUpDialog();
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Loads the saved listing for userProductId. A network failure shows a toast and closes the
     * screen unless it is already finishing. A success fills the form and marks the content half
     * as done.
     */
    private void getUpdateInfo() {
        Map<String, Object> object = new HashMap<>();
        object.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, object, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing()) {
                    MessageUtil.showToast("发布异常,请稍后再试");
                    finish();
                }
            }

            @Override
            public void onErrorMessage(String data, String info) {
                MessageUtil.showToast(info);
            }

            @Override
            public void onResponse(String data, String info) {
                EditContentData editContentData = GsonUtil.parseObject(data, EditContentData.class);
                if (editContentData != null) {
                    bindData(editContentData);
                    getData2 = true;
                    getStart();
                }
            }
        });
    }

    /**
     * The two edit requests can answer in any order, so the baseline is taken only when both flags
     * are set. Otherwise it would miss either the form values or the spec JSON.
     */
    private void getStart() {
        if (getData1 && getData2) {
            OutSupplyRequestBean tempBean = new OutSupplyRequestBean();
            tempBean.setUserProducts(getSuppOutBeanString());
            tempBean.setPicture(uploadImgView.getUploadImgBeanArrayList());
            tempBean.setIosParams(iosParams);
            mStartInfo = GsonUtil.toJSON(tempBean);
        }
    }

    /**
     * Snapshot made of the userProducts JSON, the upload list and iosParams; the same three parts
     * are compared in close() and toPublish.
     */
    private String getInfoSnapshot() {
        OutSupplyRequestBean tempBean = new OutSupplyRequestBean();
        tempBean.setUserProducts(getSuppOutBeanString());
        tempBean.setPicture(uploadImgView.getUploadImgBeanArrayList());
        tempBean.setIosParams(iosParams);
        return GsonUtil.toJSON(tempBean);
    }

    /**
     * The comma-split arrays line up by position with mapPicMove. Item i uses picture[i],
     * address[i] and timeArry[i]. Missing addresses or times stay as empty arrays, so no index is
     * read past their end.
     */
    private void bindData(EditContentData data) {
        ArrayList<UploadImgBean> list = new ArrayList<>();
        String[] picture = data.getPicture().split(",");
        String addressList = data.getAddressList();
        String shootingTime = data.getShootingTime();
        String[] address = new String[]{};
        String[] timeArry = new String[]{};
        if (!TextUtils.isEmpty(addressList)) {
            address = addressList.split(",");
        }
        if (!TextUtils.isEmpty(shootingTime)) {
            timeArry = shootingTime.split(",");
        }

        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        if (mapPicMove.size() > 0) {
            for (int i = 0; i < mapPicMove.size(); i++) {
                MapPicMoveData bean = mapPicMove.get(i);

                // For a video item, the shown path and thumbnail come from the file name with the
                // prefix. rangePath is picture[i] up to its "#", so "v.mp4#v.jpg" gives "v.mp4";
                // if that fails it stays "". Address and time are set to the "#" placeholder.
                if (bean.getType() == 1) {//视频
                    UploadImgBean picData = new UploadImgBean();
                    //展示路径
                    String onlyPicFile = FileUtil.getPicStrNoSuffix(bean.getFiles());
                    String onlyVideoFile = FileUtil.getVideoStr(bean.getFiles());
                    String showPath = data.getPrefix() + onlyPicFile;
                    String rangePath = "";
                    picData.setFileType(1);
                    try {
                        rangePath = picture[i].substring(0, picture[i].indexOf("#"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String localPath = data.getGyvoiPrefix() + rangePath;
                    picData.setRangePath(rangePath);
                    picData.setUploadStatus(1);
                    picData.setShowPath(showPath);
                    picData.setLocalPath(localPath);

                    picData.setVideoThumbnailLocalPath(showPath);
                    picData.setVideoThumbnailShowPath(showPath);
                    picData.setVideoThumbnailRangePath(onlyPicFile);
                    picData.setVid(onlyVideoFile);

                    picData.setTime("#");
                    picData.setAddress("#");


                    list.add(picData);

                } else if (bean.getType() == 0) {//图片
                    String rangePath = bean.getFiles();
                    String showPath = data.getPrefix() + rangePath;
                    UploadImgBean picData = new UploadImgBean();

                    picData.setFileType(0);
                    picData.setRangePath(rangePath);
                    picData.setUploadStatus(1);
                    picData.setShowPath(showPath);
                    picData.setLocalPath(showPath);

                    if (address.length > i) {
                        String addres = address[i];
                        if (TextUtils.isEmpty(addres)) {
                            addres = "#";
                        }
                        picData.setAddress(addres);
                    }
                    if (timeArry.length > i) {
                        String time = timeArry[i];
                        if (TextUtils.isEmpty(time)) {
                            time = "#";
                        }
                        picData.setTime(time);
                    }
                    list.add(picData);
                }

            }
            // The upload view's list is replaced only when the server returned at least one file.
            uploadImgView.setUploadImgBeanArrayList(list);
        }
        outSupplyRequestBeanEdit.setPicture(uploadImgView.getUploadImgBeanArrayList());
        outSupplyRequestBeanEdit.setUserProducts(getEditStartUserProducts(data));

        //配置是否看货保障（0否，1是）默认0
        String isSeeGoodsStr = data.getIsSeeGoods();
        // The literal text "null" is treated like an empty value, so see-goods falls back to "0".
        if (TextUtils.isEmpty(isSeeGoodsStr) || isSeeGoodsStr.equals("null")) {
            isSeeGoods = "0";
        } else {
            isSeeGoods = isSeeGoodsStr;
        }
        if (isSeeGoods.equals("0")) {
            //选中 否
            binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
            //不选中
            binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));
        } else {
            //选中
            binding.ivArrowIssue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_issue));
            //不选中 否
            binding.ivArrowNoissue.setBackground(getResources().getDrawable(R.mipmap.icon_corebiz_noissue));
        }
        // Edit mode takes the product from the server, replacing whatever the launch extras gave.
        productname = data.getProductName();
        productId = data.getProductId();

        binding.tvName.setText(productname);
        binding.tvPlace.setText(data.getFullAreaName());
        String num_str = data.getNum();
        // Quantity and price stay blank when the server value is empty or "0", which keeps the
        // form's own "0" defaults in getSuppOutBeanString consistent.
        if (!TextUtils.isEmpty(num_str) && !num_str.equals("0")) {
            binding.etNum.setText(data.getNum());
        }
        String priceStr = data.getPrice();
        String startBatchStr = data.getStartBatch();
        price = data.getPrice();
        if (!TextUtils.isEmpty(startBatchStr) && !startBatchStr.equals("0")) {
            startBatch = data.getStartBatch();
        } else {
            startBatch = "0";
        }
        // Same unit setup as new mode, except that the selected unit is the saved one rather than
        // the first option.
        unitNameAttr = MmtUtil.getCommasArray(data.getUnitName());
        currentUnitName = data.getUnit();
        if (unitNameAttr.length == 1) {
            //只有一个单位
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            initSelectDialog();
            binding.llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myUniversalDialog.show();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
            binding.tvUnit.setTextColor(getResources().getColor(R.color.color_45bf23));
        }
        binding.tvUnit.setText(data.getUnit());
        binding.tvUnit.setTextColor(getResources().getColor(R.color.color_45bf23));
        if (!TextUtils.isEmpty(priceStr) && !priceStr.equals("0")) {
            binding.etPrice.setText(priceStr);
        }
        binding.etNote.setText(data.getNote());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A spec result carries the display label in "getbaen" and the spec JSON in "baen". Every
        // other result goes to the upload view, which handles its own picking requests.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null) {
                guigeIntent = data;
                binding.tvGuige.setText(data.getStringExtra("getbaen"));
                iosParams = guigeIntent.getStringExtra("baen");
            }
        } else {
            if (uploadImgView != null) {
                uploadImgView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 显示省市区的选择界面
     */
    private void showCityPopWindow() {
        // The current place text is handed to the picker as its starting choice. Each level's
        // choice overwrites tvPlace, and the province choice "全部" is shown as "全国" instead.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String position) {
                if (position.equals("全部")) {
                    position = "全国";
                }
                binding.tvPlace.setText(position);
                binding.tvPlace.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            @Override
            public void setCityText(String position) {
                binding.tvPlace.setText(position);
                binding.tvPlace.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            @Override
            public void setDistrictText(String position) {
                binding.tvPlace.setText(position);
                binding.tvPlace.setTextColor(getResources().getColor(R.color.common_text_color));
            }
        }, binding.tvPlace.getText().toString());
        cityListViewPopWindow.showAsDropDown(binding.llTop);

        cityListViewPopWindow.setOutsideTouchable(true);
        // Alpha 1f is set both on show and on dismiss, so the window stays fully opaque while the
        // dim flag is added.
        setPopWindowbackgroundAlpha(1f);
        //设置消失监听
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f); //0.0-1.0
            }
        });
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAplha 0.0-1.0
     */
    private void setPopWindowbackgroundAlpha(float bgAplha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAplha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a location request that may still be running when the screen closes.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        picture = "";
    }

    /**
     * Builds the server's userProducts JSON for the edit copy. userProductId is left out when it
     * is "0".
     */
    private String getEditStartUserProducts(EditContentData data) {
        SuppOutBean suppOutBean = new SuppOutBean();
        if (!userProductId.equals("0")) {
            suppOutBean.setUserProductID(userProductId);
        }
        suppOutBean.setProductName(data.getProductName());
        suppOutBean.setPrice(data.getPrice());
        suppOutBean.setInvalidDate(data.getInvalidDate());
        suppOutBean.setNote(data.getNote());
        suppOutBean.setNum(data.getNum());
        suppOutBean.setSourceAddress(data.getSourceAddress());
        suppOutBean.setProvideService(data.getProvideService());
        suppOutBean.setStartBatch(data.getStartBatch());
        return GsonUtil.toJSON(suppOutBean);
    }

    /**
     * Posts the listing. Pictures and video ids are sent as comma strings. Address and time lists
     * are added only when at least one item has a real value, and the address details only for new
     * listings.
     */
    private void realCommit() {
        waitingDialog.setMessage("正在上传中…");
        waitingDialog.show();
        picture = getPicture();//图片以 ，分隔
        String videoId = videoIdPicture();//以 ，分隔

        Map<String, Object> data = new HashMap<>();
        data.put("userProducts", getSuppOutBeanString());
        data.put("iosParams", iosParams);

        data.put("picture", picture);
        data.put("move", "");

        if (isEdit > 0) {
            data.put("userProductId", userProductId);
        } else {
            String adrDetailStr = getAddressDetailList();
            if (!TextUtils.isEmpty(adrDetailStr)) {
                data.put("adrDetailList", adrDetailStr);
            }
        }
        String addressStr = getAddressList();
        if (!TextUtils.isEmpty(addressStr)) {
            data.put("addressList", addressStr);
        }
        String timeStr = getShootingTime();
        if (!TextUtils.isEmpty(timeStr)) {
            data.put("shootingTime", timeStr);
        }

        data.put("videoIdPicture", videoId);
        // Both buttons are disabled while the request runs, to block a second submit; every
        // callback turns them back on.
        binding.tvSave.setEnabled(false);
        binding.tvPublish.setEnabled(false);

        OkHttpManager.getInstance().postAsyn(isEdit > 0 ? SuffixUtil.editProducts : SuffixUtil.issueSupply, data, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(PublishMainSupplyActivity.this, "supply_confirm_to_release", map);
            }

            @Override
            public void onErrorMessage(String data, String info) {
                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                // The status code in the error body picks the reaction. 1436 opens the real-name
                // dialog, 1423 calls the publish-limit handler, 1426 asks to bind a phone, 1421
                // shows a fixed message, and any other code shows the server text.
                int code = GsonUtil.getStatus(data);
                if (code == 1436) {
                    //未实名认证
                    toRealNameAuth();
                } else if (code == 1423) {
                    MmtUtil.publishSupplyLimit(PublishMainSupplyActivity.this);
                } else if (code == 1421) {
                    MessageUtil.showToast("发布失败");
                } else if (code == 1426) {
                    MessageUtil.showToast("您未绑定手机号");
                    LoginBindPhoneUtil.getInstance().requestBind(PublishMainSupplyActivity.this);
                } else {
                    MessageUtil.showToast(info);
                }
                waitingDialog.dismiss();
            }

            @Override
            public void onResponse(String data, String info) {
                // New listings and republish show the success screen; plain edit (1) does not.
                if (isEdit != 1) {
                    PublishSuccessfulActivity.show(PublishMainSupplyActivity.this, data, 3, false);
                }
                Intent intent = new Intent();
                intent.putExtra("bundKey1", productId);
                setResult(RESULT_OK, intent);

                // After an edit or republish, an event carrying the old listing id is posted. Then
                // either the update event (ivEdit) or the general publishing event is posted,
                // followed by closing the activity list and this screen.
                if (isEdit > 0) {
                    BaseEvent event4 = new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_DELETEOUT);
                    event4.setBusinessId(userProductId);
                    EventBus.getDefault().post(event4);
                }
                if (ivEdit) {
                    BaseEvent event4 = new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA);
                    event4.setBusinessId(userProductId);
                    EventBus.getDefault().post(event4);
                } else {
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                }

                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                waitingDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("type", isEdit);
                MobclickAgent.onEventObject(PublishMainSupplyActivity.this, "supply_publish_success", map);
                ContextUtils.getAppContext().finishActivityList();
                finish();

            }
        });
    }

    /**
     * Confirming logs a visit record, opens the real-name intro screen and records an analytics
     * event; cancel does nothing.
     */
    private void toRealNameAuth() {
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("请进行实名认证");
        hintDialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
        hintDialog.setConfirmButtonText("去认证");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {
                addBrowseRecord("实名弹窗");
                ARouterUtil.showMineRelnameIntroduceActivity();
                MmtUtil.setUmAgent(PublishMainSupplyActivity.this, "realName_authing", "发布供应");
            }
        });
        hintDialog.show();
    }

    /**
     * 记录浏览页面
     */
    private void addBrowseRecord(String vistorPage) {
        // Posted without waiting for or handling the result; all three callbacks are empty.
        Map<String, Object> params = new HashMap<>();
        params.put("vistorPage", vistorPage);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String data, String info) {

            }

            @Override
            public void onResponse(String data, String info) {
            }
        });
    }

    /**
     * Leave dialog for new listings: the confirm button keeps the user editing, and the cancel
     * button finishes the screen without saving.
     */
    private void confirmDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("您即将关闭供应");
        commonHintDialog.setMessages("“发布供应”是您生意的开始，只要1分钟，动动手指，您就可以让全国的采购商都看到您发布的供应！这一切都是免费的！");
        commonHintDialog.setConfirmButtonText("继续编辑");
        commonHintDialog.setCacelButtonText("暂不发布");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {  //暂不发布
                finish();
            }

            @Override
            public void doConfirm() {//继续编辑

            }
        });
        commonHintDialog.show();
    }

    /**
     * 编辑弹窗
     */
    private void confirmUpDialog() {
        // The button labels are reversed compared with their callbacks: the confirm button,
        // labelled cancel, stays, while the cancel button, labelled confirm, finishes without
        // saving.
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("您即将关闭供应");
        commonHintDialog.setMessages("您所修改的供应未保存，是否返回？");
        commonHintDialog.setConfirmButtonText("取消");
        commonHintDialog.setCacelButtonText("确认");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {  //确认
                finish();
            }

            @Override
            public void doConfirm() {//取消

            }
        });
        commonHintDialog.show();
    }


    /**
     * Only items with upload status 1 are included. A video is written as "range#thumbnail". For
     * example an image "a.jpg" and a video "v.mp4" with thumbnail "v.jpg" give
     * "a.jpg,v.mp4#v.jpg".
     */
    private String getPicture() {
        ArrayList<UploadImgBean> pictureData = uploadImgView.getUploadImgBeanArrayList();
        String pictureStr = "";
        if (pictureData.size() > 0) {
            for (int i = 0; i < pictureData.size(); i++) {
                UploadImgBean bean = pictureData.get(i);
                if (bean.getUploadStatus() != 1) {
                    continue;
                }
                if (pictureStr.equals("")) {
                    pictureStr = bean.getRangePath();//照片地址（相对路径）
                    if (bean.getFileType() == 1) {//視頻
                        pictureStr = pictureStr + "#" + bean.getVideoThumbnailRangePath();//照片地址（相对路径）
                    }
                } else {
                    pictureStr = pictureStr + "," + bean.getRangePath();
                    if (bean.getFileType() == 1) {//視頻
                        pictureStr = pictureStr + "#" + bean.getVideoThumbnailRangePath();//照片地址（相对路径）
                    }
                }
            }
        }
        return pictureStr;
    }

    /**
     * Unlike getPicture, every item counts whatever its upload status. An empty address becomes
     * "#", so two items, "X" and one with no address, give "X,#". If every entry is "#", "" is
     * returned so realCommit leaves the field out.
     */
    private String getAddressList() {
        ArrayList<UploadImgBean> pictureData = uploadImgView.getUploadImgBeanArrayList();
        String picturestr = "";
        boolean isAddres = true;
        if (pictureData.size() > 0) {
            for (int i = 0; i < pictureData.size(); i++) {
                UploadImgBean itemBean = pictureData.get(i);
                String address = itemBean.getAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "#";
                }
                if (picturestr.equals("")) {
                    picturestr = address;
                } else {
                    picturestr = picturestr + "," + address;
                }

                if (!address.equals("#")) {
                    isAddres = false;
                }
            }
        }
        if (isAddres) {
            return "";
        }
        return picturestr;
    }

    /**
     * Same rule as getAddressList but for the detailed address. An all-"#" result becomes "" and
     * is not sent.
     */
    private String getAddressDetailList() {
        ArrayList<UploadImgBean> pictureData = uploadImgView.getUploadImgBeanArrayList();
        String picurestr = "";
        boolean isAddres = true;
        if (pictureData.size() > 0) {
            for (int i = 0; i < pictureData.size(); i++) {
                UploadImgBean itemBean = pictureData.get(i);
                String addressDetail = itemBean.getAddressDetail();
                if (TextUtils.isEmpty(addressDetail)) {
                    addressDetail = "#";
                }
                if (picurestr.equals("")) {
                    picurestr = addressDetail;
                } else {
                    picurestr = picurestr + "," + addressDetail;
                }

                if (!addressDetail.equals("#")) {
                    isAddres = false;
                }
            }
        }
        if (isAddres) {
            return "";
        }
        return picurestr;
    }

    /**
     * Same rule for shooting times: "#" fills gaps and all gaps give "".
     */
    private String getShootingTime() {
        ArrayList<UploadImgBean> pictureData = uploadImgView.getUploadImgBeanArrayList();
        String picturestr = "";
        boolean isAddres = true;
        if (pictureData.size() > 0) {
            for (int i = 0; i < pictureData.size(); i++) {
                UploadImgBean itemBean = pictureData.get(i);
                String time = itemBean.getTime();
                if (TextUtils.isEmpty(time)) {
                    time = "#";
                }
                if (picturestr.equals("")) {
                    picturestr = time;
                } else {
                    picturestr = picturestr + "," + time;
                }

                if (!time.equals("#")) {
                    isAddres = false;
                }
            }
        }
        if (isAddres) {
            return "";
        }
        return picturestr;
    }

    /**
     * Same filtering as getPicture, but a video contributes its vid instead of its path: an image
     * "a.jpg" and a video with vid "id1" and thumbnail "v.jpg" give "a.jpg,id1#v.jpg".
     */
    private String videoIdPicture() {
        ArrayList<UploadImgBean> pictureData = uploadImgView.getUploadImgBeanArrayList();
        String pictureStr = "";
        if (pictureData.size() > 0) {
            for (int i = 0; i < pictureData.size(); i++) {
                UploadImgBean bean = pictureData.get(i);
                if (bean.getUploadStatus() != 1) {
                    continue;
                }
                if (pictureStr.equals("")) {
                    if (bean.getFileType() == 1) {//視頻
                        pictureStr = bean.getVid() + "#" + bean.getVideoThumbnailRangePath();//照片地址（相对路径）
                    } else {
                        pictureStr = bean.getRangePath();
                    }
                } else if (bean.getFileType() == 1) {//視頻
                    pictureStr = pictureStr + "," + bean.getVid() + "#" + bean.getVideoThumbnailRangePath();//照片地址（相对路径）
                } else {
                    pictureStr = pictureStr + "," + bean.getRangePath();
                }

            }
        }
        return pictureStr;
    }


    ///----------------------------按钮点击-----------------------------------
    private void toPublish() {
        //判断规格是否选择
        String specification = binding.tvGuige.getText().toString();
        // Rejects zero written as "0", "0.0" or "0.00", the bare "0.", and leading zeros such as
        // "05". An empty price passes these checks and is sent as "0" by getSuppOutBeanString.
        price = binding.etPrice.getText().toString();
        if (price.equals("0") || price.equals("0.0") || price.equals("0.00")) {
            MessageUtil.showToast("价格不能为0");
            return;
        }
        if (price.equals("0.")) {
            MessageUtil.showToast("价格数据格式错误");
            return;
        }
        if (price.startsWith("0") && !price.startsWith("0.")) {
            MessageUtil.showToast("价格数据格式错误");
            return;
        }

        // The spec label is required only when the server returned specs and at least one of them
        // is marked required.
        if (isMustParams && isHaveGuige && TextUtils.isEmpty(specification)) {
            MessageUtil.showToast("您未选择规格");
            Map<String, Object> map = new HashMap<>();
            map.put("failreason", "未选择规格");
            MobclickAgent.onEventObject(PublishMainSupplyActivity.this, "supply_confirm_to_release", map);
            return;
        }
        // A listing that failed review must differ from its loaded baseline before it can be sent
        // again.
        if (isCheckFail) {
            OutSupplyRequestBean tempBean = new OutSupplyRequestBean();
            tempBean.setUserProducts(getSuppOutBeanString());
            tempBean.setPicture(uploadImgView.getUploadImgBeanArrayList());
            tempBean.setIosParams(iosParams);
            mLastInfo = GsonUtil.toJSON(tempBean);
            if (mStartInfo.equals(mLastInfo)) {
                MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                Map<String, Object> map = new HashMap<>();
                map.put("failreason", "审核不通过供应没修改");
                MobclickAgent.onEventObject(PublishMainSupplyActivity.this, "supply_confirm_to_release", map);
                return;
            }
        }
        boolean haveImgData = true;

        // Items still with upload status 3 block the submit with a wait dialog. With none, an
        // empty uploaded-picture string asks for images instead of submitting.
        picture = getPicture();//图片以 ，分隔
        if (TextUtils.isEmpty(picture)) {
            haveImgData = false;
        }

        if (isHaveUploading()) {
            confirmDialogUploading();
        } else {
            if (haveImgData) {
                //提交
                realCommit();
            } else {
                dialogPic();
            }
        }
    }


    /**
     * Turns the form into the userProducts JSON used both in requests and in snapshots. Empty
     * price and quantity become "0", and coordinates come from preferences written by the location
     * callback. Product and category ids are blank in edit mode.
     */
    private String getSuppOutBeanString() {
        EditContentData suppOutBean = new EditContentData();
        if (!userProductId.equals("0")) {
            suppOutBean.setUserProductId(userProductId);
        }

        suppOutBean.setProductName(productname);
        suppOutBean.setUnitName(binding.tvUnit.getText().toString());
        String priceStr = binding.etPrice.getText().toString();
        suppOutBean.setPrice(TextUtils.isEmpty(priceStr) ? "0" : priceStr);
        suppOutBean.setLatitude(PreferencesManager.getInstance().getLatitude());
        suppOutBean.setLongitude(PreferencesManager.getInstance().getLongitude());
        suppOutBean.setNote(binding.etNote.getText().toString());
        String numStr = binding.etNum.getText().toString();

        suppOutBean.setNum(TextUtils.isEmpty(numStr) ? "0" : numStr);
        suppOutBean.setSourceAddress(binding.tvPlace.getText().toString());
        //是否经过看货保障
        suppOutBean.setIsSeeGoods(isSeeGoods);
        suppOutBean.setStartBatch(startBatch);
        suppOutBean.setProductId(isEdit > 0 ? "" : productId);
        suppOutBean.setCategoryId(isEdit > 0 ? "" : categoryId);
        return GsonUtil.toJSON(suppOutBean);
    }

    /**
     * 对话框提示照片未上传
     */
    private void dialogPic() {
        // The cancel button, labelled add picture, opens the upload view's picker; the confirm
        // button, labelled close, only dismisses.
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("请上传苗木的图片");
        dialog.setConfirmButtonText("关闭");
        dialog.setCacelButtonText("添加图片");
        dialog.setMessages("建议您上传实地拍摄的图片，采购商喜欢看有图的供应产品，图片越真实、越清晰，搜索排名越高，越容易获得采购商的青睐，生意的机会也就越多!");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                //添加图片
                uploadImgView.getpng();
            }

            @Override
            public void doConfirm() {
                //关闭

            }
        });
        dialog.show();
    }

    //判断是否有图片上传中
    private boolean isHaveUploading() {
        // Returns true as soon as any item has upload status 3.
        ArrayList<UploadImgBean> list = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对话框正在上传中
     */
    private void confirmDialogUploading() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("图片/视频正在上传，请等待上传完再发布");
        // Only one button is left; both callbacks are empty, so the dialog just informs.
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {
            }
        });
        dialog.show();
    }

    /**
     * 删除供应
     */
    private void deleteSupply() {
        // After confirmation, the listing is deleted by userProductId; a success posts the
        // publishing refresh event and closes the screen.
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("确定删除此货品");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {
                Map<String, Object> data = new HashMap<>();
                data.put("userProductId", userProductId);
                OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteProduct, data, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String data, String info) {
                        MessageUtil.showToast(info);
                    }

                    @Override
                    public void onResponse(String data, String info) {
                        MessageUtil.showToast("删除成功");
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                        finish();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 百度获取定位
     */
    private void initLocation() {
        // The location is requested only if permission was already granted; nothing here asks for
        // it.
        if (CommonCheckPermissionActivity.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            mLocationClient = new LocationClient(this);
            //注册LocationListener监听器
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // One fix is enough, so the client stops at once; together with scan span 0
                    // this makes the request one-shot.
                    mLocationClient.stop();
                    // Taken before the form is changed, so the baseline is refreshed below only if
                    // the user had not edited yet. This keeps the auto-filled place from counting
                    // as a user change.
                    boolean unchanged = mStartInfo.equals(getInfoSnapshot());
                    if (location != null) {
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();

                        PreferencesManager.getInstance().setLatitude(String.valueOf(latitude));
                        PreferencesManager.getInstance().setLongitude(String.valueOf(longitude));

                        // Each address part treats the literal "null" like empty, so missing parts
                        // drop out of the joined strings.
                        String province = location.getAddress().province;
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            province = "";
                        }
                        String city = location.getAddress().city;
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            city = "";
                        }
                        String district = location.getAddress().district;
                        if (TextUtils.isEmpty(district) || district.equals("null")) {
                            district = "";
                        }
                        String street = location.getAddress().street;
                        if (TextUtils.isEmpty(street) || street.equals("null")) {
                            street = "";
                        }
                        // The upload view gets the address without and with the street. The form
                        // shows "province-city", and "province-city-district" is cached for
                        // initView to read on the next visit.
                        String address = province + city + district;
                        String oldAdress = province + city + district + street;

                        uploadImgView.setCurrentAddress(address, oldAdress);

                        binding.tvPlace.setText(province + "-" + city);
                        ContextUtils.getAppContext().setLocalAdress(province + "-" + city + "-" + district);
                    } else {
                        // With no fix, the cached address is cleared and the coordinates are
                        // stored as "0".
                        ContextUtils.getAppContext().setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                    if (unchanged) {
                        mStartInfo = getInfoSnapshot();
                    }
                }
            });
            // Settings as given: GPS on, the coordinate type string passed as-is, high accuracy
            // mode, address details included.
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            option.setScanSpan(0);//定位区间
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            mLocationClient.setLocOption(option);

            //开启
            mLocationClient.start();

        }
    }
}
