/*
 * Runs the screen for publishing a new supply listing or editing an existing one: it gathers
 * title, category, spec parameters, unit, price and price style, trading mode, supply area, note,
 * and images or videos, then posts them to the issue or edit endpoint. Intent extras are read
 * first and decide the path. Prefilled PublishSupplyData is copied into the views, while an
 * existing listing is fetched with getEditContent, bound by bindData and then followed by
 * getEditParams. Results from the category, spec, trading-mode and first-picture screens arrive in
 * onActivityResult and are merged into the shared supplyUserProductsData, which realCommit
 * serializes after onPublish validates the form. In edit mode (isEdit above 0) a completeness
 * score is shown as picScore + paramsScore + carScore + shoutuScore, using weights from the
 * server's EditContentData. A JSON snapshot taken after loading is compared with a new one on
 * close to decide whether to warn about unsaved changes.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonPublishSpecificationActivity;
import com.valvator.commonlibrary.data.ClearingInfoData;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.ImmediatelyPriceData;
import com.valvator.commonlibrary.model.OutSupplyRequestBean;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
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
import com.valvator.publish.databinding.PublishActivitySupplyBinding;
import com.valvator.publish.dialog.PublishClearanceMemberAllDialog;
import com.valvator.publish.dialog.PublishClearanceMemberUpgradeDialog;
import com.valvator.publish.model.CarTypeData;
import com.valvator.publish.model.CategoryStandardProductData;
import com.valvator.publish.view.PublishSupplyCategoryView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the screen under an ARouter path, so other modules can open it by path; the static
 * show helpers open it directly by class.
 */
@Route(path = "/Publish/PublishSupplyActivity")
public class PublishSupplyActivity extends BaseActivity {

    /**
     * Created by DataBindingUtil in onCreate before any other method runs; every view access in
     * the class goes through it, so no method may be called before onCreate sets it.
     */
    private PublishActivitySupplyBinding binding;

    /**
     * Read from the "isInitData" extra. 0 means a new publish; any value above 0 switches to the
     * edit layout, the edit endpoint and score tracking, and the values 2, 3 and 4 each change the
     * bottom buttons in initView.
     */
    private int isEdit = 0;
    private boolean isCheckFail = false;
    /**
     * Set only by bindData from the server's start batch ("0" when that is empty or "0"), and
     * copied into the snapshot built by getSuppOutBeanString.
     */
    private String startBatch = "0";
    /**
     * Comma-joined upload paths built by getPicture; onPublish uses it to check that at least one
     * uploaded item exists, and onDestroy resets it.
     */
    private String picture = "";
    /**
     * Starts as the "productId" extra, or "0" when absent. It is overwritten by edit content and
     * by a standard-product match, but the category screen result only fills it while it is empty
     * or "0". After a successful publish it is returned to the caller as "bundKey1".
     */
    private String productId = "0";
    private String userProductId = "";
    private String categoryId = "0";
    private String productname = "";
    /**
     * Comes from the intent or from the category screen result, is never null after initData, and
     * is forwarded to the spec screen.
     */
    private String taegetType = "";
    /**
     * JSON array of the chosen spec items, sent as the "iosParams" request field and included in
     * the unsaved-changes snapshot; a category change resets it to empty.
     */
    private String iosParams = "";
    private String price = "0";
    /**
     * Snapshot JSON from getOutSupplyInfo, taken after edit content and again after edit params
     * load. close compares it with mLastInfo, and any difference triggers the unsaved-changes
     * dialog.
     */
    private String mStartInfo = "";
    private String mLastInfo = "";
    private boolean isHaveGuige = true;
    private boolean isMustParams = false;
    /**
     * The selected pricing unit, "株" by default. A tap in the unit dialog updates it right away,
     * and getSupplyUserProductString copies it into the request object at commit time.
     */
    private String currentUnitName = "株";
    private String isSeeGoods = "0";
    /**
     * Stays true until a category change. While it is true, the spec screen also receives
     * userProductId; after a change it does not.
     */
    private boolean ivEdit = true;
    /**
     * Kept up to date by the soft-keyboard listener registered in addPriceListener. While the
     * keyboard is shown, a tap on the category field only closes the keyboard.
     */
    private boolean isKeyShow = false;
    /**
     * Once true, getStandardProduct returns at once, so a category picked by hand or from the
     * suggestion list is never replaced by automatic matching on the title.
     */
    private boolean manualCategory = false;
    /**
     * From the "isIdentify" extra. When true, onCreate runs the standard-product lookup right
     * away, and initView does not record the preset title in lastName, so that lookup is not
     * skipped.
     */
    private boolean isIdentify = false;
    /**
     * "1" when the clearing option is on and "0" otherwise. It is toggled by the rlQichang row,
     * loaded from edit content, and sent as "isClearing"; while it is "1", onPublish requires both
     * a price and a video.
     */
    private String isClearing = "0";


    /**
     * Drop-down holding the two price-style choices; it is built and measured once by
     * initPopupWindow and reused on every tap.
     */
    private PopupWindow menuPopupWindow;


    //单位
    private String[] unitNameAttr;
    /**
     * Unit picker dialog. initSelectDialog rebuilds it each time the unit list changes and there
     * is more than one unit.
     */
    private CommonUniversalDialog myUniversalDialog;
    private ListView listview;
    private PublishSelectUnitNameAdapter adapter;
    private CommonCitySelectPopWindow cityListViewPopWindow;
    private CommonUploadImageVideoView uploadImgView;
    /**
     * Last result Intent from the spec screen. Its "saveData" extra is handed back when the spec
     * screen is reopened, so the previous choices come back. It is nulled when the category
     * changes.
     */
    private Intent guigeIntent;
    private CommonWaitingDialog waitingDialog;
    private LocationClient mLocationClient;

    /**
     * Loading vehicle entries, filled from the edit content's load list or replaced by the
     * trading-mode screen. It is cleared when the supply area changes at the getCarTypeAddress
     * level, and serialized as "loadQuantityList" on commit.
     */
    private List<CarTypeData> carTypeDataList = new ArrayList<>();
    private int selectRequstCode = 123;
    private int shootRequstCode = 124;

    private String currentAdress = "#";
    private String currentAddressDetail = "#";

    /**
     * Spec data from prefilled data or from the edit-params response. It is passed as "saveData"
     * to the spec screen only when no guigeIntent exists yet.
     */
    private SpeciData speciData;
    private PublishSupplyData publishSupplyData;
    private ClearingInfoData clearingInfoData;
    private EditContentData editContentData;
    /**
     * From edit content. In edit mode the category field only opens the picker when this is
     * non-empty and not "0".
     */
    private String canChangeCategory;
    /**
     * The object serialized as "userProducts" on commit. It is created empty in initData, filled
     * by the prefill, edit, category, standard-product and location paths, and replaced as a whole
     * by the object the trading-mode screen returns.
     */
    private SupplyUserProductsData supplyUserProductsData;

    /**
     * Hint texts from getPubInfo. They stay null until that request answers, and the showAndHide
     * methods display them when the related section is incomplete.
     */
    private String firstPicScoreHint;
    private String picScoreHint;
    private String paramsScoreHint;
    private View mPopupWindowView;
    /**
     * The four score parts are summed into tvPerfectScore every time one of them changes in edit
     * mode; addPicScore and addParamScore cap their parts at the server maximum.
     */
    private double picScore;   //图片
    private double paramsScore;//参数
    private double carScore;  //车型
    private double shoutuScore; //首图
    /**
     * Path of the chosen first picture, empty when none. It decides the "isFirstPicture" flag sent
     * on commit, whether the first-picture hint shows, and whether shoutuScore is counted.
     */
    private String firstPicUrl = "";
    /**
     * Type returned by request 220. When it is non-empty and not "0", a successful commit also
     * calls batchFirstPicture with it.
     */
    private String shoutuType = "";
    /**
     * From the intent; only getProductInfo reads it, and only when isFromWeb is true.
     */
    private ImmediatelyPriceData immediatelyPriceData;
    private boolean isQuotes = false;
    private boolean isFromShort = false;
    private boolean isFromWeb = false;
    /**
     * Title for which the standard-product lookup last ran, or a preset title. getStandardProduct
     * skips the request when the trimmed title equals it.
     */
    private String lastName;
    /**
     * From getPubInfo. A value above 0 makes a start batch mandatory whenever the trading mode is
     * set and is not "0".
     */
    private int isRequireStartBatch = 0;


    /**
     * Starts a new publish with a product and category already chosen. initData reads these extras
     * and substitutes "0" for a missing product or category id.
     */
    public static void show(Context context, String taegetType, String productId, String productName, String unitName, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("taegetType", taegetType);
        bundle.putString("productId", productId);
        bundle.putString("productname", productName);
        bundle.putString("unitName", unitName);
        bundle.putString("categoryId", categoryId);
        MmtUtil.startActivity(context, PublishSupplyActivity.class, bundle);
    }

