package com.valvator.commonlibrary;

import android.content.ComponentName;
import android.content.Intent;

import com.valvator.mmtconfigure.service.SendEventService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Robolectric runs this in place of BaseApplication (its "Test" + name rule). Robolectric starts no
 * service on bindService, so the event-collector service the app binds is given here, as Android
 * would give it on a device.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, SendEventService.class),
                Robolectric.setupService(SendEventService.class).onBind(new Intent()));
        super.onCreate();
    }
}
