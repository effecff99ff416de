package com.valvator.mmtconfigure.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.valvator.mmtconfigure.util.MmtConfigure;

/**
 * Bound while the app is in the foreground: sends the recorded events every given number of
 * seconds until it is unbound.
 */
public class SendEventService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventBinder binder = new EventBinder();
    private Runnable task;

    public class EventBinder extends Binder {
        public void doTask(final int time) {
            handler.removeCallbacks(task);
            task = new Runnable() {
                @Override
                public void run() {
                    MmtConfigure.sendEvent(getApplicationContext());
                    handler.postDelayed(this, time * 1000L);
                }
            };
            handler.postDelayed(task, time * 1000L);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        handler.removeCallbacks(task);
        return super.onUnbind(intent);
    }
}
