/*
 * Shows one outgoing chat message of the real-name or line type as a row, inflated from a
 * data-binding layout into this LinearLayout. The constructors inflate the layout and register the
 * handlers once. setData later fills the row from a Tencent IM message and stores the user,
 * message and listener that those handlers read, so it must run before the row can be tapped.
 * Retry and revoke both go through TIMUtil with that listener.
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
import com.valvator.chat.databinding.ChatMessageSentRealnameItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageSentRealnameItemView extends LinearLayout {

    private ChatMessageSentRealnameItemBinding binding;

    private Context context;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentRealnameItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentRealnameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view rather than
        // being returned detached.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_sent_realname_item, this, true);
    }


    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The avatar tap does nothing for a user flagged as service; otherwise it opens
                // the shop screen for that user id.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When offline, only a toast shows and the error icon stays visible, so the user
                // can tap again.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }

                // The indicators switch to the sending state before the call, so progress shows at
                // once; a later setData with the new status sets them again.
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                //重发消息
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
            }
        });

        binding.bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The SDK timestamp is in seconds, so it is scaled to milliseconds to compare with
                // the wall clock, and 120000 ms is two minutes. A message stamped 1000 s becomes
                // 1000000 ms: at 1100000 ms the gap is 100000 and the popup opens, but at 1130000
                // ms it does not.
                long messageTime = v2TIMMessage.getTimestamp() * 1000;
                long currentTime = System.currentTimeMillis();
                if (currentTime - messageTime < 120000) {
                    //发送时间在2分钟之内才可以撤销
                    TIMUtil.showRevokePop(context, binding.bubble, v2TIMMessage, chatMessageListener);
                }

                // Returning true consumes the long press even when the revoke window has passed,
                // so it never also counts as a click.
                return true;
            }
        });
    }


    /**
     * 设置数据
     * @param chatUserBean
     * @param v2TIMMessage
     * @param customMessageBean
     * @param messageType
     * @param timestamp
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, SendChatMessageBean customMessageBean, String messageType, String timestamp, ChatMessageListener chatMessageListener) {
        // These are stored first because the handlers registered in the constructor read them on
        // each tap.
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = customMessageBean;
        this.chatMessageListener = chatMessageListener;

        String message = customMessageBean.getParams();

        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        //设置头像
        if (chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }


        try {
            // Missing keys give empty text through optString. If params is not valid JSON, the
            // exception is only printed and both labels keep their previous text.
            JSONObject jsonObject = new JSONObject(message);
            binding.tvProname.setText(jsonObject.optString("title", ""));
            binding.tvParam.setText(jsonObject.optString("message", ""));
        } catch (JSONException e) {

            e.printStackTrace();
        }

        //根据消息类型设置图标
        if (messageType.equals(Constants.messageTypeRealName + "")) {
            binding.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_realname));
        } else if (messageType.equals(Constants.messageTypeLine + "")) {
            binding.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_line));
        }

        // Only the read case sets the label; an unread message keeps the label's current text and
        // color.
        if (v2TIMMessage.isPeerRead()) {
            //已读
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // A status other than 1, 2 or 3 matches no branch and leaves both indicators as they were.
        if (v2TIMMessage.getStatus() == 1) {
            //发送中
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (v2TIMMessage.getStatus() == 2) {
            //发送成功
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (v2TIMMessage.getStatus() == 3) {
            //发送失败
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.VISIBLE);
        }
    }
}
