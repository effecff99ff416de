/*
 * Application subclass whose onCreate only runs BaseApplication's startup, adding nothing.
 */
package com.valvator.publish;

import com.valvator.commonlibrary.BaseApplication;

public class PublishApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
