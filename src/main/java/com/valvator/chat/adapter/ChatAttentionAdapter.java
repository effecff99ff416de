/*
 * Backs a list of followed users, drawing each row's avatar, VIP badge and nickname and wiring
 * message, call, profile and long-press unfollow actions. Each row view keeps its data-binding
 * object in its tag, so recycled views skip inflation. Click handlers look the item up again by
 * the captured position when they fire. Unfollowing runs from a confirmation dialog into
 * cancelCare, which posts to the server. On success it removes the entry from the shared list,
 * posts a RUSH_COMMUNITY_ATTENTION event and redraws the list.
 */
package com.valvator.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatAttentionItemBinding;
import com.valvator.commonlibrary.data.AttentionUserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatAttentionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy: the constructor replaces the initial empty list,
     * so removals made in cancelCare also show in the caller's list.
     */
    private List<AttentionUserData> infogy = new ArrayList<>();
    /**
     * Current user's id, read once at construction; rows whose user id matches it refuse to open a
     * chat or a call with oneself.
     */
    private String uid;

    public ChatAttentionAdapter(Context context, List<AttentionUserData> list) {
        this.context = context;
        infogy = list;
        uid = PreferencesManager.getInstance().getUserId();
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        return infogy.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when cancelCare removes an entry.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ChatAttentionItemBinding binding;
        // Only a new row is inflated; its binding is stored in the view tag, and a recycled view
        // gets it back from there.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_attention_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ChatAttentionItemBinding) view.getTag();
        }
        AttentionUserData itemData = infogy.get(position);
        ImageUtil.intoImageView(context, itemData.getAvatar(), binding.ivPng);
        MmtUtil.showHeadImage(context, binding.ivHeadtype, itemData.getVip(), itemData.getVipLv());
        binding.tvName.setText(itemData.getNickName());
        binding.ivMessage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Appending "" turns the user id into a string whatever its type, so it can be
                // compared with uid by equals.
                if ((infogy.get(position).getUserId() + "").equals(uid)) {
                    MessageUtil.showToast("不能和自己聊天");
                    return;
                }
                // Opening a chat needs a bound phone; without one the user is sent to bind it and
                // the chat is not opened.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context);
                    return;
                }
                ARouterUtil.showChatConversationActivity(infogy.get(position).getUserId(), null, null);
            }
        });
        binding.ivCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if ((infogy.get(position).getUserId() + "").equals(uid)) {
                    MessageUtil.showToast("不能给自己打电话");
                    return;
                }
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context for the call button to work; the tapped button is passed along as the
                // view.
                CallPhoneConfig callPhoneConfig = new CallPhoneConfig.Builder()
                        .setActivity((Activity) context)
                        .setView(binding.ivCall)
                        .setAnswerUserId(infogy.get(position).getUserId())
                        .setPageType("关注列表")
                        .setReason("关注的人")
                        .setType(0)
                        .build();
                callPhoneConfig.callPhone();
            }
        });
        binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showMineMiaoShopActivity(infogy.get(position).getUserId());
            }
        });
        // Returning true consumes the long press, so the row's profile click does not fire as
        // well.
        binding.llInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setTitles("提示");
                dialog.setMessages("确定取消关注" + infogy.get(position).getNickName() + "?");
                dialog.setCancelable(false);
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // The item is fetched by position when the user confirms, not when the
                        // dialog opens.
                        cancelCare(infogy.get(position));
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                dialog.show();
                return true;
            }
        });
        return view;
    }

    /**
     * 取消关注
     *
     * @param bean
     */
    private void cancelCare(final AttentionUserData bean) {
        Map<String, Object> params = new HashMap<>();
        // Only the followed user's id is sent; the request runs asynchronously and its outcome
        // arrives in the callbacks below.
        params.put("followUserId", bean.getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelFollow, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("取消关注失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String code, String message) {
                MessageUtil.showToast("取消关注成功");
                // Removes the captured bean through List.remove(Object) rather than by index. It
                // then posts the event so other listeners can refresh their follow data, and only
                // after that redraws this list.
                infogy.remove(bean);
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                ChatAttentionAdapter.this.notifyDataSetChanged();
            }
        });
    }

}
