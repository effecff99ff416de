/*
 * Drives the short form for publishing a supply listing: title, category, price and unit, minimum
 * batch, supply region, specification fields and uploaded pictures or videos. The title is matched
 * against standard products on the server. The chosen product or category decides the unit list
 * and which spec fields are fetched and built as views. Values flow from those views into
 * speciData and, with the rest of the form, into supplyUserProductsData before realCommit posts
 * them. Drafts travel in publishSupplyData: savePublishSupplyData fills it, and
 * initPublishSupplyData with initPicture restore it. Network callbacks share these fields, so the
 * order in which they arrive matters, above all for supplyNum and the address text.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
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
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPublishSpecificationActivity;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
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
import com.valvator.publish.databinding.PublishActivitySupplyShortBinding;
import com.valvator.publish.dialog.PublishSupplySaveDataDialog;
import com.valvator.publish.model.CategoryStandardProductData;
import com.valvator.publish.view.PubBuySpecificationGanJingView;
import com.valvator.publish.view.PublishBuyRadioView;
import com.valvator.publish.view.PublishBuySingleTextView;
import com.valvator.publish.view.PublishBuySpinnerView;
import com.valvator.publish.view.PublishBuyTextView;
import com.valvator.publish.view.PublishSupplyCategoryView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description -发布供应信息主要内容页面
 */
@Route(path = "/Publish/PublishSupplyShortActivity")
public class PublishSupplyShortActivity extends BaseActivity {
    /**
     * Data binding for the layout; every view access in this class goes through it, so it must be
     * set before initView runs.
     */
    private PublishActivitySupplyShortBinding binding;
    /**
     * Tracks the soft keyboard state reported by CommonSoftKeyBoardListener; while true, a tap on
     * the category field only closes the keyboard instead of opening the category picker.
     */
    private boolean isKeyShow = false;
    /**
     * Once true, getStandardProduct returns at once, so title edits no longer replace the
     * category. It is set by a pick from the candidate list or by a non-empty result from the
     * category picker, and nothing here resets it.
     */
    private boolean manualCategory = false;               //是否改变分类
    /**
     * Standard product id used for spec lookups and by the upload view. Empty or "0" means no
     * product, and getGuigeData then queries by categoryId instead; after a category pick that
     * returns no product it takes the category id.
     */
    private String productId = "0";
    /**
     * Last result intent from the specification screen; its saveData extra is handed back when
     * that screen is reopened, and it is cleared whenever the category or matched product name
     * changes.
     */
    private Intent guigeIntent;
    private boolean ivEdit = true;
    /**
     * JSON of the spec items sent as iosParams on publish; it is filled from the spec screen
     * result, rebuilt from speciData in onPublish, and reset to empty when the category changes.
     */
    private String iosParams = "";
    /**
     * Target type returned by the category picker; it is passed to the spec screen and to
     * getGuigeData whenever a product id is known.
     */
    private String taegetType = "";                  //分类时候有用
    /**
     * Category id from the picker; "0" until a category is chosen, and used as creaId in
     * getGuigeData when no product id is known.
     */
    private String categoryId = "0";                 //品类id
    /**
     * Units allowed for the current product, split from a comma string by MmtUtil.getCommasArray;
     * the first entry becomes the default unit, and more than one entry enables the unit dialog.
     */
    private String[] unitNameAttr;
    private CommonUniversalDialog myUniversalDialog;
    private PublishSelectUnitNameAdapter adapter;
    private ListView listview;
    /**
     * Unit sent with the listing; getSupplyUserProductString copies it into supplyUserProductsData
     * on every publish, so the dialog and the category code keep it in step with tvUnit.
     */
    private String currentUnitName = "株";
    private String currentAdress = "#";
    private String currentAddressDetail = "#";
    /**
     * Picture and video upload widget; its list of UploadImgBean is the single source for the
     * picture, video id, address, address detail and shooting time strings built below.
     */
    private CommonUploadImageVideoView uploadImgView;
    private CommonCitySelectPopWindow cityListViewPopWindow;
    private CommonWaitingDialog waitingDialog;

    /**
     * Collects the payload fields of the listing across the screen's steps;
     * getSupplyUserProductString serializes it to JSON as userProducts.
     */
    private SupplyUserProductsData supplyUserProductsData;

    //关于规格参数控件
    private Map<Integer, View> viewMap = new HashMap<>();    //存储规格控件
    /**
     * One view shared by every spec item named "杆径" or with an empty name; dynamicCreateView
     * creates it for the first such item, and it is set to null whenever the spec views are
     * removed so the next build creates a fresh one.
     */
    private PubBuySpecificationGanJingView ganJingView;     //杆径控件
    /**
     * Specification items of the current product; it holds the field definitions and, after
     * onMoreParamsData or bindPubSupply, the values read back from the views.
     */
    private SpeciData speciData;

    private int selectRequstCode = 123;
    private int shootRequstCode = 124;
    /**
     * Cover picture chosen on the cover screen (request 220); when non-empty it is sent with
     * isFirstPicture "1" and hides the cover score hint.
     */
    private String firstPicUrl = "";
    /**
     * Cover mode returned with the cover picture; any value other than empty or "0" triggers
     * batchFirstPicture after a successful publish.
     */
    private String shoutuType = "";

    //公用
    private String price = "0";
    private String picture = "";

    /**
     * True only when started through the show overload that takes a draft and a request code;
     * after publishing, the screen then returns a ProductsData to its caller instead of opening
     * the success screen.
     */
    private boolean isQuotes = false;
    private LocationClient mLocationClient;
    /**
     * Read from the launch intent; when true, onCreate runs a standard product match on the title
     * right away.
     */
    private boolean isIdentify = false;
    private String productname = "";

    /**
     * Draft model: it comes from the intent, from the MmtUtil cache, or is new.
     * savePublishSupplyData writes it back before the screen is left or the longer form opens.
     */
    private PublishSupplyData publishSupplyData;

    /**
     * Set by getPubInfo; when above zero, dynamicCreateView shows extra optional spec fields. It
     * stays 0 until that response arrives, so spec views built earlier show only required items.
     */
    private int supplyNum = 0;           //树木工艺类目保存参数
    /**
     * Hint text from getPubInfo, shown on the upload view while no cover picture is set.
     */
    private String firstPicScoreHint;

    /**
     * Set by getPubInfo; a value above zero makes the minimum batch mandatory in onPublish and
     * shows its red marker.
     */
    private int isRequireStartBatch = 0; //是否是输入起批量类目

    /**
     * Opens the form with an empty bundle, so isQuotes and isIdentify are false and initData
     * offers any cached draft for restore.
     */
    public static void show(Context context){
        MmtUtil.startActivity(context, PublishSupplyShortActivity.class, new Bundle());
    }

    /**
     * Opens the form on a given draft and expects a result under the request code; isQuotes makes
     * realCommit fetch and return the published product instead of opening the success screen.
     */
    public static void show(Context context,PublishSupplyData publishSupplyData,int code){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuotes", true);
        bundle.putSerializable("publishSupplyData",publishSupplyData);
        MmtUtil.startActivity(context, PublishSupplyShortActivity.class, bundle,code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PublishSupplyShortActivity.this, R.layout.publish_activity_supply_short);

        // Registers this screen in the app-wide activity list after clearing it; the
        // finishActivityList calls after a publish or on the real-name redirect act on that list.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);

        // initView must come before initData, because initPublishSupplyData and initPicture use
        // uploadImgView. Listeners are attached last, so text restored by initData does not set
        // off the price watcher.
        initView();
        initData();
        // getPubInfo is asynchronous; supplyNum and isRequireStartBatch stay 0 until it answers,
        // so spec views built before then use those defaults.
        getPubInfo();
        addListener();
        // When the title equals the restored product name, this match is a no-op, because
        // initPublishSupplyData stored that name as lastName.
        if (isIdentify) {
            getStandardProduct();
        }
    }

    /**
     * Builds the header and the upload view and sets the starting region text.
     */
    private void initView() {
        waitingDialog = new CommonWaitingDialog(this);
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTopHeadViewBgColor(R.color.common_supply_head_color);
        topHeadView.setTitle("发供应");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
                    finish();
                } else {
                    confirmPopDialog();
                }
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(topHeadView);

        uploadImgView = new CommonUploadImageVideoView(this, " ", true);
        uploadImgView.setStatus("6");
        uploadImgView.setStarVisible(false);
        uploadImgView.setIdentify(true);
        uploadImgView.setSortShow(true);
        // Both upload completion and deletion change the item count and the mix of videos, so both
        // re-evaluate the picture score hint.
        uploadImgView.setOnImageListeners(new CommonUploadImageVideoView.OnImageListeners() {
            @Override
            public void onUploadComplete() {
                showAndHidePicScore();
            }

            @Override
            public void onDelete() {
                showAndHidePicScore();
            }
        });
        binding.llPicgroup.addView(uploadImgView);

