/*
 * Plays a looping excerpt of an audio file and lets the user choose where it starts by scrolling a
 * waveform. layout() loads the file and sizes the waveform, and scrolling converts the pixel
 * offset to startTime. When scrolling stops, playback restarts from startTime. mMusciRunnable
 * replays the window every mStreamDuration ms, while mStartRunnable moves the waveform cursor
 * every 50 ms. The confirm icon stops playback and reports startTime, and onDestroy must be called
 * to release the player.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.publish.R;

import java.io.IOException;

public class PublishCameraCutMusicView extends RelativeLayout {
    private ImageView duiImageView;
    private PublishMusicHorizontalScrollView musicHorizontalScrollView;
    private PublishMusicWaveView musicWaveView;
    private TextView startTextView,endTextView;
    private MediaPlayer mMediaPlayer;
    private int musicDuration;
    private int startTime = 0;
    /**
     * Posting to the main looper keeps both runnables on the UI thread, which they need because
     * they update views.
     */
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Length in ms of the excerpt window (30 s by default); layout() replaces it.
     */
    private int mStreamDuration = 30 * 1000;//规定的播放时长
    /**
     * Seeks to startTime, starts playback, then reposts itself after mStreamDuration, so the same
     * window repeats until it is cancelled.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (PublishCameraCutMusicView.class) {
                mMediaPlayer.seekTo(startTime);
                mMediaPlayer.start();

                // Cancels any cursor ticker already queued before posting a new one, so ticks do
                // not pile up on each replay.
                mPlayHandler.removeCallbacks(mStartRunnable);
                mPlayHandler.postDelayed(mStartRunnable, 50);
                mPlayHandler.postDelayed(mMusciRunnable, mStreamDuration);
            }

        }
    };
    public PublishCameraCutMusicView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.publish_music_cut_view, this);
        initViews();
        addlisteners();
    }
    public PublishCameraCutMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.publish_music_cut_view, this);
        initViews();
        addlisteners();
    }

    private void initViews() {
        duiImageView = findViewById(R.id.iv_dui);
        endTextView = findViewById(R.id.tv_end_time);
        startTextView = findViewById(R.id.tv_start_time);
        musicWaveView = findViewById(R.id.aliyun_wave_view);
        musicHorizontalScrollView = findViewById(R.id.aliyun_scroll_bar);

        mMediaPlayer = new MediaPlayer();

        duiImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancels both loops before stopping so no queued runnable touches the stopped
                // player, then reports the chosen start in ms.
                if (mMediaPlayer != null) {
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mPlayHandler.removeCallbacks(mStartRunnable);
                    mMediaPlayer.stop();
                }
                if (getStartTime!=null){
                    getStartTime.Time(startTime);
                }
            }
        });


    }

    private void addlisteners() {

        musicHorizontalScrollView.setScrollViewListener(new PublishMusicHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                setDurationTxt(x,musicDuration);
            }

            @Override
            public void onScrollStop() {
                // Maps startTime back to a pixel offset: with startTime 60000, duration 200000 and
                // width 1000, the cursor moves to 300.
                int start = (int) ((float) startTime / (float) musicDuration * (float) musicWaveView.getMusicLayoutWidth());
                musicWaveView.changeView(start);
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            }
        });

    }

    private void setDurationTxt(int length,int mDuration) {
        // Converts scroll pixels to ms: x=300 on a 1000px wave of a 200000 ms track gives
        // startTime 60000.
        startTime = (int) ((float) length /  musicWaveView.getMusicLayoutWidth() * mDuration);
        // The end label is the start plus the window length, so the example gives start "01:00"
        // and end "01:30".
        int end =  startTime + mStreamDuration;


        //开始时间
        int startSeconds = startTime / 1000;
        // Whole seconds are split into minutes and seconds and zero-padded, so 90 s becomes
        // "01:30".
        int startMinute = startSeconds / 60;
        int startSecond = startSeconds % 60;
        startTextView.setText(String.format("%1$02d:%2$02d", startMinute, startSecond));

        //结束时间
        int endSeconds = end / 1000;
        int endMinute = endSeconds / 60;
        int endSecond = endSeconds % 60;
        endTextView.setText(String.format("%1$02d:%2$02d", endMinute, endSecond));
    }


    /**
     * Expects a local path and a window length in ms; it resets the scroll to the left edge and
     * the start to zero before loading.
     */
    public void layout(String path,int streamDuration) {

        startTime = 0;
        mStreamDuration = streamDuration;
        musicHorizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        mPlayHandler.removeCallbacks(mMusciRunnable);
        try {
            // reset() returns the player to its idle state so setDataSource is allowed even after
            // earlier playback. prepare() blocks until the file is ready.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            musicDuration = mMediaPlayer.getDuration();
            mPlayHandler.postDelayed(mMusciRunnable, 0);
        } catch (IOException e) {
            // On load failure the duration is 0 and the loop is not posted, so nothing plays.
            musicDuration = 0;
            e.printStackTrace();
        }

        //显示的相对宽度
        musicWaveView.setDisplayTime(mStreamDuration);
        // The waveform needs both the window length and the total length before layout() sizes it.
        musicWaveView.setTotalTime(musicDuration);
        musicWaveView.layout();
        setDurationTxt(0,musicDuration);
    }

    /**
     * Cancels both loops before releasing so no later tick calls into a released player.
     */
    public void onDestroy(){
        if (mMediaPlayer!=null){
            mPlayHandler.removeCallbacks(mMusciRunnable);
            mPlayHandler.removeCallbacks(mStartRunnable);
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }

    /**
     * Moves the waveform cursor to the current play position every 50 ms. The repost sits inside
     * the try block, so an exception ends the ticking until mMusciRunnable restarts it.
     */
    Runnable mStartRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (PublishCameraCutMusicView.class) {
                try {
                    int currentPos = (int) ((float)mMediaPlayer.getCurrentPosition() / (float)musicDuration* (float) musicWaveView.getMusicLayoutWidth());
                    musicWaveView.changeView(currentPos);
                    mPlayHandler.postDelayed(mStartRunnable, 50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private GetStartTime getStartTime;
    public interface GetStartTime{
        void Time(int time);
    }
    /**
     * Registers the single receiver of the confirmed start time; a later call replaces it.
     */
    public void onStartTimeListener(GetStartTime getStartTime){
        this.getStartTime = getStartTime;
    }
}
