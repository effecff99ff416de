/*
 * OkHttp interceptor that, when SystemUtil reports the network type "unkonw", rebuilds the request
 * with CacheControl.FORCE_CACHE so it is answered from the cache only; otherwise the request
 * passes through unchanged.
 */
package com.valvator.commonlibrary.net;

import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//负责网络监测
@Deprecated
public class RequestHeadersInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String netWorkType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        Request.Builder builder = chain.request().newBuilder();
        if (netWorkType.equals("unkonw")) {
            // OkHttp answers such a request with a 504 when nothing is cached.
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        Request request = builder.build();
        Response response = chain.proceed(request);

        return response;
    }
}
