/*
 * Backs a user list whose rows are drawn in one of several layouts chosen by the style field, with
 * a separate grayed row for accounts whose status is neither "1" nor "5". For live users, a style
 * of 0 or below shows message and call buttons plus a long-press unfollow. Style 1 shows a follow
 * toggle handled by dealAttation, and style 2 shows an invite or a visit button depending on the
 * contact's target user id. Each row keeps its binding in the view tag, and its follow button's
 * tag holds the item it currently shows. Requests go through OkHttpManager with ResultBack
 * callbacks, and follow changes post a RUSH_COMMUNITY_ATTENTION event.
 */
package com.valvator.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatBookItemBinding;
import com.valvator.commonlibrary.data.BookUserData;
import com.valvator.commonlibrary.data.UserData;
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

public class ChatBookAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so removals in cancelCare and status changes in
     * dealAttation also reach the caller's data.
     */
    private List<BookUserData> infogy = new ArrayList<>();
    /**
     * Current user's id, read once at construction and compared against row user ids to block
     * chatting with or calling oneself.
     */
    private String uid;
    /**
     * Layout mode read by getView when drawing and by the click listeners when they fire. Any
     * positive value hides the message and call rows and shows the follow button; only 1 and 2
     * fill that button in.
     */
    private int style = 0;

    public ChatBookAdapter(Context context, List<BookUserData> list) {
        this.context = context;
        infogy = list;
        uid = PreferencesManager.getInstance().getUserId();
    }

    /**
     * 样式
     *
     * @param style
     */
    public void setStyle(int style) {
        // Nothing is redrawn here, so set it before the list is drawn or call notifyDataSetChanged
        // afterwards. Listeners already attached read the new value on their next click even if
        // the rows still show the old layout.
        this.style = style;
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ChatBookItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_book_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ChatBookItemBinding) view.getTag();
        }
        BookUserData itemData = infogy.get(position);
        // The tag ties the button to the item it currently shows; dealAttation compares it with
        // the item it changed to tell whether a recycled button still belongs to that item.
        binding.btnFollow.setTag(itemData);
        String userStatus = itemData.getUserStatus();
        // A missing status becomes "0", which is drawn as a cancelled account below.
        if (TextUtils.isEmpty(userStatus)) {
            userStatus = "0";
        }
        // Only "1" and "5" draw a live user; every other value takes the cancelled-account branch.
        // The name color is reset here because that branch grays it and the view may be recycled.
        if (userStatus.equals("1") || userStatus.equals("5")) {
            binding.tvName.setTextColor(Color.parseColor("#333333"));
            if (style > 0) {
                binding.llLyl.setVisibility(View.GONE);
                binding.llPhone.setVisibility(View.GONE);
                if (style == 1) {
                    binding.tvName.setText(itemData.getRealName());
                    String attentionStatus = itemData.getAttentionStatus();
                    // A missing attention status defaults to "1": "0" draws the followed look
                    // (已关注), and anything else, including the default, the follow look (关注) in
                    // green.
                    if (TextUtils.isEmpty(attentionStatus)) {
                        attentionStatus = "1";
                    }
                    if (attentionStatus.equals("0")) {
                        binding.btnFollow.setBackground(context.getDrawable(R.drawable.chat_book_followed_bg));
                        binding.btnFollow.setText("已关注");
                        binding.btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        binding.btnFollow.setBackground(context.getDrawable(R.drawable.chat_book_follow_bg));
                        binding.btnFollow.setText("关注");
                        binding.btnFollow.setTextColor(Color.parseColor("#43B851"));
                    }
                    ImageUtil.intoImageView(context, itemData.getAvatar(), binding.ivPng);
                    // Visibility is set both ways because a recycled row may have hidden the
                    // address for an earlier item.
                    if (TextUtils.isEmpty(itemData.getFullAreaName())) {
                        binding.tvAddress.setVisibility(View.GONE);
                    } else {
                        binding.tvAddress.setText(itemData.getFullAreaName());
                        binding.tvAddress.setVisibility(View.VISIBLE);
                    }
                } else if (style == 2) {
                    String targetUserId = itemData.getTargetUserId();
                    // An empty target id or one equal to "0" gets only the name and an invite (邀请)
                    // button; any other target id gets the visit (去看看) button.
                    if (TextUtils.isEmpty(targetUserId) || (!TextUtils.isEmpty(targetUserId) && targetUserId.equals("0"))) {
                        binding.tvName.setText(itemData.getName());
                        binding.btnFollow.setBackground(context.getDrawable(R.drawable.chat_book_invitation_bg));
                        binding.btnFollow.setText("邀请");
                        binding.btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        String nameStr = itemData.getName();
                        String platformName = itemData.getPlatformName();
                        if (!TextUtils.isEmpty(platformName)) {
                            // Example: name "A" with platform "B" shows "A(B)", while a platform
                            // already written as "(B)" is appended as is, giving "A(B)" rather
                            // than "A((B))".
                            if (platformName.startsWith("(") && platformName.endsWith(")")) {
                                nameStr += platformName;
                            } else {
                                nameStr += "(" + platformName + ")";
                            }
                        }
                        binding.tvName.setText(nameStr);
                        binding.btnFollow.setBackground(context.getDrawable(R.drawable.chat_book_follow_bg));
                        binding.btnFollow.setText("去看看");
                        binding.btnFollow.setTextColor(Color.parseColor("#43B851"));
                    }
                    // Style 2 draws the header image and the phone number in place of the avatar
                    // and area name that style 1 uses.
                    ImageUtil.intoImageView(context, itemData.getHeaderImg(), binding.ivPng);
                    if (TextUtils.isEmpty(itemData.getPhone())) {
                        binding.tvAddress.setVisibility(View.GONE);
                    } else {
                        binding.tvAddress.setText(itemData.getPhone());
                        binding.tvAddress.setVisibility(View.VISIBLE);
                    }
                }
                // Shown for every positive style; the else branch below hides it and shows the
                // message and call rows instead.
                binding.btnFollow.setVisibility(View.VISIBLE);
            } else {
                binding.tvName.setText(itemData.getNickName());
                binding.btnFollow.setVisibility(View.GONE);
                binding.llLyl.setVisibility(View.VISIBLE);
                binding.llPhone.setVisibility(View.VISIBLE);
                ImageUtil.intoImageView(context, itemData.getAvatar(), binding.ivPng);
                if (TextUtils.isEmpty(itemData.getFullAreaName())) {
                    binding.tvAddress.setVisibility(View.GONE);
                } else {
                    binding.tvAddress.setText(itemData.getFullAreaName());
                    binding.tvAddress.setVisibility(View.VISIBLE);
                }
            }
            MmtUtil.showHeadImage(context, binding.ivHeadtype, itemData.getVip(), itemData.getVipLv());
            binding.llLyl.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Appending "" turns the id into a string so it can be compared with uid.
                    if ((infogy.get(position).getUserId() + "").equals(uid)) {
                        MessageUtil.showToast("不能和自己聊天");
                        return;
                    }
                    // Opening a chat needs a bound phone; without one the user is sent to bind it
                    // first.
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    ARouterUtil.showChatConversationActivity(infogy.get(position).getUserId(), null, null);
                }
            });
            binding.llPhone.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if ((infogy.get(position).getUserId() + "").equals(uid)) {
                        MessageUtil.showToast("不能给自己打电话");
                        return;
                    }
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context for calling to work.
                    CallPhoneConfig callPhoneConfig = new CallPhoneConfig.Builder()
                            .setActivity((Activity) context)
                            .setView(binding.llPhone)
                            .setAnswerUserId(infogy.get(position).getUserId())
                            .setPageType("关注列表")
                            .setReason("通讯录")
                            .setType(0)
                            .build();
                    callPhoneConfig.callPhone();
                }
            });
            binding.rlInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // In style 2 a row click does nothing; the visit button opens the target
                    // user's page instead.
                    if (style != 2)
                        ARouterUtil.showMineMiaoShopActivity(infogy.get(position).getUserId());
                }
            });
            binding.rlInfo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only style 0 offers unfollow, but the listener returns true in every style,
                    // so a long press never also triggers the row click.
                    if (style == 0) {
                        CommonHintDialog dialog = new CommonHintDialog(context);
                        dialog.setTitles("提示");
                        dialog.setMessages("确定取消关注" + infogy.get(position).getNickName() + "?");
                        dialog.setCancelable(false);
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                cancelCare(infogy.get(position));
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                    return true;
                }
            });
            //关注
            binding.btnFollow.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (style == 1) {
                        // The status is read again at click time, so after dealAttation updates it
                        // the next click does the opposite. "0" leads to an unfollow request and
                        // anything else, including a missing value, to a follow request.
                        String attentionStatus = infogy.get(position).getAttentionStatus();
                        if (TextUtils.isEmpty(attentionStatus)) {
                            attentionStatus = "1";
                        }
                        if (attentionStatus.equals("0")) {
                            dealAttation(binding.btnFollow, false, infogy.get(position));
                        } else {
                            dealAttation(binding.btnFollow, true, infogy.get(position));
                        }
                    } else if (style == 2) {
                        String targetUserId = infogy.get(position).getTargetUserId();
                        // Same test as when drawing: an empty or "0" target id sends an invitation
                        // to the row's phone. Any other target id opens that target user's page,
                        // not the row's user id.
                        if (TextUtils.isEmpty(targetUserId) || (!TextUtils.isEmpty(targetUserId) && targetUserId.equals("0"))) {
                            invitation(infogy.get(position).getPhone());
                        } else {
                            ARouterUtil.showMineMiaoShopActivity(targetUserId);
                        }
                    }
                }
            });

        } else {
            // Cancelled-account rows replace both row listeners and hide every action, because a
            // recycled view may still carry the live-user listeners and visible buttons.
            binding.tvName.setText("[账号已注销]");
            binding.tvName.setTextColor(Color.parseColor("#999999"));
            ImageUtil.intoImageView(context, R.mipmap.icon_cancellation_head, binding.ivPng);
            binding.ivHeadtype.setVisibility(View.GONE);
            binding.tvAddress.setVisibility(View.GONE);
            binding.btnFollow.setVisibility(View.GONE);
            binding.llLyl.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
            binding.rlInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MessageUtil.showToast("账号已注销");
                }
            });
            binding.rlInfo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    MessageUtil.showToast("账号已注销");
                    return true;
                }
            });
        }
        return view;
    }

    /**
     * 邀请好友
     *
     * @param phone
     */
    private void invitation(String phone) {
        // The phone is sent as targetPhone, and the sender's truth name is sent as realName,
        // falling back to the real name when the truth name is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("targetPhone", phone);
        UserData userData = MmtUtil.getUserData();
        String truthName = userData.getTruthName();
        if (TextUtils.isEmpty(truthName)) {
            truthName = userData.getRealName();
        }
        params.put("realName", truthName);
        // Only a toast reports the outcome; the list and the row are left unchanged.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.invitation, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("发送失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String code, String message) {
                MessageUtil.showToast("发送成功");
            }
        });
    }

    /**
     * 取消关注
     *
     * @param bean
     */
    private void cancelCare(final BookUserData bean) {
        Map<String, Object> params = new HashMap<>();
        // Reached only from the style 0 long press; the request carries the user's id and runs
        // asynchronously.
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
                // Removes the captured bean through List.remove(Object) rather than by index,
                // posts the refresh event, then redraws the list.
                infogy.remove(bean);
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                ChatBookAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * 处理关注操作
     *
     * @param attaionView
     * @param isAttation
     * @param itemData
     */
    private void dealAttation(final Button attaionView, final boolean isAttation, final BookUserData itemData) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", itemData.getUserId());
        // isAttation true posts to the follow endpoint and false to the cancel-follow endpoint,
        // both with the same followUserId parameter.
        String url = SuffixUtil.followUser;
        if (!isAttation) {
            url = SuffixUtil.cancelFollow;
        }
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String code, String message) {
                // On success the item's status is updated as well as the button, so the next
                // getView for this item draws the same state. The list is not redrawn. The button
                // is restyled only while it still shows this item.
                boolean sameItem = attaionView.getTag() == itemData;
                if (isAttation) {
                    MessageUtil.showToast("关注成功");
                    // "0" is the value getView and the click handler treat as followed, so the
                    // next click on this item sends an unfollow request.
                    itemData.setAttentionStatus("0");
                    if (sameItem) {
                        attaionView.setBackground(context.getDrawable(R.drawable.chat_book_followed_bg));
                        attaionView.setText("已关注");
                        attaionView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    // "1" is drawn as not followed, so the next click sends a follow request.
                    itemData.setAttentionStatus("1");
                    if (sameItem) {
                        attaionView.setBackground(context.getDrawable(R.drawable.chat_book_follow_bg));
                        attaionView.setText("关注");
                        attaionView.setTextColor(Color.parseColor("#43B851"));
                    }
                    MessageUtil.showToast("取消关注成功");
                }
                // Posted after a successful follow or unfollow so other listeners can refresh
                // their follow data.
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
            }
        });
    }

}
