/*
 * A list row that shows one MusicData entry (singer, name, cover image) and, when tapped,
 * downloads the track into a fixed folder on external storage before reporting the local file for
 * playback. A row tap notifies the listener's onClick. If a URL and an executor are present, it
 * then runs downLoadFile on that executor. The download is enqueued on OkHttp, and every view
 * change is posted back through a main-looper Handler. The isonclick flag decides whether a
 * finished or cached download shows the select button and fires onPlayMusic; missSelectTextView
 * clears it and the next row tap sets it again.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.commonlibrary.data.MusicData;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.publish.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PublishCameraMusicView extends RelativeLayout {

    private RelativeLayout bgRelativeLayout;
    private ImageView bgImageView;
    private ImageView playImageView;
    private TextView nameTextView;
    private TextView popTextView;
    private TextView selectTextView;
    private ProgressBar progressBar;

    private ExecutorService executorService;

    /**
     * Gate for the post-download UI: while true, a finished or already cached download shows the
     * select button and calls onPlayMusic.
     */
    private boolean isonclick = true;
    /**
     * Main-thread Handler that carries UI updates off the executor and OkHttp callback threads;
     * only the executor constructor creates it.
     */
    private Handler handler;


    private MusicData musicData;

    /**
     * Layout-inflation constructor: executorService and handler stay null, so row taps notify the
     * listener but the download step is skipped.
     */
    public PublishCameraMusicView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.publish_camera_music_item, this);
        initViews();
        addlisteners();

    }

    /**
     * Programmatic constructor: the shared executor runs downLoadFile off the main thread, and the
     * Handler created here brings its results back.
     */
    public PublishCameraMusicView(Context context, ExecutorService executorService) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.publish_camera_music_item, this);
        this.executorService = executorService;
        handler = new Handler(Looper.getMainLooper());
        initViews();
        addlisteners();
    }


    private void initViews() {
        bgRelativeLayout = findViewById(R.id.rl_bg);
        bgImageView = findViewById(R.id.iv_bg);
        playImageView = findViewById(R.id.iv_play);
        nameTextView = findViewById(R.id.tv_name);
        popTextView = findViewById(R.id.tv_pop);
        selectTextView = findViewById(R.id.tv_select);
        progressBar = findViewById(R.id.pb_load);
    }

    /**
     * One listener serves the row background, the cover image and the select label, and branches
     * on the clicked view's id.
     */
    private void addlisteners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();
                if (id == R.id.rl_bg) {
                    //播放音乐
                    isonclick = true;

                    // The listener is told about the tap before the download is submitted, so it
                    // hears it even when the file is already cached.
                    if (onClickListener != null) {
                        onClickListener.onClick(musicData);
                    }
                    // musicData must already be set by setData, since getUrl() is read here. A
                    // null or empty URL, or a row without an executor, ends after the onClick
                    // notification.
                    if (!TextUtils.isEmpty(musicData.getUrl()) && executorService != null) {
                        executorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                // The track name becomes the local file name, so two entries with
                                // the same name share one cached file.
                                downLoadFile(musicData.getUrl(), musicData.getName());

                            }
                        });
                    }

                } else if (id != R.id.iv_bg && id == R.id.tv_select) {
                    // The select label hands the current entry to onSelect. A tap on the cover
                    // image matches neither branch and does nothing.
                    if (onClickListener != null) {
                        onClickListener.onSelect(musicData);
                    }
                }
            }
        };
        bgRelativeLayout.setOnClickListener(clickListener);
        bgImageView.setOnClickListener(clickListener);
        selectTextView.setOnClickListener(clickListener);
    }


    /**
     * Binds an entry to the row. An empty singer or name leaves the text that field already had,
     * so a reused view keeps its earlier values for those fields.
     */
    public void setData(MusicData musicData) {
        this.musicData = musicData;

        if (!TextUtils.isEmpty(musicData.getSinger())) {
            popTextView.setText(musicData.getSinger());
        }

        if (!TextUtils.isEmpty(musicData.getName())) {
            nameTextView.setText(musicData.getName());
        }

        // Glide caches both the original and the transformed cover on disk. With no picture URL,
        // the image view is left unchanged.
        if (!TextUtils.isEmpty(musicData.getPic())) {
            Glide.with(getContext())
                    .load(musicData.getPic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bgImageView);

            popTextView.setText(musicData.getSinger());
        }


    }


    /**
     * 显示选择按钮
     */
    public void showSelectTextView() {
        selectTextView.setVisibility(VISIBLE);
    }

    /**
     * 取消显示选择按钮
     */
    public void missSelectTextView() {
        // Hiding the button also clears isonclick. A download still in flight then finishes
        // without reshowing the button or calling onPlayMusic, until the row is tapped again.
        selectTextView.setVisibility(GONE);
        isonclick = false;
    }


    private onClickListener onClickListener;

    public void setOnClickListener(PublishCameraMusicView.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks from the row: onClick on each row tap, onSelect from the select label, and
     * onPlayMusic with the local file path once the track is on disk.
     */
    public interface onClickListener {
        /**
         * 播放音乐
         */
        void onPlayMusic(String url);

        /**
         * 选择点击
         */
        void onSelect(MusicData musicData);

        /**
         * 点击
         *
         * @param musicData
         */
        void onClick(MusicData musicData);
    }


    /**
     * 文件下载
     */
    public void downLoadFile(String url, String name) {
        // Files go into a fixed mmtmusic folder at the root of external storage, which is created
        // on first use.
        String bacePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "mmtmusic" + File.separator;

        File bgOpFile = new File(bacePath);

        if (!bgOpFile.exists()) {
            bgOpFile.mkdirs();
        }

        String localPath = bacePath;
        final File musicFile = new File(localPath, name);

        // The canonical-path check rejects names such as ../x that would resolve outside the
        // folder. Such a request returns quietly, with no UI change.
        if (!isInsideFolder(bgOpFile, musicFile)) {
            return;
        }

        // A cached file skips the network and the progress bar. When isonclick is false, nothing
        // visible happens for it.
        if (musicFile.exists()) {
            //若已经下载过，显示选择按钮，并触发播放回调
            if (isonclick) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        selectTextView.setVisibility(VISIBLE);

                        if (onClickListener != null) {
                            onClickListener.onPlayMusic(musicFile.getPath());
                        }

                    }
                });
            }
            return;
        }
        // The progress bar shows and the row stops taking taps until the request ends. Both the
        // failure path and the success path restore clickability.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(VISIBLE);
                bgRelativeLayout.setClickable(false);
            }
        });


        Request request = new Request.Builder().url(url).build();
        // A new OkHttpClient is built for each download. Its callbacks run on OkHttp's own
        // threads, not on the executor, so each view change goes through handler.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This toast also appears for HTTP-status and write errors, because
                        // onResponse forwards those failures here.
                        MessageUtil.showToast("网络连接失败,请检查网络连接");

                        progressBar.setVisibility(GONE);
                        bgRelativeLayout.setClickable(true);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                // Holds the read, write or HTTP-status error so that both streams are closed
                // before the failure is reported.
                IOException failure = null;

                try {

                    byte[] bytes = new byte[2048];
                    int length = 0;
                    // The body stream is taken before the status check, so the finally block also
                    // closes it on a non-success reply.
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Opening the output truncates any earlier file of this name. Data is then
                    // copied in 2048-byte chunks.
                    fileOutputStream = new FileOutputStream(musicFile);

                    while ((length = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, length);
                    }
                    fileOutputStream.flush();

                } catch (IOException error) {
                    failure = error;
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException error) {

                    }
                }
                // A broken download is not kept, or the next tap would reuse it as complete.
                if (failure != null) {
                    musicFile.delete();
                    // Reuses the onFailure path for the toast and for hiding the progress bar and
                    // restoring clickability.
                    onFailure(call, failure);
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(GONE);
                        // isonclick is read when this runs on the main thread, so hiding the
                        // select button mid-download suppresses the playback callback.
                        if (isonclick) {
                            selectTextView.setVisibility(VISIBLE);
                            if (onClickListener != null) {
                                onClickListener.onPlayMusic(musicFile.getPath());
                            }
                        }
                        bgRelativeLayout.setClickable(true);


                    }
                });

            }
        });

    }

    /**
     * Appending the separator stops a sibling folder such as mmtmusic2 from passing as inside
     * mmtmusic. An error resolving either path counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


}
