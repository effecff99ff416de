package com.valvator.commonlibrary.starter;

import com.valvator.commonlibrary.BaseApplication;
import com.valvator.hi.library.taskflow.Task;

/**
 * Start-up task run from BaseApplication.initSDK() once the privacy agreement is accepted: it
 * starts the SDKs that initSDK() does not start itself.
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
    }
}
