/*
 * Lets the user pick images, videos or both from the device, grouped by folder, and returns the
 * selection to the caller through setResult. The static show methods pack the options into a
 * Bundle, and onCreate reads them, builds the grid and folder popup, and starts a loader whose
 * onData callback fills both. With isSupply set, choosing a video longer than MAX_DURATION opens a
 * trim panel: the seek bar sets mStartTime and mEndTime, startCrop runs the crop instance, and its
 * onComplete hands the trimmed file to compressVideo. compressVideo re-encodes that file with a
 * second crop instance and stores the output in the media's compressPath. The isCropping flag and
 * the shared path, outputPath, cropMedia and duration fields link these steps, and a new crop is
 * refused while one is running.
 */
package com.valvator.commonlibrary.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.MediaType;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonFolderAdapter;
import com.valvator.commonlibrary.adapter.CommonMediaGridAdapter;
import com.valvator.commonlibrary.adapter.CommonVideoTrimAdapter;
import com.valvator.commonlibrary.data.DataCallback;
import com.valvator.commonlibrary.data.Folder;
import com.valvator.commonlibrary.data.ImageLoader;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.VideoLoader;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.SizeChangedNotifier;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.MediaLoader;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.PhotoScrollbarHelper;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonHorizontalListView;
import com.valvator.commonlibrary.view.CommonSpacingDecoration;
import com.valvator.commonlibrary.view.CommonStyleScrollbar;
import com.valvator.commonlibrary.view.CommonVideoSeekBar;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Publish/PublishPickerActivity")
public class CommonPickerActivity extends BaseActivity implements DataCallback, View.OnClickListener, SizeChangedNotifier.Listener, CropCallback, CommonHorizontalListView.OnScrollCallBack {