    /**
     * With a non-empty id the extra is set and onCreate loads that listing through getEditContent;
     * with an empty id no extra is added and the screen opens as a blank new publish. isEdit is
     * read from a separate "isInitData" extra, which this helper does not set.
     */
    public static void show(Context context, String userProductId) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(userProductId)) {
            bundle.putString("userProductId", userProductId);
        }

        MmtUtil.startActivity(context, PublishSupplyActivity.class, bundle);
    }

    /**
     * Prefills the form from a serializable PublishSupplyData, which initView copies into the
     * views and into supplyUserProductsData.
     */
    public static void show(Context context, PublishSupplyData publishSupplyData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("publishSupplyData", publishSupplyData);
        MmtUtil.startActivity(context, PublishSupplyActivity.class, bundle);
    }

    /**
     * Opens for a result and sets isQuotes. After a successful publish, realCommit hands over to
     * getProductInfo, which finishes the screen with the product data as the result instead of
     * finishing right away.
     */
    public static void show(Context context, PublishSupplyData publishSupplyData, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuotes", true);
        bundle.putSerializable("publishSupplyData", publishSupplyData);
        MmtUtil.startActivity(context, PublishSupplyActivity.class, bundle, requestCode);
    }

    /**
     * isFromShort additionally loads the batch number, the unit list and the existing media in
     * initView, and makes discarding the form also finish the app's tracked activity list.
     */
    public static void show(Context context, PublishSupplyData publishSupplyData, boolean fromShort) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromShort", fromShort);
        bundle.putSerializable("publishSupplyData", publishSupplyData);
        MmtUtil.startActivity(context, PublishSupplyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before anything touches views, and initData
        // must fill the fields that initView reads (publishSupplyData, isEdit, productname).
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_supply);
        getPubInfo();
        initData();
        initView();
        addListeners();
        // A new publish registers the title, keyboard and price listeners right away. An edit
        // waits until bindData has filled the fields, so the price watcher and title lookup do not
        // fire on the loaded text.
        if (TextUtils.isEmpty(userProductId)) {
            addPriceListener();//监听价格
        } else {
            getEditContent();
        }
        if (isIdentify) {
            getStandardProduct();
        }

    }

    /**
     * Fetches hint texts and the start-batch rule with no parameters. Errors and failures are
     * ignored, so the hints stay null and isRequireStartBatch stays 0.
     */
    private void getPubInfo() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.pubInfo, null, new ResultBack() {
            @Override
            public void onResponse(String response, String errorCode) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    picScoreHint = jsonObject.optString("pictureStr");
                    // Each hint is shown as soon as it is parsed, because prefilled images or
                    // specs may already be on screen when the response arrives.
                    showAndHidePicScore();
                    paramsScoreHint = jsonObject.optString("paramsStr");
                    showAndHideParamScore();
                    firstPicScoreHint = jsonObject.optString("firstPictureStr");
                    showAndHideFirstPicScoreHint();
                    // optInt yields 0 when the key is missing, which leaves the start batch
                    // optional in onPublish.
                    isRequireStartBatch = jsonObject.optInt("isRequireStartBatch");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String errorMessage, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    private void initData() {
        // Any positive "isInitData" value puts the whole screen into edit mode.
        isEdit = getIntent().getIntExtra("isInitData", 0);
        userProductId = getIntent().getStringExtra("userProductId");
        // Null ids are replaced with "" or "0" so later equals checks and map puts never receive
        // null.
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
        isIdentify = getIntent().getBooleanExtra("isIdentify", false);
        taegetType = getIntent().getStringExtra("taegetType");
        isQuotes = getIntent().getBooleanExtra("isQuotes", false);
        isFromShort = getIntent().getBooleanExtra("isFromShort",false);
        isFromWeb = getIntent().getBooleanExtra("isFromWeb", false);
        if (taegetType == null) {
            taegetType = "";
        }
        // May be null. initView then takes the plain new-publish branch and uses productname as
        // the title.
        publishSupplyData = (PublishSupplyData) getIntent().getSerializableExtra("publishSupplyData");
        immediatelyPriceData = (ImmediatelyPriceData) getIntent().getSerializableExtra("immediatelyPriceData");
        isCheckFail = getIntent().getBooleanExtra("isCheckFail", false);
        // A fresh object is needed before initView, because prefill and location results write
        // into it.
        supplyUserProductsData = new SupplyUserProductsData();
    }

    private void initView() {
        waitingDialog = new CommonWaitingDialog(this);
        //初始化顶部
        final CommonTopHeadView headView = new CommonTopHeadView(this);
        // The header is added at index 0 of llTop so it sits above the other children; its back
        // button runs the same close check as the system back key.
        headView.setTopHeadViewBgColor(R.color.common_supply_head_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                close();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(headView, 0);

        //上传组建
        uploadImgView = new CommonUploadImageVideoView(this, " ", true);
        uploadImgView.setStatus("6");
        uploadImgView.setStarVisible(false);
        uploadImgView.setIdentify(true);
        uploadImgView.setSortShow(true);
        binding.llPicgroup.addView(this.uploadImgView);

        // The prefill branch copies each non-empty field into the views and into
        // supplyUserProductsData; empty fields keep the view defaults.
        if (publishSupplyData != null) {
            if (!TextUtils.isEmpty(publishSupplyData.getScientificName())) {
                binding.tvCategory.setText(publishSupplyData.getScientificName());
                uploadImgView.setProductName(MmtUtil.formatProductName(publishSupplyData.getScientificName()));
            }
            if (!TextUtils.isEmpty(publishSupplyData.getProductName())) {
                binding.etTitle.setText(publishSupplyData.getProductName());
            }
            // Builds the spec summary and iosParams from the prefilled speciData before the price
            // and unit fields are filled.
            bindPubSupply();

            if (!TextUtils.isEmpty(publishSupplyData.getPrice())) {
                binding.etPrice.setText(publishSupplyData.getPrice());
            }
            if (!TextUtils.isEmpty(publishSupplyData.getPriceStyle())) {
                binding.tvPriceStyle.setText(publishSupplyData.getPriceStyle());
            }
            if (!TextUtils.isEmpty(publishSupplyData.getUnitName())) {
                // The unit label always reads "元/" followed by the unit, and currentUnitName is
                // kept in step so the commit sends the same unit the label shows.
                binding.tvUnit.setText("元/" + publishSupplyData.getUnitName());
                currentUnitName = publishSupplyData.getUnitName();
                supplyUserProductsData.setUnitName(currentUnitName);
            }
            if (!TextUtils.isEmpty(publishSupplyData.getAddress())) {
                binding.tvAddress.setText(publishSupplyData.getAddress());
            }
            if (!TextUtils.isEmpty(publishSupplyData.getCategoryId())) {
                supplyUserProductsData.setCategoryId(publishSupplyData.getCategoryId());
            }
            if (!TextUtils.isEmpty(publishSupplyData.getProductId())) {
                supplyUserProductsData.setProductId(publishSupplyData.getProductId());
                uploadImgView.setProductId(supplyUserProductsData.getProductId());
            }
            if (!TextUtils.isEmpty(publishSupplyData.getPrdName())) {
                supplyUserProductsData.setScientificName(publishSupplyData.getPrdName());
            }

            // Only the short-entry path restores batch, unit choices and media; the other prefill
            // paths leave them at their defaults.
            if (isFromShort) {
                if (!TextUtils.isEmpty(publishSupplyData.getBatchNum())) {
                    supplyUserProductsData.setStartBatch(publishSupplyData.getBatchNum());
                }
                if (publishSupplyData.getUnitNameAttr() != null) {
                    unitNameAttr = publishSupplyData.getUnitNameAttr();
                    // A single unit needs no picker, so the arrow is hidden; with more units the
                    // dialog is built and the unit row opens it.
                    if (unitNameAttr.length == 1) {
                        binding.ivArrowDown.setVisibility(View.GONE);
                    } else {
                        initSelectDialog();
                        binding.llSelect.setOnClickListener(new View.OnClickListener() {//单位
                            @Override
                            public void onClick(View v) {
                                myUniversalDialog.show();
                            }
                        });
                        binding.ivArrowDown.setVisibility(View.VISIBLE);
                        binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
                    }
                }

                // The picture string holds comma-separated entries, and an entry containing "#" is
                // a video. For example, "a.jpg,v.mp4#t.jpg" yields an image a.jpg and a video
                // v.mp4 with thumbnail t.jpg. The address and shooting-time lists are matched by
                // index.
                if (!TextUtils.isEmpty(publishSupplyData.getPicture())) {
                    String HDPicture = publishSupplyData.getPicture();
                    String HDvideoKey = publishSupplyData.getVideoIdPicture();
                    // getVideoIdPicture is split in the same order, so index i of both arrays must
                    // describe the same item.
                    String[] HDpictureStrs = HDPicture.split(",");
                    String[] HDvideoKeys = HDvideoKey.split(",");
                    String[] addresss = new String[0];
                    String addressHD = publishSupplyData.getAddressList();
                    String timeHD = publishSupplyData.getShootingTime();
                    if (!TextUtils.isEmpty(addressHD)) {
                        addresss = addressHD.split(",");
                    }

                    String[] timeHDs = new String[0];
                    if (!TextUtils.isEmpty(timeHD)) {
                        timeHDs = timeHD.split(",");
                    }
                    ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
                    // 视频格式：视频名#缩略图
                    for (int i = 0; i < HDpictureStrs.length; i++) {
                        String url = HDpictureStrs[i];
                        if (!url.contains("#")) {
                            // Relative names are joined to the picture prefix with "/", while any
                            // name containing "http" is used as it is.
                            String fullrl = publishSupplyData.getPicPrefix() + "/" + url;
                            if (url.contains("http"))
                                fullrl = url;
                            UploadImgBean uploadImgBean = new UploadImgBean();
                            uploadImgBean.setFileType(0);
                            uploadImgBean.setRangePath(url);
                            uploadImgBean.setCurrentPath(fullrl);
                            // Upload status 1 marks the item as already uploaded, which is what
                            // getPicture and videoIdPicture require before including it.
                            uploadImgBean.setUploadStatus(1);
                            uploadImgBean.setShowPath(fullrl);
                            uploadImgBean.setLocalPath(fullrl);
                            // Address and time arrays can be shorter than the picture list; items
                            // past their end keep no value, and empty entries become the "#"
                            // placeholder used everywhere for "none".
                            if (addresss.length > i) {
                                String address = addresss[i];
                                if (TextUtils.isEmpty(address)) {
                                    address = "#";
                                }
                                uploadImgBean.setAddress(address);
                            }
                            if (timeHDs.length > i) {
                                String time = timeHDs[i];
                                if (TextUtils.isEmpty(time)) {
                                    time = "#";
                                }
                                uploadImgBean.setTime(time);
                            }

                            uploadImgBeanArrayList.add(uploadImgBean);
                        } else {
                            // For a video, the text before "#" is the video name and the text
                            // after it is the thumbnail path; the thumbnail gets the picture
                            // prefix unless it contains "http".
                            String videoName = url.substring(0, url.indexOf("#"));
                            UploadImgBean uploadImgBean = new UploadImgBean();
                            uploadImgBean.setFileType(1);
                            String videoThumbnailUrl = url.substring(url.indexOf("#") + 1);
                            String videoThumbnailRangePath = videoThumbnailUrl;
                            String videoThumbnailShowPath = publishSupplyData.getPicPrefix() + "/" + videoThumbnailUrl;
                            if (videoThumbnailUrl.contains("http")) {
                                videoThumbnailShowPath = videoThumbnailUrl;
                            }
                            String vid = HDvideoKeys[i];
                            // Only the part of the video key before "#" is kept as the vid;
                            // videoIdPicture later rebuilds "vid#thumbnail" from it.
                            vid = vid.substring(0, vid.indexOf("#"));
                            String video = publishSupplyData.getVideoPrefix() + "/" + videoName;
                            uploadImgBean.setRangePath(videoName);
                            uploadImgBean.setUploadStatus(1);
                            uploadImgBean.setShowPath(videoThumbnailShowPath);
                            uploadImgBean.setLocalPath(video);
                            // The current path joins the full video URL and the thumbnail URL with
                            // "$".
                            uploadImgBean.setCurrentPath(video + "$" + videoThumbnailShowPath);
                            uploadImgBean.setVideoThumbnailLocalPath(videoThumbnailShowPath);
                            uploadImgBean.setVideoThumbnailShowPath(videoThumbnailShowPath);
                            uploadImgBean.setVideoThumbnailRangePath(videoThumbnailRangePath);
                            uploadImgBean.setVid(vid);
                            // Videos never carry a shooting address or time, so both are set to
                            // the "#" placeholder.
                            uploadImgBean.setTime("#");
                            uploadImgBean.setAddress("#");
                            uploadImgBeanArrayList.add(uploadImgBean);
                        }
                    }
                    uploadImgView.setUploadImgBeanArrayList(uploadImgBeanArrayList);
                    // Refreshes the picture hint now that the list is filled, because the upload
                    // listener is not registered yet at this point.
                    showAndHidePicScore();

                    // The first picture is restored only when media were restored too; otherwise
                    // firstPicUrl stays empty and the hint asks for one.
                    if (!TextUtils.isEmpty(publishSupplyData.getFirstPicture())) {
                        firstPicUrl = publishSupplyData.getFirstPicture();
                        uploadImgView.setFirstPicture(firstPicUrl);
                    }
                    showAndHideFirstPicScoreHint();
                }


            }


        } else {
            // Without prefilled data the title comes from the "productname" extra. It is recorded
            // in lastName so the lookup does not rerun for that same text, unless isIdentify asks
            // for a lookup.
            binding.etTitle.setText(productname);
            if (!TextUtils.isEmpty(productname) && !isIdentify) {
                lastName = productname;
            }
        }


        //如果已有定位地址，直接赋值
        if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
            if (publishSupplyData == null || TextUtils.isEmpty(publishSupplyData.getAddress())) {
                String publishSupplyAddress = PreferencesManager.getInstance().getPublishSupplyAddress();
                if (!TextUtils.isEmpty(publishSupplyAddress)) {
                    binding.tvAddress.setText(publishSupplyAddress);
                } else {
                    String address = ContextUtils.getAppContext().getLocalAdress();
                    if (address.contains("-")) {
                        int lastIndex = address.lastIndexOf("-");
                        if (lastIndex > 0) {
                            String resultAdress = address.substring(0, lastIndex);
                            binding.tvAddress.setText(resultAdress);
                            supplyUserProductsData.setSourceAddress(resultAdress);
                        }
                    }
                }
            }
        }
        // For a new publish with no prefilled area, the saved area is used again, and only when
        // none is saved does initLocation start a location request.
        if (isEdit == 0) {
            if (publishSupplyData == null || TextUtils.isEmpty(publishSupplyData.getAddress())) {
                String publishSupplyAddress = PreferencesManager.getInstance().getPublishSupplyAddress();
                if (!TextUtils.isEmpty(publishSupplyAddress)) {
                    binding.tvAddress.setText(publishSupplyAddress);
                } else {
                    initLocation();//定位
                }
            }
        }

        // Upload events refresh the picture hint and, in edit mode, the score.
        uploadImgView.setOnImageListeners(new CommonUploadImageVideoView.OnImageListeners() {
            @Override
            public void onUploadComplete() {
                if (isEdit > 0) updatePerfectScore();
                showAndHidePicScore();

            }

            @Override
            public void onDelete() {
                // An empty list clears the first picture too, so no first picture remains without
                // any media.
                if (uploadImgView.getUploadImgBeanArrayList().size() <= 0) {
                    firstPicUrl = "";
                    uploadImgView.setFirstPicture("");
                }

                if (isEdit > 0) {
                    updatePerfectScore();
                }
                showAndHidePicScore();
            }
        });

        // Edit mode hides the publish button in favour of the delete and save row, and shows the
        // score panels. It also hides the category arrow, although the category can still open
        // when canChangeCategory allows it.
        if (isEdit > 0) {
            binding.tvPublish.setVisibility(View.GONE);//发布
            if (isEdit == 2) {
                binding.tvSave.setText("确认修改");
            } else if (isEdit == 3) {
                binding.tvDelete.setVisibility(View.GONE);
            } else if (isEdit == 4) {
                binding.tvShelves.setVisibility(View.GONE);
                binding.tvSave.setText("确认发布");
            }
            binding.rlPerfect.setVisibility(View.VISIBLE);//圆圈
            binding.ivSupplyParms.setVisibility(View.GONE);
            binding.rlColumn.setVisibility(View.GONE);
            binding.rlPricuteScore.setVisibility(View.VISIBLE);
            binding.rlDeleteSave.setVisibility(View.VISIBLE);
            headView.setTitle("编辑供应");
            binding.ivCategoryRight.setVisibility(View.GONE);
        } else {
            headView.setTitle("发供应");
        }
        //初始化弹出窗口
        initPopupWindow();
    }

    /**
     * The picture hint hides only when there are more than 4 items and at least one is a video; 5
     * images with no video still show it. Edit mode uses the score row and a new publish uses
     * tvAdd.
     */
    private void showAndHidePicScore() {
        if (uploadImgView.getUploadImgBeanArrayList().size() > 4 && hasVideo()) {
            if (isEdit > 0) {
                binding.tvPricuteScore.setVisibility(View.GONE);
            } else {
                binding.tvAdd.setVisibility(View.GONE);
            }
        } else {
            if (isEdit > 0) {
                binding.rlPricuteScore.setVisibility(View.VISIBLE);
                binding.tvPricuteScore.setVisibility(View.VISIBLE);
                binding.tvPricuteScore.setText(picScoreHint);
            } else {
                binding.tvAdd.setVisibility(View.VISIBLE);
                binding.tvAdd.setText(picScoreHint);
            }
        }


    }

    /**
     * The first-picture hint is blanked once a first picture exists and shows firstPicScoreHint
     * otherwise.
     */
    private void showAndHideFirstPicScoreHint() {
        if (!TextUtils.isEmpty(firstPicUrl)) {
            uploadImgView.setFirstScore("");
        } else {
            uploadImgView.setFirstScore(firstPicScoreHint);
        }
    }

    /**
     * Turns the prefilled spec items into the readable tvGuige summary and stores their JSON in
     * iosParams. A single value adds "name:value," and a range adds "name:min-max,".
     */
    private void bindPubSupply() {
        speciData = publishSupplyData.getSpeciData();
        if (speciData != null && speciData.getData() != null) {
            iosParams = GsonUtil.toJSON(speciData.getData());
            String lengthData = "";
            String guigeStr1 = "";
            for (SpeciItemData speciItemData : speciData.getData()) {
                if (TextUtils.isEmpty(speciItemData.getValueMax())) {
                    if (!TextUtils.isEmpty(speciItemData.getValue())) {
                        // Single "杆径" values are held in lengthData and only reach the summary
                        // through an item whose paramsName is empty.
                        if (speciItemData.getParamsName().equals("杆径")) {
                            lengthData = speciItemData.getParamsName() + ":" + speciItemData.getValue();
                        } else {
                            if (speciItemData.getParamsName().equals("")) {
                                guigeStr1 = lengthData + speciItemData.getParamsName() + ":" + speciItemData.getValue() + ",";
                            } else {
                                guigeStr1 = guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + ",";
                            }
                        }
                    }

                } else {

                    if (speciItemData.getParamsName().equals("")) {

                        guigeStr1 = lengthData + guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + "-" + speciItemData.getValueMax() + ",";

                    } else {
                        guigeStr1 = guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + "-" + speciItemData.getValueMax() + ",";
                    }

                    // An unnamed range glues onto the previous item: "A:1," followed by ":2-3,"
                    // gives "A:1,:2-3,", which becomes "A:1:2-3,".
                    if (guigeStr1.contains(",:")) {
                        guigeStr1 = guigeStr1.replace(",:", ":");
                    }

                }
            }
            // An empty summary leaves tvGuige unchanged, so onPublish will still see no spec.
            if (!TextUtils.isEmpty(guigeStr1)) {
                binding.tvGuige.setText(guigeStr1);
            }

            showAndHideParamScore();

        }
    }


    private void addListeners() {
        binding.tvCategory.setOnClickListener(new OnMultiClickListener() {//发供应-类目
            @Override
            public void onMultiClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                } else {
                    // In edit mode the tap does nothing unless canChangeCategory is non-empty and
                    // not "0". The picker answers under request code 555.
                    if (isEdit > 0 && (TextUtils.isEmpty(canChangeCategory) || canChangeCategory.equals("0"))) {
                        return;
                    } else {
                        PublishSupplyClassifySelectActivity.show(PublishSupplyActivity.this, 555);
                    }
                }
            }
        });

        binding.tvGuige.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A spec cannot be chosen before a category, because the spec screen is keyed by
                // the product or category id.
                String guigeCategoryName = binding.tvCategory.getText().toString().trim();
                if (TextUtils.isEmpty(guigeCategoryName)) {
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }
                if (isKeyShow) {
                    closeKeyBoard();
                }
                Bundle bundle = new Bundle();
                bundle.putString("guige", "0");//是从规格传过去的
                if (TextUtils.isEmpty(taegetType)) {
                    taegetType = "";
                }
                bundle.putString("taegetType", taegetType);
                // When no product is chosen yet, the category id is sent under the "productId" key
                // instead.
                if (TextUtils.isEmpty(supplyUserProductsData.getProductId())) {
                    bundle.putString("productId", supplyUserProductsData.getCategoryId());
                } else {
                    bundle.putString("productId", supplyUserProductsData.getProductId());
                }

                bundle.putString("productName", supplyUserProductsData.getScientificName());
                bundle.putString("status", "0");//发供应时的规格
                if (!TextUtils.isEmpty(userProductId) && ivEdit) {
                    bundle.putString("userProductId", userProductId);
                }
                // Passes back the last spec result, or the loaded speciData, so the spec screen
                // opens with the current values.
                if (guigeIntent != null) {
                    Serializable data = guigeIntent.getSerializableExtra("saveData");
                    bundle.putSerializable("saveData", data);
                } else {
                    if (speciData != null) {//来源后台编辑
                        bundle.putSerializable("saveData", speciData);
                    }
                }
                bundle.putString("titleName", "选择规格");
                // 0X3ED is 1005 in decimal, so this result arrives in the requestCode 1005 branch
                // of onActivityResult.
                MmtUtil.startActivity(PublishSupplyActivity.this, CommonPublishSpecificationActivity.class, bundle, 0X3ED);
            }
        });
        binding.tvModel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                String categoryName = binding.tvCategory.getText().toString().trim();
                if (TextUtils.isEmpty(categoryName)) {
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }

                // The trading-mode screen needs both a category and a supply area; the area is
                // reduced by getCarTypeAddress when that returns text.
                String publishCity = binding.tvAddress.getText().toString().trim();
                if (TextUtils.isEmpty(publishCity)) {
                    MessageUtil.showToast("请先选择供货地区");
                    return;
                }
                String cityStr = MmtUtil.getCarTypeAddress(publishCity);
                if (!TextUtils.isEmpty(cityStr)) {
                    publishCity = cityStr;
                }
                // Request code 444; the screen returns the updated supplyUserProductsData and the
                // vehicle list.
                PublishSupplyTradingModelActivity.show(PublishSupplyActivity.this, supplyUserProductsData, carTypeDataList, publishCity, 444);
            }
        });
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {//选择地区
            @Override
            public void onClick(View v) {
                closeKeyBoard();
                showCityPopWindow();
            }
        });

        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String toString = s.toString();
                    if (TextUtils.isEmpty(toString)) {
                        return;
                    }
                    // Text beyond 500 characters is cut to 500 with the cursor moved to the end.
                    // setText fires this watcher again, but the second pass is within the limit
                    // and changes nothing.
                    if (toString.length() > 500) {
                        MessageUtil.showToast("输入已达上限");
                        toString = toString.substring(0, 500);
                        binding.etNote.setText(toString);
                        binding.etNote.setSelection(toString.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.tvPublish.setOnClickListener(new OnMultiClickListener() {//发布
            @Override
            public void onMultiClick(View v) {
                // Publish and save share onPublish; realCommit picks the endpoint from isEdit.
                onPublish();
            }
        });
        binding.tvShelves.setOnClickListener(new OnMultiClickListener() {//下架
            @Override
            public void onMultiClick(View v) {
                // Takes the listing off the shelf after a confirmation.
                UpadteSupply();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {
                onPublish();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() { //删除
            @Override
            public void onClick(View v) {
                deleteSupply();
            }
        });


        binding.rlExample.setOnClickListener(new OnMultiClickListener() {//示例
            @Override
            public void onMultiClick(View v) {
                closeKeyBoard();
                // Opens the tips page with the current categoryId appended; rlExample and
                // tvGoodCase open the same page.
                CommonLinkDetailActivity.show(PublishSupplyActivity.this, "http://supply.example/appHtml/publishSupplyTips.html?categoryId=" + supplyUserProductsData.getCategoryId(), "发布供应");
            }
        });
        binding.tvGoodCase.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                closeKeyBoard();
                CommonLinkDetailActivity.show(PublishSupplyActivity.this, "http://supply.example/appHtml/publishSupplyTips.html?categoryId=" + supplyUserProductsData.getCategoryId(), "发布供应");
            }
        });
        binding.llPriceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                // A second tap on the price-style row closes the open drop-down.
                if (menuPopupWindow.isShowing()) {
                    menuPopupWindow.dismiss();
                } else {
                    if (menuPopupWindow != null) {
                        // Before showing, the option matching the current label is coloured green
                        // and the other grey, so the highlight follows values set by bindData or
                        // the prefill.
                        String carPrice = binding.tvPriceStyle.getText().toString();
                        if (carPrice.equals("上车价")) {
                            TextView tvPriceCar = mPopupWindowView.findViewById(R.id.tv_price_car);
                            tvPriceCar.setTextColor(Color.parseColor("#43B851"));
                            TextView tvPriceProperty = mPopupWindowView.findViewById(R.id.tv_price_property);
                            tvPriceProperty.setTextColor(Color.parseColor("#333333"));
                        } else {
                            TextView tvPriceCar = mPopupWindowView.findViewById(R.id.tv_price_car);
                            tvPriceCar.setTextColor(Color.parseColor("#333333"));
                            TextView tvPriceProperty = mPopupWindowView.findViewById(R.id.tv_price_property);
                            tvPriceProperty.setTextColor(Color.parseColor("#43B851"));
                        }
                    }

                    // Centres the drop-down under the row, using the width measured in
                    // initPopupWindow: a 200 px row and a 120 px menu give an offset of (200 -
                    // 120) / 2 = 40.
                    int offset = (binding.llPriceSelect.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth()) / 2;
                    PopupWindowCompat.showAsDropDown(menuPopupWindow, binding.llPriceSelect, offset, 10, Gravity.CENTER);
                }
            }
        });


        binding.rlQichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until getClearingInfo has loaded clearingInfoData. Turning clearing
                // off is always allowed; turning it on checks the user's quota first.
                if (clearingInfoData != null) {
                    if (TextUtils.isEmpty(isClearing) || isClearing.equals("0")) {
                        int clearingNum = 0;
                        try {

                            // Unparsable counts fall back to 0, and the check is used >= max, so a
                            // used count of 3 against a max of 3 is blocked, and two unparsable
                            // values (0 >= 0) are blocked as well.
                            clearingNum = Integer.parseInt(clearingInfoData.getUserClearingNum());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        int userMaxClearingNum = 0;
                        try {
                            userMaxClearingNum = Integer.parseInt(clearingInfoData.getUserMaxClearingNum());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (clearingNum >= userMaxClearingNum) { //升级会员提示
                            int vipInt = 0;
                            String vip = MmtUtil.getUserData().getVip();
                            if (!TextUtils.isEmpty(vip)) {
                                try {
                                    vipInt = Integer.parseInt(vip);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A vip of 0, or an unparsable one, shows the full membership dialog;
                            // vip 1 to 3 shows the upgrade dialog for that level; any other value
                            // shows nothing. In every case the toggle stays off.
                            if (vipInt == 0) {
                                PublishClearanceMemberAllDialog myTextHintDialog = new PublishClearanceMemberAllDialog(PublishSupplyActivity.this, clearingInfoData);
                                myTextHintDialog.show();
                            } else if (vipInt == 1 || vipInt == 2 || vipInt == 3) {
                                PublishClearanceMemberUpgradeDialog myTextHintDialog = new PublishClearanceMemberUpgradeDialog(PublishSupplyActivity.this, clearingInfoData, vipInt);
                                myTextHintDialog.show();
                            }
                            return;
                        } else {
                            binding.ivQicang.setBackgroundResource(R.mipmap.icon_publish_qichang);
                            isClearing = "1";
                        }
                    } else {
                        binding.ivQicang.setBackgroundResource(R.mipmap.icon_publish_unqichang);
                        isClearing = "0";
                    }
                }
            }
        });
    }

    /**
     * 下架
     */
    private void UpadteSupply() {

        // A listing with isLastPvip "1" gets a separate warning first; both dialogs confirm
        // through updateUserProductsStatus.
        if (editContentData != null && !TextUtils.isEmpty(editContentData.getIsLastPvip()) && editContentData.getIsLastPvip().equals("1")) {
            CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(this, new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                    updateUserProductsStatus();
                }

                @Override
                public void onCancel() {
                }
            });
            commonMessageHintDialog.setMessage("温馨提示", "该产品是您的特权产品，下架后将取消特权", "取消", "确定");
            commonMessageHintDialog.show();

            return;
        }


        CommonHintDialog loginNameModifRuleDialog = new CommonHintDialog(this);
        loginNameModifRuleDialog.setTitles("提示");
        loginNameModifRuleDialog.setMessages("确定下架此货品?");
        loginNameModifRuleDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                updateUserProductsStatus();
            }

            @Override
            public void doCancel() {

            }
        });
        loginNameModifRuleDialog.show();

    }

    /**
     * 发供应-下架
     */
    private void updateUserProductsStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        // Status "2" is the value this screen sends to take the listing off the shelf.
        map.put("status", "2");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String message, String errorCode) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String errorCode) {

                // On success both supply list refresh events are posted and the screen closes;
                // errors only show a toast and leave the screen open.
                MessageUtil.showToast("下架成功");
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                finish();

            }
        });
    }

    /**
     * 批量上传首图
     */
    private void batchFirstPicture(String type, String firsturl, String productId) {
        // Sends the first picture for this product together with the type returned by the
        // first-picture screen. Only success is handled, by posting three refresh events.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("firstPicture", firsturl);
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.batchFirstPicture, map, new ResultBack() {

            @Override
            public void onResponse(String response, String errorCode) {
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
            }

            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onErrorMessage(String message, String errorCode) {
            }
        });
    }


    /**
     * Builds the price-style menu once. The content is measured right away so getMeasuredWidth is
     * valid for the centring offset before the first show.
     */
    private void initPopupWindow() {
        initPopupWindowView();
        menuPopupWindow = new PopupWindow(mPopupWindowView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        int widthSpec = makeDropDownMeasureSpec(menuPopupWindow.getWidth());
        int heightSpec = makeDropDownMeasureSpec(menuPopupWindow.getHeight());
        menuPopupWindow.getContentView().measure(widthSpec, heightSpec);

        // Focusable with outside touch, so a tap outside the menu or on the anchor closes it.
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }

        });
    }

    /**
     * Each option sets the price-style label, recolours both options and closes the menu.
     * realCommit later maps "上车价" to priceFrom 0 and "地头价" to priceFrom 1.
     */
    private void initPopupWindowView() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.publish_supply_price_menu_view, null);
        final TextView tvPriceCar = mPopupWindowView.findViewById(R.id.tv_price_car);
        final TextView tvPriceProperty = mPopupWindowView.findViewById(R.id.tv_price_property);
        tvPriceCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvPriceStyle.setText("上车价");
                tvPriceCar.setTextColor(Color.parseColor("#43B851"));
                tvPriceProperty.setTextColor(Color.parseColor("#333333"));

                menuPopupWindow.dismiss();
            }
        });
        tvPriceProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvPriceStyle.setText("地头价");
                tvPriceCar.setTextColor(Color.parseColor("#333333"));
                tvPriceProperty.setTextColor(Color.parseColor("#43B851"));

                menuPopupWindow.dismiss();
            }
        });
    }

    //获取到consWidthSpec和consHeightSpec之后，重新进行测量，将得到正确的宽高
    private static int makeDropDownMeasureSpec(int measureSpec) {

        int mode;
        // Turns a layout size into a MeasureSpec: WRAP_CONTENT becomes UNSPECIFIED, and any other
        // value becomes EXACTLY with that size, so a width of 300 gives EXACTLY 300.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);

    }


    private void addPriceListener() {
        // Losing focus on the title triggers the standard-product lookup, which returns at once if
        // the title is unchanged since the last lookup.
        binding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getStandardProduct();
                }
            }
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // Shows a toast once the title reaches 28 characters; this watcher does not
                    // cut the text.
                    if (s.length() >= 28)
                        MessageUtil.showToast("标题输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置软键盘监听
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // While the keyboard is open the bottom action buttons are hidden (the delete and save
            // row in edit mode, the publish button otherwise), and closing the keyboard also runs
            // the title lookup.
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                if (isEdit > 0) {
                    binding.rlDeleteSave.setVisibility(View.GONE);
                } else {
                    binding.tvPublish.setVisibility(View.GONE);//发布
                }
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                if (isEdit > 0) {
                    binding.rlDeleteSave.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPublish.setVisibility(View.VISIBLE);//发布
                }

                getStandardProduct();

            }
        });
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price input is refused until a category exists. clear() runs the watcher again
                // with empty text, which returns early.
                String guigeCategoryName = binding.tvCategory.getText().toString().trim();
                if (TextUtils.isEmpty(guigeCategoryName)) {
                    binding.etPrice.getText().clear();
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }
                try {
                    String toString = s.toString();
                    if (TextUtils.isEmpty(toString)) {
                        return;
                    }
                    // A leading "." becomes "0." with the cursor after it.
                    if (toString.startsWith(".")) {
                        toString = "0.";
                        binding.etPrice.setText("0.");
                        binding.etPrice.setSelection(2);
                    } else {
                        if (toString.length() > 0) {
                            // When MmtUtil.isOnlyPointNumber rejects the text, the last character
                            // is dropped; for a third decimal digit, "12.345" becomes "12.34".
                            if (!MmtUtil.isOnlyPointNumber(toString)) {
                                MessageUtil.showToast("最多输入两位小数");
                                toString = toString.substring(0, toString.length() - 1);
                                binding.etPrice.setText(toString);
                                binding.etPrice.setSelection(toString.length());
                            }

                            // A two-character value with a leading zero loses the zero: "05"
                            // becomes "5", while "0." is kept.
                            if (toString.length() == 2 && toString.startsWith("0") && !toString.endsWith(".")) {
                                toString = toString.substring(1, toString.length());
                                binding.etPrice.setText(toString);
                                binding.etPrice.setSelection(toString.length());
                            }
                        }
                    }
                    // Values above 10,000,000 lose their last character, so "10000001" becomes
                    // "1000000". Parse errors, for example on "0.", end up in the catch block and
                    // change nothing.
                    double priceDb = Double.parseDouble(toString);
                    if (priceDb > 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        toString = toString.substring(0, toString.length() - 1);
                        binding.etPrice.setText(toString);
                        binding.etPrice.setSelection(toString.length());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 444 && resultCode == RESULT_OK) {
            if (data != null) {
                // The trading-mode screen returns a whole new data object, which replaces the
                // current one, together with the vehicle list.
                supplyUserProductsData = (SupplyUserProductsData) data.getSerializableExtra("data");
                carTypeDataList = (List<CarTypeData>) data.getSerializableExtra("carTypeDataList");


                // In edit mode the car score is the server's carLoadScore while at least one
                // vehicle exists and 0 otherwise, and the displayed total is recomputed.
                if (isEdit > 0) {//编辑
                    if (carTypeDataList != null && carTypeDataList.size() > 0) {
                        carScore = Double.parseDouble(editContentData.getCarLoadScore());
                    } else {
                        carScore = 0;
                    }
                    binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
                }
                if (supplyUserProductsData != null) {
                    // The trading mode "0", "1" or "2" picks the label; onPublish later reads the
                    // same value.
                    if (supplyUserProductsData.getIsOnlineReceiveOrder().equals("0")) {
                        binding.tvModel.setText("不在线接单");
                    } else if (supplyUserProductsData.getIsOnlineReceiveOrder().equals("1")) {
                        binding.tvModel.setText("确认后接单");
                    } else if (supplyUserProductsData.getIsOnlineReceiveOrder().equals("2")) {
                        binding.tvModel.setText("直接接单");
                    }
                }
            }
        } else if (requestCode == 555 && resultCode == RESULT_OK) {
            if (data != null) {
                String categoryname = data.getStringExtra("categoryname");
                taegetType = data.getStringExtra("taegetType");
                String productId = data.getStringExtra("productId");
                String categoryId = data.getStringExtra("categoryId");
                // The category result overwrites product, category and name in the request data,
                // but this.productId is only filled while it is still unset, that is empty or "0".
                supplyUserProductsData.setProductId(productId);
                supplyUserProductsData.setCategoryId(categoryId);
                supplyUserProductsData.setScientificName(categoryname);
                uploadImgView.setProductId(supplyUserProductsData.getProductId());
                if (TextUtils.isEmpty(this.productId) || this.productId.equals("0")) {
                    this.productId = productId;
                }

                String unitNames = data.getStringExtra("unitName");
                // The first unit of the category's list becomes the current unit; more than one
                // unit enables the picker.
                unitNameAttr = MmtUtil.getCommasArray(unitNames);
                currentUnitName = unitNameAttr[0];
                supplyUserProductsData.setUnitName(currentUnitName);
                binding.tvUnit.setText("元/" + unitNameAttr[0]);
                if (unitNameAttr.length == 1) {
                    binding.ivArrowDown.setVisibility(View.GONE);
                } else {
                    initSelectDialog();
                    binding.llSelect.setOnClickListener(new View.OnClickListener() {//单位
                        @Override
                        public void onClick(View v) {
                            myUniversalDialog.show();
                        }
                    });
                    binding.ivArrowDown.setVisibility(View.VISIBLE);
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
                }


                String currentCategoryname = binding.tvCategory.getText().toString();
                // Choosing a different category resets every spec field, because the old
                // parameters belong to the old category. In edit mode the total is shown again.
                if (!TextUtils.isEmpty(currentCategoryname) && currentCategoryname.equals(categoryname)) {

                } else {
                    ivEdit = false;
                    guigeIntent = null;
                    speciData = null;
                    binding.tvGuige.setText("");
                    iosParams = "";
                    if (isEdit > 0) {
                        binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
                    }
                }

                binding.tvCategory.setText(categoryname);
                uploadImgView.setProductName(MmtUtil.formatProductName(categoryname));
                // A non-empty name marks the category as picked by hand, which stops title-based
                // matching.
                if (TextUtils.isEmpty(categoryname)) {
                    binding.tvCategoryHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCategoryHint.setVisibility(View.GONE);
                    manualCategory = true;
                }
                binding.rlExample.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null) {
                // The spec screen returns the display text in "getbaen" and the JSON array in
                // "baen".
                guigeIntent = data;
                binding.tvGuige.setText(data.getStringExtra("getbaen"));
                iosParams = guigeIntent.getStringExtra("baen");
                if (isEdit > 0) {//编辑
                    // In edit mode each item other than "杆径" with a value or maximum counts as one
                    // parameter. For example, 3 filled items give addScore 3, which addParamScore
                    // weighs.
                    double addScore = 0;
                    if (!TextUtils.isEmpty(iosParams)) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The array is wrapped as {"data": [...]} so it can be parsed as
                            // SpeciData.
                            JSONArray jsonArray = new JSONArray(iosParams);
                            jsonObject.put("data", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                        if (speciData != null && speciData.getData() != null) {

                            for (SpeciItemData speciItemData : speciData.getData()) {
                                if (!speciItemData.getParamsName().equals("杆径")) {
                                    if (!TextUtils.isEmpty(speciItemData.getValueMax()) || !TextUtils.isEmpty(speciItemData.getValue())) {
                                        addScore = addScore + 1;
                                    }
                                }
                            }

                        }
                    }

                    addParamScore(addScore);
                    binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + shoutuScore + carScore));
                }
                showAndHideParamScore();


            }
        } else if (requestCode == 220 && resultCode == RESULT_OK) {
            // The first-picture result gives the path and the type. The same result is also
            // forwarded to the upload view, and in edit mode the score is recomputed.
            String picUrl = data.getStringExtra("picUrl");
            shoutuType = data.getStringExtra("type");
            if (!TextUtils.isEmpty(picUrl)) {
                firstPicUrl = picUrl;
            } else {
                firstPicUrl = "";
            }
            showAndHideFirstPicScoreHint();
            if (uploadImgView != null) {
                uploadImgView.onActivityResult(requestCode, resultCode, data);
            }
            if (isEdit > 0) {
                updatePerfectScore();
            }
        } else {
            // All other request codes belong to the upload view's own pickers, so they are passed
            // straight through.
            if (uploadImgView != null) {
                uploadImgView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Recomputes the picture and first-picture parts from the current upload list and shows the
     * new total. It reads editContentData, so it only runs in edit mode after the content has
     * loaded.
     */
    private void updatePerfectScore() {

        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();

        // The first-picture score counts only while a first picture is set and the server gave a
        // score for it.
        if (!TextUtils.isEmpty(firstPicUrl) && !TextUtils.isEmpty(editContentData.getFirstPicScore())) {
            shoutuScore = Double.parseDouble(editContentData.getFirstPicScore());
        } else {
            shoutuScore = 0;
        }
        boolean originPic = false;
        boolean isOgImage = false;
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            // Any video sets originPic. Any image with a real shooting address or time (not "#")
            // sets isOgImage.
            if (uploadImgBean.getFileType() == 1) {
                originPic = true;
            } else {
                String address = uploadImgBean.getAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "#";
                }
                String time = uploadImgBean.getTime();
                if (TextUtils.isEmpty(time)) {
                    time = "#";
                }
                if (!address.equals("#") || !time.equals("#")) {
                    isOgImage = true;
                }
            }
        }
        // The count passed on includes videos as well as images.
        addPicScore(originPic, isOgImage, uploadImgBeanArrayList.size());//计算/修改图片分数


        binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
    }

    /**
     * Loads the saved spec items of the listing. getEditContent calls it after binding, because
     * addParamScore needs editContentData.
     */
    private void getEditParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String message, String errorCode) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String errorCode) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The response is a bare JSON array, so it is wrapped under "data" to match
                    // SpeciData.
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject.put("data", jsonArray);
                    SpeciData speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    if (isEdit > 0) {//编辑
                        PublishSupplyActivity.this.speciData = speciData;
                        double addScore = 0;
                        if (PublishSupplyActivity.this.speciData != null && PublishSupplyActivity.this.speciData.getData() != null) {
                            iosParams = GsonUtil.toJSON(PublishSupplyActivity.this.speciData.getData());
                            String lengthData = "";
                            String guigeStr1 = "";

                            for (SpeciItemData speciItemData : PublishSupplyActivity.this.speciData.getData()) {
                                if (TextUtils.isEmpty(speciItemData.getValueMax())) {
                                    if (!TextUtils.isEmpty(speciItemData.getValue())) {
                                        if (speciItemData.getParamsName().equals("杆径")) {
                                            lengthData = speciItemData.getParamsName() + ":" + speciItemData.getValue();

                                        } else {
                                            if (speciItemData.getParamsName().equals("")) {
                                                guigeStr1 = lengthData + speciItemData.getParamsName() + ":" + speciItemData.getValue() + ",";
                                            } else {
                                                guigeStr1 = guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + ",";
                                            }

                                            // Single-value items other than "杆径" and every range
                                            // item count toward the parameter score, one point
                                            // each before weighting.
                                            addScore = addScore + 1;
                                        }
                                    }

                                } else {
                                    if (speciItemData.getParamsName().equals("")) {

                                        guigeStr1 = lengthData + guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + "-" + speciItemData.getValueMax() + ",";

                                    } else {
                                        guigeStr1 = guigeStr1 + speciItemData.getParamsName() + ":" + speciItemData.getValue() + "-" + speciItemData.getValueMax() + ",";
                                    }
                                    if (guigeStr1.contains(",:")) {
                                        guigeStr1 = guigeStr1.replace(",:", ":");
                                    }

                                    addScore = addScore + 1;
                                }
                            }
                            if (!TextUtils.isEmpty(guigeStr1)) {
                                binding.tvGuige.setText(guigeStr1);
                            }
                            showAndHideParamScore();


                        }

                        addParamScore(addScore);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The unsaved-changes snapshot is retaken here, even after a parse error, so it
                // includes the loaded iosParams.
                mStartInfo = getOutSupplyInfo();

            }


        });
    }

    /**
     * Weighs the counted parameters and caps them at the server maximum. With max 10 and single 2,
     * 3 items score 6 and the view shows "修改+4"; 5 items reach 10, so paramsScore becomes the
     * maximum and the hint hides. Nothing happens without edit content.
     */
    private void addParamScore(double addScore) {
        if (editContentData != null) {
            String maxParamsScore = editContentData.getMaxParamsScore();
            String singleParamsScore = editContentData.getSingleParamsScore();
            double maxParamsScoredb = Double.parseDouble(maxParamsScore);
            addScore = addScore * Double.parseDouble(singleParamsScore);

            double afterScoredb = maxParamsScoredb - addScore;
            if (afterScoredb > 0) {
                paramsScore = addScore;
                binding.tvAddParamScore.setText("修改+" + DecimalUtil.formatNoDot(Double.parseDouble("" + afterScoredb)));
                binding.tvAddParamScore.setVisibility(View.VISIBLE);
            } else {
                paramsScore = maxParamsScoredb;
                binding.tvAddParamScore.setVisibility(View.GONE);
            }


        }
    }

    private void showAndHideParamScore() {

        // The hint hides once the summary has more than 4 comma-separated parts. String.split
        // drops the trailing empty part, so "A:1,B:2,C:3,D:4," counts as 4 and still shows the
        // hint.
        if (binding.tvGuige.getText().toString().split(",").length > 4) {
            binding.tvParamScoreHint.setVisibility(View.GONE);
        } else {
            binding.tvParamScoreHint.setVisibility(View.VISIBLE);
            binding.tvParamScoreHint.setText(paramsScoreHint);
        }
    }

    /// <summary>
    /// 点击修改
    /// </summary>
    private void getEditContent() {
        // Loads the listing being edited. A network failure shows a toast and closes the screen,
        // while a server error only shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                if (!isFinishing()) {
                    MessageUtil.showToast("发布异常,请稍后再试");
                    finish();
                }
            }

            @Override
            public void onErrorMessage(String message, String errorCode) {

                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String errorCode) {
                editContentData = GsonUtil.parseObject(response, EditContentData.class);

                if (editContentData != null) {
                    // The server's product id replaces the one from the intent.
                    productId = editContentData.getProductId();
                    List<LoadQuantity> loadQuantityList = editContentData.getLoadQuantityList();
                    if (loadQuantityList != null && loadQuantityList.size() > 0) {
                        // Saved loading entries are appended to carTypeDataList, which bindData
                        // then checks to set carScore.
                        for (LoadQuantity loadQuantity : loadQuantityList) {
                            CarTypeData carTypeData = new CarTypeData();
                            carTypeData.setName(loadQuantity.getCarModel());
                            carTypeData.setNum(loadQuantity.getTotalInfo());
                            carTypeData.setVehicleStdArr(loadQuantity.getVehicleStdArr());
                            carTypeDataList.add(carTypeData);
                        }
                    }
                    canChangeCategory = editContentData.getCanChangeCategory();
                    bindData(editContentData);
                    mStartInfo = getOutSupplyInfo();
                }
                // Runs after binding, and also when parsing failed, so the spec section is always
                // requested.
                getEditParams();
            }
        });
    }

    private void initSelectDialog() {
        View myUniversalView = LayoutInflater.from(this).inflate(R.layout.publish_dialog_select_unit, null);

        myUniversalDialog = new CommonUniversalDialog(this);
        //设置位置
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        myUniversalDialog.setLayoutView(myUniversalView);
        // The dialog takes 3/5 of the screen height and 4/5 of its width; a 2000 x 1000 screen
        // gives 1200 x 800.
        int screenHeight = SystemUtil.getScreenHeight(this);
        int screenWidth = SystemUtil.getScreenWidth(this);
        myUniversalDialog.setLayoutHeightWidth(3 * screenHeight / 5, 4 * screenWidth / 5);
        myUniversalDialog.setCancelable(true);
        // 确定 closes the dialog and shows the unit chosen by the last tap in the label and the
        // request data.
        myUniversalView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUniversalDialog.dismiss();
                if (!TextUtils.isEmpty(currentUnitName)) {
                    supplyUserProductsData.setUnitName(currentUnitName);
                    binding.tvUnit.setText("元/" + currentUnitName);
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
                }

            }
        });
        listview = myUniversalView.findViewById(R.id.listview);
        // The row matching currentUnitName is pre-checked; when no unit matches, the first row is
        // checked.
        int checkPosition = 0;
        List<SelectUnitNameData> datas = new ArrayList<>();
        for (int i = 0; i < unitNameAttr.length; i++) {
            SelectUnitNameData selectUnitNameData = new SelectUnitNameData();
            selectUnitNameData.setName(unitNameAttr[i]);
            datas.add(selectUnitNameData);
            String currentUnitNameTemp = currentUnitName;
            if (currentUnitNameTemp.equals(unitNameAttr[i])) {
                checkPosition = i;
            }
        }
        adapter = new PublishSelectUnitNameAdapter(this, datas);//设置adapter
        listview.setAdapter(adapter);
        listview.setItemChecked(checkPosition, true);
        adapter.changeState(checkPosition);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The unit is taken only when the tapped row ends up checked, and the adapter is
                // told which row to highlight.
                if (listview.getCheckedItemPositions().get(position)) {
                    SelectUnitNameData contentBean = (SelectUnitNameData) parent.getItemAtPosition(position);
                    currentUnitName = contentBean.getName();
                }
                adapter.changeState(position);
            }
        });

        TextView tvMore = myUniversalView.findViewById(R.id.tv_more);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, the "more" hint hides if the last row is visible and shows
                // otherwise.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        tvMore.setVisibility(View.GONE);
                    } else {
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

    }


    //发布或者保存
    private void onPublish() {
        // Checks run in a fixed order and stop at the first failure with a toast: title, forbidden
        // words, category, spec, trading mode, start batch, area, clearing requirements, price
        // rules and note words. Only then are uploads and pictures checked.
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            MessageUtil.showToast("请输入标题");
            return;
        }
        if (MmtUtil.checkForbiddenWords(title)) {
            MessageUtil.showToast("标题包含违禁词，请重新输入");
            return;
        }
        supplyUserProductsData.setProductName(title);

        String category = binding.tvCategory.getText().toString().trim();
        if (TextUtils.isEmpty(category)) {
            MessageUtil.showToast("请选择货品类目");
            return;
        }

        String tvGuige = binding.tvGuige.getText().toString();
        if (TextUtils.isEmpty(tvGuige)) {
            MessageUtil.showToast("您未选择规格");
            Map<String, Object> map = new HashMap<>();
            map.put("failreason", "未选择规格");
            // A missing spec is also reported as an analytics event with its reason.
            MobclickAgent.onEventObject(this, "supply_confirm_to_release", map);

            return;
        }

        String getModel = binding.tvModel.getText().toString();
        if (TextUtils.isEmpty(getModel)) {
            MessageUtil.showToast("请选择交易模式");
            return;
        }
        // The start batch is required only when isRequireStartBatch is above 0 and a trading mode
        // other than "0" is set.
        if (!TextUtils.isEmpty(supplyUserProductsData.getIsOnlineReceiveOrder()) && !supplyUserProductsData.getIsOnlineReceiveOrder().equals("0")) {
            String startBatch = supplyUserProductsData.getStartBatch();
            if(isRequireStartBatch > 0 && (TextUtils.isEmpty(startBatch) || startBatch.equals("0"))){
                MessageUtil.showToast("请在模式中完善起批量");
                return;
            }
        }

        // The area label wins over the stored source address; the check then fails only when both
        // are empty.
        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            supplyUserProductsData.setSourceAddress(binding.tvAddress.getText().toString());
        }
        if (TextUtils.isEmpty(supplyUserProductsData.getSourceAddress())) {
            MessageUtil.showToast("请选择供货地区");
            return;
        }

        price = binding.etPrice.getText().toString();
        // With clearing on, a missing price and a missing video are reported together when both
        // are absent, otherwise one at a time.
        if (isClearing.equals("1")) {
            if (TextUtils.isEmpty(price) && !hasVideo()) {
                MessageUtil.showToast("请完善价格、添加苗木视频");
                return;
            } else {
                if (TextUtils.isEmpty(price)) {
                    MessageUtil.showToast("请完善苗木价格");
                    return;
                }
                if (!hasVideo()) {//请添加视频
                    MessageUtil.showToast("请添加苗木视频");
                    return;
                }
            }
        }

        // Direct order-taking (mode "2") needs a price.
        if (supplyUserProductsData.getIsOnlineReceiveOrder().equals("2") && TextUtils.isEmpty(price)) {
            MessageUtil.showToast("请输入货品价格");
            return;
        }
        // Zero in any of these three spellings is rejected, as are "0." and a leading zero not
        // followed by ".": "05" fails and "0.5" passes. An empty price passes these checks.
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
        String note = binding.etNote.getText().toString().trim();
        if (!TextUtils.isEmpty(note) && MmtUtil.checkForbiddenWords(note)) {
            MessageUtil.showToast("备注包含违禁词，请重新输入");
            return;
        }


        // An empty price is sent as "0".
        if (!TextUtils.isEmpty(price)) {
            supplyUserProductsData.setPrice(price);
        } else {
            supplyUserProductsData.setPrice("0");
        }

        picture = getPicture();
        boolean hasPicture = !TextUtils.isEmpty(picture);
        // Items with upload status 3 block publishing with an information dialog. Otherwise at
        // least one uploaded item is needed before realCommit runs.
        boolean isUploading = isHaveUploading();
        if (isUploading) {
            confirmDialogUploading();
            return;
        } else {
            if (hasPicture) {
                realCommit();
            } else {
                MessageUtil.showToast("请上传图片");
            }
        }
    }


    /**
     * Copies a loaded listing into the views and into supplyUserProductsData, rebuilds the media
     * list, sets the initial score parts, and registers the input listeners last.
     */
    private void bindData(EditContentData editContentData) {
        if (!TextUtils.isEmpty(editContentData.getProductName())) {//标题
            binding.etTitle.setText(editContentData.getProductName());
            lastName = editContentData.getProductName();
        }
        if (!TextUtils.isEmpty(editContentData.getScientificName())) {
            binding.tvCategory.setText(editContentData.getScientificName());
            uploadImgView.setProductName(MmtUtil.formatProductName(editContentData.getScientificName()));
        }
        // The clearing icon follows the loaded flag; a null or empty flag shows the off icon.
        isClearing = editContentData.getIsClearing();
        if (!TextUtils.isEmpty(isClearing) && isClearing.equals("1")) {
            binding.ivQicang.setBackgroundResource(R.mipmap.icon_publish_qichang);
        } else {
            binding.ivQicang.setBackgroundResource(R.mipmap.icon_publish_unqichang);
        }
        String price = editContentData.getPrice();


        String unitList = editContentData.getUnitList();
        unitNameAttr = MmtUtil.getCommasArray(unitList);
        String unit = editContentData.getUnit();
        // A missing unit falls back to "株", and the label is set before the price so both are
        // consistent.
        if (TextUtils.isEmpty(unit)) {
            unit = "株";
        }
        currentUnitName = unit;
        binding.tvUnit.setText("元/" + unit);
        binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));

        // A stored price of "0" is left out, so the field stays empty.
        if (!TextUtils.isEmpty(price) && !price.equals("0"))
            binding.etPrice.setText(price);

        String priceStyle = editContentData.getPriceFrom();
        if (!TextUtils.isEmpty(priceStyle)) {
            // A price style of "0" shows "上车价" and "1" shows "地头价"; any other value leaves the
            // label as it is.
            if (priceStyle.equals("0")) {
                binding.tvPriceStyle.setText("上车价");
            } else if (priceStyle.equals("1")) {
                binding.tvPriceStyle.setText("地头价");
            }
        }
        if (unitNameAttr.length == 1) {
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            initSelectDialog();
            binding.llSelect.setOnClickListener(new View.OnClickListener() {//单位
                @Override
                public void onClick(View v) {
                    myUniversalDialog.show();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
            binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
        }

        //交易
        String getModelStr = editContentData.getIsOnlineReceiveOrder();
        // A missing trading mode is treated as "1", both for the label and for the request data.
        if (TextUtils.isEmpty(getModelStr)) {
            getModelStr = "1";
        }
        if (getModelStr.equals("0")) {
            binding.tvModel.setText("不在线接单");
        } else if (getModelStr.equals("1")) {
            binding.tvModel.setText("确认后接单");
        } else if (getModelStr.equals("2")) {
            binding.tvModel.setText("直接接单");
        }

        //地址
        binding.tvAddress.setText(editContentData.getFullAreaName());
        //备注
        binding.etNote.setText(editContentData.getNote());
        //照片
        ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
        String pictureStr = editContentData.getPicture();
        // The picture string is split by commas so a video's name can be taken from the entry at
        // the same index as its mapPicMove item.
        String[] pictureStrs = pictureStr.split(",");

        String[] addresss = new String[0];
        String address = editContentData.getAddressList();
        String time = editContentData.getShootingTime();
        if (!TextUtils.isEmpty(address)) {
            addresss = address.split(",");
        }

        String[] times = new String[0];
        if (!TextUtils.isEmpty(time)) {
            times = time.split(",");
        }


        List<MapPicMoveData> mapPicMoveDataList = editContentData.getMapPicMove();

        boolean originPic = false;
        if (mapPicMoveDataList.size() > 0) {
            for (int i = 0; i < mapPicMoveDataList.size(); i++) {
                MapPicMoveData mapPicMoveData = mapPicMoveDataList.get(i);
                // Type 1 items are videos. The thumbnail and vid come from the files value, and
                // the video name is the part of the matching picture entry before "#"; when that
                // entry is missing the name stays empty.
                if (mapPicMoveData.getType() == 1) {//视频
                    originPic = true;
                    UploadImgBean uploadImgBean = new UploadImgBean();
                    String picStrNoSuffix = FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles());
                    String vid = FileUtil.getVideoStr(mapPicMoveData.getFiles());
                    String fullrl = editContentData.getPrefix() + picStrNoSuffix;
                    uploadImgBean.setFileType(1);

                    String videoName = "";
                    try {
                        videoName = pictureStrs[i].substring(0, pictureStrs[i].indexOf("#"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String video = editContentData.getGyvoiPrefix() + videoName;
                    uploadImgBean.setRangePath(videoName);
                    uploadImgBean.setUploadStatus(1);
                    uploadImgBean.setShowPath(fullrl);
                    // Video paths follow the same "$"-joined current path and "#" placeholders as
                    // the prefill path, so later code treats both sources alike.
                    uploadImgBean.setCurrentPath(video + "$" + fullrl);
                    uploadImgBean.setLocalPath(video);
                    uploadImgBean.setVideoThumbnailLocalPath(fullrl);
                    uploadImgBean.setVideoThumbnailShowPath(fullrl);
                    uploadImgBean.setVideoThumbnailRangePath(picStrNoSuffix);
                    uploadImgBean.setVid(vid);

                    uploadImgBean.setTime("#");
                    uploadImgBean.setAddress("#");

                    uploadImgBeanArrayList.add(uploadImgBean);

                } else if (mapPicMoveData.getType() == 0) {

                    String picStrNoSuffix = mapPicMoveData.getFiles();
                    String fullrl = editContentData.getPrefix() + picStrNoSuffix;
                    UploadImgBean uploadImgBean = new UploadImgBean();
                    uploadImgBean.setFileType(0);
                    uploadImgBean.setRangePath(picStrNoSuffix);
                    uploadImgBean.setUploadStatus(1);
                    uploadImgBean.setShowPath(fullrl);
                    uploadImgBean.setCurrentPath(fullrl);
                    uploadImgBean.setLocalPath(fullrl);
                    if (addresss.length > i) {
                        String mAddress = addresss[i];
                        if (TextUtils.isEmpty(mAddress)) {
                            mAddress = "#";
                        }
                        uploadImgBean.setAddress(mAddress);
                    }
                    if (times.length > i) {
                        String time1 = times[i];
                        if (TextUtils.isEmpty(time1)) {
                            time1 = "#";
                        }
                        uploadImgBean.setTime(time1);
                    }

                    uploadImgBeanArrayList.add(uploadImgBean);
                }
            }
            // The upload list is replaced only when mapPicMove has items, so a listing with no
            // media leaves the widget empty.
            uploadImgView.setUploadImgBeanArrayList(uploadImgBeanArrayList);
            showAndHidePicScore();
        }


        if (isEdit > 0) {//编辑

            // carTypeDataList was filled by getEditContent just before this call, so the car score
            // reflects the saved vehicles.
            if (carTypeDataList.size() > 0) {
                carScore = Double.parseDouble(editContentData.getCarLoadScore());
            } else {
                carScore = 0;
            }
            // The first score shown is the server's attributeScore; the four parts are summed only
            // on later changes.
            if (TextUtils.isEmpty(editContentData.getAttributeScore())) {
                binding.tvPerfectScore.setText("0");
            } else {
                binding.tvPerfectScore.setText(editContentData.getAttributeScore());
            }

            // The first picture is restored only when isFirstPicture is "1" and a path exists.
            if (!TextUtils.isEmpty(editContentData.getIsFirstPicture()) && editContentData.getIsFirstPicture().equals("1") && !TextUtils.isEmpty(editContentData.getFirstPicture())) {
                firstPicUrl = editContentData.getFirstPicture();
                uploadImgView.setFirstPicture(firstPicUrl);
            }
            showAndHideFirstPicScoreHint();


            uploadImgView.setUserProductId(userProductId);
            // shoutuScore takes the server score only when both the score and the first picture
            // are present; otherwise it is 0.
            if (TextUtils.isEmpty(editContentData.getFirstPicScore())) {

                shoutuScore = 0;

            } else if (!TextUtils.isEmpty(editContentData.getFirstPicScore()) && !TextUtils.isEmpty(editContentData.getFirstPicture())) {
                shoutuScore = Double.parseDouble(editContentData.getFirstPicScore());

            } else {
                shoutuScore = 0;
            }
            if (TextUtils.isEmpty(editContentData.getTotalScore())) {
                binding.tvPerfectTotalScore.setVisibility(View.GONE);
            } else {
                binding.tvPerfectTotalScore.setText("按提示修改并保存可提升至" + editContentData.getTotalScore() + "分(满分）");
            }
            // The vehicle hint appears only for a non-zero carLoadScore, written as "0", "0.0" or
            // "0.00" when zero.
            if (!TextUtils.isEmpty(editContentData.getCarLoadScore()) && (!editContentData.getCarLoadScore().equals("0") && !editContentData.getCarLoadScore().equals("0.0") && !editContentData.getCarLoadScore().equals("0.00"))) {
                binding.tvModeScore.setVisibility(View.VISIBLE);
                binding.tvModeScore.setText("设置装车车型，可+" + editContentData.getCarLoadScore() + "分");
            } else {
                binding.tvModeScore.setVisibility(View.GONE);
            }
            boolean isOgImage = false;
            if (!TextUtils.isEmpty(editContentData.getIsOGImg()) && editContentData.getIsOGImg().equals("1"))
                isOgImage = true;
            // The count passed is the number of loaded media items, with videos included.
            addPicScore(originPic, isOgImage, editContentData.getMapPicMove().size());


        }

        // Listeners are added only now, so the text set above does not run the price watcher or
        // trigger a standard-product lookup.
        addPriceListener();
        //起批量
        String MQStartBatch = editContentData.getStartBatch();
        if (!TextUtils.isEmpty(MQStartBatch) && !MQStartBatch.equals("0")) {
            startBatch = editContentData.getStartBatch();
        } else {
            startBatch = "0";
        }


        supplyUserProductsData.setIsOnlineReceiveOrder(getModelStr);
        supplyUserProductsData.setLogisticsService(editContentData.getLogisticsService());
        supplyUserProductsData.setStartBatch(startBatch);
        supplyUserProductsData.setUnitName(unit);
        // A missing value, or the text "null", is stored as "0".
        String isSeeGoods = editContentData.getIsSeeGoods();
        if (TextUtils.isEmpty(isSeeGoods) || isSeeGoods.equals("null")) {
            isSeeGoods = "0";
        }

        supplyUserProductsData.setIsSeeGoods(isSeeGoods);
        supplyUserProductsData.setProductId(editContentData.getProductId());
        supplyUserProductsData.setCategoryId(editContentData.getCategoryId());
        supplyUserProductsData.setPrice(editContentData.getPrice());
        supplyUserProductsData.setNote(editContentData.getNote());
        supplyUserProductsData.setLatitude(editContentData.getLatitude());
        supplyUserProductsData.setLongitude(editContentData.getLongitude());
        supplyUserProductsData.setSourceAddress(editContentData.getFullAreaName());
        supplyUserProductsData.setNum(editContentData.getNum());
        supplyUserProductsData.setScientificName(editContentData.getScientificName());
    }

    /**
     * Computes the picture score from server weights, treating missing weights as 0. With a video,
     * the other items score (count − 1) × single plus the video score; with a geotagged or timed
     * image, count × single plus the original-picture score; otherwise count × single. From 5
     * items on, the count part is replaced by maxPicCountScore.
     */
    private void addPicScore(boolean originPic, boolean isOgImage, int imageCount) {
        if (editContentData != null) {
            String moveScore = editContentData.getMoveScore();
            if (TextUtils.isEmpty(moveScore)) {
                moveScore = "0";
            }
            double moveScoreDb = Double.parseDouble(moveScore);

            String originalPicScore = editContentData.getOriginalPicScore();
            if (TextUtils.isEmpty(originalPicScore)) {
                originalPicScore = "0";
            }
            double originalPicScoreDb = Double.parseDouble(originalPicScore);//原图

            String singlePicScore = editContentData.getSinglePicScore();
            if (TextUtils.isEmpty(singlePicScore)) {
                singlePicScore = "0";
            }
            double singPicScoreDb = Double.parseDouble(singlePicScore); //单张

            String maxPicCountScore = editContentData.getMaxPicCountScore();
            if (TextUtils.isEmpty(maxPicCountScore)) {
                maxPicCountScore = "0";
            }
            double maxPicCountScoreDB = Double.parseDouble(maxPicCountScore);  //满了5张的分数


            if (originPic) {//有视频
                if (imageCount >= 5) {
                    picScore = moveScoreDb + maxPicCountScoreDB;
                } else {
                    // Example: video score 5, single 1 and 3 items give 5 + (3 − 1) × 1 = 7.
                    picScore = moveScoreDb + (imageCount - 1) * singPicScoreDb;
                }
            } else if (isOgImage) {//首图是原图

                if (imageCount >= 5) {
                    picScore = originalPicScoreDb + maxPicCountScoreDB;
                } else {
                    picScore = originalPicScoreDb + imageCount * singPicScoreDb;
                }
            } else {
                if (imageCount >= 5) {
                    picScore = maxPicCountScoreDB;
                } else {
                    picScore = imageCount * singPicScoreDb;
                }
            }

            String maxPicScore = editContentData.getMaxPicScore();
            if (TextUtils.isEmpty(maxPicScore)) {
                maxPicScore = "0";
            }
            Double maxPicScoreDb = Double.parseDouble(maxPicScore);


            // The score is capped at maxPicScore. With a maximum of 10 and a score of 7, "修改+3" is
            // shown; a score at or above the maximum is set to it and the hint is hidden. A
            // missing maximum counts as 0, which always sets picScore to 0.
            double addPicScore = maxPicScoreDb - picScore;


            if (addPicScore > 0) {
                binding.tvAddPricuteScore.setVisibility(View.VISIBLE);
                binding.tvAddPricuteScore.setText("修改+" + DecimalUtil.formatNoDot(Double.parseDouble("" + addPicScore)));
            } else {
                picScore = maxPicScoreDb;
                binding.tvAddPricuteScore.setVisibility(View.GONE);
            }

        }
    }


    /// <summary>
    /// 显示地区弹框
    /// </summary>
    private void showCityPopWindow() {

        //初始化省市区选择控件
        cityListViewPopWindow = new CommonCitySelectPopWindow(PublishSupplyActivity.this, new CommonCitySelectPopWindow.OnCheckChangeListener() {

            @Override
            public void setProvinceText(String text) {
                // Compares the old and new areas after getCarTypeAddress. A change with vehicles
                // chosen clears them and asks the user to pick again.
                String textLast = MmtUtil.getCarTypeAddress(binding.tvAddress.getText().toString());
                String textTemp = MmtUtil.getCarTypeAddress(text);
                if (carTypeDataList.size() > 0 && !textLast.equals(textTemp)) {
                    carTypeDataList.clear();
                    MessageUtil.showToast("您选择的供货地已经改变，请在交易模式中重新选择装车车型");
                }

                // "全部" is stored as an empty area.
                if (text.equals("全部"))
                    text = "";
                binding.tvAddress.setText(text);
                // The chosen area is saved, so initView offers it first on the next publish.
                PreferencesManager.getInstance().setPublishSupplyAddress(text);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));
                // In edit mode the total is shown again, although none of its parts changed here.
                if (isEdit > 0) {

                    binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
                }

            }

            // Same steps as the province callback for a city choice, without the "全部" mapping.
            @Override
            public void setCityText(String text) {

                String textLast = MmtUtil.getCarTypeAddress(binding.tvAddress.getText().toString());
                String textTemp = MmtUtil.getCarTypeAddress(text);
                if (carTypeDataList.size() > 0 && !textLast.equals(textTemp)) {
                    carTypeDataList.clear();
                    MessageUtil.showToast("您选择的供货地已经改变，请在交易模式中重新选择装车车型");
                }

                binding.tvAddress.setText(text);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));

                PreferencesManager.getInstance().setPublishSupplyAddress(text);

                if (isEdit > 0) {
                    binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
                }

            }

            // Same steps again for a district choice.
            @Override
            public void setDistrictText(String text) {
                String textLast = MmtUtil.getCarTypeAddress(binding.tvAddress.getText().toString());
                String textTemp = MmtUtil.getCarTypeAddress(text);
                if (carTypeDataList.size() > 0 && !textLast.equals(textTemp)) {
                    carTypeDataList.clear();
                    MessageUtil.showToast("您选择的供货地已经改变，请在交易模式中重新选择装车车型");
                }


                binding.tvAddress.setText(text);
                binding.tvAddress.setTextColor(Color.parseColor("#000000"));

                PreferencesManager.getInstance().setPublishSupplyAddress(text);

                if (isEdit > 0) {
                    binding.tvPerfectScore.setText(DecimalUtil.formatNoDot(picScore + paramsScore + carScore + shoutuScore));
                }
            }
        }, binding.tvAddress.getText().toString(), true);
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        // Alpha is set to 1 both on open and on dismiss, so the window stays fully opaque while
        // FLAG_DIM_BEHIND is added.
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });


    }

    /**
     * 阴影
     */
    private void setPopWindowbackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared CommonWXUtil title and stops the location client when one was started.
        if (!TextUtils.isEmpty(CommonWXUtil.title)) {
            CommonWXUtil.title = null;
        }
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        picture = "";
    }


    private void realCommit() {
        //请求发布或者修改
        waitingDialog.setMessage("正在上传中…");
        waitingDialog.show();
        picture = getPicture();//文件名称
        String videoIdPicture = videoIdPicture();
        Map<String, Object> params = new HashMap<>();
        // getSupplyUserProductString first copies the unit, coordinates, note and area into the
        // data object, then serializes it.
        params.put("userProducts", getSupplyUserProductString());
        params.put("iosParams", this.iosParams);
        params.put("picture", picture);
        params.put("move", "");
        // Only an edit sends userProductId, matching the endpoint chosen below.
        if (isEdit > 0) {
            params.put("userProductId", userProductId);
        }
        // Each per-item list is sent only when at least one item has a real value. In edit mode an
        // empty list is still sent as "", while a new publish leaves the key out.
        String addressDetailList = getAddressDetailList();
        if (!TextUtils.isEmpty(addressDetailList)) {
            params.put("adrDetailList", addressDetailList);
        } else {
            if (isEdit > 0) {
                params.put("adrDetailList", "");
            }
        }
        String addressList = getAddressList();
        if (!TextUtils.isEmpty(addressList)) {
            params.put("addressList", addressList);
        } else {
            if (isEdit > 0) {
                params.put("addressList", "");
            }
        }
        String shootingTime = getShootingTime();
        if (!TextUtils.isEmpty(shootingTime)) {
            params.put("shootingTime", shootingTime);
        } else {
            if (isEdit > 0) {
                params.put("shootingTime", "");
            }
        }
        params.put("videoIdPicture", videoIdPicture);
        // "上车价" is sent as priceFrom 0 and "地头价" as 1; any other label sends no priceFrom.
        String priceStyle = binding.tvPriceStyle.getText().toString();
        if (priceStyle.equals("上车价")) {
            params.put("priceFrom", 0);
        } else if (priceStyle.equals("地头价")) {
            params.put("priceFrom", 1);
        }


        params.put("isClearing", isClearing);

        // The flag is "1" exactly when firstPicUrl is set, and the path itself is always sent,
        // possibly empty.
        if (TextUtils.isEmpty(firstPicUrl)) {
            params.put("isFirstPicture", "0");
        } else {
            params.put("isFirstPicture", "1");
        }
        params.put("firstPicture", firstPicUrl);


        JSONArray dataJsonArr = new JSONArray();
        if (carTypeDataList != null && carTypeDataList.size() > 0) {
            for (int i = 0; i < carTypeDataList.size(); i++) {
                CarTypeData carTypeData = carTypeDataList.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("vehicleModel", carTypeData.getName());
                    jsonObject.put("totalInfo", carTypeData.getNum());
                    jsonObject.put("vehicleStdArr", carTypeData.getVehicleStdArr());

                    dataJsonArr.put(jsonObject);
                    // The same JSONArray object is put again on each pass, so the map ends up with
                    // every vehicle entry; with no vehicles the key is absent.
                    params.put("loadQuantityList", dataJsonArr);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        // Both buttons stay disabled until a callback enables them again, which blocks a second
        // submit while the request runs.
        binding.tvSave.setEnabled(false);
        binding.tvPublish.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(isEdit > 0 ? SuffixUtil.editProducts : SuffixUtil.issueSupply, params, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
                waitingDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(PublishSupplyActivity.this, "supply_confirm_to_release", map);

            }

            @Override
            public void onErrorMessage(String message, String errorCode) {
                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                waitingDialog.dismiss();
                int status = GsonUtil.getStatus(message);
                // 1436 and 1503 open the real-name certification route with the error data, isEdit
                // and the shown score. Edit mode keeps this screen registered in the app's list; a
                // new publish closes that list and this screen.
                if (status == 1436 || status == 1503) {//需要实名认证
                    String data = GsonUtil.getData(message);
                    ARouterUtil.showPublishRelnameCertificationActivity(data, isEdit, binding.tvPerfectScore.getText().toString());

                    if (isEdit > 0) {
                        ContextUtils.getAppContext().addActivity(PublishSupplyActivity.this);
                    } else {
                        ContextUtils.getAppContext().finishActivityList();
                        finish();
                    }
                } else if (status == 1423) { //发布次数
                    MmtUtil.publishSupplyLimit(PublishSupplyActivity.this);
                } else if (status == 1421) {
                    MessageUtil.showToast("发布失败");
                } else if (status == 1426) {
                    MessageUtil.showToast("您未绑定手机号");
                    LoginBindPhoneUtil.getInstance().requestBind(PublishSupplyActivity.this);
                } else if (status == 1557) {
                    MmtUtil.publishSupplyLimit(PublishSupplyActivity.this);
                } else {
                    MessageUtil.showToast(message);
                }

            }

            @Override
            public void onResponse(String response, String errorCode) {
                // productId goes back to the caller as "bundKey1" before any follow-up.
                Intent intent = new Intent();
                intent.putExtra("bundKey1", productId);
                setResult(RESULT_OK, intent);
                // Only a non-zero first-picture type triggers the extra batchFirstPicture request.
                if (!TextUtils.isEmpty(shoutuType) && !shoutuType.equals("0")) {
                    batchFirstPicture(shoutuType, firstPicUrl, productId);
                }

                if (isEdit > 0) {
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                } else {
                    // After a new publish, the quote and web paths fetch the product through
                    // getProductInfo; all others open the success screen with the response.
                    if (isQuotes || isFromWeb) {
                        getProductInfo(response);
                    } else {
                        PublishSuccessfulActivity.show(PublishSupplyActivity.this, response, 3, false);
                    }
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                }
                // Stored draft data is cleared after any success.
                MmtUtil.clearPublishSupplyData();
                binding.tvSave.setEnabled(true);
                binding.tvPublish.setEnabled(true);
                waitingDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("type", isEdit);
                MobclickAgent.onEventObject(PublishSupplyActivity.this, "supply_publish_success", map);
                // The quote path leaves closing to getProductInfo, which sets the result itself.
                if (!isQuotes) {
                    ContextUtils.getAppContext().finishActivityList();
                    finish();
                }

            }
        });
    }

    /**
     * Sends the publish response as "userProductId". On failure it finishes with RESULT_CANCELED;
     * on success the web path opens the release flow built from immediatelyPriceData, and
     * otherwise the screen finishes with the parsed ProductsData.
     */
    private void getProductInfo(String userProductId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {

            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onErrorMessage(String message, String errorCode) {
                MessageUtil.showToast(errorCode);
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onResponse(String response, String errorCode) {

                ProductsData productsData = GsonUtil.parseObject(response, ProductsData.class);
                // The web path does not finish here; realCommit has already finished this screen
                // because isQuotes is false on that path.
                if (isFromWeb) {
                    Bundle bundleData = new Bundle();
                    bundleData.putString("buyProductID", immediatelyPriceData.getBuyProductID() + "");
                    bundleData.putString("owenUserId", immediatelyPriceData.getUserId() + "");
                    bundleData.putString("nickNames", immediatelyPriceData.getNickNames() + "");
                    bundleData.putString("productNames", immediatelyPriceData.getProductNames() + "");
                    bundleData.putString("price", immediatelyPriceData.getPrice() + "");
                    bundleData.putString("avatar", immediatelyPriceData.getAvatar());
                    bundleData.putString("userId", immediatelyPriceData.getUserId());
                    bundleData.putString("creditsGuarantee", immediatelyPriceData.getCreditsGuarantee());
                    MmtUtil.toReleseAuth(PublishSupplyActivity.this, bundleData, "发布供应", immediatelyPriceData.getBuyProductID());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("productsData", productsData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        });
    }

    private void addBrowseRecord(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vistorPage", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
            @Override
            public void onErrorMessage(String errorMessage, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String s, String s1) {

            }

        });
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same unsaved-changes check as the header back
        // button.
        close();
    }


    private void close() {
        // A new publish closes at once only when every field is empty and no media exist; any
        // input brings up the discard dialog.
        if (isEdit == 0) {
            String title = binding.etTitle.getText().toString();
            String category = binding.tvCategory.getText().toString();
            String tvGuige = binding.tvGuige.getText().toString();
            String price = binding.etPrice.getText().toString();
            int uploadImgCount = uploadImgView.getUploadImgBeanArrayList().size();
            String tvModel = binding.tvModel.getText().toString();
            String note = binding.etNote.getText().toString();
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(category) && TextUtils.isEmpty(tvGuige) && TextUtils.isEmpty(price) && uploadImgCount == 0 && TextUtils.isEmpty(tvModel) && TextUtils.isEmpty(note)) {
                super.onBackPressed();
            } else {
                confirmDialog();
            }
        } else {
            // Edit mode compares a new snapshot with the one taken after loading, and any
            // difference asks for confirmation.
            mLastInfo = getOutSupplyInfo();

            if (!mStartInfo.equals(mLastInfo)) {
                confirmUpDialog();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Builds the snapshot from getSuppOutBeanString, the full upload item list and iosParams,
     * serialized as JSON, so changes to those parts count as unsaved edits.
     */
    private String getOutSupplyInfo() {
        OutSupplyRequestBean outSupplyBean = new OutSupplyRequestBean();
        outSupplyBean.setUserProducts(getSuppOutBeanString());
        outSupplyBean.setPicture(uploadImgView.getUploadImgBeanArrayList());
        outSupplyBean.setIosParams(iosParams);
        return GsonUtil.toJSON(outSupplyBean);
    }

    /**********************************************************************************
     * 退出
     *********************************************************************************/
    private void confirmDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("您即将关闭供应");
        commonHintDialog.setMessages("“发布供应”是您生意的开始，只要1分钟，动动手指，您就可以让全国的采购商都看到您发布的供应！这一切都是免费的！");
        // The confirm button keeps the user editing; only the cancel button closes. From the short
        // entry it also closes the app's tracked activity list.
        commonHintDialog.setConfirmButtonText("继续编辑");
        commonHintDialog.setCacelButtonText("暂不发布");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
                if (isFromShort) {
                    ContextUtils.getAppContext().finishActivityList();
                    finish();
                } else {
                    finish();
                }
            }
        });

        commonHintDialog.show();

    }


    private void confirmUpDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("您即将关闭供应");
        commonHintDialog.setMessages("您所修改的供应未保存，是否返回？");
        // Here the confirm button carries "取消" and does nothing, while the cancel button carries
        // "确认" and closes the screen.
        commonHintDialog.setConfirmButtonText("取消");
        commonHintDialog.setCacelButtonText("确认");
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {
                finish();
            }
        });

        commonHintDialog.show();
    }


    /**
     * Joins the uploaded items (status 1) with commas; a video becomes "range#thumbnailRange". An
     * image a.jpg and a video v.mp4 with thumbnail t.jpg give "a.jpg,v.mp4#t.jpg", the format
     * initView parses back.
     */
    private String getPicture() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        StringBuilder pictureBuild = new StringBuilder();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (pictureBuild.toString().equals("")) {
                        if (uploadImgBean.getFileType() == 1) {
                            pictureBuild.append(uploadImgBean.getRangePath() + "#" + uploadImgBean.getVideoThumbnailRangePath());
                        } else {
                            pictureBuild.append(uploadImgBean.getRangePath());
                        }
                    } else {
                        if (uploadImgBean.getFileType() == 1) {
                            pictureBuild.append("," + uploadImgBean.getRangePath() + "#" + uploadImgBean.getVideoThumbnailRangePath());
                        } else {
                            pictureBuild.append("," + uploadImgBean.getRangePath());
                        }
                    }
                }

            }
        }
        return pictureBuild.toString();
    }

    //视频key
    private String videoIdPicture() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        StringBuilder videoIdPicture = new StringBuilder();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (videoIdPicture.toString().equals("")) {
                        if (uploadImgBean.getFileType() == 1) {
                            videoIdPicture.append(uploadImgBean.getVid() + "#" + uploadImgBean.getVideoThumbnailRangePath());
                        } else {
                            videoIdPicture.append(uploadImgBean.getRangePath());
                        }
                    } else {
                        if (uploadImgBean.getFileType() == 1) {
                            videoIdPicture.append("," + uploadImgBean.getVid());
                            videoIdPicture.append("#" + uploadImgBean.getVideoThumbnailRangePath());
                        } else {
                            videoIdPicture.append("," + uploadImgBean.getRangePath());
                        }
                    }
                }

            }
        }
        return videoIdPicture.toString();
    }


    /**
     * True when any item, uploaded or not, is a video; it feeds the clearing check and the picture
     * hint.
     */
    private boolean hasVideo() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                if (uploadImgBean.getFileType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins every item's address, whatever its upload status, with "#" for none. ["X", none] gives
     * "X,#", while a list with only "#" gives "" so realCommit can leave the field out.
     */
    private String getAddressList() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        StringBuilder addressBuild = new StringBuilder();
        boolean isAllDef = true;  //是否都是默认值
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String address = uploadImgBean.getAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "#";
                }
                if (addressBuild.toString().equals("")) {
                    addressBuild.append(address);
                } else {
                    addressBuild.append("," + address);
                }
                if (!address.equals("#")) {
                    isAllDef = false;
                }
            }
        }
        if (!isAllDef) {
            return addressBuild.toString();
        }
        return "";
    }

    /**
     * Same rule as getAddressList, using each item's detailed address.
     */
    private String getAddressDetailList() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        StringBuilder addressBuild = new StringBuilder();
        boolean isAllDef = true;  //是否都是默认值
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String address = uploadImgBean.getAddressDetail();
                if (TextUtils.isEmpty(address)) {
                    address = "#";
                }
                if (addressBuild.toString().equals("")) {
                    addressBuild.append(address);
                } else {
                    addressBuild.append("," + address);
                }
                if (!address.equals("#")) {
                    isAllDef = false;
                }
            }
        }
        if (!isAllDef) {
            return addressBuild.toString();
        }
        return "";
    }


    /**
     * Same rule for shooting times: "#" for none, and "" when every item is "#".
     */
    private String getShootingTime() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        StringBuilder timeBuild = new StringBuilder();
        boolean isAllDef = true;  //是否都是默认值
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                String time = uploadImgBean.getTime();
                if (TextUtils.isEmpty(time)) {
                    time = "#";
                }
                if (timeBuild.toString().equals("")) {
                    timeBuild.append(time);
                } else {
                    timeBuild.append("," + time);
                }
                if (!time.equals("#")) {
                    isAllDef = false;
                }
            }
        }
        if (!isAllDef) {
            return timeBuild.toString();
        }
        return "";


    }


    private String getSupplyUserProductString() {

        // Syncs the current unit, stored coordinates, note and area into the shared object right
        // before serializing it. An empty area label keeps the stored source address.
        supplyUserProductsData.setUnitName(currentUnitName);
        supplyUserProductsData.setLatitude(PreferencesManager.getInstance().getLatitude());
        supplyUserProductsData.setLongitude(PreferencesManager.getInstance().getLongitude());
        String note = binding.etNote.getText().toString();
        supplyUserProductsData.setNote(note);
        String address = binding.tvAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            address = supplyUserProductsData.getSourceAddress();
        }
        supplyUserProductsData.setSourceAddress(address);


        return GsonUtil.toJSON(supplyUserProductsData);

    }


    private String getSuppOutBeanString() {
        EditContentData editContentData = new EditContentData();
        // The snapshot mixes form values with fields such as startBatch and the unit label text.
        // It is rebuilt the same way on load and on close so the two JSON strings can be compared
        // as text.
        if (!userProductId.equals("0")) {
            editContentData.setUserProductId(userProductId);
        }
        editContentData.setProductName(productname);
        editContentData.setUnitName(binding.tvUnit.getText().toString());
        String price = binding.etPrice.getText().toString();
        // An empty price is recorded as "0", so clearing a "0" price is not counted as a change.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        editContentData.setPrice(price);
        editContentData.setLatitude(PreferencesManager.getInstance().getLatitude());
        editContentData.setLongitude(PreferencesManager.getInstance().getLongitude());
        editContentData.setNote(binding.etNote.getText().toString());
        editContentData.setSourceAddress(binding.tvAddress.getText().toString());
        editContentData.setIsSeeGoods(isSeeGoods);
        editContentData.setStartBatch(startBatch);

        String MyproductId = "";
        // In edit mode product and category ids are left blank in the snapshot, so they never
        // differ between the two snapshots.
        if (isEdit > 0) {
            MyproductId = "";
        } else {
            MyproductId = productId;
        }

        editContentData.setProductId(MyproductId);

        String MycategoryId = "";
        if (isEdit > 0) {
            MycategoryId = "";
        } else {
            MycategoryId = categoryId;
        }

        editContentData.setCategoryId(MycategoryId);

        return GsonUtil.toJSON(editContentData);
    }


    /**
     * 判断图片是否还在上传中
     *
     * @return
     */
    private boolean isHaveUploading() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            // Status 3 is the only value treated as still uploading.
            if (uploadImgBean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }


    /**
     * 确认正在上传图片
     */
    private void confirmDialogUploading() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("图片/视频正在上传，请等待上传完再发布");
        // Only one button remains, so the dialog just informs and the user waits for uploads to
        // finish.
        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

            }

            @Override
            public void doCancel() {

            }
        });

        commonHintDialog.show();
    }

    /**
     * 删除供应我的
     */
    private void deleteSupply() {
        // A listing with isLastPvip "1" gets a separate warning; both dialogs confirm through
        // deleteProduct.
        if (editContentData != null && !TextUtils.isEmpty(editContentData.getIsLastPvip()) && editContentData.getIsLastPvip().equals("1")) {
            CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(this, new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                    deleteProduct();
                }

                @Override
                public void onCancel() {
                }
            });
            commonMessageHintDialog.setMessage("温馨提示", "该产品是您的特权产品，删除后将取消特权", "取消", "确定");
            commonMessageHintDialog.show();

        } else {
            CommonHintDialog personalDialog = new CommonHintDialog(this);
            personalDialog.setTitles("提示");
            personalDialog.setMessages("确定删除此货品");
            personalDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    deleteProduct();
                }

                @Override
                public void doCancel() {
                }
            });

            personalDialog.show();
        }

    }

    private void deleteProduct() {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteProduct, map, new ResultBack() {
            @Override
            public void onErrorMessage(String errorMessage, String errorCode) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String s, String s1) {
                // On success the supply list is told to refresh and the screen closes; errors only
                // show a toast.
                MessageUtil.showToast("删除成功");
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                finish();
            }

        });
    }

    private void initLocation() {
        // With the fine-location permission, a single location request runs. Without it, a
        // first-time explanation asks for the permission, and after a refusal the user is sent to
        // the app settings.
        boolean checked = CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (checked) {
            //百度定位开启
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // The client is stopped on the first result, so only one fix is used.
                    mLocationClient.stop();//停止定位

                    if (bdLocation != null) {
                        double longitude = bdLocation.getLongitude();  //获取经度
                        double latitude = bdLocation.getLatitude();     //获取纬度
                        String province = bdLocation.getAddress().province; //获取省
                        // Missing parts and the text "null" become "", so the joins below never
                        // contain "null".
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            province = "";
                        }
                        String city = bdLocation.getAddress().city;         //获取市
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            city = "";
                        }
                        String district = bdLocation.getAddress().district; //获取区
                        if (TextUtils.isEmpty(district) || district.equals("null")) {
                            district = "";
                        }
                        String street = bdLocation.getAddress().street; //获取街
                        if (TextUtils.isEmpty(street) || street.equals("null")) {
                            street = "";
                        }

                        String address = province + city + district;
                        String addressDetail = province + city + district + street;
                        // The upload view receives the location for tagging new media whether or
                        // not a province and city were found.
                        uploadImgView.setCurrentAddress(address, addressDetail);
                        // Only a result with both province and city updates the stored
                        // coordinates, the area label "P-C" and the app's "P-C-D" address.
                        // Otherwise the stored coordinates become "0" and the address "".
                        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                            PreferencesManager.getInstance().setLatitude(String.valueOf(latitude));
                            PreferencesManager.getInstance().setLongitude(String.valueOf(longitude));
                            binding.tvAddress.setText(province + "-" + city);
                            supplyUserProductsData.setSourceAddress(province + "-" + city);
                            String localAddress = province + "-" + city + "-" + district;
                            ContextUtils.getAppContext().setLocalAdress(localAddress);
                        } else {
                            ContextUtils.getAppContext().setLocalAdress("");
                            PreferencesManager.getInstance().setLatitude("0");
                            PreferencesManager.getInstance().setLongitude("0");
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
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            // A scan span of 0 asks the client for a single fix instead of periodic updates.
            option.setScanSpan(0);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } else {
            // Flag 0 means the user has not refused yet. Refusing in either dialog sets it to 1,
            // so later calls go straight to the settings dialog.
            if (PreferencesManager.getInstance().getPermissionLocationSupply() == 0) {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(PublishSupplyActivity.this);
                commonContactLimitDialog.setTitle("苗木通需要申请位置权限");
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
                        CommonCheckPermissionActivity.requestPermissions(PublishSupplyActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_SUPPLY_LOCATION_CODE);
                    }
                });
                commonContactLimitDialog.show();
            } else {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(PublishSupplyActivity.this);
                commonContactLimitDialog.setTitle("提示");
                commonContactLimitDialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                commonContactLimitDialog.setCancel("我知道了");
                commonContactLimitDialog.setConfirm("去设置");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {

                        PreferencesManager.getInstance().setPermissionLocationSupply(1);
                    }

                    @Override
                    public void onCommit() {

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's own details page in the system settings, where the
                        // permission can be granted.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
                commonContactLimitDialog.show();
            }

        }
    }

    /**
     * Matches the title to a standard product. It skips the request after a manual category, in
     * edit mode, for an empty title, and for a title equal to lastName.
     */
    private void getStandardProduct() {
        if (manualCategory)
            return;
        if (isEdit > 0)
            return;
        String productName = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(productName))
            return;
        if (!TextUtils.isEmpty(lastName) && lastName.equals(productName))
            return;

        Map<String, Object> map = new HashMap<>();
        map.put("productName", productName);
        map.put("pageIndex", 1);
        map.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, map, new ResultBack() {
            @Override
            public void onResponse(String response, String errorCode) {
                // lastName is updated only when a response arrives, so a failed request lets the
                // same title be tried again.
                lastName = productName;
                if (!TextUtils.isEmpty(response)) {
                    CategoryStandardProductData data = GsonUtil.parseObject(response, CategoryStandardProductData.class);
                    if (data.getParams().isEmpty()) {
                        return;
                    }
                    // The first match is always applied. When status is "1", every match is listed
                    // as well, and tapping one applies it, hides the list and stops further
                    // matching.
                    StandardProductData standardProductData = data.getParams().get(0);
                    if (null != standardProductData) {
                        bindMoreParams(standardProductData);
                    }
                    if (data.getStatus().equals("1") && data.getParams().size() > 0) {
                        binding.vwCategoryList.setVisibility(View.VISIBLE);
                        binding.vwCategoryList.setArrayTitles(data.getParams());
                        binding.vwCategoryList.invalidate();
                        binding.vwCategoryList.setOnButtonClickListener(new PublishSupplyCategoryView.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(StandardProductData data) {
                                bindMoreParams(data);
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
            public void onErrorMessage(String errorMessage, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }

        });
    }

    /**
     * Applies a matched product unless its status is empty or "2", in which case the category is
     * cleared and its hint is shown.
     */
    private void bindMoreParams(StandardProductData standardProductData) {
        String status = standardProductData.getStatus();
        if (!TextUtils.isEmpty(status) && !status.equals("2")) {
            binding.tvCategoryHint.setVisibility(View.GONE);
            productId = standardProductData.getProductId();
            supplyUserProductsData.setProductId(standardProductData.getProductId());
            supplyUserProductsData.setCategoryId(standardProductData.getCategoryId());
            supplyUserProductsData.setScientificName(standardProductData.getPrdName());

            String currentCategoryname = binding.tvCategory.getText().toString();
            // A different product name resets every spec field, as in the category screen result.
            if (!TextUtils.isEmpty(currentCategoryname) && currentCategoryname.equals(standardProductData.getProductname())) {

            } else {
                ivEdit = false;
                guigeIntent = null;
                speciData = null;
                binding.tvGuige.setText("");
                iosParams = "";
            }
            binding.tvCategory.setText(standardProductData.getProductname());
            binding.rlExample.setVisibility(View.VISIBLE);
            uploadImgView.setProductName(MmtUtil.formatProductName(standardProductData.getProductname()));

            String unitListStr = standardProductData.getUnitName();
            unitNameAttr = MmtUtil.getCommasArray(unitListStr);


            // The first unit becomes current when the list has any; one unit hides the picker
            // arrow, and any other count builds the dialog.
            if (unitNameAttr.length > 0) {
                currentUnitName = unitNameAttr[0];
                supplyUserProductsData.setUnitName(currentUnitName);
                binding.tvUnit.setText("元/" + unitNameAttr[0]);
            }

            if (unitNameAttr.length == 1) {
                binding.ivArrowDown.setVisibility(View.GONE);
            } else {
                initSelectDialog();
                binding.llSelect.setOnClickListener(new View.OnClickListener() {//单位
                    @Override
                    public void onClick(View v) {
                        myUniversalDialog.show();
                    }
                });
                binding.ivArrowDown.setVisibility(View.VISIBLE);
                binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));

            }
        } else {
            binding.tvCategory.setText("");
            uploadImgView.setProductName("");
            binding.tvCategoryHint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on every resume so quota counts are fresh when the clearing toggle is used; failures
     * keep the previous value, and while it is null the toggle does nothing.
     */
    private void getClearingInfo() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.clearingInfo, null, new ResultBack() {
            @Override
            public void onResponse(String response, String errorCode) {
                if (!TextUtils.isEmpty(response)) {
                    clearingInfoData = GsonUtil.parseObject(response, ClearingInfoData.class);

                }
            }

            @Override
            public void onErrorMessage(String errorMessage, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }

        });
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Every Enter key event is consumed here and only closes the keyboard, so it never reaches
        // the focused field.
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
    protected void onResume() {
        super.onResume();
        getClearingInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.PERMISSION_SUPPLY_LOCATION_CODE) {
            // A granted permission runs initLocation again, which now passes the check. A refusal
            // sets the flag so the next attempt shows the settings dialog.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限申请成功
                    try {
                        initLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    PreferencesManager.getInstance().setPermissionLocationSupply(1);
                }
            }
        }
    }


}
