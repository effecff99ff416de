/*
 * Binds ZJTHData records into rows of an adapter-backed list view and shows each record in one of
 * two modes chosen by the isCall flag: call mode shows call direction, time and an unanswered
 * marker, and the other mode shows time and address. All row content comes from the single
 * dataList, which setData, addData and setList change before asking the view to redraw. getView
 * reuses row views by keeping their data binding in the view tag. setCall does not trigger a
 * redraw, so a mode change only appears once rows are bound again, for example after the next data
 * update.
 */
package com.valvator.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatRecentCallItemBinding;
import com.valvator.commonlibrary.data.ZJTHData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChatRecentCallAdapter extends BaseAdapter {

    private List<ZJTHData>               dataList = new ArrayList<>();
    private Context context;
    /**
     * Selects which status getter marks a user as active, which view holds the time, and what a
     * row click opens.
     */
    private boolean isCall = true;                 // 是否是RecentCall;

    /**
     * When a non-null list is passed, the adapter keeps that same list object, so later clear and
     * addAll calls change the caller's list too.
     */
    public ChatRecentCallAdapter(Context context, List<ZJTHData> dataList) {
        this.context = context;
        this.dataList.clear();
        if (dataList != null) {
            this.dataList = dataList;
        }
    }

    /**
     * Replaces all rows; a null argument leaves the current rows unchanged and does not redraw.
     */
    public void setData(List<ZJTHData> list) {
        if (list == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, keeping their order; a null argument is ignored.
     */
    public void addData(List<ZJTHData> list) {
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Replaces all rows like setData, but without the null check on the argument.
     */
    public void setList(List<ZJTHData> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it does not stay with a record when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatRecentCallItemBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_recent_call_item, parent, false);
            view = binding.getRoot();
            // Storing the binding on the root view lets a recycled convertView skip inflating
            // again.
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ChatRecentCallItemBinding) view.getTag();
        }

        ZJTHData data = null;
        // A position past the end leaves data null, and the view is returned with whatever a
        // recycled row last showed.
        if (position < dataList.size()) {
            data = dataList.get(position);
        }

        if (data != null) {
            String userStatus = isCall ? data.getUserStatus() : data.getStatus();
            // An empty status becomes "0", which falls through to the cancelled-account branch
            // below.
            userStatus = TextUtils.isEmpty(userStatus) ? "0" : userStatus;

            // Only statuses "1" and "5" render as a live account; every other value shows the
            // cancelled layout.
            if (userStatus.equals("1") || userStatus.equals("5")) {
                String name = data.getRealName();
                name = TextUtils.isEmpty(name) ? "该用户已注销" : name;
                binding.tvName.setText(name);
                binding.tvName.setTextColor(context.getResources().getColor(R.color.common_text_color));
                ImageUtil.intoImageView(context, data.getAvatar(), binding.ivPng);
                MmtUtil.showHeadImage(context, binding.ivHeadtype, data.getVip(), data.getVipLv());

                if (isCall) {
                    binding.tvTime1.setVisibility(View.GONE);
                    String dateStr = data.getCreateTime();
                    if (TextUtils.isEmpty(dateStr)) {
                        binding.tvTime.setVisibility(View.GONE);
                    } else {
                        // Drops the part before the first '-' and from the last ':' on, so a
                        // "yyyy-MM-dd HH:mm:ss" value shows as "MM-dd HH:mm"; the value needs a
                        // ':' or substring throws.
                        dateStr = dateStr.substring(dateStr.indexOf("-")+1, dateStr.lastIndexOf(":"));
                        binding.tvTime.setText(dateStr);
                        binding.tvTime.setVisibility(View.VISIBLE);
                    }
                    String callStr = "通过 ["+data.getPageType()+"]";
                    // Only "1" counts as outgoing; empty, null or any other value reads as
                    // incoming.
                    if (!TextUtils.isEmpty(data.getIsCall()) && data.getIsCall().equals("1")) {
                        callStr += "拨出";
                    } else {
                        callStr += "来电";
                    }
                    binding.tvName1.setText(callStr);
                    binding.rlBo.setVisibility(View.VISIBLE);

                    // In call mode this status is separate from the user status above, and "0"
                    // marks a call that never connected.
                    String status = dataList.get(position).getStatus();
                    if (!TextUtils.isEmpty(status) && status.equals("0")) { // 0 未接通
                        binding.tvNoCall.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoCall.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                    String dateStr = data.getCreateTime();
                    if (TextUtils.isEmpty(dateStr)) {
                        binding.tvTime1.setVisibility(View.GONE);
                    } else {
                        dateStr = dateStr.substring(dateStr.indexOf("-")+1, dateStr.lastIndexOf(":"));
                        binding.tvTime1.setText(dateStr);
                        binding.tvTime1.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(data.getAddress())) {
                        binding.rlBo.setVisibility(View.GONE);
                    } else {
                        binding.tvName1.setText(data.getAddress());
                        binding.rlBo.setVisibility(View.VISIBLE);
                    }
                    binding.tvNoCall.setVisibility(View.GONE);
                }

                // The listener reads dataList when clicked rather than when bound, so the guard
                // stops a stale position from going past a list that has shrunk since.
                binding.rlCallInfo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (position >= dataList.size()) {
                            return;
                        }
                        if (isCall) {
                            // With "2" the callUserId is passed first; any other value, including
                            // null, passes answerUserId first.
                            if ("2".equals(dataList.get(position).getIsCall())) { // 是否主动拨打，1.是 2.否
                                ARouterUtil.showMineRecentCallDetailActivity(dataList.get(position).getCallUserId(),
                                        dataList.get(position).getAnswerUserId());
                            } else {
                                ARouterUtil.showMineRecentCallDetailActivity(dataList.get(position).getAnswerUserId(),
                                        dataList.get(position).getCallUserId());
                            }
                        } else {
                            ARouterUtil.showMineMiaoShopActivity(dataList.get(position).getUserId());
                        }
                    }
                });

            } else {
                // Each view that the live branch may have shown is hidden here, because recycled
                // rows keep their old visibility.
                binding.tvName.setText("[账号已注销]");
                binding.tvName.setTextColor(Color.parseColor("#999999"));

                ImageUtil.intoImageView(context, R.mipmap.icon_cancellation_head, binding.ivPng);
                binding.ivHeadtype.setVisibility(View.GONE);
                binding.tvNoCall.setVisibility(View.GONE);
                binding.tvTime1.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.GONE);

                binding.rlBo.setVisibility(View.GONE);

                binding.rlCallInfo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        MessageUtil.showToast("账号已注销");
                    }
                });

            }
        }

        return view;
    }

    /**
     * Set this before supplying data, because the change is only seen by getView on the next
     * redraw.
     */
    public void setCall(boolean call) {
        isCall = call;
    }

}
