/*
 * Replies with the fixed value "123" two seconds after the call, through a Handler bound to the
 * calling thread's Looper.
 */
package com.valvator.trading.model

import android.os.Handler

class GetQuoteInteractorImpl : MainContract.GetQuoteInteractor {
    override fun getNextQuote(listener: MainContract.GetQuoteInteractor.OnFinishListener) {
        Handler().postDelayed({
            listener.onFinish("123")
        }, 2000)
    }
}
