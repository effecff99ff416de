/*
 * Renders one sent delivery-fees chat message that carries a picture, with a timestamp, avatar,
 * read mark and send-status indicators. setData stores the user, the IM SDK message, the message
 * bean and the listener in fields, and each listener wired in the constructor reads those fields
 * when tapped, so setData must run before any interaction. Long presses on the bubble or the image
 * offer revoke within two minutes of sending. The error icon resends through TIMUtil, the image
 * opens a full-screen viewer, and the bubble opens a list keyed by the message's user product id.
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
import com.valvator.chat.databinding.ChatMessageSentDeliveryFeesItemBinding;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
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

import java.util.ArrayList;

public class ChatMessageSentDeliveryFeesItemView extends LinearLayout {
    private ChatMessageSentDeliveryFeesItemBinding binding;
    private Context context;

    /**
     * Passed to TIMUtil for both revoke and resend.
     */
    private ChatMessageListener chatMessageListener;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatUserBean chatUserBean;

    public ChatMessageSentDeliveryFeesItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentDeliveryFeesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_delivery_fees_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });
        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Nothing happens when no bean is set or when its user product id is null or
                // empty.
                if(sendMessageBean != null) {
                    if (!TextUtils.isEmpty(sendMessageBean.getUserProductId())) {
                        ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                    }
                }
            }
        });
        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The message timestamp is treated as seconds and scaled to milliseconds before it
                // is compared with the clock. The window is 2*60*1000 = 120000 ms: a message sent
                // 90 seconds ago gives 90000 and shows the revoke popup, while one sent 150
                // seconds ago gives 150000 and nothing appears.
                long timestamp = v2TIMMessage.getTimestamp();
                if((System.currentTimeMillis() - timestamp * 1000l) < (2 * 60 * 1000)) {
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }
                // Returning true consumes the long press, so releasing it does not fire the
                // bubble's click.
                return true;
            }
        });
        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a connection the tap only shows a toast and the error icon stays, so the
                // user can retry later.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }
                // The icon is swapped for the spinner before resending so the row shows the retry
                // in progress; a later setData call sets both indicators again from the message
                // status.
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
            }
        });
        binding.ivImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The picture must be non-null, not the literal text "null", and non-empty, or the
                // tap does nothing. The null test comes first so equals is never called on null.
                if(sendMessageBean.getPicture() != null && !sendMessageBean.getPicture().equals("null") && !TextUtils.isEmpty(sendMessageBean.getPicture())) {
                    // The viewer takes a list; here it holds a single entry of type 0 whose files
                    // value is the picture string.
                    ArrayList<MapPicMoveData> thumbViewInfoList = new ArrayList<>();
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    mapPicMoveData.setType(0);
                    mapPicMoveData.setFiles(sendMessageBean.getPicture());
                    thumbViewInfoList.add(mapPicMoveData);

                    CommonVideoAndImgActivity.show(context, thumbViewInfoList, true);
                }
            }
        });
        binding.ivImage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long timestamp = v2TIMMessage.getTimestamp();
                if ((System.currentTimeMillis() - timestamp * 1000l) < (2 * 60 * 1000)) {
                    TIMUtil.showRevokePop(context, binding.ivImage, v2TIMMessage, chatMessageListener);
                }
                // Like the bubble, the image consumes the long press, so its preview click does
                // not follow.
                return true;
            }
        });
    }

    /**
     * All four fields are assigned before any view is updated, so a tap arriving after this call
     * sees the same data the row displays.
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, SendChatMessageBean sendMessageBean, String timestamp, ChatMessageListener chatMessageListener) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = sendMessageBean;
        this.chatMessageListener = chatMessageListener;

        if(TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if(chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }


        if(sendMessageBean != null) {
            // The picture test matches the click handler's. A missing picture shows the default
            // placeholder, while a null bean leaves the image as it was.
            if(!TextUtils.isEmpty(sendMessageBean.getPicture()) && !sendMessageBean.getPicture().equals("null")) {
                ImageUtil.intoImageView(context, sendMessageBean.getPicture(), binding.ivImage);
            } else {
                ImageUtil.intoImageView(context, R.mipmap.glide_default_img, binding.ivImage);
            }
        }

        // Only a read message changes the label and its color; an unread one keeps whatever the
        // layout or an earlier bind set.
        if(this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        // Sending shows only the spinner, failure only the error icon, and success neither; any
        // other status leaves both views untouched.
        if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {//消息发送中
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {//消息发送成功
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {//消息发送失败
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.VISIBLE);
        }
    }
}
