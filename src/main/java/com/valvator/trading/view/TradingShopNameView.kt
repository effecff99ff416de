/*
 * Relative container populated only by one layout resource inflated at construction.
 */
package com.valvator.trading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.valvator.trading.R

class TradingShopNameView constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val view: View


    init {
        // The root argument makes inflate attach the children here and return this container.
        view = LayoutInflater.from(context).inflate(R.layout.trading_view_shop_name, this)

    }


}
