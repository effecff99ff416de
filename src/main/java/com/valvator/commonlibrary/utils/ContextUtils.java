package com.valvator.commonlibrary.utils;

import com.valvator.commonlibrary.BaseApplication;

/**
 * Gives the process-wide application object to code that has no Context of its own.
 */
public class ContextUtils {

    /**
     * Null until BaseApplication.onCreate has run.
     */
    public static BaseApplication getAppContext() {
        return BaseApplication.getInstance();
    }
}
