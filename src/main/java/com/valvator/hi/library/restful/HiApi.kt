/*
 * Builds and holds one configured Retrofit.Builder used to create API service proxies. init must
 * be called exactly once before anything else. It builds an OkHttpClient with fixed timeouts, no
 * proxy, optional asset certificates, a header interceptor, the caller's interceptors and optional
 * logging, and keeps that client for getOkClient. create then chooses a base URL: an explicit
 * host, or else the service's HOST annotation picked by the Options environment. It builds a
 * Retrofit instance from the shared builder. post sends a form post through BaseApi.
 */
package com.valvator.hi.library.restful

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.valvator.hi.library.restful.annotation.HOST
import com.valvator.hi.library.restful.interceptor.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HiApi private constructor() {
    /**
     * Application interceptors run in the order added: the Operation-Output header first, then the
     * caller's normal interceptors, then the logger when enabled.
     */
    private fun createRetrofitBuild(context: Context, isUploadFile: Boolean, opts: Options?): Retrofit.Builder {
        val builder = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(90L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
        if (opts?.certPath != null) {
            val certList: MutableList<InputStream?> = ArrayList()
            for (assertCertPath in opts.certPath!!) {
                // Any unreadable asset aborts setup with IllegalStateException, so a wrong
                // certificate path fails during init instead of on the first request.
                try {
                    val inputStream = context.assets.open(assertCertPath)
                    certList.add(inputStream)
                } catch (e: IOException) {
                    throw IllegalStateException("certificate asset cannot be read: $assertCertPath", e)
                }
            }
            HttpsFactroy.setCertificates(builder, certList)
        }
        builder.hostnameVerifier(HttpsFactroy.getHostnameVerifier())
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                            .addHeader("Operation-Output", "json").build()
                    chain.proceed(request)
                }
        opts?.normalInterceptors?.forEach {
            builder.addInterceptor(it)
        }

        opts?.netInterceptors?.forEach {
            builder.addNetworkInterceptor(it)
        }

        if (opts != null && opts.loggerEnable) {
            builder.addInterceptor(HttpLoggingInterceptor())
        }

        // Kept in the companion so getOkClient returns the client behind every service; it stays
        // null until init has run.
        okHttpClient = builder.build()
        // Retrofit asks converter factories in the order added, so the String and JSONObject
        // factories are consulted before Gson.
        return Retrofit.Builder()
                .addConverterFactory(ToStringConverterFactory())
                .addConverterFactory(ToJSONObjectConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient!!)
                // Answers reach the callers on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    }

    /**
     * Caches responses in an HttpCache folder. On Android 11 (R) and later that folder is under
     * the app's external files directory; on earlier versions it sits at the external storage
     * root.
     */
    private fun initCache(builder: OkHttpClient.Builder, context: Context) {
        var httpCacheDirectory = File(Environment.getExternalStorageDirectory(), "HttpCache")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            httpCacheDirectory = File(context.getExternalFilesDir(null), "HttpCache")
        }
        // 10 * 1024 * 1024 = 10,485,760 bytes, that is 10 MiB.
        val cache = Cache(httpCacheDirectory, 10 * 1024 * 1024.toLong())
        builder.cache(cache)
                .addNetworkInterceptor { chain: Interceptor.Chain ->
                    val response = chain.proceed(chain.request())
                    val cacheControl = response.header("Cache-Control")
                    if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache")
                            || cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
                        response.newBuilder()
                                .removeHeader("Pragma")
                                .header("Cache-Control", "public, max-age=" + 5000)
                                .build()
                    } else {
                        response
                    }
                }
    }

    companion object {
        /**
         * Shared by every create call. Each call sets its own baseUrl on this builder just before
         * build, replacing the previous one.
         */
        private var retroBuilder: Retrofit.Builder? = null
        private lateinit var opts: Options
        private var hiApi = HiApi()
        /**
         * Set only by init; create checks it before doing anything else.
         */
        private var inited = false

        private var okHttpClient: OkHttpClient? = null


        fun getOkClient():OkHttpClient? {
            return okHttpClient
        }


        /**
         * A second call throws because retroBuilder is already set. Null options fall back to the
         * test environment with no logging, certificates or extra interceptors.
         */
        fun init(cxt: Context, options: Options?) {
            if (retroBuilder != null) {
                throw IllegalStateException("HiApi init method has already invoked")
            }
            opts = options ?: Options().env(Config.TEST_ENV)
            retroBuilder = hiApi.createRetrofitBuild(cxt, false, opts)
            inited = true
        }

        fun <T> create(service: Class<T>): T {
            return create(service, null)
        }


        /** BaseApi has no host of its own, so the full url's host is the base. */
        fun post(url: String, params: Map<String, Any>, callback: Callback<String>) {
            // The base becomes the url's scheme and host with path "/", and the whole url is then
            // given as the path.
            create(BaseApi::class.java, HttpUrl.get(url).resolve("/").toString()).POST(url, params).enqueue(callback)
        }

        fun <T> create(service: Class<T>, host: String?): T {
            if (!inited) {
                throw IllegalStateException("HiApi must be init first")
            }

            val annotation = service.getAnnotation(HOST::class.java)

            // An explicit host takes priority over the annotation; a malformed host makes
            // HttpUrl.get throw IllegalArgumentException.
            if (host != null) {
                val baseUrl = HttpUrl.get(host)
                val hostBuilder = retroBuilder
                if (hostBuilder != null) {
                    return hostBuilder.baseUrl(baseUrl).build().create(service)
                }
            }
            // Without a host argument, a service lacking HOST cannot be created.
            if (annotation == null) {
                throw  IllegalStateException("host must be have")
            }
            // Any serverEnv other than TEST_ENV (0), not only RELEASE_ENV, selects the release
            // URL.
            val baseUrl = HttpUrl.get(if (opts.serverEnv == Config.TEST_ENV) annotation.test else annotation.release)
            val envBuilder = retroBuilder ?: throw IllegalStateException("create service failed")
            return envBuilder.baseUrl(baseUrl).build().create(service)
        }
    }

}
