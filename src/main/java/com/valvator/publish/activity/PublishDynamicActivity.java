/*
 * Lets the user publish a short-video post with a caption, a topic, an optional linked supply
 * product and a location, uploading the cover and video and then posting the record to the server.
 * onCreate builds the views, resolves a location, reads the intent extras, loads the topic list
 * from the server and sets up OSS credentials. Tapping publish runs a chain of callbacks in a
 * fixed order: toCommit validates, toUploadVideoThumbnail compresses the cover, uploadNewImgFile
 * sends it to OSS, toUpload sends the video through the VOD manager, and toCommitRel posts the
 * form and opens the finish screen. Fields such as title, communityTypeID, locationAddress,
 * userProductId and imgPath are shared between the click handlers, activity results and these
 * callbacks, and uploadFailure restores the UI when a step fails.
 */
package com.valvator.publish.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MatchingData;
import com.valvator.commonlibrary.data.SelectUserProductData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MD5Util;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.VodUploadVideoManager;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivityDynamicBinding;
import com.valvator.publish.view.PublishSelectTopicView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

/**
 * 功能介绍：上传动态信息
 **/
public class PublishDynamicActivity extends BaseActivity implements TextWatcher {
    /**
     * Topic id sent as communityTypeId on publish. It is set from the intent, a tapped topic view
     * or request 1991, and is replaced with "9" whenever the title is empty or the default;
     * initData turns a missing extra into an empty string.
     */
    private String communityTypeID = "";

    private PublishActivityDynamicBinding binding;
    private LocationClient mLocationClient;
    /**
     * Cover image path, taken from the intent or written later by getFenmian when only a video was
     * passed; the file is deleted after a successful publish.
     */
    private String imgPath;
    /**
     * Empty means no address, which toCommitRel sends as isAddressShow "2".
     */
    private String locationAddress = "";
    private String videoPath;
    /**
     * Only read in toCommitRel, where MD5Util.encrypt is applied to it for the md5 field.
     */
    private String originPath;
    /**
     * Defaults to true when the extra is missing; it drives the hint layout in initView and
     * becomes isOriginal 1 or 0 on publish.
     */
    private boolean original;
    private MyLocationListener myListener;
    private boolean isSelect = true;
    private CommonHintDialog dialog;
    private CommonWaitingDialog mWaitingDialog;
    /**
     * One view per entry of communityDataList, in the same index order, so a list position doubles
     * as an index into this list.
     */
    private List<PublishSelectTopicView> topicViews = new ArrayList<>();
    /**
     * Default topic name; toCommit and afterTextChanged pair it with communityTypeID "9".
     */
    private String title = "卖苗木";
    /**
     * Topic passed in by the caller; while it is non-empty, afterTextChanged never resets the
     * topic to the default.
     */
    private String topicValue;
    private List<CommunityData> communityDataList = new ArrayList<>();
    private String userProductId;
    /**
     * Product details reused at publish success to fill UploadLiveData; read from the intent in
     * initData or rebuilt from the request 1990 result.
     */
    private SelectUserProductData selectUserProductData;
    /**
     * Keyword lists built by getMatchingList, one per entry of communityDataList in the same
     * order.
     */
    private List<MatchingData> matchingList = new ArrayList<>();
    /**
     * Index into topicViews of the last tapped topic, or -1 when none was tapped; it lets the next
     * tap unselect the previous view and stops afterTextChanged from restoring the default topic.
     */
    private int selectedTopicPosition = -1;
    private int lastSelectedPosition = -1;
    /**
     * Trimmed caption captured in toCommit and read later by toCommitRel, whose response callback
     * has its own parameter named content.
     */
    private String content;
    private boolean saved = true;
    /**
     * Video length in whole seconds, for example 15300 ms metadata gives 15; it stays 0 for image
     * posts or unreadable metadata.
     */
    private int duration = 0;


