/*
 * Shows a received "agreed to view goods" card with the sender's avatar, product name, quantity
 * and picture. setData stores the user and message beans that both click listeners read, so it
 * must run before either view is tapped. An avatar tap opens the sender's shop unless the sender
 * is customer service or their status is not "1" or "5". A bubble tap opens the goods-viewing
 * detail for either the buyer side or the supply side.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageReceivedAgreeSeegoodsItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class ChatMessageReceivedAgreeSeegoodsItemView extends LinearLayout {

    private ChatMessageReceivedAgreeSeegoodsItemBinding binding;
    private Context context;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedAgreeSeegoodsItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedAgreeSeegoodsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_received_agree_seegoods_item, this, true);
    }

    private void addListeners() {
        //设置用户信息点击
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //客服不处理点击
                if (!chatUserBean.getService()) {
                    // Only statuses "1" and "5" open the shop. Any other value shows the toast
                    // instead, and a customer-service sender's avatar ignores the tap entirely.
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        //进入店铺界面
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
                // The user ID is read fresh on each tap, and only an exact match with the buyer ID
                // counts as the buyer. Every other user, including one who matches neither party,
                // is sent to the supply-side screen by the order ID.
                String userId = PreferencesManager.getInstance().getUserId();
                String buyerId = sendMessageBean.getBuyerId();
                String orderId = sendMessageBean.getOrderId();

                if (userId.equals(buyerId)) {
                    //我是买家
                    ARouterUtil.showTradingBuyGoodsLookInfoActivity(orderId);
                } else {
                    //我是卖家
                    ARouterUtil.showTradingSupplyGoodsLookInfoActivity(orderId);
                }
            }
        });
    }

    /**
     * Both beans are stored for the listeners before any view is filled. The quantity label joins
     * the number and the unit name with no separator, so product number 5 with unit name U reads
     * "数量：5U".
     */
    public void setData(ChatUserBean chatUserBean, SendChatMessageBean sendMessageBean, String timestamp) {
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = sendMessageBean;

        //时间显示
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        // A null user bean only leaves the avatar untouched. The message bean used below has no
        // such check, so it must be non-null.
        if (this.chatUserBean != null) {
            //用户头像
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        //商品名称
        binding.tvParamName.setText(this.sendMessageBean.getProductName());
        //商品数量
        binding.tvParamNum.setText("数量：" + this.sendMessageBean.getProductNum() + this.sendMessageBean.getUnitName());
        //商品图片
        ImageUtil.intoImageView(context, this.sendMessageBean.getPicture(), binding.ivImg);

    }
}
