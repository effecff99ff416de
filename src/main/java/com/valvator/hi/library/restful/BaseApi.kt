/*
 * Generic Retrofit service that sends a caller-given path with form fields, query parameters or a
 * raw body, and returns the response as a String. Every path is marked encoded = true, so its
 * slashes and any query text are inserted into the URL without escaping.
 */
package com.valvator.hi.library.restful

import com.valvator.hi.library.restful.annotation.HOST
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Both environments use "/", so this service is normally created with an explicit host through
 * HiApi.create(service, host).
 */
@HOST(test = "/", release = "/")
@JvmSuppressWildcards
interface BaseApi {

    @POST("{path}")
    @FormUrlEncoded
    fun POST(@Path(value = "path", encoded = true) path: String, @FieldMap params: Map<String, Any?>): Call<String>

    @GET("{path}")
    operator fun get(@Path(value = "path", encoded = true) path: String, @QueryMap params: Map<String, String?>): Call<String>

    @POST("{path}")
    fun upload(@Path(value = "path", encoded = true) path: String, @Body requestBody: RequestBody): Call<String>

    @POST("{path}")
    fun jsonPost(@Path(value = "path", encoded = true) path: String, @Body requestBody: RequestBody): Call<String>
}
