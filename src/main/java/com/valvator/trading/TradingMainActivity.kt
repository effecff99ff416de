/*
 * Hosts the trading module's main screen, showing only the trading_activity_main layout with no
 * further setup.
 */
package com.valvator.trading

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TradingMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_activity_main)
    }
}
