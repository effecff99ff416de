/*
 * Delegate list item that binds a list of banner entries into a single-column
 * HomeMainSupplyBannerItemView and keeps the last bound view so its owner can start and stop it.
 */
package com.valvator.home.fragment.viewitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.hi.library.adapter.DelegateItem;
import com.valvator.hi.library.adapter.MViewHolder;
import com.valvator.home.view.HomeMainSupplyBannerItemView;

import java.util.List;

public class BannerItemView extends DelegateItem<List<NewBannerData>> {
    /**
     * Last view bound by convertToView. Each bind replaces it, so start and stop act only on the
     * most recent one.
     */
    private HomeMainSupplyBannerItemView bannerView;

    public BannerItemView(Context context) {
        super(context);
    }

    @Override
    public View createItemView(ViewGroup viewType) {
        return new HomeMainSupplyBannerItemView(getContext());
    }

    @Override
    public int column() {
        return 1;
    }


    @Override
    public boolean isForViewType(Object item, int position) {
        // Matches any List, whatever its element type.
        return item instanceof List;
    }

    @Override
    public void convertToView(List<NewBannerData> data, MViewHolder holder, int pos) {
        bannerView = (HomeMainSupplyBannerItemView) holder.itemView;
        bannerView.setData(data);
    }


    /**
     * Does nothing until a view has been bound, and the same holds for stop.
     */
    public void start() {
        if (bannerView != null) {
            bannerView.start();
        }
    }

    public void stop() {
        if (bannerView != null) {
            bannerView.stop();
        }
    }
}
