/*
 * Renders one sent chat message of the contraband kind as a row with a timestamp header, the
 * sender's avatar and the message text with emoticon spans. The constructors inflate the layout
 * and attach the avatar listener once. setData is then called to fill the row and to store the
 * user that the avatar click reads, so it has to run before that click.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageSentContrabandItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.EaseSmileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class ChatMessageSentContrabandItemView extends LinearLayout {
    private ChatMessageSentContrabandItemBinding binding;
    private Context context;

    private SendChatMessageBean sendMessageBean;
    private ChatUserBean chatUserBean;

    public ChatMessageSentContrabandItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentContrabandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    /**
     * Inflates through data binding with attachToRoot true, so the layout's views become children
     * of this LinearLayout and binding keeps references to them.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_sent_contraband_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Service accounts are skipped; for any other user the tap opens the shop page for
                // that user's id.
                if(!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, SendChatMessageBean sendMessageBean, String timestamp) {
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = sendMessageBean;

        // A null or empty timestamp hides the header, and a non-empty one sets the text and shows
        // it again, so a reused row never keeps an earlier header state.
        if(TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if(chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        if(sendMessageBean != null) {
            String chatContent = sendMessageBean.getParams();
            // Null content leaves the previous text in place; otherwise EaseSmileUtil turns the
            // raw params string into a Spannable with emoticons before display.
            if(chatContent != null) {
                Spannable span = EaseSmileUtil.getSmiledText(context, chatContent);
                binding.tvChatcontent.setText(span);
            }
        }
    }
}
