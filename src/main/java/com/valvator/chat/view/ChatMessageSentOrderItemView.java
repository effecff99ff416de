/*
 * Shows one sent trade-order chat message. The current user's id is read from PreferencesManager
 * once, in the constructor. It is compared with the order bean's buyer and seller ids to decide
 * which order-status text setData shows, and which mode (1 for buyer, 2 for seller) a bubble tap
 * uses to open the order detail screen. setData also stores the user, the IM message and the
 * listener for the avatar, resend and revoke handlers, so it must run before those handlers fire.
 * An optional hint replaces the timestamp header.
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
import com.valvator.chat.databinding.ChatMessageSentOrderItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 发送的消息
 */
public class ChatMessageSentOrderItemView extends LinearLayout {

    private Context context;
    private ChatMessageSentOrderItemBinding binding;
    private SendChatMessageBean sendMessageBean;
    private V2TIMMessage v2TIMMessage;
    private ChatUserBean chatUserBean;
    private ChatMessageListener chatMessageListener;
    /**
     * This id is captured when the view is constructed and is not refreshed by setData.
     */
    private String userId;

    public ChatMessageSentOrderItemView(Context context) {
        super(context);
        // Read before addListeners, because both the bubble handler and setData compare bean ids
        // against it.
        userId = PreferencesManager.getInstance().getUserId();
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        userId = PreferencesManager.getInstance().getUserId();
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_order_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {//头像
            @Override
            public void onMultiClick(View v) {
                if(!chatUserBean.getService()){//非客服人员
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {//气泡
            @Override
            public void onMultiClick(View v) {
                // The buyer id is checked first, so if the user matches both buyer and seller,
                // mode 1 is used. If the user matches neither, the tap does nothing.
                if(sendMessageBean != null){
                    if(sendMessageBean.getBuyerID().equals(userId)){//买家身份
                        ARouterUtil.showTradingOrderInfoActivity(1,sendMessageBean.getBusinessId());
                    }else if(sendMessageBean.getSellerID().equals(userId)){//卖家身份
                        ARouterUtil.showTradingOrderInfoActivity(2,sendMessageBean.getBusinessId());
                    }
                }
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {//发送状态
            @Override
            public void onMultiClick(View v) {
                // When offline, the resend is skipped and only a toast is shown, so the error icon
                // stays visible for another try.
                if(!SystemUtil.isConnected(ContextUtils.getAppContext())){
                    MessageUtil.showToast("网络未连接，请连接网络");
                }else{
                    // The progress bar is shown before the resend request so the row reflects the
                    // sending state right away.
                    binding.ivSendError.setVisibility(GONE);
                    binding.progressBar.setVisibility(VISIBLE);
                    TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
                }
            }
        });

        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {//长按气泡
            @Override
            public boolean onLongClick(View v) {
                // The revoke popup is offered only while fewer than 120000 ms have passed since
                // the message timestamp, scaled from seconds. For example, 100 s gives 100000,
                // which still qualifies.
                long messageTime = v2TIMMessage.getTimestamp() * 1000L;
                long currentTime = System.currentTimeMillis();
                long minute = currentTime - messageTime;
                if(minute < 2 * 60 * 1000){ //2分钟内可撤回消息
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }
                return true;
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, SendChatMessageBean sendChatMessageBean,
                        String timeShow, String hint, ChatMessageListener chatMessageListener) {
        this.sendMessageBean = sendChatMessageBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatUserBean = chatUserBean;
        this.chatMessageListener = chatMessageListener;

        // A non-empty hint takes precedence: with hint "x" and timeShow "10:00", only the hint is
        // shown and the timestamp is hidden.
        if(TextUtils.isEmpty(hint)){
            if(TextUtils.isEmpty(timeShow)){
                binding.tvTimestamp.setVisibility(GONE);
            }else{
                binding.tvTimestamp.setText(timeShow);
                binding.tvTimestamp.setVisibility(VISIBLE);
            }
            binding.tvHint.setVisibility(GONE);
        }else{
            binding.tvTimestamp.setVisibility(GONE);
            binding.tvHint.setText(hint);
            binding.tvHint.setVisibility(VISIBLE);
        }

        if(this.chatUserBean != null){
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user,
                    binding.ivUserhead);//设置用户头像
        }

        binding.tvProname.setText(sendMessageBean.getProductName());
        binding.tvParam.setText(sendMessageBean.getParams());

        // The seller is checked first here, the reverse of the tap handler. A seller sees
        // getBuyerOrderStatus and a buyer sees getSellerOrderStatus. If neither id matches,
        // tvStatus keeps its previous text.
        if(sendMessageBean.getSellerID().equals(userId)){//当前用户为卖家
            binding.tvStatus.setText(TIMUtil.getBuyerOrderStatus(sendMessageBean));//买家订单状态显示
        }else if(sendMessageBean.getBuyerID().equals(userId)){//当前用户为买家
            binding.tvStatus.setText(TIMUtil.getSellerOrderStatus(sendMessageBean));//卖家订单状态显示
        }

        // Without an else branch, an unread message leaves tvReadstatus unchanged from its layout
        // or earlier state.
        if(this.v2TIMMessage.isPeerRead()){
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // Sending shows the spinner, success hides both views, and failure shows the tappable
        // error icon that triggers a resend. Other statuses change nothing.
        if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING){//消息发送中
            binding.progressBar.setVisibility(VISIBLE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC){//发送成功
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(GONE);
        }else if(this.v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){//发送失败
            binding.progressBar.setVisibility(GONE);
            binding.ivSendError.setVisibility(VISIBLE);
        }
    }
}
