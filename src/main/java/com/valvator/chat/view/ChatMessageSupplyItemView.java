/*
 * Renders the card for a temporary chat started from a supply listing: product name, parameters,
 * price with unit, picture and a video tag. The hint text depends on which side started the chat.
 * setData fills the views from the message bean, and tapping the bubble opens the listing through
 * ARouterUtil with the bean's business id, so setData must run before any tap.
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
import com.valvator.chat.databinding.ChatMessageSupplyItemBinding;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * @desc : 供应品临时会话信息
 */
public class ChatMessageSupplyItemView extends LinearLayout {

    private Context context;
    private ChatMessageSupplyItemBinding binding;

    /**
     * Stored by setData; only the sendMessageBean field is read again, by the bubble's click
     * listener.
     */
    private V2TIMMessage v2TIMMessage;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageSupplyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageSupplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_supply_item, this, true);
    }

    /**
     * 各种监听
     */
    private void addListeners() {
        // Reads sendMessageBean at tap time, so the listing opened matches the most recent setData
        // call.
        binding.llBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(sendMessageBean.getBusinessId());
            }
        });
    }

    /**
     * 设置数据
     *
     * @param sendMessageBean
     * @param v2TIMMessage
     * @param timestamp
     */
    public void setData(SendChatMessageBean sendMessageBean, V2TIMMessage v2TIMMessage, String timestamp) {
        this.sendMessageBean = sendMessageBean;
        this.v2TIMMessage = v2TIMMessage;

        if (TextUtils.isEmpty(timestamp)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(timestamp);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        // Own messages say the chat started from the peer's supply and show the read label.
        // Incoming messages show the opposite hint and hide the label.
        if (v2TIMMessage.isSelf()) {
            binding.tvHint.setText("通过对方供应的品种，发起聊天");

            if (v2TIMMessage.isPeerRead()) {
                binding.tvReadstatus.setText("已读");
                binding.tvReadstatus.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            }

            binding.tvReadstatus.setVisibility(VISIBLE);
        } else {
            binding.tvHint.setText("对方通过供应的品种，发起聊天");
            binding.tvReadstatus.setVisibility(GONE);
        }

        binding.tvProname.setText(this.sendMessageBean.getProductName());
        binding.tvParam.setText(this.sendMessageBean.getParams());
        // A zero written as "0", "0.0" or "0.00" shows 电议 instead of a number, and so does any
        // value that fails to parse. Example: "12.5" parses to 12.5, is formatted by
        // DecimalUtil.formatTowDot, and the unit reads 元/ plus the unit name. In the 电议 cases the
        // unit text is not set.
        if (!this.sendMessageBean.getPrice().equals("0") &&
                !this.sendMessageBean.getPrice().equals("0.0") &&
                !this.sendMessageBean.getPrice().equals("0.00")) {
            try {
                double price = Double.parseDouble(this.sendMessageBean.getPrice());
                binding.tvPrice.setText(DecimalUtil.formatTowDot(price));

                StringBuilder sbUnit = new StringBuilder();
                sbUnit.append("元/").append(this.sendMessageBean.getUnitName());
                binding.tvUnit.setText(sbUnit.toString());
            } catch (Exception e) {
                binding.tvPrice.setText("电议");
            }
        } else {
            binding.tvPrice.setText("电议");
        }

        String urlPrefix = this.sendMessageBean.getPrefix();
        // The picture string goes through FileUtil.getPicStrNoSuffix. The prefix is prepended only
        // when it is non-empty and the result lacks "http", so full URLs are used as they are.
        String URL_LEFT = FileUtil.getPicStrNoSuffix(this.sendMessageBean.getPicture());
        if (!TextUtils.isEmpty(urlPrefix) && !URL_LEFT.contains("http")) {
            URL_LEFT = urlPrefix + URL_LEFT;
        }

        ImageUtil.intoImageView(context, URL_LEFT, binding.ivImg);

        // The video tag shows only when getHasVideo() equals 1; any other value hides it.
        if (this.sendMessageBean.getHasVideo().equals(1)) {
            binding.tvVideo.setVisibility(VISIBLE);
        } else {
            binding.tvVideo.setVisibility(GONE);
        }
    }
}
