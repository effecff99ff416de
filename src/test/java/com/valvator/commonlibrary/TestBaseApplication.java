package com.valvator.commonlibrary;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.valvator.hi.library.restful.HiApi;
import com.valvator.mmtconfigure.service.SendEventService;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric runs this in place of BaseApplication (its "Test" + name rule). Robolectric starts no
 * service on bindService, so the event-collector service the app binds is given here, as Android
 * would give it on a device. After each test the requests it started are let finish and their
 * answers delivered, so that none reaches the next test's screens.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, SendEventService.class),
                Robolectric.setupService(SendEventService.class).onBind(new Intent()));
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        OkHttpClient client = HiApi.Companion.getOkClient();
        long end = System.currentTimeMillis() + 5000;
        while (client != null && client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
