/*
 * Shows a select button that turns into a three-column grid of photos and videos, and uploads each
 * item as soon as it is added while tracking its state: 0 waiting, 1 uploaded, 2 failed, 3
 * uploading. The host activity forwards onActivityResult, whose picker and shooting branches
 * append items at 0 and post message 1001 to mHandler, while an adapter retry posts 1002 for one
 * item. The handler turns waiting items into a batch: photos are compressed, optionally tagged
 * from EXIF GPS and time through a reverse geocode, and sent to OSS, while videos upload a cover
 * first and then go through VodUploadVideoManager, large ones one at a time via videoList. Results
 * are merged into uploadImgBeanArrayList by dealUploadResult, which refreshes the adapter on the
 * main thread; status "6" or "8", or isReport, lets the user pick and shoot video.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.valvator.commonlibrary.adapter.CommonUploadAssociationAdapter;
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

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/********************************************
 *
 * 可以多图选择，点按钮可以拍照
 *
 ********************************************/
public class CommonSelectAssociationImgView extends LinearLayout {

    /**
     * Context used to inflate the layout, build the adapter and dialogs, and launch the picker and
     * shooting activities; it is the same object handed to the LinearLayout superclass.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * The free slots are png minus the current list size, so with the default 9 and 7 items
     * already shown the picker is opened for at most 2 more. The value is also handed to the
     * adapter when it is built.
     */
    private int png = 9; // 最多选择的数量
    private String hintStr = ""; // 默认提示文字
    private TextView tvHint;
    private LinearLayout llSelectpic;
    /**
     * Also passed to each VodUploadVideoManager; isReport opens the same video options as the
     * values 6 and 8.
     */
    private String status = ""; // 任务状态,如果等于6或8，可选择图片/视频

    /**
     * Rebuilt by toSelectPic from the local paths of the current items, in list order.
     */
    private ArrayList<String > selectPicList = new ArrayList<>();
    private CommonUploadAssociationAdapter adapter;
    /**
     * The model behind the grid and the record of each item's upload state. The adapter listener,
     * the handler batches and dealUploadResult all read the field at call time, so
     * setUploadImgBeanArrayList can swap the reference under them.
     */
    private ArrayList<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();

    /**
     * Compared with the video size in bytes as defaultCompress * 1024 * 1024, so the default 20
     * gives 20,971,520; videos at or above it wait in videoList and upload one at a time.
     */
    private int defaultCompress = 20; // 视频大小阈值(M)
    private boolean sortShow = false; // 是否排序展示数据

    /**
     * Stamped onto photos that come back from the shooting activity; "#" marks an absent value
     * here and in toUpload, and setCurrentAddress keeps that marker for empty input.
     */
    private String currentAdress = "#";
    private String currentAddressDetail = "#";

    /**
     * When false, parsingUpload never reads EXIF and uploads with whatever address and time the
     * item already holds.
     */
    private boolean identify = false; // 是否识别gps和时间

    private boolean isRank = false; // 是否排序展示
    // 删除、选择、拍摄的请求码
    private int delectRequstCode = 907;
    /**
     * Each instance reacts only to results whose request code matches its own fields; the
     * seven-argument constructor can replace all three defaults.
     */
    private int selectRequstCode = 120;
    private int shootRequstCode = 121;

    /**
     * Every constructor sets its fields before calling initView last, because initView builds the
     * adapter from png, isRank and delectRequstCode and shows hintStr; values set afterwards would
     * not reach the adapter.
     */
    public CommonSelectAssociationImgView(Context mContext, int png, String hintStr) {
        super(mContext);
        this.mContext = mContext;
        this.png = png;
        this.hintStr = hintStr;
        initView();
    }

    public CommonSelectAssociationImgView(Context mContext, String hintStr) {
        super(mContext);
        this.mContext = mContext;
        this.hintStr = hintStr;
        initView();
    }

    public CommonSelectAssociationImgView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    public CommonSelectAssociationImgView(Context mContext, String hintStr, boolean isRank) {
        super(mContext);
        this.mContext = mContext;
        this.hintStr = hintStr;
        this.isRank = isRank;
        initView();
    }

    /**
     * isex is stored as given, and fields not listed here, isRank among them, keep their defaults.
     */
    public CommonSelectAssociationImgView(Context mContext, int png, String hintStr, int delectRequstCode, int selectRequstCode, int shootRequstCode, int isex) {
        super(mContext);
        this.mContext = mContext;
        this.png = png;
        this.hintStr = hintStr;
        this.delectRequstCode = delectRequstCode;
        this.selectRequstCode = selectRequstCode;
        this.shootRequstCode = shootRequstCode;
        this.isex = isex;
        initView();
    }

    /**
     * 为true时可选择图片/视频
     * @param isReport
     */
    public void setIsReport(boolean isReport){
        // Read at call time by getpng, toRealSelectPic and the shooting launch, so it can be
        // changed any time before the user taps.
        this.isReport = isReport;
    }

