/*
 * Lists trading-zone orders in a RecyclerView backed by OrderInfoListData. Each row is a
 * data-binding layout held by its view holder. On bind, the info area opens
 * TradingOrderDetailActivity with 0 and the delivery view opens TradingOrderDynamicActivity, both
 * through OnMultiClickListener.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.OrderInfoListData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingOrderDetailActivity;
import com.valvator.trading.activity.TradingOrderDynamicActivity;
import com.valvator.trading.databinding.TradingOrderItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易专区订单列表
 */
public class TradingOrderListAdapter extends RecyclerView.Adapter<TradingOrderListAdapter.MarketTypeViewHolder> {

    /**
     * Starts empty and is replaced only by a non-null constructor argument, so getItemCount
     * returns 0 when null is passed.
     */
    private List<OrderInfoListData> mTeams = new ArrayList<>();
    private Context context;

    public TradingOrderListAdapter(Context context, List<OrderInfoListData> list) {
        if (list != null){
            mTeams = list;
        }
        this.context = context;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, so the layout picks up
        // the parent's theme.
        TradingOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trading_order_item, parent, false);
        return new MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MarketTypeViewHolder holder, final int position) {
        OrderInfoListData teamsData = mTeams.get(position);
        holder.binding.rlInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                TradingOrderDetailActivity.show(context,0);
            }
        });

        holder.binding.tvDelivery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                TradingOrderDynamicActivity.show(context);
            }
        });

        // Runs pending data-binding updates now rather than on the next frame, so the row is
        // complete before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept from creation, so each bind reuses the generated view references instead of looking
         * them up again.
         */
        TradingOrderItemBinding binding;

        public MarketTypeViewHolder(TradingOrderItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
