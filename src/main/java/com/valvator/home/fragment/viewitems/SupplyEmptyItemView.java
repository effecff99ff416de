/*
 * Delegate list item that shows a NewHomeSupplyData whose response text is set as a label row in
 * HomeSupplyLabelItemView.
 */
package com.valvator.home.fragment.viewitems;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.commonlibrary.data.NewHomeSupplyData;
import com.valvator.hi.library.adapter.DelegateItem;
import com.valvator.hi.library.adapter.MViewHolder;
import com.valvator.home.view.HomeSupplyLabelItemView;

public class SupplyEmptyItemView extends DelegateItem<NewHomeSupplyData> {

    public SupplyEmptyItemView(Context context) {
        super(context);
    }

    @Override
    public View createItemView(ViewGroup viewType) {
        return new HomeSupplyLabelItemView(getContext());
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (item instanceof NewHomeSupplyData) {
            // The exact inverse of the check in SupplyDataItemView, so null or empty responses go
            // there and all others come here.
            return !TextUtils.isEmpty(((NewHomeSupplyData) item).getResponse());
        }
        return false;
    }

    @Override
    public void convertToView(NewHomeSupplyData data, MViewHolder holder, int pos) {
        HomeSupplyLabelItemView itemview = (HomeSupplyLabelItemView) holder.itemView;
        // Only the response string reaches the label view, and the rest of the data is not used.
        itemview.setData(data.getResponse());
    }
}
