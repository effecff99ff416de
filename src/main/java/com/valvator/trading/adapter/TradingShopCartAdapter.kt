/*
 * Fills a RecyclerView with shopping-cart rows, picking each row's view class from the item's
 * cartType. getItemViewType returns cartType. onCreateViewHolder turns that number into a view.
 * When the list uses a GridLayoutManager, the span lookup also reads cartType to size each row.
 */
package com.valvator.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.commonlibrary.data.ShopCartItemData
import com.valvator.trading.view.TradingShopCartFailureView
import com.valvator.trading.view.TradingShopCartNoView
import com.valvator.trading.view.TradingShopCartRecommendSupplyView
import com.valvator.trading.view.TradingShopCartRecommendView
import com.valvator.trading.view.TradingShopCartSupplyView
import com.valvator.trading.view.TradingShopNameView

class TradingShopCartAdapter(private val context: Context, private var datas: MutableList<ShopCartItemData>) :
    RecyclerView.Adapter<TradingShopCartAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Mapping: 0 shop name, 1 supply, 2 failure, 3 recommend, 4 recommend supply, 5 no-items view.
     * Any other cartType, such as 7, falls back to the supply view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // viewType is the item's cartType
        val view: View = when (viewType) {
            0 -> TradingShopNameView(context)
            1 -> TradingShopCartSupplyView(context)
            2 -> TradingShopCartFailureView(context)
            3 -> TradingShopCartRecommendView(
                context
            )
            4 -> TradingShopCartRecommendSupplyView(
                context
            )
            5 -> TradingShopCartNoView(context)
            else -> TradingShopCartSupplyView(context)
        }
        return MyViewHolder(view)
    }

    /**
     * The raw cartType is both the view-type key and the span-lookup input, so a new row kind
     * needs matching cases in both places.
     */
    override fun getItemViewType(position: Int): Int {
        return datas[position].cartType
    }

    class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view)


    /**
     * The lookup is installed only if a GridLayoutManager is already set when the adapter
     * attaches. With a span count of 2, two type-4 items share a row while every other item fills
     * a whole row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // recommended goods take one span, all other items take two
                    return if (4 == getItemViewType(position)) 1 else 2
                }
            }
        }
    }
}
