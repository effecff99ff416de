/*
 * Renders one outgoing topic message bubble with a cover image, a "#" topic label, the read mark
 * and the send state. The constructors inflate the layout and attach listeners. Those listeners
 * depend on the fields set in setData, so setData must come before user interaction. The bubble
 * and the image act alike: a tap passes the message's user product id to ARouterUtil, and a long
 * press offers recall within two minutes of sending. The error icon resends the message through
 * TIMUtil after checking connectivity.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageSentCommunityVoiceItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 发送消息 话题 自定义View
 *
 */
public class ChatMessageSentCommunityVoiceItemView extends LinearLayout{

    /**
     * Context from the constructor, needed for inflation, image loading, resource colours and
     * anchoring the recall popup.
     */
    private Context context;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatMessageListener chatMessageListener;
    private ChatMessageSentCommunityVoiceItemBinding binding;

    public ChatMessageSentCommunityVoiceItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }
    public ChatMessageSentCommunityVoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, and binding then exposes the child views used
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_community_voice_item, this, true);
    }

    private void addListeners(){
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });
        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The route is taken only when sendMessageBean exists and carries a non-empty user
                // product id; otherwise the tap does nothing.
                if (sendMessageBean != null && !TextUtils.isEmpty(sendMessageBean.getUserProductId())) {
                    ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                }
            }
        });
        binding.rlBubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回
                long time = v2TIMMessage.getTimestamp()*1000;
                // getTimestamp times 1000 gives milliseconds. The popup shows only while now minus
                // that is below 120000, e.g. 100 s old gives 100000 and shows it, 200 s old does
                // not.
                if (System.currentTimeMillis()- time < 2*60*1000) {
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }
                // Returning true consumes the long press, so releasing it does not also run the
                // bubble's click handler.
                return true;
            }
        });
        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Offline taps only show a toast. Online, the spinner replaces the error icon
                // before TIMUtil.againSendMessage is called with the conversation id, message and
                // listener.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(),v2TIMMessage,chatMessageListener);
            }
        });

        // Same two-minute recall rule as the bubble, but the popup is anchored on the image.
        binding.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回
                long time = v2TIMMessage.getTimestamp() * 1000;
                if (System.currentTimeMillis() - time < 2 * 60 * 1000) {
                    TIMUtil.showRevokePop(context, binding.ivImage, v2TIMMessage, chatMessageListener);
                }
                // Like the bubble, the image consumes its long press, so releasing it does not
                // also open the topic page.
                return true;
            }
        });
        // Uses a plain click listener, unlike the bubble, but applies the same guard and
        // destination.
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendMessageBean != null && !TextUtils.isEmpty(sendMessageBean.getUserProductId())) {
                    ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                }
            }
        });
    }

    /**
     * Stores all four references first, because the listeners attached in the constructors read
     * these fields when they fire.
     */
    public void setData(ChatUserBean chatUserBean,V2TIMMessage v2TIMMessage,SendChatMessageBean sendMessageBean,String timestamp, ChatMessageListener chatMessageListener) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = sendMessageBean;
        this.chatMessageListener = chatMessageListener;

        if(TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        }else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        // A null sendMessageBean skips both the cover and the topic label, leaving the layout
        // defaults.
        if (sendMessageBean != null) {
            // A picture that is empty or the literal text "null" falls back to the bundled default
            // image.
            if (!TextUtils.isEmpty(this.sendMessageBean.getPicture()) && !this.sendMessageBean.getPicture().equals("null")){
                ImageUtil.intoImageView(context, this.sendMessageBean.getPicture(), binding.ivImage);
            }else{
                ImageUtil.intoImageView(context, R.mipmap.glide_default_img, binding.ivImage);
            }
            // The topic gets a "#" prefix, so params "spring" shows "#spring". An empty or "null"
            // value leaves tvTopic unchanged.
            if (!TextUtils.isEmpty(this.sendMessageBean.getParams()) && !this.sendMessageBean.getParams().equals("null")){
                binding.tvTopic.setText("#" + this.sendMessageBean.getParams() );
            }
        }


        // Only the read state is written; an unread message keeps the existing label.
        if(this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        // Sending shows the spinner, success hides both indicators and failure shows the retry
        // icon. Statuses outside these three change neither view.
        if(this.v2TIMMessage.getStatus()==V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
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

}
