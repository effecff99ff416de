/*
 * On a button click it shows progress and passes itself to the interactor as the listener. When
 * onFinish arrives, it sets the quote and hides progress, but only if a view is still attached.
 */
package com.valvator.trading.model

class MainPresenterImpl(var mainView: MainContract.MainView?,
                        var getQuoteInteractor: MainContract.GetQuoteInteractor?) : MainContract.MainPresenter, MainContract.GetQuoteInteractor.OnFinishListener {
    override fun OnButtonClick() {
        mainView?.showProgress()
        getQuoteInteractor?.getNextQuote(this)
    }

    /**
     * Dropping the view makes a late onFinish a no-op. The pending interactor request itself keeps
     * running.
     */
    override fun OnDestroy() {
        mainView = null
    }

    override fun onFinish(value: String?) {
        mainView?.let {
            it.setQuote(value)
            mainView!!.hideProgress()
        }
    }
}
