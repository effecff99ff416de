/*
 * Supplies order-dynamic rows to a list view from a list of OfferItemData. Rows are inflated
 * through data binding on first use and later reused from the view tag. setList swaps in a new
 * list and asks the list view to redraw.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingOrderDynamicItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单动态列表
 */
public class TradingOrderDynamicAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and is replaced only by a non-null list, so getCount returns 0 rather than
     * failing when null is passed.
     */
    private List<OfferItemData> infobuy = new ArrayList<>();

    public TradingOrderDynamicAdapter(Context context, List<OfferItemData> list) {
        this.context = context;
        if (list != null){
            this.infobuy = list;
        }
    }

    /**
     * A null argument is ignored and no refresh is triggered; otherwise the caller's list becomes
     * the backing list.
     */
    public void setList(List<OfferItemData> list) {
        if (list != null){
            this.infobuy = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infobuy.size();
    }

    /**
     * Narrows BaseAdapter's Object return type to OfferItemData, so callers need no cast.
     */
    @Override
    public OfferItemData getItem(int position) {
        return infobuy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TradingOrderDynamicItemBinding binding;
        // First use inflates the row and stores its binding in the tag; later calls cast the tag
        // back instead of inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trading_order_dynamic_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (TradingOrderDynamicItemBinding) convertView.getTag();
        }
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        return convertView;
    }

}
