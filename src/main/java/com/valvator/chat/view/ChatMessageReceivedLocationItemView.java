/*
 * Shows one received chat message that shares a location: the sender's avatar, an optional
 * timestamp, the address lines and a static map picture centred on the shared point. The
 * constructors inflate the layout and attach the click handlers. setData stores the beans those
 * handlers read later, so it has to run before the item is tapped. Tapping the bubble asks for
 * fine-location permission and, only once that is granted, opens the map detail screen for the
 * same message bean.
 */
package com.valvator.chat.view;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatMessageReceivedLocationItemBinding;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonMapLocationDetailActivity;
import com.valvator.commonlibrary.model.ChatUserBean;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

/**
 * 作用：消息列表按照位置类型的消息item
 */

public class ChatMessageReceivedLocationItemView extends LinearLayout {

    /**
     * Used for inflation, image loading, the permission check and launching the map detail screen.
     */
    private Context context;
    private ChatMessageReceivedLocationItemBinding binding;
    private ChatUserBean chatUserBean;
    private SendChatMessageBean sendMessageBean;

    public ChatMessageReceivedLocationItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        addListeners();
    }

    public ChatMessageReceivedLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addListeners();
    }

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.chat_message_received_location_item, this, true);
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

        binding.llBubble.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                String[] permissionNames = new String[]{"定位"};
                // checkPermissions receives the permission list, a display name for each entry and
                // an explanation text, and the map screen opens only when it returns true, so a
                // refused request leaves the chat where it is.
                if (CommonCheckPermissionActivity.checkPermissions(context, permissions, permissionNames, "定位权限申请说明\n为了方便您使用该功能获取自己的定位，需要获取定位权限")) {
                    // The whole message bean is handed over, so the detail screen works from the
                    // same coordinates and address as this item.
                    CommonMapLocationDetailActivity.show(context, sendMessageBean);
                }
            }
        });
    }

    /**
     * @description 设置数据
     * @param: tVisibility 普通文本消息时间显示标识
     */
    public void setData(ChatUserBean chatUserBean, SendChatMessageBean teimMessageBean, String tVisibility) {
        // Stored for the click handlers, which run later.
        this.chatUserBean = chatUserBean;
        this.sendMessageBean = teimMessageBean;
        if (TextUtils.isEmpty(tVisibility)) {
            binding.tvTimestamp.setVisibility(GONE);
        } else {
            binding.tvTimestamp.setText(tVisibility);
            binding.tvTimestamp.setVisibility(VISIBLE);
        }

        if (this.chatUserBean != null) {
            ImageUtil.intoImageView(context, this.chatUserBean.getUserAvatar(), R.mipmap.icon_moren_user, binding.ivUserhead);
        }

        // Unlike the avatar step, the message bean is read here without a null check, so callers
        // must pass one.
        binding.tvAddress.setText(sendMessageBean.getAddress());
        binding.tvDescription.setText(sendMessageBean.getDetailAddress());
        //获取静态图
        String imgLocation = sendMessageBean.getLongitude() + "," + sendMessageBean.getLatitude();
        // Centre and marker share one "longitude,latitude" string; longitude 116.40 and latitude
        // 39.90 give "116.40,39.90", putting the pin in the middle of a 500 by 187 image at zoom
        // 18.
        String mapUrl = "http://api.map.baidu.com/staticimage/v2?" + "ak=" + "YOUR_BAIDU_MAP_AK" + "&mcode=666666" + "&width=500" + "&height=187" + "&zoom=18" + "&center=" + imgLocation + "&markers=" + imgLocation;
        // The map is fetched like any remote picture, so it loads the same way avatars do.
        ImageUtil.intoImageView(context, mapUrl, binding.ivLocation);
    }

}
