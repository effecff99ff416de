/*
 * Shows a screen whose button fetches a quote through MainPresenterImpl and
 * GetQuoteInteractorImpl, with a progress bar shown until the value arrives. The activity is the
 * presenter's MainView, so the presenter calls showProgress, setQuote and hideProgress back on it.
 * onDestroy detaches the view before the activity goes away.
 */
package com.valvator.trading.model

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.utils.MmtUtil
import com.valvator.trading.R

class TradingOrderActivity : BaseActivity(), MainContract.MainView {
    private var presenter: MainContract.MainPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trading_activity_order)
        presenter = MainPresenterImpl(this, GetQuoteInteractorImpl())
        findViewById<Button>(R.id.button).setOnClickListener {
            presenter!!.OnButtonClick()
        }
    }

    override fun onDestroy() {
        presenter?.OnDestroy()
        super.onDestroy()
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * A null or empty quote leaves the previous text in place.
     */
    override fun setQuote(value: String?) {
        if (!value.isNullOrEmpty()) {
            findViewById<TextView>(R.id.textView).text = value
        }
    }

    companion object {
        /**
         * Starts this activity through MmtUtil with no extras.
         */
        fun show(context: Context) {
            MmtUtil.startActivity(context, TradingOrderActivity::class.java, null)
        }
    }
}
