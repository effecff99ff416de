/*
 * Shows one received voice message in a chat list: an optional timestamp, the sender's avatar, a
 * bubble whose width grows with the clip's length, and an unread dot that stays visible until the
 * audio is cached on disk. setData must run before any tap, because both click handlers read the
 * user, message and cache path it stores. Tapping the bubble checks storage permission. It then
 * either toggles playback of the cached file or downloads the clip through the IM SDK's sound
 * element and plays it. readSound drives the CommonMediaUtil player and the voice icon's frame
 * animation, and registers an app-state listener that stops both when the app goes to the
 * background.
 */
package com.valvator.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageReceivedVoiceItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AppStateManager;
import com.valvator.commonlibrary.utils.CommonMediaUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;

public class ChatMessageReceivedVoiceItemView extends LinearLayout {
    private Context context;
    private ChatMessageReceivedVoiceItemBinding binding;
    private ChatUserBean chatUserBean;
    /**
     * Message whose sound element setData reads for UUID and duration, and whose element the
     * bubble handler downloads from.
     */
    private V2TIMMessage v2TIMMessage;
    /**
     * Frame animation taken from the voice icon in readSound; it stays null until the first
     * playback, which is why the bubble handler checks it before asking whether it is running.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Cache path built in setData from the output base path plus the sound UUID; it is both the
     * download target and the file that is played.
     */
    private String soundPath;
    private File soundFile;

    public ChatMessageReceivedVoiceItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedVoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child; both
        // constructors build the binding before addListeners, which needs its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_received_voice_item,
                this,true);
    }

    /**
     * 添加控件点击事件
     */
    private void addListeners() {
        /*聊天对象头像点击事件*/
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Avatar taps on service accounts do nothing; other users open only when the
                // status is "1" or "5", and any other status shows a toast instead.
                if(!chatUserBean.getService()){
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            }
        });

        /*收到的声音bubble点击事件*/
        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // When the storage permission check does not pass, the tap ends here and nothing
                // is played or downloaded, so the user has to tap again.
                if(!CommonCheckPermissionActivity.checkPermissions(context,  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},  new String[]{"读写手机存储"},  "存储空间权限申请说明\n便于您访问应用内语音文件，需要手机存储权限")){
                    return;
                }
                // A cached file means the clip was fetched before, so the tap toggles playback: a
                // running animation marks active playback, which is stopped and reset to frame 0;
                // otherwise playback starts.
                if(soundFile.exists()){
                    binding.ivUnreadVoice.setVisibility(GONE);
                    if(voiceAnimation != null && voiceAnimation.isRunning()){
                        //正在播放中，停止播放
                        CommonMediaUtil.getInstance().stop();
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                    else {
                        //开始播放语音文件
                        readSound(soundPath);
                    }
                }else{
                    //下载声音文件
                    ((V2TIMSoundElem) v2TIMMessage.getSoundElem()).downloadSound(soundPath, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                        }

                        @Override
                        public void onSuccess() {
                            binding.ivUnreadVoice.setVisibility(GONE);
                            readSound(soundPath);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            MessageUtil.showToast("播放有误");
                        }
                    });

                }
            }
        });
    }

    /**
     * 设置数据
     * @param chatUserBean
     * @param message
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage message,String timestamp) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = message;
        // A null or empty timestamp hides the timestamp row.
        if(TextUtils.isEmpty(timestamp)){
            binding.tvTimestamp.setVisibility(GONE);
        }else{
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        /*聊天对象头像*/
        if(chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        V2TIMSoundElem elem = (V2TIMSoundElem) v2TIMMessage.getSoundElem();//获取声音类型消息体
        String UUid = elem.getUUID();//获取声音的UUID
        int soundLength = elem.getDuration();//获取声音的时长
        // Durations above 60 are clamped, so both the bubble width and the length label top out at
        // 60.
        if(soundLength > 60){
            soundLength = 60;
        }

        //根据时长设置语音Bubble的宽度
        int maxWidth = CommonUtil.getScreenWidthHeight((Activity) context).x - CommonUtil.dpTopx(context,255);
        if(maxWidth > 0){
            int minWidth = CommonUtil.dpTopx(context,65);
            // Width grows linearly from minWidth at 1 second to minWidth plus maxWidth at 60. For
            // example, with maxWidth 315px and minWidth 195px, a 30-second clip gives 195 +
            // 315*29/59 = 195 + 154 = 349px, the integer division dropping the fraction.
            int width = minWidth + maxWidth * (soundLength - 1) / 59;
            LinearLayout.LayoutParams params = new LayoutParams(width, CommonUtil.dpTopx(context,38));
            binding.rlBubble.setLayoutParams(params);
        }
        /*设置语音信息的时长*/
        binding.tvLength.setText(soundLength + " ”");

        /*缓存的声音文件的绝对路径*/
        soundPath = Constants.OUTPUTBASEPATH+ "/mySound" + UUid;
        soundFile = new File(soundPath);
        // The unread dot shows only while no cached file exists for this UUID.
        if(soundFile.exists()){
            binding.ivUnreadVoice.setVisibility(GONE);
        }else{
            binding.ivUnreadVoice.setVisibility(VISIBLE);
        }
    }

    /**
     * 播放声音文件
     * @param soundPath 声音文件的绝对路径
     */
    private void readSound(String soundPath) {
        try {
            // The voice icon's drawable must be an AnimationDrawable; this cast and the stream
            // opening are inside the try, so a failure in either is printed and nothing plays.
            voiceAnimation = (AnimationDrawable) binding.ivVoice.getDrawable();
            FileInputStream inputStream = new FileInputStream(soundPath);
            // Playback goes through CommonMediaUtil.getInstance(), the same instance the bubble
            // handler and stopVoicePlayback stop.
            CommonMediaUtil.getInstance().play(inputStream);
            voiceAnimation.start();
            //播放完毕监听，用于恢复播放按钮
            CommonMediaUtil.getInstance().setEventListener(new CommonMediaUtil.EventListener() {
                @Override
                public void onStop() {
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(0);
                }
            });

            // Background handling is registered on every playback start; it relies on
            // voiceAnimation, which is assigned above before this line runs.
            AppStateManager.getInstance().addListener(appStateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用状态监听，处理在播放声音时，用户切至后台，则停止声音播放并恢复播放按钮
     */
    private AppStateManager.AppStateListener appStateListener = new AppStateManager.AppStateListener() {
        @Override
        public void onAppBackground() {
            stopVoicePlayback();
            stopVoiceAnimation();
        }

        @Override
        public void onAppForeground() {

        }
    };

    /**
     * 停止语音播放
     */
    private void stopVoicePlayback() {
        if(CommonMediaUtil.getInstance() != null) {
            CommonMediaUtil.getInstance().stop();
        }
    }

    /**
     * 停止录音播放动画
     */
    private void stopVoiceAnimation() {
        // Called only from appStateListener, which readSound registers after assigning
        // voiceAnimation, so the field is non-null here.
        voiceAnimation.stop();
        voiceAnimation.selectDrawable(0);
    }
}
