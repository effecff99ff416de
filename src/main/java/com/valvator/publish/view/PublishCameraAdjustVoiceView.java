/*
 * Inflates a panel with a seek bar, two labels and a close icon, and reports slider moves and
 * close taps to one OnSeekBarListener. The slider starts at 50. The host can move it with
 * setSeekBar and can switch the label text and the second label's visibility with setHasMusic.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvator.publish.R;

public class PublishCameraAdjustVoiceView extends RelativeLayout {
    private ImageView duiImageView;
    private SeekBar seekBar;
    private TextView voiceTextView,musicTextView;
    public PublishCameraAdjustVoiceView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.publish_voice_adjust_view, this);
        initViews();
        addlisteners();
    }
    public PublishCameraAdjustVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.publish_voice_adjust_view, this);
        initViews();
        addlisteners();
    }

    private void initViews() {
        duiImageView = findViewById(R.id.iv_dui);
        voiceTextView = findViewById(R.id.tv_voice);
        musicTextView = findViewById(R.id.tv_music);
        seekBar = findViewById(R.id.sb_adjust);
        // Runs before addlisteners attaches the change listener, so this starting value is not
        // reported to any listener.
        seekBar.setProgress(50);
    }
    /**
     * Moving the bar from code also reaches onChangeListener through onProgressChanged, but only
     * if the value actually changes.
     */
    public void setSeekBar(int value) {
        seekBar.setProgress(value);
    }

    /**
     * When showVoice is true, only the first label's text is set and musicTextView keeps its
     * current visibility. INVISIBLE keeps the label's space in the layout, whereas GONE would give
     * it up.
     */
    public void setHasMusic(boolean showVoice,boolean showMuisc){
        if (showVoice){
            voiceTextView.setText("音乐");
        }else {
            voiceTextView.setText("声音");
            if (showMuisc){
                musicTextView.setVisibility(View.VISIBLE);
            }else {
                musicTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void addlisteners() {

        duiImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onSeekBarListener != null) {
                    onSeekBarListener.onDmiss();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            // fromUser is not checked, so both drags and programmatic changes are forwarded with
            // the raw progress value.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (onSeekBarListener != null) {
                    onSeekBarListener.onChangeListener(progress);
                }


            }
        });

    }

    public interface OnSeekBarListener {
        void onChangeListener(int value);
        void onDmiss();
    }

    private OnSeekBarListener onSeekBarListener;

    /**
     * Holds one listener, and each call replaces the previous one; until a listener is set, events
     * are dropped.
     */
    public void SetOnSeekBarListener(OnSeekBarListener onSeekBarListener) {
        this.onSeekBarListener = onSeekBarListener;
    }



}
