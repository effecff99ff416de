/*
 * Shows one received chat message that carries a delivery-fee picture: the sender's avatar, an
 * optional timestamp row and the picture inside a bubble. Both constructors inflate the bound
 * layout and attach the click handlers once. Each message then goes through setData, which stores
 * the user and message beans that those handlers read later, so setData has to run before the item
 * can be tapped. Tapping the avatar opens the sender's shop page, tapping the bubble opens a list
 * screen keyed by the message's product id, and tapping the picture opens the full-screen media
 * viewer.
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
import com.valvator.chat.databinding.ChatMessageReceivedDeliveryFeesItemBinding;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

import java.util.ArrayList;

/**
 * 作用：消息列表发货费图片类型的消息item
 */

public class ChatMessageReceivedDeliveryFeesItemView extends LinearLayout {

    /**
     * Kept so that inflation, image loading and launching the viewer all use the context the view
     * was built with.
     */
    private Context context;
    private ChatMessageReceivedDeliveryFeesItemBinding binding;
    /**
     * Set only by setData; the click handlers read these beans at tap time rather than capturing
     * them.
     */
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedDeliveryFeesItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedDeliveryFeesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        // Passing this as parent with attachToRoot true adds the inflated layout as this
        // LinearLayout's child, and the binding keeps typed references to its views.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.chat_message_received_delivery_fees_item, this, true);
    }

    private void addListeners() {
        binding.ivUserhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!chatUserBean.getService()) {//不是客服时才允许点击
                    // Only status "1" or "5" leads to the shop page; any other value, for example
                    // "2", shows the account-closed toast instead.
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
                if (sendMessageBean != null) {
                    if (!TextUtils.isEmpty(sendMessageBean.getUserProductId())) {//userProductId不为空时才可点击跳转
                        // The bubble's target is chosen by the product id alone, so a message
                        // without one ignores taps on the bubble.
                        ARouterUtil.showCommunityTopicLiveListActivity(sendMessageBean.getUserProductId());
                    }
                }
            }
        });

        binding.ivImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same test as in setData: an empty picture or the literal text "null" counts as
                // no picture, so a bubble showing the placeholder image opens nothing.
                if (!TextUtils.isEmpty(sendMessageBean.getPicture()) && !sendMessageBean.getPicture().equals("null")) {
                    ArrayList<MapPicMoveData> imgList = new ArrayList<>();
                    // The viewer takes a list; here it holds exactly one entry, whose files value
                    // is the message's picture URL.
                    MapPicMoveData imgMoveData = new MapPicMoveData();
                    imgMoveData.setType(0);
                    imgMoveData.setFiles(sendMessageBean.getPicture());
                    imgList.add(imgMoveData);
                    CommonVideoAndImgActivity.show(context, imgList, true);
                }
            }
        });
    }

    /**
     * tVisibility carries the timestamp text itself: empty or null hides the timestamp row, any
     * other text is shown as given.
     */
    public void setData(ChatUserBean chatUserBean, SendChatMessageBean teimMessageBean, String tVisibility) {
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = teimMessageBean;
        if (TextUtils.isEmpty(tVisibility)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(tVisibility);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if (this.chatUserBean != null) {
            // The mipmap icon is passed as the fallback image for the avatar.
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // With a null message bean the picture view keeps whatever it showed before.
        if (this.sendMessageBean != null) {
            if (!TextUtils.isEmpty(this.sendMessageBean.getPicture()) && !sendMessageBean.getPicture().equals("null")) {
                ImageUtil.intoImageView(context, sendMessageBean.getPicture(), binding.ivImage);
            } else {
                // A missing picture gets the default placeholder rather than leaving the view
                // blank.
                ImageUtil.intoImageView(context, R.mipmap.glide_default_img, binding.ivImage);
            }
        }
    }

}
