/*
 * Shows one outgoing goods-viewing message as a chat row with product name, quantity and picture,
 * plus a refusal hint chosen by message type. Handlers are registered once in the constructors and
 * read the fields that setData stores, so setData must come first. Tapping the bubble opens an
 * order detail screen, and which side's screen opens depends on whether the current user is the
 * buyer. The send status from the Tencent IM message drives the progress and retry indicators.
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
import com.valvator.chat.databinding.ChatMessageSentSeegoodsItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageSentSeegoodsItemView extends LinearLayout {

    private ChatMessageSentSeegoodsItemBinding binding;

    private Context context;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentSeegoodsItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentSeegoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_sent_seegoods_item, this, true);
    }


    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The avatar tap is skipped for service users; for anyone else it opens that
                // user's shop screen.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Compares the logged-in user id from preferences with the bean's buyer id. If
                // they are equal, the buyer-side look-info screen opens; otherwise the supply-side
                // one opens. Both screens open for the same order id.
                String userId = PreferencesManager.getInstance().getUserId();
                String buyerId = sendMessageBean.getBuyerId();
                String orderId = sendMessageBean.getOrderId();
                if (userId.equals(buyerId)) {
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(orderId);
                } else {
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(orderId);
                }
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When offline, only a toast shows and the error icon remains, so the retry can be
                // tapped again.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }

                // The row shows the sending state before the resend starts, and a later setData
                // call with the new status sets it again.
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                //重发消息
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
            }
        });

        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The timestamp is in seconds and is scaled to milliseconds; 120000 ms is two
                // minutes. Sent at 500 s (500000 ms), a long press at 600000 ms has a gap of
                // 100000 and shows the revoke popup, while one at 650000 ms does nothing.
                long messageTime = v2TIMMessage.getTimestamp() * 1000;
                long currentTime = System.currentTimeMillis();
                if (currentTime - messageTime < 120000) {
                    //发送时间在2分钟之内才可以撤销
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }

                // The long press is consumed whether or not the popup opened, so it is never also
                // delivered as a click.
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
        // These are stored before anything else because the bubble, avatar and retry handlers read
        // them.
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = customMessageBean;
        this.chatMessageListener = chatMessageListener;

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

        binding.tvParamName.setText(sendMessageBean.getProductName());
        // Number and unit are joined with no separator: a product number of 3 and unit name kg
        // give 数量：3kg.
        binding.tvParamNum.setText("数量：" + sendMessageBean.getProductNum() + sendMessageBean.getUnitName());
        // The product picture is loaded without the placeholder that the avatar uses.
        ImageUtil.intoImageView(context, sendMessageBean.getPicture(), binding.ivImg);

        // The type arrives as a string, so each constant is compared as text through + "".
        if (messageType.equals(Constants.messageTypeBuyerNoAgreeLook + "")) {
            //买家不同意看货
            binding.tvHint.setText("您好,我这次不看货了,十分抱歉");
            // The two refusals differ in both text and color. Any other type leaves the hint's
            // text and color as they were.
            binding.tvHint.setTextColor(context.getResources().getColor(R.color.common_text_color));
        } else if (messageType.equals(Constants.messageTypeSellerNoAgreeLook + "")) {
            //卖家不同意看货
            binding.tvHint.setText("您好,本次不能接待看货,十分抱歉");
            binding.tvHint.setTextColor(context.getResources().getColor(R.color.common_price_color));
        }

        // Only the read case updates the label; unread leaves its current text and color.
        if (v2TIMMessage.isPeerRead()) {
            //已读
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // Statuses outside 1 to 3 leave both the progress bar and the error icon unchanged.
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
