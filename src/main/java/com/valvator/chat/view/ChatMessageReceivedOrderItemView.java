/*
 * Shows one received chat message that carries an order: product name, parameters and status text,
 * plus either a timestamp or a hint line, with the sender's avatar. The view reads the current
 * user's id once, when it is created, and compares it with the order's buyer and seller ids. That
 * comparison decides which status text appears and which role the order detail screen opens in.
 * setData stores the beans that the click handlers read later, so it has to run before the item is
 * tapped.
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
import com.valvator.chat.databinding.ChatMessageReceivedOrderItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TIMUtil;

/**
 * 作用：消息列表按照订单类型的消息item
 */

public class ChatMessageReceivedOrderItemView extends LinearLayout {

    private Context context;
    private ChatMessageReceivedOrderItemBinding binding;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;
    /**
     * Read from preferences once, when the field is initialised, so a view keeps the id that was
     * current at that time.
     */
    private String userId = PreferencesManager.getInstance().getUserId();

    public ChatMessageReceivedOrderItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.chat_message_received_order_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!chatUserBean.getService()) {//不是客服时才允许点击
                    // Only status "1" or "5" opens the sender's shop page; any other value shows
                    // the account-closed toast.
                    if (!chatUserBean.getUserStatus().equals("1") && !chatUserBean.getUserStatus().equals("5")) {
                        MessageUtil.showToast("账号已注销");
                    } else {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    }
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (sendMessageBean != null) {
                    // The buyer id is checked first, so the detail screen opens with role 1 for a
                    // buyer match and role 2 only for a seller match; if neither id matches, the
                    // tap does nothing.
                    if (sendMessageBean.getBuyerID().equals(userId)) {//消息接收方是买家，订单详情界面为买家界面
                        ARouterUtil.showTradingOrderInfoActivity(1, sendMessageBean.getBusinessId());
                    } else if (sendMessageBean.getSellerID().equals(userId)) {//消息接收方是卖家，订单详情界面为卖家界面
                        ARouterUtil.showTradingOrderInfoActivity(2, sendMessageBean.getBusinessId());
                    }
                }
            }
        });
    }

    /**
     * A non-empty type takes over the top row: it hides the timestamp even when tVisibility has
     * text, and shows type in the hint view. An empty type falls back to the usual timestamp rule
     * and hides the hint.
     */
    public void setData(ChatUserBean chatUserBean, SendChatMessageBean teimMessageBean, String tVisibility, String type) {
        this.sendMessageBean = teimMessageBean;
        this.chatUserBean = chatUserBean;
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(tVisibility)) {
                binding.tvTimestamp.setVisibility(GONE);
            } else {
                binding.tvTimestamp.setText(tVisibility);
                binding.tvTimestamp.setVisibility(VISIBLE);
            }
            binding.tvHint.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setVisibility(GONE);
            binding.tvHint.setText(type);
            binding.tvHint.setVisibility(VISIBLE);
        }

        if (this.chatUserBean != null) {
            // The mipmap icon is the fallback avatar.
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        // The message bean is read here without a null check, so callers must pass one.
        binding.tvProname.setText(sendMessageBean.getProductName());
        binding.tvParam.setText(sendMessageBean.getParams());
        // Here the seller match is tested first. A seller gets the text from getBuyerOrderStatus
        // and a buyer gets the text from getSellerOrderStatus. When neither id matches, the status
        // view keeps its previous text.
        if (sendMessageBean.getSellerID().equals(userId)) {
            binding.tvStatus.setText(TIMUtil.getBuyerOrderStatus(sendMessageBean));
        } else if (sendMessageBean.getBuyerID().equals(userId)) {
            binding.tvStatus.setText(TIMUtil.getSellerOrderStatus(sendMessageBean));
        }
    }
}
