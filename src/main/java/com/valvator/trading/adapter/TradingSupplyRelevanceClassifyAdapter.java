/*
 * Shows product categories as a single-choice list in a RecyclerView, using data binding for each
 * row. Selection is stored on the category objects themselves. A click clears every flag, marks
 * the tapped row, reports the item to an optional listener and redraws the whole list, so only one
 * row is shown in green afterward.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingSupplyClassifyItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关分类
 */
public class TradingSupplyRelevanceClassifyAdapter extends RecyclerView.Adapter<TradingSupplyRelevanceClassifyAdapter.MyViewHolder> {

    private Context context;

    /**
     * Keeps the caller's list when one is given; a null list leaves this empty list in place, so
     * the item count is 0 and nothing crashes.
     */
    private List<ProductCategoryData> mTeams = new ArrayList<>();

    private OnSupplyReleaseTagClickListener onReleaseClickItem;

    public TradingSupplyRelevanceClassifyAdapter(Context context, List<ProductCategoryData> list) {
        if (list != null) {
            mTeams = list;
        }
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TradingSupplyClassifyItemBinding indexBestLifeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.trading_supply_classify_item, parent, false);
        return new MyViewHolder(indexBestLifeItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ProductCategoryData item = mTeams.get(position);
        holder.binding.tvSelect.setText(item.getProductName());
        // Colors are applied from the stored flag on every bind, so recycled rows never keep a
        // previous row's highlight.
        if (item.isSelected()){
            holder.binding.tvSelect.setTextColor(Color.parseColor("#45bf23"));
        } else {
            holder.binding.tvSelect.setTextColor(Color.parseColor("#000000"));
        }
        holder.binding.tvSelect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flags are set on the shared category objects, so the caller's list also sees the
                // new selection.
                for (int i = 0;i<mTeams.size();i++){
                    mTeams.get(i).setSelected(false);
                }
                mTeams.get(position).setSelected(true);
                // The listener is optional; with none set, the selection still changes and the
                // list is still redrawn.
                if (onReleaseClickItem != null){
                    onReleaseClickItem.onClickItem(item);
                }
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, must lose its highlight.
                notifyDataSetChanged();
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TradingSupplyClassifyItemBinding binding;

        public MyViewHolder(TradingSupplyClassifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * May be called at any time; later clicks use whichever listener was set most recently.
     */
    public void setOnReleaseClickItemListener(OnSupplyReleaseTagClickListener onReleaseClickItem){
        this.onReleaseClickItem = onReleaseClickItem;
    }
}
