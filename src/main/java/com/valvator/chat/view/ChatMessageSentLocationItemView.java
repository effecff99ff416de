/*
 * Renders one sent location message: timestamp, avatar, read mark, send status, the address and
 * detail text, and a static map picture built from the stored coordinates. setData fills fields
 * that the constructor's listeners read later, so it must run before any tap. Tapping the bubble
 * runs a fine-location permission check and opens the map detail for the message bean. A long
 * press within two minutes of sending offers revoke, and the error icon resends through TIMUtil.
 */
package com.valvator.chat.view;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageSentLocationItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonMapLocationDetailActivity;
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

public class ChatMessageSentLocationItemView extends LinearLayout {
    private ChatMessageSentLocationItemBinding binding;
    private Context context;
    private ChatMessageListener chatMessageListener;

    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatUserBean chatUserBean;

    public ChatMessageSentLocationItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_location_item, this, true);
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
        binding.llBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // checkPermissions gets the permission, a display name and a rationale text; the
                // map detail opens only when it returns true, and otherwise the tap ends here.
                if (CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        new String[]{"定位"}, "定位权限申请说明\n为了方便您使用该功能获取自己的定位，需要获取定位权限")) {
                    CommonMapLocationDetailActivity.show(context, sendMessageBean);
                }
            }
        });
        binding.llBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the same two-minute revoke window: the timestamp, treated as seconds, is
                // multiplied by 1000 and its age in milliseconds is compared with 120000.
                long timestamp = v2TIMMessage.getTimestamp();
                if((System.currentTimeMillis() - timestamp * 1000l) < (2 * 60 * 1000)) {
                    TIMUtil.showRevokePop(context, binding.llBubble, v2TIMMessage, chatMessageListener);
                }
                // Returning true consumes the long press, so the bubble's click, with its
                // permission check and map, does not follow on release.
                return true;
            }
        });
        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Offline taps only show a toast and keep the error icon visible.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }
                // The spinner replaces the error icon before the resend call; a later setData call
                // sets both again from the message status.
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
            }
        });
    }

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

        // The bean is read here without a null test, so this method needs a non-null bean, unlike
        // the avatar branch above.
        binding.tvAddress.setText(this.sendMessageBean.getAddress());
        binding.tvDescription.setText(this.sendMessageBean.getDetailAddress());

        // Coordinates are joined longitude first, then latitude; for example 116.4 and 39.9 give
        // "116.4,39.9", and that one string both centres the map and places its marker.
        String locationStr = this.sendMessageBean.getLongitude()+","+ this.sendMessageBean.getLatitude();
        // Builds a request for a 500 by 187 pixel static map image at zoom 18 from the Baidu map
        // service, which ImageUtil then loads by URL like any other picture.
        String sb = "http://api.map.baidu.com/staticimage/v2?" +
                "ak=YOUR_BAIDU_MAP_AK" +
                "&mcode=666666" +
                "&width=500" +
                "&height=187" +
                "&zoom=18" +
                "&center="+locationStr +
                "&markers="+locationStr;

        ImageUtil.intoImageView(context, sb, binding.ivLocation);

        // Only a read message changes the label and its color; an unread one keeps what the layout
        // or an earlier bind set.
        if(this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        // Sending shows only the spinner, failure only the error icon, and success neither; any
        // other status leaves both views as they were.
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
