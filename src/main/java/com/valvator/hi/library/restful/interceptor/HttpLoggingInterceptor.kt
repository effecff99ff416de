package com.valvator.hi.library.restful.interceptor

import com.valvator.hi.library.log.HiLog
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL, and the response's code and time taken. */
class HttpLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        HiLog.d("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        HiLog.d("<-- ${response.code()} ${request.url()} (${(System.nanoTime() - start) / 1_000_000}ms)")
        return response
    }
}
