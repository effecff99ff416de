package com.valvator.nurserystock;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Hands ARouter the route tables that arouter-compiler generated for this app (kapt module name
 * "app") and those arouter-api ships for its own services. ARouter.init() otherwise finds them by
 * scanning the installed dex files, which only works on a device; the arouter-register Gradle
 * plugin instead injects LogisticsCenter.register(className) calls into
 * LogisticsCenter.loadRouterMap(). This makes the same calls and must run before ARouter.init().
 */
public final class RouteRegister {
    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$app", "ARouter$$Providers$$app", "ARouter$$Interceptors$$app",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    private RouteRegister() {
    }

    /**
     * LogisticsCenter.register itself skips and logs a class that is absent (no interceptors, say).
     */
    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
