/*
 * Builds the outgoing request for every call that passes through this OkHttp interceptor: it adds
 * a Bearer token header, wraps the body's fields together with a "header" object of device and app
 * details, and replaces the body with a Base64 copy plus a signature. The token and signing key
 * come first from values handed over by putValue, then from stored preferences, and finally from
 * constants. putValue values are read and then cleared inside one lock, so each applies to the
 * next request only. Values set through the setters, and lookups cached in fields, stay for every
 * later request.
 */
package com.valvator.commonlibrary.net.interceptor

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager

import com.valvator.commonlibrary.storage.PreferencesManager
import com.valvator.commonlibrary.utils.ApkVersionUtil
import com.valvator.commonlibrary.utils.Constants
import com.valvator.commonlibrary.utils.ContextUtils
import com.valvator.commonlibrary.utils.GsonUtil
import com.valvator.commonlibrary.utils.MD5Util
import com.valvator.commonlibrary.utils.SystemUtil
import com.valvator.hi.library.restful.Config

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

/**
 * Device fields set through the setters stay for the life of the instance and go into every
 * request's header object.
 */
class ReqHandleInterceptor : Interceptor {

    private var AAID: String? = null
    private var OAID: String? = null
    private var VAID: String? = null
    private var androidId: String? = null
    private var aliDeviceId: String? = null
    private var channelNumber: String? = null
    private var appVersion: String? = null
    private val registrationId: String
    private var screenWidth: Int? = 0
    private var screenHeight: Int? = 0
    private var model //机型
            : String? = null
    private var osVersion: String? = null
    private var brand: String? = null
    private var manufacturer: String? = null
    private var vi: Int? = null

    /**
     * Holds one-shot overrides keyed by the companion's KEY_TOKEN, KEY_RANDOMKEY and KEY_USERID;
     * intercept empties it after each request.
     */
    private val extraParams = mutableMapOf<String, String?>()//需要添加到header里

    /**
     * Screen size is read once, when the interceptor is built, so the app context from
     * ContextUtils must already be available at that point.
     */
    init {
        registrationId = "0"
        val windowManager = ContextUtils.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Requests run on several threads at once, so reading and clearing the values that
        // putValue hands over is done under one lock.
        val request = synchronized(extraParams) {
            // Example: after putValue("token", "t1") and putValue("randomKey", "k1"), this request
            // sends "Bearer t1" and is signed with k1, and the next request falls back to the
            // stored values.
            val (token: String?, randomKey: String?) = getTokenAndKey()
            val httpHeaders: Headers = doHeaders(originalRequest, token)
            val requestBody = fillCmmParams(originalRequest.body())

            // Header changes go into a new builder, so the original request stays untouched.
            val requestBuilder = originalRequest.newBuilder().headers(httpHeaders)
            // The clear comes after getTokenAndKey and fillCmmParams have read the override
            // values, and before the lock is released.
            extraParams.clear()
            val newRequestBody = signParamAndEditJson(requestBody, randomKey)
            if (newRequestBody != null) {
                // post() also sets the method to POST, so a form request leaves as a POST with a
                // JSON body; a request without a body keeps its original body and method.
                requestBuilder.post(newRequestBody)
            }
            requestBuilder.build()
        }
        return chain.proceed(request)
    }

    private fun doHeaders(originalRequest: Request, token: String?): Headers {
        // A missing token would be sent as the text "Bearer null", but getTokenAndKey always ends
        // with a non-null token.
        return originalRequest.headers()
            .newBuilder()
            .add("Authorization", "Bearer $token")
            .build()
    }

