/*
 * Shows one sent quote-offer chat message. The constructors inflate a data-bound layout into this
 * LinearLayout and attach the click handlers once. setData later stores the user, the IM message,
 * the offer bean and the listener in fields, then fills in the product, price, quantity and
 * address text and the read and send state. The handlers read those fields when they fire, so
 * setData must run before any tap is handled. A tap on the avatar, the bubble or the error icon
 * opens the shop page, opens the offer screen or resends, and a long press on the bubble offers
 * revoke.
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
import com.valvator.chat.databinding.ChatMessageSentOfferItemBinding;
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
 * 发送的消息
 */
public class ChatMessageSentOfferItemView extends LinearLayout {

    /**
     * Kept for layout inflation, avatar loading, colour lookup and the revoke popup, all of which
     * need a Context.
     */
    private Context context;
    private ChatMessageSentOfferItemBinding binding;
    /**
     * Each setData call replaces these four fields, so the click handlers always act on the most
     * recently bound message.
     */
    private SendChatMessageBean sendMessageBean;
    private V2TIMMessage v2TIMMessage;
    private ChatUserBean chatUserBean;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentOfferItemView(Context context) {
        super(context);
        this.context = context;
        // initView must run before addListeners, because the listeners are attached to views of
        // the binding that initView creates.
        initView();
        addListeners();
    }

    public ChatMessageSentOfferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_offer_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {//头像
            @Override
            public void onMultiClick(View v) {
                // The shop page opens only when getService() is false; otherwise the tap does
                // nothing.
                if(!chatUserBean.getService()){
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {//气泡
            @Override
            public void onMultiClick(View v) {
                // The offer screen is opened with the business id and the quote id taken from the
                // bound offer bean.
                ARouterUtil.showTradingOfferActivity(sendMessageBean.getBusinessId(),sendMessageBean.getQuotesId());
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {//发送状态
            @Override
            public void onMultiClick(View v) {
                // When offline, only a toast is shown and the error icon stays visible, so the
                // user can tap it again later.
                if(!SystemUtil.isConnected(ContextUtils.getAppContext())){
                    MessageUtil.showToast("网络未连接，请连接网络");
                }else{
                    // The error icon is swapped for the progress bar before the resend call, so
                    // the row shows the sending state at once.
                    binding.ivSendError.setVisibility(GONE);
                    binding.progressBar.setVisibility(VISIBLE);
                    TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
                }
            }
        });

        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {//长按气泡
            @Override
            public boolean onLongClick(View v) {
                // The SDK timestamp is treated as seconds and scaled to milliseconds to compare
                // with currentTimeMillis. For example, a message sent 90 s ago gives 90000 <
                // 120000, so the revoke popup shows; at 150 s it does not, but the long press is
                // still consumed.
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
                        String timeShow, ChatMessageListener chatMessageListener) {
        this.sendMessageBean = sendChatMessageBean;
        this.v2TIMMessage = v2TIMMessage;
        this.chatUserBean = chatUserBean;
        this.chatMessageListener = chatMessageListener;

        // TextUtils.isEmpty treats null and "" alike, and either one hides the timestamp header.
        if(TextUtils.isEmpty(timeShow)){
            binding.tvTimestamp.setVisibility(GONE);
        }else{
            binding.tvTimestamp.setText(timeShow);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if(this.chatUserBean != null){
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user,
                    binding.ivUserhead);//设置用户头像
        }

        binding.tvProname.setText(sendMessageBean.getProductName());

        // The unit falls back to the fixed text "株" and is used both as the price suffix and after
        // the quantity.
        String unit;
        if(!TextUtils.isEmpty(sendMessageBean.getUnitName())){
            unit = sendMessageBean.getUnitName();
        }else{
            unit = "株";
        }

        String price = sendMessageBean.getPrice();
        // A price counts as missing only for these exact strings, so "0.000" is still shown as a
        // number. When missing, the fixed text "电议" is shown and the money and unit views are
        // hidden. For example, "12.5" with unit "株" shows 12.5 and "/株".
        if(TextUtils.isEmpty(price) || price.equals("0") || price.equals("0.0") || price.equals("0.00")){
            price = "电议";
            binding.tvMoney.setVisibility(GONE);
            binding.tvUnit.setVisibility(GONE);
        }else{
            binding.tvUnit.setText("/"+unit);
            binding.tvMoney.setVisibility(VISIBLE);
            binding.tvUnit.setVisibility(VISIBLE);
        }
        binding.tvPrice.setText(price);

        // When the quantity is empty or "0", "若干" is shown. Otherwise the quantity is followed by
        // the unit, for example "100株".
        if(TextUtils.isEmpty(sendMessageBean.getProductNum()) || sendMessageBean.getProductNum().equals("0") || sendMessageBean.getProductNum().equals("")){
            binding.tvPronum.setText("采购数量 : "+"若干");
        }else{
            binding.tvPronum.setText("采购数量 : "+sendMessageBean.getProductNum()+unit);
        }

        if(TextUtils.isEmpty(sendMessageBean.getAddress())){
            binding.tvProaddress.setText("采购地点 : "+"全国");
        }else{
            binding.tvProaddress.setText("采购地点 : "+sendMessageBean.getAddress());
        }

        // There is no else branch, so for an unread message tvReadstatus keeps whatever text and
        // colour it already has.
        if(this.v2TIMMessage.isPeerRead()){
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // Only these three statuses change the progress bar and the error icon; any other status
        // leaves both as they are.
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
