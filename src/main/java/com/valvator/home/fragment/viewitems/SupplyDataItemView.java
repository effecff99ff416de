/*
 * Delegate list item that shows a supply entry whose response text is empty in a
 * HomeMainSupplyItemView, one entry per single-column row.
 */
package com.valvator.home.fragment.viewitems;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.hi.library.adapter.DelegateItem;
import com.valvator.hi.library.adapter.MViewHolder;
import com.valvator.home.view.HomeMainSupplyItemView;

public class SupplyDataItemView extends DelegateItem<NewHomeSupplyData> {

    public SupplyDataItemView(Context context) {
        super(context);
    }

    @Override
    public View createItemView(ViewGroup viewType) {
        return new HomeMainSupplyItemView(getContext());
    }

    @Override
    public int column() {
        return 1;
    }


    @Override
    public boolean isForViewType(Object item, int position) {
        // Paired with SupplyEmptyItemView, which takes the same type when the response is not
        // empty, so every NewHomeSupplyData matches exactly one of the two items.
        if (item instanceof NewHomeSupplyData) {
            return TextUtils.isEmpty(((NewHomeSupplyData) item).getResponse());
        }
        return false;
    }

    @Override
    public void convertToView(NewHomeSupplyData data, MViewHolder holder, int pos) {
        HomeMainSupplyItemView itemview = (HomeMainSupplyItemView) holder.itemView;
        // The adapter position is passed to the row view along with the data.
        itemview.setData(data, pos);
    }
}
