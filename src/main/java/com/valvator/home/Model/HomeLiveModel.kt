/*
 * Fetches one page of home supply entries from the newHome endpoint and publishes it through a
 * single LiveData held by the ViewModel. getSupplyList builds the request map, posts it
 * asynchronously and returns that LiveData at once. The callback later sets either a success
 * holding the parsed list or an error message. The first unfiltered page is also cached in
 * preferences as the raw response string.
 */
package com.valvator.home.Model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvator.commonlibrary.data.NewHomeSupplyData
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.commonlibrary.net.ResultBack
import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.SuffixUtil
import com.valvator.hi.library.restful.BaseResult
import org.json.JSONArray
import org.json.JSONException

class HomeLiveModel : ViewModel() {
    /**
     * One LiveData is shared by every call, so each finished request overwrites the value seen by
     * all observers of the returned object.
     */
    private val supplyResult = MutableLiveData<BaseResult<List<NewHomeSupplyData>>>()

    /**
     * 获取供应信息
     */
    fun getSupplyList(supplyIndex: Int, columnType: String?): MutableLiveData<BaseResult<List<NewHomeSupplyData>>> {
        val map = HashMap<String, Any>()
        map["pageIndex"] = supplyIndex
        // TextUtils.isEmpty is true for null, so the !! only runs on a non-null value. A null or
        // empty columnType sends no columnType key.
        if (!TextUtils.isEmpty(columnType)) {
            map["columnType"] = columnType!!
        }
        // Each page holds 10 entries; type is always sent as 0.
        map["pageSize"] = 10
        map["type"] = 0
        OkHttpManager.getInstance().postAsyn(SuffixUtil.newHome, map, object : ResultBack {
            override fun onFailure(e: Exception) {
                supplyResult.value = BaseResult.error("响应连接超时，请稍后再试")
            }

            override fun onErrorMessage(respbody: String, message: String) {
                supplyResult.value = BaseResult.error(message)
            }

            override fun onResponse(response: String, message: String) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        //第一页且未指定columnType时缓存供应信息数据
                        if (supplyIndex == 1 && TextUtils.isEmpty(columnType)) {
                            // The raw body is stored before parsing, so it is cached even when the
                            // parse below throws.
                            PreferencesManager.getInstance().setNewHomeSupplyData(response)
                        }
                        // The body must be a top-level JSON array. Each element is turned back
                        // into a string and parsed into one NewHomeSupplyData by
                        // GsonUtil.parseObject.
                        val array = JSONArray(response)
                        val result: MutableList<NewHomeSupplyData> = ArrayList()
                        var i = 0
                        val N = array.length()
                        while (i < N) {
                            val `object` = array.optJSONObject(i)
                            val supplyData: NewHomeSupplyData =
                                GsonUtil.parseObject(`object`.toString(), NewHomeSupplyData::class.java)
                            result.add(supplyData)
                            i++
                        }
                        supplyResult.value = BaseResult.success(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        val msg = e.message
                        // A JSONException with no message leaves the LiveData unchanged for this
                        // call.
                        if (msg != null) supplyResult.value = BaseResult.error(msg)
                    }
                } else {
                    // An empty body counts as a success with no list.
                    supplyResult.value = BaseResult.success()
                }
            }
        })
        return supplyResult
    }
  
}
