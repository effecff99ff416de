/*
 * Shows a received community voice card with the sender's avatar, an image and a topic tag. Taps
 * on the bubble or the image open the topic live list for the message's product ID. setData stores
 * the beans the listeners read; the bubble and image listeners check the bean and the ID
 * themselves, so they do nothing before setData or when the ID is empty. An avatar tap uses the
 * same shop-or-toast rule as the other received cards.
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
import com.valvator.chat.databinding.ChatMessageReceivedCommunityVoiceItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class ChatMessageReceivedCommunityVoiceItemView extends LinearLayout {

    private ChatMessageReceivedCommunityVoiceItemBinding binding;
    private Context context;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedCommunityVoiceItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedCommunityVoiceItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mInflater, R.layout.chat_message_received_community_voice_item, this, true);
    }

    private void addListeners() {
        //设置用户信息点击
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //客服不处理点击
                if (!chatUserBean.getService()) {
                    // Only statuses "1" and "5" open the shop, and other values show a toast. A
                    // customer-service sender's avatar does nothing when tapped.
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        //进入店铺界面
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            }
        });
        //跳转到话题直播列表
        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (sendMessageBean != null && !TextUtils.isEmpty(sendMessageBean.getUserProductId())) {
                    ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                }
            }
        });
        //跳转到话题直播列表
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            // This is a plain View.OnClickListener rather than an OnMultiClickListener. It opens
            // the same screen under the same guard as the bubble listener.
            @Override
            public void onClick(View v) {
                if (sendMessageBean != null && !TextUtils.isEmpty(sendMessageBean.getUserProductId())) {
                    ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                }
            }
        });
    }

    /**
     * Both beans are stored before any null check, so the listeners always see the values from the
     * latest call, even if they are null.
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

        if (this.chatUserBean != null) {
            //用户头像
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // Without a message bean, the image and the topic keep whatever they showed before.
        if (this.sendMessageBean != null) {
            //图片
            if (!TextUtils.isEmpty(this.sendMessageBean.getPicture()) && !this.sendMessageBean.getPicture().equals("null")) {
                // A picture that is empty or is the literal text "null" counts as missing and gets
                // the default image. Because both branches load an image, the previous picture is
                // always replaced.
                ImageUtil.intoImageView(context, this.sendMessageBean.getPicture(), binding.ivImage);
            } else {
                ImageUtil.intoImageView(context, R.mipmap.glide_default_img, binding.ivImage);
            }

            //接收参数 文字描述
            if (!TextUtils.isEmpty(this.sendMessageBean.getParams()) && !this.sendMessageBean.getParams().equals("null")) {
                // Params are shown with a "#" prefix, so params P display as "#P". When params are
                // empty or the literal text "null", the topic text is not touched and keeps its
                // earlier value.
                binding.tvTopic.setText("#" + this.sendMessageBean.getParams());
            }
        }
    }
}
