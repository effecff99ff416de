/*
 * Defines the quote screen's three roles: the view shows progress and values, the presenter reacts
 * to clicks, and the interactor reports back through OnFinishListener.
 */
package com.valvator.trading.model

interface MainContract {
    interface MainView {
        fun showProgress()
        fun hideProgress()
        fun setQuote(value: String?)
    }

    interface MainPresenter {
        fun OnButtonClick()
        fun OnDestroy()
    }

    interface GetQuoteInteractor {
        interface OnFinishListener {
            fun onFinish(value: String?)
        }

        fun getNextQuote(listener: OnFinishListener)
    }
}
