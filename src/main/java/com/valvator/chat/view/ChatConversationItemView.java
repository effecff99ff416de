package com.valvator.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.activity.ChatConversationActivity;
import com.valvator.chat.databinding.ChatConversationItemBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

/**
 * One row of the conversation list: the other user's avatar, name, company, the last message, its
 * time and the unread count. A tap opens the chat; a long press offers to delete the
 * conversation, which marks it read and reports the row through onRead.
 */
public class ChatConversationItemView extends LinearLayout {
    private Context context;
    private ChatConversationItemBinding binding;
    private V2TIMConversation conversation;
    private int index;
    private OnConversationListener onConversationListener;

    public ChatConversationItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_conversation_item, this, true);
    }

    private void addListeners() {
        binding.rlInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (conversation != null) {
                    ChatConversationActivity.show(context, conversation.getUserID());
                }
            }
        });
        binding.rlInfo.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (conversation == null) {
                    return true;
                }
                final String userID = conversation.getUserID();
                final int position = index;
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setTitles("提示");
                dialog.setMessages("确定删除该聊天吗？");
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                if (onConversationListener != null) onConversationListener.onRead(position);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                if (onConversationListener != null) onConversationListener.onRead(position);
                            }
                        });
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    /**
     * param is the other user's custom profile (vip, vipLv, cname as UTF-8 bytes); null when it
     * has not been loaded yet.
     */
    public void setData(V2TIMConversation conversation, Map<String, byte[]> param, int index) {
        this.conversation = conversation;
        this.index = index;
        binding.tvName.setText(conversation.getShowName());
        ImageUtil.intoImageView(context, conversation.getFaceUrl(), R.mipmap.icon_moren_user, binding.ivAvatar);

        String vip = customValue(param, "vip", "0");
        String vipLv = customValue(param, "vipLv", "1");
        MmtUtil.showHeadImage(context, binding.ivHeadtype, vip, vipLv);
        String cname = customValue(param, "cname", "");
        if (TextUtils.isEmpty(cname)) {
            binding.tvCompany.setVisibility(GONE);
        } else {
            binding.tvCompany.setText(cname);
            binding.tvCompany.setVisibility(VISIBLE);
        }

        V2TIMMessage lastMessage = conversation.getLastMessage();
        if (lastMessage == null) {
            binding.tvContent.setText("");
            binding.tvTime.setText("");
        } else {
            binding.tvContent.setText(TIMUtil.getMessageType(lastMessage));
            binding.tvTime.setText(TimeUtil.getChatTimeFormatText(new Date(lastMessage.getTimestamp() * 1000)));
        }

        // More than 99 unread shows "99+"; none hides the badge.
        int unread = conversation.getUnreadCount();
        if (unread <= 0) {
            binding.tvUnread.setVisibility(GONE);
        } else {
            binding.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.tvUnread.setVisibility(VISIBLE);
        }
    }

    private static String customValue(Map<String, byte[]> param, String key, String defaultValue) {
        if (param == null || param.get(key) == null) {
            return defaultValue;
        }
        return new String(param.get(key), StandardCharsets.UTF_8);
    }

    public void setOnConversationListener(OnConversationListener onConversationListener) {
        this.onConversationListener = onConversationListener;
    }

    public interface OnConversationListener {
        void onRead(int index);
    }
}
