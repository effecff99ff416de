/*
 * Compound view that lets the user pick or shoot images and videos, shows them in a draggable
 * grid, and uploads each one while tracking a status per entry. Entries arrive through
 * onActivityResult, which the host must forward. They are appended to uploadImgBeanArrayList with
 * status 0, and a 1001 message to mHandler sends every status-0 entry as one batch, while a 1002
 * message resends a single entry chosen in the adapter. Images are compressed, can be tagged with
 * EXIF time and a reverse-geocoded place, and go through OSSUploadUtil. Videos first send a
 * thumbnail through OSSUploadUtil and then the file through VodUploadVideoManager, and videos at
 * or above the size threshold are queued in videoList and sent one at a time. Upload callbacks
 * report either straight to dealUploadResult or through batchCounter, and dealUploadResult copies
 * the results back into the shared list and refreshes the adapter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.valvator.commonlibrary.adapter.CommonUploadProgressAdapter;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.SynEpVideo;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OSSUploadUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.VodUploadVideoManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public class CommonUploadProgressView extends LinearLayout {

    private Context mContext;
    private RecyclerView recyclerView;
    private ImageView addImageView, sortImageView;
    private CommonUploadProgressAdapter adapter;
    private LinearLayout sortLinearLayout;
    /**
     * Maximum number of entries the view accepts; the free slots offered to the picker are png
     * minus the current list size.
     */
    private int png = 9;
    /**
     * Column count of the GridLayoutManager built in initView; it has to be set before initView
     * runs.
     */
    private int spanCount = 3;
    /**
     * Compared against "6", "8" and "21", together with isReport, to choose the dialog text, the
     * shooting mode and the picker type. It is also handed to each VodUploadVideoManager.
     */
    private String status = "";
    private boolean sortShow = false;
    private RelativeLayout selectImgRelativeLayout;
    private ArrayList<String> selectPicList = new ArrayList<>();
    private List<UploadImgBean> uploadImgBeanArrayList = new ArrayList<>();
    /**
     * Size threshold in megabytes: 30 * 1024 * 1024 = 31,457,280 bytes. Videos smaller than this
     * upload at once, and larger ones are queued in videoList.
     */
    private int defaultCompress = 30;
    /**
     * "#" is the placeholder this class writes into address, detail and time fields that have no
     * value. Shot photos copy these two fields.
     */
    private String currentAdress = "#", currentAddressDetail = "#";
    /**
     * Counts finished uploads per batch list for the multi-file path. countFinished returns true
     * when the batch passed to it is complete.
     */
    private final UploadBatchCounter batchCounter = new UploadBatchCounter();
    /**
     * Paths of picked videos that had no compressPath, meaning the file is the user's own. Large
     * videos whose local path is in this set are not deleted after upload. The list is
     * synchronized because upload callbacks may touch it off the main thread.
     */
    private final List<String> originalVideoPaths = Collections.synchronizedList(new ArrayList<>());
    /**
     * When true and an image has no stored time, parsingUpload reads EXIF time and GPS data and
     * reverse-geocodes the location before uploading.
     */
    private boolean identify = false;
    /**
     * Queue of large videos. Entries are never removed; their isUpload flag marks which ones have
     * been started, so the next unstarted one can be found by scanning from the front.
     */
    private List<SynEpVideo> videoList = new ArrayList<>();
    private OnImageListeners onImageListeners;
    /**
     * Request codes that onActivityResult dispatches on by equality, tested in the order select,
     * shoot, delete. They must differ from each other and from Constants.PERMISSION_REQUEST_CODE.
     */
    private int delectRequstCode = 907;
    private int selectRequstCode = 120;
    private int shootRequstCode = 121;
    /**
     * Passed straight to the adapter. width is also used as both the width and height of the add
     * button, so the default 0 gives that button no size unless a constructor sets it.
     */
    private int divide = 0;
    private int width = 0;
    private boolean isReport = false;
    /**
     * Each constructor assigns its fields before initView, because initView and initData read
     * width, spanCount, png, divide and the delete request code once, when the layout and adapter
     * are built.
     */
    public CommonUploadProgressView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public CommonUploadProgressView(Context context, int png) {
        super(context);
        this.mContext = context;
        this.png = png;

        initView();
    }

    public CommonUploadProgressView(Context context, int png, int spancount, int divide, int with) {
        super(context);
        this.mContext = context;
        this.png = png;
        this.spanCount = spancount;
        this.divide = divide;
        this.width = with;

        initView();
    }

    /**
     * This variant lets a host that holds several of these views give each one its own request
     * codes, so onActivityResult calls can be told apart.
     */
    public CommonUploadProgressView(Context context, int png, int spancount, int divide, int with,int delectRequstCode,int selectRequstCode,int shootRequstCode) {
        super(context);
        this.mContext = context;
        this.png = png;
        this.spanCount = spancount;
        this.divide = divide;
        this.width = with;
        this.delectRequstCode = delectRequstCode;
        this.selectRequstCode = selectRequstCode;
        this.shootRequstCode = shootRequstCode;

        initView();
    }

    /**
     * isReport counts the same as status "6", "8" or "21" when choosing the picker type, the
     * dialog text and the shooting mode.
     */
    public void setIsReport(boolean ret)
    {
        this.isReport = ret;
    }


    /**
     * The layout is inflated without a parent and added as a child at the end, after the adapter
     * and OSS client are set up, so clicks can't reach a half-built view.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_upload_progress_view, null);
        recyclerView = view.findViewById(R.id.rv_selected_image);
        addImageView = view.findViewById(R.id.iv_add_image);
        sortImageView = view.findViewById(R.id.iv_sort_close);
        sortLinearLayout = view.findViewById(R.id.ll_sort);
        selectImgRelativeLayout = view.findViewById(R.id.rl_selected_image);
        RelativeLayout.LayoutParams lp;
        // With the default width of 0, this makes the add button zero by zero.
        lp = new RelativeLayout.LayoutParams(width, width);
        addImageView.setLayoutParams(lp);
        // Vertical grid with spanCount columns. The adapter draws the cells, including anything
        // beyond the list's own entries.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false));
        // The close icon only hides the sort bar. sortShow stays unchanged, so setPicVisible can
        // show the bar again.
        sortImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sortLinearLayout.setVisibility(GONE);
            }
        });
        initData();
        initOSS();
        addView(view);
    }

    /**
     * Builds the STS token from the values held in PreferencesManager at construction time and
     * initialises OSSUploadUtil with it. Every later upload in this view relies on that setup.
     */
    private void initOSS(){
        OSSUploadUtil.StsToken stsToken = new OSSUploadUtil.StsToken(
                PreferencesManager.getInstance().getOssSecurityToken(),
                PreferencesManager.getInstance().getOssAccessKeyId(),
                PreferencesManager.getInstance().getOssAccessKeySecret()
        );
        OSSUploadUtil.initOSS(mContext, stsToken);
    }

    /**
     * Builds the adapter once, with the shared list object, the delete request code, the limit,
     * the sizes and the status flag as it stands at that moment. Later calls only refresh the
     * existing adapter.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new CommonUploadProgressAdapter(mContext, uploadImgBeanArrayList, delectRequstCode,png, divide, width,"6".equals(status));
            adapter.setOnPublishPicListener(new CommonUploadProgressAdapter.OnPublishPicListener() {
                @Override
                public void upload(UploadImgBean obj) {
                    for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                        if (obj.getShowPath().equals(uploadImgBeanArrayList.get(i).getShowPath())) {
                            uploadImgBeanArrayList.get(i).setUploadStatus(3);
                        }
                    }
                    adapter.update(uploadImgBeanArrayList);
                    Message mes = new Message();
                    mes.what = 1002;
                    mes.obj = obj;
                    mHandler.sendMessage(mes);
                }

                @Override
                public void uploadImg() {
                    getpng();
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.update(uploadImgBeanArrayList);
        }
        // OnMultiClickListener is used here rather than a plain listener, which guards the add
        // button against repeated taps opening several dialogs.
        addImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                getpng();
            }
        });
    }

    /**
     * Rebuilds selectPicList from the local paths of the current entries, in list order.
     */
    public void toSelectPic() {
        selectPicList.clear();
        for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {
            selectPicList.add(uploadImgBeanArrayList.get(j).getLocalPath());
        }
    }

    /**
     * The host Activity must forward its results here. Each branch appends or removes entries and
     * then posts to mHandler, or starts the picker or camera once a permission has been granted.
     */
    public void onActivityResult(int requestCode, int result, Intent data) {
        if (requestCode == selectRequstCode) {
            if (data == null) {
                return;
            }

            // Picker results arrive as a Media list under "select_result". An empty or missing
            // list adds nothing and posts no upload message.
            ArrayList<Media> medias = data.getParcelableArrayListExtra("select_result");
            if (null != medias && medias.size() > 0) {
                for (Media media : medias) {
                    UploadImgBean uploadImgBean = new UploadImgBean();
                    String path = media.path;
                    // mediaType 3 is handled as video. A compressed copy is preferred when the
                    // picker produced one, and only uncompressed originals are recorded in
                    // originalVideoPaths so they are never deleted.
                    if (media.mediaType == 3) {
                        //视频
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            path = media.compressPath;
                        } else {
                            originalVideoPaths.add(path);
                        }
                        String videoThumbnailPath = FileUtil.getVideoThumbnailPath(path);
                        uploadImgBean.setVideoThumbnailLocalPath(videoThumbnailPath);
                        // Only picked videos get a size, and that size decides the upload path in
                        // mHandler. Shot videos leave it unset.
                        uploadImgBean.setVideoSize(media.size);
                        uploadImgBean.setShowPath(path);
                        uploadImgBean.setFileType(1);
                    } else {
                        //图片
                        uploadImgBean.setFileType(0);
                        uploadImgBean.setShowPath(path);
                    }
                    // localPath and showPath are the same here. dealUploadResult later matches
                    // results by localPath, and the single-entry resend matches by showPath.
                    uploadImgBean.setLocalPath(path);
                    uploadImgBean.setUploadStatus(0);
                    uploadImgBeanArrayList.add(uploadImgBean);
                }
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            }
        } else if (requestCode == shootRequstCode && result == 20200817) {
            String path = data.getStringExtra("select_path");
            if (path.contains(".mp4")) {
                //视频
                String videoThumbnailPath = FileUtil.getVideoThumbnailPath(path);
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setVideoThumbnailLocalPath(videoThumbnailPath);
                uploadImgBean.setShowPath(path);
                uploadImgBean.setFileType(1);
                uploadImgBean.setLocalPath(path);
                uploadImgBean.setUploadStatus(0);
                uploadImgBeanArrayList.add(uploadImgBean);
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            } else {
                //图片
                UploadImgBean uploadImgBean = new UploadImgBean();
                uploadImgBean.setLocalPath(path);
                uploadImgBean.setShowPath(path);
                uploadImgBean.setAddress(currentAdress);
                uploadImgBean.setAddressDetail(currentAddressDetail);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                long time = System.currentTimeMillis();
                Date date = new Date(time);
                uploadImgBean.setTime(formatter.format(date));
                uploadImgBean.setUploadStatus(0);
                uploadImgBeanArrayList.add(uploadImgBean);
                adapter.update(uploadImgBeanArrayList);
                Message msg = new Message();
                msg.what = 1001;
                mHandler.sendMessage(msg);
            }
        }else if(requestCode == delectRequstCode && result == 20200907){
            int res = data.getIntExtra("select_result",-1);
            int size = uploadImgBeanArrayList.size();
            if (res >=0 && res < size)
            {
                uploadImgBeanArrayList.remove(res);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == Constants.PERMISSION_REQUEST_CODE && result == Constants.PERMISSION_RESULT_CODE) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("jumpType", 0);
            if (type == 115) {
                toSelectPic();
                int listSize = uploadImgBeanArrayList.size();
                // Free slots: with png 9 and 7 entries, remainder is 2 and the picker allows two
                // more. With 9 entries it is 0, so a toast is shown and nothing opens.
                int remainder = this.png - listSize;
                if (remainder < 1) {
                    Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }

                toRealSelectPic(remainder);
            } else if (type == 116) {
                // The status set "6", "8", "21" or isReport chooses shooting mode 0, and
                // everything else chooses mode 1. The same test appears in getpng.
                if ("6".equals(status) || "8".equals(status) || isReport || "21".equals(status)) {
                    CommonShootingActivity.show(mContext, 0, shootRequstCode);
                } else {
                    CommonShootingActivity.show(mContext, 1, shootRequstCode);
                }
            }
        }
    }

    /**
     * Handler created with no explicit Looper, so it is bound to the looper of the thread that
     * builds the view. Upload work for messages 1001 and 1002 starts on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fresh list for each message. It becomes the batch that all callbacks from this
            // message index into by position and report to batchCounter, so it must not be changed
            // after the loops below.
            ArrayList<UploadImgBean> uploadImgBeans = new ArrayList<>();
            boolean isSingle = false;
            if (msg.what == 1001) {
                // Batch completions are counted per batch in batchCounter. The batch result is
                // applied once that count equals the batch size.
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    if (uploadImgBeanArrayList.get(i).getUploadStatus() == 0) {
                        uploadImgBeans.add(uploadImgBeanArrayList.get(i));
                    }
                }
                // After collecting the entries, every status-0 entry is moved to 3. A later 1001
                // message therefore only picks up entries added since then, not ones already sent.
                for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                    if (uploadImgBean.getUploadStatus() == 0) {
                        uploadImgBean.setUploadStatus(3);
                    }
                }
                adapter.update(uploadImgBeanArrayList);
                // Dragging is enabled only once entries exist. attachToRecyclerView ignores a
                // repeat attach to the same RecyclerView.
                mItemTouchHelper.attachToRecyclerView(recyclerView);
            } else if (msg.what == 1002) {
                UploadImgBean uploadImgBean = (UploadImgBean) msg.obj;
                uploadImgBeans.add(uploadImgBean);
                isSingle = true;
            }
            // Switches from the bare add button to the grid, and shows the sort bar when enabled.
            setPicVisible(true);
            if (uploadImgBeans.size() > 0) {
                for (int i = 0; i < uploadImgBeans.size(); i++) {
                    UploadImgBean uploadImgBean = uploadImgBeans.get(i);
                    //将要上传的文件本地路径
                    String localPath = uploadImgBean.getLocalPath();
                    File newFile = new File(localPath);
                    // A missing file still counts toward the batch, so the batch can complete and
                    // the entry is marked 2.
                    if (!newFile.exists()) {
                        countFailed(isSingle, uploadImgBeans);
                        continue;
                    }
                    if (uploadImgBean.getFileType() == 0) {
                        // i is the entry's index in uploadImgBeans. Every callback down the chain
                        // writes its results through uploadImgBeans.get(position).
                        compressLuban(isSingle, i, uploadImgBean, uploadImgBeans);
                    } else if (uploadImgBean.getFileType() == 1) {
                        //视频
                        if (uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024) {
                            toUploadVideoThumbnail(isSingle, i, newFile, uploadImgBean, uploadImgBeans);
                        } else {
                            SynEpVideo synEpVideo = new SynEpVideo();
                            synEpVideo.setFile(newFile);
                            synEpVideo.setPosition(i);
                            synEpVideo.setSingle(isSingle);
                            synEpVideo.setUploadImgBean(uploadImgBean);
                            synEpVideo.setUploadImgBeans(uploadImgBeans);
                            videoList.add(synEpVideo);
                        }
                    }
                }
                // Only the first unstarted queued video is started here. startNextVideo starts the
                // rest one by one as each large video finishes or fails.
                if (videoList.size() > 0) {
                    for (int k = 0; k < videoList.size(); k++) {
                        if (!videoList.get(k).isUpload()) {
                            SynEpVideo synEpVideo = videoList.get(k);
                            dealVideo(k, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                            break;
                        }
                    }
                }
            }
        }
    };
    /**
     * Drag-to-reorder support for the grid, attached once entries exist.
     */
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {//可以拖拽
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags, swipeFlags;
            // Drag works in all four directions. Swipe is allowed to the right only, and onSwiped
            // just redraws, so a swiped cell returns and no entry is removed.
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            if (sortLinearLayout.isShown()) {
                sortShow = false;
                sortLinearLayout.setVisibility(GONE);
            }
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A position equal to the list size lies past the last list entry, so dragging from or
            // onto it moves nothing. It still returns true.
            if (fromPosition == uploadImgBeanArrayList.size()) {
                return true;
            } else if (toPosition == uploadImgBeanArrayList.size()) {
                return true;
            }else {
                // Moves the entry by swapping with each neighbour along the way. For example, from
                // 0 to 2 swaps (0,1) and then (1,2), so the order A,B,C becomes B,C,A. The bounds
                // checks skip any swap that would reach past the list.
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
                // notifyItemMoved animates the move. The full refresh happens in clearView when
                // the drag ends.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            adapter.notifyDataSetChanged();
        }

        // The cast fails for any holder that is not an ItemTouchHelperViewHolder. The catch keeps
        // the drag from crashing, but then no refresh is done for that holder.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            try {
                CommonUploadProgressAdapter.ItemTouchHelperViewHolder itemViewHolder = (CommonUploadProgressAdapter.ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemClear();
                adapter.notifyDataSetChanged();
            }catch (Exception ca)
            {
                ca.printStackTrace();
            }
            super.clearView(recyclerView, viewHolder);
        }

        // Tells the holder it was picked up, for any state other than idle. The release is handled
        // in clearView.
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                CommonUploadProgressAdapter.ItemTouchHelperViewHolder itemViewHolder = (CommonUploadProgressAdapter.ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    });

    /**
     * 压缩
     *
     * @param finalIsSingle    是否单独上传
     * @param uploadImgBeans
     */
    private void compressLuban(boolean finalIsSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        String newPath = uploadImgBean.getLocalPath();
        File newFile = new File(newPath);
        FileUtil.compress(newFile, mContext, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                File finalNewFile = file;
                parsingUpload(finalIsSingle, position, uploadImgBean, uploadImgBeans, finalNewFile);
            }

            @Override
            public void onError(Throwable e) {
                File finalNewFile = FileUtil.compress(newFile, mContext);
                parsingUpload(finalIsSingle, position, uploadImgBean, uploadImgBeans, finalNewFile);
            }
        });
    }

    /**
     * EXIF parsing runs only when identify is on and the entry has no stored time. Any other
     * entry, such as a shot photo, is uploaded with its stored address, detail and time.
     */
    private void parsingUpload(boolean finalIsSingle, int position, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans, File finalNewFile) {
        String newPath = uploadImgBean.getLocalPath();
        try {
            // 识别经纬度
            if (TextUtils.isEmpty(uploadImgBean.getTime()) && identify) {
                // EXIF is read from the original local path, not from the compressed file that is
                // uploaded.
                ExifInterface exifInterface = new ExifInterface(newPath);

                String GPSLatitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String GPSLongitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String GPSLatitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String GPSLongitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                String FNumber = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
                String ExposureTime = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);

                //有此2项数据就有拍摄时间
                String time = null;
                // The time is read only when at least one of F-number or exposure time is present.
                // If both are missing, the upload gets a null time even when TAG_DATETIME exists.
                if (!(TextUtils.isEmpty(FNumber) && TextUtils.isEmpty(ExposureTime))) {
                    // 拍摄时间
                    time = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                }
                if (!TextUtils.isEmpty(GPSLatitude) && !TextUtils.isEmpty(GPSLongitude)) {
                    String time1 = time;
                    // dms2Dbl returns 999 on a parse failure, and anything above 180 is reset to 0
                    // before the hemisphere sign is applied.
                    double latitude = dms2Dbl(GPSLatitude);
                    if (latitude > 180d) {
                        latitude = 0d;
                    }
                    double longitude = dms2Dbl(GPSLongitude);
                    if (longitude > 180d) {
                        longitude = 0d;
                    }
                    if ("S".equalsIgnoreCase(GPSLatitudeRef)) {
                        latitude = -latitude;
                    }
                    if ("W".equalsIgnoreCase(GPSLongitudeRef)) {
                        longitude = -longitude;
                    }

                    // 拍摄地坐标
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(new LatLng(latitude, longitude));
                    LatLng photoLL = converter.convert();

                    // The upload waits for the asynchronous reverse geocode. The GeoCoder is
                    // destroyed in its own callback, and both the result and no-result branches go
                    // on to upload with the EXIF time.
                    GeoCoder geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            geoCoder.destroy();
                            if (reverseGeoCodeResult != null && reverseGeoCodeResult.getAddressDetail() != null) {
                                // The short address joins province, city and district with no
                                // separator. The full address string becomes the detail.
                                String address = reverseGeoCodeResult.getAddressDetail().province
                                        + reverseGeoCodeResult.getAddressDetail().city
                                        + reverseGeoCodeResult.getAddressDetail().district;
                                String addr = reverseGeoCodeResult.getAddress();

                                toUpload(finalIsSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, address, addr, time1);
                            } else {
                                toUpload(finalIsSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, time1);
                            }
                        }
                    });
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(photoLL));
                } else {
                    toUpload(finalIsSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, time);
                }
            } else {
                toUpload(finalIsSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, uploadImgBean.getAddress(), uploadImgBean.getAddressDetail(),
                        uploadImgBean.getTime());
            }
        } catch (IOException e) {
            e.printStackTrace();
            toUpload(finalIsSingle, position, finalNewFile, uploadImgBean, uploadImgBeans, null, null, null);
        }
    }


    /**
     * Converts an EXIF "deg/den,min/den,sec/den" string to decimal degrees. For example,
     * "30/1,15/1,3600/100" gives 30 + 15/60 + 36/3600 = 30.26. Any part that won't parse leaves
     * 999, or the partial sum built so far.
     */
    private double dms2Dbl(String dms) {
        double reVal = 999d;
        try {
            String[] dmsArr = dms.split(",", 3);
            String[] s = dmsArr[0].split("/", 2);
            reVal = new Double(s[0]) / new Double(s[1]);
            s = dmsArr[1].split("/", 2);
            reVal += (new Double(s[0]) / new Double(s[1])) / (double) 60;
            s = dmsArr[2].split("/", 2);
            reVal += (new Double(s[0]) / new Double(s[1])) / (double) 3600;
        } catch (Exception ignore) {
        }
        return reVal;
    }

    /**
     * 压缩处理完成后，逐个上传。
     *
     * @param index
     * @param finalIsSingle  是否单独上传
     * @param uploadImgBeans
     */
    private void dealVideo(int index, boolean finalIsSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        videoList.get(index).setUpload(true);
        toUploadVideoThumbnail(finalIsSingle, position, newFile, uploadImgBean, uploadImgBeans);
    }

    // 大视频处理完后再上传队列中的下一个
    private void startNextVideo(UploadImgBean uploadImgBean) {
        if (uploadImgBean.getVideoSize() < defaultCompress * 1024 * 1024) {
            return;
        }
        mHandler.post(() -> {
            for (int i = 0; i < videoList.size(); i++) {
                if (!videoList.get(i).isUpload()) {
                    SynEpVideo synEpVideo = videoList.get(i);
                    dealVideo(i, synEpVideo.isSingle(), synEpVideo.getPosition(), synEpVideo.getFile(), synEpVideo.getUploadImgBean(), synEpVideo.getUploadImgBeans());
                    break;
                }
            }
        });
    }

    /**
     * Uploads the thumbnail to "user/info" first, and only after it succeeds uploads the video
     * through toUpload with no address, detail or time. A missing thumbnail file counts as a
     * failure and moves the video queue on.
     */
    private void toUploadVideoThumbnail(boolean finalIsSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans) {
        //视频缩略图
        String thumbnailLocalPath = uploadImgBean.getVideoThumbnailLocalPath();
        File thumbnailFile = new File(thumbnailLocalPath);
        if (!thumbnailFile.exists()) {
            countFailed(finalIsSingle, uploadImgBeans);
            startNextVideo(uploadImgBean);
            return;
        }
        String thumbnailObjectKey = OSSUploadUtil.generateUniqueObjectKey(thumbnailFile.getName());
        OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                "user/info",
                thumbnailObjectKey,
                thumbnailFile.getAbsolutePath(),
                new OSSUploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String cloudPath) {
                        // The thumbnail URL is stored on the batch entry at this position. The
                        // master list only gets status and rangePath copied back in
                        // dealUploadResult.
                        uploadImgBeans.get(position).setVideoThumbnailRangePath(cloudPath);
                        toUpload(finalIsSingle, position, newFile, uploadImgBean, uploadImgBeans, null, null, null);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A thumbnail failure ends this entry: it is counted as finished, the next
                        // queued video is started, and the error is toasted.
                        if (finalIsSingle) {
                            dealUploadResult(uploadImgBeans);
                        } else {
                            if (batchCounter.countFinished(uploadImgBeans)) {
                                dealUploadResult(uploadImgBeans);
                            }
                        }
                        startNextVideo(uploadImgBean);
                        // Toasts must be shown on the main thread, so callbacks running elsewhere
                        // post the toast to this view.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            MessageUtil.showToast(error);
                        } else {
                            post(() -> MessageUtil.showToast(error));
                        }
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                }
        );
        OSSUploadUtil.uploadFile(config);
    }

    /**
     * Images go to OSSUploadUtil under "user/info" with a unique key, and anything else goes to
     * VodUploadVideoManager. Both paths fill the batch entry at position, mark it 1 on success,
     * and report completion either straight away for a single entry or through batchCounter.
     */
    private void toUpload(boolean finalIsSingle, int position, File newFile, UploadImgBean uploadImgBean, ArrayList<UploadImgBean> uploadImgBeans, String address, String addressDetail, String time) {
        if (uploadImgBean.getFileType() == 0) {
            String objectKey = OSSUploadUtil.generateUniqueObjectKey(newFile.getName());
            OSSUploadUtil.UploadConfig config = new OSSUploadUtil.UploadConfig(
                    "user/info",
                    objectKey,
                    newFile.getAbsolutePath(),
                    new OSSUploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String cloudPath) {
                            uploadImgBeans.get(position).setUploadStatus(1);
                            uploadImgBeans.get(position).setRangePath(cloudPath);
                            // The picture prefix is everything before the last slash. For example,
                            // "a/b/c.jpg" gives "a/b". A URL with no slash, or whose only slash is
                            // at index 0, gets no prefix.
                            int lastSlash = cloudPath.lastIndexOf('/');
                            if(lastSlash > 0) {
                                String prefix = cloudPath.substring(0, lastSlash );
                                uploadImgBeans.get(position).setPicPrefix(prefix);
                            }
                            uploadImgBeans.get(position).setCurrentPath(cloudPath);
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
                            // Colons become dashes and everything from the first space is dropped,
                            // so an EXIF value like "yyyy:MM:dd HH:mm:ss" is stored as
                            // "yyyy-MM-dd". An empty time is stored as "#".
                            if (TextUtils.isEmpty(time)) {
                                uploadImgBeans.get(position).setTime("#");
                            } else {
                                String replace = time.replaceAll(":", "-");
                                if (replace.contains(" ")) {
                                    String replace1 = replace.substring(0, replace.indexOf(" "));
                                    uploadImgBeans.get(position).setTime(replace1);
                                } else {
                                    uploadImgBeans.get(position).setTime(replace);
                                }
                            }
                            // onUploadComplete fires only on a success path. For a batch, it fires
                            // only from the callback that completes the batch, and only if that
                            // callback is a success.
                            if (finalIsSingle) {
                                dealUploadResult(uploadImgBeans);
                                if(null != onImageListeners){
                                    onImageListeners.onUploadComplete();
                                }

                            } else {
                                if (batchCounter.countFinished(uploadImgBeans)) {
                                    dealUploadResult(uploadImgBeans);
                                    if(null != onImageListeners){
                                        onImageListeners.onUploadComplete();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            if (finalIsSingle) {
                                dealUploadResult(uploadImgBeans);
                            } else {
                                if (batchCounter.countFinished(uploadImgBeans)) {
                                    dealUploadResult(uploadImgBeans);
                                }
                            }
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                MessageUtil.showToast(error);
                            } else {
                                post(() -> MessageUtil.showToast(error));
                            }
                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    }
            );
            OSSUploadUtil.uploadFile(config);
        } else {
            // A new manager is made for each video and takes the current status. Its upload token
            // is refreshed on demand through onTokenExpired.
            VodUploadVideoManager vodUploadVideoManager = new VodUploadVideoManager(mContext,status);
            vodUploadVideoManager.setUploadCallback(new VodUploadVideoManager.UploadCallback() {
                @Override
                public void onUploadSucceed(String id, String vid) {
                    uploadImgBeans.get(position).setUploadStatus(1);
                    uploadImgBeans.get(position).setVid(vid);//videoId
                    String currentPath = uploadImgBeans.get(position).getCurrentPath();
                    if (TextUtils.isEmpty(currentPath)) {
                        currentPath = "#";
                    }
                    // Stores the video id and the current path joined by "$". For example, vid
                    // "v1" with an empty current path gives "v1$#".
                    uploadImgBeans.get(position).setCurrentPath(vid + "$" + currentPath);    //imgUrl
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
                    if (TextUtils.isEmpty(time)) {
                        uploadImgBeans.get(position).setTime("#");
                    } else {
                        String replace = time.replaceAll(":", "-");
                        if (replace.contains(" ")) {
                            String replace1 = replace.substring(0, replace.indexOf(" "));
                            uploadImgBeans.get(position).setTime(replace1);
                        } else {
                            uploadImgBeans.get(position).setTime(replace);
                        }
                    }
                    //删除压缩文件
                    if (uploadImgBean.getVideoSize() >= defaultCompress * 1024 * 1024 && !originalVideoPaths.contains(uploadImgBean.getLocalPath())) {
                        if (newFile.exists()) {
                            newFile.delete();
                        }
                    }
                    if (finalIsSingle) {
                        dealUploadResult(uploadImgBeans);
                        if(null != onImageListeners){
                            onImageListeners.onUploadComplete();
                        }

                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                            if(null != onImageListeners){
                                onImageListeners.onUploadComplete();
                            }
                        }

                    }
                    // Starts the next queued large video only after this one's result has been
                    // recorded.
                    startNextVideo(uploadImgBean);
                }

                @Override
                public void onUploadFailed(String id, String code, String error) {
                    if (finalIsSingle) {
                        dealUploadResult(uploadImgBeans);
                    } else {
                        if (batchCounter.countFinished(uploadImgBeans)) {
                            dealUploadResult(uploadImgBeans);
                        }
                    }
                    startNextVideo(uploadImgBean);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        MessageUtil.showToast(error);
                    } else {
                        post(() -> MessageUtil.showToast(error));
                    }
                }

                @Override
                public void onUploadProgress(String id, int uploadedSize, long uploadSize, long totalSize) {

                }

                @Override
                public void onUploadStarted(String id) {

                }

                @Override
                public void onUploadWaiting(String id, int count) {

                }

                // Lets the manager fetch a new upload token when the current one expires during
                // this upload.
                @Override
                public void onTokenExpired() {
                    vodUploadVideoManager.refreshUploadToken();
                }
            });
            vodUploadVideoManager.uploadFile(newFile.getAbsolutePath());
        }
    }

    /**
     * Marks every batch entry that is not 1 as 2. It then copies status and rangePath to the first
     * master entry with the same localPath. Other fields, such as time and address, are set on the
     * batch entry objects themselves.
     */
    private void dealUploadResult(ArrayList<UploadImgBean> uploadImgBeans) {
        for (int i = 0; i < uploadImgBeans.size(); i++) {
            if (uploadImgBeans.get(i).getUploadStatus() != 1) {
                uploadImgBeans.get(i).setUploadStatus(2);
            }
            for (int j = 0; j < uploadImgBeanArrayList.size(); j++) {
                // Entries taken from the master list are the same objects, so this copy matters
                // mostly when two entries share a localPath, in which case only the first match is
                // updated.
                if (uploadImgBeans.get(i).getLocalPath().equals(uploadImgBeanArrayList.get(j).getLocalPath())) {
                    uploadImgBeanArrayList.get(j).setUploadStatus(uploadImgBeans.get(i).getUploadStatus());
                    uploadImgBeanArrayList.get(j).setRangePath(uploadImgBeans.get(i).getRangePath());
                    break;
                }
            }
        }
        // The adapter may only be touched on the main thread, so a call from another thread posts
        // the update to this view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter.update(uploadImgBeanArrayList);
        } else {
            post(() -> adapter.update(uploadImgBeanArrayList));
        }
    }

    /**
     * A single entry finishes at once. A batch entry is counted, and the result is applied only
     * when the whole batch is done.
     */
    private void countFailed(boolean finalIsSingle, ArrayList<UploadImgBean> uploadImgBeans) {
        if (finalIsSingle || batchCounter.countFinished(uploadImgBeans)) {
            dealUploadResult(uploadImgBeans);
        }
    }

    /**
     * Returns the view's own list, not a copy, so callers see and can change the live upload
     * states.
     */
    public List<UploadImgBean> getUploadImgBeanArrayList() {
        return uploadImgBeanArrayList;
    }

    /**
     * The given list becomes the view's own list, so later additions, reorders and deletions
     * change it directly. The adapter is refreshed only when the list is non-empty, but dragging
     * is enabled in every case.
     */
    public void setUploadImgBeanArrayList(List<UploadImgBean> uploadImgBeans) {
        this.uploadImgBeanArrayList = uploadImgBeans;
        if (uploadImgBeans.size() > 0) {
            setPicVisible(true);
            adapter.update(uploadImgBeans);
        }
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Enables EXIF time and location reading for images that have no stored time.
     */
    public void setIdentify(boolean identify) {
        this.identify = identify;
    }

    /**
     * Lets the sort bar appear once there are at least two entries. The first drag clears it
     * again.
     */
    public void setSortShow(boolean sortShow) {
        this.sortShow = sortShow;
    }


    /**
     * Opens the choice dialog. Selecting checks the free slots, then storage permission, and opens
     * the picker. Shooting checks camera and audio permission and opens the shooting screen. If a
     * permission is missing, the action continues in onActivityResult with jumpType 115 or 116.
     */
    public void getpng() {
        CommonSelectCameraOrPhotoDialog commonSelectCameraOrPhotoDialog = new CommonSelectCameraOrPhotoDialog(mContext);
        if("6".equals(status) || "8".equals(status) || isReport || "21".equals(status))
        {
            commonSelectCameraOrPhotoDialog.setTopButtonText("选择图片/视频");
        }
        else {
            commonSelectCameraOrPhotoDialog.setTopButtonText("选择图片");
        }

        commonSelectCameraOrPhotoDialog.setCenterButtonText("拍摄");
        commonSelectCameraOrPhotoDialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
            @Override
            public void doSelect() {
                toSelectPic();
                int listSize = uploadImgBeanArrayList.size();
                int remainder = png - listSize;
                if (remainder < 1) {
                    Toast.makeText(mContext, "图片/视频已经超出最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When this returns false, nothing opens here. The action resumes only through the
                // permission result in onActivityResult.
                boolean hasPermissions = CommonCheckPermissionActivity.checkPermissions(mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new String[]{"读写手机存储"},
                        115, "存储空间权限申请说明\n便于您访问相册图片或视频，需要手机存储权限");
                if (hasPermissions) {
                     toRealSelectPic(remainder);
                }
                // The dialog closes whether or not the picker opened, including when permission is
                // still pending.
                commonSelectCameraOrPhotoDialog.dismiss();
            }

            @Override
            public void doTake() {
                boolean hasPermission = CommonCheckPermissionActivity.checkPermissions(mContext,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        new String[]{"相机", "录音"},
                        116, "相机/录音权限申请说明\n便于您拍摄图片或视频，需要手机相机、录音权限");
                if (hasPermission) {
                    if ("6".equals(status) || "8".equals(status) || isReport || "21".equals(status)) {
                        CommonShootingActivity.show(mContext, 0, shootRequstCode);
                    } else {
                        CommonShootingActivity.show(mContext, 1, shootRequstCode);
                    }
                }
                commonSelectCameraOrPhotoDialog.dismiss();
            }

            @Override
            public void doCancel() {
                commonSelectCameraOrPhotoDialog.dismiss();
            }
        });
        commonSelectCameraOrPhotoDialog.show();
    }


    /**
     * Opens the picker allowing at most num items. The final argument is 101 for the status set
     * "6", "8", "21" or isReport, and 100 otherwise, the same split used for the dialog text.
     */
    public void toRealSelectPic(int num){
        if ("6".equals(status) || "8".equals(status) || isReport || "21".equals(status)) {
            CommonPickerActivity.show(mContext, selectRequstCode, num, 0, 101);
        }
        else{
            CommonPickerActivity.show(mContext, selectRequstCode, num, 0,100);
        }
    }


    /**
     * Returns the frame MediaMetadataRetriever picks for the default time, or null if the path
     * can't be read. The retriever is released in every case.
     */
    public Bitmap getVideoThumbnail( String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(videoPath);//设置视频路径
            bitmap = retriever.getFrameAtTime(); //获取第一帧图片
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release(); //释放
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * true shows the grid and hides the add button, and false does the reverse. The sort bar
     * appears only when sortShow is set and there are at least two entries.
     */
    private void setPicVisible(boolean isVisible) {
        if (isVisible) {
            addImageView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            selectImgRelativeLayout.setVisibility(VISIBLE);
            if(sortShow && uploadImgBeanArrayList.size() > 1){
                sortLinearLayout.setVisibility(VISIBLE);
            }
        } else {
            addImageView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            selectImgRelativeLayout.setVisibility(GONE);
            if (sortLinearLayout.isShown()) {
                sortLinearLayout.setVisibility(GONE);
            }
        }
    }

    public void setOnImageListeners(OnImageListeners listeners) {
        onImageListeners = listeners;
    }

    /**
     * onUploadComplete is called after a successful single upload, or from the success callback
     * that completes a batch.
     */
    public interface OnImageListeners {
        void onUploadComplete();
        void onDelete();
    }
}
