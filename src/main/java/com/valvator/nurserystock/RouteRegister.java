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
     * A table kapt did not generate (no interceptors, say) is skipped here: LogisticsCenter would
     * log its absence through ARouter's logger, which ARouter.init() has not set yet.
     */
    public static void register() {
        Method register;
        try {
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("arouter-api without LogisticsCenter.register(String)", e);
        }
        register.setAccessible(true);
        for (String name : ROUTE_CLASSES) {
            String className = "com.alibaba.android.arouter.routes." + name;
            try {
                Class.forName(className);
                register.invoke(null, className);
            } catch (ClassNotFoundException e) {
                // not generated for this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't register " + className, e);
            }
        }
    }
}