        //默认供货地址
        String defaultAddress = PreferencesManager.getInstance().getPublishSupplyAddress();
        //获取地址
        String localAdress = MmtUtil.getLocalAdress();
        // Address priority: first the default saved by the region picker, then the cached located
        // address. Only when both are empty do a fresh location request and an IP lookup start.
        // The two run at the same time and each may set tvAddress, so the later answer decides the
        // text.
        if (!TextUtils.isEmpty(defaultAddress)){
            binding.tvAddress.setText(defaultAddress);
        } else {
            if (TextUtils.isEmpty(localAdress)){
                //定位
                initLocation();
                getAddressWithIP();
            } else {
                binding.tvAddress.setText(localAdress);
            }
        }
    }

    /**
     * Asks whether to keep the unfinished form. Only onCancel acts: it saves the screen into
     * publishSupplyData, writes the spec view values into the speciData items, caches the draft
     * through MmtUtil and closes. onCommit leaves the screen as it is.
     */
    private void confirmPopDialog() {
        PublishSupplySaveDataDialog publishSupplySaveDataDialog = new PublishSupplySaveDataDialog(this,"");
        publishSupplySaveDataDialog.setOnClickListener(new PublishSupplySaveDataDialog.OnClickListener() {
            @Override
            public void onCommit() {

            }

            @Override
            public void onCancel() {
                savePublishSupplyData();
                onMoreParamsData();
                MmtUtil.setPublishSupplyData(publishSupplyData);
                finish();
            }
        });
        publishSupplySaveDataDialog.show();
    }

    /**
     * Reads the launch extras and picks the draft source. With no draft in the intent, a cached
     * draft with a non-empty product name is offered for restore; otherwise a fresh
     * PublishSupplyData is used. A draft passed in the intent is applied at once, and its spec
     * summary is then rebuilt.
     */
    private void initData() {
        productname = getIntent().getStringExtra("productname");
        isQuotes = getIntent().getBooleanExtra("isQuotes", false);
        isIdentify = getIntent().getBooleanExtra("isIdentify", false);
        this.publishSupplyData = (PublishSupplyData) getIntent().getSerializableExtra("publishSupplyData");
        supplyUserProductsData = new SupplyUserProductsData();
        if (this.publishSupplyData == null){
            //缓存是否有数据
            PublishSupplyData backCachePublishSupplyData = MmtUtil.getPublishSupplyData();
            // From here publishSupplyData refers to the cached object whichever button is chosen;
            // only onCommit copies its fields and pictures onto the screen, and onCancel clears
            // the cache.
            if (!TextUtils.isEmpty(backCachePublishSupplyData.getProductName())){
                publishSupplyData = backCachePublishSupplyData;
                PublishSupplySaveDataDialog publishSupplySaveDataDialog = new PublishSupplySaveDataDialog(this,publishSupplyData.getProductName());
                publishSupplySaveDataDialog.setOnClickListener(new PublishSupplySaveDataDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        MmtUtil.clearPublishSupplyData();
                    }

                    @Override
                    public void onCommit() {
                        // Runs after onCreate has finished, so the price watcher is live.
                        // initPublishSupplyData sets the category before the price, so a restored
                        // price survives; a draft without a category has its price cleared by the
                        // watcher, which also shows its toast.
                        initPublishSupplyData();
                        initPicture();
                    }
                });
                publishSupplySaveDataDialog.show();
            } else {
                publishSupplyData = new PublishSupplyData();
            }
        } else {
            initPublishSupplyData();

            // Rebuilds the spec summary for a draft passed in the intent and overwrites the text
            // initPublishSupplyData set. Here required items are included, no "..." is appended,
            // and one trailing comma is removed.
            if (speciData == null || speciData == null || speciData.getData() == null || speciData.getData().size() <= 0)
                return;
            String rightstr = "";
            // Each item adds a fragment: "name:min-max," when valueMax is set, "杆径:value" with no
            // comma, "name:value," for other single values, and ":value-value," for an empty name;
            // items with no value add nothing. The text is reset on every pass. Example: 高度 100 to
            // 150 and 冠幅 80 give "高度:100-150,冠幅:80,", shown as "高度:100-150,冠幅:80".
            for (SpeciItemData itemData : speciData.getData()) {
                if (TextUtils.isEmpty(itemData.getValueMax())) {
                    if (!TextUtils.isEmpty(itemData.getValue())) {
                        if (itemData.getParamsName().equals("杆径")) {
                            rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue();
                        } else {
                            if (itemData.getParamsName().equals("")) {
                                rightstr = rightstr + ":" + itemData.getValue() + "-" + itemData.getValue() + ",";
                            } else {
                                rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + ",";
                            }
                        }
                    }
                } else {
                    rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + "-" + itemData.getValueMax() + ",";
                }
                if (!TextUtils.isEmpty(rightstr)) {
                    binding.tvMoreParams.setVisibility(View.VISIBLE);
                    if (rightstr.endsWith(",")) {
                        binding.tvMoreParams.setText(rightstr.substring(0, rightstr.length() - 1));
                    } else {
                        binding.tvMoreParams.setText(rightstr);
                    }
                }
            }
        }
    }

    /**
     * Copies a draft onto the form and into supplyUserProductsData. A text field is filled only
     * when the draft value is non-empty, so blank draft fields keep what initView or the layout
     * set. It then builds the spec views and summary from the draft's speciData.
     */
    private void initPublishSupplyData() {
        if (!TextUtils.isEmpty(publishSupplyData.getScientificName())){
            binding.tvCategory.setText(publishSupplyData.getScientificName());
            uploadImgView.setProductName(MmtUtil.formatProductName(publishSupplyData.getScientificName()));
        }
        if (!TextUtils.isEmpty(publishSupplyData.getProductName())){
            binding.etTitle.setText(publishSupplyData.getProductName());
            // Recording the restored title as lastName stops getStandardProduct from matching it
            // again and replacing the restored category.
            lastName = publishSupplyData.getProductName();
        }
        if (!TextUtils.isEmpty(publishSupplyData.getPrice())){
            binding.etPrice.setText(publishSupplyData.getPrice());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getUnitName())){
            binding.tvUnit.setText(publishSupplyData.getUnitName());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getAddress())){
            binding.tvAddress.setText(publishSupplyData.getAddress());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getCategoryId())){
            supplyUserProductsData.setCategoryId(publishSupplyData.getCategoryId());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getProductId())){
            supplyUserProductsData.setProductId(publishSupplyData.getProductId());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getPrdName())){
            supplyUserProductsData.setScientificName(publishSupplyData.getPrdName());
        }
        if (!TextUtils.isEmpty(publishSupplyData.getBatchNum())){
            binding.etNum.setText(publishSupplyData.getBatchNum());
        }

        // productId is taken from the draft even when it is empty; getGuigeData treats empty like
        // "0" and queries by category id instead.
        speciData = publishSupplyData.getSpeciData();
        productId = publishSupplyData.getProductId();
        uploadImgView.setProductId(productId);

        if (speciData != null) {
            dynamicCreateView(speciData);
        }

        // The summary below skips required items (paramsType 1), which dynamicCreateView places
        // among the on-screen fields, and appends "..." to whatever text the loop ends with.
        if (speciData == null || speciData == null || speciData.getData() == null || speciData.getData().size() <= 0)
            return;
        String rightstr = "";
        for (SpeciItemData itemData : speciData.getData()) {
            if (itemData.getParamsType() == 1) continue;
            if (TextUtils.isEmpty(itemData.getValueMax())) {
                if (!TextUtils.isEmpty(itemData.getValue())) {
                    if (itemData.getParamsName().equals("杆径")) {
                        rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue();
                    } else {
                        if (itemData.getParamsName().equals("")) {
                            rightstr = rightstr + ":" + itemData.getValue() + "-" + itemData.getValue() + ",";
                        } else {
                            rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + ",";
                        }
                    }
                }
            } else {
                rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + "-" + itemData.getValueMax() + ",";
            }
            if (!TextUtils.isEmpty(rightstr)) {
                binding.tvMoreParams.setVisibility(View.VISIBLE);
                binding.tvMoreParams.setText(rightstr + "...");
            }
        }
    }

    /**
     * Rebuilds the upload list from the draft's comma-separated strings. Position i of picture,
     * videoIdPicture, addressList and shootingTime describes the same item, because getPicture and
     * videoIdPicture both keep only uploaded items in list order. An entry containing "#" is a
     * video. Each rebuilt item is marked uploaded (status 1), so it is sent again without a new
     * upload.
     */
    private void initPicture() {
        if (TextUtils.isEmpty(publishSupplyData.getPicture()))return;
        String[] pictureArray = publishSupplyData.getPicture().split(",");
        // For video entries videoIdArray is read at the same index as pictureArray; videoIdPicture
        // writes vid#thumbnail at matching positions.
        String[] videoIdArray = publishSupplyData.getVideoIdPicture().split(",");
        List<String> addressListArray = new ArrayList<>();
        if (!TextUtils.isEmpty(publishSupplyData.getAddressList())){
            String addressList = publishSupplyData.getAddressList();
            addressListArray = new ArrayList<>(Arrays.asList(addressList.split(",")));
        }

        List<String> shootingTimeArray = new ArrayList<>();
        if (!TextUtils.isEmpty(publishSupplyData.getShootingTime())){
            String shootingTimeStr = publishSupplyData.getShootingTime();
            shootingTimeArray = new ArrayList<>(Arrays.asList(shootingTimeStr.split(",")));
        }

        ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
        for (int i = 0;i < pictureArray.length;i ++){
            String picture = pictureArray[i];
            // Image entry: the stored relative path is joined to the picture prefix for display
            // (prefix P and entry a.jpg give P/a.jpg), while the bare path stays the range path
            // that is sent back on publish.
            if (!picture.contains("#")){
                String imgUrl = publishSupplyData.getPicPrefix() + "/" + picture;
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setFileType(0);
                uploadImgBean.setRangePath(picture);
                // When the draft marks a cover, a stored cover URL wins and is also copied into
                // firstPicUrl; without one, setFirstPicture is called with each image URL in turn.
                if (!TextUtils.isEmpty(publishSupplyData.getIsFirstPic()) && publishSupplyData.getIsFirstPic().equals("1")){
                    if (!TextUtils.isEmpty(publishSupplyData.getFirstPicture())){
                        uploadImgView.setFirstPicture(publishSupplyData.getFirstPicture());
                        this.firstPicUrl = publishSupplyData.getFirstPicture();
                    } else {
                        uploadImgView.setFirstPicture(imgUrl);
                    }
                }
                uploadImgBean.setCurrentPath(imgUrl);
                if (!TextUtils.isEmpty(publishSupplyData.getPicPrefix())){
                    uploadImgBean.setPicPrefix(publishSupplyData.getPicPrefix());
                }
                uploadImgBean.setUploadStatus(1);
                uploadImgBean.setShowPath(imgUrl);
                uploadImgBean.setLocalPath(imgUrl);
                // Missing or empty per-item address and time entries are stored as "#", the same
                // placeholder the list getters write for an empty value.
                if (addressListArray.size() > i){
                    String address = addressListArray.get(i);
                    if (TextUtils.isEmpty(address)){
                        address = "#";
                    }
                    uploadImgBean.setAddress(address);
                }
                if (shootingTimeArray.size() > i){
                    String time = shootingTimeArray.get(i);
                    if (TextUtils.isEmpty(time)){
                        time = "#";
                    }
                    uploadImgBean.setTime(time);
                }
                uploadImgBeanArrayList.add(uploadImgBean);
            } else{
                UploadImgBean uploadImgBean = new UploadImgBean();
                String videoThumbnail = FileUtil.getPicStrNoSuffix(picture);
                String vid = FileUtil.getVideoStr(videoIdArray[i]);

                String videoThumbnailUrl = publishSupplyData.getPicPrefix() + "/" + videoThumbnail;
                uploadImgBean.setFileType(1);
                String videoStr = "";
                try {
                    videoStr = picture.substring(0, picture.indexOf("#"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(publishSupplyData.getVideoPrefix())){
                    uploadImgBean.setVideoPrefix(publishSupplyData.getVideoPrefix());
                }

                String imgUrl = publishSupplyData.getVideoPrefix() + "/" + MmtUtil.imagePathDeal(videoStr);
                uploadImgBean.setRangePath(MmtUtil.imagePathDeal(videoStr));
                uploadImgBean.setUploadStatus(1);
                uploadImgBean.setShowPath(videoThumbnailUrl);
                uploadImgBean.setLocalPath(imgUrl);
                uploadImgBean.setCurrentPath(imgUrl + "$" + videoThumbnailUrl);
                uploadImgBean.setVideoThumbnailLocalPath(videoThumbnailUrl);
                uploadImgBean.setVideoThumbnailShowPath(videoThumbnailUrl);
                uploadImgBean.setVideoThumbnailRangePath(videoThumbnail);
                uploadImgBean.setVid(vid);
                // Restored videos carry no location or shooting time, so both get the "#"
                // placeholder.
                uploadImgBean.setTime("#");
                uploadImgBean.setAddress("#");
                uploadImgBeanArrayList.add(uploadImgBean);
            }
        }

        uploadImgView.setUploadImgBeanArrayList(uploadImgBeanArrayList);
    }

    /**
     * Wires the form's inputs. Losing title focus and hiding the keyboard both start a standard
     * product match. The category, spec, address, confirm, long-form and example controls open
     * their screens or submit, and the price watcher keeps the price text a valid number.
     */
    private void addListener() {

        binding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus is one of the two triggers for title matching; getStandardProduct
                // itself ignores a title equal to the last matched one.
                if (!hasFocus) {
                    //标题失去焦点时匹配标品
                    getStandardProduct();
                }
            }
        });

        //标题
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only warns once the text reaches 28 characters; the length itself is not limited
                // here.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() >= 28) {
                    MessageUtil.showToast("标题输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //软键盘
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //弹出软键盘
                isKeyShow = true;
                // The address row is hidden while the keyboard is up and shown again when it
                // closes.
                binding.rlAddress.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                //收起软键盘
                isKeyShow = false;
                // Closing the keyboard is the other matching trigger, so a title typed and
                // dismissed without leaving the field is still matched.
                getStandardProduct();

                binding.rlAddress.setVisibility(View.VISIBLE);
            }
        });

        //获取品类名称
        binding.tvCategory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // While the keyboard is open, the first tap only closes it; the next tap opens the
                // category picker, whose result comes back under request code 555.
                if (isKeyShow) {
                    closeKeyBoard();
                } else {
                    PublishSupplyClassifySelectActivity.show(PublishSupplyShortActivity.this, 555);
                }
            }
        });

        binding.rlMoreParams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the current field values into speciData before the spec screen opens, so
                // that screen receives what was entered here.
                onMoreParamsData();
                Bundle bundle = new Bundle();
                bundle.putString("guige", "0");
                if (TextUtils.isEmpty(taegetType)) {
                    taegetType = "";
                }
                bundle.putString("taegetType", taegetType);
                // The spec screen receives the product id, or the category id when no product is
                // known.
                if (TextUtils.isEmpty(supplyUserProductsData.getProductId())) {
                    bundle.putString("productId", supplyUserProductsData.getCategoryId());
                } else {
                    bundle.putString("productId", supplyUserProductsData.getProductId());
                }
                bundle.putString("productName", supplyUserProductsData.getScientificName());
                bundle.putString("status", "0");
                // A previous spec-screen result takes precedence over speciData as the data to
                // edit; with neither, no saveData is sent. The result comes back under request
                // code 1005.
                if (guigeIntent != null) {
                    bundle.putSerializable("saveData", guigeIntent.getSerializableExtra("saveData"));
                } else if (speciData != null) {
                    bundle.putSerializable("saveData", speciData);
                }
                bundle.putString("titleName", "选择规格");
                MmtUtil.startActivity(PublishSupplyShortActivity.this, CommonPublishSpecificationActivity.class, bundle,1005);
            }
        });

        //选择地址
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoard();
                showCityPopWindow();
            }
        });

        //确认
        binding.tvQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPublish();
            }
        });

        //价格
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // A price is accepted only after a category is chosen; with an empty category the
                // text is cleared and a toast asks for the category first.
                if (TextUtils.isEmpty(binding.tvCategory.getText().toString().trim())) {
                    binding.etPrice.getText().clear();
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }
                // Each setText below runs this watcher again on the corrected text, which then
                // passes. With the decimal check passing: "." becomes "0."; "05" becomes "5" while
                // "0." is kept; "100000001" is above 10000000 and loses its last digit. Text
                // rejected by isOnlyPointNumber also loses its last character. Parse errors are
                // caught and leave the text as typed.
                try {
                    String num = et.toString();
                    // 如果第一个字符是. 则默认为0.
                    if (TextUtils.isEmpty(num)) {
                        return;
                    } else if (num.startsWith(".")) {
                        num = "0.";
                        binding.etPrice.setText("0.");
                        binding.etPrice.setSelection(num.length());
                    } else if (num.length() > 0) {
                        if (!MmtUtil.isOnlyPointNumber(num)) {
                            MessageUtil.showToast("最多输入两位小数");
                            num = num.substring(0, num.length() - 1);
                            binding.etPrice.setText(num);
                            binding.etPrice.setSelection(num.length());
                        }
                        //如果第一个字符为0，则移除0
                        if (num.length() == 2) {
                            if (num.startsWith("0") && !num.endsWith(".")) {
                                num = num.substring(1, num.length());
                                binding.etPrice.setText(num);
                                binding.etPrice.setSelection(num.length());
                            }
                        }
                    }
                    if (Double.parseDouble(num) > 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        num = num.substring(0, num.length() - 1);
                        binding.etPrice.setText(num);
                        binding.etPrice.setSelection(num.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.tvMoreBuyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The longer form receives the current draft, including the spec view values just
                // written by onMoreParamsData; the true argument is passed unchanged to
                // PublishSupplyActivity.show.
                savePublishSupplyData();
                onMoreParamsData();
                PublishSupplyActivity.show(PublishSupplyShortActivity.this,publishSupplyData,true);
            }
        });

        binding.rlExample.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the supply tips web page with the current category id as a query
                // parameter.
                closeKeyBoard();
                String url = "http://publish.example/appHtml/publishSupplyTips.html?categoryId=" + supplyUserProductsData.getCategoryId();
                CommonLinkDetailActivity.show(PublishSupplyShortActivity.this, url, "发布供应");
            }
        });
    }

    /**
     * Snapshots the form into publishSupplyData for the draft cache or the longer form. Empty
     * texts are stored as "", ids and spec data are copied from the fields, and the media strings
     * come from the same builders realCommit uses. The price style is always the fixed value
     * "上车价". getPicture also updates the draft's picture and video prefixes.
     */
    private void savePublishSupplyData() {
        publishSupplyData.setPriceStyle("上车价");

        if (!TextUtils.isEmpty(binding.etTitle.getText().toString().trim()))
            publishSupplyData.setProductName(binding.etTitle.getText().toString().trim());
        else publishSupplyData.setProductName("");

        if (!TextUtils.isEmpty(binding.tvCategory.getText().toString().trim())){
            publishSupplyData.setScientificName(binding.tvCategory.getText().toString().trim());
            publishSupplyData.setPrdName(binding.tvCategory.getText().toString().trim());
        } else {
            publishSupplyData.setScientificName("");
            publishSupplyData.setPrdName("");
        }

        if (!TextUtils.isEmpty(binding.tvUnit.getText().toString().trim()))
            publishSupplyData.setUnitName(binding.tvUnit.getText().toString().trim());
        else publishSupplyData.setUnitName("");
        if (!TextUtils.isEmpty(binding.etPrice.getText().toString().trim()))
            publishSupplyData.setPrice(binding.etPrice.getText().toString().trim());
        else publishSupplyData.setPrice("");
        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString().trim()))
            publishSupplyData.setAddress(binding.tvAddress.getText().toString().trim());
        else publishSupplyData.setAddress("");
        if (!TextUtils.isEmpty(binding.etNum.getText().toString().trim()))
            publishSupplyData.setBatchNum(binding.etNum.getText().toString().trim());
        else publishSupplyData.setBatchNum("");
        publishSupplyData.setSpeciData(speciData);
        publishSupplyData.setProductId(productId);
        publishSupplyData.setCategoryId(categoryId);
        publishSupplyData.setVideoIdPicture(videoIdPicture());
        publishSupplyData.setPicture(getPicture());

        // isFirstPic and firstPicture are written only when a cover is chosen; with no cover the
        // draft keeps whatever it held before.
        if (!TextUtils.isEmpty(firstPicUrl)){
            publishSupplyData.setIsFirstPic("1");
            publishSupplyData.setFirstPicture(firstPicUrl);
        }

        publishSupplyData.setAddressList(getAddressList());
        publishSupplyData.setAddressDetailList(getAddressDetailList());
        publishSupplyData.setShootingTime(getShootingTime());
        publishSupplyData.setUnitNameAttr(unitNameAttr);

        publishSupplyData.setShoutuType(shoutuType);
    }

    /**
     * 地址选择
     */
    private void showCityPopWindow() {
        // Opens the region picker below the header, starting from the current address text. Each
        // level of selection writes the text to tvAddress in black and saves it as the default
        // supply address, which initView prefers on the next launch. Picking "全部" at province
        // level stores an empty address.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String arg) {
                if (arg.equals("全部")) {
                    arg = "";
                }
                binding.tvAddress.setText(arg);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));
                PreferencesManager.getInstance().setPublishSupplyAddress(arg);
            }

            @Override
            public void setCityText(String arg) {
                binding.tvAddress.setText(arg);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));
                PreferencesManager.getInstance().setPublishSupplyAddress(arg);
            }

            @Override
            public void setDistrictText(String arg) {
                binding.tvAddress.setText(arg);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));
                PreferencesManager.getInstance().setPublishSupplyAddress(arg);
            }
        }, binding.tvAddress.getText().toString(), true);
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });
    }

    /**
     * Applies the given alpha to the whole activity window and sets FLAG_DIM_BEHIND; with 1f,
     * which every caller passes, the window stays fully opaque.
     */
    private void setPopWindowbackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    //根据title获取标品
    private String lastName;

    /**
     * Matches the title against standard products and applies the first match. It does nothing
     * after a manual category choice, on an empty title, or when the title equals lastName, the
     * title of the last successful request. lastName is set only in onResponse, so after a failed
     * request the same title is tried again on the next trigger.
     */
    private void getStandardProduct() {
        if (manualCategory) {
            return;
        }
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (!TextUtils.isEmpty(lastName)) {
            if (lastName.equals(title)) {
                return;
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("productName", title);
        // Only the first page of matches is requested, with status 0.
        params.put("pageIndex", 1);
        params.put("status", 0);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, params, new ResultBack() {
            @Override
            public void onResponse(String data, String jsonMsg) {
                lastName = title;
                // The first returned product is applied at once. When the response status is "1",
                // the whole list is also offered: picking one applies it, hides the list and sets
                // manualCategory, so later title edits stop replacing it. An empty params list
                // changes nothing.
                if (!TextUtils.isEmpty(data)) {
                    CategoryStandardProductData mData = GsonUtil.parseObject(data, CategoryStandardProductData.class);
                    if (mData.getParams().isEmpty()) {
                        return;
                    }
                    StandardProductData standardProductData = mData.getParams().get(0);
                    //自动填入近似
                    if (standardProductData != null) {
                        bindMoreParams(standardProductData);
                    }

                    //手动选择品类
                    if (mData.getStatus().equals("1") && mData.getParams().size() > 0) {
                        binding.vwCategoryList.setVisibility(View.VISIBLE);
                        binding.vwCategoryList.setArrayTitles(mData.getParams());
                        binding.vwCategoryList.invalidate();
                        binding.vwCategoryList.setOnButtonClickListener(new PublishSupplyCategoryView.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(StandardProductData bean) {
                                bindMoreParams(bean);
                                binding.vwCategoryList.setVisibility(View.GONE);
                                manualCategory = true;
                            }
                        });

                    } else {
                        binding.vwCategoryList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onErrorMessage(String data, String jsonMsg) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 获取发布配置信息
     */
    private void getPubInfo() {
        // Loads publishing settings: supplyNum, isRequireStartBatch, and the hint texts for
        // pictures, parameters and the cover. optInt and optString give 0 or "" for missing keys,
        // so without isRequireStartBatch the batch stays optional.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.pubInfo, null, new ResultBack() {
            @Override
            public void onResponse(String msg, String jsonMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    supplyNum = jsonObject.optInt("supplyNum");
                    isRequireStartBatch = jsonObject.optInt("isRequireStartBatch");

                    if (isRequireStartBatch > 0){
                        binding.tvBatchRed.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvBatchRed.setVisibility(View.GONE);
                    }

                    String pictureStr = jsonObject.optString("pictureStr");
                    binding.tvAdd.setText(pictureStr);

                    String paramsStr = jsonObject.optString("paramsStr");
                    binding.tvParamsScore.setText(paramsStr);

                    firstPicScoreHint = jsonObject.optString("firstPictureStr");
                    // The cover hint is refreshed here because its text can arrive after a cover
                    // was already chosen.
                    showAndHideFirstPicScoreHint();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String msg, String jsonMsg) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 根据标品ID获取规格参数
     */
    private void bindMoreParams(StandardProductData data) {
        // Applies one standard product match. An empty status or "2" means no standard product:
        // the category is cleared and its hint shown, while productId keeps its earlier value.
        // Otherwise the ids, name and unit list come from the match. In both cases the spec views
        // are removed and fetched again.
        String status = data.getStatus();
        if (TextUtils.isEmpty(status) || status.equals("2")) {
            //没标品
            binding.tvCategory.setText("");
            uploadImgView.setProductName("");

            binding.tvCategoryHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvCategoryHint.setVisibility(View.GONE);
            productId = data.getProductId();
            this.uploadImgView.setProductId(productId);

            supplyUserProductsData.setProductId(data.getProductId());
            supplyUserProductsData.setCategoryId(data.getCategoryId());
            supplyUserProductsData.setScientificName(data.getPrdName());
            //判断当前品名是否相同，不同则清空已选规格
            String name = binding.tvCategory.getText().toString();
            // Specs chosen for another product are dropped: guigeIntent, speciData and iosParams
            // are reset when the shown category is empty or differs from the matched name.
            if (TextUtils.isEmpty(name) || !name.equals(data.getProductname())){
                ivEdit = false;
                guigeIntent = null;
                speciData = null;
                iosParams = "";
            }
            binding.tvCategory.setText(data.getProductname());
            binding.rlExample.setVisibility(View.VISIBLE);
            uploadImgView.setProductName(MmtUtil.formatProductName(data.getProductname()));

            String unitNameStr = data.getUnitName();
            unitNameAttr = MmtUtil.getCommasArray(unitNameStr);
            // The first unit becomes the default, shown in tvUnit and as "元/unit" beside the
            // price; a list with more than one unit also enables the unit dialog.
            if (unitNameAttr.length > 0) {
                currentUnitName = unitNameAttr[0];
                supplyUserProductsData.setUnitName(currentUnitName);
                binding.tvUnit.setText(unitNameAttr[0]);
                binding.tvPriceUnit.setText("元/" + unitNameAttr[0]);
            }

            // With exactly one unit the dropdown arrow is hidden; otherwise the dialog is rebuilt
            // for the new list and tapping the unit row opens it.
            if (unitNameAttr.length == 1) {
                binding.ivArrowDown.setVisibility(View.GONE);
            } else {
                initSelectDialog();
                binding.llUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myUniversalDialog.show();
                    }
                });
                binding.ivArrowDown.setVisibility(View.VISIBLE);
            }
        }
        // Views are removed and ganJingView is dropped before the refetch, because
        // dynamicCreateView only adds views and reuses ganJingView whenever it is non-null.
        binding.llGuige.removeAllViews();
        ganJingView = null;
        binding.tvMoreParams.setVisibility(View.GONE);
        getGuigeData();
    }


    /**
     * 发布
     */
    private void onPublish() {
        // Validates the form in order and stops at the first failure with a toast. The order is:
        // title present and free of forbidden words, category chosen, spec values through
        // bindPubSupply, minimum batch when required, region, then price. realCommit runs only if
        // nothing is still uploading and at least one item is uploaded.
        String title = binding.etTitle.getText().toString().trim();
        if (title.isEmpty()) {
            MessageUtil.showToast("请输入标题");
            return;
        } else {
            if (MmtUtil.checkForbiddenWords(title)) {
                MessageUtil.showToast("标题包含违禁词，请重新输入");
                return;
            }
        }
        //品类
        supplyUserProductsData.setProductName(title);

        if (TextUtils.isEmpty(binding.tvCategory.getText().toString().trim())) {
            MessageUtil.showToast("请选择货品类目");
            return;
        }

        // bindPubSupply also writes the validated view values into speciData, so the iosParams
        // built next serializes what is on screen.
        if (!bindPubSupply()) return;

        if (speciData != null) {
            iosParams = GsonUtil.toJSON(speciData.getData());
        }

        String startBatch = binding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(startBatch) && isRequireStartBatch > 0){
            MessageUtil.showToast("请输入最小起批量");
            return;
        }
        supplyUserProductsData.setStartBatch(startBatch);

        //地址
        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            // The region text replaces sourceAddress only when non-empty; an empty text keeps an
            // address set earlier by the location fix, which then still passes the check below.
            supplyUserProductsData.setSourceAddress(binding.tvAddress.getText().toString());
        }
        if (TextUtils.isEmpty(supplyUserProductsData.getSourceAddress())) {
            MessageUtil.showToast("请选择供货地区");
            return;
        }
        //价格
        price = binding.etPrice.getText().toString();
        // Price rules: "0", "0.0" and "0.00" count as zero, "0." is incomplete, and a leading zero
        // not followed by a point, such as "05", is malformed. "0.5" passes because it starts with
        // "0.". An empty price matches none of these and is stored as "".
        if (price.equals("0") || price.equals("0.0") || price.equals("0.00")) {
            MessageUtil.showToast("价格不能为0");
            return;
        } else if (price.equals("0.")) {
            MessageUtil.showToast("价格数据格式错误");
            return;
        } else if (price.startsWith("0") && !price.startsWith("0.")) {
            MessageUtil.showToast("价格数据格式错误");
            return;
        } else {
            supplyUserProductsData.setPrice(price);
        }

        // getPicture counts only fully uploaded items. An upload still in progress is reported
        // first through a dialog, and with nothing uploaded the user is asked for a picture.
        picture = getPicture();
        boolean isHaveVideo = !TextUtils.isEmpty(picture);

        if (isHaveUploading()){
            confirmDialogUploading();
        } else {
            if (isHaveVideo) {
                realCommit();
            } else {
                MessageUtil.showToast("请上传图片");
            }
        }
    }

    /**
     * 真实提交
     */
    private void realCommit() {

        // Builds the publish request from the current form and posts it, with a waiting dialog
        // shown until a callback dismisses it. The address, address detail and shooting time lists
        // are sent only when at least one item has a real value, since their builders return ""
        // otherwise.
        waitingDialog.setMessage("正在上传中…");
        waitingDialog.show();

        // The picture list is rebuilt here because uploads can finish or be removed between
        // onPublish and this call.
        picture = getPicture();
        String videoIdPicture = videoIdPicture();

        Map<String, Object> newParam = new HashMap<>();
        // userProducts carries supplyUserProductsData as JSON; iosParams carries the spec values
        // serialized in onPublish.
        newParam.put("userProducts", getSupplyUserProductString());
        newParam.put("iosParams", iosParams);
        newParam.put("picture", picture);
        newParam.put("move", "");

        String adrDetailList = getAddressDetailList();
        if (!TextUtils.isEmpty(adrDetailList)){
            newParam.put("adrDetailList",adrDetailList);
        }

        String addressList = getAddressList();
        if (!TextUtils.isEmpty(addressList)){
            newParam.put("addressList",addressList);
        }

        String shootingTime = getShootingTime();
        if (!TextUtils.isEmpty(shootingTime)){
            newParam.put("shootingTime",shootingTime);
        }

        newParam.put("videoIdPicture", videoIdPicture);
        newParam.put("priceFrom", 0);
        newParam.put("isClearing", "0");

        // isFirstPicture is "1" exactly when a cover was chosen; firstPicture is sent either way,
        // as "" without a cover.
        if (TextUtils.isEmpty(firstPicUrl)){
            newParam.put("isFirstPicture","0");
        } else {
            newParam.put("isFirstPicture","1");
        }

        newParam.put("firstPicture",firstPicUrl);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.issueSupply, newParam, new ResultBack() {
            @Override
            public void onResponse(String data, String jsonMsg) {
                // The result first carries productId for a caller that started this screen for a
                // result; with isQuotes, getProductInfo later sets a new result before closing.
                Intent intent = new Intent();
                intent.putExtra("bundKey1", productId);
                setResult(RESULT_OK, intent);

                // A cover mode other than empty or "0" is sent with the cover and product id to
                // batchFirstPicture as a separate request; its outcome does not affect this flow.
                if (!TextUtils.isEmpty(shoutuType) && !shoutuType.equals("0")){
                    //用户选择了统一首图
                    batchFirstPicture(shoutuType,firstPicUrl,productId);
                }

                // With isQuotes the response body is passed to getProductInfo, and this screen
                // stays open until that call ends. Otherwise the success screen opens, and this
                // screen closes along with the registered activity list.
                if (isQuotes){
                    getProductInfo(data);
                } else {
                    PublishSuccessfulActivity.show(PublishSupplyShortActivity.this, data, 3,false);
                }

                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                // A successful publish discards the cached draft.
                MmtUtil.clearPublishSupplyData();
                waitingDialog.dismiss();

                if (!isQuotes){
                    ContextUtils.getAppContext().finishActivityList();
                    finish();
                }
            }

            @Override
            public void onErrorMessage(String data, String jsonMsg) {
                waitingDialog.dismiss();
                // The server status code decides the follow-up. 1436 and 1503 open real-name
                // certification and close the flow. 1423 and 1557 show the publish limit notice.
                // 1421 shows a publish-failed toast, and 1426 asks the user to bind a phone
                // number. Any other code shows the server message.
                int code = GsonUtil.getStatus(data);
                if (code == 1436 || code == 1503){
                    //需要实名认证
                    ARouterUtil.showPublishRelnameCertificationActivity(GsonUtil.getData(data), 0, "0");
                    ContextUtils.getAppContext().finishActivityList();
                    finish();
                } else if (code == 1423) {
                    MmtUtil.publishSupplyLimit(PublishSupplyShortActivity.this);
                } else if (code == 1421) {
                    MessageUtil.showToast("发布失败");
                } else if (code == 1426) {
                    MessageUtil.showToast("您未绑定手机号");
                    LoginBindPhoneUtil.getInstance().requestBind(PublishSupplyShortActivity.this);
                } else if (code == 1557) {
                    MmtUtil.publishSupplyLimit(PublishSupplyShortActivity.this);
                } else {
                    MessageUtil.showToast(jsonMsg);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();

                // A network failure is also logged as an analytics event with a fixed failure
                // reason.
                Map<String, Object> params = new HashMap<>();
                params.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(PublishSupplyShortActivity.this,"supply_confirm_to_release",params);
            }
        });
    }

    //获取产品详情
    private void getProductInfo(String id) {
        Map<String, Object> newParam = new HashMap<>();
        newParam.put("userProductId", id);

        // The publish response is used as the userProductId. The fetched ProductsData goes back to
        // the caller and the screen closes; on an error a message is shown and the screen closes,
        // since the product is already published.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, newParam, new ResultBack() {
            @Override
            public void onResponse(String data, String jsonMsg) {

                ProductsData productsData = GsonUtil.parseObject(data, ProductsData.class);
                Intent intent = new Intent();
                intent.putExtra("productsData", productsData);
                PublishSupplyShortActivity.this.setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onErrorMessage(String data, String jsonMsg) {
                MessageUtil.showToast(jsonMsg);
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Sends the cover mode, cover URL and product id; on success it posts three refresh events,
     * and errors and failures are ignored.
     */
    private void batchFirstPicture(String type,String firstPicture,String productId){
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("firstPicture",firstPicture);
        params.put("productId",productId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, params, new ResultBack() {
            @Override
            public void onResponse(String data, String jsonMsg) {
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }

            @Override
            public void onErrorMessage(String data, String jsonMsg) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 遍历判断是否有正在上传的图片
     */
    private boolean isHaveUploading(){
        // Status 3 marks an item still uploading; one such item is enough to block publishing.
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i ++){
            UploadImgBean bean = uploadImgBeanArrayList.get(i);
            if (bean.getUploadStatus() == 3){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a notice with the left button hidden; both callbacks are empty, so closing it only
     * returns to the form, and the user must publish again once uploads finish.
     */
    private void confirmDialogUploading() {
        CommonHintDialog confirmHintDialog = new CommonHintDialog(this);
        confirmHintDialog.setTitles("提示");
        confirmHintDialog.setMessages("图片/视频正在上传，请等待上传完再发布");
        confirmHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        confirmHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {

            }
        });
        confirmHintDialog.show();

    }

    /**
     * 图片地址
     * @return
     */
    private String getAddressDetailList() {
        // Joins each item's address detail with commas, using "#" for an empty one, so entry i
        // belongs to item i. When every entry is "#", or the list is empty, the result is "" and
        // realCommit omits the field. Example: details empty, D, empty give "#,D,#"; all empty
        // give "".
        String addressDetail = "";
        boolean isAllFalse = true;
        //图集
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String address = uploadImgBean.getAddressDetail();

                if (TextUtils.isEmpty(address)){
                    address = "#";
                }

                if (addressDetail.equals("")) {
                    addressDetail = address;
                } else {
                    addressDetail = addressDetail + "," + address;
                }

                if (!address.equals("#")){
                    isAllFalse = false;
                }
            }
        }

        String sendAddress = "";
        if (!isAllFalse){
            sendAddress = addressDetail;
        }

        return sendAddress;
    }



    /**
     * 获取地址字符串
     * @return
     */
    private String getAddressList() {
        // Same scheme as getAddressDetailList for the short address: three items with only the
        // second one located give "#,A,#", and with none located the result is "".
        String addressString = "";
        boolean isAllFalse = true;
        //图集
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String address = uploadImgBean.getAddress();

                if (TextUtils.isEmpty(address)){
                    address = "#";
                }

                if (addressString.equals("")) {
                    addressString = address;
                } else {
                    addressString = addressString + "," + address;
                }

                if (!address.equals("#")){
                    isAllFalse = false;
                }
            }
        }

        String sendAddress = "";
        if (!isAllFalse){
            sendAddress = addressString;
        }

        return sendAddress;
    }

    /**
     * 获取拍摄时间
     * @return
     */
    private String getShootingTime() {
        // Same "#" placeholder scheme for shooting times; initPicture reads these positions back
        // on restore, and restored video items always hold "#".
        String shootingTimeString = "";
        boolean isAllFalse = true;
        //图集
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String time = uploadImgBean.getTime();

                if (TextUtils.isEmpty(time)){
                    time = "#";
                }
                if (shootingTimeString.equals("")) {
                    shootingTimeString = time;
                } else {
                    shootingTimeString = shootingTimeString + "," + time;
                }
                if (!time.equals("#")){
                    isAllFalse = false;
                }
            }
        }

        String shootingTime = "";
        if (!isAllFalse){
            shootingTime = shootingTimeString;
        }

        return shootingTime;
    }

    /**
     * 单位选择弹窗
     */
    private void initSelectDialog() {
        // Builds the unit picker for the current unitNameAttr. The dialog is centered and sized to
        // 3/5 of the screen height and 4/5 of its width, e.g. 1152 by 864 pixels on a 1920 by 1080
        // screen. The row matching currentUnitName starts checked, or row 0 when none matches.
        View view = LayoutInflater.from(this).inflate(R.layout.publish_dialog_select_unit, null);
        myUniversalDialog = new CommonUniversalDialog(this);
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        myUniversalDialog.setLayoutView(view);
        int screenHeight = SystemUtil.getScreenHeight(this);
        int screenWidth = SystemUtil.getScreenWidth(this);
        myUniversalDialog.setLayoutHeightWidth(screenHeight * 3 / 5, screenWidth * 4 / 5);
        myUniversalDialog.setCancelable(true);

        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUniversalDialog.dismiss();
                // Choosing a row only updates currentUnitName; confirming applies it to tvUnit,
                // the price unit and the payload, and an empty name leaves the shown unit as it
                // was.
                if (!TextUtils.isEmpty(currentUnitName)) {
                    supplyUserProductsData.setUnitName(currentUnitName);
                    binding.tvUnit.setText(currentUnitName);
                    binding.tvPriceUnit.setText("元/" + currentUnitName);
                }

            }
        });

        listview = view.findViewById(R.id.listview);
        List<SelectUnitNameData> selectUnitDatas = new ArrayList<>();
        int state = 0;
        for (int i = 0; i < unitNameAttr.length; i++) {
            SelectUnitNameData selectUnitNameData = new SelectUnitNameData();
            selectUnitNameData.setName(unitNameAttr[i]);
            selectUnitDatas.add(selectUnitNameData);
            if (currentUnitName.equals(unitNameAttr[i])) {
                state = i;
            }
        }
        adapter = new PublishSelectUnitNameAdapter(this, selectUnitDatas);
        listview.setAdapter(adapter);
        listview.setItemChecked(state, true);
        adapter.changeState(state);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 点击item,防止复用
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The unit is taken only when the list reports the tapped row as checked; the
                // adapter's state is updated either way so the selection is redrawn.
                SparseBooleanArray checkedItemPositions = listview.getCheckedItemPositions();
                if (checkedItemPositions.get(position)) {
                    SelectUnitNameData selectUnitNameData = (SelectUnitNameData) parent.getItemAtPosition(position);
                    currentUnitName = selectUnitNameData.getName();
                }
                adapter.changeState(position);
            }
        });

        final TextView tvMore = view.findViewById(R.id.tv_more);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, the "more" hint is hidden once the last row is visible and
                // shown otherwise.
                switch (scrollState) {
                    //当停止滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //判断滚动到底部
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            tvMore.setVisibility(View.GONE);
                        } else {
                            tvMore.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    /**
     * 拼装提交的供应产品json数据
     */
    private String getSupplyUserProductString() {
        // Completes the product payload just before it is sent: the current unit, the stored
        // coordinates, an empty note, and the region text, falling back to the stored
        // sourceAddress when the text is empty. Gson then serializes the whole object.
        supplyUserProductsData.setUnitName(currentUnitName);
        supplyUserProductsData.setLatitude(PreferencesManager.getInstance().getLatitude());
        supplyUserProductsData.setLongitude(PreferencesManager.getInstance().getLongitude());
        supplyUserProductsData.setNote("");
        String sourceAddress = binding.tvAddress.getText().toString();
        if (TextUtils.isEmpty(sourceAddress)) {
            sourceAddress = supplyUserProductsData.getSourceAddress();
        }
        supplyUserProductsData.setSourceAddress(sourceAddress);

        return GsonUtil.toJSON(supplyUserProductsData);
    }

    /**
     * 品类选择 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code: 555 is the category picker, 1005 the specification
        // screen, 220 the cover picture. Every other result, and 220 as well, also goes to
        // uploadImgView for its picture and video pickers.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            //品类选择
            if (data != null) {
                String code = data.getStringExtra("categoryname");
                taegetType = data.getStringExtra("taegetType");
                supplyUserProductsData.setProductId(data.getStringExtra("productId"));
                supplyUserProductsData.setCategoryId(data.getStringExtra("categoryId"));
                supplyUserProductsData.setScientificName(code);

                //关联品类信息
                productId = data.getStringExtra("productId");
                categoryId = data.getStringExtra("categoryId");

                uploadImgView.setProductId(supplyUserProductsData.getProductId());

                // When the picker returns no product, productId falls back to categoryId; the
                // upload view keeps the raw product id it was just given.
                if (TextUtils.isEmpty(productId) || productId.equals("0")) {
                    productId = categoryId;
                }

                String unitNameStr = data.getStringExtra("unitName");
                unitNameAttr = MmtUtil.getCommasArray(unitNameStr);
                // The first unit of the new category becomes the default at once and replaces any
                // unit picked earlier.
                currentUnitName = unitNameAttr[0];

                supplyUserProductsData.setUnitName(currentUnitName);
                binding.tvUnit.setText(unitNameAttr[0]);
                binding.tvPriceUnit.setText("元/" + unitNameAttr[0]);

                if (unitNameAttr.length == 1) {
                    binding.ivArrowDown.setVisibility(View.GONE);
                } else {
                    initSelectDialog();
                    binding.llUnit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myUniversalDialog.show();
                        }
                    });
                    binding.ivArrowDown.setVisibility(View.VISIBLE);
                }

                //判断当前品名是否相同，不同则清空已选规格
                String name = binding.tvCategory.getText().toString();
                // Compared before tvCategory is overwritten: a different category drops the chosen
                // specs, and picking the same one keeps them.
                if (TextUtils.isEmpty(name) || !name.equals(code)) {
                    ivEdit = false;
                    guigeIntent = null;
                    speciData = null;
                    iosParams = "";
                }
                binding.tvCategory.setText(code);
                uploadImgView.setProductName(MmtUtil.formatProductName(code));

                // A non-empty pick counts as a manual category choice and stops title matching
                // from replacing it; an empty pick shows the category hint instead.
                if (TextUtils.isEmpty(code)){
                    binding.tvCategoryHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCategoryHint.setVisibility(View.GONE);
                    manualCategory = true;                  //选择了分类，就认为是手动选择品类
                }

                binding.rlExample.setVisibility(View.VISIBLE);
            }
            // These steps run even when data is null, so the spec views are cleared and fetched
            // again with the earlier ids.
            binding.llGuige.removeAllViews();
            ganJingView = null;
            binding.tvMoreParams.setVisibility(View.GONE);
            getGuigeData();

        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            //规格
            if (data != null) {
                data.getStringExtra("getbaen");
                // The spec screen returns the edited SpeciData as saveData and the serialized
                // params as baen; saveData replaces speciData and the spec views are rebuilt from
                // it.
                guigeIntent = data;
                //转换成json数据
                iosParams = guigeIntent.getStringExtra("baen");

                if (guigeIntent != null) {
                    speciData = (SpeciData) guigeIntent.getSerializableExtra("saveData");
                    binding.llGuige.removeAllViews();
                    ganJingView = null;

                    dynamicCreateView(speciData);
                }

                // The summary lists only items not shown as fields on this form (showShort false)
                // and ends with "..."; e.g. an unshown 冠幅 of 80 to 100 reads "冠幅:80-100,...". The
                // text is set on every pass, so the last non-empty state stays.
                if (speciData == null || speciData.getData() == null || speciData.getData().size() <= 0)
                    return;
                String rightstr = "";
                for (SpeciItemData itemData : speciData.getData()) {
                    if (itemData.isShowShort()) continue;
                    if (TextUtils.isEmpty(itemData.getValueMax())) {
                        if (!TextUtils.isEmpty(itemData.getValue())) {
                            if (itemData.getParamsName().equals("杆径")) {
                                rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue();
                            } else {
                                if (itemData.getParamsName().equals("")) {
                                    rightstr = rightstr + ":" + itemData.getValue() + "-" + itemData.getValue() + ",";
                                } else {
                                    rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + ",";
                                }
                            }
                        }
                    } else {
                        rightstr = rightstr + itemData.getParamsName() + ":" + itemData.getValue() + "-" + itemData.getValueMax() + ",";
                    }
                    if (!TextUtils.isEmpty(rightstr)) {
                        binding.tvMoreParams.setVisibility(View.VISIBLE);
                        binding.tvMoreParams.setText(rightstr + "...");
                    }
                }
            }
        } else if (requestCode == 220 && resultCode == RESULT_OK) {
            // An empty picUrl clears the cover, which brings the cover score hint back.
            String picurl = data.getStringExtra("picUrl");
            this.shoutuType = data.getStringExtra("type");

            if (!TextUtils.isEmpty(picurl)) {
                firstPicUrl = picurl;
            } else {
                firstPicUrl = "";
            }
            showAndHideFirstPicScoreHint();

            if (this.uploadImgView != null) {
                this.uploadImgView.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (this.uploadImgView != null) {
                this.uploadImgView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The picture score hint is hidden only when the list has more than four items and at least
     * one of them is a video: five images keep it, four images plus a video hide it.
     */
    private void showAndHidePicScore() {
        if (uploadImgView.getUploadImgBeanArrayList().size() > 4 && hasVideo(uploadImgView.getUploadImgBeanArrayList())){
            binding.tvAdd.setVisibility(View.GONE);
        } else {
            binding.tvAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cover score hint is shown only while no cover is set.
     */
    private void showAndHideFirstPicScoreHint(){
        if (!TextUtils.isEmpty(firstPicUrl)){
            uploadImgView.setFirstScore("");
        } else {
           uploadImgView.setFirstScore(firstPicScoreHint);
        }
    }

    /**
     * File type 1 marks a video, as in getPicture and initPicture; a null or empty list gives
     * false.
     */
    private boolean hasVideo(ArrayList<UploadImgBean> uploadImgBeans){
        if (null == uploadImgBeans || uploadImgBeans.isEmpty()) {
            return false;
        } else {
            for (UploadImgBean uploadImgBean : uploadImgBeans) {
                if (uploadImgBean.getFileType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 规格参数数据
     */
    private void getGuigeData() {
        // Fetches spec definitions for the current product, or for the category with target type
        // "0" when productId is empty or "0". The response is a bare JSON array, so it is wrapped
        // as {"data": [...]} to fit SpeciData: [{...}] becomes {"data":[{...}]}. The result
        // replaces speciData, dropping earlier values; a parse error leaves speciData unchanged.
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(productId) || productId.equals("0")) {
            params.put("creaId", categoryId);
            params.put("taegetType", "0");
        } else {
            params.put("creaId", productId);
            params.put("taegetType", taegetType);
        }
        params.put("ownerId", "0");
        params.put("status", "0");

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {
            @Override
            public void onResponse(String data, String jsonMsg) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("data", new JSONArray(data));
                    speciData = GsonUtil.parseObject(json.toString(), SpeciData.class);

                    dynamicCreateView(speciData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String data, String json) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });

    }

    /**
     * 展示create view
     *
     * @param speciData
     */
    private void dynamicCreateView(SpeciData speciData) {
        // Decides which spec items appear as fields on this short form and builds a view for each.
        // Required items (paramsType 1) always qualify. With supplyNum above zero, "分枝点" also
        // qualifies, and type 2 then type 3 items fill up to five slots, or six when an item has
        // an empty name. Qualifying items get showShort true, which later reads rely on.
        boolean iseble = false;
        if (speciData.getData() != null) {  //动态创建View ParamsType
            //优选
            List<SpeciItemData> optionalList = new ArrayList<>();
            //普通
            List<SpeciItemData> generalList = new ArrayList<>();

            List<SpeciItemData> tergetList = new ArrayList<>();
            boolean isHashSounZhi = false;
            for (int i = 0; i < speciData.getData().size(); i++) {
                SpeciItemData speciItemData = speciData.getData().get(i);
                // showShort is reset first, so an item shown earlier stays hidden unless it
                // qualifies again.
                speciItemData.setShowShort(false);

                String paramsId = speciItemData.getParamsId();
                // Ids 300, 301 and 302 end the scan; items after the first of them are neither
                // reset nor classified. onMoreParamsData and bindPubSupply stop at the same ids.
                if (paramsId.equals("300") || paramsId.equals("301") || paramsId.equals("302")){
                    break;
                }

                if (speciItemData.getParamsType() == 3) {
                    // With supplyNum above zero, "分枝点" joins the shown fields whether its type is
                    // 3 or 2.
                    if (supplyNum > 0 && "分枝点".equals(speciItemData.getParamsName())) {
                        optionalList.add(speciItemData);
                    } else {
                        tergetList.add(speciItemData);
                    }
                } else if (speciItemData.getParamsType() == 2) {
                    //普通的
                    if (supplyNum > 0 && "分枝点".equals(speciItemData.getParamsName())) {
                        optionalList.add(speciItemData);
                    } else {
                        generalList.add(speciItemData);
                    }
                } else if (speciItemData.getParamsType() == 1) {
                    //必填项
                    optionalList.add(speciItemData);
                } else {
                    // Items of any other type are skipped, never shown, and do not count toward
                    // the empty-name slot.
                    continue;
                }
                if (speciItemData.getParamsName().equals("")) {
                    isHashSounZhi = true;
                }
            }

            // Slot filling, e.g. two required and four type 2 items: 5 - 2 = 3 type 2 items are
            // added and 3 - 4 = -1 ends it. With one required, two type 2 and four type 3 items: 4
            // slots take both type 2 items, then 2 type 3 items, five in all. When supplyNum is 0,
            // only required items are shown.
            if (supplyNum > 0) {
                //树木工艺类型
                int number = isHashSounZhi ? 6 : 5;
                int optionalSize = optionalList.size();
                number = number - optionalSize;

                if (number > 0) {
                    if (!generalList.isEmpty()){
                        optionalList.addAll(generalList.subList(0, Math.min(number, generalList.size())));

                        number = number - generalList.size();
                    }

                    if (number > 0){
                        if (!tergetList.isEmpty()) {
                            optionalList.addAll(tergetList.subList(0, Math.min(number, tergetList.size())));
                        }
                    }
                }
            }

            if (optionalList.size() > 0) {
                iseble = true;
                // Items are written back by position through a paramsId-to-index map, where a
                // duplicate id keeps its last index; they are the same objects already in the
                // list, so the visible effect is the showShort flag.
                Map<String, Object> hashMap = new HashMap<>();
                for (int k = 0; k < speciData.getData().size(); k++) {
                    SpeciItemData specItemData = speciData.getData().get(k);
                    hashMap.put(specItemData.getParamsId(), k);
                }

                //优选参数覆盖普通参数
                for (SpeciItemData itemData : optionalList) {
                    itemData.setShowShort(true);
                    Integer index = (Integer) hashMap.get(itemData.getParamsId());
                    speciData.getData().set(index, itemData);
                }
            }

            // Views are appended in list order, and viewMap keys each one by its list index;
            // onMoreParamsData and bindPubSupply use that index to find the view of item i.
            for (int j = 0; j < speciData.getData().size(); j++) {
                SpeciItemData speciItemData = speciData.getData().get(j);
                if (!speciItemData.isShowShort()) continue;
                // Items named "杆径" or with an empty name share ganJingView. The first one builds
                // it with its value or default and its required flag. Later ones only push a
                // non-empty value into it, and all of them map to that same view.
                if (speciItemData.getParamsName().equals("杆径") || speciItemData.getParamsName().equals("")) {
                    if (ganJingView == null) {
                        String title = "请选择" + speciItemData.getParamsName();
                        ganJingView = new PubBuySpecificationGanJingView(PublishSupplyShortActivity.this);
                        ganJingView.setTextViewVisibility(View.VISIBLE);
                        ganJingView.setTextViewValue(speciItemData.getParamsName(), title, speciItemData.getOptionList(), TextUtils.isEmpty(speciItemData.getValue())?speciItemData.getDefaultValue():speciItemData.getValue());
                        ganJingView.setEditTextHint(speciItemData.getParamsUnit());
                        binding.llGuigeBg.setVisibility(View.VISIBLE);
                        binding.llGuige.addView(ganJingView);
                        if (speciItemData.getParamsType() == 1) {
                            //必填标志
                            ganJingView.setRequired(true);
                        } else {
                            ganJingView.setRequired(false);
                        }
                    } else {
                        if ((!TextUtils.isEmpty(speciItemData.getValue()) && speciItemData.getParamsName().equals("")) || (!TextUtils.isEmpty(speciItemData.getValue()) && speciItemData.getParamsName().equals("杆径"))) {
                            ganJingView.setEditTextValue(speciItemData.getValue());
                        }
                    }
                    viewMap.put(j, ganJingView);
                } else {
                    showView(speciItemData, j);
                }
            }
        }

        // The spec area is shown only when at least one item qualified.
        if (iseble) {
            binding.llGuige.setVisibility(View.VISIBLE);
            binding.llGuigeBg.setVisibility(View.VISIBLE);
        } else {
            binding.llGuige.setVisibility(View.GONE);
            binding.llGuigeBg.setVisibility(View.GONE);
        }
    }

    /**
     * 添加控件
     */
    private void showView(SpeciItemData speciItemData, int j) {
        // Builds the field view for one item by showType: 0 and 2 are numeric range inputs, 1
        // plain text, 7 single choice, 8 multiple choice, 9 a dropdown. Other show types get no
        // view and no viewMap entry. Each view is marked required when paramsType is 1 and
        // prefilled from a stored value.
        PublishBuyTextView publishBuyTextView;
        switch (speciItemData.getShowType()) {
            case 0:   //文本框显示，输入数值型
            case 2:
                publishBuyTextView = new PublishBuyTextView(PublishSupplyShortActivity.this);
                publishBuyTextView.setTextViewValue(speciItemData.getParamsName());
                publishBuyTextView.setTextViewVisibility(View.VISIBLE);
                publishBuyTextView.setEditTextHint(speciItemData.getParamsUnit());
                publishBuyTextView.setOnValueChangeListener(new PublishBuyTextView.OnValueChangeListener() {

                    @Override
                    public void onValueChanged(boolean value) {

                    }
                });
                if (speciItemData.getParamsType() == 1) {
                    //必填标志
                    publishBuyTextView.setRequired(true);
                } else {
                    publishBuyTextView.setRequired(false);
                }
                // A stored range is restored at both ends, the minimum from value and the maximum
                // from valueMax.
                if (!TextUtils.isEmpty(speciItemData.getValue())) {
                    publishBuyTextView.setEditTextValue(speciItemData.getValue(), speciItemData.getValueMax());
                }
                binding.llGuige.addView(publishBuyTextView);
                viewMap.put(j, publishBuyTextView);
                break;
            case 1:     //文本显示，纯文本
                PublishBuySingleTextView publishBuySingleTextView = new PublishBuySingleTextView(PublishSupplyShortActivity.this);
                publishBuySingleTextView.setTextViewValue(speciItemData.getParamsName());
                publishBuySingleTextView.setTextViewVisibility(View.VISIBLE);

                if (speciItemData.getParamsType() == 1) {
                    //必填标志
                    publishBuySingleTextView.setRequired(true);
                } else {
                    publishBuySingleTextView.setRequired(false);
                }

                if (!TextUtils.isEmpty(speciItemData.getValue())) {
                    publishBuySingleTextView.setTextViewValue(speciItemData.getValue());
                }

                binding.llGuige.addView(publishBuySingleTextView);
                viewMap.put(j, publishBuySingleTextView);

                break;
            case 7:   //单选
            case 8:  //多选
                PublishBuyRadioView publishBuyRadioView = new PublishBuyRadioView(PublishSupplyShortActivity.this);
                publishBuyRadioView.setTextViewValue(speciItemData.getParamsName());
                publishBuyRadioView.setChooseItemData(speciItemData.getDefaultValue(), speciItemData.getOptionList(), true);
                // showType 7 selects single choice and 8 multiple; the same flag tells
                // setCheckBoxCheck how to read the stored value.
                if (speciItemData.getShowType() == 7) {
                    publishBuyRadioView.setChooseType(true);
                } else if (speciItemData.getShowType() == 8) {
                    publishBuyRadioView.setChooseType(false);
                }
                if (!TextUtils.isEmpty(speciItemData.getValue())) {
                    publishBuyRadioView.setCheckBoxCheck(speciItemData.getValue(), speciItemData.getShowType() == 7);
                }
                if (speciItemData.getParamsType() == 1) {
                    //必填标志
                    publishBuyRadioView.setRequired(true);
                } else {
                    publishBuyRadioView.setRequired(false);
                }
                binding.llGuige.addView(publishBuyRadioView);
                viewMap.put(j, publishBuyRadioView);
                break;
            case 9:    // 下拉选
                PublishBuySpinnerView publishBuySpinnerView = new PublishBuySpinnerView(PublishSupplyShortActivity.this);
                String title = "请选择" + speciItemData.getParamsName();
                publishBuySpinnerView.setTextViewValue(speciItemData.getParamsName(), title, speciItemData.getOptionList(), speciItemData.getDefaultValue());
                publishBuySpinnerView.setTextViewVisibility(View.VISIBLE);

                if (speciItemData.getParamsType() == 1) {
                    //必填标志
                    publishBuySpinnerView.setRequired(true);
                } else {
                    publishBuySpinnerView.setRequired(false);
                }

                if (!TextUtils.isEmpty(speciItemData.getValue())) {
                    publishBuySpinnerView.setTextViewValue(speciItemData.getValue());
                }

                // A non-empty default value is applied only when no value is stored.
                if (TextUtils.isEmpty(speciItemData.getValue()) && !TextUtils.isEmpty(speciItemData.getDefaultValue())){
                    publishBuySpinnerView.setTextViewValue(speciItemData.getDefaultValue());
                }

                binding.llGuige.addView(publishBuySpinnerView);
                viewMap.put(j, publishBuySpinnerView);
                break;
        }
    }

    /**
     * Copies values from the on-screen spec views into speciData without blocking. It runs before
     * the draft dialog closes the screen, before the spec screen opens, and before the longer
     * form. A value failing commitMoreData's checks is only reported by toast and keeps its
     * earlier value. Like dynamicCreateView, it stops at ids 300, 301 or 302.
     */
    private void onMoreParamsData() {
        if (speciData == null || speciData.getData() == null) {
            return;
        }

        for (int i = 0; i < speciData.getData().size(); i++) {
            SpeciItemData speciItemData = speciData.getData().get(i);

            String paramsId = speciItemData.getParamsId();
            if (paramsId.equals("300") || paramsId.equals("301") || paramsId.equals("302")){
                break;
            }

            if (!speciItemData.isShowShort()) continue;

            // viewMap is keyed by list index, so this lookup relies on the item order being the
            // same as when dynamicCreateView ran.
            View view = viewMap.get(i);

            if (speciItemData.getParamsName().equals("杆径") || speciItemData.getParamsName().equals("")) {
                // For the shared 杆径 view, an item with a default value takes the view's full
                // result value, or "" when that is empty; an item without a default takes only the
                // left value.
                if (!TextUtils.isEmpty(speciItemData.getDefaultValue())) {
                    String ganjinValue = "";
                    String ganjinValue_str = ganJingView.getResultValue();
                    if (!TextUtils.isEmpty(ganjinValue_str)) {
                        ganjinValue = ganjinValue_str;
                    }
                    speciItemData.setValue(ganjinValue);
                } else {
                    speciItemData.setValue(ganJingView.getleftValue());
                }

            } else {
                commitMoreData(speciItemData, view);
            }
        }
    }

    /**
     * Checks each on-screen spec field and writes its value into speciData. It returns false at
     * the first failure, after a toast. Unlike commitMoreData, an empty value fails only for
     * required items (paramsType 1). With no spec data there is nothing to check and publishing
     * continues.
     */
    private boolean bindPubSupply() {
        if (speciData == null || speciData.getData() == null) {
            return true;
        }

        for (int i = 0; i < speciData.getData().size(); i++) {
            SpeciItemData speciItemData = speciData.getData().get(i);

            String paramsId = speciItemData.getParamsId();
            if (paramsId.equals("300") || paramsId.equals("301") || paramsId.equals("302")){
                break;
            }

            if (!speciItemData.isShowShort()) continue;

            View view = viewMap.get(i);
            if (speciItemData.getParamsName().equals("杆径") || speciItemData.getParamsName().equals("")) {
                // 杆径 rules, checked in order: empty and required fails, "0" fails, above 150 fails
                // (e.g. "151"). Otherwise a named item stores the full result value, an unnamed
                // one its left value, or "" when that is empty.
                if (TextUtils.isEmpty(ganJingView.getleftValue()) && speciItemData.getParamsType() == 1) {
                    MessageUtil.showToast("杆径不能为空");
                    return false;
                } else if (!TextUtils.isEmpty(ganJingView.getleftValue()) && ganJingView.getleftValue().equals("0")) {
                    MessageUtil.showToast("杆径不能为0");
                    return false;
                } else if (!TextUtils.isEmpty(ganJingView.getleftValue()) && Double.parseDouble(ganJingView.getleftValue()) > 150) {
                    MessageUtil.showToast("杆径不能超过150公分");
                    return false;
                } else if (!TextUtils.isEmpty(speciItemData.getParamsName())) {
                    speciItemData.setValue(ganJingView.getResultValue());
                } else if (!TextUtils.isEmpty(ganJingView.getleftValue())) {
                    speciItemData.setValue(ganJingView.getleftValue());
                } else {
                    speciItemData.setValue("");
                }
            } else {
                if (speciItemData.getShowType() == 2 || speciItemData.getShowType() == 0) {
                    PublishBuyTextView publishBuyTextView = (PublishBuyTextView) view;
                    // The range views give -1 for an empty start, which the first check reports as
                    // missing. The checks are: empty and required, either end 0, start above end
                    // (e.g. 200 to 150), and 高度 below 1 when set. For example, 高度 0.5 to 2 passes
                    // the first three and fails the last.
                    double leftValue = publishBuyTextView.getCheckleftValue();
                    double rightValue = publishBuyTextView.getCheckRightValue();
                    if (leftValue == -1 && speciItemData.getParamsType() == 1) {
                        MessageUtil.showToast(speciItemData.getParamsName() + "不能为空");
                        return false;
                    } else if ((leftValue == 0 || rightValue == 0)) {
                        if (!TextUtils.isEmpty(speciItemData.getParamsName())){
                            MessageUtil.showToast(speciItemData.getParamsName() + "不能为0");
                        } else {
                            MessageUtil.showToast(speciItemData.getParamsName() + "不能为0");
                        }
                        return false;
                    } else if (leftValue > rightValue) {
                        MessageUtil.showToast("范围开始值不能大于结束值");
                        return false;
                    } else if (speciItemData.getParamsName().equals("高度") && leftValue != -1 && leftValue < 1) {
                        MessageUtil.showToast("高度不能小于1厘米");
                        return false;
                    } else {
                        speciItemData.setValue(publishBuyTextView.getleftValue());
                        speciItemData.setValueMax(publishBuyTextView.getRightValue());
                    }
                } else if (speciItemData.getShowType() == 1) {
                    PublishBuySingleTextView publishBuySingleTextView = (PublishBuySingleTextView) view;
                    // A plain text value of exactly "0" is rejected; any other text, including "",
                    // is stored.
                    if (publishBuySingleTextView.getResultValue().equals("0")) {
                        MessageUtil.showToast("参数不能为0");
                        return false;
                    } else {
                        speciItemData.setValue(publishBuySingleTextView.getResultValue());
                    }
                } else if (speciItemData.getShowType() == 9){
                    PublishBuySpinnerView publishBuySpinnerView = (PublishBuySpinnerView) view;
                    // A dropdown may stay empty unless required; valueMax is cleared because only
                    // a single value applies.
                    if (publishBuySpinnerView.getResultValue().equals("") && speciItemData.getParamsType() == 1) {
                        MessageUtil.showToast("您未选择" + speciItemData.getParamsName());
                        return false;
                    } else {
                        speciItemData.setValue(publishBuySpinnerView.getResultValue());
                        speciItemData.setValueMax("");   //设置为空
                    }
                } else if (speciItemData.getShowType() == 7 || speciItemData.getShowType() == 8) {
                    boolean isChecked = (speciItemData.getShowType() == 7);
                    PublishBuyRadioView publishBuyRadioView = (PublishBuyRadioView) view;
                    String resultValue = publishBuyRadioView.getResultValue(isChecked);
                    // A null result always fails; an empty one fails only for a required item.
                    if (resultValue == null || (resultValue.equals("") && speciItemData.getParamsType() == 1)) {
                        MessageUtil.showToast("您未选择" + speciItemData.getParamsName());
                        return false;
                    } else {
                        speciItemData.setValue(resultValue);
                        speciItemData.setValueMax("");   //设置为空
                    }
                }
            }
        }
        return true;
    }


    /**
     * Reads one view other than 杆径 back into its item, with the same checks as bindPubSupply,
     * except that an empty value fails for every item, not only required ones. A failed check
     * shows a toast and returns without changing the item; the caller goes on with the next item.
     */
    private void commitMoreData(SpeciItemData speciItemData, View view) {
        if (speciItemData.getShowType() == 2 || speciItemData.getShowType() == 0) {
            PublishBuyTextView publishBuyTextView = (PublishBuyTextView) view;
            double leftValue = publishBuyTextView.getCheckleftValue();
            double rightValue = publishBuyTextView.getCheckRightValue();
            if (leftValue == -1) {
                MessageUtil.showToast(speciItemData.getParamsName() + "不能为空");
                return;
            } else if (leftValue == 0 || rightValue == 0) {
                MessageUtil.showToast(speciItemData.getParamsName() + "不能为0");
                return;
            } else if (leftValue > rightValue) {
                MessageUtil.showToast("范围开始值不能大于结束值");
                return;
            } else if (speciItemData.getParamsName().equals("高度") && leftValue != -1 && leftValue < 1) {
                MessageUtil.showToast("高度不能小于1厘米");
                return;
            } else {
                speciItemData.setValue(publishBuyTextView.getleftValue());
                speciItemData.setValueMax(publishBuyTextView.getRightValue());
            }
        } else if (speciItemData.getShowType() == 1) {
            PublishBuySingleTextView publishBuyTextView = (PublishBuySingleTextView) view;
            if (publishBuyTextView.getResultValue().equals("0")) {
                MessageUtil.showToast("参数不能为0");
                return;
            } else {
                speciItemData.setValue(publishBuyTextView.getResultValue());
            }
        } else if (speciItemData.getShowType() == 9){
            //下拉选
            PublishBuySpinnerView publishBuySpinnerView = (PublishBuySpinnerView) view;
            if (publishBuySpinnerView.getResultValue().equals("")) {
                MessageUtil.showToast("您未选择" + speciItemData.getParamsName());
                return;
            } else {
                speciItemData.setValue(publishBuySpinnerView.getResultValue());
                speciItemData.setValueMax("");   //设置为空
            }
        }else if (speciItemData.getShowType() == 7 || speciItemData.getShowType() == 8) {
            boolean isChecked = (speciItemData.getShowType() == 7);
            PublishBuyRadioView publishBuyRadioView = (PublishBuyRadioView) view;
            String resultValue = publishBuyRadioView.getResultValue(isChecked);
            if (resultValue == null || resultValue.equals("")) {
                MessageUtil.showToast("您未选择" + speciItemData.getParamsName());
                return;
            } else {
                speciItemData.setValue(resultValue);
                speciItemData.setValueMax("");   //设置为空
            }
        }
    }

    /**
     * 地址定位
     */
    private void initLocation() {
        // Gets the device region. With location permission, a one-shot Baidu location request
        // fills the upload view's current address, stores the coordinates and sets the region
        // text. Without permission, a first-time explanation dialog can request it; after an
        // earlier refusal, a dialog offers the app settings. Cancelling either dialog records the
        // refusal as 1.
        if (CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mLocationClient = new LocationClient(this);
            //声明LocationClient类
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                // The client is stopped as soon as a fix arrives, since the request asks for a
                // single fix (scan span 0).
                @Override
                public void onReceiveLocation(BDLocation location) {
                    //释放定位服务资源
                    mLocationClient.stop();
                    if (location != null) {
                        double longitude = location.getLongitude();  //经度
                        double latitude = location.getLatitude();    //纬度
                        String province = location.getAddress().province;
                        // Parts that are empty or the text "null" become "", so the joined strings
                        // never contain that text.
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

                        // With province P, city C, district D and street S, the upload view gets
                        // "PCD" with detail "PCDS". The region text becomes "P-C", and the cached
                        // local address becomes "P-C-D".
                        String currentAddress = province + city + district;
                        String currentAddressDetail = province + city + district + street;

                        uploadImgView.setCurrentAddress(currentAddress,currentAddressDetail);

                        // Without both a province and a city the fix counts as failed: the cached
                        // local address is cleared, the coordinates are stored as "0", and the
                        // region text is left as it was.
                        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                            ContextUtils.getAppContext().setLocalAdress("");
                            PreferencesManager.getInstance().setLatitude("0");
                            PreferencesManager.getInstance().setLongitude("0");
                        } else {
                            PreferencesManager.getInstance().setLatitude(String.valueOf(latitude));
                            PreferencesManager.getInstance().setLongitude(String.valueOf(longitude));
                            binding.tvAddress.setText(province + "-" + city);
                            supplyUserProductsData.setSourceAddress(province + "-" + city);
                            String currentLocaAdress = province + "-" + city + "-" + district;
                            ContextUtils.getAppContext().setLocalAdress(currentLocaAdress);
                        }
                    } else {
                        ContextUtils.getAppContext().setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setIgnoreKillProcess(false);
            //可选，是否需要GPS
            option.setOpenGps(true);
            // bd09ll asks for latitude and longitude in Baidu's coordinate system; these are the
            // values stored in preferences and later sent with the listing.
            option.setCoorType("bd09ll");
            //可选，0表示单次定位; >=1000表示定时定位; <1000则无效
            option.setScanSpan(0);
            //可选，默认高精度，设置定位模式,高精度,低功耗,仅设备
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置是否需要地址信息，默认不需要
            option.setIsNeedAddress(true);
            //可选，设置是否需要地址描述
            option.setIsNeedLocationDescribe(true);
            mLocationClient.setLocOption(option);
            //启动
            mLocationClient.start();
        } else if (PreferencesManager.getInstance().getPermissionLocationSupply() == 0){
            // getPermissionLocationSupply 0 means the user has not declined here yet; a cancel in
            // either dialog sets it to 1, which switches later calls to the settings dialog.
            CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(this);
            commonContactLimitDialog.setTitle("示例应用需要申请位置权限");
            commonContactLimitDialog.setContent("为了帮助您自动填充地址信息，需要获取您的地理位置");
            commonContactLimitDialog.setCancel("不允许");
            commonContactLimitDialog.setConfirm("同意申请");
            commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    PreferencesManager.getInstance().setPermissionLocationSupply(1);
                }

                @Override
                public void onCommit() {
                    // The answer arrives in onRequestPermissionsResult, which calls initLocation
                    // again when the permission is granted.
                    CommonCheckPermissionActivity.requestPermissions(PublishSupplyShortActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_SUPPLY_LOCATION_CODE);
                }
            });

            commonContactLimitDialog.show();
        } else {
            CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(this);
            commonContactLimitDialog.setTitle("提示");
            commonContactLimitDialog.setContent("发现您之前拒绝了示例应用使用位置权限，要继续使用请前往手机设置允许示例应用使用位置权限");
            commonContactLimitDialog.setCancel("我知道了");
            commonContactLimitDialog.setConfirm("去设置");
            commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    PreferencesManager.getInstance().setPermissionLocationSupply(1);
                }

                @Override
                public void onCommit() {
                    // Opens this app's details page in system settings so location can be allowed
                    // there.
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }
            });

            commonContactLimitDialog.show();
        }
    }

    /**
     * 根据IP地址获取地址
     */
    private void getAddressWithIP(){
        // Sets a coarse region from the IP lookup, reading the response keys "cITY" and "pROVINCE"
        // as spelled here. Suffixes are added: province A with city B gives "A省-B市", equal names
        // give "B市", and a lone value gets its own suffix. With neither value, or a parse error,
        // the text is left as it was.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.ipInfo, null, new ResultBack() {
            @Override
            public void onResponse(String msg, String jsonMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String city = jsonObject.optString("cITY");
                    String pROVINCE = jsonObject.optString("pROVINCE");

                    if (!TextUtils.isEmpty(pROVINCE) && !TextUtils.isEmpty(city)){
                        if (pROVINCE.equals(city)){
                            binding.tvAddress.setText(city + "市");
                        } else {
                            binding.tvAddress.setText(pROVINCE + "省-" + city + "市");
                        }
                    } else if (TextUtils.isEmpty(pROVINCE) && !TextUtils.isEmpty(city)){
                        binding.tvAddress.setText(city + "市");
                    } else if (!TextUtils.isEmpty(pROVINCE) && TextUtils.isEmpty(city)){
                        binding.tvAddress.setText(pROVINCE + "省");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String msg, String jsonMsg) {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * 获取视频ID
     * @return
     */
    private String videoIdPicture() {
        // Builds the video-id list sent as videoIdPicture, parallel to getPicture: one
        // comma-separated entry per uploaded item, vid#thumbnail for a video and the range path
        // for an image. An image a.jpg followed by a video with vid V and thumbnail t.jpg gives
        // "a.jpg,V#t.jpg".
        String picture = "";

        //图集
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                //只提交上传成功的文件
                if (uploadImgBean.getUploadStatus() == 1){
                    if (picture.equals("")) {
                        if (uploadImgBean.getFileType() == 1){
                            picture = uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                        } else {
                            picture = uploadImgBean.getRangePath();
                        }
                    } else {
                        if (uploadImgBean.getFileType() == 1){
                            picture = picture + "," + uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath();
                        } else {
                            picture = picture + "," + uploadImgBean.getRangePath();
                        }
                    }
                }
            }
        }
        return picture;
    }

    /**
     * 获取图片字符串
     * @return
     */
    private String getPicture() {
        // Builds the picture list sent on publish from uploaded items only (status 1), in list
        // order. Each entry is the range path, or the vid when the path is empty; videos add "#"
        // and their thumbnail path, which initPicture uses to tell them apart. Each item's prefix
        // is also copied into the draft, so the last image and the last video decide the stored
        // prefixes.
        String picture = "";

        //图集
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                //只提交上传成功的文件
                if (uploadImgBean.getUploadStatus() == 1){
                    if (picture.equals("")) {
                        if (uploadImgBean.getFileType() == 1){
                           if (!TextUtils.isEmpty(uploadImgBean.getRangePath())){
                               picture = uploadImgBean.getRangePath();
                           } else {
                               picture = uploadImgBean.getVid();
                           }
                            picture = picture + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            if (publishSupplyData != null){
                                publishSupplyData.setVideoPrefix(uploadImgBean.getVideoPrefix());
                            }
                        } else {
                            if (!TextUtils.isEmpty(uploadImgBean.getRangePath())){
                                picture = uploadImgBean.getRangePath();
                            } else {
                                picture = uploadImgBean.getVid();
                            }
                            if (publishSupplyData != null){
                                publishSupplyData.setPicPrefix(uploadImgBean.getPicPrefix());
                            }
                        }
                    } else {
                        if (uploadImgBean.getFileType() == 1){
                            if (!TextUtils.isEmpty(uploadImgBean.getRangePath())){
                                picture = picture + "," + uploadImgBean.getRangePath();
                            } else {
                                picture = picture + "," + uploadImgBean.getVid();
                            }
                            picture = picture + "#" + uploadImgBean.getVideoThumbnailRangePath();
                            if (publishSupplyData != null){
                                publishSupplyData.setVideoPrefix(uploadImgBean.getVideoPrefix());
                            }
                        } else {
                            if (!TextUtils.isEmpty(uploadImgBean.getRangePath())){
                                picture = picture + "," + uploadImgBean.getRangePath();
                            } else {
                                picture = picture + "," + uploadImgBean.getVid();
                            }
                            if (publishSupplyData != null){
                                publishSupplyData.setPicPrefix(uploadImgBean.getPicPrefix());
                            }
                        }
                    }
                }
            }
        }
        return picture;
    }

    /**
     * 按回车键收起键盘
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every Enter key event, down and up, is consumed to close the keyboard, so no field on
        // this screen receives Enter.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            closeKeyBoard();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void closeKeyBoard() {
        CommonUtil.hideSoftKeyBoard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client in case the screen closes before a fix arrives; otherwise the
        // listener has already stopped it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an empty title releases the upload view and closes without a draft; with a
        // title it shows the save-draft dialog. The key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
                if (uploadImgView != null) {
                    uploadImgView.release();
                }
                finish();
            } else {
                confirmPopDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the supply location request is handled, and an empty result changes nothing. A
        // grant starts initLocation again; a refusal stores 1, so the next initLocation shows the
        // settings dialog.
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        if (requestCode == Constants.PERMISSION_SUPPLY_LOCATION_CODE) {
            if (grantResults.length == 0){
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            }else {
                PreferencesManager.getInstance().setPermissionLocationSupply(1);
            }
        }
    }
}
