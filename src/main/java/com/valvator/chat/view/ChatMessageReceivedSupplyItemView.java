/*
 * Shows one received supply-listing message in the chat list: avatar, product name, parameter
 * text, price with unit, and product picture. setData either shows the timestamp or, when a system
 * message is given, hides it and shows that message as a hint instead. A zero price, or one that
 * fails to parse, is shown as "电议" with the currency and unit labels hidden. Tapping the bubble
 * opens the supply page for the message's business id.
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
import com.valvator.chat.databinding.ChatMessageReceivedSupplyItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 聊天界面接收的供应消息的item控件
 */

public class ChatMessageReceivedSupplyItemView extends LinearLayout {
    private Context context;
    private ChatMessageReceivedSupplyItemBinding binding;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedSupplyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedSupplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_message_received_supply_item, this, true);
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
                // The business id is read at tap time from the message bound by the last setData
                // call.
                ARouterUtil.showTradingSupplyActivity(sendMessageBean.getBusinessId());
            }
        });
    }

    /**
     * 设置显示的数据
     *
     * @param chatUserBean    聊天界面的用户数据
     * @param sendMessageBean 发送的消息数据
     * @param timestamp       消息上方显示的时间戳
     * @param systemMessage   系统提示消息
     */
    public void setData(ChatUserBean chatUserBean,
                        SendChatMessageBean sendMessageBean,
                        String timestamp,
                        String systemMessage) {
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = sendMessageBean;

        // A non-empty system message takes the timestamp's place, so the two are never shown
        // together.
        if (TextUtils.isEmpty(systemMessage)) {
            if (TextUtils.isEmpty(timestamp)) {
                binding.tvTimestamp.setVisibility(View.GONE);
            } else {
                binding.tvTimestamp.setText(timestamp);
                binding.tvTimestamp.setVisibility(View.VISIBLE);
            }
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setVisibility(View.GONE);
            binding.tvHint.setText(systemMessage);
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        binding.tvProname.setText(this.sendMessageBean.getProductName());
        binding.tvParam.setText(this.sendMessageBean.getParams());

        // Only the exact strings "0", "0.0" and "0.00" are treated as zero here. Other spellings
        // such as "0.000" go on to parsing and are shown as a price.
        if (this.sendMessageBean.getPrice().equals("0") || this.sendMessageBean.getPrice().equals("0.0")
                || this.sendMessageBean.getPrice().equals("0.00")) {
            binding.tvMoney.setVisibility(View.GONE);
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            // Any exception from parsing or formatting falls back to the same "电议" layout as a
            // zero price.
            try {
                double aDouble = Double.parseDouble(this.sendMessageBean.getPrice());
                binding.tvPrice.setText(DecimalUtil.formatNoDot(aDouble));
                // The unit label reads as yuan per unit, for example "元/kg".
                binding.tvUnit.setText("元/" + this.sendMessageBean.getUnitName());
                binding.tvMoney.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvPrice.setText("电议");
                binding.tvUnit.setVisibility(View.GONE);
            }
        }

        String prefix = this.sendMessageBean.getPrefix();
        String picture = this.sendMessageBean.getPicture();
        picture = FileUtil.getPicStrNoSuffix(picture);
        String imgUrl;

        // The prefix is prepended only when it is non-empty and the picture string contains no
        // "http" anywhere. A picture "a/b.jpg" with prefix P becomes P + "a/b.jpg", while a
        // picture already containing "http" is used as is.
        if (!TextUtils.isEmpty(prefix) && !picture.contains("http")) {
            imgUrl = prefix + picture;
        } else {
            imgUrl = picture;
        }

        ImageUtil.intoImageView(context, imgUrl, binding.ivImg);
    }
}
