/*
 * Loads a music list from the server, shows one row view per track, plays a tapped track on a
 * looping MediaPlayer and returns the chosen track's name and length to the caller as an activity
 * result. show starts the screen for a result with PublishUtil.SELECT_MUSIC_REQUEST_CODE. onCreate
 * binds views and listeners, then requests the list, and the response builds the rows. The rows
 * share the activity's thread pool and report taps, play requests and selection back through a
 * listener. duration is written when a track is prepared and is sent together with name when a
 * choice finishes the activity.
 */
package com.valvator.publish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CameraMusicData;
import com.valvator.commonlibrary.data.MusicData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.publish.R;
import com.valvator.publish.util.PublishUtil;
import com.valvator.publish.view.PublishCameraMusicView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PublishCameraMusicActivity extends BaseActivity {
    //退出
    private ImageView closeImageView;
    //无音乐
    private TextView noMusicTextView;
    //音乐布局
    private LinearLayout musicLinearLayout;

    /**
     * Created once in initView and reused for every track: prepareMusiceInfo resets it before each
     * new source, and onDestroy releases it.
     */
    private MediaPlayer mMediaPlayer;
    //音乐名
    private String name;
    //时长
    private int duration;
    //音乐数组
    private List<MusicData> musicLibrary = new ArrayList<>();
    //音乐视图数组
    private List<PublishCameraMusicView> cameraMusicViews = new ArrayList<>();
    //线程池
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    /**
     * The context is cast to Activity so a result can be requested, so callers must pass an
     * Activity or the cast throws ClassCastException.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, PublishCameraMusicActivity.class);
        ((Activity) context).startActivityForResult(intent, PublishUtil.SELECT_MUSIC_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_activity_camera_music);
        initView();
        addListeners();
        // Runs last so the layout and listeners exist before the asynchronous response adds rows.
        getSymusic();
    }

    private void initView() {
        closeImageView = findViewById(R.id.iv_close);
        noMusicTextView = findViewById(R.id.tv_no_music);
        musicLinearLayout = findViewById(R.id.ll_music);
        mMediaPlayer = new MediaPlayer();
        // A previewed track repeats until another track replaces it or the screen is destroyed.
        mMediaPlayer.setLooping(true);
    }

    private void addListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    // Returns RESULT_OK with no data, so the caller gets no name or duration,
                    // unlike the "no music" choice.
                    setResult(RESULT_OK, null);
                    finish();
                } else if (id == R.id.tv_no_music) {
                    // The "no music" choice returns this fixed label with duration 0, replacing
                    // any earlier choice.
                    name = "选择音乐";
                    duration = 0;
                    doBackFinish();
                }
            }
        };
        closeImageView.setOnClickListener(onClickListener);
        noMusicTextView.setOnClickListener(onClickListener);
    }

    /**
     * Sends whatever name and duration hold at call time, so callers set them first.
     */
    private void doBackFinish() {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("duration", duration);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getSymusic() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.SyMusic, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String responseAll) {
                CameraMusicData cameraMusicData
                        = GsonUtil.parseObject(response, CameraMusicData.class);
                // A null parse leaves the screen without rows, and a screen that is already
                // closing gets no new views.
                if (cameraMusicData != null&&!isFinishing()) {
                    musicLibrary = cameraMusicData.getMusicLibrary();
                    addMusicView();
                }
            }
        });
    }

    /**
     * Each row is added both to the layout and to cameraMusicViews, so a row's click handler can
     * reach its siblings.
     */
    private void addMusicView() {
        //音乐数组容量
        int size = musicLibrary.size();
        //遍历并添加音乐视图
        for (int i = 0; i < size; i++) {
            MusicData musicData = musicLibrary.get(i);
            final PublishCameraMusicView cameraMusicView = new PublishCameraMusicView(this, executorService);
            cameraMusicView.setData(musicData);
            cameraMusicView.setOnClickListener(new PublishCameraMusicView.onClickListener() {
                @Override
                public void onClick(MusicData musicData) {
                    //其他的音乐视图--取消选择
                    for (int x = 0; x < cameraMusicViews.size(); x++) {
                        PublishCameraMusicView musicView = cameraMusicViews.get(x);
                        // Compared by identity with the row captured for this listener, so only
                        // the other rows are deselected.
                        if (musicView != cameraMusicView) {
                            musicView.missSelectTextView();
                        }
                    }
                }

                @Override
                public void onPlayMusic(String musicUrl) {
                    if(!isFinishing())
                        try {
                            // If loading fails, duration is set to 0 so a later selection does not
                            // report a stale length.
                            prepareMusiceInfo(musicUrl);
                        } catch (IOException e) {
                            e.printStackTrace();
                            duration = 0;
                            MessageUtil.showToast("音乐加载失败，请稍后再试");
                        }
                }

                @Override
                public void onSelect(MusicData data) {
                    // A null or empty track name falls back to a placeholder label.
                    String name = data.getName();
                    if (TextUtils.isEmpty(name))
                        PublishCameraMusicActivity.this.name = "无名字";
                   else
                        PublishCameraMusicActivity.this.name = data.getName();
                    // duration is not set here, so it comes from the last track that played, or 0
                    // if none did or the last load failed.
                    doBackFinish();
                }
            });
            musicLinearLayout.addView(cameraMusicView);
            cameraMusicViews.add(cameraMusicView);
        }
    }

    /**
     * The player is stopped and reset so setDataSource is called in the idle state. An empty URL
     * leaves it reset and silent, and duration unchanged. prepare is synchronous and blocks until
     * the source is ready.
     */
    private void prepareMusiceInfo(String musicUrl) throws IOException, IllegalStateException {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.reset();
        if(TextUtils.isEmpty(musicUrl))
            return;
        mMediaPlayer.setDataSource(musicUrl);
        mMediaPlayer.prepare();
        // MediaPlayer reports the duration in milliseconds.
        duration = mMediaPlayer.getDuration();
        mMediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool accepts no new tasks after this, although tasks already queued may still run.
        executorService.shutdown();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button and returns no data.
        setResult(RESULT_OK, null);
        finish();
    }
}
