/*
 * Reads every response body completely into memory and returns the response with a new body built
 * from that text. The text is decoded with the platform default charset and always labelled with
 * Config.JSON_MEDIA_TYPE, whatever type the server sent.
 */
package com.valvator.commonlibrary.net.interceptor

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.valvator.commonlibrary.BaseApplication
import com.valvator.commonlibrary.net.OkHttpManager
import com.valvator.hi.library.restful.Config

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

class ResHandleInterceptor(private val httpManager: OkHttpManager) : Interceptor {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        // bytes() reads and closes the original body, so the response must get a new body or later
        // readers would find it already used.
        val bytes = response.body()?.bytes()
        // A response without a body gets an empty JSON-typed body instead of none.
        val dataStr = if (bytes != null) String(bytes, Charset.defaultCharset()) else null
        //重新build一个ResponseBody
        val responseBody = ResponseBody.create(
            Config.JSON_MEDIA_TYPE,
            dataStr ?: ""
        )
        // Status, headers and the rest of the response are kept; only the body is swapped.
        return response.newBuilder().body(responseBody).build()
    }

    private fun doBiz(data: String?) {
        val resultObj = JSONObject(data!!)
        val message = resultObj.optString("message", "")
        val status = resultObj.optInt("status", 200)
        when (status) {
            503 -> //服务器正在维护升级中
                mainHandler.post { httpManager.showWeiFu() }
            701 -> mainHandler.post {
                //登录token失效,弹登录框
                httpManager.showLoginDialog(message)
            }
        }
    }

    private fun doNetError(httpCode: Int, data: String?) {
        if (data == null) return
        try {
            val resultObj = JSONObject(data)
            val message = resultObj.optString("message", "")
            when (httpCode) {
                503 -> //服务器正在维护升级中
                    mainHandler.post {
                        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT)
                            .show()
                    }
                505 -> {
                    mainHandler.post {
                        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                405 -> mainHandler.post {
                    Toast.makeText(
                        BaseApplication.getInstance(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
        }
    }
}
