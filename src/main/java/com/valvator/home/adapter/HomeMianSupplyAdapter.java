/*
 * Deprecated adapter for a supply list: row 0 is a banner and every later row is one supply item.
 * Because of the banner row, item rows are offset by one. Each bind empties the row's container
 * and adds a newly built view, either a banner view, a plain supply view or a hot supply view. The
 * choice depends on the position and on the item's isHot flag. Both lists are kept as passed in
 * and are not null-checked.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainSupplyTypeItemBinding;
import com.valvator.home.view.HomeMainSupplyBannerItemView;
import com.valvator.home.view.HomeMainSupplyHotItemView;
import com.valvator.home.view.HomeMainSupplyItemView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeMianSupplyAdapter extends RecyclerView.Adapter<HomeMianSupplyAdapter.SupplyViewHolder> {

    private List<NewBannerData> banner = new ArrayList<>();
    private List<NewHomeSupplyData> itemDatas = new ArrayList<>();
    private Context context;

    /**
     * The lists are stored as given. The null checks in onBindViewHolder cover a null banner, but
     * a null item list would fail in getItemCount.
     */
    public HomeMianSupplyAdapter(Context context, List<NewBannerData> banner, List<NewHomeSupplyData> list) {
        this.banner = banner;
        this.itemDatas = list;
        this.context = context;
    }

    @NonNull
    @Override
    public SupplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeMainSupplyTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_main_supply_type_item, parent, false);
        return new SupplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplyViewHolder holder, int position) {
        // recycled holders still carry the views of their previous item
        holder.binding.llItem.removeAllViews();
        if (position == 0) {
            // A null or empty banner list leaves row 0 as an empty container, but that row still
            // counts toward the item total.
            if (banner != null && banner.size() > 0) {
                HomeMainSupplyBannerItemView homeMainSupplyBannerItemView = new HomeMainSupplyBannerItemView(context);
                homeMainSupplyBannerItemView.setData(banner);
                holder.binding.llItem.addView(homeMainSupplyBannerItemView);
            }
        } else {
            // Skips the banner row: with 3 items the count is 4, and position 2 reads
            // itemDatas[1].
            NewHomeSupplyData data = itemDatas.get(position - 1);
            String isHot = data.getIsHot();
            // A missing isHot is treated as "0", so that item gets the plain view.
            if (TextUtils.isEmpty(isHot)) {
                isHot = "0";
            }

            if (isHot.equals("0")) {
                HomeMainSupplyItemView homeMainSupplyItemView = new HomeMainSupplyItemView(context);
                // The plain view receives the adapter position, which includes the banner offset,
                // not the index into the list.
                homeMainSupplyItemView.setData(data, position);
                holder.binding.llItem.addView(homeMainSupplyItemView);
            } else {
                HomeMainSupplyHotItemView homeMainSupplyHotItemView = new HomeMainSupplyHotItemView(context);
                homeMainSupplyHotItemView.setData(data);
                holder.binding.llItem.addView(homeMainSupplyHotItemView);
            }
        }
        // Forces pending binding changes to be applied now, so the row is complete before it is
        // measured, instead of on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, even when there is no banner data.
        return itemDatas.size() + 1;
    }

    class SupplyViewHolder extends RecyclerView.ViewHolder {
        HomeMainSupplyTypeItemBinding binding;

        public SupplyViewHolder(HomeMainSupplyTypeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
