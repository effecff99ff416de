/*
 * Renders an outgoing welcome message: greeting text plus up to five auto-reply questions, each
 * shown in 【】 brackets, with the read label, send spinner and retry icon. setData stores the user,
 * message, message bean and listener and fills every view. The avatar and retry listeners set up
 * in the constructors read those fields, so setData must run first. A retry checks connectivity,
 * swaps the error icon for the spinner and hands the message back to TIMUtil for resending.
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
import com.valvator.chat.databinding.ChatMessageSentWelcomeItemBinding;
import com.valvator.commonlibrary.data.AutoReplyData;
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
 * @desc : 发出的欢迎语消息
 */
public class ChatMessageSentWelcomeItemView extends LinearLayout {

    /**
     * Kept for inflation, resources and image loading.
     */
    private Context context;
    private ChatMessageSentWelcomeItemBinding binding;

    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    /**
     * Payload that supplies the greeting content and the auto-reply list; the IM message supplies
     * only read and send state.
     */
    private SendChatMessageBean sendMessageBean;
    private ChatMessageListener chatMessageListener;

    /**
     * initView must run before addListeners, because the listeners attach to views in the binding.
     */
    public ChatMessageSentWelcomeItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentWelcomeItemView(Context context, AttributeSet attrs) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_welcome_item, this, true);
    }

    /**
     * 各种监听
     */
    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A service-account bean ignores avatar taps; any other user's page is opened
                // through ARouterUtil with the user id.
                if (!chatUserBean.getService()){
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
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

                // Shows the spinner in place of the error icon before resending, so the row
                // reflects the new attempt.
                binding.ivSendError.setVisibility(GONE);
                binding.progressBar.setVisibility(VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);

            }
        });
    }

    /**
     * 设置数据
     *
     * @param sendMessageBean
     * @param v2TIMMessage
     * @param timestamp
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, SendChatMessageBean sendMessageBean,
                        String timestamp, ChatMessageListener chatMessageListener) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = sendMessageBean;
        this.chatMessageListener = chatMessageListener;

        // A null or empty timestamp hides the time header.
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        // The avatar load is skipped when no user bean is given; the default mipmap is the
        // placeholder.
        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // Only a peer-read message changes the read label; otherwise it is left as it is.
        if (this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // Spinner while sending, neither indicator on success, error icon on failure. Other
        // statuses leave both indicators as they were.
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

        // The greeting text comes from the bean, not from the IM message body.
        binding.tvChatcontent.setText(sendMessageBean.getContent());
        // Branches run from the largest count down, so the first min(size, 5) question rows are
        // made visible and filled from list indices 0 to n-1. Example: a list of 3 falls to the
        // size > 2 branch and fills rows 1 to 3 from indices 0 to 2. A list of 7 takes this branch
        // and shows only indices 0 to 4. An empty list touches no question row, and rows past the
        // count keep their current visibility.
        if (this.sendMessageBean.getAutoReplyList().size() > 4) {
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);
            binding.tvQuestion4.setVisibility(VISIBLE);
            binding.tvQuestion5.setVisibility(VISIBLE);

            // Each entry is cast to AutoReplyData, and its question is wrapped in 【】 brackets; row
            // n always shows index n-1.
            AutoReplyData autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(4);
            binding.tvQuestion5.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(3);
            binding.tvQuestion4.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyBean.getQuestion()+"】");
        }else if (this.sendMessageBean.getAutoReplyList().size() > 3) {
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);
            binding.tvQuestion4.setVisibility(VISIBLE);

            AutoReplyData autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(3);
            binding.tvQuestion4.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyBean.getQuestion()+"】");
        }else if(this.sendMessageBean.getAutoReplyList().size() > 2){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);

            AutoReplyData autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyBean.getQuestion()+"】");
        }else if(this.sendMessageBean.getAutoReplyList().size() > 1){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);

            AutoReplyData autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyBean.getQuestion()+"】");

            autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyBean.getQuestion()+"】");
        }else if(this.sendMessageBean.getAutoReplyList().size() > 0){
            binding.tvQuestion1.setVisibility(VISIBLE);

            AutoReplyData autoReplyBean = (AutoReplyData) this.sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyBean.getQuestion()+"】");
        }
    }
}
