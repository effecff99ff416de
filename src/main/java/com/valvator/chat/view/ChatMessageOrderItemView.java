/*
 * Renders an order card in a chat showing product name, parameters and order status, plus a read
 * label on the current user's own messages. setData stores the message bean that the bubble click
 * listener reads later, so a click before setData does nothing. Both the click and the status text
 * decide the user's role by comparing the bean's buyer and seller IDs with the user ID read from
 * preferences when the view was built.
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
import com.valvator.chat.databinding.ChatMessageOrderItemBinding;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageOrderItemView extends LinearLayout {

    private ChatMessageOrderItemBinding binding;
    private Context context;
    /**
     * Read once when the view is constructed, so this instance keeps that value even if the stored
     * user changes later.
     */
    private String userId = PreferencesManager.getInstance().getUserId();
    private SendChatMessageBean sendMessageBean;

    public ChatMessageOrderItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageOrderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_order_item, this, true);
    }

    private void addListeners() {
        // Opens the order detail screen with 1 when the current user is the buyer and with 2 when
        // the user is the seller. The buyer check runs first, so a user matching both IDs gets 1,
        // and a user matching neither gets no navigation.
        binding.llBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (sendMessageBean != null) {
                    if (sendMessageBean.getBuyerID().equals(userId)) {
                        //买家
                        ARouterUtil.showTradingOrderInfoActivity(1, sendMessageBean.getBusinessId());
                    } else if (sendMessageBean.getSellerID().equals(userId)) {
                        //卖家
                        ARouterUtil.showTradingOrderInfoActivity(2, sendMessageBean.getBusinessId());
                    }
                }
            }
        });
    }

    public void setData(SendChatMessageBean sendMessageBean, V2TIMMessage v2TIMMessage, String timestamp) {
        this.sendMessageBean = sendMessageBean;

        //时间显示
        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        // Own messages show the outgoing hint and a read label. The label's text and colour change
        // only once the peer has read the message; until then the label shows whatever text it
        // already holds.
        if (v2TIMMessage.isSelf()) {
            binding.tvHint.setText("通过订单，发起聊天");
            if (v2TIMMessage.isPeerRead()) {
                binding.tvReadstatus.setText("已读");
                binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            }
            binding.tvReadstatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvHint.setText("对方通过订单，发起聊天");
            binding.tvReadstatus.setVisibility(View.GONE);
        }

        binding.tvProname.setText(this.sendMessageBean.getProductName());
        binding.tvParam.setText(this.sendMessageBean.getParams());
        // Shows the counterpart's side of the order: a seller sees the buyer order status and a
        // buyer sees the seller order status. The seller check runs first here, the reverse of the
        // click listener, and tvStatus is left as it was when neither ID matches.
        if (this.sendMessageBean.getSellerID().equals(userId)) {
            //是卖家
            //seller 1、我是卖家，前往对方购买中心点击进去的时候：购买中心的订单状态
            binding.tvStatus.setText(TIMUtil.getBuyerOrderStatus(this.sendMessageBean));
        } else if (this.sendMessageBean.getBuyerID().equals(userId)) {
            //是买家
            //通过购买中心，我购买别人的供应中心点击进去的时候：供应中心订单状态
            binding.tvStatus.setText(TIMUtil.getSellerOrderStatus(this.sendMessageBean));
        }

    }
}
