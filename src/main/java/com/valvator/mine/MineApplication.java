/*
 * Application for this module that adds nothing to BaseApplication's startup.
 */
package com.valvator.mine;

import com.valvator.commonlibrary.BaseApplication;

public class MineApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
