/*
 * Shows a received purchase-request card with the sender's avatar, product name, requested
 * quantity and delivery location, plus either a timestamp or a hint line. setData stores the beans
 * that the click listeners read, so it should run before the view can be tapped. An avatar tap
 * follows the same shop-or-toast rule, keyed on the customer-service flag and the user status. A
 * bubble tap opens the purchase request detail by the message's business ID.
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
import com.valvator.chat.databinding.ChatMessageReceivedBuyItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class ChatMessageReceivedBuyItemView extends LinearLayout {

    private ChatMessageReceivedBuyItemBinding binding;
    private Context context;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedBuyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedBuyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_received_buy_item, this, true);
    }

    private void addListeners() {
        //设置用户信息点击
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //客服不处理点击
                if (!chatUserBean.getService()) {
                    // Statuses "1" and "5" open the sender's shop, and anything else shows a
                    // toast. A customer-service sender ignores the tap entirely.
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
                //跳转到求购详情
                ARouterUtil.showTradingBuyActivity(sendMessageBean.getBusinessId());
            }
        });
    }

    /**
     * A non-empty messageText wins over the timestamp: the timestamp is hidden and the hint shows
     * the text. Only when messageText is null or empty does the timestamp rule apply, and then the
     * hint is hidden. Both branches set both views' visibility, so a reused view shows no leftover
     * row.
     */
    public void setData(ChatUserBean chatUserBean, SendChatMessageBean sendMessageBean, String timestamp, String messageText) {
        this.sendMessageBean = sendMessageBean;
        this.chatUserBean = chatUserBean;

        //时间显示 优先级：messageText > timestamp
        if (TextUtils.isEmpty(messageText)) {
            if (TextUtils.isEmpty(timestamp)) {
                binding.tvTimestamp.setVisibility(View.GONE);
            } else {
                binding.tvTimestamp.setText(timestamp);
                binding.tvTimestamp.setVisibility(View.VISIBLE);
            }
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setVisibility(View.GONE);
            binding.tvHint.setText(messageText);
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            //用户头像
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        //商品名称
        binding.tvProname.setText(this.sendMessageBean.getProductName());
        //商品数量
        if (!this.sendMessageBean.getProductNum().equals("0") && !this.sendMessageBean.getProductNum().equals("")) {
            // A quantity of "0" or "" shows 若干 in place of a number. Otherwise an empty unit name
            // falls back to 株, so product number 20 with no unit gives "采购数量 : 20株", while number
            // 20 with unit name U gives "采购数量 : 20U".
            String unitName = "";
            if (!TextUtils.isEmpty(this.sendMessageBean.getUnitName())) {
                unitName = this.sendMessageBean.getUnitName();
            } else {
                unitName = "株";
            }
            binding.tvPronum.setText("采购数量 : " + this.sendMessageBean.getProductNum() + unitName);
        } else {
            binding.tvPronum.setText("采购数量 : 若干");
        }
        //用苗地
        if (this.sendMessageBean.getAddress().equals("")) {
            // The label stays even for an empty address, so the location row still shows with
            // nothing after the colon.
            binding.tvProaddress.setText("用苗地 : ");
        } else {
            binding.tvProaddress.setText("用苗地 : " + this.sendMessageBean.getAddress());
        }
    }
}
