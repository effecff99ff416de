/*
 * Linear container whose whole content is one layout resource, inflated at construction.
 */
package com.valvator.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvator.trading.R

class TradingShopCartFailureView constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val view: View


    init {
        // With this as root, inflate attaches the children here and returns this container.
        view = LayoutInflater.from(context).inflate(R.layout.trading_view_shop_cart_failure, this)

    }


}
