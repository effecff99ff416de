/*
 * Shows one received chat message that carries a purchase offer: product name, price per unit,
 * quantity and purchase location, together with the sender's avatar and an optional timestamp. The
 * constructors inflate the layout and attach click handlers that read the beans stored by setData,
 * so setData has to run before the item is tapped. setData fills each text with a fixed fallback
 * when its field is empty or zero. Tapping the bubble opens the offer screen for the message's
 * business and quote ids.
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
import com.valvator.chat.databinding.ChatMessageReceivedOfferItemBinding;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 作用：消息列表按照报价类型的消息item
 */

public class ChatMessageReceivedOfferItemView extends LinearLayout {

    /**
     * Used for inflation and image loading.
     */
    private Context context;
    private ChatMessageReceivedOfferItemBinding binding;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedOfferItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedOfferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.chat_message_received_offer_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!chatUserBean.getService()) {//不是客服时才允许点击
                    // Only status "1" or "5" opens the sender's shop page; any other value shows
                    // the account-closed toast.
                    if (!chatUserBean.getUserStatus().equals("1") && !chatUserBean.getUserStatus().equals("5")) {
                        MessageUtil.showToast("账号已注销");
                    } else {
                        ARouterUtil.showMineMiaoShopActivity(chatUserBean.getUserId());
                    }
                }
            }
        });

        binding.rlBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both ids come straight from the stored message bean, with no null check on the
                // bean.
                ARouterUtil.showTradingOfferActivity(sendMessageBean.getBusinessId(),sendMessageBean.getQuotesId());
            }
        });
    }

    public void setData(ChatUserBean chatUserBean, SendChatMessageBean teimMessageBean, String tVisibility) {
        // Stored first so the bubble handler can read it later.
        this.sendMessageBean = teimMessageBean;
        this.chatUserBean = chatUserBean;
        if (TextUtils.isEmpty(tVisibility)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(tVisibility);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // From here on the message bean is read without a null check, so callers must pass one.
        binding.tvProname.setText(sendMessageBean.getProductName());
        String unitName;
        // The unit is worked out once and shared by the price suffix and the quantity line, so
        // both show the same unit, with "株" as the fallback.
        if (!TextUtils.isEmpty(sendMessageBean.getUnitName())) {
            unitName = sendMessageBean.getUnitName();
        } else {
            unitName = "株";
        }
        String price = sendMessageBean.getPrice();
        // Only an empty value or the spellings "0", "0.0" and "0.00" count as no price: the
        // currency and unit views are hidden and the label "电议" takes the price's place. A price
        // of "12.5" with no unit name shows "12.5" followed by "/株".
        if (TextUtils.isEmpty(price) || price.equals("0") || price.equals("0.0") || price.equals("0.00")) {
            binding.tvMoney.setVisibility(GONE);
            binding.tvUnit.setVisibility(GONE);
            price = "电议";
        } else {
            binding.tvUnit.setText("/" + unitName);
            binding.tvMoney.setVisibility(VISIBLE);
            binding.tvUnit.setVisibility(VISIBLE);
        }
        binding.tvPrice.setText(price);


        // An empty or "0" quantity shows "若干"; otherwise the amount is followed directly by the
        // unit, so "500" becomes "采购数量 : 500株".
        if (TextUtils.isEmpty(sendMessageBean.getProductNum()) || sendMessageBean.getProductNum().equals("0") || sendMessageBean.getProductNum().equals("")) {
            binding.tvPronum.setText("采购数量 : "  + "若干");
        } else {
            binding.tvPronum.setText("采购数量 : " + sendMessageBean.getProductNum() + unitName);
        }

        if (TextUtils.isEmpty(sendMessageBean.getAddress())) {
            // An empty address falls back to "全国".
            binding.tvProaddress.setText("采购地点 : "  + "全国");
        } else {
            binding.tvProaddress.setText("采购地点 : " + sendMessageBean.getAddress());
        }

    }

}
