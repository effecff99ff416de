/*
 * Shows one received real-name or line certification message in the chat list. The layout and
 * click handlers are set up at construction. setData stores the user, message and type that the
 * handlers read later, shows the timestamp and avatar, fills the title and body from the message's
 * JSON params, and picks the icon by type. Tapping the bubble opens the real-name introduction or
 * the certification page, depending on the type.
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
import com.valvator.chat.databinding.ChatMessageReceivedRealnameItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面接收的实名认证和线路认证消息的item控件
 */

public class ChatMessageReceivedRealnameItemView extends LinearLayout {
    private Context context;
    private ChatMessageReceivedRealnameItemBinding binding;
    private ChatUserBean chatUserBean;
    /**
     * Kept as a string and compared against the numeric type constants after they are turned into
     * strings.
     */
    private String messageType;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedRealnameItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedRealnameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_message_received_realname_item, this, true);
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
                // Concatenating "" turns each constant into a string that can be compared with
                // messageType; a type matching neither constant does nothing on tap. A usage event
                // is recorded before the real-name page opens.
                if (messageType.equals(Constants.messageTypeRealName + "")) {
                    MmtUtil.setUmAgent(context, "realName_authing", "聊生意");
                    ARouterUtil.showMineRelnameIntroduceActivity();
                } else if (messageType.equals(Constants.messageTypeLine + "")) {
                    ARouterUtil.showMineAssureCertificationActivity();
                }
            }
        });
    }

    /**
     * 设置显示的数据
     *
     * @param chatUserBean     聊天界面的用户数据
     * @param sendMessageBean  发送的消息数据
     * @param messageType      消息的类型
     * @param timestamp        消息上方显示的时间戳
     */
    public void setData(ChatUserBean chatUserBean,
                        SendChatMessageBean sendMessageBean,
                        String messageType,
                        String timestamp) {
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = sendMessageBean;
        this.messageType = messageType;
        // params is expected to be a JSON object string holding "title" and "message" keys.
        String params = this.sendMessageBean.getParams();

        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(View.VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        try {
            // Missing keys show as empty text through the "" defaults. If params is not valid
            // JSON, the exception is only printed and both text views keep whatever text they had
            // before.
            JSONObject jsonObject = new JSONObject(params);
            binding.tvProname.setText(jsonObject.optString("title", ""));
            binding.tvParam.setText(jsonObject.optString("message", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the two certification types set an icon; any other type leaves the image view as it
        // was.
        if (messageType.equals(Constants.messageTypeRealName + "")) {
            binding.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_realname));
        } else if (messageType.equals(Constants.messageTypeLine + "")) {
            binding.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_line));
        }
    }
}
