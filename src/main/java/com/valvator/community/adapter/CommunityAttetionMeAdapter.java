/*
 * Binds a list of users into RecyclerView rows, each showing avatar, nickname, area, membership
 * badges and a follow or followed button. onBindViewHolder chooses one of two layouts per row from
 * the user's status: a greyed deactivated placeholder, or the full profile with its click
 * handlers. Tapping either follow button calls dealAttation, which posts to a follow or unfollow
 * endpoint and, on success, flips the row's stored status and button visibility in place, then
 * posts two EventBus events. Each holder captures the nickname's original colours once, so a
 * recycled row can restore them after a deactivated row greyed it.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.AttationMyCommunityData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.RefreshDataEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityAttetionMeItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityAttetionMeAdapter extends RecyclerView.Adapter<CommunityAttetionMeAdapter.AttetionViewHolder> {

    /**
     * Starts as an empty list so getItemCount works when the constructor receives null; a non-null
     * list is stored by reference, so later changes the caller makes to it show up here.
     */
    private List<AttationMyCommunityData> itemDatas = new ArrayList<>();
    private Context context;

    public CommunityAttetionMeAdapter(Context context, List<AttationMyCommunityData> itemDatas) {
        if (itemDatas != null)
            this.itemDatas = itemDatas;
        this.context = context;
    }

    @Override
    public AttetionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommunityAttetionMeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_attetion_me_item, parent, false);
        return new AttetionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AttetionViewHolder holder, int position) {
        AttationMyCommunityData itemData = itemDatas.get(position);
        // A null or empty status becomes "0", which lands in the deactivated branch below; only
        // "1" and "5" count as active accounts.
        String userStatus = itemData.getUserStatus();
        if (TextUtils.isEmpty(userStatus))
            userStatus = "0";
        //已注销
        if (!userStatus.equals("1") && !userStatus.equals("5")) {
            // Rows are recycled, so this branch hides everything the active branch shows; without
            // that, a row last bound to an active user would keep its area, badges and follow
            // buttons.
            holder.binding.tvNick.setText("[账号已注销]");
            holder.binding.tvNick.setTextColor(Color.parseColor("#999999"));
            ImageUtil.intoImageView(context, R.mipmap.icon_cancellation_head, holder.binding.ivAvatar);
            holder.binding.ivMember.setVisibility(View.GONE);
            holder.binding.llMember.setVisibility(View.GONE);
            holder.binding.tvAddress.setVisibility(View.GONE);
            holder.binding.tvToattetion.setVisibility(View.GONE);
            holder.binding.tvHadattetion.setVisibility(View.GONE);
            holder.binding.llInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    MessageUtil.showToast("账号已注销");
                }
            });
        } else {

            // Active branch: makes every view visible again and sets the nickname back to
            // holder.nickColors, undoing whatever the deactivated branch did to this recycled row.
            ImageUtil.intoImageView(context, itemData.getAvatar(), holder.binding.ivAvatar);
            holder.binding.tvNick.setText(itemData.getRealName());
            holder.binding.tvNick.setTextColor(holder.nickColors);
            holder.binding.tvAddress.setText(itemData.getFullAreaName());
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
            holder.binding.llMember.setVisibility(View.VISIBLE);

            MmtUtil.showHeadImage(context, holder.binding.ivMember, itemData.getVip(), itemData.getVipLv());


            // A new badge view is built on each bind; removeAllViews keeps llMember from stacking
            // badges left by earlier binds of the same holder.
            CommonMemberGradeView commonMemberGradeView = new CommonMemberGradeView(context);
            commonMemberGradeView.setCommon("0", itemData.getIsRealName(), itemData.getVerifyCorp());
            holder.binding.llMember.removeAllViews();
            holder.binding.llMember.addView(commonMemberGradeView);
            // Status "1" means the current user does not follow this user yet, so the follow
            // button shows; "0" means already followed, so the followed button shows. Any other
            // value leaves both buttons as they were.
            if (itemData.getAttentionStatus().equals("1")) {
                holder.binding.tvToattetion.setVisibility(View.VISIBLE);
                holder.binding.tvHadattetion.setVisibility(View.GONE);
            } else if (itemData.getAttentionStatus().equals("0")) {
                holder.binding.tvToattetion.setVisibility(View.GONE);
                holder.binding.tvHadattetion.setVisibility(View.VISIBLE);
            }
            // Both handlers capture this bind's itemData and views; dealAttation changes them
            // directly after the request and never calls notifyItemChanged.
            holder.binding.tvToattetion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dealAttation(holder.binding.tvToattetion, holder.binding.tvHadattetion, true, itemData);
                }
            });
            holder.binding.tvHadattetion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dealAttation(holder.binding.tvToattetion, holder.binding.tvHadattetion, false, itemData);
                }
            });
            holder.binding.llInfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    ARouterUtil.showMineMiaoShopActivity(itemData.getUserId());
                }
            });
        }
        // Applies pending data-binding changes now instead of on the next frame, so the row has
        // its final contents before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    /**
     * 关注或者取消关注
     */
    private void dealAttation(View attaionView, View cancleView, boolean isAttation, AttationMyCommunityData itemData) {
        // isAttation true posts to followUser, false to cancelFollow, both sending the target's
        // user id as followUserId. On success the row mirrors the result: following sets status
        // "0" and shows the followed button, unfollowing sets "1" and shows the follow button. A
        // failure or error code only shows a toast, leaving status and buttons unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", itemData.getUserId());
        String url = SuffixUtil.followUser;
        if (!isAttation)
            url = SuffixUtil.cancelFollow;
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String info) {
                if (isAttation) {
                    MessageUtil.showToast("关注成功");
                    itemData.setAttentionStatus("0");
                    attaionView.setVisibility(View.GONE);
                    cancleView.setVisibility(View.VISIBLE);
                } else {
                    itemData.setAttentionStatus("1");
                    attaionView.setVisibility(View.VISIBLE);
                    cancleView.setVisibility(View.GONE);
                    MessageUtil.showToast("取消关注成功");
                }
                // Both events are posted after either action so other subscribers can reload their
                // attention data; this class subscribes to neither.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);

                EventBus.getDefault().post(new RefreshDataEvent(RefreshDataEvent.Type.Attention_Me_Change));
            }
        });
    }

    class AttetionViewHolder extends RecyclerView.ViewHolder {

        CommunityAttetionMeItemBinding binding;
        /**
         * Read from the freshly inflated layout before any bind changes it, so it holds the
         * layout's own colour list for active rows.
         */
        ColorStateList nickColors;

        public AttetionViewHolder(CommunityAttetionMeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.nickColors = binding.tvNick.getTextColors();
        }
    }
}
