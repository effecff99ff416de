/*
 * Relative container whose whole content is one layout resource inflated at construction.
 */
package com.valvator.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valvator.trading.R

class TradingShopCartSupplyView constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val view: View


    init {
        // Inflating with this as root attaches the children and stores this container itself in
        // view.
        view = LayoutInflater.from(context).inflate(R.layout.trading_view_shop_cart_supply, this)

    }


}
