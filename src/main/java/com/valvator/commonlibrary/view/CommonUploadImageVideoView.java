/*
 * A LinearLayout widget lets the user pick or shoot images and videos, shows them in a
 * drag-sortable grid, and uploads each new item as soon as it is added. Picker and camera results
 * arrive through onActivityResult, which the host must forward; new beans start with upload status
 * 0 and a 1001 message on mHandler turns them into a batch. Images are compressed, optionally read
 * for EXIF location, and sent to OSS; videos send a thumbnail to OSS and then the file to VOD,
 * with large videos queued so only one runs at a time. Results are written into the batch list and
 * copied to the shown list by local path, and onImageListeners hears of completion. Deletions only
 * move items into pendingDeleteList until the host calls executePendingDelete,
 * restorePendingDelete or clearPendingDelete, and release must be called when the host is torn
 * down.
 */
package com.valvator.commonlibrary.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.activity.CommonShootingActivity;
import com.valvator.commonlibrary.adapter.CommonUploadImgVideoAdapter;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.SynEpVideo;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.VodUploadVideoManager;
import com.tencent.imsdk.base.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.OnCompressListener;

/**
 * Keeps two lists of UploadImgBean: uploadImgBeanArrayList is what the adapter shows, while each
 * upload works on a separate batch list whose positions differ from it, so results are matched
 * back by local path.
 */
public class CommonUploadImageVideoView extends LinearLayout {

    /**
     * Grid of selected items; its adapter and drag helper are attached in initData and in mHandler
     * or setUploadImgBeanArrayList.
     */
    private RecyclerView recyclerView;
    /**
     * Maximum number of items; the picker is asked for png minus the current count, and isRank
     * forces it to 9.
     */
    private int png = 9;
    /**
     * Hint text shown under the add button when non-empty; set only by constructors, before
     * initView reads it.
     */
    private String hintStr = "";
    //区分上传场景的状态
    private String status = "";
    /**
     * Empty-state area; a click opens the camera-or-album dialog, and setPicVisible swaps it with
     * the grid.
     */
    private LinearLayout llSelectpic;
    private RelativeLayout selectImgRelativeLayout;
    /**
     * Bar shown above the grid only when sortShow is set and more than one item exists; any drag
     * hides it.
     */
    private LinearLayout sortLinearLayout;

    /**
     * Rebuilt from local paths by toSelectPic before each selection; nothing else in this class
     * reads it.
     */
    private ArrayList<String> selectPicList = new ArrayList<>();
    private CommonUploadImgVideoAdapter adapter;
    private TextView tvHint, tvStar;
    private ImageView addImageView, sortImageView, oneImageView, twoImageView;

    /**
     * Shown list, also handed to the adapter; setUploadImgBeanArrayList replaces the reference
     * outright.
     */
    private ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
    // 待删除的图片列表
    private ArrayList<UploadImgBean> pendingDeleteList = new ArrayList<>();

    /**
     * Size threshold in megabytes: videos of at least 30 × 1024 × 1024 = 31,457,280 bytes go
     * through the one-at-a-time queue and their uploaded file may be deleted afterwards.
     */
    private int defaultCompress = 30;//默认30M

    private boolean sortShow = false;//是否显示图片排序

    /**
     * Address and detail stamped on photos taken with the camera; "#" stands for unknown here and
     * in every upload result.
     */
    private String currentAdress = "#", currentAddressDetail = "#";

    /**
     * Counts finished items per batch so that each batch fires onUploadComplete once.
     */
    private final UploadBatchCounter batchCounter = new UploadBatchCounter();

    /**
     * When identify is true, images with no preset time are read for EXIF GPS and shooting time
     * before upload.
     */
    private boolean identify = false, isRank = false;//identify：是否解析图片EXIF信息

    /**
     * Same value as Activity.RESULT_OK, used to accept the result for request code 220.
     */
    private static final int RESULT_OK = -1;

    //大视频的同步上传队列
    private List<SynEpVideo> videoList = new ArrayList<SynEpVideo>();

    /**
     * Every VOD manager ever created, kept so release can cancel and release each of them.
     */
    private HashSet<VodUploadVideoManager> vodUploadManagers = new HashSet<>();
    // 未压缩、直接使用用户原视频的本地路径，上传后不删除
    private HashSet<String> originalVideoPaths = new HashSet<>();

    /**
     * Request codes compared in onActivityResult; the seven-argument constructor lets a host
     * choose its own values.
     */
    private int delectRequstCode = 907, selectRequstCode = 120, shootRequstCode = 121;

    /**
     * 1 shows oneImageView, 2 shows twoImageView, any other value shows neither.
     */
    private int isex = 0;

    private Context mContext;

    private boolean isReport = false;

    /**
     * Drawable for the add tile; setAddImg applies it to the view and passes it to the adapter.
     */
    private int addImg = R.mipmap.icon_tjtp;

    // 0图片 2视频
    private int selectType = 0;

    /**
     * Product fields are passed straight through to the adapter by their setters.
     */
    private String productName = "", productId = "0";

    private String firstPicture = "";
    private String userProductId = "0";

    //保存第一次评分分数
    private String firstScore = "";

    /**
     * Each constructor sets its fields before calling initView, because initView reads hintStr,
     * isex, isRank and png and builds the adapter with the request codes.
     */
    public CommonUploadImageVideoView(Context context) {//代码加载方式调用
        super(context);
        mContext = context;
        initView();
    }

    /**
     * p sets png and upload_order becomes the hint text; the request codes keep their defaults.
     */
    public CommonUploadImageVideoView(Context context, int p, String upload_order) {//代码加载方式调用
        super(context);
        mContext = context;
        png = p;
        hintStr = upload_order;
        initView();
    }

    /**
     * @param context      context
     * @param p            可选图片数量
     * @param upload_order 图片上传提示
     * @param selectCode   图片选择跳转code
     * @param photoCode    拍照跳转code
     * @param delectCode   删除图片code
     */
    public CommonUploadImageVideoView(Context context, int p, String upload_order, int delectCode,
                                      int selectCode, int photoCode, int isex) {
        // Only this constructor overrides the three request codes and isex, so a host using it
        // must route the same codes back into onActivityResult.
        super(context);
        mContext = context;
        png = p;
        hintStr = upload_order;
        delectRequstCode = delectCode;
        selectRequstCode = selectCode;
        shootRequstCode = photoCode;
        this.isex = isex;
        initView();
    }

    public CommonUploadImageVideoView(Context context, String upload_order) {//代码加载方式调用
        super(context);
        mContext = context;
        hintStr = upload_order;
        initView();
    }

    /**
     * isRank switches initView to a four-column grid with an 80dp add tile and a fixed limit of 9.
     */
    public CommonUploadImageVideoView(Context context, String upload_order, boolean isRank) {//代码加载方式调用
        super(context);
        mContext = context;
        hintStr = upload_order;
        this.isRank = isRank;
        initView();
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the star keeps its place in the layout.
     */
    public void setStarVisible(boolean isShow) {
        if (isShow) {
            tvStar.setVisibility(View.VISIBLE);
        } else {
            tvStar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 设置上传类型
     *
     * @param selectType 0图片 2视频
     */
    public void setSelectType(int selectType) {
        // Decides the dialog labels, the shooting mode and the picker call; only 0 and 2 are
        // handled, and any other value opens nothing.
        this.selectType = selectType;
    }

    /**
     * 当前页面是否处于举报聊天页面
     */

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
    }

    /**
     * These setters call the adapter, which exists from the moment any constructor finishes.
     */
    public void setProductName(String productName) {
        this.productName = productName;
        adapter.setProductName(productName);
    }

    public void setFirstScore(String firstScore) {
        this.firstScore = firstScore;
        adapter.setFirstScore(firstScore);
    }

    public void setProductId(String productId) {
        this.productId = productId;
        adapter.setProductId(productId);
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
        adapter.setUserProductId(userProductId);
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
        adapter.setFirstPicture(firstPicture);
    }

    /**
     * Inflates the layout, wires the views, sets up the grid, then builds the adapter and adds the
     * inflated view, and finally initialises OSS with the stored credentials.
     */
    private void initView() {
        // Inflated with a null parent and added later with addView, so layout params in the XML
        // root are not applied from a parent.
        View publishPicView = LayoutInflater.from(mContext).inflate(R.layout.common_select_publish_img_video, null);
        llSelectpic = publishPicView.findViewById(R.id.ll_selectpic);
        recyclerView = publishPicView.findViewById(R.id.rv_selected_image);
        selectImgRelativeLayout = publishPicView.findViewById(R.id.rl_selected_image);
        sortLinearLayout = publishPicView.findViewById(R.id.ll_sort);
        sortImageView = publishPicView.findViewById(R.id.iv_sort_close);
        oneImageView = publishPicView.findViewById(R.id.iv_one);
        twoImageView = publishPicView.findViewById(R.id.iv_two);
        tvHint = publishPicView.findViewById(R.id.tv_hint);
        tvStar = publishPicView.findViewById(R.id.tv_star);
        addImageView = publishPicView.findViewById(R.id.icon_add_img);
        // With an empty hint the text from the layout file stays in place.
        if (!TextUtils.isEmpty(hintStr)) {
            tvHint.setText(hintStr);
        }
        if (isex == 1) {
            oneImageView.setVisibility(View.VISIBLE);
        } else if (isex == 2) {
            twoImageView.setVisibility(View.VISIBLE);
        }


        // Five columns by default; the same number is used as the item spacing in dp, so 5 columns
        // get 5dp gaps and 4 columns get 4dp.
        int lineNum = 5;
        // The layout-param casts assume that the add tile and the selection area sit inside
        // LinearLayout parents.
        if (isRank) {
            lineNum = 4;
            png = 9;
            LayoutParams params = (LayoutParams) addImageView.getLayoutParams();
            params.width = CommonUtil.dpTopx(mContext, 80f);
            params.height = CommonUtil.dpTopx(mContext, 80f);
            addImageView.setLayoutParams(params);
            addImageView.requestLayout();

            LayoutParams params2 = (LayoutParams) llSelectpic.getLayoutParams();
            params2.leftMargin = CommonUtil.dpTopx(mContext, 10f);
            llSelectpic.setLayoutParams(params2);
            llSelectpic.requestLayout();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, lineNum, OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonSpaceGridItemDecoration(CommonUtil.dpTopx(mContext, lineNum)));

        // Closing the sort hint only hides the bar; sortShow stays as it was, so setPicVisible can
        // show the bar again.
        sortImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sortLinearLayout.setVisibility(View.GONE);
            }
        });
        // initData must run after the views are found, since it installs the adapter on
        // recyclerView and a click listener on llSelectpic.
        initData();
        addView(publishPicView);

