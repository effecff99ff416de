/*
 * Feeds a RecyclerView with privilege-rights cards, each showing a goods name and an expiry date.
 * The constructor works out one card size from the screen width, and onCreateViewHolder applies it
 * to every item it inflates. onBindViewHolder fills the texts from itemDatas. setList and setData
 * both replace that list wholesale and refresh every row.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MinePrivilegeRightsItemBinding;
import com.valvator.mine.model.MineRightsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权权益
 */
public class MinePrivilegeRightsAdapter extends RecyclerView.Adapter<MinePrivilegeRightsAdapter.MarketTypeViewHolder> {
    /**
     * Adapter-owned list that setList and setData copy into, so later edits to a caller's list
     * only show after another set call.
     */
    private List<MineRightsData> itemDatas = new ArrayList<>();
    private Context context;
    private int width;
    private int height;

    public MinePrivilegeRightsAdapter(Context context) {
        this.context = context;
        // Sizes a card so two fit per row. For example, with a screen of 1080 and the offsets
        // returning 111 and 60, w = 969, width = 969 / 2 - 60 = 424, and height = 424 * 60 / 145 =
        // 175, since integer division truncates at each step.
        int w = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 37);
        width = w / 2 - CommonUtil.dpTopx(context, 20);
        height = width * 60 / 145;
    }

    @NonNull
    @Override
    public MarketTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MinePrivilegeRightsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_privilege_rights_item, parent, false);
        // The cast needs rlItem to sit inside a RelativeLayout in the item layout; any other
        // parent type throws ClassCastException here.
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
            // Keeps only the text before the first space, so "day time" shows as "day"; a value
            // with no space is shown whole.
            if (businessSituationBean.getEndTime().contains(" ")) {
                String[] end = businessSituationBean.getEndTime().split(" ");
                holder.binding.tvTime.setText("到期时间：" + end[0]);
            } else {
                holder.binding.tvTime.setText("到期时间：" + businessSituationBean.getEndTime());
            }
        } else {
            holder.binding.tvTime.setText("");
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        MinePrivilegeRightsItemBinding binding;

        public MarketTypeViewHolder(MinePrivilegeRightsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced and
     * every row rebinds.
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
