/*
 * Relative container inflated from one layout whose tv_go button opens another screen through
 * ARouterUtil.
 */
package com.valvator.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvator.commonlibrary.utils.ARouterUtil
import com.valvator.trading.R

class TradingShopCartNoView constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val view: View


    init {
        view = LayoutInflater.from(context).inflate(R.layout.trading_shop_cart_no_view, this)

        // Must follow inflation; before it tv_go is not a child here and the call on the result
        // throws.
        findViewById<TextView>(R.id.tv_go).setOnClickListener {
            ARouterUtil.showHomeSupplyHallActivity("0")
        }
    }


}