         //初始化OSS配置
        initOSS();
    }

    /**
     * 初始化OSS配置
     */
    private void initOSS() {
        // 获取OSS token
        String ossAccessKeyId = PreferencesManager.getInstance().getOssAccessKeyId();
        // Credentials come from PreferencesManager on each call, so executePendingDelete calls
        // initOSS again to pick up values stored after construction.
        String ossAccessKeySecret = PreferencesManager.getInstance().getOssAccessKeySecret();
        String ossSecurityToken = PreferencesManager.getInstance().getOssSecurityToken();

        // 构建StsToken
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(ossSecurityToken, ossAccessKeyId, ossAccessKeySecret);

        // 初始化 OSS
        OSSUploadUtil.initOSS(mContext, stsToken);
    }

    /**
     * addImageView is set from initView onward, so this can be called right after construction;
     * the null check only guards the adapter.
     */
    public void setAddImg(int addImg) {
        this.addImg = addImg;
        addImageView.setBackgroundResource(addImg);
        if (adapter != null) {
            adapter.setAddImg(addImg);
        }
    }

    /**
     * The first call creates the adapter over the shared list and registers its callbacks; later
     * calls only refresh it, and either way the empty-state click listener is set again.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new CommonUploadImgVideoAdapter(mContext, uploadImgBeanArrayList, isRank, delectRequstCode, png);
            // upload retries one item, uploadImg opens the source dialog, and delete moves an item
            // to pendingDeleteList.
            adapter.setOnPublishPicListener(new CommonUploadImgVideoAdapter.OnPublishPicListener() {
                @Override
                public void upload(UploadImgBean uploadImgBean) {
                    // Every shown item with the same show path is marked 3 before message 1002
                    // uploads it alone, marking duplicates too.
                    for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                        if (uploadImgBean.getShowPath().equals(uploadImgBeanArrayList.get(i).getShowPath())) {
                            uploadImgBeanArrayList.get(i).setUploadStatus(3);
                        }
                    }
                    adapter.update(uploadImgBeanArrayList);
                    // Going through mHandler runs the upload after the adapter callback has
                    // returned.
                    Message msg = new Message();
                    msg.what = 1002;
                    msg.obj = uploadImgBean;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void uploadImg() {
                    getpng();
                }

                @Override
                public void delete(int position) {
                    // The item is read before removal so it can be parked for a later server
                    // delete or a restore.
                    UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(position);
                    uploadImgBeanArrayList.remove(position);
                    // 将删除的项添加到待删除列表，但暂不从OSS删除
                    pendingDeleteList.add(uploadImgBean);
                    adapter.update(uploadImgBeanArrayList);
                    // When the last item goes, the grid is hidden and the empty-state area
                    // returns.
                    if (uploadImgBeanArrayList.isEmpty()) {
                        setPicVisible(false);
                    }
                    if (onImageListeners != null) {
                        onImageListeners.onDelete();
                    }
                }
            });
            recyclerView.setAdapter(adapter);

        } else {
            adapter.update(uploadImgBeanArrayList);
        }
        llSelectpic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getpng();
            }
        });
    }

    /**
     * Copies local paths into selectPicList, which is rebuilt here before every selection.
     */
    public void toSelectPic() {

        selectPicList.clear();

        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            selectPicList.add(uploadImgBeanArrayList.get(i).getLocalPath());
        }
    }

    /**
     * 获取待删除的图片列表
     * 
     * @return 待删除的图片列表
     */
    public ArrayList<UploadImgBean> getPendingDeleteList() {
        // Returns the live list, not a copy, so changes by the caller affect what
        // executePendingDelete removes.
        return pendingDeleteList;
    }

    /**
     * 获取待删除图片的数量
     * 
     * @return 待删除图片的数量
     */
    public int getPendingDeleteCount() {
        return pendingDeleteList.size();
    }

    /**
     * OSS删除完成回调接口
     */
    public interface OnDeleteCompleteCallback {
        /**
         * OSS删除完成
         * 
         * @param success 是否成功
         * @param deletedCount 待删除项的总数量
         */
        void onDeleteComplete(boolean success, int deletedCount);
    }

    /**
     * 执行待删除图片的OSS删除操作并刷新本地列表
     * 
     * @param callback 删除完成回调
     */
    public void executePendingDelete(OnDeleteCompleteCallback callback) {
        // With nothing pending the callback fires at once with (true, 0) on the calling thread;
        // otherwise OSS is set up again and parallelDelete runs, and the callback comes later on
        // the main thread.
        if (pendingDeleteList.isEmpty()) {
            if (callback != null) {
                callback.onDeleteComplete(true, 0);
            }
            return;
        }

        // 确保OSS已初始化
        initOSS();

        // 使用并行删除优化删除性能
        parallelDelete(pendingDeleteList, callback);
    }

    /**
     * 并行删除多个文件
     * 1. 图片批量删除（一次请求删除多个文件）
     * 2. 视频并行删除（多个异步请求同时执行）
     * 3. 单个视频10秒超时，整体15秒超时
     * 4. 使用AtomicInteger统计已完成的任务
     *
     * @param itemsToDelete 待删除的项列表
     * @param callback 删除完成回调
     */
    private void parallelDelete(ArrayList<UploadImgBean> itemsToDelete, OnDeleteCompleteCallback callback) {
        // totalCount is the number of pending items, reported to the callback even when some items
        // had no key or vid and were skipped.
        final int totalCount = itemsToDelete.size();

        // 收集待删除的图片OSS路径和视频vid
        final ArrayList<String> imageKeys = new ArrayList<>();
        final ArrayList<UploadImgBean> videoBeans = new ArrayList<>();

        // Items with file type 0 are deleted by OSS object key in one batch request; every other
        // type is deleted by vid through the server, and items with no usable key or vid are left
        // out.
        for (UploadImgBean item : itemsToDelete) {
            if (item.getFileType() == 0) {
                // 图片类型 - 收集OSS路径进行批量删除
                String objectKey = extractObjectKeyFromUrl(item.getCurrentPath());
                if (!TextUtils.isEmpty(objectKey)) {
                    imageKeys.add(objectKey);
                }
            } else {
                // 视频类型 - 收集vid进行并行删除
                if (!TextUtils.isEmpty(item.getVid())) {
                    videoBeans.add(item);
                }
            }
        }

        // 使用原子类确保线程安全的计数和完成检测
        final AtomicInteger completedCount = new AtomicInteger(0);
        // One task stands for the whole image batch plus one per video; for example 3 images and 2
        // videos give 1 + 2 = 3 tasks.
        final int totalTasks = (imageKeys.isEmpty() ? 0 : 1) + videoBeans.size();
        // Set by whichever of normal completion or the 15-second timeout runs finishRunnable
        // first, so the later one returns without doing anything.
        final AtomicBoolean finished = new AtomicBoolean(false);

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // 完成后的回调任务
        final Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                // 正常完成与超时只回调一次
                if (!finished.compareAndSet(false, true)) {
                    return;
                }
                // The list is cleared whatever each request returned, since failures count as
                // completed tasks.
                pendingDeleteList.clear();
                if (callback != null) {
                    // The flag is always true; a caller cannot tell from it whether any single
                    // delete failed.
                    callback.onDeleteComplete(true, totalCount);
                }
            }
        };

        // 检查是否全部完成
        final Runnable checkComplete = new Runnable() {
            @Override
            public void run() {
                // Called from OSS or network callback threads; the >= check plus the finished flag
                // keep a late duplicate from firing twice.
                if (completedCount.get() >= totalTasks) {
                    // 在主线程回调
                    mainHandler.post(finishRunnable);
                }
            }
        };

        // 全局超时保护，15秒
        mainHandler.postDelayed(new Runnable() {
            // After 15 seconds the finish path runs with whatever has completed, so the callback
            // is never held back by a request that does not answer.
            @Override
            public void run() {
                Log.w("CommonUploadImageVideoView", "全局超时触发，已完成任务: " + completedCount.get() + "/" + totalTasks);
                mainHandler.post(finishRunnable);
            }
        }, 15000);

        // 1. 批量删除图片（使用单次API请求）
        if (!imageKeys.isEmpty()) {
            Log.d("CommonUploadImageVideoView", "开始批量删除图片，数量: " + imageKeys.size());
            // One request deletes all collected keys, and its success or failure counts as a
            // single task.
            OSSUploadUtil.deleteMultipleFiles(imageKeys, new OSSUploadUtil.DeleteCallback() {
                @Override
                public void onSuccess() {
                    Log.d("CommonUploadImageVideoView", "批量删除图片成功");
                    completedCount.incrementAndGet();
                    checkComplete.run();
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.e("CommonUploadImageVideoView", "批量删除图片失败: " + errorMsg);
                    // 即使失败也标记为完成，继续其他任务
                    completedCount.incrementAndGet();
                    checkComplete.run();
                }
            });
        }

        // 2. 并行删除视频
        for (int i = 0; i < videoBeans.size(); i++) {
            final UploadImgBean videoBean = videoBeans.get(i);
            // index only labels log lines; it counts on from the number of image keys.
            final int index = i + imageKeys.size();

            // Failures count just like successes, so one bad video cannot keep the batch from
            // finishing.
            DeleteCallback videoCallback = new DeleteCallback() {
                @Override
                public void onSuccess() {
                    Log.d("CommonUploadImageVideoView", "[" + index + "]删除视频成功: " + videoBean.getVid());
                    completedCount.incrementAndGet();
                    checkComplete.run();
                }

                @Override
                public void onFailure(String errorMsg) {
                    Log.e("CommonUploadImageVideoView", "[" + index + "]删除视频失败: " + errorMsg);
                    // 即使失败也标记为完成，继续其他任务
                    completedCount.incrementAndGet();
                    checkComplete.run();
                }
            };

            // 每个视频独立并行删除
            deleteSingleVideo(videoBean, videoCallback);
        }

        // 如果没有需要删除的项，直接完成
        if (totalTasks == 0) {
            Log.d("CommonUploadImageVideoView", "没有需要删除的项目");
            // With no tasks checkComplete is never called, so the finish step is posted here;
            // otherwise the callback would wait for the 15-second timeout.
            mainHandler.post(finishRunnable);
        }
    }

    /**
     * 从完整URL中提取OSS对象键（object key）
     * 例如: https://bucket.oss-cn-beijing.aliyuncs.com/folder/file.jpg
     * 提取为: folder/file.jpg
     */
    private String extractObjectKeyFromUrl(String url) {
        // Returns null for empty input, for input without "://" or without a path, and for an
        // empty result, so callers skip such items.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            // 查找域名后的第一个路径段
            // 通常OSS URL格式为: https://bucket.endpoint/path/to/file
            int protocolEnd = url.toLowerCase().indexOf("://");
            // The scheme separator is searched in a lower-cased copy; it is three characters long
            // in either case, so the index also fits the original string.
            if (protocolEnd == -1) {
                return null;
            }

            int pathStart = url.indexOf('/', protocolEnd + 3);
            if (pathStart == -1) {
                return null;
            }

            // 提取路径部分（去掉开头的 /）
            String objectKey = url.substring(pathStart + 1);

            // 移除可能存在的查询参数或片段
            int queryIndex = objectKey.indexOf('?');
            // Query and fragment are cut off in that order, so the example above ends as
            // "dir/f.jpg".
            if (queryIndex != -1) {
                objectKey = objectKey.substring(0, queryIndex);
            }

            int hashIndex = objectKey.indexOf('#');
            if (hashIndex != -1) {
                objectKey = objectKey.substring(0, hashIndex);
            }

            return TextUtils.isEmpty(objectKey) ? null : objectKey;
        } catch (Exception e) {
            Log.e("CommonUploadImageVideoView", "解析URL失败: " + url, e);
            return null;
        }
    }

    /**
     * 删除OSS文件的回调接口
     */
    private interface DeleteCallback {
        /**
         * Reports the end of one video delete; parallelDelete counts either outcome as a finished
         * task.
         */
        void onSuccess();
        void onFailure(String errorMsg);
    }

    /**
     * 删除单张图片（带超时保护）
     */
    private void deleteSingleImage(final UploadImgBean item, final DeleteCallback callback) {
        if (TextUtils.isEmpty(item.getCurrentPath())) {
            callback.onFailure("currentPath为空");
            return;
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.w("CommonUploadImageVideoView", "删除图片超时: " + item.getCurrentPath());
                callback.onFailure("超时");
            }
        };

        OSSUploadUtil.deleteFileByUrl(item.getCurrentPath(), new OSSUploadUtil.DeleteCallback() {
            @Override
            public void onSuccess() {
                mainHandler.removeCallbacks(timeoutRunnable);
                callback.onSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                mainHandler.removeCallbacks(timeoutRunnable);
                callback.onFailure(errorMsg);
            }
        });

        // 10秒超时
        mainHandler.postDelayed(timeoutRunnable, 10000);
    }

    /**
     * 删除单个视频（带超时保护）
     */
    private void deleteSingleVideo(final UploadImgBean item, final DeleteCallback callback) {
        // Without a vid the failure is reported at once, on the calling thread, and no request is
        // sent.
        if (TextUtils.isEmpty(item.getVid())) {
            callback.onFailure("vid为空");
            return;
        }

        // A 10-second timer on the main looper reports failure if the server has not answered by
        // then.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Whichever of the response or the timeout comes first sets done, so the callback runs
        // exactly once per video.
        final AtomicBoolean done = new AtomicBoolean(false);
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.w("CommonUploadImageVideoView", "删除视频超时: " + item.getVid());
                if (done.compareAndSet(false, true)) {
                    callback.onFailure("超时");
                }
            }
        };

        Map<String, Object> params = new HashMap<>();
        // The vid goes to the server in the "videoIds" field of the POST body.
        params.put("videoIds", item.getVid());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteVideo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                mainHandler.removeCallbacks(timeoutRunnable);
                if (done.compareAndSet(false, true)) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {
                mainHandler.removeCallbacks(timeoutRunnable);
                if (done.compareAndSet(false, true)) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onResponse(String code, String response) {
                // Any response that reaches onResponse counts as success; the response code is not
                // checked here.
                mainHandler.removeCallbacks(timeoutRunnable);
                if (done.compareAndSet(false, true)) {
                    callback.onSuccess();
                }
            }
        });

        // 10秒超时
        mainHandler.postDelayed(timeoutRunnable, 10000);
    }

    /**
     * 恢复待删除的图片（取消删除操作时调用）
     * 将待删除列表中的项重新添加到显示列表
     */
    public void restorePendingDelete() {
        // Restored items are appended at the end of the shown list, so their earlier order and
        // positions are not kept.
        if (!pendingDeleteList.isEmpty()) {
            // 将待删除的图片恢复到显示列表
            uploadImgBeanArrayList.addAll(pendingDeleteList);
            // 清空待删除列表
            pendingDeleteList.clear();
            // 刷新UI
            adapter.update(uploadImgBeanArrayList);
            // 显示RecyclerView
            if (!uploadImgBeanArrayList.isEmpty()) {
                // The grid is shown again because a delete may have hidden it when the list became
                // empty.
                setPicVisible(true);
            }
        }
    }

    /**
     * 清空待删除列表（不恢复，直接清除）
     * 用于正常退出编辑页面
     */
    public void clearPendingDelete() {
        // Leaves the server copies in place and only forgets the pending items.
        pendingDeleteList.clear();
    }

    /**
     * Requests are told apart by their code: picker results, camera results, deletes from the
     * preview, permission returns and code 220; each adds, removes or changes items and, for
     * additions, posts message 1001 to start uploading.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are accepted without checking resultCode; a null intent or an empty list
        // does nothing.
        if (requestCode == selectRequstCode) {//选择图片或者视频接收
            if (data == null) {
                return;
            }
            ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
            if (null == selectList || selectList.size() <= 0) {
                return;
            }
            String path = "";
            UploadImgBean localModel = null;
            // Each picked item becomes a bean with status 0, which message 1001 later gathers into
            // a batch.
            for (Media selectModel : selectList) {
                localModel = new UploadImgBean();
                path = selectModel.path;
                // A compressed path takes priority; an uncompressed video keeps the user's own
                // file, and its path is recorded so the upload code never deletes it.
                if (!TextUtils.isEmpty(selectModel.compressPath)) {
                    path = selectModel.compressPath;
                } else if (selectModel.mediaType == 3) {
                    originalVideoPaths.add(path);
                }
                // mediaType 3 is handled as a video and becomes file type 1 with a thumbnail path
                // and size; everything else becomes an image of type 0.
                if (selectModel.mediaType == 3) {
                    localModel.setVideoThumbnailLocalPath(FileUtil.getVideoThumbnailPath(path));
                    localModel.setVideoSize(selectModel.size);
                    localModel.setShowPath(path);
                    localModel.setFileType(1);
                } else {
                    localModel.setFileType(0);
                    localModel.setShowPath(path);
                }
                localModel.setId(selectModel.id);
                localModel.setLocalPath(path);
                localModel.setUploadStatus(0);

                uploadImgBeanArrayList.add(localModel);
            }
            Message msg = new Message();
            msg.what = 1001;
            mHandler.sendMessage(msg);
        } else if (requestCode == shootRequstCode && resultCode == 20200817) {
            // A camera result must carry "select_path"; whether it is a video is decided only by
            // whether the path contains ".mp4".
            String file_path = data.getStringExtra("select_path");//文件保存全路径
            boolean isVideo = file_path.contains(".mp4");
            if (isVideo) {
                String videoThumbnailUrl = FileUtil.getVideoThumbnailPath(file_path);
                UploadImgBean localModel = new UploadImgBean();
                localModel.setVideoThumbnailLocalPath(videoThumbnailUrl);
                localModel.setShowPath(file_path);
                localModel.setFileType(1);
                localModel.setLocalPath(file_path);
                localModel.setUploadStatus(0);
                uploadImgBeanArrayList.add(localModel);
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            } else {
                // Camera photos get the current address and today's date ahead of time, so
                // parsingUpload sees a time and skips EXIF reading for them.
                UploadImgBean localModel = new UploadImgBean();
                localModel.setLocalPath(file_path);
                localModel.setShowPath(file_path);
                localModel.setAddress(currentAdress);
                localModel.setAddressDetail(currentAddressDetail);
                // The time is reduced to "yyyy-MM-dd", the same day-only form the upload code
                // keeps for EXIF times.
                String photoTime = System.currentTimeMillis()+"";
                Date getTimeYYYYMMDDHHMMSS = new Date(Long.valueOf(photoTime));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String photoTimeStr = format.format(getTimeYYYYMMDDHHMMSS);

                localModel.setTime(photoTimeStr);
                localModel.setUploadStatus(0);
                uploadImgBeanArrayList.add(localModel);
                adapter.update(uploadImgBeanArrayList);
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);

            }
        } else if (requestCode == delectRequstCode && resultCode == 20200907) {//删除图片
            // The preview returns the index of the removed item; -1 or any value outside the list
            // is ignored.
            int selectIndex = data.getIntExtra("select_result", -1);
            int total = uploadImgBeanArrayList.size();
            if (selectIndex < 0 || selectIndex >= total) {
                return;
            }
            // 将删除的项添加到待删除列表，但暂不从OSS删除
            UploadImgBean deletedItem = uploadImgBeanArrayList.get(selectIndex);
            // Same steps as the adapter's delete callback: park the item for a later server
            // delete, hide the grid if it is empty, then tell the listener.
            uploadImgBeanArrayList.remove(selectIndex);
            pendingDeleteList.add(deletedItem);
            adapter.update(uploadImgBeanArrayList);
            if (uploadImgBeanArrayList.isEmpty()) {
                setPicVisible(false);
            }
            if (onImageListeners != null) {
                onImageListeners.onDelete();
            }
        } else if (requestCode == Constants.PERMISSION_REQUEST_CODE
                && resultCode == Constants.PERMISSION_RESULT_CODE) {
            if (data == null) {
                return;
            }
            // Runs after the permission screen returns granted: 115 continues to the picker and
            // 116 to the camera, using the same rules as getpng.
            int jumpType = data.getIntExtra("jumpType", 0);
            if (jumpType == 115) {
                toSelectPic();
                int size = uploadImgBeanArrayList.size();
                // With png 9 and 7 items, 2 more may be picked; with 9 items the result is 0 and
                // only the toast is shown.
                int tempPng = png - size;
                if (tempPng < 1) {
                    Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                toRealSelectPic(tempPng);
            } else if (jumpType == 116) {
                if (selectType == 0) {
                    if ("6".equals(status) || "8".equals(status) || isReport) {//视频 拍摄可以录制音频
                        CommonShootingActivity.show(mContext, 0, shootRequstCode);
                    } else {
                        CommonShootingActivity.show(mContext, 1, shootRequstCode);//仅仅图片
                    }
                } else if (selectType == 2) {
                    CommonShootingActivity.show(mContext, 2, shootRequstCode);//仅仅视频
                }
            }
        } else if (requestCode == 220 && resultCode == RESULT_OK) {//显示评分
            String picUrl = data.getStringExtra("picUrl");
            // picUrl only replaces firstPicture when the list has items; an empty or missing
            // picUrl clears it.
            if (uploadImgBeanArrayList.size() > 0) {
                if(!TextUtils.isEmpty(picUrl)){
                    firstPicture = picUrl;
                }else{
                    firstPicture = "";
                }
                adapter.setFirstPicture(firstPicture);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Formats a file's size in MB with two decimals, for example 3,145,728 bytes gives "3.00 MB";
     * a missing file gives "0 MB".
     */
    private String getFileSize(String path) {
        File file1 = new File(path);
        if (!file1.exists()) {
            return "0 MB";
        } else {
            double size = (double) file1.length();
            double tempSize = size / 1024 / 1024;
            return String.format("%.2f MB", tempSize);
        }
    }

    /**
     * 鲁班压缩 成功回调本地文件
     * 失败 采用本地压缩或原文件
     *
     * @param isSingle
     * @param position
     * @param uploadImgBean
     * @param uploadImgBeans
     */
    private void compressLuban(boolean isSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        // Image compression runs asynchronously; its result, or a fallback compression on error,
        // is passed to parsingUpload along with the batch position.
        String file_path = uploadImgBean.getLocalPath();
        File img_file = new File(file_path);
        FileUtil.compress(img_file, mContext, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                parsingUpload(isSingle, position, uploadImgBean, uploadImgBeans, file);
            }

            @Override
            public void onError(Throwable e) {
                // The second compression is synchronous, and its returned file is uploaded in the
                // same way as a normal result.
                File file = FileUtil.compress(img_file, mContext);//再次压缩
                parsingUpload(isSingle, position, uploadImgBean, uploadImgBeans, file);
            }
        });
    }

    /**
     * EXIF is read from the original local path, not the compressed file, which may not keep the
     * tags; the compressed file is the one uploaded.
     */
    private void parsingUpload(boolean isSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans, File finalNewFile) {
        String file_path = uploadImgBean.getLocalPath();
//解析图片并真正上传
        try {
            // EXIF is read only when identify is on and the item has no time yet; otherwise the
            // bean's own address, detail and time are passed through, and toUpload turns empty
            // ones into "#".
            if (TextUtils.isEmpty(uploadImgBean.getTime()) && identify) {
                // 图片gps信息等tag
                String tag_gps_latitude = ExifInterface.TAG_GPS_LATITUDE;
                String tag_gps_latitude_ref = ExifInterface.TAG_GPS_LATITUDE_REF;
                String tag_gps_longitude = ExifInterface.TAG_GPS_LONGITUDE;
                String tag_gps_longitude_ref = ExifInterface.TAG_GPS_LONGITUDE_REF;
                String tag_f_number = ExifInterface.TAG_F_NUMBER;
                String tag_exposure_time = ExifInterface.TAG_EXPOSURE_TIME;
                String lat = null, lon = null, aperture_value = null, exposure_time = null;
                // 经纬度
                double latValue = 999, lonValue = 999;

                // An IOException while reading EXIF falls back to uploading with no address and no
                // time.
                ExifInterface exifInterface = new ExifInterface(file_path); // 传入文件路径
                lat = exifInterface.getAttribute(tag_gps_latitude);
                lon = exifInterface.getAttribute(tag_gps_longitude);
                String latRef = exifInterface.getAttribute(tag_gps_latitude_ref);
                String lonRef = exifInterface.getAttribute(tag_gps_longitude_ref);
                aperture_value = exifInterface.getAttribute(tag_f_number);
                // The shooting time is kept only when the file has an aperture or exposure value,
                // so images without camera data get no time.
                exposure_time = exifInterface.getAttribute(tag_exposure_time);
                // 照片真实拍摄时间
                final String photo_time = TextUtils.isEmpty(aperture_value) && TextUtils.isEmpty(exposure_time)
                        ? null : exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                // Without both coordinates no geocoding is done and the upload goes ahead with the
                // time only.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                    toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, photo_time);
                } else {
                    //此处的值都不为null。
                    //将度分秒格式的纬度或者经度值转为十进制度数
                    // 经纬度如若为正常,只做百度坐标的转换
                    latValue = dms2Dbl(lat);
                    // dms2Dbl returns 999 when it cannot parse anything, so values above 180 fall
                    // back to 0.
                    if (latValue > 180) {
                        latValue = 0;
                    }
                    lonValue = dms2Dbl(lon);
                    if (lonValue > 180) {
                        lonValue = 0;
                    }
                    // EXIF coordinates carry no sign; an S reference turns the latitude negative
                    // and a W reference the longitude.
                    if ("S".equalsIgnoreCase(latRef)) {
                        latValue = -latValue;
                    }
                    if ("W".equalsIgnoreCase(lonRef)) {
                        lonValue = -lonValue;
                    }
                    try {
                        // GPS coordinates are converted to the map library's coordinate system
                        // before reverse geocoding.
                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        LatLng desLatLng = new LatLng(latValue, lonValue);
                        converter.coord(desLatLng);
                        final LatLng bdResult = converter.convert();

                        //和百度地图逆地理编码交互
                        GeoCoder mGeocoder = GeoCoder.newInstance();
                        // The upload waits for the reverse-geocode callback, and each outcome
                        // still uploads the file once, with or without an address.
                        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                            public void onGetGeoCodeResult(GeoCodeResult result) {
                            }

                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                // The geocoder is destroyed as soon as its single result arrives.
                                mGeocoder.destroy();
                                if (result != null && null != result.getAddressDetail()) {
                                    // The short address joins province, city and district with no
                                    // separators; the full address goes into the detail.
                                    String strAdd = result.getAddressDetail().province + result.getAddressDetail().city + result.getAddressDetail().district;

                                    //详细地址
                                    String strAddDetail = result.getAddress();
                                    toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, strAdd, strAddDetail, photo_time);
                                } else {
                                    toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, photo_time);
                                }
                            }
                        };
                        // 设置地理编码检索监听者
                        mGeocoder.setOnGetGeoCodeResultListener(listener);
                        // 发起反地理编码请求
                        mGeocoder.reverseGeoCode(new ReverseGeoCodeOption().location(bdResult));
                    } catch (Exception e) {
                        // If conversion or the geocode request throws, the upload goes ahead
                        // without an address.
                        e.printStackTrace();
                        toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, photo_time);
                    }
                }
            } else {
                toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, uploadImgBean.getAddress(), uploadImgBean.getAddressDetail(), uploadImgBean.getTime());
            }
        } catch (IOException e) {
            e.printStackTrace();
            toUpload(isSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, null);
        }
    }

    /**
     * Parses EXIF rationals "d/1,m/1,s/100" into decimal degrees; "30/1,15/1,3600/100" gives 30 +
     * 15/60 + 36/3600 = 30.26.
     */
    private double dms2Dbl(String dms) {
        double result = 999;
        try {
            // The limit of 3 keeps any further commas inside the seconds part.
            String[] pos1 = dms.split(",", 3);
            String pos11[] = pos1[0].split("/", 2);
            // An exception after this line returns the part already summed, for example degrees
            // alone when the minutes part is missing; an exception before it returns 999.
            result = new Double(pos11[0]) / new Double(pos11[1]);
            pos11 = pos1[1].split("/", 2);
            result += new Double(pos11[0]) / new Double(pos11[1]) / 60;
            pos11 = pos1[2].split("/", 2);
            result += new Double(pos11[0]) / new Double(pos11[1]) / 3600;
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    //执行队列中的一个视频任务
    private void dealVideo(int index, boolean isSingle, int position, File file, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        // Marks entry index as started and begins its thumbnail upload, whose success then uploads
        // the video. The next unstarted entry is started by startNextVideo once this large video
        // has finished. Entries are never removed: isUpload keeps them from starting twice, and
        // only release() clears the list.
        videoList.get(index).setUpload(true);
        // The queued entry carries its own batch list and position, so results go back to the
        // batch that queued it.
        toUploadVideoThumbnail(isSingle, position, file, uploadImgBean, uploadImgBeans);
    }

    // 大视频处理完后再上传队列中的下一个
    private void startNextVideo(UploadImgBean uploadImgBean) {
        // Only videos of at least the threshold are queued, so a smaller video finishing never
        // starts the next queued one.
        if (uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024) {
            return;
        }
        // Posting to mHandler moves the search onto its looper, since this is also called from
        // upload callback threads.
        mHandler.post(() -> {
            for (int i = 0; i < videoList.size(); i++) {
                if (!videoList.get(i).isUpload()) {
                    SynEpVideo synEpVideo = videoList.get(i);
                    dealVideo(i, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                    return;
                }
            }
        });
    }

    /**
     * This is the first step of a video upload: the thumbnail goes to OSS, and its success
     * callback uploads the video itself. Without a thumbnail file on disk nothing is uploaded and
     * the item is marked failed and counted as finished.
     */
    private void toUploadVideoThumbnail(boolean isSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        // A video upload begins here: the thumbnail goes to OSS first, and its success callback
        // uploads the video itself.
        File file = new File(uploadImgBean.getVideoThumbnailLocalPath());
        // Without a thumbnail file the item is marked 2 and the queue moves on, so one bad video
        // does not block the queued videos after it.
        if (!file.exists()) {
            uploadImgBeans.get(position).setUploadStatus(2);
            if (isSingle) {
                dealUploadResult(uploadImgBeans);
            } else {
                adapter.update(uploadImgBeanArrayList);
                countFinished(uploadImgBeans);
            }
            startNextVideo(uploadImgBean);
            return;
        }
        // 确定上传文件夹
        String folder = "thumbnails"; // 默认文件夹
        // The OSS folder depends on status; thumbnails default to "thumbnails", while images in
        // toUpload default to "other".
        if ("6".equals(status)) {
            folder = "product/gy";
        } else if ("7".equals(status)) {
            folder = "product/qg";
        } else if ("27".equals(status)) {
            folder = "rp";
        } else if ("26".equals(status)) {
            folder = "order/refund";
        } else if ("2".equals(status)) {
            folder = "auth/fwz";
        } else if ("28".equals(status)) {
            folder = "order/receipt";
        } else if ("8".equals(status)) {
            folder = "order/quote";
        } else if ("25".equals(status)) {
            folder = "order/exCost";
        }

        // 生成对象键名
        String objectKey = OSSUploadUtil.generateUniqueObjectKey(file.getName());

        // 创建上传配置
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                folder, objectKey, file.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String ossRangePath) {
                        Log.d("OSSUploadUtil", "OSSUploadUtil上传封面成功");
                        // The thumbnail URL becomes currentPath, and the VOD success handler later
                        // puts the vid in front of it.
                        uploadImgBeans.get(position).setVideoThumbnailRangePath(ossRangePath);
                        uploadImgBeans.get(position).setCurrentPath(ossRangePath);
                        // Address and time are passed as null, so a video always ends with "#" in
                        // all three fields.
                        toUpload(isSingle, position, newFile, uploadImgBean, uploadImgBeans, null, null, null);
                    }

                    @Override
                    public void onProgress(float progress) {
                        // 可以显示上传进度
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        Log.d("OSSUploadUtil", "OSSUploadUtil上传封面失败");
                        // For a single item dealUploadResult marks it 2, because its status is not
                        // 1.
                        if (isSingle) {
                            dealUploadResult(uploadImgBeans);
                        } else {
                            // In a batch, a thumbnail failure marks the item failed and counts
                            // in its batch like any other finished item.
                            ThreadUtils.runOnUiThread(() -> {
                                uploadImgBeans.get(position).setUploadStatus(2);
                                syncUploadStatusToMainList(uploadImgBeans.get(position));
                                adapter.update(uploadImgBeanArrayList);
                                countFinished(uploadImgBeans);
                            });
                        }
                        // Called on failure as well as on success, so a failed large video still
                        // hands over to the next queued one.
                        startNextVideo(uploadImgBean);
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // 在主线程里
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                // 在主线程里
                                MessageUtil.showToast(errorMsg);
                            } else {
                                // 在子线程里
                                post(() -> MessageUtil.showToast(errorMsg));
                            }
                        } else {
                            // 在子线程里
                            post(() -> MessageUtil.showToast(errorMsg));
                        }
                    }
                }
        );

        // 开始上传
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * Uploads one batch item and writes the result into uploadImgBeans at position, then copies it
     * to the main list by local path. Images go to OSS; videos go to VOD through their own
     * manager. An empty address, detail or time is stored as "#". In a batch, success and failure
     * both count in that batch, and onUploadComplete fires once the count reaches its size. A
     * single upload fires onUploadComplete only on success.
     */
    private void toUpload(boolean isSingle, int position, File newFile, UploadImgBean uploadImgBean,
                          ArrayList<UploadImgBean> uploadImgBeans, String address, String addressDetail, String photo_time) {
        // File type 0 goes to OSS; any other type is treated as a video and goes to VOD.
        if (uploadImgBean.getFileType() == 0) {//图片上传
            // 确定上传文件夹
            String folder = "other"; // 默认文件夹
            // Same status-to-folder mapping as the thumbnail upload, only with a different
            // default.
            if ("6".equals(status)) {
                folder = "product/gy";
            } else if ("7".equals(status)) {
                folder = "product/qg";
            } else if ("27".equals(status)) {
                folder = "rp";
            } else if ("26".equals(status)) {
                folder = "order/refund";
            } else if ("2".equals(status)) {
                folder = "auth/fwz";
            } else if ("28".equals(status)) {
                folder = "order/receipt";
            } else if ("8".equals(status)) {
                folder = "order/quote";
            } else if ("25".equals(status)) {
                folder = "order/exCost";
            }
            
            // 生成对象键名
            String objectKey = OSSUploadUtil.generateUniqueObjectKey(newFile.getName());
            
            // 创建上传配置
            OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                    folder, objectKey, newFile.getAbsolutePath(), 
                    new OSSUploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String ossRangePath) {
                            //这里oss那边有返回
                            Log.d("OSSUploadUtil", "OSS客户端上传图片成功, oss: " + ossRangePath);

                            // 在主线程中更新UI
                            ThreadUtils.runOnUiThread(() -> {
                                // Results are written on the UI thread because the adapter is
                                // refreshed in the same step.
                                uploadImgBeans.get(position).setUploadStatus(1);
                                uploadImgBeans.get(position).setRangePath(ossRangePath);
                                
                                // 从 OSS URL 中提取前缀（去掉文件名）
                                int lastSlashIndex = ossRangePath.lastIndexOf('/');
                                // The prefix is the URL up to its last slash; a URL whose only
                                // slash is at index 0, or that has none, gets no prefix.
                                if (lastSlashIndex > 0) {
                                    String prefix = ossRangePath.substring(0, lastSlashIndex);
                                    uploadImgBeans.get(position).setPicPrefix(prefix);
                                }
                                
                                uploadImgBeans.get(position).setCurrentPath(ossRangePath);
                                // Empty address, detail or time becomes "#".
                                if (TextUtils.isEmpty(address)) {
                                    uploadImgBeans.get(position).setAddress("#");
                                } else {
                                    uploadImgBeans.get(position).setAddress(address);
                                }
                                if (TextUtils.isEmpty(addressDetail)) {
                                    uploadImgBeans.get(position).setAddressDetail("#");
                                } else {
                                    uploadImgBeans.get(position).setAddressDetail(addressDetail);
                                }
                                if (TextUtils.isEmpty(photo_time)) {
                                    uploadImgBeans.get(position).setTime("#");
                                } else {
                                    // EXIF times use colons in the date; replacing every colon and
                                    // cutting at the first space keeps just the date, so
                                    // "YYYY:MM:DD hh:mm:ss" becomes "YYYY-MM-DD".
                                    String tempTime = photo_time.replaceAll(":", "-");
                                    if (tempTime.contains(" ")) {
                                        tempTime = tempTime.substring(0, tempTime.indexOf(" "));
                                        uploadImgBeans.get(position).setTime(tempTime);
                                    } else {
                                        uploadImgBeans.get(position).setTime(tempTime);
                                    }
                                }
                                
                                // 同步上传状态到主列表
                                syncUploadStatusToMainList(uploadImgBeans.get(position));
                                
                                // A single retry checks its one item through dealUploadResult and
                                // notifies at once; a batch item is counted and the listener fires
                                // only when its batch is done.
                                if (isSingle) {
                                    dealUploadResult(uploadImgBeans);
                                    if (onImageListeners != null) {
                                        onImageListeners.onUploadComplete();
                                    }
                                } else {
                                    adapter.update(uploadImgBeanArrayList);
                                    countFinished(uploadImgBeans);//上传完成监听
                                }
                            });
                        }

                        @Override
                        public void onProgress(float progress) {
                            // 可以显示上传进度
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            Log.d("OSSUploadUtil", "OSS客户端上传图片失败");
                            ThreadUtils.runOnUiThread(() -> {
                                // On failure the item is marked 2 and counted like any finished
                                // item, so the batch can still complete.
                                uploadImgBeans.get(position).setUploadStatus(2);
                                syncUploadStatusToMainList(uploadImgBeans.get(position));
                                if (isSingle) {
                                    dealUploadResult(uploadImgBeans);
                                } else {
                                    adapter.update(uploadImgBeanArrayList);
                                    countFinished(uploadImgBeans);
                                }
                            });
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                // 在主线程里
                                MessageUtil.showToast(errorMsg);
                            } else {
                                // 在子线程里
                                post(() -> MessageUtil.showToast(errorMsg));
                            }
                        }
                    }
            );
            
            // 开始上传
            OSSUploadUtil.uploadFile(config);
        } else {
            // 每个上传实例使用独立的VodUploadVideoManager避免状态冲突
            VodUploadVideoManager videoManager = new VodUploadVideoManager(mContext, status);
            // A fresh manager per video keeps one upload's callbacks and token apart from
            // another's, and the set lets release reach all of them.
            vodUploadManagers.add(videoManager);
            videoManager.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
                @Override
                public void onUploadStarted(String fileId) {
                    //视频上传开始
                }

                @Override
                public void onUploadProgress(String fileId, int progress, long uploadedBytes, long totalBytes) {
                    //上传的参数
                }

                @Override
                public void onUploadSucceed(String fileId, String videoUrl) {
                    Log.d("VodUploadVideoManager", "VodUploadVideoManager上传视频成功");
                    // 在主线程中更新UI和数据
                    ThreadUtils.runOnUiThread(() -> {
                        // videoUrl是最终的vid
                        uploadImgBeans.get(position).setUploadStatus(1);
                        // The value passed as videoUrl is stored as the vid, which
                        // deleteSingleVideo later sends to the server.
                        uploadImgBeans.get(position).setVid(videoUrl);
                        // currentPath后面拼一个vid: 格式为 vid+"$"+路径
                        String path = uploadImgBeans.get(position).getCurrentPath();
                        if (TextUtils.isEmpty(path)) {
                            path = "#";
                        }
                        // With vid "v1" and thumbnail path "p" the result is "v1$p"; without a
                        // thumbnail path it is "v1$#".
                        String combinedPath = videoUrl + "$" + path;//视频需要保存vid，后面删除需要
                        uploadImgBeans.get(position).setCurrentPath(combinedPath);

                        if (TextUtils.isEmpty(address)) {
                            uploadImgBeans.get(position).setAddress("#");
                        } else {
                            uploadImgBeans.get(position).setAddress(address);
                        }
                        if (TextUtils.isEmpty(addressDetail)) {
                            uploadImgBeans.get(position).setAddressDetail("#");
                        } else {
                            uploadImgBeans.get(position).setAddressDetail(addressDetail);
                        }
                        if (TextUtils.isEmpty(photo_time)) {
                            uploadImgBeans.get(position).setTime("#");
                        } else {
                            String tempTime = photo_time.replaceAll(":", "-");
                            if (tempTime.contains(" ")) {
                                tempTime = tempTime.substring(0, tempTime.indexOf(" "));
                                uploadImgBeans.get(position).setTime(tempTime);
                            } else {
                                uploadImgBeans.get(position).setTime(tempTime);
                            }
                        }
                        // 只有压缩生成的文件（超过defaultCompress MB）才需要删除
                        if (uploadImgBean.getVideoSize() >= defaultCompress*1024*1024 && !originalVideoPaths.contains(uploadImgBean.getLocalPath())) {
                            if (newFile.exists()) {
                                newFile.delete();
                            }
                        }

                        // 同步上传状态到主列表
                        syncUploadStatusToMainList(uploadImgBeans.get(position));

                        if (isSingle) {
                            dealUploadResult(uploadImgBeans);
                            if (onImageListeners != null) {
                                onImageListeners.onUploadComplete();
                            }
                        } else {
                            adapter.update(uploadImgBeanArrayList);
                            countFinished(uploadImgBeans);//上传完成监听
                        }
                        // Placed after the counting, so the next queued video starts only once
                        // this one's result is recorded.
                        startNextVideo(uploadImgBean);
                    });
                }

                @Override
                public void onUploadFailed(String fileId, String errorCode, String errorMessage) {
                    Log.d("VodUploadVideoManager", "VodUploadVideoManager上传视频失败");
                    // 失败都要收集到失败的下标回调
                    uploadImgBeans.get(position).setUploadStatus(2);
                    // This failure path runs on the callback's own thread, not through
                    // runOnUiThread as the other paths do.
                    syncUploadStatusToMainList(uploadImgBeans.get(position));
                    if (isSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        adapter.update(uploadImgBeanArrayList);
                        countFinished(uploadImgBeans);//上传完成监听
                    }
                    startNextVideo(uploadImgBean);
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // 在子线程里
                        post(() -> MessageUtil.showToast(errorMessage));
                    }
                }

                @Override
                public void onTokenExpired() {
                    // When the token expires a refresh is requested from the same manager, which
                    // owns this upload.
                    videoManager.refreshUploadToken();
                }

                @Override
                public void onUploadWaiting(String fileId, int position) {
                    Log.d("VodUploadVideoManager", "文件已加入队列，当前位置: " + position);
                }
            });
            // Only the absolute path is passed; progress and result come back through the callback
            // set above.
            videoManager.uploadFile(newFile.getAbsolutePath());
        }
    }

    //多图就处理结果
    private void dealUploadResult(ArrayList<UploadImgBean> uploadImgBeans) {
        // Any item not marked 1 is set to 2, so for a single upload this also marks the failure;
        // each item's result is then copied to the first shown item with the same local path.
        for (int i = 0; i < uploadImgBeans.size(); i++) {
            // 这里要修改原集合也有切相应的下标
            if (uploadImgBeans.get(i).getUploadStatus() != 1) {
                uploadImgBeans.get(i).setUploadStatus(2);
            }
            for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {//依据本地文件路径更新数据集合
                // Matching uses the local path, since batch positions do not line up with
                // positions in the shown list.
                if (uploadImgBeans.get(i).getLocalPath().equals(uploadImgBeanArrayList.get(j).getLocalPath())) {
                    uploadImgBeanArrayList.get(j).setUploadStatus(uploadImgBeans.get(i).getUploadStatus());
                    uploadImgBeanArrayList.get(j).setRangePath(uploadImgBeans.get(i).getRangePath());
                    uploadImgBeanArrayList.get(j).setCurrentPath(uploadImgBeans.get(i).getCurrentPath());
                    uploadImgBeanArrayList.get(j).setAddress(uploadImgBeans.get(i).getAddress());
                    uploadImgBeanArrayList.get(j).setAddressDetail(uploadImgBeans.get(i).getAddressDetail());
                    uploadImgBeanArrayList.get(j).setTime(uploadImgBeans.get(i).getTime());
                    uploadImgBeanArrayList.get(j).setPicPrefix(uploadImgBeans.get(i).getPicPrefix());
                    uploadImgBeanArrayList.get(j).setVid(uploadImgBeans.get(i).getVid());
                    break;
                }
            }
        }
        // The adapter is refreshed on the main thread, directly or by posting to this view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程里
            adapter.update(uploadImgBeanArrayList);
        } else {
            // 在子线程里
            post(() -> adapter.update(uploadImgBeanArrayList));
        }
    }

    // 批次中的一项处理完（成功或失败）后计数，最后一项回调上传完成
    private void countFinished(ArrayList<UploadImgBean> uploadImgBeans) {
        // batchCounter decides, from the batch list, when the last item of that batch is done;
        // only then is the listener told.
        if (batchCounter.countFinished(uploadImgBeans) && onImageListeners != null) {
            onImageListeners.onUploadComplete();
        }
    }

    /**
     * 同步上传状态到主列表
     */
    private void syncUploadStatusToMainList(UploadImgBean uploadedBean) {
        // Copies one item's upload fields to the first shown item with the same local path; an
        // item deleted in the meantime is simply not found.
        for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {
            if (uploadedBean.getLocalPath().equals(uploadImgBeanArrayList.get(j).getLocalPath())) {
                uploadImgBeanArrayList.get(j).setUploadStatus(uploadedBean.getUploadStatus());
                uploadImgBeanArrayList.get(j).setRangePath(uploadedBean.getRangePath());
                uploadImgBeanArrayList.get(j).setCurrentPath(uploadedBean.getCurrentPath());
                uploadImgBeanArrayList.get(j).setAddress(uploadedBean.getAddress());
                uploadImgBeanArrayList.get(j).setAddressDetail(uploadedBean.getAddressDetail());
                uploadImgBeanArrayList.get(j).setTime(uploadedBean.getTime());
                uploadImgBeanArrayList.get(j).setPicPrefix(uploadedBean.getPicPrefix());
                uploadImgBeanArrayList.get(j).setVid(uploadedBean.getVid());
                break;
            }
        }
    }

    /**
     * Runs on the looper of the thread that built the view; 1001 uploads every item still at
     * status 0 as one batch, 1002 uploads the one item in msg.obj.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new list for each message, so every batch keeps its own positions and counter even
            // while an earlier batch is still uploading.
            ArrayList<UploadImgBean> uploadImgBeans = new ArrayList<>();//存放未上传的图片
            boolean isSingle = false;
            if (msg.what == 1001) {
                // Batch completions are counted per batch in batchCounter. onUploadComplete fires
                // once that count equals the batch size.
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    // Collected before the second loop marks them 3, so each item with status 0
                    // joins exactly one batch.
                    if (uploadImgBeanArrayList.get(i).getUploadStatus() == 0) {
                        uploadImgBeans.add(uploadImgBeanArrayList.get(i));
                    }
                }
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    UploadImgBean localModel = uploadImgBeanArrayList.get(i);
                    if (localModel.getUploadStatus() == 0) {
                        localModel.setUploadStatus(3);
                    }
                }
                adapter.update(uploadImgBeanArrayList);
                // Drag sorting becomes available once items have been added.
                mItemTouchHelper.attachToRecyclerView(recyclerView);
            } else if (msg.what == 1002) {
                // A single retry is not counted by batchCounter; its result goes through
                // dealUploadResult.
                isSingle = true;
                UploadImgBean uploadImgBean = (UploadImgBean) msg.obj;
                uploadImgBeans.add(uploadImgBean);
            }
            setPicVisible(true);

            //执行上传
            if (uploadImgBeans.size() > 0) {
                for (int i = 0; i < uploadImgBeans.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeans.get(i);
                    String file_path = uploadImgBean.getLocalPath();
                    File img_file = new File(file_path);
                    // A missing local file marks this item failed and counts it as finished, and
                    // the rest of the batch carries on.
                    if (!img_file.exists()) {
                        // A missing file counts as finished only in a batch; a single retry just
                        // shows status 2.
                        uploadImgBean.setUploadStatus(2);
                        if (!isSingle) {
                            countFinished(uploadImgBeans);
                        }
                        adapter.update(uploadImgBeanArrayList);
                        continue;
                    }
                    // The loop index i is the position in the batch list, which every later
                    // callback uses to write results.
                    if (uploadImgBean.getFileType() == 0) {
                        compressLuban(isSingle, i, uploadImgBean, uploadImgBeans);//压缩
                    } else if (uploadImgBean.getFileType() == 1) {
                        //自己阿里云上传不限制大小，其余规则依据本地标准处理
                        if (uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024) {
                            // Videos under 31,457,280 bytes start at once, in parallel with each
                            // other.
                            toUploadVideoThumbnail(isSingle, i, img_file, uploadImgBean, uploadImgBeans);
                        } else {//视频为同步操作，同时只安排上传一个，但为了效率，这里进行遍历添加到同步队列
                            // Larger videos are only queued here; the loop below starts the first
                            // one not yet started.
                            SynEpVideo synEpVideo = new SynEpVideo();
                            synEpVideo.setFile(img_file);
                            synEpVideo.setPosition(i);
                            synEpVideo.setSingle(isSingle);
                            synEpVideo.setUploadImgBean(uploadImgBean);
                            synEpVideo.setUploadImgBeans(uploadImgBeans);
                            videoList.add(synEpVideo);
                        }
                    }
                }
                //检索是否存在未执行视频
                if (videoList.size() > 0) {
                    //独立视频队列（特殊处理）
                    for (int j = 0; j < videoList.size(); j++) {
                        // Starts the first entry not yet started; startNextVideo then starts
                        // the rest one by one.
                        if (!videoList.get(j).isUpload()) {
                            SynEpVideo synEpVideo = videoList.get(j);
                            dealVideo(j, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                            break;
                        }
                    }
                }

            }
        }
    };

    /**
     * 拖动排序
     */
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Items can be dragged in all four directions; swiping right only refreshes the
            // adapter in onSwiped.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
            // Casts to the adapter's holder type, so every holder in this grid must implement
            // ItemTouchHelperViewHolder.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                CommonUploadImgVideoAdapter.ItemTouchHelperViewHolder itemViewHolder = (CommonUploadImgVideoAdapter.ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // The first drag hides the sort hint for good, by clearing sortShow as well.
            if (sortLinearLayout.isShown()) {
                sortShow = false;
                sortLinearLayout.setVisibility(GONE);
            }
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A position equal to the list size is outside the list, so a drag to or from it
            // changes nothing.
            if (fromPosition != uploadImgBeanArrayList.size() && toPosition != uploadImgBeanArrayList.size()) {
                // Adjacent swaps move one item and shift the rest; from 1 to 3, swap(1,2) then
                // swap(2,3) puts item 1 at 3 and moves items 2 and 3 down one place.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        if (i + 1 < uploadImgBeanArrayList.size()) {
                            Collections.swap(uploadImgBeanArrayList, i, i + 1);
                        }
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        if (i < uploadImgBeanArrayList.size()) {
                            Collections.swap(uploadImgBeanArrayList, i, i - 1);
                        }
                    }
                }
                // Returns true even when the move was ignored, so the helper keeps the drag going.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            try {
                // The cast is inside try because clearView may get a holder of another type;
                // super.clearView runs either way.
                CommonUploadImgVideoAdapter.ItemTouchHelperViewHolder itemViewHolder = (CommonUploadImgVideoAdapter.ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemClear();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.clearView(recyclerView, viewHolder);
        }
    });


    /**
     * Returns the live list, which already holds the upload results copied back from each batch.
     */
    public ArrayList<UploadImgBean> getUploadImgBeanArrayList() {
        return uploadImgBeanArrayList;
    }

    /**
     * Replaces the list reference without giving it to the adapter when empty, and does not hide
     * the grid in that case; the drag helper is attached either way.
     */
    public void setUploadImgBeanArrayList(ArrayList<UploadImgBean> uploadImgBeanArrayList) {
        this.uploadImgBeanArrayList = uploadImgBeanArrayList;
        if (uploadImgBeanArrayList.size() > 0) {
            setPicVisible(true);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 在主线程里
                adapter.update(uploadImgBeanArrayList);
            } else {
                // 在子线程里
                post(() -> adapter.update(uploadImgBeanArrayList));
            }
        }
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status picks the upload folders, the VOD manager setting, the dialog labels and which picker
     * and shooting mode are used.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setIdentify(boolean identify) {
        this.identify = identify;
    }

    /**
     * Takes effect at the next setPicVisible call; a bar already showing is left as it is.
     */
    public void setSortShow(boolean sortShow) {
        this.sortShow = sortShow;
    }

    public String getFirstPicture() {
        return firstPicture;
    }


    //底部弹出层的拍照 和 选择理论是相互独立的

    public void getpng() {
        // The dialog has two paths, album and camera; each checks its permissions first and
        // otherwise asks for them, after which onActivityResult continues.
        final CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(mContext);
        if (selectType == 0) {

            // Status "6", "8" or report mode allow picking videos as well as images in image mode.
            if ("6".equals(status) || "8".equals(status) || isReport) {
                dialog.setTopButtonText("选择图片/视频");
            }else {
                dialog.setTopButtonText("选择图片");
            }
        } else if (selectType == 2) {
            dialog.setTopButtonText("选择视频");
        }
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                // The remaining capacity is checked before the permission check, so a full list
                // never opens the picker.
                toSelectPic();
                int size = uploadImgBeanArrayList.size();
                int tempPng = png - size;
                if (tempPng < 1) {
                    Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without storage permission the permission flow starts and the picker opens
                // later, through jumpType 115 in onActivityResult.
                if (CommonCheckPermissionActivity.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    toRealSelectPic(tempPng);
                } else {
                    MmtUtil.checkPermissions(mContext, Constants.PERMISSION_STORAGE_CODE);
                }
                dialog.dismiss();
            }

            @Override
            public void doTake() {
                // These two arrays are built but never read in this method.
                String[] promission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                String[] promission_name = new String[]{"相机", "录音"};
                // Camera and microphone are both required even for photo-only shooting.
                if (CommonCheckPermissionActivity.checkPermission(mContext, Manifest.permission.CAMERA)
                        && CommonCheckPermissionActivity.checkPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                    if (selectType == 0) {
                        if ("6".equals(status) || "8".equals(status) || isReport) {//视频 拍摄可以录制音频
                            CommonShootingActivity.show(mContext, 0, shootRequstCode);
                        } else {
                            CommonShootingActivity.show(mContext, 1, shootRequstCode);//仅仅图片
                        }
                    } else if (selectType == 2) {
                        CommonShootingActivity.show(mContext, 2, shootRequstCode);//仅仅视频
                    }
                } else {
                    MmtUtil.checkPermissions(mContext, Constants.PERMISSION_CAMERA_Audio_CODE);
                }
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Chooses the picker call from selectType and status and passes tempPng as the number still
     * allowed.
     */
    public void toRealSelectPic(int tempPng) {
        if (selectType == 0) {
            if ("8".equals(status) || isReport) {
                CommonPickerActivity.show(mContext, selectRequstCode, tempPng, 0, 101);
            } else {
                if ("6".equals(status)) {
                    CommonPickerActivity.showSupply(mContext, selectRequstCode, tempPng, 0, 101);
                } else {
                    CommonPickerActivity.show(mContext, selectRequstCode, tempPng, 0, 100);
                }
            }
        } else if (selectType == 2) {
            // Video mode passes 40 × 1024 × 1024 = 41,943,040 to showBigFile along with the
            // remaining count.
            CommonPickerActivity.showBigFile(mContext, selectRequstCode, 40 * 1024 * 1024, tempPng, 102);
        }

    }

    /**
     * Returns the first frame found by getFrameAtTime, or null when the path cannot be read; the
     * retriever is released in every case.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        // MediaMetadataRetriever 是android中定义好的一个类，提供了统
        // 一的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // 根据文件路径获取缩略图
            retriever.setDataSource(videoPath);
            // 获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release is wrapped separately so an exception there does not hide the bitmap
                // already taken.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * Shows the grid or the empty-state area; the sort bar needs sortShow and at least two items.
     */
    private void setPicVisible(boolean visible) {
        if (visible) {//显示大家集合，隐藏提示
            llSelectpic.setVisibility(GONE);
            selectImgRelativeLayout.setVisibility(View.VISIBLE);
            if (sortShow && uploadImgBeanArrayList.size() > 1) {//排序图标
                sortLinearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            llSelectpic.setVisibility(View.VISIBLE);
            selectImgRelativeLayout.setVisibility(GONE);
            if (sortLinearLayout.isShown()) {
                sortLinearLayout.setVisibility(GONE);
            }
        }
    }

    //设置当前位置，其他上传位置调用
    public void setCurrentAddress(String currentAdress, String currentAddressDetail) {
        // Empty values are stored as "#", the marker every upload result uses for unknown.
        if (TextUtils.isEmpty(currentAdress)) {
            this.currentAdress = "#";
        } else {
            this.currentAdress = currentAdress;
        }
        if (TextUtils.isEmpty(currentAddressDetail)) {
            this.currentAddressDetail = "#";
        } else {
            this.currentAddressDetail = currentAddressDetail;
        }
    }

    /**
     * Optional; every call site checks for null before calling it.
     */
    private OnImageListeners onImageListeners;

    public void setOnImageListeners(OnImageListeners listeners) {
        onImageListeners = listeners;
    }

    //暂时用到 删除回调  上传回调
    public interface OnImageListeners {
        /**
         * onDelete fires for deletes from the grid and from the preview screen; onUploadComplete
         * fires once per finished batch and after each successful single upload.
         */
        void onDelete();

        void onUploadComplete();
    }

    /**
     * 释放所有资源，防止内存泄漏
     * 在Activity的onDestroy中调用此方法
     */
    public void release() {
        // 移除所有Handler消息和回调
        if (mHandler != null) {
            // Removing all messages stops queued uploads and startNextVideo posts from running
            // after teardown.
            mHandler.removeCallbacksAndMessages(null);
        }

        // 取消ItemTouchHelper绑定
        if (mItemTouchHelper != null) {
            // Detaching the drag helper unhooks it from recyclerView.
            mItemTouchHelper.attachToRecyclerView(null);
        }

        // 释放所有VodUploadVideoManager
        if (vodUploadManagers != null && !vodUploadManagers.isEmpty()) {
            // Every VOD upload is cancelled and released; OSS uploads and pending delete timers
            // are not stopped here.
            for (VodUploadVideoManager manager : vodUploadManagers) {
                if (manager != null) {
                    manager.cancelUpload();
                    manager.release();
                }
            }
            vodUploadManagers.clear();
        }

        // 清空视频队列
        if (videoList != null) {
            // Clearing the queue means a later startNextVideo finds nothing to start.
            videoList.clear();
        }

        // 清空待删除列表
        if (pendingDeleteList != null) {
            pendingDeleteList.clear();
        }
    }
}