    /**
     * Inflates the layout without a parent and adds it as a child only at the end, after the
     * adapter and the OSS client are set up. An empty hintStr leaves the layout's own hint text in
     * place.
     */
    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.common_select_association_img, null);
        llSelectpic = mView.findViewById(R.id.ll_selectpic);
        recyclerView = mView.findViewById(R.id.rv_selected_image);
        tvHint = mView.findViewById(R.id.tv_hint);
        if(!TextUtils.isEmpty(hintStr)){
            tvHint.setText(hintStr);
        }
        // Three columns, with a 10dp gap converted to pixels for the current screen density.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonSpaceGridItemDecoration(CommonUtil.dpTopx(mContext, 10f)));
        initData();
        initOSS();
        addView(mView);
    }

    /**
     * Builds an STS token from the three values stored in PreferencesManager and initialises
     * OSSUploadUtil with it; this runs for every new instance, so each view uses whatever
     * credentials are stored when it is constructed.
     */
    private void initOSS() {
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret());
        OSSUploadUtil.initOSS(mContext, stsToken);
    }

    /**
     * The adapter is created only on the first call; a later call just refreshes it with the
     * current list. The select button's click listener is set on every call.
     */
    private void initData() {
        if(adapter == null){
            adapter = new CommonUploadAssociationAdapter(mContext, uploadImgBeanArrayList, isRank, delectRequstCode, png);
            adapter.setOnPublishPicListener(new CommonUploadAssociationAdapter.OnPublishPicListener() {
                @Override
                public void upload(UploadImgBean imgBean) {
                    // 重新上传
                    for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                        // Every item whose showPath equals the retried one is set to uploading, so
                        // duplicates of that path all change state, but the 1002 message then
                        // uploads only imgBean itself as a single-item batch.
                        if(imgBean.getShowPath().equals(uploadImgBeanArrayList.get(i).getShowPath())){
                            uploadImgBeanArrayList.get(i).setUploadStatus(3); // 上传中
                        }
                    }
                    adapter.update(uploadImgBeanArrayList);
                    // Sent through mHandler so the retry starts from the handler's thread after
                    // the adapter has been refreshed above.
                    Message msg = new Message();
                    msg.what = 1002;
                    msg.obj = imgBean;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void uploadImg() {
                    getpng();
                }
            });
            recyclerView.setAdapter(adapter);
        }else{
            adapter.update(uploadImgBeanArrayList);
        }

        //初始化按钮的点击事件
        llSelectpic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getpng();
            }
        });
    }

    // 获取展示的图片集合
    public void toSelectPic(){
        // Clearing first keeps selectPicList in step with uploadImgBeanArrayList, one local path
        // per item in the same order.
        selectPicList.clear();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            selectPicList.add(uploadImgBeanArrayList.get(i).getLocalPath());
        }
    }

    /**
     * activity 跳转下一个activity需要重写这个方法，然后转发到这里
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the shooting, delete and permission branches also check a fixed result code; the
        // picker branch accepts any result code as long as data is present.
        if (requestCode == selectRequstCode) {
            if (data == null)
                return;
            //获取选择器返回的数据
            ArrayList<Media> media = data.getParcelableArrayListExtra("select_result");
            // A missing or empty list adds nothing and posts no message.
            if(media != null && media.size() > 0){ // 选择的媒体文件
                for (Media m : media) {
                    UploadImgBean uploadImgBean = new UploadImgBean();
                    // For videos the compressed copy, when there is one, becomes showPath and the
                    // thumbnail is derived from it, while localPath below keeps the picked m.path;
                    // the handler opens the upload file from localPath and dealUploadResult
                    // matches items on it.
                    if(m.mediaType == 3){ // 视频，不要立刻展示视频，用缩略图
                        String path = m.path;
                        if(!TextUtils.isEmpty(m.compressPath)){
                            path = m.compressPath;
                        }
                        String videoThumnailLocalPath = FileUtil.getVideoThumbnailPath(path);
                        uploadImgBean.setVideoThumbnailLocalPath(videoThumnailLocalPath); // 缩略图地址
                        uploadImgBean.setVideoSize(m.size); // 获取视频大小
                        uploadImgBean.setShowPath(path); // 用于展示的图片地址
                        uploadImgBean.setFileType(1); // 标记为视频
                    }else{
                        String path = m.path;
                        uploadImgBean.setFileType(0); // 图片
                        uploadImgBean.setShowPath(path); // 用于展示的图片地址
                    }

                    uploadImgBean.setLocalPath(m.path); // 本地地址
                    // Status 0 is what the 1001 handler collects, so every item added in this loop
                    // joins the same batch.
                    uploadImgBean.setUploadStatus(0); // 初始化为待上传
                    // 预先展示图片
                    uploadImgBeanArrayList.add(uploadImgBean);
                }
                // One 1001 message covers all the new items; the handler also picks up any older
                // items still at 0.
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            }

        } else if (requestCode == shootRequstCode && resultCode == 20200817) {
            String sharePath = data.getStringExtra("select_path");
            // Any returned path containing ".mp4" is handled as a video and everything else as a
            // photo.
            if(sharePath.contains(".mp4")){ // 视频
                String videoThumnailLocalPath = FileUtil.getVideoThumbnailPath(sharePath);
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setVideoThumbnailLocalPath(videoThumnailLocalPath); // 缩略图地址
                uploadImgBean.setShowPath(sharePath); // 用于展示的图片地址
                uploadImgBean.setFileType(1); // 标记为视频
                uploadImgBean.setLocalPath(sharePath); // 本地地址
                uploadImgBean.setUploadStatus(0); // 初始化为待上传
                uploadImgBeanArrayList.add(uploadImgBean);
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            }else{ // 图片
                // 预先展示图片
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setLocalPath(sharePath); // 本地地址
                uploadImgBean.setShowPath(sharePath); // 用于展示的图片地址
                // Shot photos get the stored current address and today's date as yyyy-MM-dd.
                // Because their time is then non-empty, parsingUpload skips EXIF for them and
                // passes these values on, and the date has no ":" or space, so toUpload stores it
                // unchanged.
                uploadImgBean.setAddress(currentAdress); // 地址
                uploadImgBean.setAddressDetail(currentAddressDetail); // 详细地址
                long mLong = System.currentTimeMillis();
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(mLong));
                uploadImgBean.setTime(time);
                uploadImgBean.setUploadStatus(0); // 初始化为待上传
                uploadImgBeanArrayList.add(uploadImgBean);
                adapter.update(uploadImgBeanArrayList);

                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            }
        } else if (requestCode == delectRequstCode && resultCode == 20200907) {//删除图片返回结果
            // The index of the item to delete; the default -1 for a missing extra is rejected by
            // the range check below.
            int p = data.getIntExtra("select_result", -1);
            int size = uploadImgBeanArrayList.size();
            if(p < 0 || p >= size)
                return; // 越位
            UploadImgBean deleteBean = uploadImgBeanArrayList.get(p);
            // An image is removed from OSS by its cloud path, and a video is deleted on the server
            // by its vid. The local entry is removed only after the delete succeeds, on the main
            // thread: the item p pointed to when the result came in.
            if(uploadImgBeanArrayList.get(p).getFileType() == 0){ // 图片
                OSSUploadUtil.deleteFileByUrl(uploadImgBeanArrayList.get(p).getCurrentPath(),
                        new OSSUploadUtil.DeleteCallback() {
                    @Override
                    public void onSuccess() {
                        CommonSelectAssociationImgView.this.post(() -> {
                            uploadImgBeanArrayList.remove(deleteBean);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast("删除失败: " + errorMessage);
                        });
                    }
                });
            }else{
                // 删除视频
                Map<String, Object> map = new HashMap<>();
                // The server deletes a video by the vid saved in onUploadSucceed.
                map.put("videoIds", uploadImgBeanArrayList.get(p).getVid());
                OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteVideo, map, new ResultBack() {

                    @Override
                    public void onResponse(String url, String res) {
                        CommonSelectAssociationImgView.this.post(() -> {
                            uploadImgBeanArrayList.remove(deleteBean);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onErrorMessage(String msg, String errorMessage) {
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast(errorMessage);
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast("删除失败: " + e.getMessage());
                        });
                    }
                });
            }

        } else if (requestCode == Constants.PERMISSION_REQUEST_CODE && resultCode == Constants.PERMISSION_RESULT_CODE) {
            // 权限申请返回后继续操作
            if (data == null)
                return;
            // 116 is the code doTake passes to checkPermissions; the default 0 matches neither
            // branch.
            int jumpType = data.getIntExtra("jumpType", 0);
            if (jumpType == 115) { // 存储权限
                toSelectPic();
                // Same free-slot count as dealSelect, done again because the picker is only opened
                // once storage access comes back.
                int num = uploadImgBeanArrayList.size();
                int size = png - num;
                if (size < 1) {
                    Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                toRealSelectPic(size);
            } else if (jumpType == 116) { // 拍摄权限
                // Mode 0 when video is allowed by status or isReport, 1 otherwise, the same choice
                // doTake makes.
                if ("6".equals(status) || "8".equals(status) || isReport) {
                    CommonShootingActivity.show(mContext, 0, shootRequstCode);
                }else{
                    CommonShootingActivity.show(mContext, 1, shootRequstCode);
                }
            }
        }
    }

    /**
     * Compresses the original local file asynchronously and hands the result to parsingUpload. If
     * the asynchronous path fails, onError falls back to the synchronous FileUtil.compress
     * overload on the same original file, so the photo still goes on to parsingUpload.
     */
    private void compressLuban(boolean isSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        String path = uploadImgBean.getLocalPath();
        File file = new File(path);
        FileUtil.compress(file, mContext,new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // 压缩完成;先剥离出经纬度，在上传OSS
                parsingUpload(isSingle, position, uploadImgBean, uploadImgBeans, file);
            }

            @Override
            public void onError(Throwable e) {
                // Inside onError, file is the outer original file; only onSuccess's parameter
                // shadows it.
                File file2 = FileUtil.compress(file, mContext);
                parsingUpload(isSingle, position, uploadImgBean, uploadImgBeans, file2);
            }
        });
    }

    /**
     * 解析经纬度和时间
     */
    private void parsingUpload(boolean isSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans, File file) {
        // EXIF is read from the original localPath, while the compressed file passed in is what
        // gets uploaded.
        String path = uploadImgBean.getLocalPath();
        try {
            // Photos from the shooting branch of onActivityResult already carry a time, so they
            // always take the else branch below.
            if(TextUtils.isEmpty(uploadImgBean.getTime()) && identify){ // 不为空的时候就不去获取了
                ExifInterface exifInterface = new ExifInterface(path);
                String lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String lng = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

                String staffszz = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
                String sdasd = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
                // 有拍摄参数时才取拍摄时间
                String time = TextUtils.isEmpty(staffszz) && TextUtils.isEmpty(sdasd) ? null
                        : exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                // Both coordinates must be present to look up an address; otherwise the upload
                // goes ahead with no address and only the EXIF time.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) { // 拉取地址
                    // dms2Dbl returns 999 when the degrees part cannot be parsed, and any value
                    // above 180 is reset to 0, so an unreadable latitude or longitude becomes 0
                    // instead of 999 before the hemisphere sign is applied.
                    double dbLatitude = dms2Dbl(lat);
                    if (dbLatitude > 180)
                        dbLatitude = 0;
                    double dbLongitude = dms2Dbl(lng);
                    if (dbLongitude > 180)
                        dbLongitude = 0;
                    if ("S".equalsIgnoreCase(latRef))
                        dbLatitude = -dbLatitude;
                    if ("W".equalsIgnoreCase(lngRef))
                        dbLongitude = -dbLongitude;
                    // The EXIF values are declared as GPS coordinates and converted with
                    // CoordinateConverter before they are used for the reverse geocode.
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(new LatLng(dbLatitude, dbLongitude));
                    LatLng desLatLng = converter.convert();
                    GeoCoder geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        //返回地理编码结果
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        //返回反地理编码结果：
                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // The coder is destroyed as soon as its result arrives, and the upload
                            // continues from inside this callback with the EXIF time captured
                            // above.
                            geoCoder.destroy();
                            if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddressDetail() == null) {
                                toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans, null, null, time);
                                return;
                            }
                            String s = reverseGeoCodeResult.getAddress();
                            // add becomes province, city and district joined without separators,
                            // and addd the full address string, matching toUpload's order of
                            // address then detail.
                            String s1 = reverseGeoCodeResult.getAddressDetail().province + reverseGeoCodeResult.getAddressDetail().city + reverseGeoCodeResult.getAddressDetail().district;
                            toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans, s1, s, time);
                        }
                    });
                    ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                    option.location(desLatLng);
                    geoCoder.reverseGeoCode(option);
                }else{
                    toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans, null, null, time);
                }

            }else{
                // Uses the values the item already holds, which for shot photos are the current
                // address, its detail and the date.
                toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans,
                        uploadImgBean.getAddress(), uploadImgBean.getAddressDetail(), uploadImgBean.getTime());
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            // A failed EXIF read still uploads the compressed file, with no address and no time,
            // so toUpload stores "#" for all three.
            toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans, null, null, null);
        }
    }


    // 度分秒转为十进制经纬度:999表示失败
    private double dms2Dbl(String ss) {
        // Expects the EXIF rational form of three "numerator/denominator" parts:
        // "30/1,15/1,3600/100" gives 30 + 15/60 + 36/3600 = 30.26. A failure partway keeps what
        // was added so far, so a bad seconds part returns degrees plus minutes.
        double result = 999;
        try {
            // The limits 3 and 2 keep extra separators inside the last piece instead of creating
            // more parts.
            String[] strings = ss.split(",", 3);
            String[] first = strings[0].split("/", 2);
            result = new Double(first[0]) / new Double(first[1]);
            String[] second = strings[1].split("/", 2);
            result += new Double(second[0]) / new Double(second[1]) / 60;
            String[] three = strings[2].split("/", 2);
            result += new Double(three[0]) / new Double(three[1]) / 3600;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the view. Message 1001 batches every item still at 0; 1002 carries one retried item.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // A fresh list per message; it becomes the batch shared by every callback for these
            // items, and the positions passed downstream are indexes into it, not into
            // uploadImgBeanArrayList.
            ArrayList<UploadImgBean> uploadImgBeans = new ArrayList<>();
            boolean isSingle = false;
            if (msg.what == 1001) {
                // Collecting first and marking second keeps the batch to items that were at 0
                // before this message; items still uploading from an earlier batch stay out.
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    if(uploadImgBeanArrayList.get(i).getUploadStatus() == 0){
                        uploadImgBeans.add(uploadImgBeanArrayList.get(i));
                    }
                }
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                    if(uploadImgBean.getUploadStatus() == 0){
                        uploadImgBean.setUploadStatus(3); // 上传中
                    }
                }
                adapter.update(uploadImgBeanArrayList);
            } else if (msg.what == 1002) {
                // A single-item batch: its callbacks call dealUploadResult directly instead of
                // waiting on isBatchDone.
                isSingle = true;
                uploadImgBeans.add((UploadImgBean)msg.obj);
            }

            // Switches from the select button to the grid; nothing in this view switches it back.
            setPicVisible(true);
            if(uploadImgBeans.size() > 0){
                for (int i = 0; i < uploadImgBeans.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeans.get(i);
                    String path = uploadImgBean.getLocalPath();
                    File file = new File(path);
                    // A missing local file marks only this item as failed; the later items in the
                    // batch still start.
                    if(!file.exists()){
                        uploadImgBean.setUploadStatus(2); // 上传失败
                        // isBatchDone has to see this item at 2 before it can report the batch as
                        // finished.
                        if(isSingle || isBatchDone(uploadImgBeans)){
                            dealUploadResult(uploadImgBeans);
                        }
                        continue;
                    }
                    if(uploadImgBean.getFileType() == 0){ // 图片
                        compressLuban(isSingle, i, uploadImgBean, uploadImgBeans);
                    }else if(uploadImgBean.getFileType() == 1){ // 视频
                        // 小视频直接上传，大视频排队依次上传
                        if(uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024){
                            toUploadVideoThumbnail(isSingle, i, file, uploadImgBean, uploadImgBeans);
                        }else{
                            SynEpVideo synEpVideo = new SynEpVideo();
                            synEpVideo.setFile(file);
                            synEpVideo.setPosition(i);
                            synEpVideo.setSingle(isSingle);
                            synEpVideo.setUploadImgBean(uploadImgBean);
                            synEpVideo.setUploadImgBeans(uploadImgBeans);
                            // videoList is a field, so entries from earlier messages stay in it
                            // across batches.
                            videoList.add(synEpVideo);
                        }
                    }
                }

                // Only the first entry not yet marked as uploaded is handed to dealVideo;
                // startNextVideo moves on to the rest one by one.
                if(videoList.size() > 0){ // 有视频在上传
                    for (int j = 0; j < videoList.size(); j++) {
                        if(!videoList.get(j).isUpload()){
                            SynEpVideo synEpVideo = videoList.get(j);
                            dealVideo(j, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(),
                                    synEpVideo.getUploadImgBeans());
                            break;
                        }
                    }
                }
            }
        }
    };
    /**
     * The entry is marked before its cover upload starts, so neither startNextVideo nor the
     * handler picks it again. The next unmarked entry is started by startNextVideo once this
     * large video has finished. Entries stay in videoList after they finish; only the flag keeps
     * them from being sent twice.
     */
    private void dealVideo(int k, boolean isSingle, int position, File file, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        videoList.get(k).setUpload(true);
        toUploadVideoThumbnail(isSingle, position, file, uploadImgBean, uploadImgBeans);
    }

    // 大视频处理完后再上传队列中的下一个
    private void startNextVideo(UploadImgBean uploadImgBean) {
        // Small videos were never queued, so their completion does not advance the queue; only a
        // finished large video starts the next waiting one.
        if(uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024)
            return;
        // Posted to mHandler so the scan and the next upload start on the handler's thread, apart
        // from the upload callback that called this.
        mHandler.post(() -> {
            for (int j = 0; j < videoList.size(); j++) {
                if(!videoList.get(j).isUpload()){
                    SynEpVideo video = videoList.get(j);
                    dealVideo(j,video.isSingle(), video.getPosition(), video.getFile(), video.getUploadImgBean(),  video.getUploadImgBeans());
                    break;
                }
            }
        });
    }

    // 批次中没有上传中的条目时视为处理完
    private boolean isBatchDone(ArrayList<UploadImgBean> uploadImgBeans) {
        // Only status 3 counts as unfinished, so 0, 1 and 2 all count as done: statuses 1, 3, 2
        // give false, and once the middle one turns 1 or 2 the result is true. An empty batch is
        // done.
        for (int i = 0; i < uploadImgBeans.size(); i++) {
            if(uploadImgBeans.get(i).getUploadStatus() == 3){
                return false;
            }
        }
        return true;
    }

    private void toUploadVideoThumbnail(boolean isSingle, int position, File file, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        // The cover must exist before the video itself is sent; without it the item fails and the
        // queue moves on.
        File videoThumbnailFile = new File(uploadImgBean.getVideoThumbnailLocalPath());
        if(!videoThumbnailFile.exists()){
            // Marking by position and then calling isBatchDone lets whichever item finishes last
            // do the single refresh for the batch.
            uploadImgBeans.get(position).setUploadStatus(2); // 上传失败
            if(isSingle || isBatchDone(uploadImgBeans)){
                dealUploadResult(uploadImgBeans);
            }
            startNextVideo(uploadImgBean);
            return;
        }
        // Covers go to OSS with the same "rn" argument as photos, under a key generated from the
        // thumbnail's file name.
        String uniqueObjectKey = OSSUploadUtil.generateUniqueObjectKey(videoThumbnailFile.getName());
        OSSUploadUtil.uploadFile(new OSSUploadUtil.UploadConfig("rn",
                uniqueObjectKey, videoThumbnailFile.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String ossFilePath) {
                // 封面成功，接着上传视频
                uploadImgBeans.get(position).setVideoThumbnailRangePath(ossFilePath);
                // Videos pass null for address, detail and time, so toUpload stores "#" in all
                // three.
                toUpload(isSingle, position, file, uploadImgBean, uploadImgBeans, null, null, null);
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailure(String errorMessage) {
                // In single mode the status is not set to 2 here; dealUploadResult does it, as it
                // turns every status other than 1 into 2.
                if(isSingle){
                    dealUploadResult(uploadImgBeans);
                }else{
                    uploadImgBeans.get(position).setUploadStatus(2); // 上传失败
                    if(isBatchDone(uploadImgBeans)){
                        dealUploadResult(uploadImgBeans);
                    }
                }
                // The queue is advanced on failure too, so a failed cover does not hold back the
                // videos waiting behind it.
                startNextVideo(uploadImgBean);
                // The toast is shown directly on the main thread and posted to this view from any
                // other thread.
                if(Looper.myLooper() == Looper.getMainLooper()){
                    if(Looper.myLooper() == Looper.getMainLooper()){
                        MessageUtil.showToast(errorMessage);
                    }else{
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast(errorMessage);
                        });
                    }
                }else{
                    CommonSelectAssociationImgView.this.post(() -> {
                        MessageUtil.showToast(errorMessage);
                    });
                }
            }
        }));
    }

    /**
     * Queue of large videos; entries are added by the handler and flagged with setUpload(true)
     * when started, and are never removed.
     */
    private List<SynEpVideo> videoList = new ArrayList<>();
    /**
     * Set only through the seven-argument constructor.
     */
    private int isex = 0;
    /**
     * Final step for both types: photos go to OSS, and videos go through a new
     * VodUploadVideoManager per call. add, addd and time are written to the item only on success,
     * with "#" for empty values, and each outcome refreshes at once for a single item or when
     * isBatchDone reports the batch finished.
     */
    private void toUpload(boolean isSingle, int position, File file, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans, String add, String addd, String time) {
        if(uploadImgBean.getFileType() == 0){
            String uniqueObjectKey = OSSUploadUtil.generateUniqueObjectKey(file.getName());
            OSSUploadUtil.uploadFile(new OSSUploadUtil.UploadConfig("rn",
                    uniqueObjectKey, file.getAbsolutePath(), new OSSUploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String ossFilePath) {
                    uploadImgBeans.get(position).setUploadStatus(1); // 上传成功
                    uploadImgBeans.get(position).setRangePath(ossFilePath);

                    // picPrefix keeps everything before the last "/", so "a/b/c.jpg" gives "a/b";
                    // a path with no slash, or whose only slash is the first character, leaves
                    // picPrefix unset.
                    int lastIndex = ossFilePath.lastIndexOf('/');
                    if (lastIndex > 0) {
                        String prefix = ossFilePath.substring(0, lastIndex);
                        uploadImgBeans.get(position).setPicPrefix(prefix);
                    }
                    // This is the cloud path the delete branch of onActivityResult passes to
                    // OSSUploadUtil.deleteFileByUrl.
                    uploadImgBeans.get(position).setCurrentPath(ossFilePath); // 要存云端地址

                    if (TextUtils.isEmpty(add)) {
                        uploadImgBeans.get(position).setAddress("#"); // 地址
                    } else {
                        uploadImgBeans.get(position).setAddress(add); // 地址
                    }

                    if (TextUtils.isEmpty(addd)) {
                        uploadImgBeans.get(position).setAddressDetail("#"); // 详细地址
                    } else {
                        uploadImgBeans.get(position).setAddressDetail(addd); // 详细地址
                    }

                    if (TextUtils.isEmpty(time)) {
                        uploadImgBeans.get(position).setTime("#"); // 时间
                    } else {
                        // An EXIF time of the form "yyyy:MM:dd HH:mm:ss" becomes "yyyy-MM-dd
                        // HH-mm-ss" and is then cut at the first space to "yyyy-MM-dd"; a shot
                        // photo's "yyyy-MM-dd" passes through unchanged.
                        String s = time.replaceAll(":", "-");
                        if (s.contains( " ")) {
                            s = s.substring(0, s.indexOf( " "));
                            uploadImgBeans.get(position).setTime(s); // 时间
                        } else {
                            uploadImgBeans.get(position).setTime(s); // 时间
                        }
                    }

                    if(isSingle){
                        dealUploadResult(uploadImgBeans);
                    }else{
                        // The batch is finished once none of its items is still marked uploading
                        // (3), success and failure alike. With a batch of 3, the last of the three
                        // callbacks triggers the one refresh through dealUploadResult.
                        if(isBatchDone(uploadImgBeans)){ // 全部处理完后统一刷新
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onFailure(String errorMessage) {
                    if(isSingle){
                        dealUploadResult(uploadImgBeans);
                    }else{
                        uploadImgBeans.get(position).setUploadStatus(2); // 上传失败
                        if(isBatchDone(uploadImgBeans)){ // 全部处理完后统一刷新
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    if(Looper.myLooper() == Looper.getMainLooper()){
                        if(Looper.myLooper() == Looper.getMainLooper()){
                            MessageUtil.showToast(errorMessage);
                        }else{
                            CommonSelectAssociationImgView.this.post(() -> {
                                MessageUtil.showToast(errorMessage);
                            });
                        }
                    }else{
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast(errorMessage);
                        });
                    }
                }
            }));
        }else{
            // The view's status is handed to the manager, and a new manager is built for every
            // video upload.
            VodUploadVideoManager mVodUploadVideoManager = new VodUploadVideoManager(mContext, status);
            mVodUploadVideoManager.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
                @Override
                public void onUploadStarted(String filePath) {

                }

                @Override
                public void onUploadWaiting(String filePath, int index) {

                }

                @Override
                public void onUploadSucceed(String aliVideoUrl, String videoId) {

                    uploadImgBeans.get(position).setUploadStatus(1); // 上传成功
                    uploadImgBeans.get(position).setVid(videoId);
                    // With no currentPath yet, a video whose id is v1 is stored as "v1$#"; an item
                    // already holding a path u becomes "v1$u".
                    String videoUrl = uploadImgBeans.get(position).getCurrentPath();
                    if(TextUtils.isEmpty(videoUrl)){// 视频地址
                        videoUrl = "#";
                    }
                    uploadImgBeans.get(position).setCurrentPath(videoId + "$" + videoUrl); // 视频上传成功，视频Id$videoUrl


                    if (TextUtils.isEmpty(add)) {
                        uploadImgBeans.get(position).setAddress("#"); // 地址
                    } else {
                        uploadImgBeans.get(position).setAddress(add); // 地址
                    }

                    if (TextUtils.isEmpty(addd)) {
                        uploadImgBeans.get(position).setAddressDetail("#"); // 详细地址
                    } else {
                        uploadImgBeans.get(position).setAddressDetail(addd); // 详细地址
                    }

                    if (TextUtils.isEmpty(time)) {
                        uploadImgBeans.get(position).setTime("#"); // 时间
                    } else {
                        String s = time.replaceAll(":", "-");
                        if (s.contains( " ")) {
                            s = s.substring(0, s.indexOf( " "));
                            uploadImgBeans.get(position).setTime(s); // 时间
                        } else {
                            uploadImgBeans.get(position).setTime(s); // 时间
                        }
                    }

                    if(isSingle){
                        dealUploadResult(uploadImgBeans);
                    }else{
                        if(isBatchDone(uploadImgBeans)){ // 全部处理完后统一刷新
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    // Runs after the batch bookkeeping, so the next large video starts only once
                    // this one's result is recorded.
                    startNextVideo(uploadImgBean);
                }

                @Override
                public void onUploadFailed(String filePath, String code, String message) {

                    if(isSingle){
                        dealUploadResult(uploadImgBeans);
                    }else{
                        uploadImgBeans.get(position).setUploadStatus(2); // 上传失败
                        if(isBatchDone(uploadImgBeans)){ // 全部处理完后统一刷新
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    // The queue is advanced on failure as well, so the next waiting video still
                    // starts.
                    startNextVideo(uploadImgBean);
                    if(Looper.myLooper() == Looper.getMainLooper()){
                        MessageUtil.showToast(message);
                    }else{
                        CommonSelectAssociationImgView.this.post(() -> {
                            MessageUtil.showToast(message);
                        });
                    }
                }

                @Override
                public void onUploadProgress(String filePath, int progress, long uploadedSize, long totalSize) {
                }

                @Override
                public void onTokenExpired() {
                    // 刷新上传凭证
                    mVodUploadVideoManager.refreshUploadToken();
                }

            });
            mVodUploadVideoManager.uploadFile(file.getAbsolutePath());
        }
    }

    // 处理结果
    private void dealUploadResult(ArrayList<UploadImgBean> uploadImgBeans) {
        // 未成功的标记为失败，并同步更新到总列表
        for (int i = 0; i < uploadImgBeans.size(); i++) {
            // Anything still at 0 or 3 when this runs, such as a single retry that failed, ends as
            // 2.
            if(uploadImgBeans.get(i).getUploadStatus() != 1){
                uploadImgBeans.get(i).setUploadStatus(2); // 上传失败
            }
            for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {
                // Items are matched by localPath and only the first match is updated. A 1001 batch
                // holds the very objects of uploadImgBeanArrayList, so the other fields written by
                // the callbacks also reach the grid.
                if(uploadImgBeans.get(i).getLocalPath().equals(uploadImgBeanArrayList.get(j).getLocalPath())){
                    uploadImgBeanArrayList.get(j).setUploadStatus(uploadImgBeans.get(i).getUploadStatus());
                    uploadImgBeanArrayList.get(j).setRangePath(uploadImgBeans.get(i).getRangePath());
                    break;
                }
            }
        }
        // adapter.update touches views, so it runs directly on the main thread and is posted to
        // this view from any other thread.
        if(Looper.myLooper() == Looper.getMainLooper()){
            adapter.update(uploadImgBeanArrayList);
        }else{
            CommonSelectAssociationImgView.this.post(() -> {
                adapter.update(uploadImgBeanArrayList);
            });
        }

    }

    public ArrayList<UploadImgBean> getUploadImgBeanArrayList() {
        // Returns the field itself, so the caller sees later status changes, and changes it makes
        // show on the next refresh.
        return uploadImgBeanArrayList;
    }

    public void setUploadImgBeanArrayList(ArrayList<UploadImgBean> uploadImgBeanArrayList) {
        // Replaces the reference, so the adapter listener, the handler and the result merge use
        // the new list from here on; an empty list is stored but neither shows the grid nor
        // refreshes the adapter.
        this.uploadImgBeanArrayList = uploadImgBeanArrayList;
        if(uploadImgBeanArrayList.size() > 0){
            setPicVisible(true);
            adapter.update(uploadImgBeanArrayList);
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIdentify(boolean identify){
        // Takes effect for photos that reach parsingUpload after this call.
        this.identify = identify;
    }

    /**
     * @param sortShow 是否排序展示数据
     */
    public void setSortShow(boolean sortShow){
        this.sortShow = sortShow;
    }

    /**
     * Together with status "6" or "8", decides the dialog label, the picker mode and the shooting
     * mode.
     */
    private boolean isReport = false;
    /**
     * 选择图片/拍摄相片
     */
    public void getpng() {
        // 弹出选择相机相册弹框
        CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(mContext);
        // The same test as in toRealSelectPic and the shooting launch, so the label matches what
        // the picker and camera offer.
        if ("6".equals(status) || "8".equals(status) || isReport) {
            dialog.setTopButtonText("选择图片/视频");
        }else{
            dialog.setTopButtonText("选择图片");
        }
        dialog.setCenterButtonText("拍摄");
        dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                dealSelect(dialog);
            }

            @Override
            public void doTake() {
                // Only camera and audio are requested here; the code 116 matches the jumpType
                // branch in onActivityResult, which holds the same launch.
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                String[] permissionNames = {"存储", "相机", "录音"};

                int permissionsCode = 116;
                if (CommonCheckPermissionActivity.checkPermissions(mContext, permissions, permissionNames,
                        permissionsCode, "相机/录音权限申请说明\n便于您访问相册图片或拍摄照片，需要手机相机权限")) {
                    if ("6".equals(status) || "8".equals(status) || isReport) { // 拍摄视频；
                        CommonShootingActivity.show(mContext, 0, shootRequstCode);
                    }else{
                        CommonShootingActivity.show(mContext, 1, shootRequstCode);
                    }
                }
                // The dialog is dismissed whether or not the permission check passed.
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void dealSelect(CommonSelectCameraOrPhotoDialog dialog) {
        // The count is checked before any permission work; when no slot is left the method returns
        // before dismiss, leaving the dialog open under the toast.
        toSelectPic();
        int num = uploadImgBeanArrayList.size();
        int size = png - num;
        if (size < 1) {
            Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
            return;
        }

        int permissionsCode = Constants.PERMISSION_STORAGE_CODE;
        // Only WRITE_EXTERNAL_STORAGE is checked; without it MmtUtil asks with
        // PERMISSION_STORAGE_CODE and the picker is not opened from here.
        if (CommonCheckPermissionActivity.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            toRealSelectPic(size);
        } else {
            MmtUtil.checkPermissions(mContext, permissionsCode);
        }
        dialog.dismiss();
    }


    public void toRealSelectPic(int size){
        // size is the number of free slots worked out by the caller; selectRequstCode routes the
        // picker's result back into the first branch of onActivityResult.
        if ("6".equals(status) || "8".equals(status) || isReport) { // 图片和视频选择
            CommonPickerActivity.show(mContext, selectRequstCode, size, 0, 101);
        }else{
            CommonPickerActivity.show(mContext, selectRequstCode, size, 0, 100);
        }
    }

    /**
     * 获取视频的缩略视频bitmap
     */
    public Bitmap getVideoThumbnail(String uriString) {
        // Returns a frame chosen by MediaMetadataRetriever at its default time, or null when the
        // source cannot be read; the retriever is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uriString);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    private void setPicVisible(boolean isVisible) {
        // true shows the grid and hides the select button, false the reverse; both calls in this
        // view pass true.
        if (isVisible) {
            llSelectpic.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llSelectpic.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void setCurrentAddress(String currentAdress, String currentAddressDetail) {
        // The stored values are read when a photo comes back from the shooting activity, so they
        // must be set before that result arrives; empty input is kept as "#", the marker toUpload
        // also uses.
        if(TextUtils.isEmpty(currentAdress)){
            this.currentAdress = "#";
        }else{
            this.currentAdress = currentAdress;
        }

        if(TextUtils.isEmpty(currentAddressDetail)){
            this.currentAddressDetail = "#";
        }else{
            this.currentAddressDetail = currentAddressDetail;
        }
    }
}
