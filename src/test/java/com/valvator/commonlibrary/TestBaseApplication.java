package com.valvator.commonlibrary;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.valvator.hi.library.restful.HiApi;
import com.valvator.mmtconfigure.service.SendEventService;
import com.valvator.mmtconfigure.util.ForegroundCallbacks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric runs this in place of BaseApplication (its "Test" + name rule). Robolectric starts no
 * service on bindService, so the event-collector service the app binds is given here, as Android
 * would give it on a device, and ARouter and the foreground tracker are handed this test's Application. After each test the requests it started are let finish and their
 * answers delivered, so that none reaches the next test's screens.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, SendEventService.class),
                Robolectric.setupService(SendEventService.class).onBind(new Intent()));
        // The foreground tracker registers once per process on the Application it is first given;
        // Robolectric makes a new Application for every test, so each gets its own (on a device
        // there is only one).
        try {
            Field tracker = ForegroundCallbacks.class.getDeclaredField("instance");
            tracker.setAccessible(true);
            tracker.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // ARouter initialises once per process and keeps that Application; Robolectric makes a new
        // one for every test, so hand ARouter this test's (on a device there is only one).
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
