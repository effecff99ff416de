/*
 * Turns a JSONObject response envelope into a typed result for subclasses. onResponse reads
 * "status", "message" and "data". Status 200 parses data with Gson into the subclass's type
 * argument and calls onSuccess. Other statuses, a null body, HTTP errors and transport failures
 * each end in onError with a matching exception.
 */
package com.valvator.hi.library.restful

import com.google.gson.Gson
import com.valvator.hi.library.restful.exception.ApiException
import com.valvator.hi.library.restful.exception.NetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ResultCallback<T> : Callback<JSONObject> {

    abstract fun onSuccess(data: T)
    abstract fun onError(e: Throwable)

    companion object {
        // Code carried by the ApiException raised when a successful HTTP response has no body.
        const val NO_DATA = -1
    }

    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
        if (response.isSuccessful) {
            val jsonObject = response.body()
            if (jsonObject != null) {
                // A missing data field becomes "", which Gson parses to null before it is passed
                // to onSuccess.
                val data = jsonObject.optString("data", "")
                val msg = jsonObject.optString("message", "")
                // A missing status counts as 200, so an envelope without one is treated as
                // success.
                val status = jsonObject.optInt("status", 200)
                // Parse "data" into the subclass's type argument T
                val type = resolveDataType()
                if (status == 200) {
                    val realData = Gson().fromJson<T>(data, type)
                    onSuccess(realData)
                } else {
                    onError(ApiException(status, msg))
                }
            } else {
                onError(ApiException(NO_DATA, "body为空"))
            }
        } else {
            val httpCode = response.code()
            val msg = response.message()
            onError(NetException(httpCode, msg))
        }
    }

    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
        onError(t)
    }

    /**
     * Walks up from the runtime class to the direct subclass of ResultCallback and takes its first
     * type argument; for an object extending ResultCallback<User> that is User. If that superclass
     * is not parameterized, the raw superclass type is returned instead.
     */
    private fun resolveDataType(): Type {
        var clazz: Class<*> = javaClass
        while (clazz.superclass != ResultCallback::class.java) {
            clazz = clazz.superclass
        }
        return (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                ?: clazz.genericSuperclass
    }
}
