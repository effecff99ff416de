/*
 * Deprecated supply-list adapter built on CommonHeadRecyclerAdapter, which supplies each row's
 * NewHomeSupplyData to onBind. A single banner view is created once in the constructor. It is
 * moved into whichever row's data reports isBanner, so only one row can show it at a time. Other
 * rows get a new view on each bind. When getResponse is empty that view is a plain supply view;
 * otherwise it is a label view built from that response. Banner content is updated through
 * setBannerData, separately from the row data.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainSupplyTypeItemBinding;
import com.valvator.home.view.HomeMainSupplyBannerItemView;
import com.valvator.home.view.HomeMainSupplyItemView;
import com.valvator.home.view.HomeSupplyLabelItemView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeMianSupplyRecyclerAdapter extends CommonHeadRecyclerAdapter<NewHomeSupplyData> {
    private List<NewBannerData> banner = new ArrayList<>();
    private Context context;
    /**
     * Shared across binds. Holding it for the adapter's lifetime keeps the banner's state when its
     * row is rebound.
     */
    private HomeMainSupplyBannerItemView homeMainSupplyBannerItemView;
    private int pad;

    public HomeMianSupplyRecyclerAdapter(Context context) {
        this.context = context;
        homeMainSupplyBannerItemView = new HomeMainSupplyBannerItemView(context);
        pad = CommonUtil.dpTopx(context, 5);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(@NonNull ViewGroup parent, int viewType) {
        HomeMainSupplyTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_main_supply_type_item, parent, false);
        return new MyHolder(binding);
    }

    /**
     * A null list keeps the previous banner entries. Otherwise the entries are copied into this
     * adapter's own list, and the shared view is refreshed right away.
     */
    public void setBannerData(List<NewBannerData> list) {
        if (list != null) {
            banner.clear();
            banner.addAll(list);
        }
        if (homeMainSupplyBannerItemView != null)
            homeMainSupplyBannerItemView.setData(banner);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, NewHomeSupplyData data) {
        ((MyHolder) holder).binding.llItem.removeAllViews();
        // Banner rows are flagged by the data itself rather than by position, so a banner row can
        // appear anywhere in the list.
        if (data.isBanner()) {
            if (homeMainSupplyBannerItemView != null)
                homeMainSupplyBannerItemView.setData(banner);
            // A view can have only one parent, so the shared banner is first detached from any
            // row it is still attached to before being added here.
            try {
                if (homeMainSupplyBannerItemView.getParent() instanceof ViewGroup)
                    ((ViewGroup) homeMainSupplyBannerItemView.getParent()).removeView(homeMainSupplyBannerItemView);
                ((MyHolder) holder).binding.llItem.addView(homeMainSupplyBannerItemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // An empty response means a normal supply item. Any non-empty response is shown as a
            // label row.
            if (TextUtils.isEmpty(data.getResponse())) {
                HomeMainSupplyItemView homeMainSupplyItemView = new HomeMainSupplyItemView(context);
                homeMainSupplyItemView.setData(data, position);
                ((MyHolder) holder).binding.llItem.addView(homeMainSupplyItemView);
            } else {
                HomeSupplyLabelItemView homeSupplyLabelItemView = new HomeSupplyLabelItemView(context);
                homeSupplyLabelItemView.setData(data.getResponse());
                ((MyHolder) holder).binding.llItem.addView(homeSupplyLabelItemView);
            }
        }
        ((MyHolder) holder).binding.executePendingBindings();
    }

    /**
     * Extends the base adapter's Holder type so the base class can accept the holder returned from
     * onCreate.
     */
    class MyHolder extends CommonHeadRecyclerAdapter.Holder {
        HomeMainSupplyTypeItemBinding binding;

        public MyHolder(HomeMainSupplyTypeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
