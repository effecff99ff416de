package com.valvator.commonlibrary.starter;

import com.valvator.commonlibrary.BaseApplication;
import com.valvator.commonlibrary.manager.ConfigManager;
import com.valvator.hi.library.taskflow.Task;

/**
 * Start-up task run from BaseApplication.initSDK() once the privacy agreement is accepted: it
 * starts the SDKs that initSDK() does not start itself and refreshes the server config (default
 * token, secrets) when the stored one is older than a day.
 */
public class StarterTask extends Task {

    private final BaseApplication application;

    public StarterTask(BaseApplication application) {
        super("StarterTask", false, 0L, 0);
        this.application = application;
    }

    @Override
    public void runTask() {
        application.initBaiduocpcSdk();
        ConfigManager.getInstance().fetchConfigFromServerIfNeeded();
    }
}
