/*
 * Inflates a microphone layout into itself and runs a frame animation on the microphone image
 * while voice input is recorded. The constructor sets an animation drawable as the image
 * background and keeps it, and the start and stop methods then control it. setVoiceViewStatus
 * switches between a recording state and a stopped state. The recording state shows the microphone
 * and the lower tip, and the stopped state shows the stop icon and the top tip.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

public class CommonVoiceSendingView extends RelativeLayout {

    private ImageView img;
    private ImageView stopMicrophone;
    private TextView tv_tips,tv_top_tips;
    private AnimationDrawable frameAnimation;

    public CommonVoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_voice_sending_view, this);
        img = findViewById(R.id.microphone);
        stopMicrophone = findViewById(R.id.stop_microphone);
        img.setBackgroundResource(R.drawable.common_animation_voice);
        // The cast needs common_animation_voice to be an animation list; any other drawable makes
        // the constructor throw ClassCastException.
        frameAnimation = (AnimationDrawable) img.getBackground();


        tv_tips = findViewById(R.id.tv_tips);
        tv_top_tips = findViewById(R.id.tv_top_tips);

    }

    public void showRecording() {
        frameAnimation.start();
    }

    /**
     * showCancel and release both only stop the animation; neither one hides or shows any view.
     */
    public void showCancel() {
        frameAnimation.stop();
    }

    public void release() {
        frameAnimation.stop();
    }


    public void setTipsText(String text){
        tv_tips.setText(text);
    }

    public void setImageView(int id){
        img.setBackgroundResource(id);
    }

    public void setVoiceViewStatus(boolean state){
        if(state){
            img.setVisibility(View.VISIBLE);//麦克风
            stopMicrophone.setVisibility(View.GONE);//停止
            tv_top_tips.setVisibility(View.GONE); //统计时间

            tv_tips.setVisibility(View.VISIBLE);

        }else{
            img.setVisibility(View.GONE);//麦克风
            stopMicrophone.setVisibility(View.VISIBLE);//停止
            tv_top_tips.setVisibility(View.VISIBLE); //统计时间
            tv_tips.setVisibility(View.GONE);

        }
    }

}
