/*
 * Renders one outgoing voice message in a chat list and plays it on tap. setData stores the user,
 * message and listener, then derives the bubble width, duration label, local sound path and the
 * read and send-status indicators. The click listeners wired in the constructors read those
 * fields, so setData must run before any tap. Tapping the bubble plays the cached file, or first
 * downloads it to that path, and toggles a frame animation alongside the shared CommonMediaUtil
 * player. An AppStateManager listener stops playback and the animation when the app goes to the
 * background, and a long press offers revoke within two minutes of sending.
 */
package com.valvator.chat.view;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.valvator.chat.databinding.ChatMessageSentVoiceItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AppStateManager;
import com.valvator.commonlibrary.utils.CommonMediaUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;

/**
 * @desc : 发出的语音信息
 */
public class ChatMessageSentVoiceItemView extends LinearLayout {

    /**
     * Kept for inflation, permission checks and resources, and cast to Activity when measuring the
     * screen in setData.
     */
    private Context context;
    private ChatMessageSentVoiceItemBinding binding;

    /**
     * These three fields are assigned only in setData and read later by the click listeners, so
     * they are null until setData has run.
     */
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private ChatMessageListener chatMessageListener;

    // 语音动画drawable
    private AnimationDrawable voiceAnimation;
    // 语音路径
    private String soundPath;
    // 语音文件
    private File soundFile;

