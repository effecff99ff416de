/*
 * Shows a received message whose content cannot be displayed, binding only the optional timestamp
 * and the sender's avatar and leaving out any message body. Unlike the other received items, this
 * one attaches its avatar click listener in setData, and only when a sender is given. That
 * listener captures the ChatUserBean passed to setData instead of reading a field.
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
import com.valvator.chat.databinding.ChatMessageReceivedUnableItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class ChatMessageReceivedUnableItemView extends LinearLayout {

    private Context context;

    private ChatMessageReceivedUnableItemBinding binding;

    public ChatMessageReceivedUnableItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedUnableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with true attaches the inflated layout as this view's own child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_received_unable_item, this, true);
    }

    private void addListeners() {

    }

    public void setData(ChatUserBean chatUserBean, String showTime) {
        // 时间戳
        if (TextUtils.isEmpty(showTime)) {
            // A null or empty showTime hides the timestamp.
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(showTime);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }
        // 获取聊天用户头像
        if (chatUserBean != null) {
            // Avatar loading and the click listener both need a non-null sender; with null,
            // neither is set in this call.
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
            // 头像点击
            binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Customer-service senders are ignored; status "1" or "5" opens the sender's
                    // shop by user id, and any other status shows the account-cancelled toast.
                    if (chatUserBean.getService()) {
                        // 客服消息，不处理
                        return;
                    }
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        // 跳转喵粉店铺
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            });
        }
    }

}
