/*
 * Renders one outgoing purchase-order message bubble: product name, quantity, planting site, read
 * mark and send state. setData stores the message objects and fills the views, and the listeners
 * attached in the constructors use those stored objects. setData must therefore be called before
 * any tap. An optional hint message takes the place of the time header when present. Tapping the
 * bubble passes the business id to ARouterUtil, the error icon resends the message, and a long
 * press within two minutes of sending opens the recall popup.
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
import com.valvator.chat.databinding.ChatMessageSentBuyItemBinding;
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
 * 发送消息 采购单 自定义View
 *
 */
public class ChatMessageSentBuyItemView extends LinearLayout{

    /**
     * Context from the constructor, used for inflation, image loading, resources and the recall
     * popup.
     */
    private Context context;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;
    private V2TIMMessage v2TIMMessage;
    private ChatMessageListener chatMessageListener;

    private ChatMessageSentBuyItemBinding binding;

    public ChatMessageSentBuyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }
    public ChatMessageSentBuyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, and binding is the only handle the rest of the
        // class uses to reach child views.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_buy_item, this, true);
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
                // Uses the business id from the message, not an order id, as the argument.
                ARouterUtil.showTradingBuyActivity(sendMessageBean.getBusinessId());
            }
        });
        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The connectivity check comes first so an offline retry changes nothing but a
                // toast. On success the spinner replaces the error icon before
                // TIMUtil.againSendMessage runs with the conversation id and listener.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                TIMUtil.againSendMessage(chatUserBean.getConversationId(),v2TIMMessage,chatMessageListener);
            }
        });
        binding.rlBubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回
                long time = v2TIMMessage.getTimestamp()*1000;
                // The timestamp is scaled from seconds to milliseconds. The popup appears only
                // while the age is under 2*60*1000 = 120000 ms, for example 30 s old gives 30000
                // and shows it.
                if (System.currentTimeMillis()- time < 2*60*1000) {
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }
                // True is returned in every case, so the long press is consumed even when recall
                // has expired.
                return true;
            }
        });
    }

    public void setData(ChatUserBean chatUserBean,V2TIMMessage v2TIMMessage,SendChatMessageBean sendMessageBean,String timestamp,String message, ChatMessageListener chatMessageListener) {
        this.sendMessageBean = sendMessageBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatUserBean = chatUserBean;
        this.chatMessageListener = chatMessageListener;

        // A non-empty message wins over the timestamp: the header is hidden and tvHint shows the
        // message. With no message, the timestamp shows when present and the hint is hidden.
        if(TextUtils.isEmpty(message)) {
            if(TextUtils.isEmpty(timestamp)) {
                binding.tvTimestamp.setVisibility(View.GONE);
            }else {
                binding.tvTimestamp.setText(timestamp);
                binding.tvTimestamp.setVisibility(View.VISIBLE);
            }
            binding.tvHint.setVisibility(View.GONE);
        }else {
            binding.tvTimestamp.setVisibility(View.GONE);
            binding.tvHint.setText(message);
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        binding.tvProname.setText(this.sendMessageBean.getProductName());
        // A quantity of "0" or "" prints the word for an unspecified amount instead of a number.
        if(!this.sendMessageBean.getProductNum().equals("0") && !this.sendMessageBean.getProductNum().equals("")){
            String unitName;
            // An empty unit name falls back to the default unit, so quantity "50" with no unit
            // prints "采购数量 : 50株".
            if(!TextUtils.isEmpty(this.sendMessageBean.getUnitName())) {
                unitName=this.sendMessageBean.getUnitName();
            }else {
                unitName="株";
            }
            binding.tvPronum.setText("采购数量 : "+this.sendMessageBean.getProductNum()+unitName);
        }else {
            binding.tvPronum.setText("采购数量 : 若干");
        }
        // An empty address still shows the label, with nothing after it.
        if(this.sendMessageBean.getAddress().equals("")){
            binding.tvProaddress.setText("用苗地 : ");
        }else {
            binding.tvProaddress.setText("用苗地 : "+this.sendMessageBean.getAddress());
        }
        // The read label and colour are set only when the peer has read the message; otherwise the
        // existing text is kept.
        if(this.v2TIMMessage.isPeerRead()) {
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }
        // Only the three listed statuses touch the spinner and error icon; any other value leaves
        // their visibility as it was.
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
