/*
 * Renders one received chat message as a bubble with an optional timestamp and the sender's
 * avatar, for either the text element or the face element of a V2TIMMessage. The constructors
 * inflate the data-bound layout and attach the avatar and long-press listeners once. setData then
 * stores the sender, the message and two flag strings in fields that those listeners and initText
 * read later, so setData must run before an avatar tap. Phone numbers in text are masked only when
 * isCustomerService is not "1" and isOfficial is "0". A contained customer-service phrase becomes
 * a tappable link that opens a conversation with the logged-in user's customer-service id.
 */
package com.valvator.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageReceivedTextItemBinding;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.EaseSmileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMessageReceivedTextItemView extends LinearLayout {

    private Context context;

    private ChatMessageReceivedTextItemBinding binding;

    private V2TIMMessage v2TIMMessage;

    private ChatUserBean chatUserBean;

    private SendChatMessageBean sendMessageBean;

    /**
     * Compared with "1" in initText; together with isOfficial it decides whether phone numbers are
     * masked.
     */
    private String isCustomerService;

    /**
     * Phone numbers are masked only while this equals "0" and isCustomerService is not "1".
     */
    private String isOfficial;

    public ChatMessageReceivedTextItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with true attaches the inflated layout as this LinearLayout's child, so the
        // binding's views are what the item displays.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_received_text_item, this, true);
    }

    private void addListeners() {
        // 头像点击
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Avatar taps do nothing for customer-service senders; other senders' shops open
                // only when their status is "1" or "5", and any other status shows the
                // account-cancelled toast.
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
        // 聊天内容长按
        binding.tvChatcontent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按聊天内容
                TIMUtil.showCopyPop(context, binding.tvChatcontent, false);
                // Returning true consumes the long press, so the copy popup is not followed by a
                // click on the text.
                return true;
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, String showTime, String isCustomerService, String isOfficial) {
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.isCustomerService = isCustomerService;
        this.isOfficial = isOfficial;
        // 时间戳
        if (TextUtils.isEmpty(showTime)) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the timestamp row.
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(showTime);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }
        // 获取聊天用户头像
        if (this.chatUserBean != null) {
            // With a null sender the avatar view is not touched here.
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }
        // Only the text element type goes to initText; every other element type is handled as a
        // face message.
        if (this.v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // 接收到的文本消息
            initText();
        } else {
            // 接收到的表情消息
            initFace();
        }
    }

    /**
     * 接收到的文本消息
     */
    private void initText() {
        V2TIMTextElem v2TIMTextElem = v2TIMMessage.getTextElem();
        // A missing text element or missing text returns early and leaves tvChatcontent unchanged.
        if (v2TIMTextElem == null) {
            return;
        }
        String text = v2TIMTextElem.getText();
        if (text == null) {
            return;
        }

        // 如果不是客服消息，且不是公众号
        if (!isCustomerService.equals("1") && isOfficial.equals("0")) {
            // 使用正则表达式匹配手机号码
            Pattern phonePattern = Pattern.compile("1[3456789]\\d{9}");
            // The pattern is 1, then a digit from 3 to 9, then nine more digits, eleven in all;
            // e.g. "call 13812345678" becomes "call ***********", an eleven-character replacement
            // that keeps the text's length.
            Matcher matcher = phonePattern.matcher(text);
            // 替换手机号码为***********
            text = matcher.replaceAll("***********");
        }

        // 检查是否包含“专属客服入口”
        if (text.contains("专属客服入口")) {
            // 包含“专属客服入口”，则设置指定颜色，并添加点击事件
            int randomColor = Color.parseColor("#5664b8");

            // The phrase and colour go to RichTextUtil.dealText, and the click span below is added
            // on top of the SpannableString it returns.
            SpannableString spannableString = RichTextUtil.dealText(text, "专属客服入口", randomColor);
            // 找到并添加点击事件到“专属客服入口”
            Pattern pattern = Pattern.compile(Pattern.quote("专属客服入口"));
            // Pattern.quote makes the phrase match literally; the offsets come from text, the same
            // string that was passed to dealText.
            Matcher matcher = pattern.matcher(text);
            // Only the first occurrence of the phrase gets a click handler.
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // When the user is not logged in, the tap is ignored.
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        // 获取当前用户信息
                        String userString = PreferencesManager.getInstance().getUserData();
                        // The stored user data is a JSON string; if it does not parse into a
                        // UserData, nothing opens.
                        UserData userData = GsonUtil.parseObject(userString, UserData.class);
                        if (userData == null) {
                            return;
                        }
                        // 跳转聊天页面
                        ARouterUtil.showChatConversationActivity(userData.getCustomerServiceId(), null, null);
                    }

                    // Overriding the draw state replaces the default link look: the phrase keeps
                    // its colour and gets no underline.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // 设置点击文字的颜色
                        ds.setColor(randomColor);
                        // 设置点击文字是否显示下划线
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 设置TextView的文本为带有点击事件的SpannableString
            binding.tvChatcontent.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            binding.tvChatcontent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // 正常显示文本
            Spannable span = EaseSmileUtil.getSmiledText(context, text);
            // 设置内容
            binding.tvChatcontent.setText(span);
        }
    }

    /**
     * 接收到的表情消息
     */
    private void initFace() {
        V2TIMFaceElem v2TIMFaceElem = v2TIMMessage.getFaceElem();
        v2TIMFaceElem.getIndex();
        // The face element's data bytes are decoded with the platform default charset into a name,
        // which getSmiledText turns into the displayed Spannable.
        byte[] data = v2TIMFaceElem.getData();
        String faceName = new String(data);
        Spannable span = EaseSmileUtil.getSmiledText(context, faceName);
        // 设置内容
        binding.tvChatcontent.setText(span);
    }
}
