/*
 * Shows one outgoing supply card as a chat row with the product name, params text, a price or the
 * 电议 label, and a picture whose path may be completed with a prefix. Handlers set up in the
 * constructors depend on the state that setData stores, so setData must run before any tap. The
 * send status of the Tencent IM message drives the progress and retry indicators. Tapping the
 * bubble opens the supply screen for the bean's business id.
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
import com.valvator.chat.databinding.ChatMessageSentSupplyItemBinding;
import com.valvator.commonlibrary.model.ChatMessageListener;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageSentSupplyItemView extends LinearLayout {

    private ChatMessageSentSupplyItemBinding binding;

    private Context context;
    private ChatUserBean chatUserBean;
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;
    private ChatMessageListener chatMessageListener;

    public ChatMessageSentSupplyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSentSupplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }


    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_message_sent_supply_item, this, true);
    }


    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The avatar tap does nothing for service users; for anyone else it opens the shop
                // screen by user id.
                if (!chatUserBean.getService()) {
                    ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the trading supply screen using the business id stored by setData.
                ARouterUtil.showTradingSupplyActivity(sendMessageBean.getBusinessId());
            }
        });

        binding.ivSendError.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no network, only a toast shows and the error icon stays visible for another
                // attempt.
                if (!SystemUtil.isConnected(ContextUtils.getAppContext())) {
                    MessageUtil.showToast("网络未连接，请连接网络");
                    return;
                }

                // The sending state is shown before the resend starts; a later setData call with
                // the resulting status sets it again.
                binding.ivSendError.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                //重发消息
                TIMUtil.againSendMessage(chatUserBean.getConversationId(), v2TIMMessage, chatMessageListener);
            }
        });

        binding.rlBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The seconds timestamp is scaled to milliseconds for the two-minute (120000 ms)
                // check. Sent at 2000 s (2000000 ms), a press at 2090000 ms has a gap of 90000 and
                // opens the revoke popup, while a press at 2130000 ms does not.
                long messageTime = v2TIMMessage.getTimestamp() * 1000;
                long currentTime = System.currentTimeMillis();
                if (currentTime - messageTime < 120000) {
                    //发送时间在2分钟之内才可以撤销
                    TIMUtil.showRevokePop(context, binding.rlBubble, v2TIMMessage, chatMessageListener);
                }

                // The press is consumed even outside the window, so it never also acts as a click.
                return true;
            }
        });
    }


    /**
     * 设置数据
     *
     * @param chatUserBean
     * @param v2TIMMessage
     * @param customMessageBean
     * @param timestamp
     * @param hintMessage       要提示的信息
     */
    public void setData(ChatUserBean chatUserBean, V2TIMMessage v2TIMMessage, SendChatMessageBean customMessageBean, String timestamp, String hintMessage, ChatMessageListener chatMessageListener) {
        // These must be set here because every handler reads them on each tap.
        this.chatUserBean = chatUserBean;
        this.v2TIMMessage = v2TIMMessage;
        this.sendMessageBean = customMessageBean;
        this.chatMessageListener = chatMessageListener;

        // The hint and the timestamp share the space above the bubble. A non-empty hint is shown
        // and hides the timestamp even when a timestamp is given, and only when there is no hint
        // does the empty-or-not timestamp rule apply.
        if (TextUtils.isEmpty(hintMessage)) {
            if (TextUtils.isEmpty(timestamp)) {
                binding.tvTimestamp.setVisibility(View.GONE);
            } else {
                binding.tvTimestamp.setText(timestamp);
                binding.tvTimestamp.setVisibility(View.VISIBLE);
            }

            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvTimestamp.setVisibility(View.GONE);

            binding.tvHint.setText(hintMessage);
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        //设置头像
        if (chatUserBean != null) {
            ImageUtil.intoImageView(context, chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        binding.tvProname.setText(sendMessageBean.getProductName());
        binding.tvParam.setText(sendMessageBean.getParams());

        // Only the exact strings 0, 0.0 and 0.00 count as no price; they show 电议 with the currency
        // and unit labels hidden. Any other text is parsed below.
        if (sendMessageBean.getPrice().equals("0") || sendMessageBean.getPrice().equals("0.0") || sendMessageBean.getPrice().equals("0.00")) {
            binding.tvMoney.setVisibility(View.GONE);
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            try {
                // A parse failure, such as the price text abc, falls back to the same 电议 display.
                // A price of 12.5 with unit kg shows the number from DecimalUtil.formatNoDot
                // followed by /kg.
                double price = Double.parseDouble(sendMessageBean.getPrice());
                binding.tvPrice.setText(DecimalUtil.formatNoDot(price));
                binding.tvUnit.setText("/" + sendMessageBean.getUnitName());

                binding.tvMoney.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvPrice.setText("电议");
                binding.tvUnit.setVisibility(View.GONE);
            }
        }
        String prefix = sendMessageBean.getPrefix();
        String filePath = sendMessageBean.getPicture();
        // The path first passes through FileUtil.getPicStrNoSuffix. The prefix is then prepended
        // only when it is non-empty and the path does not contain http, so prefix img/ with path a
        // gives img/a.
        filePath = FileUtil.getPicStrNoSuffix(filePath);
        if (!TextUtils.isEmpty(prefix) && !filePath.contains("http")) {
            filePath = prefix + filePath;
        }
        ImageUtil.intoImageView(context, filePath, binding.ivImg);

        // Only the read case updates the label; unread leaves its text and color as they were.
        if (v2TIMMessage.isPeerRead()) {
            //已读
            binding.tvReadstatus.setText("已读");
            binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        }

        // A status outside 1, 2 and 3 leaves the progress bar and the error icon unchanged.
        if (v2TIMMessage.getStatus() == 1) {
            //发送中
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (v2TIMMessage.getStatus() == 2) {
            //发送成功
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.GONE);
        } else if (v2TIMMessage.getStatus() == 3) {
            //发送失败
            binding.progressBar.setVisibility(View.GONE);
            binding.ivSendError.setVisibility(View.VISIBLE);
        }
    }

}
