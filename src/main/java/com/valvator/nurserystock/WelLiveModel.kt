/*
 * Loads the boot-page ad for the welcome screen and exposes it as LiveData. Reading getSplashData
 * for the first time creates the LiveData and starts an asynchronous POST to the boot-page
 * endpoint. The callback parses the reply and publishes the first boot-page entry, or null when
 * the request fails, the server reports an error, or the list is empty.
 */
package com.valvator.nurserystock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvator.commonlibrary.data.AppBootPageData
import com.valvator.commonlibrary.data.AppPageListData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.SuffixUtil

/*
* 欢迎页面viewmodel
* */
class WelLiveModel : ViewModel() {
    companion object{
        const val AD_URL_KEY = "ad_url_key"
    }
    var start: Long? = null
    /**
     * Lazy, so the request runs only on the first read and every later read returns the same
     * LiveData.
     */
    val getSplashData: MutableLiveData<AppBootPageData> by lazy {
        val data = MutableLiveData<AppBootPageData>()
        loadSplashData(data)
        data
    }

    private fun loadSplashData(data: MutableLiveData<AppBootPageData>) {
        loadServerAd(data)
    }

    private fun loadServerAd(liveData: MutableLiveData<AppBootPageData>){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appBootPage,
                null,object : ResultBack{
            override fun onFailure(e: Exception) {
                // Null tells observers that no ad is available, so the screen can continue without
                // one.
                liveData.value = null
            }

            override fun onErrorMessage(respbody: String, message: String) {
                liveData.value = null
            }

            override fun onResponse(response: String, message: String) {
                val data: AppPageListData? = GsonUtil.parseObject(response,AppPageListData::class.java)
                // Only the first boot-page entry is used and any others are ignored.
                if(data != null && data.appBootPage.isNotEmpty()){
                    liveData.value = data.appBootPage[0]
                }else{
                    liveData.value = null
                }
            }

        })
    }

}
