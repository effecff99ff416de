/*
 * Shows one sent text message in a chat list. The constructors inflate a data-bound layout and
 * attach the click handlers once. setData later fills the bubble, avatar, optional time header,
 * read label and send-state indicators from a V2TIMMessage. The handlers read the user, message
 * and listener that setData stores, so setData must run before any tap is handled. Tapping the
 * failure icon resends through TIMUtil, and a long press on the text opens a copy popup or a
 * revoke-and-copy popup depending on the message's age.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageSentTextItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.EaseSmileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.regex.Pattern;

public class ChatMessageSentTextItemView extends LinearLayout {
    private Context context;
    private ChatUserBean chatUserBean;
    private ChatMessageSentTextItemBinding binding;
    private V2TIMMessage v2TIMMessage;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentTextItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this view with attach set to true makes the inflated layout its child, so the
        // binding's views are this item's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_text_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Avatar taps call ARouterUtil.showMineMiaoShopActivity with the user id, except
                // when getService() is true.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Offline taps only show a toast and leave the failure icon in place. Online, the
                // icon is swapped for the spinner before TIMUtil.againSendMessage resends with the
                // conversation id, message and listener stored by setData.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                } else {
                    binding.ivSendError.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
                }
            }
        });
        binding.tvChatcontent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The message time is in seconds and is scaled to milliseconds. A message sent 90
                // s ago gives 90000, below the 120000 limit, so the revoke-and-copy popup opens;
                // after two minutes only copy is offered. Either way the press is consumed.
                long timestamp = v2TIMMessage.getTimestamp() * 1000;
                if (System.currentTimeMillis() - timestamp > 2 * 60 * 1000) {
                    TIMUtil.showCopyPop(context, binding.tvChatcontent, true);
                } else {
                    TIMUtil.showRevokeCopyPop(context, binding.tvChatcontent, v2TIMMessage, chatMessageListener);
                }
                return true;
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String timestamp, String villageId, String telPrivacyFlag, ChatMessageListener chatMessageListener) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatMessageListener = chatMessageListener;

        V2TIMTextElem textElem = v2TIMMessage.getTextElem();
        // A null or empty timestamp hides the time header instead of showing blank text.
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        if (textElem != null) {
            String content = textElem.getText();
            // Masking runs unless villageId is "1", and only when telPrivacyFlag is "0". Each run
            // of 11 digits that starts with 1 and has a second digit from 3 to 9 becomes 11
            // asterisks, so 13912345678 turns into ***********.
            if (!villageId.equals("1") && telPrivacyFlag.equals("0")) {
                // 隐藏手机号
                String regex = "1[3456789]\\d{9}";
                content = Pattern.compile(regex).matcher(content).replaceAll("***********");
            }
            if (content != null) {
                Spannable span = EaseSmileUtil.getSmiledText(context, content);
                binding.tvChatcontent.setText(span);
            }
        }
        //自己消息是否已读
        if (this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        //消息发送状态
        if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            // Only these three statuses change the spinner, failure icon and read label; any other
            // status leaves their visibility as it was. The read label uses INVISIBLE rather than
            // GONE, so it keeps its space while hidden.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivSendError.setVisibility(View.GONE);
            binding.tvReadstatus.setVisibility(View.INVISIBLE);
        } else if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.GONE);
            binding.tvReadstatus.setVisibility(View.VISIBLE);
        } else if (this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.VISIBLE);
            binding.tvReadstatus.setVisibility(View.INVISIBLE);
        }
    }
}