    /**
     * Packs the arguments into a Bundle and starts this activity through MmtUtil. topicValue,
     * communityTypeId and selectUserProductData are only put when non-empty or non-null, so
     * initData finds no extra and keeps its defaults.
     */
    public static void show(Context context, String imgPath, String videoPath, String originPath,
                            boolean original, boolean isSelectImage, String topicValue, String communityTypeId, SelectUserProductData selectUserProductData) {
        Bundle bundle = new Bundle();
        bundle.putString("imgPath", imgPath);
        bundle.putString("videoPath", videoPath);
        bundle.putBoolean("original", original);
        bundle.putString("originPath", originPath);
        bundle.putBoolean("isSelectImage", isSelectImage);
        if (!TextUtils.isEmpty(topicValue)) {
            bundle.putString("topicValue", topicValue);
        }
        if (!TextUtils.isEmpty(communityTypeId)) {
            bundle.putString("communityTypeID", communityTypeId);
        }
        if (selectUserProductData != null) {
            bundle.putSerializable("selectUserProductData", selectUserProductData);
        }
        MmtUtil.startActivity(context, PublishDynamicActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs first because it reads imgPath and videoPath from the intent, which
        // initData then uses for the preview, duration and cover; selectPublishTypeList fills the
        // topic views asynchronously afterwards.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_dynamic);
        initView();
        toLocation();
        initData();
        selectPublishTypeList();
        initOSS();
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                // While the waiting dialog is showing an upload is in progress, so the header back
                // button asks for confirmation, matching onBackPressed.
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    confirmDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void call() {
            }

            @Override
            public void share() {
            }
        });
        headView.setTitle("发短视频");
        binding.llTop.addView(headView);
        dialog = new CommonHintDialog(this);
        imgPath = getIntent().getStringExtra("imgPath");
        videoPath = getIntent().getStringExtra("videoPath");
        originPath = getIntent().getStringExtra("originPath");
        // A missing extra counts as original.
        original = getIntent().getBooleanExtra("original", true);
        // An original post without a video (image mode) shows the hint with this text, an original
        // video hides it, and a non-original post shows the layout's own hint.
        if (original) {
            if (TextUtils.isEmpty(videoPath)) {
                binding.llVideoHint.setVisibility(View.VISIBLE);
                binding.tvVideoHint.setText("温馨提示：原创视频曝光率更高，图片权重较低");
            } else {
                binding.llVideoHint.setVisibility(View.GONE);
            }
        } else {
            binding.llVideoHint.setVisibility(View.VISIBLE);
        }
        // The activity is its own TextWatcher; afterTextChanged updates the character counter and
        // the default topic.
        binding.edText.addTextChangedListener(this);
        // The publish tap only calls toCommit, which disables the button itself and re-enables it
        // on every validation failure.
        binding.btnPublish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toCommit();
            }
        });
        // One shared handler for several views, dispatched by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_select) {
                    // The net type string "unkonw" from SystemUtil is treated as offline, so the
                    // topic list is neither fetched nor toggled.
                    if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                        MessageUtil.showToast("当前网络中断,请检查网络连接");
                        return;
                    }
                    // Refetches the topic list when an earlier request left it empty; the fetch is
                    // asynchronous, so the list shown below may still be the old one.
                    if (communityDataList == null || communityDataList.size() == 0) {
                        selectPublishTypeList();
                    }
                    if (binding.svInfo.isShown()) {
                        binding.svInfo.setVisibility(View.GONE);
                        binding.llSelectInfo.setVisibility(View.VISIBLE);
                    } else {
                        // Marks the view matching the current communityTypeID before the list is
                        // shown.
                        setInitView();
                        binding.svInfo.setVisibility(View.VISIBLE);
                        binding.llSelectInfo.setVisibility(View.GONE);
                    }
                } else if (id == R.id.cv_select_gongyin) {
                    // An empty videoPath means image mode, where linking a supply product is
                    // refused.
                    if (TextUtils.isEmpty(videoPath)) {
                        MessageUtil.showToast("图片模式无法关联供应");
                        return;
                    }
                    // The chosen product comes back in onActivityResult under request code 1990.
                    ARouterUtil.showMineSupplyHotSelectActivity(PublishDynamicActivity.this, 1990);
                } else if (id == R.id.ll_select_location) {
                    // Mode 1 opens the map picker once permission is held; its result comes back
                    // under request code 1001.
                    checkLocationPermissions(1);
                } else if (id == R.id.iv_img) {
                    // The preview gets a single item: type 0 with the image path, or type 1 with
                    // the video path when a video exists.
                    ArrayList<MapPicMoveData> pictureList = new ArrayList<>();
                    MapPicMoveData data = new MapPicMoveData();
                    if(TextUtils.isEmpty(videoPath)){
                        data.setType(0);
                        data.setFiles(imgPath);
                        pictureList.add(data);
                    }else{
                        data.setType(1);
                        data.setFiles(videoPath);
                        pictureList.add(data);
                    }
                    CommonVideoAndImgActivity.show(PublishDynamicActivity.this,pictureList,true);
                } else if (id == R.id.iv_supply_close) {
                    // Clearing userProductId is enough to unlink the product: toCommitRel omits it
                    // and the success path only reads selectUserProductData when userProductId is
                    // non-empty.
                    userProductId = null;
                    binding.tvSupplyHint1.setVisibility(View.VISIBLE);
                    binding.ivSupplyAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_assition_apply_add));
                    binding.tvSupplyHint.setVisibility(View.VISIBLE);
                    binding.ivSupplyClose.setVisibility(View.GONE);
                    binding.tvSupplyTitle.setVisibility(View.GONE);
                    binding.llSupplyPrice.setVisibility(View.GONE);
                } else if (id == R.id.ll_select_topic) {
                    // The topic page gets the current list and returns its choice under request
                    // code 1991.
                    PublishDynamicTopicActivity.show(PublishDynamicActivity.this, communityDataList, 1991);
                }
            }
        };
        binding.cvSelectGongyin.setOnClickListener(onClickListener);
        binding.llSelectLocation.setOnClickListener(onClickListener);
        binding.llSelectTopic.setOnClickListener(onClickListener);
        binding.ivImg.setOnClickListener(onClickListener);
        binding.ivSupplyClose.setOnClickListener(onClickListener);
        // The bottom button bar is hidden while the soft keyboard is up and shown again when it
        // closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.llBottomBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llBottomBtn.setVisibility(View.VISIBLE);
            }


        });
    }
    
    /**
     * 初始化阿里云OSS
     */
    private void initOSS() {
        // Builds the STS token from values stored in preferences; onCreate does this before any
        // publish tap can reach uploadNewImgFile.
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(this, stsToken);
    }

    /**
     * Relies on topicViews and communityDataList having the same length and order, which
     * selectPublishTypeList keeps by rebuilding both together. For example, autoIds ["3","9"] with
     * communityTypeID "9" select view 1 and unselect view 0.
     */
    private void setInitView() {
        if (communityDataList != null) {
            for (int i = 0; i < communityDataList.size(); i++) {
                if (communityDataList.get(i).getAutoId().equals(communityTypeID)) {
                    topicViews.get(i).setselect();
                } else {
                    topicViews.get(i).setUnselect();
                }
            }
        }
    }

    /**
     * 加载初始数据
     */
    private void initData() {
        //获取传过来的话题
        topicValue = getIntent().getStringExtra("topicValue");
        // A null extra becomes an empty string so later checks only have to deal with one empty
        // form.
        communityTypeID = getIntent().getStringExtra("communityTypeID");
        if (TextUtils.isEmpty(communityTypeID)) {
            communityTypeID = "";
        }
        // A topic passed by the caller replaces the default title and is shown wrapped as
        // "#name#".
        if (!TextUtils.isEmpty(topicValue)) {
            title = topicValue;
            binding.tvTopic.setText("#" + title + "#");
        }
        if (!TextUtils.isEmpty(imgPath)) {
            ImageUtil.intoImageView(this, new File(imgPath), binding.ivImg);
        }

        // For a video, the play icon is shown and the duration and, when needed, a cover frame are
        // read from the file.
        if (!TextUtils.isEmpty(videoPath)) {
            binding.ivPlay.setVisibility(View.VISIBLE);
            //加载视频时长，及默认封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // METADATA_KEY_DURATION is a millisecond string, divided with integer division. A
                // missing or non-numeric value makes parseInt throw NumberFormatException, a
                // subclass of IllegalArgumentException, so it is caught below, duration stays 0
                // and no cover is generated.
                duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                // A cover is only generated when the caller supplied none; the retriever is passed
                // in so getFenmian can read the frame size before the finally block releases it.
                if (TextUtils.isEmpty(imgPath)) {
                    getFenmian(retriever);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Safe to release here because getFenmian reads the dimensions synchronously
                    // and uses its own thumbnail fetcher for the frame.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Analytics event carrying the current user id.
        Map<String,Object> map=new HashMap<>();
        map.put("userId",PreferencesManager.getInstance().getUserId());
        MobclickAgent.onEventObject(this,"circle_concern",map);
        // A product passed by the caller is rendered exactly as a request 1990 result is, and its
        // id becomes userProductId.
        if(getIntent().getSerializableExtra("selectUserProductData")!=null){
            selectUserProductData = (SelectUserProductData) getIntent().getSerializableExtra("selectUserProductData");
            if(selectUserProductData!=null){
                if(selectUserProductData.getUserProductId()!=null){
                    userProductId=selectUserProductData.getUserProductId();

                    String name=selectUserProductData.getScientificName();
                    String price=selectUserProductData.getPrice();
                    String unit=selectUserProductData.getUnitName();
                    String startBatch=selectUserProductData.getStartBatch();
                    String pic=selectUserProductData.getPic();
                    // A missing unit or the literal string "null" falls back to the default unit.
                    if(TextUtils.isEmpty(unit)||unit.equals("null")){
                        unit="株";
                    }
                    binding.tvSupplyTitle.setText(name);
                    binding.tvSupplyTitle.setVisibility(View.VISIBLE);
                    ImageUtil.intoImageView(this,pic,binding.ivSupplyAdd);
                    // Empty, "0", "0.0" or "0.00" shows the negotiable-price text with no unit; a
                    // price such as "12.5" shows "12.5" followed by "/" and the unit.
                    if(!TextUtils.isEmpty(price)&&(!price.equals("0.00")&&!price.equals("0.0")&&!price.equals("0"))){
                        binding.tvDySupplyM.setVisibility(View.VISIBLE);
                        binding.tvSupplyPrice.setText(price);
                        binding.tvSupplyUnit.setText("/"+unit);
                        binding.tvSupplyUnit.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvDySupplyM.setVisibility(View.GONE);
                        binding.tvSupplyPrice.setText("电议");
                        binding.tvSupplyUnit.setVisibility(View.GONE);
                    }
                    // A start batch such as "100" shows as "100", the unit and the start-of-sale
                    // suffix; empty, "0" or "null" hides the line.
                    if(!TextUtils.isEmpty(startBatch)&&!startBatch.equals("0")&&!startBatch.equals("null")){
                        binding.tvSupplyStart.setText(startBatch+unit+"起售");
                        binding.tvSupplyStart.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvSupplyStart.setVisibility(View.GONE);
                    }
                    binding.tvSupplyPrice.setVisibility(View.VISIBLE);
                    binding.ivSupplyClose.setVisibility(View.VISIBLE);
                    binding.tvSupplyHint1.setVisibility(View.GONE);
                    binding.tvSupplyHint.setVisibility(View.GONE);
                    binding.llSupplyPrice.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Grabs the first video frame with the Aliyun thumbnail fetcher, sized to fit the screen, and
     * saves it as a JPEG under DCIM/mmt, setting imgPath only when the callback fires. Until then
     * imgPath stays empty, so a publish tapped too early is stopped by toCommit's missing-cover
     * check.
     */
    private void getFenmian(MediaMetadataRetriever retr) {
        final AliyunIThumbnailFetcher mFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        mFetcher.addVideoSource(videoPath, 0, Integer.MAX_VALUE, 0);
        String width_ = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height_ = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // A non-numeric width or height throws NumberFormatException here, which is caught in
        // initData and leaves the post without a generated cover.
        int w = Integer.parseInt(width_);
        int h = Integer.parseInt(height_);
        // 按屏幕宽度等比缩放，超出屏幕高度时改按高度缩放
        int width = getResources().getDisplayMetrics().widthPixels;
        // Worked example: a 1080x1920 video on a 1080x2400 screen gives scale 1.777 and height
        // 1920, which fits; on a 1080x1800 screen the height is capped at 1800 and the width
        // becomes 1800 / 1.777 = 1012.
        float scale = (float) h / (float) w;
        int height = (int) (width * scale);
        if (height > getResources().getDisplayMetrics().heightPixels) {
            height = getResources().getDisplayMetrics().heightPixels;
            width = (int) (height / scale);
        }
        mFetcher.setParameters(width, height, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.FILL, 2);
        //提取的帧图集合
        final long[] framesTime = new long[1];
        framesTime[0] = 0;
        mFetcher.requestThumbnailImage(framesTime, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frame, long time, int fetchId) {
                FileOutputStream fos = null;
                String PATH_SDCARD = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "mmt";
                // The millisecond timestamp in the name keeps repeated runs from overwriting each
                // other.
                imgPath = PATH_SDCARD + File.separator + "thumbnail_" + System.currentTimeMillis() + ".jpg";
                try {
                    fos = new FileOutputStream(imgPath);
                    frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The fetcher is released on both success and error, so each fetch is used for
                // exactly one request.
                mFetcher.release();
            }
            @Override
            public void onError(int errorCode) {
                mFetcher.release();
            }
        });

    }


    /**
     * 查找所有的发布类型
     */
    private void selectPublishTypeList() {
        // Posts with no parameters; the response body is parsed as a JSON array of topic types.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.dynamicType, null, new ResultBack() {
            @Override
            public void onResponse(String content, String code) {
                try {
                    // The list is cleared before parsing so a refetch replaces it; a JSONException
                    // midway keeps the entries parsed before the bad one.
                    communityDataList.clear();
                    JSONArray jsonArray = new JSONArray(content);
                    //解析成数组对象
                    int length = jsonArray.length();
                    //遍历数组对象
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        //把遍历的数组对象转换成实体类再send到集合
                        CommunityData communityData = GsonUtil.parseObject(jsonObject.toString(), CommunityData.class);
                        communityDataList.add(communityData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Old views are removed before new ones are added so a refetch does not duplicate
                // the list, and matchingList is cleared so getMatchingList rebuilds it in step
                // with the new entries.
                if (communityDataList != null) {
                    for (PublishSelectTopicView oldView : topicViews) {
                        binding.llSelect.removeView(oldView);
                    }
                    topicViews.clear();
                    matchingList.clear();
                    for (int i = 0; i < communityDataList.size(); i++) {
                        CommunityData communityData = communityDataList.get(i);
                        PublishSelectTopicView topicView = new PublishSelectTopicView(PublishDynamicActivity.this);
                        topicView.setValue(i, communityData.getTypeName(), communityData.getAutoId());
                        topicView.setOnItemClick(new PublishSelectTopicView.onItemClick() {
                            @Override
                            public void getItem(int position, String name, String autoId) {
                                //判断之前是否有选中项，不小于0就是上一次选中 改状态为未选中状态
                                if (selectedTopicPosition >= 0) {
                                    topicViews.get(selectedTopicPosition).setUnselect();
                                }
                                /*
                                把选择的给全局行制造
                                 */
                                title = name;
                                communityTypeID = autoId;
                                //如果选中了把当钱的下标给全局 存起来 下一次做判断
                                selectedTopicPosition = position;
                                binding.tvTopic.setText("#" + name + "#");
                                // Selecting a topic collapses the list and shows the summary row
                                // and the supply card.
                                binding.svInfo.setVisibility(View.GONE);
                                binding.llSelectInfo.setVisibility(View.VISIBLE);
                                binding.cvSelectGongyin.setVisibility(View.VISIBLE);
                            }
                        });
                        binding.llSelect.addView(topicView);
                        topicViews.add(topicView);
                    }
                    getMatchingList();
                }

            }

            // Errors and failures are ignored; toCommit and the topic toggle refetch when the list
            // is needed.
            @Override
            public void onErrorMessage(String content, String code) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });

    }

    /**
     * Disables the publish button first; every early return re-enables it, and after all checks
     * pass it stays disabled until uploadFailure or the finish screen.
     */
    private void toCommit() {
        binding.btnPublish.setEnabled(false);
        content = binding.edText.getText().toString().trim();
        // The caption must be at least 5 characters after trimming, so "abcd " with length 4
        // fails; the reason is logged to analytics.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            MessageUtil.showToast("动态内容不能少于5个字");
            binding.btnPublish.setEnabled(true);
            Map<String, Object> map = new HashMap<>();
            map.put("type", "动态文字数量不够");
            MobclickAgent.onEventObject(this, "moment_confirm_to_release", map);
            return;
        }
        // Captions containing a word flagged by MmtUtil.checkForbiddenWords are rejected and
        // logged.
        if (MmtUtil.checkForbiddenWords(content)) {
            MessageUtil.showToast("动态内容包含违禁词，请修改后再发布");
            binding.btnPublish.setEnabled(true);
            Map<String, Object> map = new HashMap<>();
            map.put("type", "动态内容包含违禁词");
            MobclickAgent.onEventObject(this, "moment_confirm_to_release", map);
            return;
        }
        // An empty or default title always publishes under the default topic with id "9", whatever
        // id was stored before.
        if(TextUtils.isEmpty(title)||title.equals("卖苗木")){
            title="卖苗木";
            communityTypeID = "9";
        }
        // Reached when a non-default title has no id, for example a request 1991 result without
        // autoId; the topic list is refetched.
        if (TextUtils.isEmpty(communityTypeID)) {
            MessageUtil.showToast("请选择话题");
            selectPublishTypeList();
            binding.btnPublish.setEnabled(true);
            return;
        }
        // The cover can be missing when the thumbnail callback has not run yet or failed.
        if (TextUtils.isEmpty(imgPath)) {
            MessageUtil.showToast("封面图片不存在");
            binding.btnPublish.setEnabled(true);
            return;
        }
        File file = new File(imgPath);
        File videoFile = new File(videoPath);
        if (!file.exists()) {
            MessageUtil.showToast("封面图片不存在");
            binding.btnPublish.setEnabled(true);
            return;
        }
        if (!videoFile.exists()) {
            MessageUtil.showToast("资源视频不存在");
            binding.btnPublish.setEnabled(true);
            return;
        }
        // Offline is detected by the same "unkonw" string; the dialog hides its left button and
        // only informs.
        if (SystemUtil.getCurrentNetType(PublishDynamicActivity.this).equals("unkonw")) {
            CommonHintDialog dialog = new CommonHintDialog(this);
            dialog.setTitles("提示");
            dialog.setMessages("当前网络中断,请检查网络连接");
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
            binding.btnPublish.setEnabled(true);
            return;
        }
        // The progress bar then moves through 5, 15, 30, 70, 90 and 100 as each step of the chain
        // completes.
        binding.pbProgress.setVisibility(View.VISIBLE);
        toUploadVideoThumbnail();
    }

    /**
     * Shows the waiting dialog that both back handlers test to decide whether to ask for
     * confirmation, then compresses the cover with the Luban listener.
     */
    private void toUploadVideoThumbnail() {
        mWaitingDialog = new CommonWaitingDialog(this);
        mWaitingDialog.setMessage("上传发布中...");
        mWaitingDialog.show();
        File file = new File(imgPath);
        binding.pbProgress.setProgress(5);
        FileUtil.compress(file, this, new OnCompressListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(File file) {
                binding.pbProgress.setProgress(15);
                uploadNewImgFile(file);
            }
            @Override
            public void onError(Throwable e) {
                // If asynchronous compression fails, the synchronous FileUtil.compress overload is
                // tried, and if that throws too the uncompressed file is uploaded, so the chain
                // always continues.
                binding.pbProgress.setProgress(15);
                File file1 = file;
                try {
                    file1 = FileUtil.compress(file1, PublishDynamicActivity.this);
                } catch (Exception e2) {

                }
                uploadNewImgFile(file1);
            }
        });

    }

    /**
     * 上传图片到阿里云OSS
     */
    private void uploadNewImgFile(File file) {
        // The object key comes from OSSUploadUtil.generateUniqueObjectKey on the file name, and
        // the file goes to the "shortVideo" destination.
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(file.getName());
        OSSUploadUtil.uploadFile(
            new OSSUploadUtil.UploadConfig("shortVideo", objectKey, file.getAbsolutePath(), 
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        binding.pbProgress.setProgress(30);
                        // The uploaded cover URL is passed on as the picture for the video step.
                        toUpload(url);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Restores the button and progress bar before the toast so the user can
                        // retry.
                        uploadFailure();
                        MessageUtil.showToast("上传失败");
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "服务器异常");
                        MobclickAgent.onEventObject(PublishDynamicActivity.this, "moment_confirm_to_release", map);
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                }
            )
        );
    }

    /**
     * 上传视频
     */
    private void toUpload(String picture) {
        // Uploads the video through VodUploadVideoManager created with "31"; on success the video
        // id is combined with the cover URL and passed to toCommitRel.
        File file = new File(videoPath);
        VodUploadVideoManager manager = new VodUploadVideoManager(PublishDynamicActivity.this, "31");
        manager.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
            @Override
            public void onUploadSucceed(String requestId, String videoId) {
                // Both strings are built the same way as "videoId#pictureUrl", for example "v1#"
                // followed by the URL, and sent as newPicture and videoIdPicture.
                String vedioInfoId = videoId + "#" + picture;
                String mnewPicture = videoId + "#" + picture;
                binding.pbProgress.setProgress(70);

                toCommitRel(picture, mnewPicture, vedioInfoId);
            }

            @Override
            public void onUploadFailed(String requestId, String s, String s1) {
                uploadFailure();
                MessageUtil.showToast("响应连接超时，请稍后再试");
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(PublishDynamicActivity.this, "moment_confirm_to_release", map);
            }

            @Override
            public void onUploadProgress(String requestId, int i, long l, long l1) {

            }

            @Override
            public void onUploadStarted(String s) {

            }

            @Override
            public void onTokenExpired() {
                // An expired upload token is refreshed through the same manager instead of failing
                // the upload.
                manager.refreshUploadToken();
            }

            @Override
            public void onUploadWaiting(String s, int i) {

            }
        });
        manager.uploadFile(file.getAbsolutePath());
    }

    /**
     * 上传发布动态地址
     */

    private void toCommitRel(String picture, String mnewPicture, String vedioInfoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityTypeId", communityTypeID);
        map.put("addressDetails", locationAddress);
        // The product id is only sent while a product is linked.
        if(userProductId!=null){
            map.put("userProductId", userProductId);
        }
        // isAddressShow is "1" when an address is known and "2" when locationAddress is empty.
        if (TextUtils.isEmpty(locationAddress)) {
            map.put("isAddressShow", "2");
        } else {
            map.put("isAddressShow", "1");
        }
        map.put("title", title);
        map.put("content", content);
        map.put("picture", picture);
        map.put("newPicture", mnewPicture);
        map.put("videoIdPicture", vedioInfoId);
        // isOriginal is sent as an integer 1 or 0.
        if (original) {
            map.put("isOriginal", 1);
        } else {
            map.put("isOriginal", 0);
        }
        map.put("duration", duration);
        map.put("md5", MD5Util.encrypt(originPath));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.publishDynamic, map, new ResultBack() {
            @Override
            public void onResponse(String content, String code) {
                // Inside this callback, content is the response body, so the caption is read
                // through PublishDynamicActivity.this.content below.
                String communityDynamicId = "";
                Map<String,Object> map=new HashMap<>();
                map.put("topic",title);
                map.put("type","视频");
                MobclickAgent.onEventObject(PublishDynamicActivity.this,"moment_publish_success" ,map);
                binding.pbProgress.setProgress(90);
                // Deletes the local cover after success; the path is still put into UploadLiveData
                // as picturePath even though the file is gone.
                if (!TextUtils.isEmpty(imgPath)) {
                    File file = new File(imgPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The new dynamic id is optional; a missing key or an unparsable body leaves
                    // it as an empty string.
                    communityDynamicId = jsonObject.optString("communityDynamicId", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ContextUtils.getAppContext().finishActivityList();
                UploadLiveData uploadLiveData = new UploadLiveData();
                uploadLiveData.setCommunityDynamicId(communityDynamicId);
                uploadLiveData.setPicturePath(imgPath);
                uploadLiveData.setLocalVideoUrl(videoPath);
                if (!TextUtils.isEmpty(locationAddress)) {
                    uploadLiveData.setAddressDetails(locationAddress);
                }
                uploadLiveData.setTitle(title);
                uploadLiveData.setContent(PublishDynamicActivity.this.content);
                UserData userData = MmtUtil.getUserData();
                uploadLiveData.setRealName(userData.getRealName());
                uploadLiveData.setVip(userData.getVip());
                uploadLiveData.setVipLv(userData.getVipLv());
                uploadLiveData.setIsLine(userData.getIsLine());
                uploadLiveData.setAvatar(userData.getAvatar());
                // Product details are attached only when a product is still linked; the unit falls
                // back to the default when empty or the literal "null".
                if(!TextUtils.isEmpty(userProductId)){
                    uploadLiveData.setUserProductId(userProductId);
                    uploadLiveData.setProductPicture(selectUserProductData.getPic());
                    uploadLiveData.setProductName(selectUserProductData.getScientificName());
                    uploadLiveData.setProductPrice(selectUserProductData.getPrice());
                    if(!TextUtils.isEmpty(selectUserProductData.getUnitName())&&!selectUserProductData.getUnitName().equals("null")){
                        uploadLiveData.setUnitName(selectUserProductData.getUnitName());
                    }else{
                        uploadLiveData.setUnitName("株");
                    }
                }
                // The waiting dialog is dismissed before this activity finishes so it is not left
                // attached to a closing window.
                binding.pbProgress.setProgress(100);
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                PublishDynamicFinishActivity.show(PublishDynamicActivity.this, uploadLiveData);
                finish();
            }

            @Override
            public void onErrorMessage(String content, String code) {
                // Both branches show the server message passed in code, but only statuses other
                // than 1535 are logged to analytics.
                if (GsonUtil.getStatus(content) == 1535) {
                    MessageUtil.showToast(code);
                } else {
                    MessageUtil.showToast(code);
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "服务器异常");
                    MobclickAgent.onEventObject(PublishDynamicActivity.this, "moment_confirm_to_release", map);
                }
                uploadFailure();
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                uploadFailure();
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(PublishDynamicActivity.this, "moment_confirm_to_release", map);

            }
        });
    }

    /**
     * Copies fromFile to the given path in 1024-byte chunks, returning without action when the
     * source does not exist and printing any I/O exception.
     */
    private void copyfile(File fromFile, String toFile) {
        if (!fromFile.exists()) {
            return;
        }
        File tofile = new File(toFile);
        try {
            FileInputStream fis = new FileInputStream(fromFile);//创建输入流
            FileOutputStream fos = new FileOutputStream(tofile); //创建输出流
            byte[] temp = new byte[1024];     //创建缓冲字节数组
            int i = 0;
            while ((i = fis.read(temp)) > 0) { //如果字节数大于0
                fos.write(temp, 0, i);    //那么就将字节从0开始写入
            }
            fis.close(); //关闭输入流
            fos.close(); //关闭输出流
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 失败恢复操作
     */
    private void uploadFailure() {
        // Skipped once the activity is finishing; otherwise it hides the waiting dialog and
        // progress bar and re-enables publishing so the user can retry.
        if (!isFinishing()) {
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            binding.pbProgress.setVisibility(View.GONE);
            binding.btnPublish.setEnabled(true);
        }
    }

    /**
     * 返回定位地址、关联供应及话题选择结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                String sendMessage = data.getStringExtra("sendMessage");
                if (!TextUtils.isEmpty(sendMessage)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(sendMessage);
                        // A missing address key falls back to the app's cached local address; a
                        // value starting with "null" is ignored, keeping the previous address.
                        if (!jsonObject.optString("address", ContextUtils.getAppContext().getLocalAdress()).startsWith("null")) {
                            locationAddress = jsonObject.optString("address", ContextUtils.getAppContext().getLocalAdress());
                            binding.tvLocation.setText(locationAddress);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1990) {
            if (resultCode == RESULT_OK) {
                // Renders the chosen product like initData does and rebuilds selectUserProductData
                // from the same extras, so the success path can fill the product details.
                userProductId=data.getStringExtra("userProductId");
                String name=data.getStringExtra("scientificName");
                String price=data.getStringExtra("price");
                String unit=data.getStringExtra("unitName");
                String startBatch=data.getStringExtra("startBatch");
                String pic=data.getStringExtra("pic");
                if(TextUtils.isEmpty(unit)||unit.equals("null")){
                    unit="株";
                }
                binding.tvSupplyTitle.setText(name);
                binding.tvSupplyTitle.setVisibility(View.VISIBLE);
                ImageUtil.intoImageView(this,pic,binding.ivSupplyAdd);
                if(!TextUtils.isEmpty(price)&&(!price.equals("0.00")&&!price.equals("0.0")&&!price.equals("0"))){
                    binding.tvDySupplyM.setVisibility(View.VISIBLE);
                    binding.tvSupplyPrice.setText(price);
                    binding.tvSupplyUnit.setText("/"+unit);
                    binding.tvSupplyUnit.setVisibility(View.VISIBLE);
                }else{
                    binding.tvDySupplyM.setVisibility(View.GONE);
                    binding.tvSupplyPrice.setText("电议");
                    binding.tvSupplyUnit.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(startBatch)&&!startBatch.equals("0")&&!startBatch.equals("null")){
                    binding.tvSupplyStart.setText(startBatch+unit+"起售");
                    binding.tvSupplyStart.setVisibility(View.VISIBLE);
                }else{
                    binding.tvSupplyStart.setVisibility(View.GONE);
                }
                binding.tvSupplyPrice.setVisibility(View.VISIBLE);
                binding.ivSupplyClose.setVisibility(View.VISIBLE);
                binding.tvSupplyHint1.setVisibility(View.GONE);
                binding.tvSupplyHint.setVisibility(View.GONE);
                binding.llSupplyPrice.setVisibility(View.VISIBLE);
                selectUserProductData=new SelectUserProductData();
                selectUserProductData.setPrice(price);
                selectUserProductData.setUnitName(unit);
                selectUserProductData.setScientificName(name);
                selectUserProductData.setStartBatch(startBatch);
                selectUserProductData.setPic(pic);
                selectUserProductData.setUserProductId(userProductId);
            }
        } else if (requestCode == 1991) {
            // An empty typeName leaves the current topic unchanged; selectedTopicPosition is not
            // updated by this path.
            if (resultCode == RESULT_OK && data != null) {
                String typeName = data.getStringExtra("typeName");
                String autoId = data.getStringExtra("autoId");
                if (!TextUtils.isEmpty(typeName)) {
                    binding.tvTopic.setText("#" + typeName + "#");
                    title = typeName;
                    communityTypeID = autoId;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, which is the coarse location permission requested
        // first in checkLocationPermissions.
        if (requestCode == Constants.PERMISSION_VIDEO_LOCATION_CODE) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //开始定位
                initLocation();
            } else {
                //授权失败
                MessageUtil.showToastLong("请到权限管理中开启定位权限");
                // A denied permission clears the shown address, so the post is sent with
                // isAddressShow "2".
                locationAddress = "";
                binding.tvLocation.setText(locationAddress);

            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
    }

    /**
     * 开启定位
     */
    private void toLocation() {
        if (!TextUtils.isEmpty(ContextUtils.getAppContext().getLocalAdress())) {
            locationAddress = ContextUtils.getAppContext().getLocalAdress();
            binding.tvLocation.setText(locationAddress);
        } else {
            if (myListener == null) {
                myListener = new MyLocationListener();
            }
            if (mLocationClient == null) {
                try {
                    mLocationClient = new LocationClient(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mLocationClient.registerLocationListener(myListener);
            checkLocationPermissions(0);
        }
    }

    /**
     * 权限检查
     */
    private void checkLocationPermissions(int value) {
        if (!CommonCheckPermissionActivity.checkPermission(PublishDynamicActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (PreferencesManager.getInstance().getPermissionLocationVideo() == 0) {
                CommonContactLimitDialog dialog = new CommonContactLimitDialog(PublishDynamicActivity.this);
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了帮助您自动填充地址信息，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationVideo(1);
                        initLocation();
                    }

                    @Override
                    public void onCommit() {
                        // Both coarse and fine location are requested under
                        // PERMISSION_VIDEO_LOCATION_CODE, handled in onRequestPermissionsResult.
                        CommonCheckPermissionActivity.requestPermissions(PublishDynamicActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_VIDEO_LOCATION_CODE);
                    }
                });
                dialog.show();
            } else {
                CommonContactLimitDialog dialog = new CommonContactLimitDialog(PublishDynamicActivity.this);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationVideo(1);
                        initLocation();
                    }

                    @Override
                    public void onCommit() {
                        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's system details page, built from its package name.
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(localIntent);
                    }
                });
                dialog.show();
            }
        } else {
            if (value == 1) {
                ARouterUtil.showMapLocation(this, 1001);
            } else {
                initLocation();
            }
        }
    }

    /**
     * 开始定位
     */
    private void initLocation() {
        if (myListener == null) {
            myListener = new MyLocationListener();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption mOption = new LocationClientOption();
        // High-accuracy mode with GPS on, bd09ll coordinates and full address details; a scan span
        // of 0 asks the Baidu SDK for a single fix rather than periodic updates.
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setIsNeedAddress(true);
        mOption.setOpenGps(true);
        mOption.setCoorType("bd09ll");
        mOption.setAddrType("all");
        mOption.setScanSpan(0);
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Updates the counter with the trimmed length, for example "  hi " shows "2/55". When no topic
     * was passed in and none was tapped, clearing the text resets the topic to the default title
     * and id "9".
     */
    @Override
    public void afterTextChanged(Editable s) {
        String publishContent = binding.edText.getText().toString().trim();
        int length = s.toString().trim().length();
        if (TextUtils.isEmpty(topicValue)) {
            if (selectedTopicPosition < 0) {
                if (length == 0) {
                    binding.tvTopic.setText("#卖苗木#");
                    title = "卖苗木";
                    communityTypeID = "9";
                    lastSelectedPosition = -1;
                }
            }
        }
        binding.tvNumberIndicator.setText(length + "/55");
    }

    /**
     * Builds locationAddress by joining province, city, district and street, each replaced by an
     * empty string when empty or the literal "null". A non-empty result is shown and the address
     * without the street is cached in the app context, where toLocation reads it next time.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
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
                locationAddress = province + city + district + street;
                if (TextUtils.isEmpty(locationAddress)) {
                    binding.tvLocation.setText("选择所在地址");
                } else {
                    binding.tvLocation.setText(locationAddress);
                    ContextUtils.getAppContext().setLocalAdress(province + city + district);
                }
            }
        }
    }

    /**
     * Builds one MatchingData per topic type in list order, splitting the comma-separated matching
     * string into keywords; an empty matching string leaves that entry's list at its default.
     */
    private void getMatchingList() {
        int size = communityDataList.size();
        for (int i = 0; i < size; i++) {
            String matching = communityDataList.get(i).getMatching();
            MatchingData matchingData = new MatchingData();
            if (!TextUtils.isEmpty(matching)) {
                matchingData.matchingList = Arrays.asList(matching.split(","));
            }
            matchingList.add(matchingData);
        }
    }

    /**
     * 返回包含关键词的话题类型下标，没有则返回-1
     */
    private int getTypeItem(String keyword) {
        int size = matchingList.size();
        for (int i = 0; i < size; i++) {
            List<String> keywordList = matchingList.get(i).matchingList;
            int size2 = keywordList.size();
            for (int j = 0; j < size2; j++) {
                if (keyword.contains(keywordList.get(j))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            confirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the shared dialog field with a new confirmation dialog; confirming dismisses it and
     * the waiting dialog, calls finishActivityList on the app context and finishes this activity,
     * while cancelling only closes the dialog.
     */
    private void confirmDialog() {
        dialog = new CommonHintDialog(PublishDynamicActivity.this);
        dialog.setTitles("提示");
        dialog.setMessages("确认退出吗？没上传完的内容不会被保存");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard whenever the activity leaves the foreground.
        super.onPause();
        CommonUtil.hideSoftKeyBoard(PublishDynamicActivity.this);
    }
}
