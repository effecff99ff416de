/*
 * Linear container holding one layout resource, inflated during construction and otherwise left as
 * is.
 */
package com.valvator.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvator.trading.R

class TradingShopCartRecommendView constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val view: View


    init {
        // The inflated children attach to this view, which is also what view ends up holding.
        view = LayoutInflater.from(context).inflate(R.layout.trading_view_shop_cart_recommend, this)

    }


}