    /**
     * Both constructors inflate before adding listeners, because addListeners attaches to views in
     * the binding that initView creates.
     */
    public ChatMessageSentVoiceItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentVoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // the view itself is the row.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_voice_item, this, true);
    }

    /**
     * 各种监听
     */
    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A bean flagged as a service account ignores avatar taps; any other user's page
                // is opened through ARouterUtil with the user id.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Returns early when checkPermissions reports the storage permission missing,
                // passing the label and explanation text to show the user.
                if (!CommonCheckPermissionActivity.checkPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new String[]{"读写手机存储"}, "存储空间权限申请说明\n" +
                                "便于您访问相册图片或视频，需要手机存储权限")) {
                    return;
                }

                // A file at soundPath means the sound was downloaded earlier. A running animation
                // marks playback in progress, so a tap then stops the player and resets the icon
                // to frame 0; otherwise the tap starts playback.
                if (soundFile.exists()) {
                    if (voiceAnimation != null && voiceAnimation.isRunning()) {
                        CommonMediaUtil.getInstance().stop();
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    } else {
                        readSound(soundPath);
                    }
                } else {
                    // With no cached file, the SDK downloads the sound to soundPath and playback
                    // starts only on success. An error only shows a toast, and progress is
                    // ignored.
                    v2TIMMessage.getSoundElem().downloadSound(soundPath, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            MessageUtil.showToast("播放有误");
                        }

                        @Override
                        public void onSuccess() {
                            readSound(soundPath);
                        }
                    });
                }
            }
        });

        binding.rlBubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getTimestamp is in seconds, so it is scaled to milliseconds before comparing
                // with the clock.
                long sendTime = v2TIMMessage.getTimestamp()*1000;
                // The revoke popup appears only while less than 120000 ms (two minutes) have
                // passed since sending. Older messages get no popup, but the press is still
                // consumed.
                if((System.currentTimeMillis() - sendTime)< 120000){
                    TIMUtil.showRevokePop(context,binding.rlBubble,v2TIMMessage,chatMessageListener);
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // deliver a click to the bubble.
                return true;
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no network the retry is refused with a toast, and the error icon stays
                // visible.
                if(!SystemUtil.isConnected(ContextUtils.getAppContext())){
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }

                // Swaps the error icon for the spinner before handing the message and listener to
                // TIMUtil.againSendMessage, so the row shows a new attempt in progress.
                binding.ivSendError.setVisibility(GONE);
                binding.progressBar.setVisibility(VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);

            }
        });
    }

    /**
     * 设置数据
     *
     * @param v2TIMMessage
     * @param timestamp
     */
    @SuppressLint("SetTextI18n")
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String timestamp, ChatMessageListener chatMessageListener) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatMessageListener = chatMessageListener;

        // A null or empty timestamp hides the time header; otherwise the header shows the given
        // text.
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if (this.chatUserBean != null) {
            // The default mipmap is the placeholder; the avatar load is skipped entirely when no
            // user bean is given.
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        V2TIMSoundElem v2timSoundElem = v2TIMMessage.getSoundElem();
        String uuid = v2timSoundElem.getUUID();
        int len = v2timSoundElem.getDuration();
        // Duration is capped at 60, so both the bubble width and the label stop growing at one
        // minute.
        if (len > 60) {
            len = 60;
        }

        // The stretch is screen width minus 255 dp, and the bubble grows linearly across it with
        // duration. Example: a 590 px stretch and len 30 give 590*29/59 = 290 px plus a 65 dp
        // base. len 1 gives only the base, and len 60 gives the full stretch plus the base. When
        // the stretch is not positive, the layout params are left unchanged.
        int barWidth = CommonUtil.getScreenWidthHeight((Activity) context).x - CommonUtil.dpTopx(context, 255);
        if (barWidth > 0) {
            barWidth = barWidth * (len - 1) / 59;
            barWidth = barWidth + CommonUtil.dpTopx(context, 65);

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(barWidth, CommonUtil.dpTopx(context, 38));
            binding.rlBubble.setLayoutParams(linearParams);
        }

        binding.tvLength.setText(len + " ”");
        // One file per sound UUID under the output base path, so each message is downloaded once
        // and then played from disk.
        soundPath = Constants.OUTPUTBASEPATH + "/mySound" + uuid;
        soundFile = new File(soundPath);

        // Only a peer-read message changes the read label; otherwise the label is left as it is.
        if (this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // Sending shows the spinner, success hides both indicators, and failure shows the tappable
        // error icon. Any other status leaves both indicators unchanged.
        if(this.v2TIMMessage.getStatus()== V2TIMMessage.V2TIM_MSG_STATUS_SENDING){
            binding.progressBar.setVisibility(VISIBLE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC){
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(VISIBLE);
        }
    }

    /**
     * 播放录音数据
     *
     * @param soundPath 音频数据路径
     */
    private void readSound(String soundPath) {
        try {
            // The voice icon's drawable is cast to AnimationDrawable. A cast failure, missing file
            // or player error lands in the catch, is printed, and nothing plays.
            voiceAnimation = (AnimationDrawable) binding.ivVoice.getDrawable();
            final FileInputStream fis = new FileInputStream(soundPath);
            CommonMediaUtil.getInstance().play(fis);
            voiceAnimation.start();
            // The player's onStop resets the icon to its first frame, so the animation ends
            // together with playback.
            CommonMediaUtil.getInstance().setEventListener(new CommonMediaUtil.EventListener() {
                @Override
                public void onStop() {
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(0);
                }
            });
            // Registers for app-state changes, so going to the background stops the sound and the
            // animation.
            AppStateManager.getInstance().addListener(appStateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放声音
     */
    private void stopVoicePlayback() {
        // Null-checks the singleton before stopping it.
        if (CommonMediaUtil.getInstance() != null) {
            CommonMediaUtil.getInstance().stop();
        }
    }

    /**
     * 停止播放动画
     */
    private void stopVoiceAnimation() {
        // voiceAnimation is assigned in readSound before appStateListener is registered, and that
        // listener is the only caller.
        voiceAnimation.stop();
        voiceAnimation.selectDrawable(0);
    }

    /**
     * Registered only from readSound. Foreground events do nothing; background events stop the
     * player and return the icon to frame 0.
     */
    private AppStateManager.AppStateListener appStateListener = new AppStateManager.AppStateListener() {
        @Override
        public void onAppForeground() {

        }

        @Override
        public void onAppBackground() {
            stopVoicePlayback();
            stopVoiceAnimation();
        }
    };
}