    /**
     * 填充公共参数
     */
    private fun fillCmmParams(requestBody: RequestBody?): RequestBody? {
        // Version name, aliDeviceId, androidId and channel number are looked up once and cached in
        // fields, so later requests skip those lookups.
        val versionName = getAppVersion()
        aliDeviceId = if (aliDeviceId == null || TextUtils.isEmpty(aliDeviceId)) {
            ContextUtils.getAppContext().aliDeviceId
        } else aliDeviceId
        var networkType = "unkonw"
        // Until the privacy agreement is accepted, androidId is never read and networkType keeps
        // its placeholder value "unkonw".
        if (PreferencesManager.getInstance().agreementAgree) { //同意隐私协议的情况
            if (TextUtils.isEmpty(androidId)) {
                androidId = SystemUtil.getAndroidId()
            }
            try {
                networkType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (TextUtils.isEmpty(channelNumber)) {
            channelNumber = ApkVersionUtil.getAppMetaData()
        }
        // A userId passed to putValue takes precedence over the stored user for this one request.
        val userId = extraParams["userId"] ?: PreferencesManager.getInstance().userId
        val head = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so unset fields such as OAID
            // are left out of the header object.
            head.put("userId", userId)
            head.put("clientType", 1)
            head.put("appVersion", versionName)
            head.put("IMEI", PreferencesManager.getInstance().getImei())
            head.put("aliDeviceId", aliDeviceId)
            head.put("androidId", androidId)
            head.put("channelNumber", channelNumber)
            head.put("registrationId", registrationId)
            head.put("lat", PreferencesManager.getInstance().getLatitude())
            head.put("lng", PreferencesManager.getInstance().getLongitude())
            head.put("city", PreferencesManager.getInstance().getCity())
            head.put("OAID", OAID)
            head.put("VAID", VAID)
            head.put("AAID", AAID)
            head.put("vi", vi)
            head.put("model", model)
            head.put("osVersion", osVersion)
            head.put("brand", brand)
            head.put("manufacturer", manufacturer)
            head.put("screenWidth", screenWidth)
            head.put("screenHeight", screenHeight)
            head.put("networkType", networkType)
            // Seconds, not milliseconds: 12345678 ms becomes 12345.
            head.put("timeStamp", System.currentTimeMillis() / 1000)
            // Only a body whose content type equals Config.JSON_MEDIA_TYPE is parsed and extended
            // here; any other body, or none, is returned unchanged.
            if (requestBody?.contentType() == Config.JSON_MEDIA_TYPE) {
                val bodyJson: JSONObject = GsonUtil.parseObject(
                    readBodyContent(requestBody),
                    JSONObject::class.java
                )
                bodyJson.put("header", head)
                return RequestBody.create(Config.JSON_MEDIA_TYPE, bodyJson.toString())
            } else if (requestBody is FormBody) {
                val bodyJson =
                    JSONObject()
                // Form fields become flat JSON string properties. For example, a=1&b=2 turns into
                // {"a":"1","b":"2","header":{...}}.
                for (i in 0 until requestBody.size()) {
                    bodyJson.put(requestBody.name(i), requestBody.value(i))
                }
                bodyJson.put("header", head)
                return RequestBody.create(Config.JSON_MEDIA_TYPE, bodyJson.toString())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestBody
    }


    /**
     * 对参数做Base64编码并签名，参数格式改为json
     */
    private fun signParamAndEditJson(requestBody: RequestBody?, randomKey: String?): RequestBody? {
        // Because fillCmmParams has already turned form bodies into JSON, both JSON and form
        // requests reach this branch.
        if (requestBody?.contentType() == Config.JSON_MEDIA_TYPE) {
            val reqJson = readBodyContent(requestBody)
            val base64Str =
                Base64.encodeToString(reqJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // The signature covers the Base64 text followed by the random key, so the receiver
            // needs the same key to check it.
            val sign: String = MD5Util.encrypt(base64Str + randomKey)
            val bodyJson =
                JSONObject()
            try {
                bodyJson.put("object", base64Str)
                bodyJson.put("sign", sign)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The final body has exactly two fields: "object", holding the Base64 of the whole
            // JSON including the header, and "sign".
            return RequestBody.create(Config.JSON_MEDIA_TYPE, bodyJson.toString())
        }
        return requestBody
    }


    /**
     * 读取json格式的requestBody数据转字符串
     */
    private fun readBodyContent(requestBody: RequestBody?): String {
        // The body is copied into an okio Buffer and decoded as UTF-8; a null body gives an empty
        // string.
        val requestBuffer = Buffer()
        requestBody?.writeTo(requestBuffer)
        return requestBuffer.readUtf8()
    }


    private fun getAppVersion(): String? {
        if (appVersion == null || TextUtils.isEmpty(appVersion)) {
            val manager = ContextUtils.getAppContext()
                .packageManager
            var info: PackageInfo? = null
            // If the package cannot be found, a fixed version name is cached in its place.
            appVersion = try {
                info = manager.getPackageInfo(
                    ContextUtils.getAppContext().packageName, PackageManager.GET_CONFIGURATIONS
                )
                info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "5.9.7"
            }
        }
        return appVersion
    }

    private fun getLocalIpAddress(): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(
                    intf.inetAddresses
                )
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        return null
                    }
                }
            }
        } catch (ex: SocketException) {
        }
        return null
    }

