/*
 * Shows a received welcome message: an optional timestamp, the sender's avatar, the message text
 * and up to five tappable question lines taken from the bean's auto-reply list. setData stores the
 * user, message and bean and fills the views. The click handlers read those fields later, so
 * setData must be called before any tap. Tapping question n passes the auto-reply entry at index
 * n-1 to the registered ClickListenerInterface, and does nothing when none is set. Avatar taps
 * follow the same rules as in the voice item view: service accounts are ignored, statuses "1" and
 * "5" open a profile, and any other status shows a toast.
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
import com.valvator.chat.databinding.ChatMessageReceivedWelcomeItemBinding;
import com.valvator.commonlibrary.data.AutoReplyData;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageReceivedWelcomeItemView extends LinearLayout {
    private Context context;
    private ChatMessageReceivedWelcomeItemBinding binding;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    /**
     * Set through the setOnClickListener overload below; it stays null until then, and question
     * taps are ignored while it is null.
     */
    private ClickListenerInterface clickListenerInterface;

    public ChatMessageReceivedWelcomeItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedWelcomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this view's child; the binding must
        // exist before addListeners wires its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_received_welcome_item,
                this,true);

    }

    /**
     * 设置控件点击事件
     */
    private void addListeners() {
        /*聊天对象头像点击事件*/
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Service accounts do nothing on avatar tap; other users open only with status "1"
                // or "5", otherwise a toast is shown.
                if(!chatUserBean.getService()) {
                    if (chatUserBean.getUserStatus().equals("1") || chatUserBean.getUserStatus().equals("5")) {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    } else {
                        MessageUtil.showToast("账号已注销");
                    }
                }
            }
        });

        /*问题1点击事件*/
        binding.tvQuestion1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Index 0 is looked up at tap time, so the tap uses the bean from the latest
                // setData; setData makes this line visible only in branches where index 0 exists.
                AutoReplyData autoReplyData = sendMessageBean.getAutoReplyList().get(0);
                if(clickListenerInterface != null){
                    clickListenerInterface.clickQuestion(autoReplyData);
                }
            }
        });

        /*问题2点击事件*/
        binding.tvQuestion2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Same as question 1, using index 1; setData makes this line visible only when the
                // list has two or more entries.
                AutoReplyData autoReplyData = sendMessageBean.getAutoReplyList().get(1);
                if(clickListenerInterface != null){
                    clickListenerInterface.clickQuestion(autoReplyData);
                }
            }
        });

        /*问题3点击事件*/
        binding.tvQuestion3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Uses index 2; setData makes this line visible only when the list has three or
                // more entries.
                AutoReplyData autoReplyData = sendMessageBean.getAutoReplyList().get(2);
                if(clickListenerInterface != null){
                    clickListenerInterface.clickQuestion(autoReplyData);
                }
            }
        });

        /*问题4点击事件*/
        binding.tvQuestion4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Uses index 3; setData makes this line visible only when the list has four or
                // more entries.
                AutoReplyData autoReplyData = sendMessageBean.getAutoReplyList().get(3);
                if(clickListenerInterface != null){
                    clickListenerInterface.clickQuestion(autoReplyData);
                }
            }
        });

        /*问题5点击事件*/
        binding.tvQuestion5.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Uses index 4; setData makes this line visible only when the list has five or
                // more entries.
                AutoReplyData autoReplyData = sendMessageBean.getAutoReplyList().get(4);
                if(clickListenerInterface != null){
                    clickListenerInterface.clickQuestion(autoReplyData);
                }
            }
        });
    }

    /**
     * 设置数据，展示
     * @param chatUserBean
     * @param message
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage message, SendChatMessageBean sendMessageBean, String timestamp) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = message;
        this.sendMessageBean = sendMessageBean;
        // A null or empty timestamp hides the timestamp row; otherwise it is shown with the given
        // text.
        if(TextUtils.isEmpty(timestamp)){
            binding.tvTimestamp.setVisibility(GONE);
        }else{
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        /*聊天对象头像*/
        if(chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        /*文本内容*/
        binding.tvChatcontent.setText(sendMessageBean.getContent());

        /*问题列表展示*/
        if(sendMessageBean.getAutoReplyList().size() > 4){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);
            binding.tvQuestion4.setVisibility(VISIBLE);
            binding.tvQuestion5.setVisibility(VISIBLE);
            AutoReplyData autoReplyData5 = sendMessageBean.getAutoReplyList().get(4);
            // Each question is shown wrapped in 【 】 brackets; the five lines are filled from index
            // 4 down to 0.
            binding.tvQuestion5.setText("【"+autoReplyData5.getQuestion()+"】");
            AutoReplyData autoReplyData4 = sendMessageBean.getAutoReplyList().get(3);
            binding.tvQuestion4.setText("【"+autoReplyData4.getQuestion()+"】");
            AutoReplyData autoReplyData3 = sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyData3.getQuestion()+"】");
            AutoReplyData autoReplyData2 = sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyData2.getQuestion()+"】");
            AutoReplyData autoReplyData1 = sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyData1.getQuestion()+"】");
        }else if(sendMessageBean.getAutoReplyList().size() > 3){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);
            binding.tvQuestion4.setVisibility(VISIBLE);
            AutoReplyData autoReplyData4 = sendMessageBean.getAutoReplyList().get(3);
            binding.tvQuestion4.setText("【"+autoReplyData4.getQuestion()+"】");
            AutoReplyData autoReplyData3 = sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyData3.getQuestion()+"】");
            AutoReplyData autoReplyData2 = sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyData2.getQuestion()+"】");
            AutoReplyData autoReplyData1 = sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyData1.getQuestion()+"】");
        }else if(sendMessageBean.getAutoReplyList().size() > 2){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            binding.tvQuestion3.setVisibility(VISIBLE);
            AutoReplyData autoReplyData3 = sendMessageBean.getAutoReplyList().get(2);
            binding.tvQuestion3.setText("【"+autoReplyData3.getQuestion()+"】");
            AutoReplyData autoReplyData2 = sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyData2.getQuestion()+"】");
            AutoReplyData autoReplyData1 = sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyData1.getQuestion()+"】");
        }else if(sendMessageBean.getAutoReplyList().size() > 1){
            binding.tvQuestion1.setVisibility(VISIBLE);
            binding.tvQuestion2.setVisibility(VISIBLE);
            AutoReplyData autoReplyData2 = sendMessageBean.getAutoReplyList().get(1);
            binding.tvQuestion2.setText("【"+autoReplyData2.getQuestion()+"】");
            AutoReplyData autoReplyData1 = sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyData1.getQuestion()+"】");
        }else if(sendMessageBean.getAutoReplyList().size() > 0){
            binding.tvQuestion1.setVisibility(VISIBLE);
            AutoReplyData autoReplyData1 = sendMessageBean.getAutoReplyList().get(0);
            binding.tvQuestion1.setText("【"+autoReplyData1.getQuestion()+"】");
        }
    }

    /**
     * This overloads View.setOnClickListener by parameter type, so passing a
     * ClickListenerInterface sets the question callback and leaves the standard view click
     * listener untouched.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Callback the host implements to react to a chosen question; it receives the tapped entry
     * from the bean's auto-reply list.
     */
    public interface ClickListenerInterface{
        /**
         * 问题点击事件
         * @param autoReplyData
         */
        void clickQuestion(AutoReplyData autoReplyData);
    }
}
