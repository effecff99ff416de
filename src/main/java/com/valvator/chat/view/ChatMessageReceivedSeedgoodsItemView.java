/*
 * Shows one received message in which the buyer or the seller declines a goods viewing. setData
 * stores the user and message that the click handlers read, shows the timestamp, avatar, product
 * name, quantity and picture, and picks the apology hint and its colour from the message type.
 * Tapping the bubble opens the order's viewing details on the buy side or the supply side. Which
 * side is chosen depends on whether the current user is the order's buyer.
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
import com.valvator.chat.databinding.ChatMessageReceivedSeegoodsItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 聊天界面接收的采购和销售发送的拒绝看货消息的item控件
 */

public class ChatMessageReceivedSeedgoodsItemView extends LinearLayout {
    private Context context;
    private ChatMessageReceivedSeegoodsItemBinding binding;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedSeedgoodsItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedSeedgoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_message_received_seegoods_item, this, true);
    }

    /**
     * 设置事件监听
     */
    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The avatar rule matches the other received items: a service account ignores the
                // tap, status "1" or "5" opens the shop page, and anything else shows the
                // account-deactivated toast.
                if (!chatUserBean.getService()) {
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The logged-in user's id from preferences is compared with the message's buyer
                // id. A match opens the buyer's viewing-info page; any other value, including a
                // null buyer id, opens the supplier's page. Both pages receive the order id.
                String myUserId = PreferencesManager.getInstance().getUserId();
                String buyerId = sendMessageBean.getBuyerId();
                String orderNumber = sendMessageBean.getOrderId();
                if (myUserId.equals(buyerId)) {
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(orderNumber);
                } else {
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(orderNumber);
                }
            }
        });
    }

    /**
     * 设置显示的数据
     *
     * @param chatUserBean    聊天界面的用户数据
     * @param sendMessageBean 发送的消息数据
     * @param messageType     消息的类型
     * @param timestamp       消息上方显示的时间戳
     */
    public void setData(ChatUserBean chatUserBean,
                        SendChatMessageBean sendMessageBean,
                        String messageType,
                        String timestamp
    ) {
        // messageType is not stored; it is used only further down in this method to choose the
        // hint.
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = sendMessageBean;

        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        binding.tvParamName.setText(this.sendMessageBean.getProductName());
        // Quantity and unit are joined with no separator, so 5 and "kg" give "数量：5kg".
        binding.tvParamNum.setText("数量：" + this.sendMessageBean.getProductNum() + this.sendMessageBean.getUnitName());
        ImageUtil.intoImageView(context, this.sendMessageBean.getPicture(), binding.ivImg);

        // A buyer decline uses the common text colour and a seller decline uses the price colour.
        // Any other type leaves the hint's previous text and colour.
        if (messageType.equals(Constants.messageTypeBuyerNoAgreeLook + "")) {
            binding.tvHint.setText("您好,我这次不看货了,十分抱歉");
            binding.tvHint.setTextColor(context.getResources().getColor(R.color.common_text_color));
        } else if (messageType.equals(Constants.messageTypeSellerNoAgreeLook + "")) {
            binding.tvHint.setText("您好,本次不能接待看货,十分抱歉");
            binding.tvHint.setTextColor(context.getResources().getColor(R.color.common_price_color));
        }
    }
}