    fun setOAID(s: String?) {
        OAID = s
    }

    fun setVAID(s: String?) {
        VAID = s
    }

    fun setAAID(s: String?) {
        AAID = s
    }

    fun setVi(vi: Int) {
        this.vi = vi
    }

    fun setModel(model: String?) {
        this.model = model
    }

    fun setOsVersion(osVersion: String?) {
        this.osVersion = osVersion
    }

    fun setBrand(brand: String?) {
        this.brand = brand
    }

    fun setManufacturer(manufacturer: String?) {
        this.manufacturer = manufacturer
    }

    /**
     * Locks on the same map as intercept, so a value put here is either fully seen by the current
     * request or waits for the next one.
     */
    fun putValue(key: String, value: String?) {
        synchronized(extraParams) {
            extraParams[key] = value
        }
    }

    /**
     * Carries the token and signing key that intercept destructures.
     */
    data class Result(val token: String?, val randomKey: String?)

    /**
     * The override pair is used only when both values are present. Otherwise both are replaced:
     * set only a token, and a stored login pair overrides it as well.
     */
    private fun getTokenAndKey(): Result {
        val tokenAndRandomkey = PreferencesManager.getInstance().getLoginAndRandomkey()
        var token: String? = extraParams["token"]
        var randomKey: String? = extraParams["randomKey"]
        if (token == null || randomKey == null) {
            //取登录用户的token和randomkey
            if (!TextUtils.isEmpty(tokenAndRandomkey)) {
                try {
                    val jsonObject = JSONObject(tokenAndRandomkey)
                    // An explicit null fallback turns a missing key into null, which sends the
                    // code on to the next source.
                    token = jsonObject.optString("token", null)
                    randomKey = jsonObject.optString("randomKey", null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (token == null || randomKey == null) {
                //取重新获取的token和randomkey
                val defaultTokenAndRandomKey =
                    PreferencesManager.getInstance().getDefaultTokenAndRandomKey()
                if (!TextUtils.isEmpty(defaultTokenAndRandomKey)) {
                    try {
                        val jsonObject = JSONObject(defaultTokenAndRandomKey)
                        // Without a fallback, optString gives an empty string for a missing key,
                        // so after a successful parse here both values are non-null.
                        token = jsonObject.optString("token")
                        randomKey = jsonObject.optString("randomKey")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // The built-in constants apply only when neither stored JSON could supply both values.
            if (token == null || randomKey == null) {
                //取不到随机的token和randomkey则采用app内部默认的token和randomkey
                token = Constants.DEFAULT_NOLOGIN_TOKEN
                randomKey = Constants.DEFAULT_RANDOMKEY
            }
        }
        return Result(token, randomKey)
    }

    /**
     * These key names match the keys that getTokenAndKey and fillCmmParams read from extraParams,
     * so callers of putValue should use them.
     */
    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_RANDOMKEY = "randomKey"
        const val KEY_USERID = "userId"
    }
}
