/*
 * Feeds a RecyclerView with unused privilege-rights cards, each showing a goods name and an expiry
 * date and acting as a tap target. Card sizing follows the same two-per-row rule as the rights
 * adapter above but uses a taller height ratio. onBindViewHolder fills the texts and also attaches
 * a click that opens one fixed link page in CommonLinkDetailActivity. setList and setData replace
 * the whole list and refresh it.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MinePrivilegeUnusedRightsItemBinding;
import com.valvator.mine.model.MineRightsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权权益未使用
 */
public class MinePrivilegeUnusedRightsAdapter extends RecyclerView.Adapter<MinePrivilegeUnusedRightsAdapter.MarketTypeViewHolder> {
    /**
     * Adapter-owned list that setList and setData copy into, so a caller's list is not shared with
     * the adapter.
     */
    private List<MineRightsData> itemDatas = new ArrayList<>();
    private Context context;
    private int width;
    private int height;

    public MinePrivilegeUnusedRightsAdapter(Context context) {
        this.context = context;
        int w = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 37);
        width = w / 2 - CommonUtil.dpTopx(context, 20);
        // Uses the same width rule, but height is 84/145 of it: with a width of 424, height = 424
        // * 84 / 145 = 245 after truncation.
        height = width * 84 / 145;
    }

    @NonNull
    @Override
    public MarketTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MinePrivilegeUnusedRightsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_privilege_unused_rights_item, parent, false);
        // The cast needs rlItem to be a child of a RelativeLayout in the item layout, or
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
        p.width = width;
        p.height = height;
        binding.rlItem.setLayoutParams(p);
        return new MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketTypeViewHolder holder, int position) {
        MineRightsData businessSituationBean = itemDatas.get(position);
        // An empty name clears the title so a reused holder does not keep an earlier item's title.
        if (!TextUtils.isEmpty(businessSituationBean.getGoodsName())) {
            holder.binding.tvTitle.setText(businessSituationBean.getGoodsName());
        } else {
            holder.binding.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(businessSituationBean.getEndTime())) {
            // Shows only the part before the first space, so "day time" becomes "day"; a value
            // with no space is shown as is.
            if (businessSituationBean.getEndTime().contains(" ")) {
                String[] end = businessSituationBean.getEndTime().split(" ");
                holder.binding.tvTime.setText("过期时间：" + end[0]);
            } else {
                holder.binding.tvTime.setText("过期时间：" + businessSituationBean.getEndTime());
            }
        } else {
            holder.binding.tvTime.setText("");
        }

        // Each bind replaces the earlier listener. The listener ignores position, so every card
        // opens the same page with the same title, using the constructor's context rather than the
        // parent's.
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonLinkDetailActivity.show(context,"https://app.nursery.example/nurserystock/app/share-2022/index.html#/rights?index=1",
                        "我的特权");
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        MinePrivilegeUnusedRightsItemBinding binding;

        public MarketTypeViewHolder(MinePrivilegeUnusedRightsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null list leaves the rows unchanged; otherwise the contents are swapped and all rows
     * rebind.
     */
    public void setList(List<MineRightsData> list) {
        if (null != list) {
            itemDatas.clear();
            itemDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setData(List<MineRightsData> list) {
        if (null != list) {
            itemDatas.clear();
            itemDatas.addAll(list);
            notifyDataSetChanged();
        }
    }
}
