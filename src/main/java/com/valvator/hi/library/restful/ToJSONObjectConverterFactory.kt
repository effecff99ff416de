package com.valvator.hi.library.restful

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit

/** Lets a service method take or return an org.json JSONObject body (ResultCallback reads one). */
class ToJSONObjectConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { JSONObject(it.string()) } else null
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return if (type == JSONObject::class.java) {
            Converter<JSONObject, RequestBody> { RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), it.toString()) }
        } else null
    }
}