    //压缩参数
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000};

    private CommonStyleScrollbar scrollbar;
    private CommonMediaGridAdapter gridAdapter;
    private CommonFolderAdapter mFolderAdapter;
    private ListPopupWindow mFolderPopupWindow;
    private Button category_btn;
    private Button done;
    private boolean isChat = false;
    private boolean isSupply = false;
    private CommonWaitingDialog mWaitingDialog;
    private Intent argsIntent;
    private RecyclerView recyclerView;
    private RelativeLayout toplayout;
    private int startCount;

    private LinearLayout llCrop;
    private RelativeLayout rlTop;
    private RelativeLayout rlBottom;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Shortest trim length, on the same scale as duration; initView turns it into the seek bar's
     * minimum gap in percent.
     */
    private int cropDuration = 7 * 1000;
    /**
     * A video longer than this is trimmed before it is compressed. onVideoSelected compares it
     * with media.duration, and setListViewHeight uses it to size the thumb span.
     */
    private int MAX_DURATION = 30 * 1000;
    private CommonVideoSeekBar seekBar;
    /**
     * Trim bounds on the duration scale. startCrop multiplies them by 1000 for CropParam, and an
     * mEndTime of 0 means no bound was set.
     */
    private long mEndTime;
    private long mStartTime;
    private int screenWidth;
    private CommonHorizontalListView listView;
    private CommonVideoTrimAdapter adapter;
    /**
     * Length of the video being trimmed: getVideoDuration's value divided by 1000, set in
     * cropVideo before initView reads it.
     */
    private long duration;
    private AliyunIThumbnailFetcher mThumbnailFetcher;
    private AliyunICrop crop;
    /**
     * The grid item being trimmed. After a successful crop its path is replaced by the cropped
     * file, and it is deselected if the panel is cancelled.
     */
    private Media cropMedia;
    /**
     * Set only after crop.startCrop returns a non-negative value, and cleared in onError and
     * onComplete. While it is set, the panel's buttons and startCrop do nothing.
     */
    private boolean isCropping = false;
    /**
     * Source video path for the thumbnail fetcher, resizeFrame and startCrop. cropVideo sets it
     * before any of them run.
     */
    private String path;
    /**
     * Target file of the latest trim. scanFile and onComplete read it after the crop finishes.
     */
    private String outputPath;
    /**
     * Source frame size from resizeFrame. startCrop uses it for the output height and the
     * full-frame crop rectangle.
     */
    private int videoWidth;
    private int videoHeight;
    private CommonWaitingDialog cropWaitingDialog;
    private int gop;
    private int frameRate;
    private VideoQuality quality = VideoQuality.SD;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_SOFT_OPENH264;
    private boolean isUseGPU = false;
    /**
     * Cache subfolder for cropped and compressed files. It is created in onCreate only for
     * isSupply launches, the only launches that can reach cropping.
     */
    private String OUTPUT_PATH_DIR;
    private static final String OUTPUT_PATH_SUFFIX = "-crop.mp4";
    /**
     * Created lazily and reused across compressions.
     */
    private CommonWaitingDialog compressWaitingDialog;

    /**
     * Converts thumb positions, given as percentages, into trim times. For example, with duration
     * 60000 and leftThumb 25, mStartTime becomes 15000.
     */
    private CommonVideoSeekBar.SeekBarChangeListener mSeekBarListener = new CommonVideoSeekBar.SeekBarChangeListener() {
        @Override
        public void seekBarValueChanged(float leftThumb, float rightThumb, int status) {
            // Status 0 updates only the start, 1 only the end, and 2 both. Any other status leaves
            // the bounds unchanged.
            if (status == 0) {
                long s = (long) (duration * leftThumb / 100);

                mStartTime = s;
            } else if (status == 1) {
                long e = (long) (duration * rightThumb / 100);
                mEndTime = e;
            } else if (status == 2) {
                long s = (long) (duration * leftThumb / 100);
                mStartTime = s;// 裁剪开始时间
                long e = (long) (duration * rightThumb / 100);
                mEndTime = e;// 裁剪结束时间
            }


        }

        @Override
        public void onSeekStart() {

        }

        @Override
        public void onSeekEnd() {

        }
    };


    /**
     * Opens the picker with a fixed size limit of 31,457,280 bytes (30 × 1024 × 1024). Multiple
     * selection is enabled only for mode 101.
     */
    public static void show(Context context, int RC, int maxCount, int startCount, int select_mode) {
        Bundle data = new Bundle();
        data.putInt("select_mode", select_mode);
        data.putLong("max_select_size", 30 * 1024 * 1024);
        if (select_mode == 101) {
            data.putBoolean("isMultitude", true);
        } else {
            data.putBoolean("isMultitude", false);
        }
        data.putInt("max_select_count", maxCount);
        data.putInt("start_select_count", startCount);
        data.putBoolean("isChat", false);
        MmtUtil.startActivity(context, CommonPickerActivity.class, data, RC);
    }

    /**
     * @param context
     * @param RC
     * @param maxSize       最大文件大小(字节)
     * @param maxCount
     * @param select_mode   100 图片  101 图片+视频  102 视频
     */
    public static void showBigFile(Context context, int RC, long maxSize , int maxCount,int select_mode) {
        // Unlike show, multiple selection is always enabled and the starting count is always 0,
        // whatever the mode.
        Bundle data = new Bundle();
        data.putInt("select_mode", select_mode);
        data.putLong("max_select_size", maxSize);
        data.putBoolean("isMultitude", true);
        data.putInt("max_select_count", maxCount);
        data.putInt("start_select_count", 0);
        data.putBoolean("isChat", false);
        MmtUtil.startActivity(context, CommonPickerActivity.class, data, RC);
    }

    /**
     * Same as the first show, but the size limit is 2,097,152,000 bytes and the isChat flag is
     * passed through. With isChat set, videos of mediaType 3 go to a separate crop screen.
     */
    public static void show(Context context, int RC, int maxCount, int startCount, int select_mode, boolean isChat) {
        Bundle data = new Bundle();
        data.putInt("select_mode", select_mode);
        data.putLong("max_select_size", 2000l * 1024 * 1024);
        if (select_mode == 101) {
            data.putBoolean("isMultitude", true);
        } else {
            data.putBoolean("isMultitude", false);
        }
        data.putInt("max_select_count", maxCount);
        data.putInt("start_select_count", startCount);
        data.putBoolean("isChat", isChat);
        MmtUtil.startActivity(context, CommonPickerActivity.class, data, RC);
    }

    /**
     * Marks the launch as isSupply, which turns on the in-page trim panel and the compression step
     * in onCreate and onVideoSelected.
     */
    public static void showSupply(Context context, int RC, int maxCount, int startCount, int select_mode) {
        Bundle data = new Bundle();
        data.putInt("select_mode", select_mode);
        data.putLong("max_select_size", 2000l * 1024 * 1024);
        if (select_mode == 101) {
            data.putBoolean("isMultitude", true);
        } else {
            data.putBoolean("isMultitude", false);
        }
        data.putInt("max_select_count", maxCount);
        data.putInt("start_select_count", startCount);
        data.putBoolean("isChat", false);
        data.putBoolean("isSupply", true);
        MmtUtil.startActivity(context, CommonPickerActivity.class, data, RC);
    }

    /**
     * setTitleBar must run before createAdapter and the isSupply block, because it is what reads
     * isChat and isSupply from the intent. The loader started by getMediaData delivers onData
     * later, so the supply setup below runs before any media arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argsIntent = getIntent();
        setContentView(R.layout.common_picker_main);
        toplayout = findViewById(R.id.top);
        int height = CommonUtil.getStatusBarHeight(this);
        // Adds top padding only when the status bar is taller than 25dp.
        if (height > CommonUtil.dpTopx(this, 25)) {
            toplayout.setPadding(0, height, 0, 0);
        }
        recyclerView = findViewById(R.id.recycler_view);
        scrollbar = findViewById(R.id.wechat_scrollbar);
        findViewById(R.id.btn_back).setOnClickListener(this);

        startCount = argsIntent.getIntExtra("start_select_count", 0);
        setTitleBar();
        done = findViewById(R.id.done);
        category_btn = findViewById(R.id.category_btn);
        done.setOnClickListener(this);
        category_btn.setOnClickListener(this);

        createAdapter();
        createFolderAdapter();
        getMediaData();
        if (isSupply == true) {
            CommonUtil.dpTopx(this, 5);
            OUTPUT_PATH_DIR = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "mmtvideo" + File.separator;
            new File(OUTPUT_PATH_DIR).mkdirs();
            // gop and frameRate fall back to 250 and 30 when the launcher passes no extras. The
            // quality falls back to SD.
            gop = getIntent().getIntExtra("video_gop", 250);
            frameRate = getIntent().getIntExtra("video_framerate", 30);

            quality = (VideoQuality) getIntent().getSerializableExtra("video_quality");
            if (quality == null) {
                quality = VideoQuality.SD;
            }
            isUseGPU = getIntent().getBooleanExtra("crop_use_gpu", false);

            llCrop = findViewById(R.id.ll_crop);
            rlTop = findViewById(R.id.rl_top);
            rlBottom = findViewById(R.id.rl_bottom);
            tvCancel = findViewById(R.id.tv_cancel);
            tvConfirm = findViewById(R.id.tv_confirm);

            // This instance performs trims only. compressVideo creates its own instance for each
            // compression.
            crop = AliyunCropCreator.createCropInstance(this);
            crop.setCropCallback(this);

            // Tapping the area above the panel acts like cancel: it hides the panel and deselects
            // the video, unless a crop is running.
            rlTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCropping) {
                        return;
                    }
                    llCrop.setVisibility(View.GONE);
                    //停止裁剪 设置当前选中的为未选中
                    if (cropMedia != null) {
                        gridAdapter.removeSelectedMedia(cropMedia);
                        setButtonText();
                    }
                }
            });

            // Registering a listener makes this view clickable, so taps on it are consumed here
            // and not passed to views beneath it.
            rlBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCropping) {
                        return;
                    }
                    llCrop.setVisibility(View.GONE);
                    //停止裁剪 设置当前选中的为未选中
                    if (cropMedia != null) {
                        gridAdapter.removeSelectedMedia(cropMedia);
                        setButtonText();
                    }
                }
            });

            // A new waiting dialog is created on each confirm, and cropping callbacks dismiss
            // whichever one was created last.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCropping) {
                        return;
                    }
                    cropWaitingDialog = new CommonWaitingDialog(CommonPickerActivity.this);
                    cropWaitingDialog.show();
                    startCrop();
                }
            });
        }
    }

    /**
     * Must run after cropVideo has set duration and path, since the minimum gap and the thumbnails
     * come from them.
     */
    private void initView() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        seekBar = findViewById(R.id.aliyun_seek_bar);
        seekBar.setSeekBarChangeListener(mSeekBarListener);
        // 根据裁剪最大最小值取百分比
        int progressMinDiff = (int) ((float) cropDuration / duration * 100) + 1;
        // Example: cropDuration 7000 and duration 60000 give 7000/60000×100 = 11.67, truncated to
        // 11, plus 1, so 12. A 5000 video gives 141, which is capped to 100.
        seekBar.setProgressMinDiff(progressMinDiff > 100 ? 100 : progressMinDiff);
        listView = findViewById(R.id.aliyun_video_tailor_image_list);
        listView.setOnScrollCallBack(this);
        adapter = new CommonVideoTrimAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        // 获取视频百分比进度的阶段图
        requestThumbItemTime();
    }

    /**
     * 设置listview相关尺寸信息
     */
    private void setListViewHeight() {

        // 20dp为左右边留边
        int width = screenWidth - CommonUtil.dpTopx(this, 40);

        // Reads the existing layout params, so listView must already be laid out inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        params.height = CommonUtil.dpTopx(this, 39);
        listView.setLayoutParams(params);

        RelativeLayout.LayoutParams paramsSeek = new RelativeLayout.LayoutParams(width, CommonUtil.dpTopx(this, 42));

        seekBar.setLayoutParams(paramsSeek);

        // Videos shorter than MAX_DURATION plus one second get thumbs spanning the full width.
        // Longer ones get a span scaled to MAX_DURATION. For example, width 1000 and duration
        // 60000 give 1000×30000/60000 + 1 = 501.
        if (duration < MAX_DURATION + 1000) {
            seekBar.setThumbSliceX(0, width);
        } else {
            width = (int) ((float) (width * MAX_DURATION) / duration) + 1;
            seekBar.setThumbSliceX(0, width);
        }
    }

    /**
     * Asks for ten square thumbnails, each a tenth of the width minus 40dp, taken from the
     * midpoints of ten equal slices of the video. Any previous fetcher is released first.
     */
    private void requestThumbItemTime() {
        int screenWidth = (this.screenWidth - DensityUtils.dip2px(this, 40)) / 10;
        if (mThumbnailFetcher != null) {
            mThumbnailFetcher.release();
        }
        mThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        mThumbnailFetcher.addVideoSource(path, 0, Integer.MAX_VALUE, 0);
        mThumbnailFetcher.setParameters(screenWidth, screenWidth, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 10);
        mThumbnailFetcher.setFastMode(true);
        // This local hides the duration field and holds the slice length from the fetcher's total.
        // For a total of 10000 it is 1000, so positions 1 to 10 ask for times 500, 1500, and so on
        // up to 9500.
        final long duration = mThumbnailFetcher.getTotalDuration() / 10;
        for (int i = 1; i <= 10; i++) {
            requestFetchThumbnail(duration, i, 10);
        }
    }

    private void requestFetchThumbnail(final long duration, final int position, final int count) {
        long[] times = new long[1];
        // Middle of slice number position, counted from 1.
        times[0] = (position - 1) * duration + duration / 2;
        mThumbnailFetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            private int vecIndex = 1;

            @Override
            public void onThumbnailReady(Bitmap frameBitmap, long l, int i) {
                // A missing or recycled frame triggers a request for a neighbouring slice. Each
                // request has a new callback whose vecIndex starts at 1, so the next position is
                // position+1, except at count+1, where it steps back. For example, a failure at 10
                // asks for 11, and a failure at 11 asks for 10.
                if (frameBitmap == null || frameBitmap.isRecycled()) {
                    // 当出现错误时,重新请求截图
                    int nextPosition = 0;
                    if (position == 0) {
                        this.vecIndex = 1;
                    } else if (position == count + 1) {
                        this.vecIndex = -1;
                    }
                    nextPosition = position + this.vecIndex;
                    requestFetchThumbnail(duration, nextPosition, count);
                } else {
                    // Thumbnails are appended in the order they arrive, not by position.
                    SoftReference<Bitmap> bitmap = new SoftReference<>(frameBitmap);
                    adapter.add(bitmap);
                }
            }

            @Override
            public void onError(int errorCode) {
                Log.i("", "");
            }
        });
    }


    /**
     * Fills videoWidth and videoHeight from the file's metadata, and the retriever is released in
     * all cases.
     */
    private void resizeFrame() {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
            media.setDataSource(path);


            // The 720 and 1080 defaults stay if the key is absent: parseInt throws
            // NumberFormatException on null as well as on bad text.
            videoWidth = 720;
            try {
                videoWidth = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            videoHeight = 1080;
            try {
                videoHeight = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            } finally {
                media.release();
            }
        } catch (Throwable throwable) {
            // Any other failure, including a checked one, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Requires cropWaitingDialog to exist, because its message is set before the isCropping check.
     */
    private void startCrop() {
        cropWaitingDialog.setCurrentMessage("裁剪中...");
        if (isCropping) {
            //表示正在裁剪
            return;
        }
        //未设置结束时间时 按照 00:00-00:30 截取
        if (crop != null && mEndTime == 0) {
            // With no end chosen, the end is the full length capped at 30 × 1000 × 1000 and
            // divided by 1000. For example, 45,000,000 gives 30000. A failure here closes the
            // dialog and leaves isCropping false.
            try {
                final long vDuration = crop.getVideoDuration(path);
                mEndTime = (long) ((vDuration > 30 * 1000L * 1000L ? 30 * 1000L * 1000L : vDuration) * 1.0f / 1000);
            } catch (Exception e) {
                MessageUtil.showToast("裁剪失败");
                cropWaitingDialog.dismiss();
                return;
            }

        }

        // Names each output by the current time so successive trims do not overwrite each other.
        outputPath = OUTPUT_PATH_DIR + System.currentTimeMillis() + OUTPUT_PATH_SUFFIX;

        CropParam mCropParam = new CropParam();
        mCropParam.setOutputPath(outputPath);
        mCropParam.setInputPath(path);
        mCropParam.setOutputWidth(540);
        // Keeps the aspect ratio at a width of 540 using integer division. For example, 1920×1080
        // gives 540×1080/1920 = 303.
        mCropParam.setOutputHeight(540 * videoHeight / videoWidth);
        // The crop rectangle is the whole frame, so only the time range and scale change.
        mCropParam.setCropRect(new Rect(0, 0, 0 + videoWidth, 0 + videoHeight));
        mCropParam.setStartTime(mStartTime * 1000);
        mCropParam.setEndTime(mEndTime * 1000);
        mCropParam.setScaleMode(VideoDisplayMode.FILL);
        mCropParam.setFrameRate(frameRate);
        mCropParam.setGop(gop);
        mCropParam.setQuality(quality);
        mCropParam.setVideoCodec(mVideoCodec);
        mCropParam.setFillColor(Color.BLACK);
        mCropParam.setUseGPU(isUseGPU);

        crop.setCropParam(mCropParam);
        int ret = crop.startCrop();
        // A negative code means the crop did not start: the dialog closes and isCropping stays
        // false, so the user can confirm again.
        if (ret < 0) {
            MessageUtil.showToast("裁剪失败错误码 ：" + ret);
            cropWaitingDialog.dismiss();
            return;
        }
        startCropTimestamp = System.currentTimeMillis();
        Log.d("CROP_COST", "start : " + startCropTimestamp);
        // Trim bounds are frozen until onComplete or onError unblocks the seek bar.
        isCropping = true;
        seekBar.setSliceBlocked(true);
    }


    /**
     * Records when the last crop started. It is set in startCrop and logged there.
     */
    long startCropTimestamp;

    /**
     * Shows the waiting dialog for every mode, but it sets a title and message only for modes 100,
     * 101 and 102. onData dismisses the dialog.
     */
    private void setTitleBar() {
        isChat = argsIntent.getBooleanExtra("isChat", false);
        isSupply = argsIntent.getBooleanExtra("isSupply", false);
        int mode = argsIntent.getIntExtra("select_mode", 101);
        mWaitingDialog = new CommonWaitingDialog(this);
        mWaitingDialog.show();
        if (mode == 101) {
            ((TextView) findViewById(R.id.bar_title)).setText("选择图片和视频");
            mWaitingDialog.setCurrentMessage("获取图片与视频中…");
        } else if (mode == 100) {
            ((TextView) findViewById(R.id.bar_title)).setText("选择图片");
            mWaitingDialog.setCurrentMessage("获取图片中…");
        } else if (mode == 102) {
            ((TextView) findViewById(R.id.bar_title)).setText("选择视频");
            mWaitingDialog.setCurrentMessage("获取视频中…");
        }
    }


    /**
     * The grid starts with an empty list and is filled by onData. Items from default_list are
     * passed as the initial selection, and absent extras default to 1 item and 209,715,200 bytes.
     */
    private void createAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, Constants.GridSpanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CommonSpacingDecoration(Constants.GridSpanCount, Constants.GridSpace));
        recyclerView.setHasFixedSize(true);
        List<Media> medias = new ArrayList<>();
        List<Media> defaultMedia = argsIntent.getParcelableArrayListExtra("default_list");
        if (defaultMedia == null) {
            defaultMedia = new ArrayList<>();
        }
        int maxCount = argsIntent.getIntExtra("max_select_count", 1);
        long maxSize = argsIntent.getLongExtra("max_select_size", 200 * 1024 * 1024);
        boolean isMulitude = argsIntent.getBooleanExtra("isMultitude", false);
        gridAdapter = new CommonMediaGridAdapter(this, medias, defaultMedia, maxCount, maxSize, isMulitude, startCount);
        gridAdapter.setIsChat(isChat);
        gridAdapter.setIsSupply(isSupply);
        recyclerView.setAdapter(gridAdapter);
    }

    private PhotoScrollbarHelper scrollbarHelper;

    /**
     * Called again on each onData with the first folder's list.
     */
    private void setupScrollbar(List<Media> medias) {
        scrollbarHelper = new PhotoScrollbarHelper();
        scrollbarHelper.attachToRecyclerView(recyclerView, scrollbar, medias);
    }

    /**
     * The popup takes 60% of the screen height and is anchored to the footer. Choosing a folder
     * shows that folder's media in the grid and its name on the category button.
     */
    private void createFolderAdapter() {
        List<Folder> folders = new ArrayList<>();
        mFolderAdapter = new CommonFolderAdapter(folders, this);
        mFolderPopupWindow = new ListPopupWindow(this);
        mFolderPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mFolderPopupWindow.setAdapter(mFolderAdapter);
        mFolderPopupWindow.setHeight((int) (SystemUtil.getScreenHeight(this) * 0.6));
        mFolderPopupWindow.setAnchorView(findViewById(R.id.footer));
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mFolderAdapter.setSelectIndex(position);
                category_btn.setText(mFolderAdapter.getItem(position).name);
                gridAdapter.updateAdapter(mFolderAdapter.getSelectMedias());
                mFolderPopupWindow.dismiss();
            }
        });
    }

    /**
     * The selection mode doubles as the loader id. Any other mode starts no loader.
     */
    private void getMediaData() {
        int mode = argsIntent.getIntExtra("select_mode", 101);
        if (mode == 101) {
            getLoaderManager().initLoader(mode, null, new MediaLoader(this, this));
        } else if (mode == 100) {
            getLoaderManager().initLoader(mode, null, new ImageLoader(this, this));
        } else if (mode == 102) {
            getLoaderManager().initLoader(mode, null, new VideoLoader(this, this));
        }
    }

    /**
     * Expects at least one folder: the first is shown by default and named on the category button.
     */
    @Override
    public void onData(ArrayList<Folder> folders) {
        setView(folders);
        category_btn.setText(folders.get(0).name);
        mFolderAdapter.updateAdapter(folders);
        mWaitingDialog.dismiss();
    }

    private void setView(final List<Folder> folders) {
        gridAdapter.updateAdapter(folders.get(0).getMedias());
        setupScrollbar(folders.get(0).getMedias());
        setButtonText();
        // Replaced on every onData, so the listener always refers to this activity's current
        // fields.
        gridAdapter.setOnItemClickListener(new CommonMediaGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Media media, List<Media> mDatas) {
                // With isChat, a mediaType 3 item opens the crop screen with request code 201, and
                // onActivityResult handles the reply.
                if (isChat && media.mediaType == 3) {
                    ARouterUtil.showPublishVideoCropActivity(CommonPickerActivity.this, media.path, true, 201);
                    return;
                }

                // Selecting another item closes any open trim panel.
                if (isSupply) {
                    llCrop.setVisibility(View.GONE);
                }

                setButtonText();
            }

            @Override
            public void onVideoSelected(Media media) {
                if (isChat && media.mediaType == 3) {
                    ARouterUtil.showPublishVideoCropActivity(CommonPickerActivity.this, media.path, true, 201);
                } else if (isSupply) {
                    // For example, a media.duration of 45000 exceeds MAX_DURATION (30000), so the
                    // video goes through cropVideo and is compressed only after the crop
                    // completes.
                    if (media.duration > MAX_DURATION) {
                        //视频长度大于指定时间 先裁剪后压缩
                        cropVideo(media);
                    } else {
                        //视频长度小于指定时间 直接压缩。如果已经存在压缩后的视频则跳过压缩过程
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            // A non-empty compressPath means this video was compressed on an
                            // earlier pick, so only the grid and counter are refreshed.
                            gridAdapter.notifyDataSetChanged();
                            setButtonText();
                        } else {
                            compressVideo(media);
                        }
                        llCrop.setVisibility(View.GONE);
                    }
                }

                setButtonText();
            }
        });
    }


    /**
     * Prepares the trim panel for one video. The order matters: duration and path must be set
     * before initView, initView sets screenWidth and listView for setListViewHeight, and
     * resizeFrame fills the size that startCrop needs.
     */
    private void cropVideo(Media media) {
        cropMedia = media;
        // Zero bounds make startCrop fall back to its default range unless the user moves a thumb.
        mStartTime = 0;
        mEndTime = 0;
        MessageUtil.showToast("视频超过30秒，需要裁剪");
        llCrop.setVisibility(View.VISIBLE);
        try {
            duration = crop.getVideoDuration(media.path) / 1000;
            path = media.path;

            initView();
            setListViewHeight();
            resizeFrame();
        } catch (Exception e) {
            e.printStackTrace();
            // If the duration or setup fails, the panel closes and the video is deselected, so no
            // uncropped long video stays selected.
            llCrop.setVisibility(View.GONE);
            gridAdapter.removeSelectedMedia(media);
        }
    }


    /**
     * Shows the selected count against max_select_count, the same extra and default that
     * createAdapter used.
     */
    private void setButtonText() {
        int maxCount = argsIntent.getIntExtra("max_select_count", 1);
        done.setText("完成(" + gridAdapter.getSelectMedias().size() + "/" + maxCount + ")");
    }

    private void setVideoButtonText() {
        done.setText("完成");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.category_btn) {
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            } else {
                mFolderPopupWindow.show();
            }
        } else if (id == R.id.preview) {
        } else if (id == R.id.done) {
            // 点击按钮 立即获取当前的选中数据
            List<Media> gList = gridAdapter.getSelectMedias();
            // Returns the current grid selection with result code 203. An empty selection only
            // shows a toast.
            if (!gList.isEmpty()) {
                done(gList, 203);
            } else {
                MessageUtil.showToast("请至少选择一个文件");
            }

        }
    }

    private void done(List<Media> medias, int resultCode) {
        Intent intent = new Intent();
        // The cast needs the list to be an ArrayList at runtime, or it throws ClassCastException.
        intent.putParcelableArrayListExtra("select_result", (ArrayList<? extends Parcelable>) medias);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Single-item variant used after the external video crop screen returns. The media is stored
     * under the same select_result key.
     */
    private void done(Media media, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("select_result", media);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the image cache and the crop and thumbnail resources, nulling them so they are not
        // released twice.
        Glide.get(this).clearMemory();
        super.onDestroy();
        if (crop != null) {
            crop.dispose();
            crop = null;
        }
        if (mThumbnailFetcher != null) {
            mThumbnailFetcher.release();
            mThumbnailFetcher = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSizeChanged(View view, int oldWidth, int oldHeight, int width, int height) {



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Media data1 = null;
        ArrayList<Media> data2 = null;
        // Request 200 replies carry a list. A null data intent throws inside the try and is
        // caught, which leaves data2 null and skips both branches.
        if (requestCode == 200) {
            try {
                data2 = data.getParcelableArrayListExtra("select_result");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //多图预览完成
            if (resultCode == 1990) {
                // 预览界面 选中其中一张 点击确定 此处是在退出预览界面后 该恢复相应数量的选中
                if (data2 != null) {
                    // Result 1990 only restores the grid selection from the returned list, and the
                    // picker stays open.
                    gridAdapter.updateSelectAdapter(data2);
                    setButtonText();
                }
            }
            //多图选择完成
            else if (resultCode == 19901026) {
                // Result 19901026 finishes the picker at once with the returned list and code 203.
                if (data2 != null) {
                    done(data2, 203);
                }
            }
        } else if (requestCode == 201) {
            //单视频选择完成传递到加工界面
            if (isChat) {
                // In chat mode, whatever the crop screen returned is passed on unchanged with code
                // 201.
                setResult(201, data);
                finish();
            } else if (resultCode == 19901026) {
                try {
                    // Otherwise a single media returned with 19901026 is forwarded with code 202.
                    data1 = data.getParcelableExtra("select_result");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data1 != null) {
                    // 单个视频裁剪完成后 发送到发布界面
                    done(data1, 202);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onProgress(int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Crop failure callback for the trim instance. UI work is posted to the main thread.
     */
    @Override
    public void onError(final int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                seekBar.setSliceBlocked(false);
                cropWaitingDialog.dismiss();
                switch (code) {
                    case -20004002:
                        MessageUtil.showToast("音频格式不支持");
                        break;
                    case -20004001:
                        MessageUtil.showToast("裁剪失败");
                        break;
                    default:
                        break;
                }
                // Sets a cancelled result carrying the launch intent but does not finish, so the
                // user stays on the picker.
                setResult(Activity.RESULT_CANCELED, getIntent());

            }
        });

        // Cleared on the calling thread right away, possibly before the posted UI work runs.
        isCropping = false;
    }

    @Override
    public void onComplete(final long s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The trimmed file at outputPath is added to the media store. The selected media
                // is then pointed at it and compressed, so compression reads the cropped file, not
                // the original.
                cropWaitingDialog.dismiss();
                seekBar.setSliceBlocked(false);
                //会被扫描到本地图库中
                scanFile();
                //裁剪完成直接压缩
                if (cropMedia != null) {
                    llCrop.setVisibility(View.GONE);
                    cropMedia.path = outputPath;
                    compressVideo(cropMedia);
                }
            }
        });

        // Cleared on the calling thread, as in onError.
        isCropping = false;
    }

    @Override
    public void onCancelComplete() {

    }

    //视频压缩
    private void compressVideo(final Media media) {
        // Re-encodes one video into OUTPUT_PATH_DIR. When it finishes, the output path is stored
        // in media.compressPath and the grid is refreshed.
        try {
            if (compressWaitingDialog == null) {
                compressWaitingDialog = new CommonWaitingDialog(this);
            }
            compressWaitingDialog.setCurrentMessage("视频压缩中...");
            compressWaitingDialog.show();

            // Reads the display size. If any step fails, width and height stay 0 and the rectangle
            // below is built from those values.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            int width = 0;
            int height = 0;
            try {
                mediaMetadataRetriever.setDataSource(media.path);
                String w = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String r = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                width = Integer.parseInt(w);
                height = Integer.parseInt(h);
                int rotation = 0;
                if (r != null) {
                    rotation = Integer.parseInt(r);
                }

                // Swaps the sides for rotated videos. For example, 1920×1080 with rotation 90
                // becomes 1080×1920.
                if (rotation == 90 || rotation == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }

            getFileSize(media.path);
            final String outPath = OUTPUT_PATH_DIR + System.currentTimeMillis() + "-compress.mp4";
            // Each compression uses its own crop instance. Its callbacks dispose it on the UI
            // thread after an error or on completion.
            final AliyunICrop aliyunICrop = AliyunCropCreator.createCropInstance(this);
            CropParam cropParam = new CropParam();
            // Output is fixed at 720×1080 in SCALE mode, whatever the source size, with 30 fps, a
            // GOP of 5, HD quality and hardware H.264.
            cropParam.setOutputWidth(720);

            cropParam.setOutputHeight(1080);
            cropParam.setOutputPath(outPath);
            cropParam.setInputPath(media.path);
            cropParam.setMediaType(MediaType.ANY_VIDEO_TYPE);
            cropParam.setCropRect(new Rect(0, 0, 0 + width, 0 + height));
            cropParam.setScaleMode(VideoDisplayMode.SCALE);
            cropParam.setFrameRate(30);
            cropParam.setGop(5);
            cropParam.setQuality(VideoQuality.HD);
            cropParam.setVideoCodec(VideoCodecs.H264_HARDWARE);
            cropParam.setFillColor(Color.BLACK);
            aliyunICrop.setCropParam(cropParam);
            aliyunICrop.setCropCallback(new CropCallback() {
                @Override
                public void onProgress(int i) {
                    // Progress arrives off the UI thread and is shown as a percentage in the
                    // waiting dialog.
                    runOnUiThread(() -> compressWaitingDialog.setCurrentMessage("压缩中... " + i + "%"));
                }

                @Override
                public void onError(int i) {
                    Log.i("TestCrop", "testCrop,onError:" + i);
                    runOnUiThread(() -> {
                        compressWaitingDialog.dismiss();
                        MessageUtil.showToast("视频压缩失败");
                        aliyunICrop.dispose();
                    });
                }

                @Override
                public void onComplete(long l) {
                    runOnUiThread(() -> {
                        compressWaitingDialog.dismiss();
                        aliyunICrop.dispose();
                        //添加压缩后的文件
                        media.compressPath = outPath;
                        // Once compressPath is set, a later onVideoSelected for this media skips
                        // compression.
                        gridAdapter.notifyDataSetChanged();
                        setButtonText();
                        getFileSize(outPath);
                    });
                }


                @Override
                public void onCancelComplete() {

                }
            });
            aliyunICrop.startCrop();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 压缩码率级别
     * 0-500kb
     * 1-800kb
     * 2-1M
     * 3-1.2M
     * 4-1.6M
     * 5-2M
     * 6-2.5M
     * 7-4M
     * 8-8M
     *
     * @param level
     * @return
     */
    private int getEncodingBitrateLevel(int level) {
        // Index 0 to 8 selects an entry of ENCODING_BITRATE_LEVEL_ARRAY. For example, 3 gives
        // 1200000, and any other index throws ArrayIndexOutOfBoundsException.
        return ENCODING_BITRATE_LEVEL_ARRAY[level];
    }

    /**
     * 路径转大小
     *
     * @param path
     * @return
     */
    private String getFileSize(String path) {
        // Formats the length in mebibytes with two decimals, using the default locale. For
        // example, 5,242,880 bytes gives "5.00 MB", and a missing file gives "0 MB".
        File file = new File(path);
        if (!file.exists()) {
            return "0 MB";
        } else {
            String sFileSize = String.format("%.2f MB",
                    ((double) file.length() / 1024 / 1024));
            return sFileSize;
        }
    }

    // 裁剪完成扫描
    private void scanFile() {
        // Registers the latest trim output as video/mp4 so it shows up in the media store. No
        // completion callback is requested.
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{outputPath},
                new String[]{"video/mp4"}, null);
    }

    @Override
    public void onScrollDistance(Long distance, int id) {

    }

    // 不经包装地重新抛出异常(包括受检异常)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass without
        // being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), but the method never returns.
        throw (T) throwable;
    }
}
